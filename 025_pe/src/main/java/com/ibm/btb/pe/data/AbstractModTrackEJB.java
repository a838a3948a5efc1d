/*
 * Base for the entity beans below: it keeps the container's EntityContext and a modification
 * timestamp that subclasses refresh through updateLastModified whenever a field changes. The
 * container calls setEntityContext before use and unsetEntityContext at the end, and
 * getEntityContext returns whatever is current: null before the first set or after the unset.
 */
package com.ibm.btb.pe.data;

import javax.ejb.EntityBean;
import javax.ejb.EntityContext;

public abstract class AbstractModTrackEJB implements EntityBean, AbstractModTrackBiz {
	protected EntityContext myEntityCtx;
	/**
	 * Holds -1 until updateLastModified first runs, and milliseconds since the epoch after that.
	 */
	public long lastModified = -1;
	public String lastModifiedPrincipal = null;
	private final static String CR = "Licensed Materials - Property of Acme 5724-C07 "
		+ "(c) Copyright Acme Inc.  2001, 2002 All Rights Reserved "
		+ "US Government Users Restricted Rights - Use, duplication "
		+ "or disclosure restricted by GSA ADP Schedule Contract with Acme Inc. ";
	private final static String BI = "$Revision: @(#)92 1.3 pm/code/pes_impl/src/com/ibm/btb/pe/data/AbstractModTrackEJB.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 11:00:07 $";
	
	public long getLastModified() {
		return lastModified;
	}
	
	public String getLastModifiedPrincipal() {
		return lastModifiedPrincipal;
	}
	
	protected void updateLastModified() {
		lastModified = System.currentTimeMillis();
	}
	
	public void setEntityContext(EntityContext ctx) {
		myEntityCtx = ctx;
	}
	
	public void unsetEntityContext() {
		this.myEntityCtx = null;
	}
	
	public EntityContext getEntityContext() {
		return this.myEntityCtx;
	}
}
