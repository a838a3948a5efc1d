package com.ibm.btb.report.server.beans;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * This interface defines methods that can be called remotely for a
 * report server.
 */
public interface ReportServerHome extends EJBHome {

    /**
     * Creates a report server.
     *
     * @return ReportServer the new report server.
     * @exception CreateException if an error occurred while creating the report server.
     * @exception RemoteException if an error occurred processing this method
     *            call.
     */
    public ReportServer create()
        throws CreateException, RemoteException;
}
