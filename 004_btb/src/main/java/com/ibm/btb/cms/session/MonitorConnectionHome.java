/*
 * Home interface whose create() yields a remote MonitorConnection session object.
 */
package com.ibm.btb.cms.session;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface MonitorConnectionHome extends EJBHome {
    public MonitorConnection create() throws RemoteException, CreateException;
}
