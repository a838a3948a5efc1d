package com.ibm.btb.deploy.gui.actions;

import com.ibm.btb.common.SLocInfo4Server;
import com.ibm.btb.deploy.gui.forms.AssignedPIITypeListFormBean;
import com.ibm.btb.deploy.gui.forms.EvalRuleListFormBean;
import com.ibm.btb.deploy.gui.utils.IDeployConstants;
import com.ibm.btb.deploy.gui.utils.JSPUtils;
import com.ibm.btb.deploy.server.session.PolicyDeploymentServer;
import com.ibm.btb.deploy.server.valueobjs.PIITypeAssignmentVO;
import com.ibm.btb.deploy.server.valueobjs.SLocWithAssignedPIITypes;
import com.ibm.btb.pe.data.p3p.PIITypePK;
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

/**
 * <p/>A class which extends the DeployAction class. 
 * <p/>Starts editing the defined Evaluation Rules.
 *
 * @see ActionForward
 * @see Action
 * @see ActionMapping
 * @see ActionForm
 */
public class StartEditEvalRuleWizardAction extends DeployAction 
	implements IDeployConstants {

	/**
	 * The logger is static and shared across requests. This action keeps no instance state.
	 */
	private static final LogTraceWrapper log = new LogTraceWrapper("DEPLOY");
  private static final String CR =
  "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2001, 2002 " +
  "All Rights Reserved US Government Users Restricted Rights - Use, "+
  "duplication or disclosure restricted by GSA ADP Schedule Contract " +
  "with IBM Corp. ";		
  private static final String BI =
  "$Revision: @(#)00 1.8 pm/code/webapp/src/com/ibm/btb/deploy/gui/actions/StartEditEvalRuleWizardAction.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/03/28 15:18:00 $";
   
  /**
   * Constructor
   */
  public StartEditEvalRuleWizardAction() {
    if (log.isTracing()) 
      log.entry(this, "StartEditEvalRuleWizardAction()", "Constructor");
  }

	/**
	 * Retrieves the selected piiType and its sloc from the form bean and gets the list of defined
	 * evaluation rules for them from the deployment server.  Puts an evaluation rule list bean into
	 * the session and forwards to the target for no rules, the only rule or the first rule.
	 * Returns the ActionForward object.
	 *
	 * @param actionMapping the ActionMapping used to select this Action instance.
	 * @param actionForm the optional ActionForm bean for this request (if any).
	 * @param request the HTTP request we are processing.
	 * @param response the HTTP response we are creating.
	 *
	 * @return the ActionForward with the target of the action request.
	 *
	 * @exception IOException if an input/output error occurs.
	 * @exception ServletException if a servlet exception occurs.
	 */
	 public ActionForward perform(ActionMapping actionMapping,
                                  ActionForm actionForm,
                                  HttpServletRequest request,
                                  HttpServletResponse response)
    throws IOException, ServletException {
  		if (log.isTracing())
  			log.entry(this, "perform()", "");

      AssignedPIITypeListFormBean assignedTypeListFB = (AssignedPIITypeListFormBean)actionForm;
  		ActionError error = null;
  		WebappErrorForm errorForm = null;
  		ActionForward retValue = actionMapping.findForward("error");
      
      // The new-session check comes first, so an expired session is forwarded to "newSession"
      // before the form is looked at.
      if (isNewSession(request)) 
        retValue = actionMapping.findForward("newSession");
      else if (assignedTypeListFB == null)
        {
        // A null form bean leaves retValue at the plain "error" forward with no error form
        // attached, because the error stays null.
        if (log.isLogging())
            log.error(this, "perform()", "ASSIGNED_TYPE_LIST_FB_NULL");
        if (log.isTracing())    
            log.debug(this, "perform()", "AssignedPIITypeListFormBean is NULL!");
      }
      else {
      // Retrieve the currently selected PIIType information and the name of its enclosing sloc.
        PIITypeAssignmentVO piiTypeAssignmentVO = 
            assignedTypeListFB.getSelectedPiiTypeVO();
        // A null selected PII type or sloc value object throws here, outside the try block, and is
        // not mapped to an error message.
        String piiTypeUID = piiTypeAssignmentVO.getPIITypeUID();
        String policyUID = piiTypeAssignmentVO.getPolicyUID();
        // The key combines the PII type UID and the policy UID. Both come from the same selected
        // assignment.
        PIITypePK piiTypePK = new PIITypePK(piiTypeUID, policyUID);
        
        if (log.isTracing())
          log.debug(this, "perform()", "piiType = " + piiTypeAssignmentVO.getPIITypeName());
  
        SLocWithAssignedPIITypes slocVO = assignedTypeListFB.getSLocVO();
        SLocInfo4Server si4s = slocVO.getSLocInfo4Server();
        String slocName = si4s.getSLocName();
        String monitorName = si4s.getMonitorName();
        if (log.isTracing())
          log.debug(this, "perform()", "monitor name = " + monitorName +
                    ", sloc name= " + slocName);
                    
        ArrayList evalRuleList = null;
        try {
          PolicyDeploymentServer pds = null;
          pds = getPolicyDeploymentServerInterface();
                              
          evalRuleList = pds.getDefinedEvalRules(monitorName, slocName, piiTypePK);
          if (evalRuleList == null) {  // means no rules
            if (log.isTracing())
              log.debug(this, "perform()", "evalRuleList == null");

            // The forward name is "noEvalRules" with the request's context appended, so the
            // mapping must define one such forward for each context value.
            String forward = "noEvalRules" + getContext(request);
            if (log.isTracing())
              log.debug(this, "perform()", "forward = " + forward);
              
            retValue = actionMapping.findForward(forward);
        
            
            // A null result is replaced with an empty list, so the session bean always holds a
            // non-null list.
            evalRuleList = new ArrayList();
            EvalRuleListFormBean ruleFB = createEvalRuleListFormBean(evalRuleList, monitorName,
                                                    slocName, piiTypePK, request);
  					addToSessionObject(request, "evalRuleListFormBean", ruleFB);
          }
          else if (evalRuleList.size() == 0) {
            if (log.isTracing())
              log.debug(this, "perform()", "evalRuleList.size() = 0");
              
            retValue = actionMapping.findForward("noEvalRules" + getContext(request));
    
            EvalRuleListFormBean ruleFB = createEvalRuleListFormBean(evalRuleList, monitorName,
                                                    slocName, piiTypePK, request);
  					addToSessionObject(request, "evalRuleListFormBean", ruleFB);
          }
          else {        
            // The bean is placed in the session before the forward is chosen. isThisOnlyRule is
            // read from this bean, not from the list size.
            EvalRuleListFormBean ruleFB = createEvalRuleListFormBean(evalRuleList, monitorName,
                                                    slocName, piiTypePK, request);
            // make a bean available to the view
  					addToSessionObject(request, "evalRuleListFormBean", ruleFB);
            
            if (ruleFB.isThisOnlyRule()) {
              if (log.isTracing())
                log.debug(this, "perform()", "This is the ONLY rule");
              retValue = actionMapping.findForward("showOnlyRule");
            }
            else {
              if (log.isTracing())
                log.debug(this, "perform()", "show the FIRST rule");
              retValue = actionMapping.findForward("showFirstRule");
            }
          } // end else
        } catch (Exception  e) {
          if (log.isTracing())
            log.exception(this, "perform()", "Defining Evaluation Rules", e);
  
          error = JSPUtils.getMappedExceptionError(e, "deploy_exception_getting_defined_eval_rules", null);
        }
      }
  
  		if (error != null) {
  			if (log.isTracing())
  				log.debug(this, "perform()", "WebappErrorForm: \n original target = "
  						 + retValue.getName() + " -> " + retValue.getPath() + "\n error = "
  						 + error.getKey());
  			// On failure this replaces the default "error" forward with the one for the current
  			// context. That forward name must exist for every context, or findForward returns null
  			// and the error form gets no target.
  			retValue = actionMapping.findForward("error" + getContext(request));  // error target of the current context
  			errorForm = new WebappErrorForm(error, retValue);
  			retValue = setupError(errorForm, request);        
  		}// end if
  		if (log.isTracing())
  			log.exit(this, "perform()", "Returning ActionForward = " 
  				+ retValue.getName() + " -> " + retValue.getPath());

  		return retValue;
	}
}
