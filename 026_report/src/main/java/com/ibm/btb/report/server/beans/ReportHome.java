package com.ibm.btb.report.server.beans;

import com.ibm.btb.report.api.valueobjs.CriteriaVo;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * This interface defines methods that can be called remotely for a
 * report.
 */
public interface ReportHome extends EJBHome {

    /**
     * Creates a new report.
     *
     * @param user the user who requested the report to be generated.
     * @param criteriaVo the criteria used to generate the report.
     * @return Report the new report.
     * @exception CreateException if an error occurred while creating the report.
     * @exception RemoteException if an error occurred processing this method call.
     */
    public Report create( String user, CriteriaVo criteriaVo )
        throws CreateException, RemoteException;

    /**
     * Finds the report with the given primary key.
     *
     * @param key the primary key of the report to be found.
     * @return Report the report with the given primary key.
     * @exception FinderException if an error occurred while trying to locate.
     * @exception RemoteException if an error occurred processing this method call.
     */
    public Report findByPrimaryKey( ReportPK key )
        throws FinderException, RemoteException;

    /**
     * Finds the reports requested by the given user.
     *
     * @param user the user whose reports are to be found.
     * @return Enumeration the reports requested by the given user.
     * @exception FinderException if an error occurred while trying to locate.
     * @exception RemoteException if an error occurred processing this method call.
     */
    public Enumeration findByOwner( String user )
        throws FinderException, RemoteException;

    /**
     * Finds all reports on the system.
     *
     * @return all reports on the system.
     * @exception FinderException if an error occurred while trying to locate.
     * @exception RemoteException if an error occurred processing this method call.
     */
    public Enumeration findAll()
        throws FinderException, RemoteException;

}
