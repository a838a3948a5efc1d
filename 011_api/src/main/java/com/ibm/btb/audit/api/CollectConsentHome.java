package com.ibm.btb.audit.api;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface CollectConsentHome extends EJBHome {

	/**
	 * The uid is the primary key and is supplied by the caller, separate from policyUID.
	 */
	public CollectConsent create( String uid, String policyUID, long timestamp, short collectConsent)
								 throws CreateException, RemoteException;

	public CollectConsent findByPrimaryKey(java.lang.String primaryKey) 
	throws FinderException, RemoteException;

	/**
	 * Find the snapshot of the Collect Consent for the policy as it was deployed at
	 * the specified timestamp.  If the exact timestamp is not found, then the governing
	 * (earlier) timestamp is found to represent the data.  If no earlier timestamp is
	 * found, an exception is thrown.
	 */
	public CollectConsent findGoverningSnapshotTimestampForPolicy( String policyUID, long timestamp)
		throws FinderException, RemoteException;

	/**
	 * Find all snapshots of the Collect Consent for the policy that are within the
	 * range of from-timestamps.
	 */
	public java.util.Collection findBySnapshotsForPolicyTimestamps( String policyUID,
																	long from_timestamp,
																	long to_timestamp )
		throws FinderException, RemoteException;

}
