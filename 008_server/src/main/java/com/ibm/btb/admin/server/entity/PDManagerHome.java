package com.ibm.btb.admin.server.entity;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface for PDManager. create takes an int id, while findByPrimaryKey takes a
 * PDManagerPK.
 */
public interface PDManagerHome extends EJBHome {
    /**
     * Create the PDManager EJB.
     * 
     * @param id the primary key.
     * 
     * @return the PDManager object.
     * 
     * @exception RemoteException - EJB related remote exception
     * @exception CreateException - EJB related create exception
     */
    public PDManager create(int id) throws RemoteException, CreateException;
    
    /**
     * Finds the PDManager by primary key.
     * 
     * @param pk a primary key
     * @return the PDManager object.
     * 
     * @exception RemoteException - EJB related remote exception
     * @exception FinderException - EJB related finder exception
     */
    public PDManager findByPrimaryKey(PDManagerPK pk) throws RemoteException, FinderException;
}
