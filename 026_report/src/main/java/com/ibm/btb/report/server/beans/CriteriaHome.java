package com.ibm.btb.report.server.beans;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * This interface defines methods that can be called remotely for a
 * report criteria.
 */
public interface CriteriaHome extends EJBHome {

    /**
     * Creates a new report criteria.
     *
     * @param name the name of the report criteria.
     * @return Criteria the new report criteria.
     * @exception CreateException if an error occurred while creating the report
     *            criteria.
     * @exception RemoteException if an error occurred processing this method
     *            call.
     */
    public Criteria create( String name )
        throws CreateException, RemoteException;

    /**
     * Finds the report criteria with the given primary key.
     *
     * @param key the primary key of the report criteria to be found.
     * @return Criteria the report criteria with the given primary key.
     * @exception FinderException if an error occurred while trying to locate
     * @exception RemoteException if an error occurred processing this method
     *            call.
     */
    public Criteria findByPrimaryKey( CriteriaPK key )
        throws FinderException, RemoteException;

    /**
     * Finds the report criteria owned by the given user.
     *
     * @param user the user of the report criteria to be found.
     * @return Enumeration the report criteria owned by the given user.
     * @exception FinderException if an error occurred while trying to locate
     * @exception RemoteException if an error occurred processing this method
     *            call.
     */
    public Enumeration findByOwner( String user )
        throws FinderException, RemoteException;

    /**
     * Finds the report criteria with the given name and user.
     *
     * @param name the name of the report criteria to be found.
     * @param user the user of the report criteria to be found.
     * @return Enumeration the report criteria with the given name and user.
     * @exception FinderException if an error occurred while trying to locate
     * @exception RemoteException if an error occurred processing this method
     *            call.
     */
    public Enumeration findByNameAndOwner( String name, String user )
        throws FinderException, RemoteException;

    /**
     * Finds all report criteria.
     *
     * @return all report criteria.
     * @exception FinderException if an error occurred while trying to locate
     * @exception RemoteException if an error occurred processing this method
     *            call.
     */
    public Enumeration findAll()
        throws FinderException, RemoteException;
}
