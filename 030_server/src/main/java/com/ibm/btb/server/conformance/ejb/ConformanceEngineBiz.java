/*
 * One remote operation, confCheck, that takes a request timestamp, storage locations, a party key,
 * an attribute table and a stored-attribute flag, and returns a ConfCheckInfo.
 */
package com.ibm.btb.server.conformance.ejb;

import com.ibm.btb.common.ConfCheckInfo;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.ejb.EJBException;

/**
 * Business operations of the Conformance engine.
 */
public interface ConformanceEngineBiz {

	ConfCheckInfo confCheck(long reqTimestamp, ArrayList actualStorageLocations,
											String partyKey, Hashtable attribs, boolean attributeStored)
											throws EJBException, RemoteException;
}
