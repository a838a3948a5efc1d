package com.ibm.btb.server.conformance.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface for the Conformance engine.
 */
public interface ConformanceEngineHome extends EJBHome {
	/**
	 * Creates new instances of the Conformance engine.
	 */
	ConformanceEngine create() throws CreateException, RemoteException;
}
