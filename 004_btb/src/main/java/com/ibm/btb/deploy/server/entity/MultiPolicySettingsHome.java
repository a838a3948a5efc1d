/*
 * Creates settings for a policy with its two initial short values, finds them by policy key, or
 * returns every settings object whose collect consent equals a given value.
 */
package com.ibm.btb.deploy.server.entity;

import javax.ejb.EJBHome;

public interface MultiPolicySettingsHome extends EJBHome {
	
	public MultiPolicySettings create(java.lang.String policyUID, short defaultRuling, short collectConsent) 
			throws javax.ejb.CreateException, java.rmi.RemoteException;
	
	public MultiPolicySettings findByPrimaryKey(MultiPolicySettingsPK multiPolicySettingsPK) 
			throws javax.ejb.FinderException, java.rmi.RemoteException;

	public java.util.Collection findByCollectConsent(short collectConsentVal) 
			throws javax.ejb.FinderException, java.rmi.RemoteException;
}
