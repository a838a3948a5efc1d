/*
 * Holds one group record with a name, description, int recipientType and the owning policyUID,
 * keyed by id. The four-argument ejbCreate gets an ID from the shared FactoryHelper and hands it
 * to the five-argument one, which sets all fields and stamps lastModified. Each setter changes one
 * field and restamps.
 */
package com.ibm.btb.pe.data.p3p;

import com.ibm.btb.pe.data.AbstractModTrackEJB;
import com.ibm.btb.pe.factory.FactoryHelper;

import javax.ejb.EntityBean;

public class GroupEJB extends AbstractModTrackEJB implements EntityBean, GroupBiz {
	
	public String id;
	
	public String policyUID;
	
	public String name;
	
	public String description;
	
	public int recipientType;
	
	private final static String CR = "Licensed Materials - Property of Acme 5724-C07 "
		+ "(c) Copyright Acme Inc.  2001, 2003 All Rights Reserved "
		+ "US Government Users Restricted Rights - Use, duplication "
		+ "or disclosure restricted by GSA ADP Schedule Contract with Acme Inc. ";
	private final static String BI = "$Revision: @(#)11 1.7 pm/code/pes_impl/src/com/ibm/btb/pe/data/p3p/GroupEJB.java, TUG_PE, pm_1.2.3, 051018d 03/07/01 17:49:13 $";
	
	public GroupPK ejbCreate(String name, String description, int recipientType, String policyUID){	
		// Example: ejbCreate("n", "d", 1, "p") becomes ejbCreate(newId, "n", "d", 1, "p"), which
		// leaves id set to newId and recipientType set to 1.
		return this.ejbCreate(FactoryHelper.singleton().getUniqueID(), name, description, recipientType, policyUID);
	}
	
	
	/**
	 * Always returns null. id and policyUID have no setters here, so they keep the values this
	 * method assigns.
	 */
	public GroupPK ejbCreate(String uid, String name, String description, int recipientType, String policyUID) {
		
		this.id = uid;
		this.policyUID = policyUID;
		this.name = name;
		this.description = description;
		this.recipientType = recipientType;
		this.updateLastModified();
		return null;
	}
	
	public void ejbPostCreate(String name, String description, int recipientType, String policyUID) {
		
	}
	/**
	 * Empty, and pairs with the five-argument ejbCreate just as the one above pairs with the
	 * four-argument one.
	 */
	public void ejbPostCreate(String uid, String name, String description, int recipientType, String policyUID) {
		
	}
	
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
	
	public int getRecipientType() {
		return this.recipientType;
	}
	
	/**
	 * Stores any int without checking it and restamps lastModified.
	 */
	public void setRecipientType(int newRecipientType) {
		this.recipientType = newRecipientType;
		this.updateLastModified();
	}
	
	/**
	* Mandatory empty method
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
	
	/**
	* Mandatory empty method
	*/
	public void ejbActivate() {
	}
}
