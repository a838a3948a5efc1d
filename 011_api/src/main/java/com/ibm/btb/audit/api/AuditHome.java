/*
 * Home interface whose only method, create, returns a new remote Audit reference.
 */
package com.ibm.btb.audit.api;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface AuditHome extends EJBHome {

	public Audit create() throws CreateException, RemoteException;

}
