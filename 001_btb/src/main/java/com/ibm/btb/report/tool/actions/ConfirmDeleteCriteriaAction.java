package com.ibm.btb.report.tool.actions;

import com.ibm.btb.report.api.valueobjs.CriteriaVo;
import com.ibm.btb.report.tool.forms.CriteriaChoiceForm;
import com.ibm.btb.report.tool.utils.IReportConstants;
import com.ibm.btb.report.tool.utils.IReportMessageConstants;
import com.ibm.btb.utils.LogTraceWrapper;
import com.ibm.btb.webapp.struts.ConfirmationForm;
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
 * <p>
 * ConfirmDeleteCriteriaAction performs the preparation of the confirmation
 * dialog used when a user deletes a selection criteria.
 * </p>
 *
 */
public class ConfirmDeleteCriteriaAction extends ReportToolAction implements IReportConstants, IReportMessageConstants {

  private static final String CR = "Licensed Materials - Property of IBM " + "5724-C07 (c) Copyright IBM Corp.  2001, 2002 " + "All Rights Reserved " + "US Government Users Restricted Rights - Use, duplication or " + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";

  /*
   * Build and version information.
   */
  private static final String BI = "$Revision: @(#)43 1.3 pm/code/webapp/src/com/ibm/btb/report/tool/actions/ConfirmDeleteCriteriaAction.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:54:14 $";

  private static final LogTraceWrapper log = new LogTraceWrapper("RPTTOOL");

  /**
   * Default Constructor
   */
  public ConfirmDeleteCriteriaAction() {
    super();
    if (log.isTracing(512L)) {
      log.debug(this, "ConfirmDeleteCriteriaAction", "Called ConfirmDeleteCriteriaAction() constructor");
    }
    /*
     * This action class has no state (other than that contained in the parent
     * class) so no additional initialization is needed.
     */
  }

  /**
   * Process the specified request and corresponding form preparing the
   * confirmation dialog for display.
   *
   * @param mapping
   *          The ActionMapping used to select this instance.
   * @param form
   *          The ActionForm bean for this request.
   * @param request
   *          The HTTP Request being processed.
   * @param response
   *          The HTTP Response being processed.
   * @return The ActionForward to be returned for this request.
   * @exception IOException
   *              if an input/output error occurs.
   * @exception ServletException
   *              if a servlet exception occurs.
   */
  public ActionForward perform(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {

    ActionForward retValue = null;
    ConfirmationForm confForm = null;
    ActionForward yesForward = null;
    ActionForward noForward = null;
    ActionForward errorForward = null;
    WebappErrorForm errorForm = null;
    WebappDisplayException e = null;
    ActionError error = null;
    CriteriaChoiceForm criteriaForm = null;
    CriteriaVo selectedCriteria = null;
    ActionError confMessage = null;

    recordPerformEntry(log, mapping, form, request, response);
    try {

      // A form of another type fails this cast with a ClassCastException; it is not caught by the
      // handler below.
      criteriaForm = (CriteriaChoiceForm) form;
      // A missing form or an empty selection is turned into a display error, so the confirmation
      // dialog is never built without a criteria name.
      if (criteriaForm == null || criteriaForm.getSelectedCriteria() == null) {
        error = new ActionError("rpt_criteria_invalid_selection");
        e = new WebappDisplayException(error);
        throw e;
      }
      selectedCriteria = criteriaForm.getSelectedCriteria();

      /* setup confirmation message. */
      yesForward = mapping.findForward("yes");
      noForward = mapping.findForward("no");

      // The selected criteria's name fills the message's first argument, so the user sees which
      // definition is about to be deleted.
      confMessage = new ActionError("KEY_DELETECONF_DEFN", selectedCriteria.getName());
      // The message key is resolved against this resource bundle, not the default one, so the key
      // must exist in ReportResources.
      confForm = new ConfirmationForm(confMessage, "com.ibm.btb.report.tool.utils.ReportResources", yesForward, noForward);
      retValue = setupConfirmation(confForm, request);

    } catch (WebappDisplayException wde) {
      // On an invalid selection the error page offers the "retry" forward, taking the user back to
      // choose again.
      errorForward = mapping.findForward("retry");
      errorForm = new WebappErrorForm(wde.getActionError(), errorForward);
      retValue = setupError(errorForm, request);
    }
    recordPerformExit(log, retValue);
    return retValue;
  }
}
