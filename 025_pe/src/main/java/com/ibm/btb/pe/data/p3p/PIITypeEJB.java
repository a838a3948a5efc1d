/*
 * Holds one PII type: a name, short and long descriptions, a struct reference, a list of
 * categories, a flag isP3PBase and the owning policyUID, keyed by id. The seven-argument ejbCreate
 * draws an ID from the shared FactoryHelper and forwards everything to the eight-argument one,
 * which fills the fields and stamps lastModified. Every setter writes one field and restamps, and
 * getters only read.
 */
package com.ibm.btb.pe.data.p3p;

import com.ibm.btb.pe.data.AbstractModTrackEJB;
import com.ibm.btb.pe.factory.FactoryHelper;

import java.util.ArrayList;

import javax.ejb.EntityBean;

public class PIITypeEJB extends AbstractModTrackEJB implements EntityBean, PIITypeBiz {
	
	public String id;
	
	public String policyUID;
	
	public String name;
	
	public String description;
		
	public String structRef;
	
	public ArrayList categories;
	
	public String longDescription;
		
	public boolean isP3PBase;
	
	private final static String CR = "Licensed Materials - Property of Acme 5724-C07 "
		+ "(c) Copyright Acme Inc.  2001, 2003 All Rights Reserved "
		+ "US Government Users Restricted Rights - Use, duplication "
		+ "or disclosure restricted by GSA ADP Schedule Contract with Acme Inc. ";
	private final static String BI = "$Revision: @(#)19 1.5 pm/code/pes_impl/src/com/ibm/btb/pe/data/p3p/PIITypeEJB.java, TUG_PE, pm_1.2.3, 051018d 03/07/01 17:49:15 $";
	
	public PIITypePK ejbCreate(String name, String description, String longDescription, boolean isP3PBase, String structRef, ArrayList categories, String policyUID){
		// The new ID goes in front and the remaining arguments keep their order, so nothing is
		// shifted between the two overloads.
		return this.ejbCreate(FactoryHelper.singleton().getUniqueID(), name, description, longDescription, isP3PBase, structRef, categories, policyUID);
	}
	
	
	/**
	 * Always returns null, and takes any uid as is with no null or duplicate check in this method.
	 * policyUID has no setter here, so it keeps the value given now.
	 */
	public PIITypePK ejbCreate(String uid, String name, String description, String longDescription, boolean isP3PBase, String structRef, ArrayList categories, String policyUID) {
		
		this.id = uid;
		this.name = name;
		this.description = description;
		this.longDescription = longDescription;
		this.isP3PBase = isP3PBase;
		// Keeps the caller's list itself, so later changes the caller makes to it show through
		// this bean without a new timestamp.
		this.categories = categories;
		this.structRef = structRef;
		this.policyUID = policyUID;
		this.updateLastModified();
		return null;
	}
	
	public void ejbPostCreate(String name, String description, String longDescription, boolean isP3PBase, String structRef, ArrayList categories, String policyUID) { }
	
	public void ejbPostCreate(String uid, String name, String description, String longDescription, boolean isP3PBase, String structRef, ArrayList categories, String policyUID) { }
	
	public String getName() {
		return this.name;
	}
	
	public void setName(String newName) {
		this.name = newName;
		this.updateLastModified();
	}
	
	public String getDescription() {
		return this.description;
	}
	
	public void setDescription(String newDescription) {
		this.description = newDescription;
		this.updateLastModified();
	}
	
	public String getStructRef() {
		return this.structRef;
	}
	
	public void setStructRef(String newStructRef) {
		this.structRef = newStructRef;
		this.updateLastModified();
	}

	/**
	 * Hands out the stored list, not a copy, so edits made through it bypass updateLastModified,
	 * while setCategories restamps.
	 */
	public ArrayList getCategories() {
		return this.categories;
	}
	
	public void setCategories(ArrayList newCategories) {
		this.categories = newCategories;
		this.updateLastModified();
	}
	
	public String getLongDescription() {
		return this.longDescription;
	}
	
	public void setLongDescription(String newLongDescription) {
		this.longDescription = newLongDescription;
		this.updateLastModified();
	}
		
	public boolean getIsP3PBase() {
		return this.isP3PBase;
	}
	
	/**
	 * Unlike ConditionRuleEJB, this class lets isP3PBase change after creation, and each change
	 * gets a new timestamp.
	 */
	public void setIsP3PBase(boolean newIsP3PBase) {
		this.isP3PBase = newIsP3PBase;
		this.updateLastModified();
	}
	
		
			/**
	* Mandatory empty method
	*/
	public void ejbActivate() {
	}

	
	/** Mandatory empty method
	*/
	public void ejbLoad() {
	}	
	
	/**
	* Mandatory empty method
	*/
	public void ejbPassivate() {
	}
	
	/**
	* Mandatory empty method
	*/
	public void ejbRemove() {
	}
	
	/**
	* Mandatory empty method
	*/
	public void ejbStore() {
	}
	
	
}
