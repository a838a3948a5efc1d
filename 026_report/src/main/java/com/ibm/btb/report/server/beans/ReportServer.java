package com.ibm.btb.report.server.beans;

import com.ibm.btb.report.api.exceptions.RSConcurrencyException;
import com.ibm.btb.report.api.exceptions.RSExistenceException;
import com.ibm.btb.report.api.exceptions.RSInternalException;
import com.ibm.btb.report.api.exceptions.RSParameterException;
import com.ibm.btb.report.api.exceptions.RSProhibitedException;
import com.ibm.btb.report.api.exceptions.RSUniquenessException;
import com.ibm.btb.report.api.valueobjs.CriteriaVo;
import com.ibm.btb.report.api.valueobjs.MonitorVo;
import com.ibm.btb.report.api.valueobjs.PrivacyPolicyVo;
import com.ibm.btb.report.api.valueobjs.ReportContentsVo;
import com.ibm.btb.report.api.valueobjs.ReportVo;

import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.ejb.EJBObject;

/**
 * This interface defines business methods that can be called remotely for the
 * report server.
 */
public interface ReportServer extends EJBObject {

    /**
     * Lists all of the specific PII Types.
     *
     * @return ArrayList of the specific PII Types.
     * @exception RemoteException if an error occurred processing this method call.
     */
    public ArrayList listPIITypes()
        throws RemoteException;

    /**
     * Lists all of the PII Types belonging to a privacy policy.
     *
     * @param policyVo the privacy policy whose PII Types are to be retrieved.
     * @return ArrayList of the PII Types belonging to a privacy policy.
     * @exception RSParameterException if the privacy policy list was incorrect.
     * @exception RSExistenceException if the privacy policy is not present in the list.
     * @exception RemoteException if an error occurred processing this method call.
     */
    public ArrayList listPIITypes( PrivacyPolicyVo policyVo )
        throws RSParameterException,
               RSExistenceException,
               RemoteException;

    /**
     * Lists all of the Monitors.
     *
     * @return ArrayList of the  Monitors.
     * @exception RemoteException if an error occurred processing this method call.
     */
    public ArrayList listMonitors()
        throws RemoteException;

    /**
     * Lists all of the Historical Monitors.
     *
     * @return ArrayList of the historical Monitors.
     * @exception RemoteException if an error occurred processing this method call.
     */
    public ArrayList listHistoricalMonitors()
        throws RemoteException;

    /**
     * Lists all of the PII Types belonging to a monitor.
     *
     * @param monitorVo the monitor whose PII Types are to be retrieved.
     * @return ArrayList of the PII Types belonging to a monitor.
     * @exception RSParameterException if the monitor list was incorrect.
     * @exception RSExistenceException if the monitor is not present in the list.
     * @exception RemoteException if an error occurred processing this method call.
     */
    public ArrayList listPIITypes( MonitorVo monitorVo )
        throws RSParameterException,
               RSExistenceException,
               RemoteException;

    /**
     * Lists all of the storage locations belonging to a monitor.
     *
     * @param monitorVo the monitor whose storage locations are to be retrieved.
     * @return ArrayList of the storage locations belonging to a monitor.
     * @exception RSParameterException if the monitor list was incorrect.
     * @exception RSExistenceException if the monitor is not present in the list.
     * @exception RemoteException if an error occurred processing this method call.
     */
    public ArrayList listStorageLocations( MonitorVo monitorVo )
        throws RSParameterException,
               RSExistenceException,
               RemoteException;

    /**
     * Lists all of the user identifiers that have events in a particular database.
     *
     * @return ArrayList of the user identifiers that have events in a particular database.
     * @exception RemoteException if an error occurred processing this method call.
     */
    public ArrayList listUserIdentifiers()
        throws RemoteException;

    /**
     * Lists all of the user identifiers in a particular database belonging to a monitor.
     *
     * @param monitorVo the monitor whose user identifiers are to be retrieved.
     * @return ArrayList of the user identifiers in a particular database belonging to a
     *         monitor.
     * @exception RSParameterException if the monitor list was incorrect.
     * @exception RSExistenceException if the monitor is not present in the list.
     * @exception RemoteException if an error occurred processing this method call.
     */
    public ArrayList listUserIdentifiers( MonitorVo monitorVo )
        throws RSParameterException,
               RSExistenceException,
               RemoteException;

    /**
     * Lists all of the report criteria.
     *
     * @return ArrayList of all the report criteria.
     * @exception RemoteException if an error occurred processing this method call.
     * @exception RSInternalException if an error occurred processing this method call.
     */
    public ArrayList listReportCriteria()
        throws RemoteException,
               RSInternalException;

    /**
     * Looks up a report criteria by name and returns it.
     *
     * @param criteriaName the name of the report criteria to be looked up.
     * @return CriteriaVo the report criteria who name was passed in.
     * @exception RSParameterException if the criteria name parameter was incorrect.
     * @exception RSExistenceException if the criteria was not found.
     * @exception RSInternalException if an error occurred processing this method call.
     * @exception RemoteException if an error occurred processing this method call.
     */
    public CriteriaVo lookupReportCriteria( String criteriaName )
        throws RSParameterException,
               RSExistenceException,
               RSInternalException,
               RemoteException;

    /**
     * Creates a report criteria.
     *
     * @param criteriaVo the report criteria which is to be created.
     * @return CriteriaVo the report criteria which was created.
     * @exception RSParameterException if the report criteria was incorrect.
     * @exception RSUniquenessException if the report criteria is not unique.
     * @exception RemoteException if an error occurred processing this method call.
     */
    public CriteriaVo createReportCriteria( CriteriaVo criteriaVo )
        throws RSParameterException,
               RSUniquenessException,
               RemoteException;

    /**
     * Updates a report criteria.
     *
     * @param criteriaVo the report criteria which is to be updated.
     * @param allowHistoricMonitor true if an historical monitor can be set as part of
     *        the report criteria.
     * @return CriteriaVo the report criteria which was updated.
     * @exception RSParameterException if the report criteria was incorrect.
     * @exception RSExistenceException if the report criteria was not found.
     * @exception RSConcurrencyException if the report criteria was updated by another
     *            user since this user loaded the data.
     * @exception RemoteException if an error occurred processing this method call.
     */
    public CriteriaVo updateReportCriteria( CriteriaVo criteriaVo, boolean allowHistoricMonitor )
        throws RSParameterException,
               RSExistenceException,
               RSConcurrencyException,
               RemoteException;

    /**
     * Deletes a report criteria.
     *
     * @param criteriaVo the report criteria which is to be deleted.
     * @exception RSParameterException if the report criteria was incorrect.
     * @exception RSExistenceException if the report criteria was not found.
     * @exception RSConcurrencyException if the report criteria was updated by another
     *            user since this user loaded the data.
     * @exception RemoteException if an error occurred processing this method call.
     */
    public void deleteReportCriteria( CriteriaVo criteriaVo )
        throws RSParameterException,
               RSExistenceException,
               RSConcurrencyException,
               RemoteException;

    /**
     * Starts generation of a report using the selection criteria in the report.
     *
     * @param reportVo the report whose generation is to be started.
     * @return ReportVo the report whose generation was started.
     * @exception RSParameterException if the report criteria was incorrect.
     * @exception RSExistenceException if the monitor or report criteria was not found.
     * @exception RSInternalException if a system error occurred processing this method call.
     * @exception RemoteException if an error occurred processing this method call.
     */
    public ReportVo startReportProcessing( ReportVo reportVo )
        throws RSParameterException,
               RSExistenceException,
               RSInternalException,
               RemoteException;

    /**
     * Lists all of the reports.
     *
     * @return ArrayList of all the reports.
     * @exception RemoteException if an error occurred processing this method call.
     * @exception RSInternalException if an error occurred processing this method call.
     */
    public ArrayList listReports()
        throws RemoteException,
               RSInternalException;

    /**
     * Lookup a specific report.
     *
     * @param reportId the id of the report to be looked up.
     * @return ReportVo the report who id was passed in.
     * @exception RSParameterException if the report id was incorrect.
     * @exception RSExistenceException if the report was not found.
     * @exception RemoteException if an error occurred processing this method call.
     */
    public ReportVo lookupReport( String reportId )
        throws RSParameterException,
               RSExistenceException,
               RemoteException;

    /**
     * Creates a report from a criteria.
     *
     * @param criteriaVo the report criteria the report is created from.
     * @return ReportVo the report which was created.
     * @exception RSParameterException if the criteria parameter was incorrect.
     * @exception RSExistenceException if the criteria was not found.
     * @exception RemoteException if an error occurred processing this method call.
     */
    public ReportVo createReport( CriteriaVo criteriaVo )
        throws RSParameterException,
               RSExistenceException,
               RemoteException;

    /**
     * Gets the contents of a report.
     *
     * @param reportVo the report whose contents are to be retrieved.
     * @return ReportContentsVo - the contents of the report.
     * @exception RSParameterException if the report id was incorrect.
     * @exception RSExistenceException if the report contents was not found.
     * @exception RSProhibitedException if the invocation of this method was not
     *            allowed.
     * @exception RemoteException if an error occurred processing this method call.
     */
    public ReportContentsVo getReportContents( ReportVo reportVo )
        throws RSParameterException,
               RSExistenceException,
               RSProhibitedException,
               RemoteException;

    /**
     * Gets a section of the contents of a report.
     *
     * @param reportVo the report whose contents are to be retrieved.
     * @param sectionNumber the number of the section of the report to be retrieved.
     * @return ReportContentsVo - the contents of the report.
     * @exception RSParameterException if the report id was incorrect.
     * @exception RSExistenceException if the report contents was not found.
     * @exception RSProhibitedException if the invocation of this method was not
     *            allowed.
     * @exception RemoteException if an error occurred processing this method call.
     */
    public ReportContentsVo getReportContents( ReportVo reportVo, int sectionNumber )
        throws RSParameterException,
               RSExistenceException,
               RSProhibitedException,
               RemoteException;

    /**
     * Deletes a report.
     *
     * @param reportVo the report which is to be deleted.
     * @exception RSParameterException if the report was incorrect.
     * @exception RSExistenceException if the report was not found.
     * @exception RSInternalException if an error occurred processing this method call.
     * @exception RemoteException if an error occurred processing this method call.
     */
    public void deleteReport( ReportVo reportVo )
        throws RSParameterException,
               RSExistenceException,
               RSInternalException,
               RemoteException;


    /**
     * Refresh the selection criteria.
     *
     * @param criteriaVo the selection criteria to be refreshed.
     * @return CriteriaVo - the refreshed criteria.
     * @exception RSParameterException if the criteria was incorrect.
     * @exception RSExistenceException if the criteria was not found.
     * @exception RemoteException if an error occurred processing this method call.
     */
    public CriteriaVo refresh( CriteriaVo criteriaVo )
        throws RSParameterException,
               RSExistenceException,
               RemoteException;


    /**
     * List the privacy policies
     *
     * @param activeOnly only active privacy policies will be returned, if true
     * @param currentOnly only the current privacy policy will be returned, if true
     * @exception RemoteException if an error occurred processing this method call
     */
    public ArrayList listPrivacyPolicies( boolean activeOnly, boolean currentOnly )
        throws RemoteException;

} // ReportServer
