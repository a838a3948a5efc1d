/*
 * Stores, for one policy, a default ruling and a consent-collection setting as short values, along
 * with the time and caller principal of the last change. The container must call setEntityContext
 * before ejbCreate, because ejbCreate reads the caller principal from that context. The ruling and
 * consent setters do not touch the audit fields, so callers refresh them with setLastModified and
 * resetLastModifiedPrincipal.
 */
package com.ibm.btb.deploy.server.entity;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

/**
 * Entity bean holding the default ruling and consent collection
 * settings of a policy.
 */
public class MultiPolicySettingsEJB implements EntityBean {

	/**
	 * Read by ejbCreate and resetLastModifiedPrincipal; it is null before setEntityContext and
	 * after unsetEntityContext, and either method would then throw a NullPointerException.
	 */
	private EntityContext myEntityCtx;

	public String policyUID;
	public short defaultRuling;
	public short collectConsent;
	public long lastModified;
	public String lastModifiedPrincipal;

    // Copyright statement
    private static final String CR =
            "Licensed Materials - Property of Examplesoft 5724-C07 (c) Copyright Examplesoft Ltd.  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd. ";
 
    // Build Information
    private static final String BI =
            "$Revision: @(#)65 1.1 pm/code/deploy_impl/src/com/ibm/btb/deploy/server/entity/MultiPolicySettingsEJB.java, TUG_DEPLOY, pm_1.2.3, 051018d 03/03/18 20:20:46 $";
	
	// Entity context accessors
	public EntityContext getEntityContext() {
		return myEntityCtx;
	}
	
	public void setEntityContext(EntityContext ctx) {
		myEntityCtx = ctx;
	}
	
	public void unsetEntityContext() {
		myEntityCtx = null;
	}
	
	public MultiPolicySettingsPK ejbCreate(
										String policyUID,
										short defaultRuling,
										short collectConsent) throws CreateException {
		this.policyUID = policyUID;
		this.defaultRuling = defaultRuling;
		this.collectConsent = collectConsent;
		// Milliseconds since the epoch, taken from the server clock at creation time.
		this.lastModified = System.currentTimeMillis();
		this.lastModifiedPrincipal = myEntityCtx.getCallerPrincipal().getName();
		// Returning null follows the container-managed persistence contract, where the container
		// builds the key from the persistent fields.
		return null;
	}
	
	public void ejbPostCreate(
										String policyUID,
										short defaultRuling,
										short collectConsent) throws CreateException {
	}

	// Empty cycle methods
	public void ejbActivate() {
	}

	public void ejbLoad() {
	}

	public void ejbPassivate() {
	}

	public void ejbRemove() throws RemoveException {
	}

	public void ejbStore() {
	}

	// Persistent field accessors
	public String getPolicyUID() {
		return this.policyUID;
	}

	public short getDefaultRuling() {
		return this.defaultRuling;
	}

	/**
	 * Leaves lastModified and lastModifiedPrincipal unchanged.
	 */
	public void setDefaultRuling(short newDefaultRuling) {
		this.defaultRuling = newDefaultRuling;
	}

	public short getCollectConsent() {
		return this.collectConsent;
	}

	public void setCollectConsent(short newCollectConsent) {
		this.collectConsent = newCollectConsent;
	}

	public long getLastModified() {
		return this.lastModified;
	}

	public void setLastModified(long newLastModified) {
		this.lastModified = newLastModified;
	}

	public String getLastModifiedPrincipal() {
		return this.lastModifiedPrincipal;
	}

	public void setLastModifiedPrincipal(String newLastModifiedPrincipal) {
		this.lastModifiedPrincipal = newLastModifiedPrincipal;
	}

	/**
	 * Unlike setLastModifiedPrincipal, which stores any given string, this takes the name of the
	 * principal calling the bean right now.
	 */
	public void resetLastModifiedPrincipal() {
		this.lastModifiedPrincipal = myEntityCtx.getCallerPrincipal().getName();
	}
}
