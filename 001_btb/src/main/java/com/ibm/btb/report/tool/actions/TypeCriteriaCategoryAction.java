/*
 * Handles the category step of the type report wizard, where the user chooses which of three
 * policy-type categories (published, deployed, archived) the report covers. perform reads the
 * "action" request parameter and maps it to a named forward. On "init" it copies the three
 * category flags from the open criteria into the form, but only for a PII type report with
 * selection type 3. On "ok" it requires at least one flag to be set. Each WebappDisplayException,
 * including the one for an unknown action, is wrapped in a WebappErrorForm, and the request goes
 * to the exception's own forward or, failing that, back to "reload".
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
 * type category step of the report tool 'Create Report' wizard.
 */

public class TypeCriteriaCategoryAction
  extends ReportToolAction
    implements IReportConstants, IReportMessageConstants
{
  static private final String CR = "Licensed Materials - Property of Example Vendor 5724-C07 (c) Copyright Example Vendor  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor. ";
  static private final String BI = "$Revision: @(#)09 1.9 pm/code/webapp/src/com/ibm/btb/report/tool/actions/TypeCriteriaCategoryAction.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:54:39 $";
  /**
   * Static logger shared by every instance, and every trace call below is guarded by isTracing.
   * The argument arrays are built only when that trace level is enabled.
   */
  private static final LogTraceWrapper log = new LogTraceWrapper("RPTTOOL");  
  
  public TypeCriteriaCategoryAction()
  {
    if (log.isTracing(512L))
      log.debug(this, "TypeCriteriaCategoryAction", "Called TypeCriteriaCategoryAction() constructor");
  }
  
  /**
   * Entry and exit are recorded outside the try block, so the exit trace is written on both the
   * normal path and the error path.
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
      // The cast assumes the mapping binds a CriteriaEntryForm, and a ClassCastException is not
      // caught by the handler below.
      entryForm = (CriteriaEntryForm)actionForm;

      action = request.getParameter("action");
      // A missing "action" parameter gives null, matches none of the four values, and falls
      // through to the invalid-action error.
      if ("init".equals(action)) {
        populateCriteriaForm(entryForm);
        retValue = actionMapping.findForward("reload");
      } else if ("back".equals(action)) {
        retValue = actionMapping.findForward("back");
      } else if ("cancel".equals(action)) {
        retValue = actionMapping.findForward("cancel");
      } else if ("ok".equals(action)) {
        // validateCategories throws before findForward runs, so "ok" never advances while all
        // three category flags are false.
        validateCategories(entryForm);
        retValue = actionMapping.findForward("ok");
      } else {
        error = new ActionError("rpt_criteria_invalid_wizard_action");
        e = new WebappDisplayException(error);
        throw e;
      }

    } catch (WebappDisplayException wde) {
        
      // Exceptions may carry their own forward, but the one thrown in this class does not, so its
      // errors redisplay this step through "reload".
      if (wde.getActionForward() != null) {
        errorForward = wde.getActionForward();
      } else {
        errorForward = actionMapping.findForward("reload");
      }

      errorForm = new WebappErrorForm(wde.getActionError(), errorForward);
      errorForm.setDataWarningFlag(true);

      // The forward returned by setupError becomes the result, since retValue is never assigned
      // when the try block throws.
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
    CriteriaVo criteria = null;
    SelectionCriteria sc = null;
    PIITypeCriteria pc = null;

    if (log.isTracing(1024L)) {
      Object argArray[] = { entryForm };
      log.entry(this, "populateCriteriaForm", "Entering populateCriteriaForm(CriteriaEntryForm)", argArray);
    }

    // The check below short-circuits, so the cast to PIITypeCriteria is attempted only for a
    // non-null PII type report. If the criteria is null or of another type, the form is left
    // untouched.
    criteria = entryForm.getOpenCriteria();

    // PII_TYPE_RPT with selection type 3: type report organized by category
    if (criteria != null &&
        criteria.getReportType() == IReportType.PII_TYPE_RPT &&
        ((PIITypeCriteria)criteria.getCriteriaDetails()).getSelectionType() == 3) {
          
      if (log.isTracing(512L))
        log.debug(this, "populateCriteriaForm", "Loading the category flags from an open set of criteria");

      sc = criteria.getCriteriaDetails();
      pc = (PIITypeCriteria)sc;
      // All three flags overwrite the form's values. This step keeps no loaded-panel flag, so each
      // "init" reloads them from the open criteria.
      entryForm.setPublishedPolicyTypes(pc.getPublishedPolicyTypes());
      entryForm.setDeployedPolicyTypes(pc.getDeployedPolicyTypes());
      entryForm.setArchivedPolicyTypes(pc.getArchivedPolicyTypes());
    }

    if (log.isTracing(2048L))
      log.exit(this, "populateCriteriaForm", "Exiting populateCriteriaForm(CriteriaEntryForm)");

    return;
  }  
  
  /**
   * This method validates the type category criteria in the entry form.
   *   
   * @param entryForm CriteriaEntryForm Form containing criteria selected by user.
   *                              
   */  
   
  private void validateCategories(CriteriaEntryForm entryForm)
    throws WebappDisplayException
  {
    boolean publishedFlag = false;
    boolean deployedFlag = false;
    boolean archivedFlag = false;
    ActionError error = null;

    if (log.isTracing(1024L)) {
      Object argArray[] = { entryForm };
      log.entry(this, "validateTypes", "Entering validateCategories(CriteriaEntryForm)", argArray);
    }

    publishedFlag = entryForm.getPublishedPolicyTypes();
    deployedFlag = entryForm.getDeployedPolicyTypes();
    archivedFlag = entryForm.getArchivedPolicyTypes();

    // Any single true flag passes; for example, published false, deployed true and archived false
    // is accepted. All three false throws rpt_type_no_categories, which perform turns into a
    // reload of this step showing the message.
    if (!(publishedFlag || deployedFlag || archivedFlag)) {
      error = new ActionError("rpt_type_no_categories");
      throw new WebappDisplayException(error);
    }
    
    if (log.isTracing(2048L))
      log.exit(this, "validateTypes", "Exiting validateCategories(CriteriaEntryForm)");

    return;
  }  
}
