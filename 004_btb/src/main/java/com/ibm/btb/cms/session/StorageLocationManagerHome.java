/*
 * Home interface whose create() returns a new remote StorageLocationManager session object.
 */
package com.ibm.btb.cms.session;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface StorageLocationManagerHome extends EJBHome {
    public StorageLocationManager create() throws RemoteException, CreateException;
}
