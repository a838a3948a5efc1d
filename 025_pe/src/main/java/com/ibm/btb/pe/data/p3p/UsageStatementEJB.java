/*
 * Holds one usage statement of a policy: its description, retention, consequence, not-identifiable
 * flag and an integer audit setting, all kept in bean fields. Creation either takes a
 * caller-supplied UID or generates one and delegates to the full form. Every setter calls
 * updateLastModified, and the lifecycle callbacks are empty.
 */
package com.ibm.btb.pe.data.p3p;

import com.ibm.btb.pe.data.AbstractModTrackEJB;
import com.ibm.btb.pe.facade.p3p.Retention;
import com.ibm.btb.pe.factory.FactoryHelper;

import javax.ejb.EntityBean;

public class UsageStatementEJB extends AbstractModTrackEJB implements  EntityBean, com.ibm.btb.pe.data.p3p.UsageStatementBiz  {
   
	private final static String CR = "Licensed Materials - Property of Northwind Systems 5724-C07 (c) Copyright Northwind Systems  2001, 2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems ";
	private final static String BI = "$Revision: @(#)39 1.6.1.1 pm/code/pes_impl/src/com/ibm/btb/pe/data/p3p/UsageStatementEJB.java, TUG_PE, pm_1.2.3, 051018d 03/11/11 10:30:09 $";

	public String id;
	public String policyUID;
	public String description;
	public com.ibm.btb.pe.facade.p3p.Retention retention;
	public String consequence;
	public boolean notIdentifiable;
	/**
	 * Stored and returned as a plain int; nothing here limits its range.
	 */
	public int auditEnabled;

public UsageStatementEJB() {
      super();
	}
	
	/**
	 * Generates the UID through FactoryHelper.singleton().getUniqueID() and passes it to the full
	 * ejbCreate, so both forms assign fields in one place.
	 */
	public UsageStatementPK ejbCreate(
		String policyUID, 
		String description,
		String consequence,
		boolean notIdentifiable,
		Retention retention,
		int auditEnabled) 
	{
		return ejbCreate(
			FactoryHelper.singleton().getUniqueID(),
			policyUID, 
			description, 
			consequence,
			notIdentifiable,
			retention,
			auditEnabled);	
	}

	/**
	 * Returns null because the container builds the primary key from the assigned fields.
	 */
	public UsageStatementPK ejbCreate(
		String uid, 
		String policyUID, 
		String description,
		String consequence,
		boolean notIdentifiable,
		Retention retention,
		int auditEnabled) 
	{
		this.id = uid;
		this.policyUID = policyUID;
		this.consequence = consequence;
		this.description = description;
		this.notIdentifiable = notIdentifiable;
		this.retention = retention;
		this.auditEnabled = auditEnabled;
		updateLastModified();
		return null;
	}
	/**
	 * Each ejbCreate signature has an ejbPostCreate with matching parameters, as the entity bean
	 * contract requires, even though both bodies are empty.
	 */
	public void ejbPostCreate(
		String policyUID, 
		String description,
		String consequence,
		boolean notIdentifiable,
		Retention retention,
		int auditEnabled) 
	{
	}
		public void ejbPostCreate(
			String uid, 
			String policyUID, 
			String description,
			String consequence,
			boolean notIdentifiable,
			Retention retention,
			int auditEnabled) 
		{
		}
	public String getDescription() {
		return description;
	}
	public void setDescription(String newDescription) {
		description = newDescription;
		updateLastModified();
	}
	public Retention getRetention() {
		return retention;
	}
	public void setRetention(Retention newRetention) {
		this.retention = newRetention;
		updateLastModified();
	}
	public String getConsequence() {
			return consequence;
	}
	public void setConsequence(String newConsequence) {
		this.consequence = newConsequence;
		updateLastModified();
	}
	/**
	 * The getter is named getIsNotIdentifiable while the setter is setNotIdentifiable; both act on
	 * the same notIdentifiable field.
	 */
	public boolean getIsNotIdentifiable() {
		return this.notIdentifiable;
	}
	public void setNotIdentifiable(boolean newNotIdentifiable) {
		this.notIdentifiable = newNotIdentifiable;
                updateLastModified();
	}
	/**
	 * Returns the stored int unchanged; setAuditEnabled accepts any value and marks the entity
	 * modified.
	 */
	public int  getAuditEnabled(){
		return auditEnabled;
	}
	public void setAuditEnabled(int auditEnabled) {
		this.auditEnabled = auditEnabled;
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
