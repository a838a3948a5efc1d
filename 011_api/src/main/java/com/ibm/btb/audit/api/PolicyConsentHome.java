/*
 * Home for PolicyConsent entities; create takes consent before timestamp, and findByPrimaryKey
 * throws FinderException when the key matches no entity.
 */
package com.ibm.btb.audit.api;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface PolicyConsentHome extends EJBHome {

	public PolicyConsent create( String UID, 
								 String policyUID,
								 int consent,
								 long timestamp)
								 throws CreateException, RemoteException;

	public PolicyConsent findByPrimaryKey(java.lang.String primaryKey) 
	throws FinderException, RemoteException;

}
