package com.ibm.btb.server.access;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * A home interface for the Access EJB
 */
public interface AccessHome extends EJBHome {
     
	/**
	 * Takes no arguments, so any per-call state must be passed to the Access methods themselves.
	 */
	Access create(  ) throws CreateException, RemoteException;
}
