/*
 * Handles the monitor selection step of the type report wizard. On "init", populateCriteriaForm
 * fetches the monitor list through the inherited getMonitorList, stores it on the form and sets
 * the selected index. If the list is empty, perform raises rpt_type_no_monitors with the "back"
 * forward, so the user returns to the previous step instead of seeing an empty page. The selected
 * index comes from the open criteria's monitor on the first load of a type report organized by
 * monitor (selection type 2), guarded by the "typeByMonitor1" loaded flag. Otherwise it comes from
 * the form's current selection. "next" forwards without checking the selection.
 */
package com.ibm.btb.report.tool.actions;

import com.ibm.btb.report.api.constants.IReportType;
import com.ibm.btb.report.api.criteria.PIITypeCriteria;
import com.ibm.btb.report.api.criteria.SelectionCriteria;
import com.ibm.btb.report.api.valueobjs.CriteriaVo;
import com.ibm.btb.report.api.valueobjs.MonitorVo;
import com.ibm.btb.report.tool.forms.CriteriaEntryForm;
import com.ibm.btb.report.tool.utils.IReportConstants;
import com.ibm.btb.report.tool.utils.IReportMessageConstants;
import com.ibm.btb.utils.LogTraceWrapper;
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
 * Class that defines a Struts-handled action to process user requests through the
 * monitor selection step of the report tool 'Create Report' wizard.
 */

public class TypeCriteriaMonitor1Action
  extends ReportToolAction
    implements IReportConstants, IReportMessageConstants
{
  static private final String CR = "Licensed Materials - Property of Example Vendor 5724-C07 (c) Copyright Example Vendor  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor. ";
  static private final String BI = "$Revision: @(#)11 1.8 pm/code/webapp/src/com/ibm/btb/report/tool/actions/TypeCriteriaMonitor1Action.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:54:41 $";
  /**
   * Static logger shared by every instance; each trace call is guarded by isTracing.
   */
  private static final LogTraceWrapper log = new LogTraceWrapper("RPTTOOL");  
  
  public TypeCriteriaMonitor1Action()
  {
    if (log.isTracing(512L))
      log.debug(this, "TypeCriteriaMonitor1Action", "Called TypeCriteriaMonitor1Action() constructor");
  }
  
  /**
   * A null or unrecognised "action" value ends in the invalid-action error and a reload of this
   * step.
   */
  public ActionForward perform(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException
  {
    ActionForward retValue = null;
    ActionError error = null;
    ActionForward errorForward = null;
    WebappErrorForm errorForm = null;
    WebappDisplayException e = null;
    CriteriaEntryForm entryForm = null;
    String action = null;

    recordPerformEntry (log, actionMapping, actionForm, request, response);

    try {
      entryForm = (CriteriaEntryForm)actionForm;

      action = request.getParameter("action");
      if ("init".equals(action)) {
        // The count is the size of the whole fetched list. Zero means there are no monitors to
        // choose from, whatever the open criteria holds.
        int numMonitors = populateCriteriaForm(entryForm);
        if (numMonitors > 0) {
          retValue = actionMapping.findForward("reload");
        } else {
          error = new ActionError("rpt_type_no_monitors");
          errorForward = actionMapping.findForward("back");
          // The exception carries its own forward, and the catch below prefers that forward over
          // "reload". This avoids redisplaying a page with nothing to select.
          e = new WebappDisplayException(error, errorForward);
          throw e;
        }
      } else if ("back".equals(action)) {
        retValue = actionMapping.findForward("back");
      } else if ("cancel".equals(action)) {
        retValue = actionMapping.findForward("cancel");
      } else if ("next".equals(action)) {
        // The selected index was set during "init", and nothing here checks it before moving on.
        retValue = actionMapping.findForward("next");
      } else {
        error = new ActionError("rpt_criteria_invalid_wizard_action");
        e = new WebappDisplayException(error);
        throw e;
      }

    } catch (WebappDisplayException wde) {
        
      // Only the no-monitors error carries a forward; the invalid-action error falls back to
      // "reload".
      if (wde.getActionForward() != null) {
        errorForward = wde.getActionForward();
      } else {
        errorForward = actionMapping.findForward("reload");
      }

      errorForm = new WebappErrorForm(wde.getActionError(), errorForward);
      errorForm.setDataWarningFlag(true);

      retValue = setupError(errorForm, request);
    }

    recordPerformExit (log, retValue);

    return retValue;
  }

  /**
   * This method populates the criteria entry form with default values as they
   * relate the state of open criteria, if any.
   *   
   * @param entryForm CriteriaEntryForm Form containing criteria selected by user.
   *                              
   */ 
   
  private int populateCriteriaForm(CriteriaEntryForm entryForm)
    throws WebappDisplayException
  {
    int numMonitors = 0;
    boolean loaded = false;
    CriteriaVo criteria = null;
    ArrayList monitorList = null;

    if (log.isTracing(1024L)) {
      Object[] argArray = { entryForm };
      log.entry(this, "populateCriteriaForm", "Entering populateCriteriaForm(CriteriaEntryForm)", argArray);
    }

    // The list is fetched on every "init", even after the panel has been loaded, so the form
    // always holds a fresh list.
    monitorList = getMonitorList();
    numMonitors = monitorList.size();

    loaded = entryForm.getLoadedPanelFlag("typeByMonitor1");
    // The check below short-circuits, so the cast to PIITypeCriteria is attempted only for a
    // non-null PII type report on an unloaded panel.
    criteria = entryForm.getOpenCriteria();

    // PII_TYPE_RPT with selection type 2: type report organized by monitor
    if (!loaded &&
        criteria != null &&
        criteria.getReportType() == IReportType.PII_TYPE_RPT &&
        ((PIITypeCriteria)criteria.getCriteriaDetails()).getSelectionType() == 2) {
          
      SelectionCriteria sc = null;
      PIITypeCriteria tc = null;
      MonitorVo mVo = null;
      MonitorVo mVoi = null;
          
      if (log.isTracing(512L))
        log.debug(this, "populateCriteriaForm", "The monitor list will be loaded from an open set of criteria");

      sc = criteria.getCriteriaDetails();
      tc = (PIITypeCriteria)sc;
      mVo = tc.getMonitor();

      entryForm.setTypeRptMonitorList(monitorList);
      // The index defaults to 0 before the search, so a saved monitor missing from the fresh list
      // selects the first entry. Example: with list [A, B, C], saved B gives index 1 and saved D
      // gives index 0.
      entryForm.setTypeRptMonitorIndex(0);
      for (int i = 0; i < numMonitors; i++) {
        mVoi = (MonitorVo)monitorList.get(i);
        if (mVo.equals(mVoi)) {
          entryForm.setTypeRptMonitorIndex(i);
          break;
        }
      }

      // Later "init" calls take the else branch and keep the user's choice rather than the saved
      // one.
      entryForm.setLoadedPanelFlag("typeByMonitor1", true);

    } else {
      MonitorVo selectedMonitor = null;
      MonitorVo mVoi = null;

      if (log.isTracing(512L))
        log.debug(this, "populateCriteriaForm", "The monitor list has already been or does not need to be loaded from an open set of criteria");

      // The selection is captured before the list is replaced, then matched by equals against the
      // fresh list. Example: selected B from old [A, B] matches new [C, A, B] at index 2. With no
      // match or a null selection, the index is left unchanged.
      selectedMonitor = entryForm.getTypeRptMonitorListSelection();
      entryForm.setTypeRptMonitorList(monitorList);
      if (selectedMonitor != null) {
        for (int i = 0; i < monitorList.size(); i++) {
          mVoi = (MonitorVo)monitorList.get(i);
          if (mVoi.equals(selectedMonitor)) {
            entryForm.setTypeRptMonitorIndex(i);
            break;
          }
        }
      }
    }

    if (log.isTracing(2048L)) {
      Object[] retArray = { new Integer(numMonitors) };
      log.exit(this, "populateCriteriaForm", "Exiting populateCriteriaForm(CriteriaEntryForm)", retArray);
    }

    // perform uses this count only to detect an empty list; it says nothing about whether a
    // monitor is selected.
    return numMonitors;
  }
  
}
