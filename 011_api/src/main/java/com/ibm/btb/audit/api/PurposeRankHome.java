/*
 * Home for PurposeRank entities, adding finders keyed on a monitor UID.
 */
package com.ibm.btb.audit.api;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface PurposeRankHome extends EJBHome {

	public PurposeRank create( String uid, String ruleUID, short rank, long timestamp, String monitorUID)
					            throws CreateException, RemoteException;

	public PurposeRank findByPrimaryKey(java.lang.String primaryKey)
					 throws FinderException, RemoteException;

	/**
	 * Returns a collection of PurposeRank references for the monitor and timestamp; under EJB
	 * finder rules an empty collection, not an exception, means no match.
	 */
	public java.util.Collection findSnapshotOfPurposeRanksForMonitor( String monitorUID, long timestamp)
					throws FinderException, RemoteException;

	public PurposeRank findLatestSnapshotTimestampForPurposeMappingsByMonitor( String monitorUID )
					throws FinderException, RemoteException;


}
