/*
 * Home interface whose create method gives the BeanCounter remote proxy that BeanCounterClient
 * obtains.
 */
package com.ibm.btb.beancounter;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface BeanCounterHome extends EJBHome {
    BeanCounter create() throws RemoteException, CreateException;
}
