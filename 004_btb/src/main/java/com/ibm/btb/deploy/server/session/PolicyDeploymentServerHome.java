/*
 * Home interface whose create() yields the remote PolicyDeploymentServer that clients invoke.
 */
package com.ibm.btb.deploy.server.session;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface PolicyDeploymentServerHome extends EJBHome {
    public PolicyDeploymentServer create() throws RemoteException, CreateException;
}
