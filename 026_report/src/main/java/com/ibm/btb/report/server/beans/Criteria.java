package com.ibm.btb.report.server.beans;

import com.ibm.btb.report.api.criteria.SelectionCriteria;
import com.ibm.btb.report.api.exceptions.RSConcurrencyException;
import com.ibm.btb.report.api.exceptions.RSParameterException;
import com.ibm.btb.report.api.valueobjs.CriteriaVo;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * This interface defines business methods that can be called remotely for a
 * report criteria.
 */
public interface Criteria extends EJBObject {

    /**
     * Updates this report criteria.
     *
     * @param criteriaVo the data to be updated.
     * @param allowHistoricMonitor true if an historical monitor can be set as part of
     *        the report criteria
     * @exception RSParameterException if the update data was incorrect.
     * @exception RSConcurrencyException if the report criteria was updated by another
     *            user since this user loaded the data.
     * @exception RemoteException if an error occurred processing this method call.
     */
    public void update( CriteriaVo criteriaVo, boolean allowHistoricMonitor )
        throws RSParameterException,
               RSConcurrencyException,
               RemoteException;

    /**
     * Gets the name of this report criteria.
     *
     * @return String the name of this report criteria
     * @exception RemoteException if an error occurred processing this method call.
     */
    public String getName()
        throws RemoteException;

    /**
     * Gets the user who owns this report criteria.
     *
     * @return String the user who owns this report criteria
     * @exception RemoteException if an error occurred processing this method call.
     */
    public String getOwner()
        throws RemoteException;

    /**
     * Gets the type of the report generated from this criteria.
     *
     * @return int the type of the report generated from this criteria.
     * @exception RemoteException if an error occurred processing this method call.
     */
    public int getReportType()
        throws RemoteException;

    /**
     * Gets the time this report criteria was last modified.
     *
     * @return long the time this report criteria was last modified.
     * @exception RemoteException if an error occurred processing this method call.
     */
    public long getLastModified()
        throws RemoteException;

    /**
     * Gets selection criteria entered by the user.
     *
     * @return SelectionCriteria the selection criteria entered by the user.
     * @exception RemoteException if an error occurred processing this method call.
     */
    public SelectionCriteria getSelectionCriteria()
        throws RemoteException;
}
