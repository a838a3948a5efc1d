package com.ibm.btb.report.server.beans;

import com.ibm.btb.report.api.criteria.SelectionCriteria;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * This interface defines business methods that can be called remotely for a
 * report.
 */
public interface Report extends EJBObject {

    /**
     * Gets the time this report was created.
     *
     * @return long the time this report was created.
     * @exception RemoteException if an error occurred processing this method call.
     */
    public long getCreationTime()
        throws RemoteException;

    /**
     * Gets the time generation of this report was started.
     *
     * @return long the time generation of this report was started.
     * @exception RemoteException if an error occurred processing this method call.
     */
    public long getStartedTime()
        throws RemoteException;

    /**
     * Gets the time generation of this report finished.
     *
     * @return long the time generation of this report finished.
     * @exception RemoteException if an error occurred processing this method call.
     */
    public long getFinishedTime()
        throws RemoteException;

    /**
     * Gets status of this report.
     *
     * @return int the status of this report.
     * @exception RemoteException if an error occurred processing this method call.
     */
    public int getReportStatus()
        throws RemoteException;

    /**
     * Gets error status of this report.
     *
     * @return int the error status of this report.
     * @exception RemoteException if an error occurred processing this method call.
     */
    public int getReportError()
        throws RemoteException;

    /**
     * Gets the percentage of this report that has been generated.
     *
     * @return int the percentage of this report that has been generated.
     * @exception RemoteException if an error occurred processing this method call.
     */
    public int getPercentComplete()
        throws RemoteException;

    /**
     * Gets the name of the criteria used to generate this report.
     *
     * @return String the name of the criteria used to generate this report.
     * @exception RemoteException if an error occurred processing this method call.
     */
    public String getCriteriaName()
        throws RemoteException;

    /**
     * Gets the selection criteria used to generate this report.
     *
     * @return SelectionCriteria the selection criteria used to generate this report.
     * @exception RemoteException if an error occurred processing this method call.
     */
    public SelectionCriteria getSelectionCriteria()
        throws RemoteException;

    /**
     * Gets XML for the selection criteria used to generate this report.
     *
     * @return String the XML for the selection criteria used to generate this report.
     * @exception RemoteException if an error occurred processing this method call.
     */
    public String getCriteriaXML()
        throws RemoteException;

    /**
     * Sets the XML for the selection criteria used to generate this report.
     *
     * @param xml the XML for the selection criteria used to generate this report.
     * @exception RemoteException if an error occurred processing this method call.
     */
    public void setCriteriaXML( String xml )
        throws RemoteException;

    /**
     * Sets the time generation of this report was started.
     *
     * @exception RemoteException if an error occurred processing this method call.
     */
    public void setStarted()
        throws RemoteException;

    /**
     * Sets the time generation of this report finished.
     *
     * @exception RemoteException if an error occurred processing this method call.
     */
    public void setCompleted()
        throws RemoteException;

    /**
     * Sets the error status for this report.
     *
     * @param error the error status for this report.
     * @exception RemoteException if an error occurred processing this method call.
     */
    public void setReportError( int error )
        throws RemoteException;

    /**
     * Sets the percentage of this report that has been generated.
     *
     * @param pctComplete the percentage of this report that has been generated.
     * @exception RemoteException if an error occurred processing this method call.
     */
    public void setPercentComplete( int pctComplete )
        throws RemoteException;

    /**
     * Gets the number of sections this report has.
     *
     * @return int the number of sections this report has.
     * @exception RemoteException if an error occurred processing this method call.
     */
    public int getNumSections()
        throws RemoteException;

    /**
     * Sets the number of sections this report has.
     *
     * @param numSects the number of sections this report has.
     * @exception RemoteException if an error occurred processing this method call.
     */
    public void setNumSections( int numSects )
        throws RemoteException;
}
