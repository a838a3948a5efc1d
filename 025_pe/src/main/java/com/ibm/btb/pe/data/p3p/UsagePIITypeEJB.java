/*
 * Holds one personal-data type within a usage statement: whether it is optional and its list of
 * categories, stored directly in bean fields. Each setter calls updateLastModified after changing
 * its field, and the container-managed lifecycle callbacks are empty.
 */
package com.ibm.btb.pe.data.p3p;

import com.ibm.btb.pe.data.AbstractModTrackEJB;

import java.util.ArrayList;

import javax.ejb.EntityBean;

public class UsagePIITypeEJB extends AbstractModTrackEJB implements EntityBean, com.ibm.btb.pe.data.p3p.UsagePIITypeBiz {
        public String id;
	public String policyUID; // PII will be unique in this instance.
	public String usageStatementUID;
	/**
	 * True means the data type is optional and false means it is required.
	 */
	public boolean isOptional; // required else optional.  
	
	public ArrayList categories;

	private final static String CR = "Licensed Materials - Property of Northwind Systems 5724-C07 (c) Copyright Northwind Systems  2001, 2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems ";
	private final static String BI = "$Revision: @(#)31 1.4 pm/code/pes_impl/src/com/ibm/btb/pe/data/p3p/UsagePIITypeEJB.java, TUG_PE, pm_1.2.3, 051018d 03/07/01 17:49:18 $";


public UsagePIITypeEJB() {
		super();
		}

	/**
	 * Assigns only the key fields; isOptional and categories are not set by this form.
	 */
	public UsagePIITypePK ejbCreate(String uid, String usageStatementUID, String policyUID) {
		this.id = uid;
		this.policyUID = policyUID;
		this.usageStatementUID = usageStatementUID;
		updateLastModified();		
		return null;
	}
	/**
	 * Full form that also stores isOptional and the categories list; it returns null because the
	 * container derives the key from the fields.
	 */
	public UsagePIITypePK ejbCreate(String uid, String usageStatementUID, String policyUID, boolean isOptional, ArrayList categories) {
		this.id = uid;
		this.policyUID = policyUID;
		this.usageStatementUID = usageStatementUID;
		this.isOptional = isOptional;
		this.categories = categories;
		updateLastModified();
	
		return null;
	}
	public void ejbPostCreate(String uid, String usageStatementUID, String policyUID) {
	}
	public void ejbPostCreate(String uid, String usageStatementUID, String policyUID, boolean isOptional, ArrayList categories) {
	}
	public boolean getIsOptional() {
		return this.isOptional;
	}
	public void setIsOptional(boolean newIsOptional) {
		this.isOptional = newIsOptional;
		updateLastModified();
	}
	/**
	 * Returns the stored list itself, so changes made by a caller go around setCategories and its
	 * updateLastModified call.
	 */
	public java.util.ArrayList getCategories() {
		return categories;
	}
	/**
	 * Stores the given reference as is, with no copy or null check, then marks the entity
	 * modified.
	 */
	public void setCategories(java.util.ArrayList newCategories) {
		categories = newCategories;
		updateLastModified();
	}
	public void ejbActivate() {
	}
	public void ejbLoad() {
	}
	public void ejbPassivate() {
	}
	public void ejbRemove() {
	}
	public void ejbStore() {
	}

}
