/*
 * Holds one general policy record as plain public fields with a key string pk. Either ejbCreate
 * fills pk from the shared FactoryHelper and stamps the creation time. Each setter stores its
 * value and refreshes the inherited lastModified, while getters leave it alone.
 */
package com.ibm.btb.pe.data;

import com.ibm.btb.pe.factory.FactoryHelper;

import javax.ejb.EntityBean;

/*
 * A general policy model
 */
public class GeneralPolicyEJB extends AbstractModTrackEJB implements EntityBean, GeneralPolicyBiz {
	
	public String pk;
	
	public String name;
	
	public String version;
	
	public String description;
	
	public int state;
	
	public String type;
	
	/**
	 * -1 marks no published date. The no-argument ejbCreate leaves it that way, and no method in
	 * this class changes it after creation.
	 */
	public long publishedDate = -1;
	
	public int consentType;
	
	public int auditDefault;
	
	private final static String CR = "Licensed Materials - Property of Acme 5724-C07 "
		+ "(c) Copyright Acme Inc.  2001, 2003 All Rights Reserved "
		+ "US Government Users Restricted Rights - Use, duplication "
		+ "or disclosure restricted by GSA ADP Schedule Contract with Acme Inc. ";
	private final static String BI = "$Revision: @(#)95 1.6.1.1 pm/code/pes_impl/src/com/ibm/btb/pe/data/GeneralPolicyEJB.java, TUG_PE, pm_1.2.3, 051018d 03/11/11 10:30:09 $";
	
	/**
	 * Copies every argument into its field before generating pk, so a caller cannot supply the
	 * key, and the timestamp is set last. It always returns null, so no key object comes back from
	 * this call.
	 */
	public PolicyPK ejbCreate(String name,
												String version,
												String description,
												int state,
												String type,
												long publishedDate,
												int consentType,
												int auditDefault) {
		
		this.name = name;
		this.version = version;
		this.description = description;
		this.state = state;
		this.type = type;		
		this.publishedDate = publishedDate;
		this.consentType = consentType;
		this.auditDefault = auditDefault;
		
		this.pk = FactoryHelper.singleton().getUniqueID();
		this.updateLastModified();
		return null;
	}
	
/**
 * Sets only pk and the timestamp, and the other fields keep Java defaults: name, version,
 * description and type are null, state, consentType and auditDefault are 0, and publishedDate
 * stays -1.
 */
public PolicyPK ejbCreate() {
	this.pk = FactoryHelper.singleton().getUniqueID();	
	this.updateLastModified();
	return null;
}

	/**
	 * Matches the eight-argument ejbCreate and does nothing further after creation.
	 */
	public void ejbPostCreate(String name,
														String version,
														String description,
														int state,
														String type,
														long publishedDate,
														int consentType,
														int auditDefault) { }
	
	public void ejbPostCreate() { }

	public String getDescription() {
		return this.description;
	}
	
	/**
	 * Like every setter here, this stamps lastModified even when the new value equals the old one:
	 * setDescription with unchanged text still replaces the timestamp with the current time.
	 */
	public void setDescription(String description) {
		this.description = description;
		this.updateLastModified();
	}
		
	public String getName() {
		return this.name;
	}
	
	public void setName(String name) {
		this.name = name;
		this.updateLastModified();
	}
	
	public String getVersion() {
		return this.version;
	}
	
	public void setVersion(String version) {
		this.version = version;
		this.updateLastModified();
	}
	
	public String getPolicyType() {
		return this.type;
	}
	
	public void setPolicyType(String policyType) {
		this.type = policyType;
		this.updateLastModified();
	}
	
	public long getPublishedDate() { 
		return this.publishedDate;
	}
	
	public int getConsentType() {
		return this.consentType;
	}
	
	public void setConsentType(int consentType) {
		this.consentType = consentType;
		this.updateLastModified();
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
		this.updateLastModified();
	}
	
	public int getAuditDefault() {
		return this.auditDefault;
	}
	
	public void setAuditDefault(int auditDefault) {
		this.auditDefault = auditDefault;
		this.updateLastModified();
	}
	
	
	
	/** Mandatory empty implementations 
	*/
		public void ejbActivate() {	}
		public void ejbLoad() { }
		public void ejbPassivate() { }
		public void ejbRemove() { }
		public void ejbStore() { }
}
