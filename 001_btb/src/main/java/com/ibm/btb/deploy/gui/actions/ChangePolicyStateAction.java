/*
 * Struts action that moves the selected policy into a new lifecycle state and then picks the next
 * page. The mapping parameter chooses the work: "DEPLOY" deploys the policy, passing any policies
 * the user agreed to disable, and "ARCHIVE" archives it and deletes its purpose mapping rules on
 * every monitor. Both then ask the deployment server for policies in states 1 and 2 and go to
 * "splash" when none remain, otherwise to "success". Any exception becomes a mapped error message
 * and the user is sent to an error page through the base class's setupError.
 */
package com.ibm.btb.deploy.gui.actions;

import com.ibm.btb.common.MonitorInfo4Server;
import com.ibm.btb.deploy.gui.forms.DisablePolicyConsentFormBean;
import com.ibm.btb.deploy.gui.forms.PolicyListFormBean;
import com.ibm.btb.deploy.gui.utils.IDeployConstants;
import com.ibm.btb.deploy.gui.utils.JSPUtils;
import com.ibm.btb.deploy.server.session.PolicyDeploymentServer;
import com.ibm.btb.deploy.server.valueobjs.MonitorVO;
import com.ibm.btb.pe.facade.p3p.PolicyLiteVO;
import com.ibm.btb.utils.LogTraceWrapper;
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

public class ChangePolicyStateAction extends DeployAction 
                                     implements IDeployConstants {

  private static final LogTraceWrapper log 
                      = new LogTraceWrapper("DEPLOY");

  private static final String CR =
    "Licensed Materials - Property of Example Inc 5724-C07 "                  +
    "(c) Copyright Example Inc.  2001, 2003 All Rights Reserved US "     +
    "Government Users Restricted Rights - Use, duplication or "        +
    "disclosure restricted by GSA ADP Schedule Contract with "         +
    "Example Inc. ";

  private static final String BI =
       "$Revision: @(#)27 1.13 pm/code/webapp/src/com/ibm/btb/deploy/gui/actions/ChangePolicyStateAction.java, TUG_DEPLOY, pm_1.2.3, 051018d 04/03/12 23:04:34 $";



public ChangePolicyStateAction() {

  if (log.isTracing()) {
    log.entry(this, "ChangePolicyStateAction()", "Constructor");
  }

} //end constructor;


/**
 * The form must be a PolicyListFormBean with a selected policy, since the policy is read and
 * traced before any check is made.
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

  ActionError error = null;

  WebappErrorForm errorForm = null;

  PolicyLiteVO policyVO = plfb.getSelectedPolicy();

  if (log.isTracing()) {
    log.debug(this,"perform()",
       "selected policy = " + policyVO.toString() );
  }


  // Only "DEPLOY" and "ARCHIVE" change state; any other parameter skips both branches and still
  // goes on to the state query and forward choice.
  String task = mapping.getParameter(); //get the parm attr from the mapping

  //-----------------
  // Change deploy state
  //-----------------

  try {

    PolicyDeploymentServer pds = getPolicyDeploymentServerInterface();
 
    if ( task.equals("DEPLOY") ) {

      // First get the DisablePolicyConsentFormBean from the Session object
      // If it doesn't exist, use an empty list
      DisablePolicyConsentFormBean disablePolicyFB =
        (DisablePolicyConsentFormBean)getBeanFromSessionObject(request, 
          "disablePolicyConsentFormBean");

      // When the consent bean is absent from the session, an empty list is passed, so the deploy
      // call always gets a list to work with.
      ArrayList disableList = new ArrayList();
      if (disablePolicyFB!=null) {
        disableList = disablePolicyFB.getPolicySelections();
      } 

      pds.deployPolicy(policyVO, disableList);

    } else if ( task.equals("ARCHIVE") ) {

      pds.archivePolicy(policyVO);

      // Rules are removed per monitor by monitor name and policy key. For example, three monitors
      // give three deletePurposeMappingRules calls for the one archived policy; a null or empty
      // list gives none.
      ArrayList monitors = pds.getAllMonitors();

      if ( monitors != null && monitors.size() > 0) {

        int count = monitors.size();
        for (int i=0; i < count; i++) {

          MonitorVO monitorValueObject = (MonitorVO)monitors.get(i);

          MonitorInfo4Server monitor = 
             monitorValueObject.getMonitorInfo4Server();

          String monitorName = monitor.getName();

          pds.deletePurposeMappingRules(monitorName, policyVO.getPK());

        }
      }
    }

    // published and deployed states
    int[] stateArray = {1, 2};

    ArrayList policiesByState = pds.getPoliciesByPolicyState(stateArray);

    // Only a non-null empty result goes to "splash"; a null result falls through to "success".
    if ( policiesByState != null && policiesByState.size() == 0 ) {
      retValue = mapping.findForward("splash");
    } else {
      retValue = mapping.findForward("success");
    }

  }catch(Exception e) {

    //
    //look for mapped exception
    //
    if (log.isLogging()) {
      log.trap(this, "exception trying to "+task+"the policy", e);
     }

    // Any task other than "DEPLOY" gets the archive error key, even if the failure happened
    // outside the archive branch.
    if(task.equals("DEPLOY")) {
      error = JSPUtils.getMappedExceptionError(e,
        "deploy_error_attempt_to_deploy_policy",null);
    }else {
      error = JSPUtils.getMappedExceptionError(e,
        "deploy_error_attempt_to_archive_policy",null);
    }

  }

  // If necessary, forward to an error page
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
    // The exception path never chooses a forward, so the error form records the initial "error"
    // forward as the original target.
    retValue = setupError(errorForm, request);
   }

  if (log.isTracing()) {
    log.exit(this, "perform()", "");
  }


  return retValue;

}//end perform
}
