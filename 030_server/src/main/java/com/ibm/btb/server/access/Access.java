package com.ibm.btb.server.access;

import com.ibm.btb.common.ConfCheckInfo4Server;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.ejb.EJBObject;

/**
 * Public interface for Access EJB
 */
public interface Access extends EJBObject{

	/**
	 * Records an access to the given storage locations.
	 */
	void accessPII(long clientTimestamp, ArrayList slocList, String skeyValue,
			Hashtable accessorinfo, int useMode, ConfCheckInfo4Server confCheckInfo,
			int confCheckIndicator, String notes, boolean isSSL, boolean needToPublish ) throws RemoteException;

	/**
	 * Records an access to the given storage locations.
	 */
	void accessPII(long clientTimestamp, ArrayList slocList, String skeyValue,
			Hashtable accessorinfo, int useMode, ArrayList confCheckInfos,
			int confCheckMode, String notes, boolean isSSL, boolean needToPublish ) throws RemoteException;
	
}
