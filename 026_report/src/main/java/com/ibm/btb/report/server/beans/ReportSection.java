package com.ibm.btb.report.server.beans;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * This interface defines business methods that can be called remotely for a
 * report section.
 */
public interface ReportSection extends EJBObject {

    /**
     * Gets the id of the report this section belongs to.
     *
     * @return String the id of the report this section belongs to.
     * @exception RemoteException if an error occurred processing this method call.
     */
    public String getReportId()
        throws RemoteException;

    /**
     * Gets this sections contents for reporting.
     *
     * @return String the contents of this sections contents for reporting.
     * @exception RemoteException if an error occurred processing this method call.
     */
    public String getContents()
        throws RemoteException;

    /**
     * Gets this sections number.
     *
     * @return int this sections number.
     * @exception RemoteException if an error occurred processing this method call.
     */
    public int getSectionNumber()
        throws RemoteException;

}
