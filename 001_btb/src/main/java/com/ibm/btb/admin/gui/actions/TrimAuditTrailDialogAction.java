package com.ibm.btb.admin.gui.actions;

import com.ibm.btb.admin.gui.forms.TrimAuditTrailForm;
import com.ibm.btb.utils.LogTraceWrapper;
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
 * Struts action that opens the trim audit trail dialog and, when asked, drops the session copy of
 * the trim form so the dialog starts empty.
 */
public class TrimAuditTrailDialogAction extends AdminToolAction {
    private static final String CR =
    "Licensed Materials - Property of IBM 5724-C07 " +
    "(c) Copyright IBM Corp.  2001, 2003 All Rights " +
    "Reserved US Government Users Restricted Rights - Use, " +
    "duplication or disclosure restricted by GSA ADP Schedule " +
    "Contract with IBM Corp. ";
    private static final String BI =
    "$Revision: @(#)17 " +
    "1.5 " +
    "pm/code/webapp/src/com/ibm/btb/admin/gui/" +
    "actions/TrimAuditTrailDialogAction.java, " +
    "TUG_ADMIN, pm_1.2.3, 051018d 03/02/16 00:39:41 $";

    private static final LogTraceWrapper log = new LogTraceWrapper("ADMIN");

    //-----------------------------------------------------------------------
    // perform - This method is one of the execution methods called by Struts.
    // 			 This method is responsible for getting the data
    //           required to display the jsp for the subcommand page.
  public ActionForward perform(
    ActionMapping mapping,
    ActionForm form,
    HttpServletRequest request,
    HttpServletResponse response)
    throws IOException, ServletException
  {
    ActionForward fwd               = null;                  // forward to
    //         to the next page

    super.recordPerformEntry(log, mapping, form, request, response);

    try {
      // The TrimAuditTrailForm contains all of the GUI data used by the
      //  Struts JSP pages
      TrimAuditTrailForm trimform = (TrimAuditTrailForm)form;
      HttpSession session = request.getSession();
      String clear = request.getParameter("clearForm");
      if (log.isTracing()) {
        log.debug(this,"perform",
        "Value of clear is "+clear);
      }
      // Only the exact string "true" clears the form; a missing or any other value keeps the
      // session form, so earlier choices survive a redisplay.
      if ((clear != null) && (clear.equals("true") == true)) {
        if (log.isTracing()) {
          super.debug(this,"perform",
          "Removing form attribute from session");
        }
        // The attribute name must match the form bean name used for the session-scoped form, or
        // the stale form would not be removed.
        session.removeAttribute("trimAuditTrailForm");
      }

        // set the next page to go to all is well
      fwd = mapping.findForward("success");
    } // end try

    catch (Exception e)
    {
      // Any failure is mapped to an ActionError and routed through the "error" forward, so perform
      // never throws to Struts for ordinary exceptions.
      ActionError ae = AdminToolExceptionMap.getActionError(e);
      log.error(this, "perform", ae.getKey());
      log.trap(this, "perform", e);

      ActionForward errorForward = mapping.findForward("error");
      WebappErrorForm errorForm = new WebappErrorForm(ae, errorForward);
      fwd = setupError(errorForm, request);
    }


    super.recordPerformExit(log, fwd);
    return fwd;
  } // end perform
} // end
