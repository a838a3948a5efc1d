package com.ibm.btb.server.conformance.cache.timestamp.entity;

import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;

/**
 * A persistent cache to hold timestamps for determination of most 
 * recent sloc update.
 * @see SlocTimestampCachePK
 * @see SlocTimestampCacheBiz
 */
public class SlocTimestampCacheEJB implements SlocTimestampCacheBiz, EntityBean {
	
	 //--------------------------------------------------
	 //   Member Variables 
	 //--------------------------------------------------

	private static final String CR = "Licensed Materials - Property of Acme Systems 5724-C07 " +  
			"(c) Copyright Acme Systems  2003 All Rights Reserved US Government Users Restricted Rights - " +
			"Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems. ";
	private static final String BI = "$Revision: " + "@(#)15 1.3 " + 
			"pm/code/acc_impl/src/com/ibm/btb/server/conformance/cache/timestamp/entity/SlocTimestampCacheEJB.java, " + 
			"TUG_ENFORCE, pm_1.2.3, 051018d 03/01/09 17:52:51" +
			" $";

	 //--------------------------------------------------
	 //   CMP Fields 
	 //--------------------------------------------------
	
	// Persistent field -- (PK)
	public  String slocPK = null; 
	
	// Persistent field -- The timestamp associated with this sloc
	public long timestamp = 0L;		  
	
	/**
	 * Return null.
	 * @param inputSlocPK  
	 * @param inputTimestamp
	 * @return SlocTimestampCachePK
	 * @throws EJBException.
	 */
	public SlocTimestampCachePK ejbCreate(SlocTimestampCachePK inputSlocPK, long inputTimestamp) throws EJBException {
		// Must run first: a null key object fails here with NullPointerException and the timestamp
		// stays unset.
		this.setSlocPK(inputSlocPK);
		this.timestamp = inputTimestamp;
		// CMP create returns null; the container derives the primary key from the persisted
		// fields.
		return null;
	}
	
	/**
	 * Returns the slocPK field.
	 * @return String
	 */
	public String getSlocPK() {
		return this.slocPK;
	}

	/**
	 * Sets the slocPK field.
	 * @param inputSlocPK
	 */
	private void setSlocPK(SlocTimestampCachePK inputSlocPK) {
		// The persisted key is the string from getPK(), not the key object.
		this.slocPK = inputSlocPK.getPK();
	}
	
	/**
	 * Get the timestamp.
	 * @return long 
	 * @throws EJBException.
	 */
	public long getTimestamp() throws EJBException {
		return this.timestamp;
	}
	
	/**
	 * Sets the timestamp.
	 * @param inputTimestamp 
	 * @throws EJBException.
	 */
	public void setTimestamp(long inputTimestamp)  throws EJBException {
		// Plain overwrite; callers decide whether the value is more recent.
		this.timestamp = inputTimestamp;
	}

	/**
	 * Nothing is left to do after create.
	 */
	public void ejbPostCreate(SlocTimestampCachePK inputSlocPK, long inputTimestamp) {
	}
	
	/**
	 * The context is not stored.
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
	 * The CMP fields are synchronized by the container, so load and store need no code.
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
