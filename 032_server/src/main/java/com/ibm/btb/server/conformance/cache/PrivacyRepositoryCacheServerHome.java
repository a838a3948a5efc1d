/*
 * Home interface through which clients obtain the remote PrivacyRepositoryCacheServer by calling
 * the no-argument create.
 */
package com.ibm.btb.server.conformance.cache;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface PrivacyRepositoryCacheServerHome
	extends EJBHome {
		public PrivacyRepositoryCacheServer create()
		throws RemoteException, CreateException;
}
