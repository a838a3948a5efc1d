package com.ibm.btb.report.tool.actions;

import com.ibm.btb.report.api.constants.IReportType;
import com.ibm.btb.report.api.criteria.DataUserAccessCriteria;
import com.ibm.btb.report.api.criteria.SelectionCriteria;
import com.ibm.btb.report.api.valueobjs.CriteriaVo;
import com.ibm.btb.report.api.valueobjs.MonitorVo;
import com.ibm.btb.report.tool.forms.CriteriaEntryForm;
import com.ibm.btb.report.tool.forms.DataUserAccessEntryForm;
import com.ibm.btb.report.tool.utils.IReportConstants;
import com.ibm.btb.report.tool.utils.IReportMessageConstants;
import com.ibm.btb.utils.LogTraceWrapper;
import com.ibm.btb.webapp.struts.GlobalPrefs;
import com.ibm.btb.webapp.struts.WebappDisplayException;
import com.ibm.btb.webapp.struts.WebappErrorForm;

import java.io.IOException;
import java.util.ArrayList;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * This class <b>DataUserAccessCriteria1Action </b> provides the Action class for
 * the criteria panel used for selecting monitors for the data user access
 * report. This panel is a multi-select to allow the users to choose one or
 * more monitors.
 *
 */
public class DataUserAccessCriteria1Action extends ReportToolAction implements IReportConstants, IReportMessageConstants {

  private static final String CR = "Licensed Materials - Property of IBM " + "5724-C07 (c) Copyright IBM Corp.  2001, 2004 " + "All Rights Reserved " + "US Government Users Restricted Rights - Use, duplication or " + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";

  /*
   * Build and version information.
   */
  private static final String BI = "$Revision: @(#)25 1.3 pm/code/webapp/src/com/ibm/btb/report/tool/actions/DataUserAccessCriteria1Action.java, TUG_AUDIT, pm_1.2.3, 051018d 04/01/21 09:22:57 $";

  private static final LogTraceWrapper log = new LogTraceWrapper("RPTTOOL");

  /**
   * Default Constructor
   */
  public DataUserAccessCriteria1Action() {
    super();
    if (log.isTracing(1024L)) {
      log.entry(this, "DataUserAccessCriteria1Action", "Called DataUserAccessCriteria1Action() constructor");
    }
    /*
     * This action class has no state (other than that contained in the parent
     * class) so no additional initialization is needed.
     */
  }

  /**
   * Processes the wizard action of this panel: "init" loads the monitor list
   * into the form, "next" validates the selection, "back" and "cancel" leave
   * the panel. Any other action is reported as an error.
   *
   * @param mapping
   *          an ActionMapping object which specifies the action class utilized
   *          for this request and the next web page to be displayed.
   * @param form
   *          this form object provides access to all of information for current
   *          selection criteria that may have been requested or selected.
   * @param request
   *          the HttpServletRequest which controlled this panel.
   * @param response
   *          the HttpServletResponse for this panel.
   * @return an ActionForward object which specifies the next web page to be
   *         displayed.
   * @exception IOException
   *              if an internal IO Exception occurs.
   * @exception ServletException
   *              if a servlet exception occurs.
   */
  public ActionForward perform(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {

    ActionForward retValue = null;
    ActionError error = null;
    ActionForward errorForward = null;
    WebappErrorForm errorForm = null;
    WebappDisplayException e = null;
    CriteriaEntryForm entryForm = null;
    String action = null;

    recordPerformEntry(log, mapping, form, request, response);
    try {

      /* get rid of this flag. */
      request.getSession().removeAttribute("noDeletedMonitors");

      entryForm = (CriteriaEntryForm) form;
      /** Switch based on the action that is being represented. */
      action = request.getParameter("action");
      // Only "init" rebuilds the monitor list; "next", "back" and "cancel" work with whatever the
      // form already holds.
      if ("init".equals(action)) {
        int numMonitors = 0;
        GlobalPrefs prefs = getGlobalPrefs(request);

        // A missing "hide" parameter leaves the stored preference unchanged; any value other than
        // "true" turns hiding off.
        String flag = request.getParameter("hide");
        if (flag != null) {
          if (flag.equals("true")) {
            prefs.setRptHideDeletedMonitors(true);
          }
          else {
            prefs.setRptHideDeletedMonitors(false);
          }
          if (log.isTracing(512L)) {
            log.debug(this, "populateCriteriaForm",
                      "Setting rptHideDeletedMonitors to " + prefs.getRptHideDeletedMonitors());
          }
          // The changed preferences are stored back so the choice carries over to later requests.
          setGlobalPrefs(prefs, request);   // set the global back
        }

        /*
         * Need to first set up the listing of available monitors from which the
         * user might select.
         */
        numMonitors = populateCriteriaForm(entryForm, request, prefs.getRptHideDeletedMonitors());
        // With no historical monitors there is nothing to choose from, so the user is sent back
        // instead of being shown an empty list.
        if (numMonitors <= 0) {
          errorForward = mapping.findForward("back");
          error = new ActionError("rpt_individual_no_monitors");
          // The "back" forward travels inside the exception, so the handler below uses it instead
          // of "reload".
          e = new WebappDisplayException(error,errorForward);
          throw e;
        }

        /* Reload if we have no errors. */
        retValue = mapping.findForward("reload");
      }
      else if ("next".equals(action)) {
        // Throws if no monitor is selected; the handler then reloads this panel rather than moving
        // on.
        validateInput(entryForm);

        retValue = mapping.findForward("next");
      }
      else if ("back".equals(action)) {
        /* back dispatches to the previous page. */
        retValue = mapping.findForward("back");
      }
      else if ("cancel".equals(action)) {
        retValue = mapping.findForward("cancel");
      }
      else {
        // This would be an error.
        error = new ActionError("rpt_criteria_invalid_wizard_action");
        e = new WebappDisplayException(error);
        throw e;
      }

    }
    catch (WebappDisplayException wde) {
      // An error with no forward of its own returns the user to this panel.
      if (wde.getActionForward() != null) {
        errorForward = wde.getActionForward();
      }
      else {
        errorForward = mapping.findForward("reload");
      }
      errorForm = new WebappErrorForm(wde.getActionError(), errorForward);
      // All errors from this panel are marked with the data warning flag.
      errorForm.setDataWarningFlag(true);
      retValue = setupError(errorForm, request);
    }

    recordPerformExit(log, retValue);
    return retValue;
  }

  /**
   * This method loads the list of historical monitors into the data user access
   * form and marks the monitors that are selected, either from the open
   * criteria or from the selections already made in the form.
   *
   * @param entryForm
   *          the form for the Criteria Entry panels.
   * @param request
   *          the HTTP request being processed.
   * @param hideFlag
   *          whether deleted monitors should be hidden from display.
   * @return the number of historical monitors.
   * @exception WebappDisplayException
   *              if the monitor list cannot be set up.
   * @see com.ibm.btb.report.tool.utils.IReportMessageConstants
   */
  private int populateCriteriaForm(CriteriaEntryForm entryForm, HttpServletRequest request, boolean hideFlag) throws WebappDisplayException {

    DataUserAccessEntryForm dataUserAccessForm = null;
    ArrayList monitorList = null;
    int numMonitors = 0;
    boolean loaded = false;
    boolean deletedMonExists = false;
    CriteriaVo criteria = null;

    if (log.isTracing(1024L)) {
      Object[] argArray = { entryForm };
      log.entry(this, "populateCriteriaForm", "Entering populateCriteriaForm(CriteriaEntryForm)", argArray);
    }

    /* get the list of monitors that can be used. */
    monitorList = getHistoricalMonitorList();
    if (log.isTracing(512L)) {
      log.debug(this, "populateCriteriaForm", "List of historicial monitors: " + monitorList.toString());
    }

    /* set up a copy of that list in the entry form */
    numMonitors = monitorList.size();

    dataUserAccessForm = entryForm.getDataUserAccessForm();

    // The loaded flag ensures the saved criteria fill in the selections only once; after that the
    // user's own choices in the form take priority.
    loaded = entryForm.getLoadedPanelFlag("dataUserAccess1");

    criteria = entryForm.getOpenCriteria();
    /*
     * note: based on the loaded flag if the panel has already been loaded and
     * populated with data we do not want to reload this data from the criteria.
     */
    if ((!loaded) && (criteria != null) && (criteria.getReportType() == IReportType.DATAUSER_ACCESS_RPT)) {

      int[] monitorSelection = null;
      MonitorVo monitor = null;
      MonitorVo otherMonitor = null;

      /*
       * need to set up the range of monitors that were saved in this set of
       * criteria.
       */
      if (log.isTracing(512L)) {
        log.debug(this, "populateCriteriaForm", "The monitor selections will be made from the open set of criteria");
      }

      SelectionCriteria sc = null;
      DataUserAccessCriteria duac = null;
      ArrayList criteriaMonitorList = null;

      sc = criteria.getCriteriaDetails();
      duac = (DataUserAccessCriteria) sc;

      criteriaMonitorList = duac.getMonitorList();

      // Each entry holds either its own list position or -1, so entries line up one-to-one with
      // monitorList; for example, with 3 monitors of which the second was saved, the result is
      // [-1, 1, -1].
      monitorSelection = new int[numMonitors];
      for (int i = 0; i < numMonitors; i++) {
        monitorSelection[i] = -1; /* set the default to deselected. */
        monitor = (MonitorVo) monitorList.get(i);
        // This debug call is not guarded by isTracing, so it builds its message for every monitor
        // and saved pair.
        log.debug(this,
                  "populateCriteriaForm",
                  "Monitor name: " + monitor.getName() + " index: " + i);
        // Deployment status 3 marks a monitor counted as deleted; that decides whether hiding
        // applies and whether noDeletedMonitors is set.
        if (!deletedMonExists && monitor.getDeploymentStatus() == 3) {
          deletedMonExists = true;
        }
        /* Search for the monitor on the list of criteria selected monitors. */
        for (int j = 0; j < criteriaMonitorList.size(); j++) {
          otherMonitor = (MonitorVo) criteriaMonitorList.get(j);
          log.debug(this,
                    "populateCriteriaForm",
                    "CriteriaMonitor name: " + otherMonitor.getName() + " index: " + j);
          // Matching relies on MonitorVo.equals, so a saved monitor is found only if it compares
          // equal to the entry in the current list.
          if (monitor.equals(otherMonitor)) {
            monitorSelection[i] = i;
          }
        }
      }
      dataUserAccessForm.setMonitorIndices(monitorSelection);
      // Set after the indices are stored, so returning to this panel keeps the user's changes
      // instead of reapplying the saved criteria.
      entryForm.setLoadedPanelFlag("dataUserAccess1", true);
    }
    else {
      ArrayList selectedMonitors = null;
      int[] monitorIndices = null;
      MonitorVo monitor = null;
      MonitorVo otherMonitor = null;

      if (log.isTracing(512L)) {
        log.debug(this,
                  "populateCriteriaForm",
                  "The monitor selections have already been made from an open set of criteria or do not need to be.");
      }

      // The user's earlier selections are re-marked against the freshly loaded list, so their
      // positions follow the current list order.
      selectedMonitors = dataUserAccessForm.getMonitorSelections();
      if (log.isTracing(512L)) {
        log.debug(this, "populateCriteriaForm", "List of selected monitors: " + selectedMonitors.toString());
      }

      monitorIndices = new int[numMonitors];
      for (int i = 0; i < numMonitors; i++) {
        monitorIndices[i] = -1; /* set the default to deselected. */
        monitor = (MonitorVo) monitorList.get(i);
        log.debug(this,
                  "populateCriteriaForm",
                  "Monitor name: " + monitor.getName() + " index: " + i);
        if (!deletedMonExists && monitor.getDeploymentStatus() == 3) {
          deletedMonExists = true;
        }
        /* Search for the monitor on the list of already selected monitors. */
        for (int j = 0; j < selectedMonitors.size(); j++) {
          otherMonitor = (MonitorVo) selectedMonitors.get(j);
          log.debug(this,
                    "populateCriteriaForm",
                    "Criteria Monitor name: " + otherMonitor.getName() + " index: " + j);
          if (otherMonitor.equals(monitor)) {
            monitorIndices[i] = i;
          }
        }
      }
      dataUserAccessForm.setMonitorIndices(monitorIndices);
    }

    /* finally set up the data access form. */
    dataUserAccessForm.setMonitorList(monitorList);

    // If we need to trim entries, do it
    if (hideFlag && deletedMonExists)
      hideMonitors(dataUserAccessForm);

    // determine if there are any deleted monitor instances that can be
    // removed from display
    if (!deletedMonExists) {
      // no deleted monitor instances exist
      request.getSession().setAttribute("noDeletedMonitors", "true");
    }

    if (log.isTracing(2048L)) {
      Object[] retArray = { new Integer(numMonitors) };
      log.exit(this, "populateCriteriaForm", "Exiting populateCriteriaForm(CriteriaEntryForm)", retArray);
    }
    // The count is of all historical monitors before any are hidden, so it is positive even if
    // every monitor is hidden.
    return numMonitors;
  }

  /********************************************************************************
   * This method when passed a CriteriaEntryForm ensures that at least 1 monitor
   * has been selected.
   *
   * @param entryForm
   *          the form for the Criteria Entry panels.
   * @exception WebappDisplayException
   *              this exception will occur if the user fails to select at least
   *              1 monitor.
   * @see com.ibm.btb.report.tool.utils.IReportMessageConstants
   *
   */
  private void validateInput(CriteriaEntryForm entryForm) throws WebappDisplayException {

    ActionError ae = null;
    DataUserAccessEntryForm dataUserAccessForm = null;
    ArrayList selectedMonitors = null;

    if (log.isTracing(1024L)) {
      Object[] argArray = { entryForm };
      log.entry(this, "validateInput", "Entering validateInput(CriteriaEntryForm)", argArray);
    }

    dataUserAccessForm = entryForm.getDataUserAccessForm();
    selectedMonitors = dataUserAccessForm.getMonitorSelections();
    // Either a null or an empty selection list counts as no monitor chosen.
    if (selectedMonitors != null && selectedMonitors.size() > 0) {
      // we have selected at least 1 monitor
      if (log.isTracing(2048L)) {
        log.exit(this, "validateInput", "Exiting validateInput(CriteriaEntryForm)");
      }
      return;
    }
    else {
      ae = new ActionError("rpt_individual_no_monitors_selected");
      throw new WebappDisplayException(ae);
    }
  }
}
