/*
 * Remote operations that drop cached conformance data for one policy, one monitor, or one storage
 * location under a key.
 */
package com.ibm.btb.server.conformance.ejb;

import java.rmi.RemoteException;

public interface ConformanceCacheBiz {
	void invalidatePolicyCache(String policyUID) throws RemoteException;
	void invalidateMonitorCache(String monitorUID) throws RemoteException;
	void invalidateStorageLocationCache(String storageLocId, String skey) throws RemoteException;
}
