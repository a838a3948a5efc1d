/*
 * Home for SlocType entities with finders by primary key, by sloc UID and timestamp, by timestamp
 * range, and by monitor UID.
 */
package com.ibm.btb.audit.api;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface SlocTypeHome extends EJBHome {

	/**
	 * Takes the timestamp last, after the three UIDs, unlike the accessor order in SlocTypeBiz.
	 */
	public SlocType create( String UID, String slocUID, String typeUID, String policyUID, long timestamp)
						     throws CreateException, RemoteException;

	public SlocType findByPrimaryKey(java.lang.String primaryKey)
					 throws FinderException, RemoteException;

	public java.util.Collection findSnapshotOfTypeMappingsForSloc( String slocUID, long timestamp)
					throws FinderException, RemoteException;

	public SlocType findGoverningSnapshotTimestampForSloc( String slocUID, long timestamp)
		throws FinderException, RemoteException;

	/**
	 * Unlike the other multi-row finders here, this one returns an Enumeration rather than a
	 * Collection.
	 */
	public Enumeration findBySlocTypePolicyTimestamp( String slocUID, String typeUID, String policyUID, long timestamp)
		throws FinderException, RemoteException;

	public java.util.Collection findBySnapshotsForSlocTimestamps( String slocUID,
																  long from_timestamp,
																  long to_timestamp )
		throws FinderException, RemoteException;

	/**
	 * Takes a monitor UID, which is not a field of SlocType.
	 */
	public java.util.Collection findByMonitorUID(java.lang.String monitorUID)
	throws FinderException, RemoteException;
}
