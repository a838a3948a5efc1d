/*
 * Struts action that prepares a confirmation before all slocs are unassigned from the selected
 * policy. It picks a message key from the policy's state, builds a ConfirmationForm with the
 * policy name and version and the mapping's "yes" and "no" forwards, and stores it in the session.
 * It then always returns the "success" forward.
 */
package com.ibm.btb.deploy.gui.actions;

import com.ibm.btb.deploy.gui.forms.PolicyListFormBean;
import com.ibm.btb.deploy.gui.utils.IDeployConstants;
import com.ibm.btb.pe.facade.p3p.PolicyLiteVO;
import com.ibm.btb.utils.LogTraceWrapper;
import com.ibm.btb.webapp.struts.ConfirmationForm;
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

public class ConfirmUnassignAllSlocsForPolicyAction 
  extends DeployAction implements IDeployConstants {

  private static final LogTraceWrapper log 
                      = new LogTraceWrapper("DEPLOY");

  private static final String CR =
    "Licensed Materials - Property of Example Inc 5724-C07 "
      + "(c) Copyright Example Inc.  2001, 2002 All Rights Reserved US "
      + "Government Users Restricted Rights - Use, duplication or "
      + "disclosure restricted by GSA ADP Schedule Contract with "
      + "Example Inc. ";
  private static final String BI =
    "$Revision: @(#)77 1.2 pm/code/webapp/src/com/ibm/btb/deploy/gui/actions/ConfirmUnassignAllSlocsForPolicyAction.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/03/28 15:17:18 $";


  public ConfirmUnassignAllSlocsForPolicyAction() {

    if (log.isTracing()) {
      log.entry(this, "LoadLegacyPIITypeAction()", "Constructor");
    }

  } //end constructor;


  /**
   * The form must be a PolicyListFormBean whose selected policy is set, since its state, name and
   * version are read with no null check.
   */
  public ActionForward perform(ActionMapping mapping,
                               ActionForm form,
                               HttpServletRequest request,
                               HttpServletResponse response)
                               throws IOException, ServletException {

    if (log.isTracing()) {
      log.entry(this, "perform()", "");
    }

    PolicyListFormBean plfb = (PolicyListFormBean)form;

    ActionForward retValue = mapping.findForward("error");

    ActionForward yesForward = null;
    ActionForward noForward  = null;

    ActionError error = null;

    WebappErrorForm errorForm = null;

    ArrayList groupMappingList = null;

    PolicyLiteVO policyVO = plfb.getSelectedPolicy();

    int currentState = policyVO.getState();
    // States 1, 2 and 3 pick the PUBLISHED, DEPLOYED and ARCHIVED keys; any other state keeps this
    // PUBLISHED default. For example, state 2 gives the DEPLOYED key, and state 0 gives the
    // PUBLISHED one.
    String msgKey = "KEY_CONFIRM_UNASSIGN_ALL_SLOCS_FOR_POLICY_EXPLAIN_PUBLISHED";

    if (currentState == 1) {

      msgKey = "KEY_CONFIRM_UNASSIGN_ALL_SLOCS_FOR_POLICY_EXPLAIN_PUBLISHED";

    } else if (currentState == 2) {

     msgKey = "KEY_CONFIRM_UNASSIGN_ALL_SLOCS_FOR_POLICY_EXPLAIN_DEPLOYED";

    } else if (currentState == 3) {

      msgKey = "KEY_CONFIRM_UNASSIGN_ALL_SLOCS_FOR_POLICY_EXPLAIN_ARCHIVED";

    }

    // The policy name and version fill the first two placeholders of the chosen message.
    ActionError confirmationMsg =
      new ActionError(msgKey, policyVO.getName(), policyVO.getVersion());

    yesForward = mapping.findForward("yes");
    noForward  = mapping.findForward("no");

    // The bundle name lets the confirmation page resolve the message key, and the two forwards are
    // where a yes or a no answer leads.
    ConfirmationForm confForm =
      new ConfirmationForm(confirmationMsg,
                           "com.ibm.btb.deploy.gui.utils.DeployMessageResources",
                           yesForward,
                           noForward);

    // Kept in the session under its own key so it does not overwrite the deploy/archive
    // confirmation stored by ConfirmPolicyStateChangeAction.
    addToSessionObject(request,
                       "unassignAllSlocsForPolicyConfirmationForm", confForm);

    // Replaces the initial "error" forward, so this method reaches "success" no matter which state
    // the policy is in.
    retValue = mapping.findForward("success");

    if (error != null) {

      if (log.isTracing()) {
        log.debug(this, "perform()",
          "WebappErrorForm: \n original target = " +
          retValue.getName() + " -> " + retValue.getPath() +
          "\n error = " + error.getKey() );
      }

      // When error occurs, forward to the error page, but keep track of
      // the original target
      errorForm = new WebappErrorForm(error, retValue);
      retValue = setupError(errorForm, request);
    }

    if (log.isTracing()) {
      log.exit(this, "perform()",
        "Returning ActionForward =" +
        retValue.getName() + " -> " + retValue.getPath());
    }

    return retValue;

  }//end perform

}//end class
