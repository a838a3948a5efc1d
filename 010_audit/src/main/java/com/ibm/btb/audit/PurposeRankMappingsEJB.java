package com.ibm.btb.audit;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

// PurposeRankMappingsEJB: CMP Entity Bean
public class PurposeRankMappingsEJB implements EntityBean {

	/**
	 * Valid only between setEntityContext and unsetEntityContext; null otherwise.
	 */
	private EntityContext myEntityCtx;
	
	/**
	 * Public so the container can manage these fields directly. Nothing here checks for null,
	 * duplicate or empty UIDs; values are stored as passed.
	 */
	public String pk;				// primary key
	public String ruleUID;			// UID of PreferenceRule associated with this Purpose/Rank
	public String purposeUID;		// Target Purpose
	public String policyUID;		// Target Sensitivity Policy
		
	// get the EntityContext associated with this Bean.
	public EntityContext getEntityContext() { 
		return myEntityCtx; 
	}

	// set the EntityContext.
	public void setEntityContext(EntityContext ctx) { 
		myEntityCtx = ctx; 
	}
	
	// unset the EntityContext. 
	public void unsetEntityContext() {
		myEntityCtx = null; 
	}

	// activate the entity bean - called by the EJB container.
	public void ejbActivate() {
	}

	// create method: sets the primary key and the CMP fields; the container supplies the key.
	public String ejbCreate(String uid, String ruleUID, String purposeUID, String policyUID) throws CreateException {
		// The pk field is set directly because it has no setter; this is the only place the key is
		// assigned.
		this.pk = uid;
		setRuleUID(ruleUID);
		setPurposeUID(purposeUID);
		setPolicyUID(policyUID);
		// Null is the expected return for container-managed persistence; the container takes the
		// key from pk.
		return null;
	}

	// load bean: called by the EJB container
	public void	ejbLoad() {
	}

	// passivate bean: called by the EJB container
	public void ejbPassivate() {
	}

	// postCreate method: same parameters as ejbCreate
	public void ejbPostCreate(String uid, String ruleUID, String purposeUID, String policyUID) throws CreateException {
	}
	
	// remove bean: called by the EJB container
	public void ejbRemove() throws RemoveException {
	}

	// store bean: called by the EJB container. 
	public void ejbStore() {
	}

	public String getRuleUID() {
		return ruleUID;
	}

	public void setRuleUID(String newRuleUID) {
		ruleUID = newRuleUID;
	}
	
	public String getPurposeUID() {
		return purposeUID;
	}

	public void setPurposeUID(String newPurposeUID) {
		purposeUID = newPurposeUID;
	}
	
	public String getPolicyUID() {
		return policyUID;
	}

	public void setPolicyUID(String newPolicyUID) {
		policyUID = newPolicyUID;
	}
	
}
