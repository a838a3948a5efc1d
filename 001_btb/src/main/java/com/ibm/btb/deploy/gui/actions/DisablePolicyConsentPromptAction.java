/*
 * Struts action that runs when a policy is chosen for deployment and decides whether the user must
 * first be asked about disabling consent collection on other policies. Only a policy in state 1
 * goes on; for it the deployment server is asked whether the policy is ready, which policies are
 * candidates, and what their enforcement flags are. With candidates, a form bean is put in the
 * session for the prompt page; with none, any old bean is removed and the prompt is skipped.
 * Failures become an error wrapped around the error forward.
 */
package com.ibm.btb.deploy.gui.actions;

import com.ibm.btb.deploy.gui.forms.DisablePolicyConsentFormBean;
import com.ibm.btb.deploy.gui.forms.PolicyListFormBean;
import com.ibm.btb.deploy.gui.utils.IDeployConstants;
import com.ibm.btb.deploy.gui.utils.JSPUtils;
import com.ibm.btb.deploy.server.session.PolicyDeploymentServer;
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

public class DisablePolicyConsentPromptAction extends DeployAction implements IDeployConstants {

  private static final LogTraceWrapper log = new LogTraceWrapper("DEPLOY");
  private static final String CR =
    "Licensed Materials - Property of Acme 5724-C07 (c) "
      + "Copyright Acme Corp.  2003 All Rights Reserved US Government Users Restricted Rights"
      + " - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with "
      + "Acme Corp. ";

  private static final String BI =
    "$Revision: @(#)73 1.3 pm/code/webapp/src/com/ibm/btb/deploy/gui/actions/DisablePolicyConsentPromptAction.java, TUG_DEPLOY, pm_1.2.3, 051018d 03/04/15 18:08:52 $";

  /** * Constructor
  	 *
  	 */
  public DisablePolicyConsentPromptAction() {
    super();
    if (log.isTracing())
      log.entryexit(this, "DisplayPolicyConsentPromptAction()", "Constructor");

  }

  public ActionForward perform(
    ActionMapping actionMapping,
    ActionForm actionForm,
    HttpServletRequest request,
    HttpServletResponse response)
    throws IOException, ServletException {
    if (log.isTracing())
      log.entry(this, "perform()", "");

    // Stays the error forward on the not-published path and on failures, and is then the target
    // wrapped in WebappErrorForm.
    ActionForward retValue = actionMapping.findForward("error");
    ActionError error = null;

    try {
     
        // A form of another type, or a missing selected policy, throws here and is reported
        // through the catch as a mapped exception error.
        PolicyListFormBean policyListFB = (PolicyListFormBean) actionForm;
        PolicyLiteVO policyVO = policyListFB.getSelectedPolicy();
        // state 1: published
        if(policyVO.getState() == 1){
          // is this policy ready To deploy?
          PolicyDeploymentServer pds = this.getPolicyDeploymentServerInterface();
          // An exception from this or any later server call, including a NullPointerException from
          // a null server handle, skips the choice of forward and is mapped to an error.
          pds.isPolicyReadyToDeploy(policyVO); 
  
          ArrayList candidateList = pds.getPoliciesForCollectConsentDisable(policyVO);
          
          // Flags are fetched before the size check, so this call also runs for an empty candidate
          // list.
          ArrayList flagsList = pds.getPolicyEnforcementFlags(candidateList);
  
          if (candidateList.size() > 0) {
  
            // then create form object and prompt the user -- put the form object in
            // the session to view in the JSP
             DisablePolicyConsentFormBean disableFormBean = new DisablePolicyConsentFormBean();
            disableFormBean.setPolicyList(candidateList);
            disableFormBean.setPolicyEnforcementFlags(flagsList);
            addToSessionObject(request, "disablePolicyConsentFormBean", disableFormBean);
              retValue = actionMapping.findForward("success_prompt");
  
          } else {
            // Drops a bean left from an earlier prompt so it does not remain in the session.
            removeSessionAttribute(request, "disablePolicyConsentFormBean");
            retValue = actionMapping.findForward("success_no_prompt");
          }
        } // not published
        else {
          // No exception is thrown here; the error alone sends the request through the error
          // handling below with the error forward.
          error = new ActionError("deploy_error_only_publish_to_deploy");
        }
    } catch (Exception e) {
      if (log.isTracing())
        log.exception(this, "setting up disablePolicyConsentFormBean", "", e);
      error = JSPUtils.getMappedExceptionError(e, "deploy_exception_policy_enforcement_load", null);
    }

    if (error != null) {
      if (log.isTracing())
        log.debug(
          this,
          "perform()",
          new StringBuffer().append("WebappErrorForm: \n original target = ").append(retValue.getName()).append(
            " -> ").append(
            retValue.getPath()).append(
            "\n error = ").append(
            error.getKey()).toString());
      // The forward returned by the inherited setupError replaces the one chosen above.
      WebappErrorForm errorForm = new WebappErrorForm(error, retValue);

      retValue = setupError(errorForm, request);
    }

    if (log.isTracing())
      log.exit(
        this,
        "perform()",
        new StringBuffer().append("Returning ActionForward =").append(retValue.getName()).append(" -> ").append(
          retValue.getPath()).toString());

    return retValue;

  }

}
