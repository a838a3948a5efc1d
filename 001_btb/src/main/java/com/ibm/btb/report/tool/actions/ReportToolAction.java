/*
 * Gives report-tool Struts actions shared helpers that list, create, update, delete, start and
 * fetch reports and criteria on the report server, and that turn report contents or criteria into
 * formatted text. Each server helper first resolves an IServerConnection through
 * getServerConnection, which walks from the action's servlet to its ServletContext and the
 * IReportServices object stored there, so nothing is cached between calls. Server and formatting
 * failures are caught, logged, mapped to an ActionError message key and rethrown from a finally
 * block as WebappDisplayException, the only exception these helpers declare. Starting a report
 * first turns a relative time window in the criteria into absolute start and end times, then makes
 * two server calls in a fixed order: create, then start processing. The remaining helpers work
 * only on local data: trimming a monitor selection form, inserting a policy into a
 * name-and-version ordered list and finding a policy's position.
 */
package com.ibm.btb.report.tool.actions;

import com.ibm.btb.report.api.constants.IReportType;
import com.ibm.btb.report.api.criteria.GlobalAccessCriteria;
import com.ibm.btb.report.api.criteria.IndividualAccessCriteria;
import com.ibm.btb.report.api.criteria.SelectionCriteria;
import com.ibm.btb.report.api.exceptions.RSExistenceException;
import com.ibm.btb.report.api.exceptions.RSUniquenessException;
import com.ibm.btb.report.api.exceptions.ReportServerException;
import com.ibm.btb.report.api.valueobjs.CriteriaVo;
import com.ibm.btb.report.api.valueobjs.MonitorVo;
import com.ibm.btb.report.api.valueobjs.PrivacyPolicyVo;
import com.ibm.btb.report.api.valueobjs.ReportContentsVo;
import com.ibm.btb.report.api.valueobjs.ReportVo;
import com.ibm.btb.report.tool.business.FormattingException;
import com.ibm.btb.report.tool.business.IFormatter;
import com.ibm.btb.report.tool.business.IReportServices;
import com.ibm.btb.report.tool.forms.CriteriaEntryForm;
import com.ibm.btb.report.tool.forms.GlobalAccessEntryForm;
import com.ibm.btb.report.tool.server.IServerConnection;
import com.ibm.btb.report.tool.utils.IReportConstants;
import com.ibm.btb.report.tool.utils.IReportMessageConstants;
import com.ibm.btb.utils.LogTraceWrapper;
import com.ibm.btb.webapp.struts.PrivacyAction;
import com.ibm.btb.webapp.struts.WebappDisplayException;

import java.rmi.RemoteException;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServlet;

import org.apache.struts.action.ActionError;

/**
 * <B>ReportToolAction</B> is an abstract base class for the report tool
 * actions.  This class relies upon the report services object for
 * server connections and access to formatters.
 */
public abstract class ReportToolAction extends PrivacyAction implements IReportConstants,
                                                                        IReportMessageConstants {

  private static final String CR = 
    "Licensed Materials - Property of Acme " +
    "5724-C07 " +
    "(c) Copyright Acme Inc.  2001, 2003 " +
    "All Rights Reserved " +
    "US Government Users Restricted Rights - Use, duplication or " +
    "disclosure restricted by GSA ADP Schedule Contract with Acme Inc. ";
  private static final String BI = 
    "$Revision: @(#)44 1.32 pm/code/webapp/src/com/ibm/btb/report/tool/actions/ReportToolAction.java, TUG_AUDIT, pm_1.2.3, 051018d 04/02/28 12:45:19 $";

  /**
   * Shared by all instances and methods; every trace call is guarded by isTracing with the same
   * masks throughout: 1024 before entry, 2048 before exit, 512 before debug text and 8192 before
   * dumping a caught exception.
   */
  private static final LogTraceWrapper log = new LogTraceWrapper("RPTTOOL");

/*=================================================================================================
* Protected methods
* ================================================================================================*/

  protected void deleteCriteria(CriteriaVo selectedCriteria)
    throws WebappDisplayException {

    // Asks the server to delete the given criteria and returns nothing on success. Like the other
    // server helpers, it keeps the mapped ActionError and the caught exception in locals so one
    // finally block can log and throw for every catch. The connection is looked up before the try,
    // so an unavailable connection throws its own WebappDisplayException before any remote call is
    // attempted.
    IServerConnection serverConnection = null;
    ActionError error = null;
    Exception e = null;

    if (log.isTracing(1024L)) { log.entry(this, "deleteCriteria",
                           "Entering deleteCriteria(CriteriaVo)", new Object [] {selectedCriteria}); }

    // Retrieve a server connection
    serverConnection = getServerConnection();

    // Tell the report server to delete the criteria
    try {
      // A missing criteria maps to rpt_criteria_invalid_selection, any other server error to
      // rpt_object_retrieval_failure, and a transport failure to rpt_remote_failure.
      serverConnection.deleteReportCriteria(selectedCriteria);
    } catch (RSExistenceException rsee) {
      error = new ActionError("rpt_criteria_invalid_selection");
      e = rsee;

      log.error(this, "deleteCriteria", "rpt_criteria_invalid_selection");
      log.trap(this, "deleteCriteria", e);

    } catch (ReportServerException rse) {
      error = new ActionError("rpt_object_retrieval_failure");
      e = rse;

      log.error(this, "deleteCriteria", "rpt_object_retrieval_failure");
      log.trap(this, "deleteCriteria", e);

    } catch (RemoteException re) {
      error = new ActionError("rpt_remote_failure");
      e = re;

      log.error(this, "deleteCriteria", "rpt_remote_failure");
      log.trap(this, "deleteCriteria", e);

    } finally {
      // error is set only by the catch blocks above, so a successful call skips this. An unchecked
      // exception leaves error null and propagates unchanged, while a caught one is replaced by a
      // WebappDisplayException that carries only the message key.
      if (error != null) {
        if (log.isTracing(8192L)) {
          log.exception(this, "deleteCriteria", e);
        }

        throw new WebappDisplayException(error);
      }
    }

    // Reached only when no exception was thrown, so exit traces record successful calls alone.
    if (log.isTracing(2048L)) { log.exit(this, "deleteCriteria",
                          "Exiting deleteCriteria(CriteriaVo)"); }
  }

  /**
   * Deletes the given report on the server, using the same three-way mapping as deleteCriteria but
   * with rpt_report_invalid_selection when the report does not exist.
   */
  protected void deleteReport(ReportVo selectedRpt)
    throws WebappDisplayException {

    IServerConnection serverConnection = null;
    ActionError error = null;
    Exception e = null;

    if (log.isTracing(1024L)) { log.entry(this, "deleteReport",
                           "Entering deleteReport(ReportVo)", new Object [] {selectedRpt}); }

    // Retrieve a server connection
    serverConnection = getServerConnection();

    // Tell the report server to delete the report
    try {
      serverConnection.deleteReport(selectedRpt);
    } catch (RSExistenceException rsee) {
      error = new ActionError("rpt_report_invalid_selection");
      e = rsee;

      log.error(this, "deleteReport", "rpt_report_invalid_selection");
      log.trap(this, "deleteReport", e);

    } catch (ReportServerException rse) {
      error = new ActionError("rpt_object_retrieval_failure");
      e = rse;

      log.error(this, "deleteReport", "rpt_object_retrieval_failure");
      log.trap(this, "deleteReport", e);

    } catch (RemoteException re) {
      error = new ActionError("rpt_remote_failure");
      e = re;

      log.error(this, "deleteReport", "rpt_remote_failure");
      log.trap(this, "deleteReport", e);

    } finally {
      if (error != null) {
        if (log.isTracing(8192L)) {
          log.exception(this, "deleteReport", e);
        }

        throw new WebappDisplayException(error);
      }
    }

    if (log.isTracing(2048L)) { log.exit(this, "deleteReport",
                          "Exiting deleteReport(ReportVo)"); }
  }

  /**
   * Returns the server's privacy policy list, passing both flags straight through. Unlike the
   * monitor, criteria and report lists, this one is returned in the order the server supplies, and
   * only RemoteException is mapped, to rpt_remote_failure.
   */
  protected ArrayList getPolicyList(boolean includeDraft, boolean includeArchive)
    throws WebappDisplayException {

    IServerConnection serverConn = null;
    ActionError error = null;
    Exception e = null;
    ArrayList list = null;

    if (log.isTracing(1024L)) { log.entry(this, "getPolicyList",
                           "Entering getPolicyList(boolean)", new Object [] {new Boolean(includeDraft)}); }
    
    // Retrieve a server connection
    serverConn = getServerConnection();

    // Retrieve the list of privacy policies
    try {
      // The returned list is handed back as is; a null from the connection would reach the caller
      // unchanged.
      list = serverConn.listPrivacyPolicies(includeDraft, includeArchive);
    } catch (RemoteException re) {
      error = new ActionError("rpt_remote_failure");
      e = re;

      log.error(this, "getPolicyList", "rpt_remote_failure");
      log.trap(this, "getPolicyList", e);
    } finally {
      if (error != null) {
        if (log.isTracing(8192L)) {
          log.exception(this, "getPolicyList", e);
        }

        throw new WebappDisplayException(error);
      }
    }

    if (log.isTracing(2048L)) { log.exit(this, "getPolicyList",
                          "Exiting getPolicyList(boolean)", new Object [] {list}); }

    return list;
  }

  /**
   * Returns the server's monitor list sorted into natural order, so the elements must implement
   * Comparable.
   */
  protected ArrayList getMonitorList()
    throws WebappDisplayException {

    IServerConnection serverConn = null;
    ActionError error = null;
    Exception e = null;
    ArrayList list = null;

    if (log.isTracing(1024L)) { log.entry(this, "getMonitorList",
                           "Entering getMonitorList()"); }

    // Retrieve a server connection
    serverConn = getServerConnection();

    // Retrieve the list of monitors
    try {
      list = serverConn.listMonitors();
      // Sorts in place the very list the connection returned. A ClassCastException from
      // non-comparable elements is not one of the mapped failures and escapes unwrapped.
      Collections.sort(list);
    } catch (RemoteException re) {
      error = new ActionError("rpt_remote_failure");
      e = re;

      log.error(this, "getMonitorList", "rpt_remote_failure");
      log.trap(this, "getMonitorList", e);
    } finally {
      if (error != null) {
        if (log.isTracing(8192L)) {
          log.exception(this, "getMonitorList", e);
        }

        throw new WebappDisplayException(error);
      }
    }

    if (log.isTracing(2048L)) { log.exit(this, "getMonitorList",
                          "Exiting getMonitorList()", new Object [] {list}); }

    return list;
  }

  /**
   * Same flow as getMonitorList but for historical monitors; the sorted list is returned.
   */
  protected ArrayList getHistoricalMonitorList()
    throws WebappDisplayException {

    IServerConnection serverConn = null;
    ActionError error = null;
    Exception e = null;
    ArrayList list = null;

    if (log.isTracing(1024L)) { log.entry(this, "getHistoricalMonitorList",
                           "Entering getHistoricalMonitorList()"); }

    // Retrieve a server connection
    serverConn = getServerConnection();

    // Retrieve the list of historical monitors
    try {
      list = serverConn.listHistoricalMonitors();
      Collections.sort(list);
    } catch (RemoteException re) {
      error = new ActionError("rpt_remote_failure");
      e = re;

      log.error(this, "getHistoricalMonitorList", "rpt_remote_failure");
      log.trap(this, "getHistoricalMonitorList", e);
    } finally {
      if (error != null) {
        if (log.isTracing(8192L)) {
          log.exception(this, "getHistoricalMonitorList", e);
        }

        throw new WebappDisplayException(error);
      }
    }

    if (log.isTracing(2048L)) { log.exit(this, "getMonitorList",
                          "Exiting getHistoricalMonitorList()", new Object [] {list}); }

    return list;
  }

  /**
   * Returns all report criteria sorted in natural order. Here a ReportServerException maps to
   * rpt_server_failure rather than the retrieval key used by the delete and lookup helpers.
   */
  protected ArrayList getCriteriaList()
    throws WebappDisplayException {

    IServerConnection serverConn = null;
    ActionError error = null;
    Exception e = null;
    ArrayList list = null;

    if (log.isTracing(1024L)) { log.entry(this, "getCriteriaList",
                           "Entering getCriteriaList()"); }

    // Retrieve a server connection
    serverConn = getServerConnection();

    // Retrieve the list of criteria
    try {
      list = serverConn.listReportCriteria();
      Collections.sort(list);
    } catch (ReportServerException rse) {
      error = new ActionError("rpt_server_failure");
      e = rse;

      log.error(this, "getCriteriaList", "rpt_server_failure");
      log.trap(this, "getCriteriaList", e);
    } catch (RemoteException re) {
      error = new ActionError("rpt_remote_failure");
      e = re;

      log.error(this, "getCriteriaList", "rpt_remote_failure");
      log.trap(this, "getCriteriaList", e);
    } finally {
      if (error != null) {
        if (log.isTracing(8192L)) {
          log.exception(this, "getCriteriaList", e);
        }

        throw new WebappDisplayException(error);
      }
    }

    if (log.isTracing(2048L)) { log.exit(this, "getCriteriaList",
                          "Exiting getCriteriaList()", new Object [] {list}); }

    return list;
  }

  /**
   * Returns all reports sorted in natural order, with the same error mapping as getCriteriaList.
   */
  protected ArrayList getReportList()
    throws WebappDisplayException {

    IServerConnection serverConn = null;
    ActionError error = null;
    Exception e = null;
    ArrayList list = null;

    if (log.isTracing(1024L)) { log.entry(this, "getReportList",
                           "Entering getReportList()"); }

    // Retrieve a server connection
    serverConn = getServerConnection();

    // Retrieve the list of reports
    try {
      list = serverConn.listReports();
      Collections.sort(list);
    } catch (ReportServerException rse) {
      error = new ActionError("rpt_server_failure");
      e = rse;

      log.error(this, "getReportList", "rpt_server_failure");
      log.trap(this, "getReportList", e);
    } catch (RemoteException re) {
      error = new ActionError("rpt_remote_failure");
      e = re;

      log.error(this, "getReportList", "rpt_remote_failure");
      log.trap(this, "getReportList", e);
    } finally {
      if (error != null) {
        if (log.isTracing(8192L)) {
          log.exception(this, "getReportList", e);
        }

        throw new WebappDisplayException(error);
      }
    }

    if (log.isTracing(2048L)) { log.exit(this, "getReportList",
                          "Exiting getReportList()", new Object [] {list}); }

    return list;
  }

  /**
   * Creates a report from the criteria and then starts its processing, in two separate try blocks
   * so a creation failure never reaches the start call. Before creation the criteria details are
   * rewritten in place with absolute times, so the caller's CriteriaVo is changed by this call.
   * The returned ReportVo is the one given back by startReportProcessing, not the one from
   * createReport.
   */
  protected ReportVo startReport(CriteriaVo selectedCriteria,
                                 Locale userLocale4ReportDates)
    throws WebappDisplayException {

    IServerConnection serverConnection = null;
    ActionError error = null;
    Exception e = null;
    ReportVo newReport = null;

    if (log.isTracing(1024L)) { log.entry(this, "startReport",
                           "Entering startReport(CriteriaVo, Locale)",
                           new Object [] {selectedCriteria, userLocale4ReportDates}); }

    // Retrieve a server connection
    serverConnection = getServerConnection();

    try {

      // Update the selection criteria with user-local specific
      // date/time information and use the criteria to create a new
      // report
      updateDateTimeInformation(selectedCriteria.getCriteriaDetails(), userLocale4ReportDates);
      // The criteria passed here already carry absolute start and end times when they were
      // relative; a missing criteria maps to rpt_criteria_invalid_selection and other server
      // errors to rpt_server_failure.
      newReport = serverConnection.createReport(selectedCriteria);

    } catch (RSExistenceException rsee) {
      error = new ActionError("rpt_criteria_invalid_selection");
      e = rsee;

      log.error(this, "startReport", "rpt_criteria_invalid_selection");
      log.trap(this, "startReport", e);

    } catch (ReportServerException rse) {
      error = new ActionError("rpt_server_failure");
      e = rse;

      log.error(this, "startReport", "rpt_server_failure");
      log.trap(this, "startReport", e);

    } catch (RemoteException re) {
      error = new ActionError("rpt_remote_failure");
      e = re;

      log.error(this, "startReport", "rpt_remote_failure");
      log.trap(this, "startReport", e);
    } finally {
      if (error != null) {
        if (log.isTracing(8192L)) {
          log.exception(this, "startReport", e);
        }

        throw new WebappDisplayException(error);
      }
    }

    // Reached only when creation succeeded, since any failure above has already thrown from the
    // finally block.
    if (log.isTracing(512L)) {
      log.debug(this, "startReport", "Created report on the server, about to start report processing");
    }

    // error and e are still null here because the first phase would have thrown otherwise, so the
    // second finally reacts only to failures of the start call. The report from createReport is
    // passed in and replaced by the server's result.
    try {

      // Start the report processing
      newReport = serverConnection.startReportProcessing(newReport);

    } catch (ReportServerException rse) {
      error = new ActionError("rpt_server_failure");
      e = rse;

      log.error(this, "startReport", "rpt_server_failure");
      log.trap(this, "startReport", e);

    } catch (RemoteException re) {
      error = new ActionError("rpt_remote_failure");
      e = re;

      log.error(this, "startReport", "rpt_remote_failure");
      log.trap(this, "startReport", e);
    } finally {
      if (error != null) {
        if (log.isTracing(8192L)) {
          log.exception(this, "startReport", e);
        }

        throw new WebappDisplayException(error);
      }
    }

    if (log.isTracing(2048L)) { log.exit(this, "startReport",
                          "Exiting startReport(CriteriaVo, Locale)", new Object [] {newReport}); }

    return newReport;
  }

  /**
   * Returns the personal information types the server lists for one monitor, unsorted, mapping
   * server errors to rpt_server_failure and transport errors to rpt_remote_failure.
   */
  protected ArrayList getTypeList(MonitorVo monitor)
    throws WebappDisplayException {

    IServerConnection serverConn = null;
    ActionError error = null;
    Exception e = null;
    ArrayList list = null;

    if (log.isTracing(1024L)) { log.entry(this, "getTypeList",
                           "Entering getTypeList(MonitorVo)", 
                           new Object [] {monitor}); }
    
    // Retrieve a server connection
    serverConn = getServerConnection();

    try {

      // Retrieve the list of personal information types
      list = serverConn.listPIITypes(monitor);

    } catch (ReportServerException rse) {
      error = new ActionError("rpt_server_failure");
      e = rse;

      log.error(this, "getTypeList", "rpt_server_failure");
      log.trap(this, "getTypeList", e);

    } catch (RemoteException re) {
      error = new ActionError("rpt_remote_failure");
      e = re;

      log.error(this, "getTypeList", "rpt_remote_failure");
      log.trap(this, "getTypeList", e);

    } finally {
      if (error != null) {
        if (log.isTracing(8192L)) {
          log.exception(this, "getTypeList", e);
        }

        throw new WebappDisplayException(error);
      }
    }

    if (log.isTracing(2048L)) { log.exit(this, "getTypeList",
                          "Exiting getTypeList(MonitorVo)", new Object [] {list}); }

    return list;
  }

  /**
   * Overload of getTypeList that asks for the types of a privacy policy instead of a monitor, with
   * identical error handling.
   */
  protected ArrayList getTypeList(PrivacyPolicyVo policy)
    throws WebappDisplayException {

    IServerConnection serverConn = null;
    ActionError error = null;
    Exception e = null;
    ArrayList list = null;

    if (log.isTracing(1024L)) { log.entry(this, "getTypeList",
                           "Entering getTypeList(PrivacyPolicyVo)", 
                           new Object [] {policy}); }
    
    // Retrieve a server connection
    serverConn = getServerConnection();

    try {

      // Retrieve the list of personal information types
      list = serverConn.listPIITypes(policy);

    } catch (ReportServerException rse) {
      error = new ActionError("rpt_server_failure");
      e = rse;

      log.error(this, "getTypeList", "rpt_server_failure");
      log.trap(this, "getTypeList", e);

    } catch (RemoteException re) {
      error = new ActionError("rpt_remote_failure");
      e = re;

      log.error(this, "getTypeList", "rpt_remote_failure");
      log.trap(this, "getTypeList", e);

    } finally {
      if (error != null) {
        if (log.isTracing(8192L)) {
          log.exception(this, "getTypeList", e);
        }

        throw new WebappDisplayException(error);
      }
    }

    if (log.isTracing(2048L)) { log.exit(this, "getTypeList",
                          "Exiting getTypeList(PrivacyPolicyVo)", new Object [] {list}); }

    return list;
  }

  /**
   * Gathers the user identifiers of every monitor in monitorList into one sorted list, making one
   * server call per monitor. monitorList must not be null and each element must be a MonitorVo; an
   * empty list gives an empty result without contacting the server.
   */
  protected ArrayList getIdentifierList(ArrayList monitorList)
    throws WebappDisplayException {

    IServerConnection serverConn = null;
    ActionError error = null;
    Exception e = null;
    ArrayList list = null;

    if (log.isTracing(1024L)) { log.entry(this, "getIdentifierList",
                           "Entering getIdentifierList(ArrayList)", 
                           new Object [] {monitorList}); }

    // Retrieve a server connection
    serverConn = getServerConnection();

    try {

      // Set up our local list
      list = new ArrayList(monitorList.size());

      // Identifiers are concatenated as returned, so one that appears under two monitors is kept
      // twice; after sorting the copies sit next to each other. A failure on any monitor discards
      // the identifiers already gathered.
      for (int i = 0; i < monitorList.size(); i++) {
        ArrayList tempIdentifiers = null;

        // Retrieve the server-side list of user identifiers for this monitor
        tempIdentifiers = serverConn.listUserIdentifiers((MonitorVo) monitorList.get(i));
  
        // Grows the backing array once per monitor so addAll does not have to resize it again; the
        // result is the same without it.
        list.ensureCapacity(list.size() + tempIdentifiers.size());
        list.addAll(tempIdentifiers);
      }

      // Sorted in natural order only after all monitors are merged, so the final order does not
      // depend on monitor order.
      Collections.sort(list);

    } catch (ReportServerException rse) {
      error = new ActionError("rpt_server_failure");
      e = rse;

      log.error(this, "getIdentifierList", "rpt_server_failure");
      log.trap(this, "getIdentifierList", e);

    } catch (RemoteException re) {
      error = new ActionError("rpt_remote_failure");
      e = re;

      log.error(this, "getIdentifierList", "rpt_remote_failure");
      log.trap(this, "getIdentifierList", e);

    } finally {
      if (error != null) {
        if (log.isTracing(8192L)) {
          log.exception(this, "getIdentifierList", e);
        }

        throw new WebappDisplayException(error);
      }
    }

    if (log.isTracing(2048L)) { log.exit(this, "getIdentifierList",
                          "Exiting getIdentifierList(ArrayList)", new Object [] {list}); }

    return list;
  }

  /**
   * Fetches one section of a report and formats it into a string. The server fetch uses the same
   * error mapping as lookupReport; after it succeeds, the formatter is chosen by report type,
   * privacy policy reports going to the P3P formatter and all others to the report formatter. A
   * missing formatter throws from its getter with rpt_formatter_not_available before any
   * formatting begins. Both locales and params are passed straight to the formatter.
   */
  protected String loadFormattedReport(ReportVo report,
                                       Locale userLocale,
                                       Locale userLocale4ReportDates,
                                       int section,
                                       Hashtable params)
    throws WebappDisplayException {

    IServerConnection serverConnection = null;
    IFormatter formatter = null;
    ActionError error = null;
    Exception e = null;
    ReportContentsVo contents = null;
    String formattedStr = null;

    if (log.isTracing(1024L)) { log.entry(this, "loadFormattedReport",
                           "loadFormattedReport(ReportVo, Locale)",
                           new Object [] {report, userLocale}); }

    // Retrieve a server connection
    serverConnection = getServerConnection();

    try {

      // Retrieve the specified report contents using the server connection
      contents = serverConnection.getReportContents(report, section);

    } catch (RSExistenceException rsee) {
      error = new ActionError("rpt_report_invalid_selection");
      e = rsee;

      log.error(this, "loadFormattedReport", "rpt_report_invalid_selection");
      log.trap(this, "loadFormattedReport", e);

    } catch (ReportServerException rse) {
      error = new ActionError("rpt_object_retrieval_failure");
      e = rse;

      log.error(this, "loadFormattedReport", "rpt_object_retrieval_failure");
      log.trap(this, "loadFormattedReport", e);

    } catch (RemoteException re) {
      error = new ActionError("rpt_remote_failure");
      e = re;

      log.error(this, "loadFormattedReport", "rpt_remote_failure");
      log.trap(this, "loadFormattedReport", e);

    } finally {
      if (error != null) {
        if (log.isTracing(8192L)) {
          log.exception(this, "loadFormattedReport", e);
        }

        throw new WebappDisplayException(error);
      }
    }

    // The privacy policy report is a P3P report
    if (report.getReportType() == IReportType.PRIVACY_POLICY_RPT) {

      // Retrieve the P3P formatter
      formatter = getP3PFormatter();

    } else {

      // Retrieve the normal report formatter
      formatter = getReportFormatter();
    }

    // At this point the contents were fetched and a non-null formatter was found, since either
    // failure has already thrown.
    if (log.isTracing(512L)) {
      log.debug(this, "loadFormattedReport", "Accessed report contents from server, about to perform formatting");
    }

    // error is null here for the same reason as in startReport, so this finally reacts only to a
    // FormattingException, which maps to rpt_formatting_failure.
    try {

      // Format the report contents
      formattedStr = formatter.format(contents.getReportContents(), userLocale, userLocale4ReportDates, params);

    } catch (FormattingException fe) {
      error = new ActionError("rpt_formatting_failure");
      e = fe;

      log.error(this, "loadFormattedReport", "rpt_formatting_failure");
      log.trap(this, "loadFormattedReport", e);

    } finally {
      if (error != null) {
        if (log.isTracing(8192L)) {
          log.exception(this, "loadFormattedReport", e);
        }

        throw new WebappDisplayException(error);
      }
    }

    if (log.isTracing(2048L)) { log.exit(this, "loadFormattedReport",
                          "Exiting loadFormattedReport(ReportVo, Locale)",
                          new Object [] {formattedStr}); }

    return formattedStr;
  }

  /**
   * Formats the report's criteria display text without contacting the server; only the formatter
   * lookup and the formatting can fail. forReport picks between the criteria formatter for the
   * full report and the one for the main screen.
   */
  protected String loadFormattedCriteria(ReportVo report, 
                                         Locale userLocale,
                                         Locale userLocale4ReportDates,
                                         boolean forReport)
    throws WebappDisplayException {

    IServerConnection serverConnection = null;
    IFormatter formatter = null;
    ActionError error = null;
    Exception e = null;
    ReportContentsVo contents = null;
    String formattedStr = null;

    if (log.isTracing(1024L)) { log.entry(this, "loadFormattedCriteria",
                           "Entering loadFormattedCriteria(ReportVo, Locale, boolean)",
                           new Object [] {report, userLocale, new Boolean(forReport)}); }

    // Both branches go through report services, so a missing servlet, context or services object
    // fails here with rpt_services_not_available.
    if (forReport) {

      // Retrieve the criteria formatter for use with the full report
      formatter = getReportCriteriaFormatter();

    } else {

      // Retrieve the criteria formatter for use with the main screen
      formatter = getMainCriteriaFormatter();
    }

    // No extra parameters are passed to the criteria formatters, unlike report formatting.
    try {

      // Format the criteria display XML
      formattedStr = formatter.format(report.getCriteriaDisplayXML(), userLocale, userLocale4ReportDates, null);

    } catch (FormattingException fe) {
      error = new ActionError("rpt_formatting_failure");
      e = fe;

      log.error(this, "loadFormattedCriteria", "rpt_formatting_failure");
      log.trap(this, "loadFormattedCriteria", e);

    } finally {
      if (error != null) {
        if (log.isTracing(8192L)) {
          log.exception(this, "loadFormattedCriteria", e);
        }

        throw new WebappDisplayException(error);
      }
    }

    if (log.isTracing(2048L)) { log.exit(this, "loadFormattedCriteria",
                          "Exiting loadFormattedCriteria(ReportVo, Locale, boolean)",
                          new Object [] {formattedStr}); }

    return formattedStr;
  }

  /**
   * Fetches the report stored under reportKey. A key the server does not know maps to
   * rpt_report_invalid_selection, other server errors to rpt_object_retrieval_failure.
   */
  protected ReportVo lookupReport(String reportKey)
    throws WebappDisplayException {

    IServerConnection serverConnection = null;
    ActionError error = null;
    Exception e = null;
    ReportVo report = null;

    if (log.isTracing(1024L)) { log.entry(this, "lookupReport",
                           "Entering lookupReport(String)",
                           new Object [] {reportKey}); }

    // Retrieve a server connection
    serverConnection = getServerConnection();

    try {

      // Retrieve the report with the specified key using the server
      // connection
      report = serverConnection.lookupReport(reportKey);

    } catch (RSExistenceException rsee) {
      error = new ActionError("rpt_report_invalid_selection");
      e = rsee;

      log.error(this, "lookupReport", "rpt_report_invalid_selection");
      log.trap(this, "lookupReport", e);

    } catch (ReportServerException rse) {
      error = new ActionError("rpt_object_retrieval_failure");
      e = rse;

      log.error(this, "lookupReport", "rpt_object_retrieval_failure");
      log.trap(this, "lookupReport", e);

    } catch (RemoteException re) {
      error = new ActionError("rpt_remote_failure");
      e = re;

      log.error(this, "lookupReport", "rpt_remote_failure");
      log.trap(this, "lookupReport", e);

    } finally {
      if (error != null) {
        if (log.isTracing(8192L)) {
          log.exception(this, "lookupReport", e);
        }

        throw new WebappDisplayException(error);
      }
    }

    if (log.isTracing(2048L)) { log.exit(this, "lookupReport",
                          "Exiting lookupReport(String)",
                          new Object [] {report}); }

    return report;
  }

  /**
   * Returns one section of a report's contents unformatted; this is the same fetch and mapping as
   * the first phase of loadFormattedReport.
   */
  protected ReportContentsVo getReportContents(ReportVo report, int section)
    throws WebappDisplayException {

    IServerConnection serverConnection = null;
    ActionError error = null;
    Exception e = null;
    ReportContentsVo contents = null;

    if (log.isTracing(1024L)) { log.entry(this, "getReportContents",
                           "Entering getReportContents(ReportVo, int)",
                           new Object [] {report, new Integer(section)}); }

    // Retrieve a server connection
    serverConnection = getServerConnection();

    try {

      // Retrieve the specified report contents using the server connection
      contents = serverConnection.getReportContents(report, section);

    } catch (RSExistenceException rsee) {
      error = new ActionError("rpt_report_invalid_selection");
      e = rsee;

      log.error(this, "getReportContents", "rpt_report_invalid_selection");
      log.trap(this, "getReportContents", e);

    } catch (ReportServerException rse) {
      error = new ActionError("rpt_object_retrieval_failure");
      e = rse;

      log.error(this, "getReportContents", "rpt_object_retrieval_failure");
      log.trap(this, "getReportContents", e);

    } catch (RemoteException re) {
      error = new ActionError("rpt_remote_failure");
      e = re;

      log.error(this, "getReportContents", "rpt_remote_failure");
      log.trap(this, "getReportContents", e);

    } finally {
      if (error != null) {
        if (log.isTracing(8192L)) {
          log.exception(this, "getReportContents", e);
        }

        throw new WebappDisplayException(error);
      }
    }

    if (log.isTracing(2048L)) { log.exit(this, "getReportContents",
                          "Exiting getReportContents(ReportVo)",
                          new Object [] {contents}); }

    return contents;
  }

  /**
   * Builds a CriteriaVo locally from the name, type and selection and asks the server to create
   * it. A name already in use maps to rpt_criteria_name_duplicate. The value returned is the
   * server's object, not the locally built one, so callers should use it for later updates or
   * deletes.
   */
  protected CriteriaVo createReportCriteria(String name,
                                            int reportType,
                                            SelectionCriteria sc)
    throws WebappDisplayException {

    IServerConnection serverConnection = null;
    ActionError error = null;
    Exception e = null;
    CriteriaVo criteria = null;
    CriteriaVo newCriteria = null;

    if (log.isTracing(1024L)) { log.entry(this, "createReportCriteria",
                           "Entering createReportCriteria(String, int, SelectionCriteria)",
                           new Object [] {name, new Integer(reportType), sc}); }

    // Retrieve a server connection
    serverConnection = getServerConnection();

    try {

      // Create a new criteria object using the specified information
      newCriteria = new CriteriaVo(name, reportType, sc);

      // Create the new criteria
      criteria = serverConnection.createReportCriteria(newCriteria);

    } catch (RSUniquenessException rue) {
      error = new ActionError("rpt_criteria_name_duplicate");
      e = rue;

      log.error(this, "createReportCriteria", "rpt_criteria_name_duplicate");
      log.trap(this, "createReportCriteria", e);

    } catch (ReportServerException rse) {
      error = new ActionError("rpt_server_failure");
      e = rse;

      log.error(this, "createReportCriteria", "rpt_server_failure");
      log.trap(this, "createReportCriteria", e);

    } catch (RemoteException re) {
      error = new ActionError("rpt_remote_failure");
      e = re;

      log.error(this, "createReportCriteria", "rpt_remote_failure");
      log.trap(this, "createReportCriteria", e);

    } finally {
      if (error != null) {
        if (log.isTracing(8192L)) {
          log.exception(this, "createReportCriteria", e);
        }

        throw new WebappDisplayException(error);
      }
    }

    if (log.isTracing(2048L)) { log.exit(this, "createReportCriteria",
                          "Entering createReportCriteria(String, int, SelectionCriteria)",
                          new Object [] {criteria}); }

    return criteria;
  }

  /**
   * Sends changed criteria to the server and returns the server's copy; a criteria that no longer
   * exists maps to rpt_criteria_invalid_selection.
   */
  protected CriteriaVo updateReportCriteria(CriteriaVo updatedCriteria)
    throws WebappDisplayException {

    IServerConnection serverConnection = null;
    ActionError error = null;
    Exception e = null;
    CriteriaVo criteria = null;

    if (log.isTracing(1024L)) { log.entry(this, "updateReportCriteria",
                           "Entering updateReportCriteria(CriteriaVo)",
                           new Object [] {updatedCriteria}); }

    // Retrieve a server connection
    serverConnection = getServerConnection();

    try {

      // Update the criteria
      criteria = serverConnection.updateReportCriteria(updatedCriteria);

    } catch (RSExistenceException rsee) {
      error = new ActionError("rpt_criteria_invalid_selection");
      e = rsee;

      log.error(this, "updateReportCriteria", "rpt_criteria_invalid_selection");
      log.trap(this, "updateReportCriteria", e);

    } catch (ReportServerException rse) {
      error = new ActionError("rpt_object_retrieval_failure");
      e = rse;

      log.error(this, "updateReportCriteria", "rpt_object_retrieval_failure");
      log.trap(this, "updateReportCriteria", e);

    } catch (RemoteException re) {
      error = new ActionError("rpt_remote_failure");
      e = re;

      log.error(this, "updateReportCriteria", "rpt_remote_failure");
      log.trap(this, "updateReportCriteria", e);

    } finally {
      if (error != null) {
        if (log.isTracing(8192L)) {
          log.exception(this, "updateReportCriteria", e);
        }

        throw new WebappDisplayException(error);
      }
    }

    if (log.isTracing(2048L)) { log.exit(this, "updateReportCriteria",
                          "Exiting updateReportCriteria(CriteriaVo)",
                          new Object [] {criteria}); }

    return criteria;
  }

/*=================================================================================================
* Private methods
* ================================================================================================*/

  private IServerConnection getServerConnection()
    throws WebappDisplayException {

    // Looks up the connection on every call rather than caching it, so each helper sees whatever
    // connection report services holds at that moment. Failures in getReportServices propagate
    // unchanged with their own message key.
    IReportServices reportServices = null;
    IServerConnection serverConn = null;
    ActionError error = null;

    if (log.isTracing(1024L)) { log.entry(this, "getServerConnection",
                           "Entering getServerConnection()"); }

    // Retrieve a reference to the report services object
    reportServices = getReportServices();

    // Retrieve a reference to the server connection object
    serverConn = reportServices.getServerConnection();

    // Check to ensure that we have a valid server connection
    // reference
    if (serverConn == null) {
      // A null connection is reported as rpt_server_not_available; no exception object exists
      // here, so only the message key is logged.
      if (log.isTracing(512L)) {
        log.debug(this, "getServerConnection", "Report services returned a null server connection");
      }

      error = new ActionError("rpt_server_not_available");
      
      log.error(this, "getServerConnection", "rpt_server_not_available");

      throw new WebappDisplayException(error);
    }

    if (log.isTracing(2048L)) { log.exit(this, "getServerConnection",
                          "Exiting getServerConnection()"); }

    return serverConn;
  }

  /**
   * Returns the report formatter from report services, turning a null into a
   * WebappDisplayException with rpt_formatter_not_available.
   */
  private IFormatter getReportFormatter()
    throws WebappDisplayException {

    IReportServices reportServices = null;
    IFormatter reportFormatter = null;
    ActionError error = null;

    if (log.isTracing(1024L)) { log.entry(this, "getReportFormatter",
                           "Entering getReportFormatter()"); }

    // Retrieve a reference to the report services object
    reportServices = getReportServices();

    // Retrieve a reference to the formatter
    reportFormatter = reportServices.getReportFormatter();

    // Check to ensure that we have a valid formatter reference
    if (reportFormatter == null) {
      if (log.isTracing(512L)) {
        log.debug(this, "getReportFormatter", "Report services returned a null report formatter");
      }

      error = new ActionError("rpt_formatter_not_available");

      log.error(this, "getReportFormatter", "rpt_formatter_not_available");

      throw new WebappDisplayException(error);
    }

    if (log.isTracing(2048L)) { log.exit(this, "getReportFormatter",
                          "Exiting getReportFormatter()",
                          new Object [] {reportFormatter}); }

    return reportFormatter;
  }

  /**
   * Same check as getReportFormatter for the P3P formatter, used only for privacy policy reports.
   */
  private IFormatter getP3PFormatter()
    throws WebappDisplayException {

    IReportServices reportServices = null;
    IFormatter p3pFormatter = null;
    ActionError error = null;

    if (log.isTracing(1024L)) { log.entry(this, "getP3PFormatter",
                           "Entering getP3PFormatter()"); }

    // Retrieve a reference to the report services object
    reportServices = getReportServices();

    // Retrieve a reference to the formatter
    p3pFormatter = reportServices.getP3PFormatter();

    // Check to ensure that we have a valid formatter reference
    if (p3pFormatter == null) {
      if (log.isTracing(512L)) {
        log.debug(this, "getP3PFormatter", "Report services returned a null p3p formatter");
      }

      error = new ActionError("rpt_formatter_not_available");

      log.error(this, "getP3PFormatter", "rpt_formatter_not_available");

      throw new WebappDisplayException(error);
    }

    if (log.isTracing(2048L)) { log.exit(this, "getP3PFormatter",
                          "Exiting getP3PFormatter()",
                          new Object [] {p3pFormatter}); }

    return p3pFormatter;
  }

  /**
   * Returns the criteria formatter used when criteria accompany a full report; a null maps to
   * rpt_formatter_not_available.
   */
  private IFormatter getReportCriteriaFormatter()
    throws WebappDisplayException {

    IReportServices reportServices = null;
    IFormatter criteriaFormatter = null;
    ActionError error = null;

    if (log.isTracing(1024L)) { log.entry(this, "getReportCriteriaFormatter",
                           "Entering getReportCriteriaFormatter()"); }

    // Retrieve a reference to the report services object
    reportServices = getReportServices();

    // Retrieve a reference to the formatter
    criteriaFormatter = reportServices.getReportCriteriaFormatter();

    // Check to ensure that we have a valid formatter reference
    if (criteriaFormatter == null) {
      if (log.isTracing(512L)) {
        log.debug(this, "getReportCriteriaFormatter", "Report services returned a null report criteria formatter");
      }

      error = new ActionError("rpt_formatter_not_available");

      log.error(this, "getReportCriteriaFormatter", "rpt_formatter_not_available");

      throw new WebappDisplayException(error);
    }

    if (log.isTracing(2048L)) { log.exit(this, "getReportCriteriaFormatter",
                          "Exiting getReportCriteriaFormatter()"); }

    return criteriaFormatter;
  }

  /**
   * Returns the criteria formatter used on the main screen, with the same null handling as the
   * other formatter getters.
   */
  private IFormatter getMainCriteriaFormatter()
    throws WebappDisplayException {

    IReportServices reportServices = null;
    IFormatter criteriaFormatter = null;
    ActionError error = null;

    if (log.isTracing(1024L)) { log.entry(this, "getMainCriteriaFormatter",
                           "Entering getMainCriteriaFormatter()"); }

    // Retrieve a reference to the report services object
    reportServices = getReportServices();

    // Retrieve a reference to the formatter
    criteriaFormatter = reportServices.getMainCriteriaFormatter();

    // Check to ensure that we have a valid formatter reference
    if (criteriaFormatter == null) {
      if (log.isTracing(512L)) {
        log.debug(this, "getMainCriteriaFormatter", "ReportServices returned a null main criteria formatter");
      }

      error = new ActionError("rpt_formatter_not_available");

      log.error(this, "getMainCriteriaFormatter", "rpt_formatter_not_available");

      throw new WebappDisplayException(error);
    }

    if (log.isTracing(2048L)) { log.exit(this, "getMainCriteriaFormatter",
                          "Exiting getMainCriteriaFormatter()"); }

    return criteriaFormatter;
  }

  /**
   * Finds the IReportServices object through servlet, then ServletContext, then the context
   * attribute named reportServices. Each of the three null cases throws the same
   * rpt_services_not_available key; only the debug trace tells them apart. The lookup succeeds
   * only once something has stored an IReportServices object under that attribute name, and an
   * object of another type would fail the cast with a ClassCastException.
   */
  private IReportServices getReportServices()
    throws WebappDisplayException {

    HttpServlet servlet = null;
    ServletContext context = null;
    IReportServices reportServices = null;
    ActionError error = null;

    if (log.isTracing(1024L)) { log.entry(this, "getReportServices",
                           "Entering getReportServices()"); }

    // Retrieve the servlet
    servlet = getServlet();

    // Check to ensure that we have a valid servlet reference
    if (servlet == null) {
      // getServlet is inherited; a null here means the action has no servlet to reach the context
      // through.
      if (log.isTracing(512L)) {
        log.debug(this, "getReportServices", "Servlet reference is null");
      }

      error = new ActionError("rpt_services_not_available");

      log.error(this, "getReportServices", "rpt_services_not_available");

      throw new WebappDisplayException(error);
    }

    // Retrieve the servlet context
    context = servlet.getServletContext();

    // Check to ensure that we have a valid context reference
    if (context == null) {
      if (log.isTracing(512L)) {
        log.debug(this, "getReportServices", "Servlet context reference is null");
      }

      error = new ActionError("rpt_services_not_available");

      log.error(this, "getReportServices", "rpt_services_not_available");

      throw new WebappDisplayException(error);
    }

    // Retrieve a reference to the report services object
    reportServices = (IReportServices) context.getAttribute("reportServices");

    // Check to ensure that we have a valid report services reference
    if (reportServices == null) {
      // The attribute is read fresh on each call, so replacing it in the context takes effect for
      // the next helper call.
      if (log.isTracing(512L)) {
        log.debug(this, "getReportServices", "Report services is null");
      }

      error = new ActionError("rpt_services_not_available");
      
      log.error(this, "getReportServices", "rpt_services_not_available");

      throw new WebappDisplayException(error);
    }

    if (log.isTracing(2048L)) { log.exit(this, "getReportServices",
                          "Exiting getReportServices()", new Object [] {reportServices}); }

    return reportServices;
  }

  /**
   * Rewrites a relative time window in the selection criteria as absolute start and end times in
   * epoch milliseconds, in place. Only criteria that are GlobalAccessCriteria or
   * IndividualAccessCriteria are touched, and both are handled through the GlobalAccessCriteria
   * cast; any other criteria and any criteria already marked absolute are left as they are.
   * Nothing is returned and no checked exception is thrown.
   */
  private void updateDateTimeInformation(SelectionCriteria sc,
                                         Locale userLocale4ReportDates)
  {
    Calendar c = null;
    GlobalAccessCriteria gc = null;
    int relativeValue = 0;
    int relativeType = 0;
    long startTime = 0;
    long endTime = 0;

    if (log.isTracing(1024L)) { log.entry(this, "updateDateTimeInformation",
                           "Entering updateDateTimeInformation(SelectionCriteria, userLocale)",
                           new Object [] {sc, userLocale4ReportDates}); }

    // Only update data if there is data to update
    if ((sc instanceof GlobalAccessCriteria) ||
        (sc instanceof IndividualAccessCriteria)) {
      gc = (GlobalAccessCriteria) sc;

      // Absolute criteria keep their stored times. For relative ones the stored count is negated
      // just above, so a value of 3 becomes -3 and the calendar below moves backwards from now.
      if (!gc.getAbsoluteTime()) {
        // Get the raw relative time information
        relativeValue = -1 * gc.getRelativeValue();
        relativeType = gc.getRelativeType();

        // Create a new calendar for the locale of this user and set it
        // to the current time
        c = Calendar.getInstance(userLocale4ReportDates);
        // The calendar uses the locale for report dates, which sets calendar rules such as the
        // first day of the week. The end time is read before any add, which is why it stays at the
        // current moment.
        c.setTime(new Date());

        // Set the relative end time (always NOW)
        endTime = c.getTime().getTime();

        // Add the relative value to the appropriate field type in the
        // current time to come up with the start time we want to use.
        // Relative types: 1 minutes, 2 hours, 3 days, 4 weeks, 5 months.
        if (relativeType == 1) {
          // Worked example: relative value 3 with type 3 gives -3 days, so end is now and start is
          // exactly three days earlier. A type outside 1 to 5 matches no branch, so the calendar
          // is not moved and start equals end.
          c.add(Calendar.MINUTE, relativeValue);
        } else if (relativeType == 2) {
          // Adding to Calendar.HOUR moves by whole hours, and Calendar.add carries across day
          // boundaries.
          c.add(Calendar.HOUR, relativeValue);
        } else if (relativeType == 3) {
          c.add(Calendar.DATE, relativeValue);
        } else if (relativeType == 4) {
          // Adding to WEEK_OF_MONTH moves by whole weeks and can cross into the previous month.
          c.add(Calendar.WEEK_OF_MONTH, relativeValue);
        } else if (relativeType == 5) {
          c.add(Calendar.MONTH, relativeValue);
        }

        // Set the relative start time using the adjusted time in the
        // calendar.
        startTime = c.getTime().getTime();

        // Update the criteria with the two times
        gc.setAbsoluteStartTime(startTime);
        gc.setAbsoluteEndTime(endTime);

        // Both values are milliseconds since the epoch, as returned by Date.getTime.
        if (log.isTracing(512L)) {
          log.debug(this, "updateDateTimeInformation",
              "Set start time to " + startTime + " and end time to " + endTime);
        }
      }
    }

    if (log.isTracing(2048L)) { log.exit(this, "updateDateTimeInformation",
                          "Exiting updateDateTimeInformation(SelectionCriteria, userLocale)"); }
  }

  /**
   * When archived policies are included the form gets the hide key, otherwise the show key, so the
   * key always names the opposite of the current state.
   */
  protected void setEntryFormShowHideProperty(CriteriaEntryForm  form,
					      boolean            includeArchive)
  {
    if (includeArchive) {
      form.setShowHideProperty("KEY_BUTTONS_HIDE_ARCHIVED_POLICIES");
    } else {
      form.setShowHideProperty("KEY_BUTTONS_SHOW_ARCHIVED_POLICIES");
    }
  }


  /**
   * Removes from the form's monitor list every monitor with deployment status 3 that is not
   * selected, and rewrites the selection indices to match the shorter list. The indices array runs
   * parallel to the monitor list, with -1 marking an unselected position, and must have at least
   * as many entries as the list has monitors.
   */
  protected void hideMonitors(GlobalAccessEntryForm accessForm)
  {
    if (log.isTracing(1024L)) { 
      log.entry(this, "hideMonitors(GlobalAccessEntryForm)", new Object [] {accessForm}); 
    }

    // The list is changed in place and then set back on the form below.
    ArrayList monList = accessForm.getMonitorList();
    int[] indices = accessForm.getMonitorIndices();
    ArrayList iList = new ArrayList(indices.length);
    int i;

    // Indices are boxed into a list so entries can be removed alongside their monitors.
    for (i = 0; i < indices.length; i++) {
      iList.add(Integer.valueOf(indices[i]));
    }

    if (log.isTracing(512L)) {
      log.debug(this, "hideMonitors(GlobalAccessEntryForm)", 
		"List of monitors before update: " + monList.toString());
      log.debug(this, "hideMonitors(GlobalAccessEntryForm)", 
		"Monitor indices before update: " + iList.toString());
    }

    MonitorVo mvo = null;

    // Drop unselected monitors whose deployment status is 3 (archived)
    for (i = monList.size(); i > 0; i--) {
      // Walking from the end means a removal never shifts a position that has yet to be visited,
      // so the monitor list and index list stay aligned. Selected monitors are kept whatever their
      // status.
      mvo = (MonitorVo)monList.get(i-1);
      if ( (mvo.getDeploymentStatus() == 3) &&
	   (((Integer)iList.get(i-1)).intValue() == -1) ) {
	monList.remove(i-1);
	iList.remove(i-1);
      }
    }
    // Every selected entry is renumbered to its own new position, since monitors before it may
    // have been removed. Example: monitors A, B, C with indices -1, 1, 2 and A archived: A is
    // dropped, leaving 1, 2, which become 0, 1; an entry of -1 stays -1.
    for (int c = iList.size(); c > 0; c--) {
      if (((Integer)iList.get(c-1)).intValue() != -1) {
	iList.set(c-1, new Integer(c-1));
      }
    }

    if (log.isTracing(512L)) {
      log.debug(this, "hideMonitors(GlobalAccessEntryForm)", 
		"List of monitors after update: " + monList.toString());
      log.debug(this, "hideMonitors(GlobalAccessEntryForm)", 
		"Monitor indices after update: " + iList.toString());
    }

    // Unboxes back into a fresh array sized to the trimmed list.
    indices = new int[iList.size()];
    for (int k = iList.size(); k > 0; k--) {
      indices[k-1] = ((Integer)iList.get(k-1)).intValue();
    }

    // Both the list and indices are written back, so the form stays consistent for the next
    // request.
    accessForm.setMonitorList(monList);
    accessForm.setMonitorIndices(indices);

    if (log.isTracing(2048L)) { 
      log.exit(this, "hideMonitors(GlobalAccessEntryForm)", new Object [] {}); 
    }
  }

  /**
   * Returns a new list holding every element of policyList plus policyVo placed in order by name,
   * then by version, both compared with a collator for userLocale or, when it is null, for the
   * default locale. policyList is assumed to be in that order already and is not modified. Equal
   * names and versions place the new policy after the existing matches.
   */
  protected ArrayList insertPolicyInArray(ArrayList policyList,
					  PrivacyPolicyVo policyVo,
					  Locale userLocale)
  {
    Collator localCollator = null;
    PrivacyPolicyVo aPolicy = null;
    ArrayList newPolicyList = null;
    int comparison = 0;
    boolean inserted = false;

    if (log.isTracing(1024L)) {
      log.entry(this, "insertPolicyInArray", 
		"insertPolicyInArray(ArrayList,PrivacyPolicyVo,Locale)",
		new Object[] {policyList, policyVo, userLocale});
    }

    // A null policy returns null whatever the list holds; a null list with a policy returns a
    // one-element list.
    if (policyVo != null) {
      if (policyList != null) {

        // Access a local collator for sorting purposes.
        if (userLocale != null) {
          // Collator compares text by locale rules rather than by character codes, so accented
          // names sort as local users expect; digits are compared as text, so version 10 orders
          // before 9.
          localCollator = Collator.getInstance(userLocale);
        } else {
          // fall back to the default locale
          localCollator = Collator.getInstance();
        }

	// A fresh list is built so callers holding the original see no change.
	newPolicyList = new ArrayList();
	for (int index = 0; index < policyList.size(); index++) {
	  aPolicy = (PrivacyPolicyVo)policyList.get(index);
	  if (inserted) {
	    newPolicyList.add(aPolicy);
	  } else {
	    // Example: inserting B 2 into A 1, B 1, B 3 passes A 1 and B 1 because each compares
	    // greater, then meets B 3, where the versions compare less, so the result is A 1, B 1, B
	    // 2, B 3.
	    comparison = localCollator.compare(policyVo.getName(),
					       aPolicy.getName());
	    // If the new policy is smaller than the original...
	    if (comparison < 0) {
	      newPolicyList.add(policyVo);
	      inserted = true;
	    } else if (comparison == 0) {
	      // If the names are equal, compare the versions
	      comparison = localCollator.compare(policyVo.getVersion(),
						 aPolicy.getVersion());
	      // If the new policy's version is smaller than the original...
	      if (comparison < 0) {
		newPolicyList.add(policyVo);
		inserted = true;
	      }
	    }
	    // The current element is always kept, and when the new policy was just placed it goes in
	    // front of it.
	    newPolicyList.add(aPolicy);
	  }
	}
	// Nothing in the list compared greater, so the new policy goes at the end; this also covers an
	// empty list.
	if (! inserted) {
	  newPolicyList.add(policyVo);
	}

      } else {
	newPolicyList = new ArrayList();
	newPolicyList.add(policyVo);
      }
    }

    if (log.isTracing(2048L)) {
      log.exit(this, "insertPolicyInArray",
	    "insertPolicyInArray(ArrayList,PrivacyPolicyVo,Locale)",
		new Object [] {newPolicyList});
    }

    return newPolicyList;
  }

  /**
   * Returns the index of the first element equal to policy under its equals method, or -1 when the
   * list is null, empty or has no match. policy must not be null when the list has elements, since
   * equals is called on it.
   */
  protected int findPolicyInList(ArrayList policyList, PrivacyPolicyVo policy)
  {
    int policyIndex = 0;
    boolean foundPolicy = false;
    PrivacyPolicyVo pVoi = null;

    if (log.isTracing(1024L)) {
      log.entry(this, "findPolicyInList", 
	      "findPolicyInList(ArrayList,PrivacyPolicyVo)", 
	      new Object [] {policyList, policy});
    }

    // The foundPolicy flag stops the loop at the first match, so with duplicates the lowest index
    // wins.
    if ((policyList != null) && (policyList.size() > 0)) {
      for (int index = 0; (index < policyList.size()) && (! foundPolicy); index++) {
	pVoi = (PrivacyPolicyVo)policyList.get(index);
	// equals is called on the argument rather than on the list element, so the argument's equality
	// rules decide the match.
	if (policy.equals(pVoi)) {
	  policyIndex = index;
	  foundPolicy = true;
	}
      }
      // Without a match policyIndex would still hold its initial 0, which is why it is set to -1
      // here.
      if (! foundPolicy) {
	policyIndex = -1;
      }
    } else {
      policyIndex = -1;
    }
    
    if (log.isTracing(2048L)) {
      log.exit(this, "findPolicyInList", 
	     "findPolicyInList(ArrayList,PrivacyPolicyVo)", 
	     new Object [] {Integer.valueOf(policyIndex)});
    }
    
    return policyIndex;
  }

}
