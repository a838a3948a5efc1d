/*
 * Home for PurposeRankMappings entities; create takes the UID, then the rule, purpose and policy
 * UIDs in that order.
 */
package com.ibm.btb.audit.api;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface PurposeRankMappingsHome extends EJBHome {

	public PurposeRankMappings create( String uid,
						 String ruleUID, 
						 String purposeUID, 
						 String policyUID)
						 throws CreateException, RemoteException;

	public PurposeRankMappings findByPrimaryKey(java.lang.String primaryKey) 
	throws FinderException, RemoteException;


	/**
	 * Selects by monitor UID and timestamp, neither of which is a field of PurposeRankMappings
	 * itself.
	 */
	public java.util.Collection findSnapshotOfPurposeRankMappingsForMonitor( String monitorUID, long timestamp)
					throws FinderException, RemoteException;

}
