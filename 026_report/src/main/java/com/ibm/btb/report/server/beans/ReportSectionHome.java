package com.ibm.btb.report.server.beans;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * This interface defines methods that can be called remotely for a
 * report section.
 */
public interface ReportSectionHome extends EJBHome {

    /**
     * Creates a new report section.
     *
     * @param reportId the report to which this section belongs.
     * @param sectionNum the section number within the report.
     * @param contents the contents for this section.
     * @return ReportSection the new report section.
     * @exception CreateException if an error occurred while creating the report section.
     * @exception RemoteException if an error occurred processing this method call.
     */
    public ReportSection create( String reportId, int sectionNum, String contents )
        throws CreateException, RemoteException;

    /**
     * Finds the report section with the given primary key.
     *
     * @param key the primary key of the report section to be found.
     * @return ReportSection the report section with the given primary key.
     * @exception FinderException if an error occurred while trying to locate.
     * @exception RemoteException if an error occurred processing this method call.
     */
    public ReportSection findByPrimaryKey( ReportSectionPK key )
        throws FinderException, RemoteException;

    /**
     * Finds the report sections of a report.
     *
     * @param reportId the report whose report sections are to be found.
     * @return Collection the report sections of a report.
     * @exception FinderException if an error occurred while trying to locate.
     * @exception RemoteException if an error occurred processing this method call.
     */
    public Collection findByReport( String reportId )
        throws FinderException, RemoteException;

    /**
     * Finds all report sections on the system.
     *
     * @return all report sections on the system.
     * @exception FinderException if an error occurred while trying to locate.
     * @exception RemoteException if an error occurred processing this method call.
     */
    public Collection findAll()
        throws FinderException, RemoteException;

}
