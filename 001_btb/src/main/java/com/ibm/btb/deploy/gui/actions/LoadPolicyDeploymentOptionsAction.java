package com.ibm.btb.deploy.gui.actions;

import com.ibm.btb.deploy.gui.forms.PolicyDeploymentOptionsFormBean;
import com.ibm.btb.deploy.gui.forms.PolicyListFormBean;
import com.ibm.btb.deploy.gui.utils.IDeployConstants;
import com.ibm.btb.deploy.server.session.PolicyDeploymentServer;
import com.ibm.btb.deploy.server.valueobjs.PolicyEnforcementFlagsVO;
import com.ibm.btb.pe.facade.p3p.PolicyLiteVO;
import com.ibm.btb.utils.LogTraceWrapper;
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
 *  Action class to set up the form bean and post it to the session context.
 *  It will also populate all the necessary values that will be displayed on
 *  the policy deployment options panel.
 *  
 *  Workflow:
 *   1) Get the selected Policy
 *   2) Load its enforcement flags from the deployment server
 */
public class LoadPolicyDeploymentOptionsAction extends DeployAction implements IDeployConstants 
{
	/**  create a reference to the LogTrace wrapper to enable logging and tracing   */
	private final static LogTraceWrapper log 	= new LogTraceWrapper ("DEPLOY");
	/**  define a CR ID comment to identify the source file at runtime   */
	private static final String CR 				= "Licensed Materials - Property of Examplesoft 5724-C07 (c) Copyright Examplesoft Corp.  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp. ";
	/**  define a BI ID comment to identify the source file at runtime   */
	private static final String BI 	= "$Revision: @(#)72 1.2 pm/code/webapp/src/com/ibm/btb/deploy/gui/actions/LoadPolicyDeploymentOptionsAction.java, TUG_DEPLOY, pm_1.2.3, 051018d 03/04/08 11:46:27 $";
	
	//=================================================================================== 
	/**
	 *  This constructor takes no parameters.  
	 */
	//===================================================================================
	public LoadPolicyDeploymentOptionsAction(){
		// The trace text names LoadConsentChoiceAction, so trace output for this constructor shows
		// that name.
		if (log.isTracing()) 
			log.entryexit(this, "LoadConsentChoiceAction()", "Constructor");
	}
	
	//=================================================================================== 
	/**
	 * Returns the ActionForward naming the next page to display to the user.
	 */
	//===================================================================================
	public ActionForward perform(ActionMapping actionMapping, ActionForm actionForm, 
		   HttpServletRequest request, HttpServletResponse response)
		   throws IOException, ServletException {
		if (log.isTracing()) 
			log.entry(this, "perform()", "");
		
		// Set default target on system error
		ActionForward 		retValue 		= actionMapping.findForward("error");
		ActionError 		error 			= null;
			
		try
		{
			// The cast is inside the try, so a form of another type is reported as the load error
			// instead of escaping as a ClassCastException.
			PolicyListFormBean 	policyListFB = (PolicyListFormBean) actionForm;
			PolicyLiteVO 		policyVO 	= policyListFB.getSelectedPolicy();
			// Now get the server
			PolicyDeploymentServer 	pds 	= getPolicyDeploymentServerInterface();
			PolicyEnforcementFlagsVO flagsVO = pds.getPolicyEnforcementFlags(policyVO);
			PolicyDeploymentOptionsFormBean 	deploymentOptionsFB = new PolicyDeploymentOptionsFormBean(policyVO, flagsVO);
			
			// Now put it out to the session context
			addToSessionObject(request, "deploymentOptionsFormBean", deploymentOptionsFB);
				
			retValue = actionMapping.findForward("success");
			
		} // try
		catch (Exception e)
		{
			if (log.isTracing()) 
				log.exception(this, "setting up deploymentOptionsFormBean", "",  e);
				
			// A fixed message key is used here, unlike the other actions, which map the exception
			// to a more specific error.
			error = new ActionError("deploy_exception_policy_enforcement_load");
			
			// Logged without the isLogging/isTracing guard, so the error is always written.
			log.error(this, "perform()", "deploy_exception_policy_enforcement_load");
				
			log.trap(this, "perform()", e);
		}

		if (error != null)
		{
			if (log.isTracing()) 
				log.debug(this, "perform()", "WebappErrorForm: \n original target = " + retValue.getName() + 
					" -> " + retValue.getPath() + "\n error = " + error.getKey());
			// Wraps the error with the original "error" target; the forward from setupError is the
			// one returned.
			WebappErrorForm 	errorForm 		= new WebappErrorForm(error, retValue);
			// We must return this value
			retValue 							= setupError(errorForm, request);
		}
		
		if (log.isTracing()) 
			log.exit(this, "perform()", ("Returning ActionForward =" + retValue.getName() + " -> " + retValue.getPath()));
		
		return retValue;
	}
}
