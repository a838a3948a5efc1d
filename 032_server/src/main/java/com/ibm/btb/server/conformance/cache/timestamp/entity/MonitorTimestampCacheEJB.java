package com.ibm.btb.server.conformance.cache.timestamp.entity;

import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;

/**
 * A persistent cache to hold timestamps for determination of most 
 * recent monitor update.
 */
public class MonitorTimestampCacheEJB implements MonitorTimestampCacheBiz, EntityBean {
	
	 //--------------------------------------------------
	 //   Member Variables 
	 //--------------------------------------------------

	private static final String CR = "Licensed Materials - Property of Acme Systems 5724-C07 " +  
			"(c) Copyright Acme Systems  2003 All Rights Reserved US Government Users Restricted Rights - " +
			"Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems. ";
	private static final String BI = "$Revision: " + "@(#)05 1.3 " + 
			"pm/code/acc_impl/src/com/ibm/btb/server/conformance/cache/timestamp/entity/MonitorTimestampCacheEJB.java, " + 
			"TUG_ENFORCE, pm_1.2.3, 051018d 03/01/09 17:52:47" +
			" $";
	
	 //--------------------------------------------------
	 //   CMP Fields 
	 //--------------------------------------------------
	
	// Persistent field
	public  String monitorPK = null; 			     // pk (monitor name)
	
	// Persistent field
	public long timestamp = 0L;		  // The timestamp associated with this monitor
	
	/**
	 * Return null.
	 * @param inputMonitorPK  
	 * @param inputTimestamp
	 * @return MonitorTimestampCachePK
	 * @throws EJBException.
	 */
	public MonitorTimestampCachePK ejbCreate(MonitorTimestampCachePK inputMonitorPK, long inputTimestamp) throws EJBException {
		// CMP entity bean: the container persists the fields, so returning null from ejbCreate is
		// the required form; the container builds the primary key itself.
		new String("ejbCreate");
		// Stores only the string from getPK(), so a null key object throws NullPointerException
		// before any field is set.
		this.setMonitorPK(inputMonitorPK);
		// The timestamp is taken as given; nothing here checks that it is newer than an existing
		// one.
		this.timestamp = inputTimestamp;
		return null;
	}
	
	/**
	 * Returns the monitorPK field.
	 * @return String
	 */
	public String getMonitorPK() {
		new String("getMonitorPK");
		return this.monitorPK;
	}

	/**
	 * Sets the monitorPK field.
	 * @param inputMonitorPK
	 */
	private void setMonitorPK(MonitorTimestampCachePK inputMonitorPK) {
		new String("setMonitorPK");
		// The persistent key is the plain string held by the key object, not the key object
		// itself.
		this.monitorPK = inputMonitorPK.getPK();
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
		new String("set the timestamp");
		// Overwrites without comparison, so an older value passed in replaces a newer one.
		this.timestamp = inputTimestamp;
	}

	/**
	 * Nothing to do after create; the key and timestamp are already set in ejbCreate.
	 */
	public void ejbPostCreate(MonitorTimestampCachePK inputMonitorPK, long inputTimestamp) {
	}
	
	/**
	 * The context is not kept, so this bean cannot reach its own key or transaction through it.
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
	 * Field loading and storing are handled by the container for CMP fields, so these hooks stay
	 * empty.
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
