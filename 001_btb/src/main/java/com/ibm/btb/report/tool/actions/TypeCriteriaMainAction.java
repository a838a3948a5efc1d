/*
 * Handles the first step of the type report wizard, where the user picks how the report is
 * organized: by policy type (1), by monitor (2) or by category (3). perform dispatches on the
 * "action" request parameter. "init" seeds the organization from the open criteria, and "next"
 * routes to one of three forwards by that value. "back" and "cancel" pass straight through. The
 * form's "typeMainPanel" loaded flag limits seeding to the first "init", so a value the user
 * changed survives later visits to this page. Errors become a WebappErrorForm that reloads the
 * step unless the exception names its own forward.
 */
package com.ibm.btb.report.tool.actions;

import com.ibm.btb.report.api.constants.IReportType;
import com.ibm.btb.report.api.criteria.PIITypeCriteria;
import com.ibm.btb.report.api.criteria.SelectionCriteria;
import com.ibm.btb.report.api.valueobjs.CriteriaVo;
import com.ibm.btb.report.tool.forms.CriteriaEntryForm;
import com.ibm.btb.report.tool.utils.IReportConstants;
import com.ibm.btb.report.tool.utils.IReportMessageConstants;
import com.ibm.btb.utils.LogTraceWrapper;
import com.ibm.btb.webapp.struts.WebappDisplayException;
import com.ibm.btb.webapp.struts.WebappErrorForm;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Class that defines a Struts-handled action to process user requests through the
 * type organization step of the report tool 'Create Report' wizard.
 */

public class TypeCriteriaMainAction
  extends ReportToolAction
    implements IReportConstants, IReportMessageConstants
{
  static private final String CR = "Licensed Materials - Property of Example Vendor 5724-C07 (c) Copyright Example Vendor  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor. ";
  static private final String BI = "$Revision: @(#)10 1.8 pm/code/webapp/src/com/ibm/btb/report/tool/actions/TypeCriteriaMainAction.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:54:40 $";
  /**
   * Static logger shared by every instance, with each trace call guarded by isTracing so messages
   * are built only when tracing is on.
   */
  private static final LogTraceWrapper log = new LogTraceWrapper("RPTTOOL");  
  
  public TypeCriteriaMainAction()
  {
    if (log.isTracing(512L))
      log.debug(this, "TypeCriteriaMainAction", "Called TypeCriteriaMainAction() constructor");
  }
  
  /**
   * A null or unrecognised "action" value ends in the invalid-action error, as in the other wizard
   * steps.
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
      // "init" only prepares the form and redisplays this page. Navigation happens on "next",
      // "back" and "cancel".
      if ("init".equals(action)) {
        populateCriteriaForm(entryForm);
        retValue = actionMapping.findForward("reload");
      } else if ("back".equals(action)) {
        retValue = actionMapping.findForward("back");
      } else if ("cancel".equals(action)) {
        retValue = actionMapping.findForward("cancel");
      } else if ("next".equals(action)) {
        // 1 = by policy type, 2 = by monitor, 3 = by category
        if (entryForm.getTypeOrganization() == 1)
          retValue = actionMapping.findForward("next_policy");
        else if (entryForm.getTypeOrganization() == 2)
          retValue = actionMapping.findForward("next_monitor");
        else if  (entryForm.getTypeOrganization() == 3)
          retValue = actionMapping.findForward("next_category");
        else {
          // Any organization value other than 1, 2 or 3, for example 0 or 4, lands here. The step
          // then reloads with rpt_type_invalid_organization.
          error = new ActionError("rpt_type_invalid_organization");
          e = new WebappDisplayException(error);
          throw e;          
        }
      } else {
        error = new ActionError("rpt_criteria_invalid_wizard_action");
        e = new WebappDisplayException(error);
        throw e;
      }

    } catch (WebappDisplayException wde) {
        
      // None of the exceptions thrown here carry a forward, so every error in this class falls
      // back to "reload".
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
   
  private void populateCriteriaForm(CriteriaEntryForm entryForm)
  {
    boolean loaded = false;
    CriteriaVo criteria = null;
    SelectionCriteria sc = null;
    PIITypeCriteria pc = null;

    // The flag is read before the check and set only after a successful load. Example: an open
    // report with selection type 2 sets organization 2 on the first "init". If the user switches
    // to 3 and returns, the next "init" sees loaded true and keeps 3.
    loaded = entryForm.getLoadedPanelFlag("typeMainPanel");
    criteria = entryForm.getOpenCriteria();

    if (log.isTracing(1024L)) {
      Object argArray[] = { entryForm };
      log.entry(this, "populateCriteriaForm", "Entering populateCriteriaForm(CriteriaEntryForm)", argArray);
    }

    // Unlike the later steps, this check does not test the selection type. Any PII_TYPE_RPT report
    // copies its selection type straight into the organization field, so those values must follow
    // the same 1/2/3 coding.
    if (!loaded &&
        criteria != null &&
        criteria.getReportType() == IReportType.PII_TYPE_RPT ) {
          
      if (log.isTracing(512L))
        log.debug(this, "populateCriteriaForm", "Loading the type organization from open criteria");

      sc = criteria.getCriteriaDetails();
      pc = (PIITypeCriteria)sc;
      // The selection type is stored as the organization value without translation, so it must use
      // the same 1/2/3 coding that perform tests on "next".
      entryForm.setTypeOrganization(pc.getSelectionType());
      // Set only inside this branch, so a form without open type criteria stays unflagged. That is
      // harmless, because the check above also fails on its null criteria or other report type.
      entryForm.setLoadedPanelFlag("typeMainPanel", true);
    }

    if (log.isTracing(2048L))
      log.exit(this, "populateCriteriaForm", "Exiting populateCriteriaForm()");

    return;
  }  
  
  
}
