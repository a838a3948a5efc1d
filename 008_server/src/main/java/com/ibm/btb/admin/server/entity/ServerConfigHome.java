package com.ibm.btb.admin.server.entity;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/********************************************
 *
 * Server Config Home Interface
 *
 ********************************************/
public interface ServerConfigHome extends EJBHome
{
    /**
     * create method for getting a connection to the Server Config Entity Bean
     */
    public abstract ServerConfig create (
        String key,
        String value)
    throws EJBException, RemoteException, CreateException;

            
    /**
     * findByPrimaryKey method, for getting a connection to the Server Config Entity Bean
     */
    public abstract ServerConfig findByPrimaryKey (
        String key)
    throws RemoteException, FinderException;
}
