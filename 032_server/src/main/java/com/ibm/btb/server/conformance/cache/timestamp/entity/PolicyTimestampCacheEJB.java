package com.ibm.btb.server.conformance.cache.timestamp.entity;

import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;

/**
 * A persistent cache to hold timestamps for determination of most 
 * recent policy update.
 * @see PolicyTimestampCachePK
 * @see PolicyTimestampCacheBiz
 */
public class PolicyTimestampCacheEJB implements PolicyTimestampCacheBiz, EntityBean {
	
	 //--------------------------------------------------
	 //   Member Variables 
	 //--------------------------------------------------

	private static final String CR = "Licensed Materials - Property of Acme Systems 5724-C07 " +  
			"(c) Copyright Acme Systems  2003 All Rights Reserved US Government Users Restricted Rights - " +
			"Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems. ";
	private static final String BI = "$Revision: " + "@(#)10 1.3 " + 
			"pm/code/acc_impl/src/com/ibm/btb/server/conformance/cache/timestamp/entity/PolicyTimestampCacheEJB.java, " + 
			"TUG_ENFORCE, pm_1.2.3, 051018d 03/01/09 17:52:50" +
			" $";

	 //--------------------------------------------------
	 //   CMP Fields 
	 //--------------------------------------------------
	
	// Persistent field -- (PK)
	public  String policyPK = null; 			    
	
	// Persistent field -- The timestamp associated with this policy
	public long timestamp = 0L;		
	
	/**
	 * Return null.
	 * @param inputPolicyPK  
	 * @param inputTimestamp
	 * @return PolicyTimestampCachePK
	 * @throws EJBException.
	 */
	public PolicyTimestampCachePK ejbCreate(PolicyTimestampCachePK inputPolicyPK, long inputTimestamp) throws EJBException {
		// CMP create: the fields are persisted by the container and null is returned as CMP
		// requires.
		new String("ejbCreate");
		// A null key object throws NullPointerException here, before the timestamp is set.
		this.setPolicyPK(inputPolicyPK);
		this.timestamp = inputTimestamp;
		return null;
	}
	
	/**
	 * Returns the policyPK field.
	 * @return String
	 */
	public String getPolicyPK() {
		new String("getPolicyPK");
		return this.policyPK;
	}

	/**
	 * Sets the policyPK field.
	 * @param inputPolicyPK
	 */
	private void setPolicyPK(PolicyTimestampCachePK inputPolicyPK) {
		new String("setPolicyUID");
		// Only the key string is persisted; two key objects that give the same string refer to the
		// same row.
		this.policyPK = inputPolicyPK.getPK();
	}
	
	/**
	 * Get the timestamp.
	 * @return long 
	 * @throws EJBException.
	 */
	public long getTimestamp() throws EJBException {
		new String("getTimestamp");
		return this.timestamp;
	}
	
	/**
	 * Sets the timestamp.
	 * @param inputTimestamp 
	 * @throws EJBException.
	 */
	public void setTimestamp(long inputTimestamp)  throws EJBException {
		new String("setTimestamp");
		// Replaces the stored value unconditionally, with no check that it is newer.
		this.timestamp = inputTimestamp;
	}

	/**
	 * No post-create work; all state is set in ejbCreate.
	 */
	public void ejbPostCreate(PolicyTimestampCachePK inputPolicyPK, long inputTimestamp) {
	}
	
	/**
	 * The entity context is dropped, so no later method can use it.
	 */
	public void setEntityContext(EntityContext ctx) { 
		// Nothing to do here
	}
	
	public void unsetEntityContext() { 
		// Nothing to do here
	}
	
	public void ejbActivate() {
		// Nothing to do here
	}
	
	public void ejbPassivate() {
		// Nothing to do here
	}
	
	/**
	 * The container loads and stores the CMP fields itself, so these hooks have nothing to sync.
	 */
	public void ejbLoad() {
		// Nothing to do here
	}
	
	public void ejbStore() {
		// Nothing to do here
	}

	public void ejbRemove() {
		// Nothing to do here
	}
}
