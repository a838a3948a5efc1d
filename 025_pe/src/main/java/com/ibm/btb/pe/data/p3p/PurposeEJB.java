/*
 * Holds one purpose record with a name, description, flag isP3PBase and owning policyUID, keyed by
 * id. The four-argument ejbCreate gets an ID from the shared FactoryHelper and forwards it with
 * the other arguments to the five-argument one, which sets every field and stamps lastModified.
 * Setters write one field each and restamp.
 */
package com.ibm.btb.pe.data.p3p;

import com.ibm.btb.pe.data.AbstractModTrackEJB;
import com.ibm.btb.pe.factory.FactoryHelper;

import javax.ejb.EntityBean;

public class PurposeEJB extends AbstractModTrackEJB implements EntityBean, PurposeBiz {
	
	public String id;
	
	public String policyUID;
	
	public String name;
	
	public String description;
	
	public boolean isP3PBase;
	
	private final static String CR = "Licensed Materials - Property of Acme 5724-C07 "
		+ "(c) Copyright Acme Inc.  2001, 2003 All Rights Reserved "
		+ "US Government Users Restricted Rights - Use, duplication "
		+ "or disclosure restricted by GSA ADP Schedule Contract with Acme Inc. ";
	private final static String BI = "$Revision: @(#)23 1.5 pm/code/pes_impl/src/com/ibm/btb/pe/data/p3p/PurposeEJB.java, TUG_PE, pm_1.2.3, 051018d 03/07/01 17:49:16 $";
	
	public PurposePK ejbCreate(String name, String description, boolean isP3PBase, String policyUID){
		// Example: ejbCreate("n", "d", true, "p") runs as ejbCreate(newId, "n", "d", true, "p"),
		// so id becomes newId and isP3PBase becomes true.
		return this.ejbCreate(FactoryHelper.singleton().getUniqueID(), name, description, isP3PBase, policyUID);
	}
	
	
	/**
	 * Returns null in all cases. uid is stored without a check, and id and policyUID have no
	 * setters in this class.
	 */
	public PurposePK ejbCreate(String uid, String name, String description, boolean isP3PBase, String policyUID){	
		
		this.id = uid;
		this.name = name;
		this.description = description;
		this.isP3PBase = isP3PBase;
		this.policyUID = policyUID;
		this.updateLastModified();
		return null;
	}
	
	public void ejbPostCreate(String name, String description, boolean isP3PBase, String policyUID){
		
	}
	
	public void ejbPostCreate(String uid, String name, String description, boolean isP3PBase, String policyUID){
		
	}
	
	
	public String getName(){
		return this.name;
	}
	
	public void setName(String newName){
		this.name = newName;
		this.updateLastModified();
	}
	
	
	public String getDescription(){
		return this.description;
	}
	
	
	public void setDescription(String newDescription){
		this.description = newDescription;
		this.updateLastModified();
	}
	
	public boolean getIsP3PBase(){
		return this.isP3PBase;
	}
	
	
	/**
	 * Restamps even when the flag does not change, as with setIsP3PBase(true) on a bean whose flag
	 * is already true.
	 */
	public void setIsP3PBase(boolean newIsP3PBase){
		this.isP3PBase = newIsP3PBase;
		this.updateLastModified();
	}
	
	
	
	
	/**
	* Mandatory empty method
	*/
	public void ejbActivate(){
		
	}
	
	/**
	* Mandatory empty method
	*/
	public void ejbLoad(){
		
	}
	
	/**
	* Mandatory empty method
	*/
	public void ejbPassivate(){
		
	}
	
	/**
	* Mandatory empty method
	*/
	public void ejbRemove(){
		
	}
	
	/**
	* Mandatory empty method
	*/
	public void ejbStore(){
		
	}
	
}
