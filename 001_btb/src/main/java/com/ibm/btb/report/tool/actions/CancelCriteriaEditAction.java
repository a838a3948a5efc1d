package com.ibm.btb.report.tool.actions;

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
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * The Action class for canceling the criteria wizard.
 *
 */
public class CancelCriteriaEditAction extends ReportToolAction implements IReportConstants, IReportMessageConstants {
  private static final String CR = "Licensed Materials - Property of IBM " + "5724-C07 (c) Copyright IBM Corp.  2001, 2002 " + "All Rights Reserved " + "US Government Users Restricted Rights - Use, duplication or " + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";

  /*
   * Build and version information.
   */
  private static final String BI = "$Revision: @(#)52 1.3 pm/code/webapp/src/com/ibm/btb/report/tool/actions/CancelCriteriaEditAction.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:54:13 $";

  private static final LogTraceWrapper log = new LogTraceWrapper("RPTTOOL");

  /**
   * Default constructor
   */
  public CancelCriteriaEditAction() {
    super();
    if (log.isTracing(512L)) {
      log.debug(this, "CancelCriteriaEditAction", "Called CancelCriteriaEditAction() constructor");
    }
    /*
     * This action class has no state (other than that contained in the parent
     * class) so no additional initialization is needed.
     */
  }

  /**
   * Process the specified request and corresponding form, performing an action.
   * In our case this action class returns the "cancel_portfolio" forward if the
   * criteria edit wizard was launched from a portfolio page, otherwise the
   * "cancel_normal" forward. In both cases the criteria entry form is removed
   * from the session object.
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
    ActionError error = null;
    ActionForward errorForward = null;
    WebappErrorForm errorForm = null;
    WebappDisplayException e = null;
    CriteriaEntryForm entryForm = null;
    String action = null;
    HttpSession session = null;

    // Trace the entry before the cast below, so even a request that fails the cast shows up in the
    // log.
    recordPerformEntry(log, mapping, form, request, response);
    // The form must be a CriteriaEntryForm; any other type fails this cast with a
    // ClassCastException, and a null form fails on the next line.
    entryForm = (CriteriaEntryForm) form;
    // The portfolio shortcut flag decides where the cancel returns to, so the user lands back on
    // the page that opened the wizard.
    if (entryForm.getPortfolioShortcut()) {
      retValue = mapping.findForward("cancel_portfolio");
    } else {
      retValue = mapping.findForward("cancel_normal");
    }
    // Removing the form from the session discards every value entered in the wizard, so a later
    // wizard starts fresh instead of showing the cancelled selections.
    session = request.getSession();
    // The attribute name must match the session key the wizard's form is stored under, or the
    // cancelled form stays in the session.
    session.removeAttribute("entryForm");
    // Exit is traced with the chosen forward, which may be null if the mapping has no forward of
    // that name.
    recordPerformExit(log, retValue);
    return retValue;
  }
}
