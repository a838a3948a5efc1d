/*
 * Struts action that asks the user to confirm a deploy or archive of the selected policy before
 * ChangePolicyStateAction carries it out. The mapping parameter names the task, and isValidTask
 * checks it against the policy's current state. If the move is allowed, it builds a
 * ConfirmationForm holding a message with the policy name and version plus the "yes" and "no"
 * forwards, puts it in the session and returns "success". If not, it builds an error keyed to the
 * task and sends the user to the error page through setupError.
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

public class ConfirmPolicyStateChangeAction extends DeployAction 
                                          implements IDeployConstants {

  private static final LogTraceWrapper log 
                      = new LogTraceWrapper("DEPLOY");

  private static final String CR =
    "Licensed Materials - Property of Example Inc 5724-C07 "                  +
    "(c) Copyright Example Inc.  2001, 2002 All Rights Reserved US "     +
    "Government Users Restricted Rights - Use, duplication or "        +
    "disclosure restricted by GSA ADP Schedule Contract with "         +
    "Example Inc. ";

  private static final String BI =
    "$Revision: @(#)28 1.4 pm/code/webapp/src/com/ibm/btb/deploy/gui/actions/ConfirmPolicyStateChangeAction.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/03/28 15:17:17 $";



  public ConfirmPolicyStateChangeAction() {

    if (log.isTracing()) {
      log.entry(this, "LoadLegacyPIITypeAction()", "Constructor");
    }

  } //end constructor;


  /**
   * The form must be a PolicyListFormBean whose selected policy is set, as its state is read
   * before any check.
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


    String task = mapping.getParameter(); //get the parm attr from the mapping

    if (isValidTask(task, policyVO.getState())) {

      // The deploy message is the default, and only "ARCHIVE" switches it, which is safe here
      // because isValidTask has already accepted just those two tasks.
      String msgKey = "KEY_CONFIRM_DEPLOY_POLICY_EXPLAIN";

      if (task.equals("ARCHIVE")) {
        msgKey = "KEY_CONFIRM_ARCHIVE_POLICY_EXPLAIN";
      }

       // The policy name and version fill the message's first two placeholders.
       ActionError confirmationMsg =
          new ActionError(msgKey, policyVO.getName(), policyVO.getVersion());

       yesForward = mapping.findForward("yes");
       noForward  = mapping.findForward("no");

       // The confirmation carries the bundle name used to resolve the message key along with both
       // answer forwards, so the yes/no page needs nothing else from this action.
       ConfirmationForm confForm =
         new ConfirmationForm(confirmationMsg,
                             "com.ibm.btb.deploy.gui.utils.DeployMessageResources",
                             yesForward,
                             noForward);

       // Stored in the session rather than the request so the confirmation form is still there
       // when the user's answer arrives in a later request.
       addToSessionObject(request, "deployPolicyConfirmationForm", confForm);

       retValue = mapping.findForward("success");

    } else {

      // Any task other than "DEPLOY" gets the archive error, including unknown parameters that
      // isValidTask rejected.
      if (task.equals("DEPLOY")) {
          error = new ActionError("deploy_error_only_publish_to_deploy");
      } else {
          error = new ActionError("deploy_error_only_pub_or_deploy_to_archive");
      }

    }

    // An error is set only on the invalid-task path, where the recorded original target is the
    // initial "error" forward.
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

  /**
   * Returns true only for "DEPLOY" in state 1, or "ARCHIVE" in state 1 or 2; every other pair is
   * false. For example, "ARCHIVE" on a state 3 policy fails and leads to the
   * "deploy_error_only_pub_or_deploy_to_archive" message.
   */
  private boolean isValidTask(String task, int currentState) {

    if (log.isTracing()) {
      log.entry(this, "isValidTask()",
        ">ENTRY: task =" + task + ";currentState = " + String.valueOf(currentState));
    }
 
    boolean isValid = false;

    if (task.equals("DEPLOY")) {

      // Valid only for PUBLISHED
      if (currentState == 1) {
        isValid = true;
      }

    } else {

      // Valid for DEPLOYED or PUBLISHED
      if (task.equals("ARCHIVE")) {
        if (currentState== 1 ||
            currentState == 2 ) {
          isValid = true;
        }
      }
    }

    if (log.isTracing()) {
      log.exit(this, "isValidTask()", "<EXIT: " + String.valueOf(isValid));
    }

    return isValid;

  }

}//end class
