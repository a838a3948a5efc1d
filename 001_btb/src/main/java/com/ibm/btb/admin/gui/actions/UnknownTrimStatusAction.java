package com.ibm.btb.admin.gui.actions;

import com.ibm.btb.admin.gui.forms.ManageTrimRequestsForm;
import com.ibm.btb.admin.gui.forms.UnknownTrimStatusForm;
import com.ibm.btb.trim.server.Trim;
import com.ibm.btb.trim.server.TrimException;
import com.ibm.btb.trim.server.TrimInvalidStateException;
import com.ibm.btb.utils.LogTraceWrapper;
import com.ibm.btb.webapp.struts.LocaleUtils;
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
 * Struts action for a trim request in unknown status that either cancels it or continues it and
 * starts background processing.
 */
public class UnknownTrimStatusAction extends AdminToolAction {
  private static final LogTraceWrapper log
    = new LogTraceWrapper ("ADMIN");
  private static final String CR =
    "Licensed Materials - Property of IBM 5724-C07 " +
    "(c) Copyright IBM Corp.  2003 All Rights " +
    "Reserved US Government Users Restricted Rights - Use, " +
    "duplication or disclosure restricted by GSA ADP Schedule " +
    "Contract with IBM Corp. ";
  private static final String BI =
    "$Revision: @(#)92 " +
    "1.2 " +
    "pm/code/webapp/src/com/ibm/btb/admin/gui/" +
    "actions/UnknownTrimStatusAction.java, " +
    "TUG_ADMIN, pm_1.2.3, 051018d 03/02/16 23:10:48 $";

  public ActionForward perform(ActionMapping mapping, ActionForm form,
    HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    // Trace entry to this command
    this.recordPerformEntry (log, mapping, form, request, response);

    // the forwarding destination
    ActionForward fwd = mapping.findForward ("success");
    UnknownTrimStatusForm statusForm = (UnknownTrimStatusForm) form;
    boolean cancel = statusForm.getCancelRequest();
    if (cancel == true)
    {
      // Cancel only picks the forward; no trim server call happens here.
      fwd = mapping.findForward("cancel_request");
    }
    else
    {
      // The users wants to resubmit the request
      try
      {
        // get the ManageTrimRequestsForm from the session
        HttpSession session = request.getSession();
        ManageTrimRequestsForm manageForm =
          (ManageTrimRequestsForm) session.getAttribute
            ("ManageTrimRequestsForm");
        // Without the session form there is no request key, so the action falls back to the
        // default "success" forward.
        if (manageForm != null)
        {
          // get the request key and continue the request
          String requestKey = manageForm.getTrimRequestKey();
Trim trimServer = super.getTrimServer();
          // The request is continued before the thread starts, so the thread's pending run
          // includes it.
          trimServer.continueTrimRequest (requestKey);
          // create a new thread to run all the requests
          TrimProcessingThread tpThread = new TrimProcessingThread();
          tpThread.start();
          fwd = mapping.findForward("resubmit_success");
        }
      }
      catch (TrimException te)
      {
        // A request that is not in unknown status reports its current state in the user's locale
        // instead of a generic error.
        if ((Object) te.getCausedByException() instanceof TrimInvalidStateException)
        {
          // if the request is in any state other than unknown status,
          // throw the appropriate error
          TrimInvalidStateException tise =
            (TrimInvalidStateException) (Object) te.getCausedByException();
          String currentState = AdminToolUtils.getTrimStatusString
            ( tise.getCurrentState(), LocaleUtils.retrieveLocale(request) );

          ActionForward errorForward = mapping.findForward ("error");
          // Create the form to return
          WebappErrorForm errorForm = new WebappErrorForm (
            new ActionError ("wrong_trim_action_continue",
            currentState),errorForward);
          // Setup the forward errorForm and request
          fwd = setupError (errorForm, request);
        }
        else
        {
          // To survive disasters, we trap this error by getting the
          // proper ActionError from the exception. By generating
          // the ActionError, we can construct the WebappErrorForm
          // for the inner JSP.
          ActionError ae = AdminToolExceptionMap.getActionError (te);
          ActionForward errorForward = mapping.findForward ("error");
          // Create the form to return
          WebappErrorForm errorForm = new WebappErrorForm (
            ae,errorForward);
          // Setup the forward errorForm and request
          fwd = setupError (errorForm, request);
        }
      }
     catch (Exception e)
     {
       // To survive disasters, we trap this error by getting the
       // proper ActionError from the exception. By generating
       // the ActionError, we can construct the WebappErrorForm
       // for the inner JSP.
       ActionError ae = AdminToolExceptionMap.getActionError (e);
       log.error (this, "perform", ae.getKey());
       log.trap (this, "perform", e);
       ActionForward errorForward = mapping.findForward ("error");
       // Create the form to return
       WebappErrorForm errorForm = new WebappErrorForm (
         ae,errorForward);
       // Setup the forward errorForm and request
       fwd = setupError (errorForm, request);
     }
  }
    // Trace exit from this command
    this.recordPerformExit (log, fwd);
    return fwd;
  }
}
