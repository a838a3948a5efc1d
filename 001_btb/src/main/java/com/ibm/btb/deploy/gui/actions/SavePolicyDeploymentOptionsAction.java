package com.ibm.btb.deploy.gui.actions;

import com.ibm.btb.deploy.gui.forms.PolicyDeploymentOptionsFormBean;
import com.ibm.btb.deploy.gui.utils.IDeployConstants;
import com.ibm.btb.deploy.gui.utils.JSPUtils;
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
 * <p/>A class which extends the DeployAction class. 
 * <p/>Gets data from the bean, sets the PolicyEnforcement data to the PolicyDeploymentServer, and returns an ActionForward object.
 *
 * @see ActionForward
 * @see Action
 * @see ActionMapping
 * @see ActionForm
 */
public class SavePolicyDeploymentOptionsAction extends DeployAction 
	implements IDeployConstants {

	/**
	 * The logger is static and shared by every instance of this action, so it holds no per-request
	 * state.
	 */
	private static final LogTraceWrapper log = new LogTraceWrapper("DEPLOY");
  private static final String CR =
  "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2003 " +
  "All Rights Reserved US Government Users Restricted Rights - Use, "+
  "duplication or disclosure restricted by GSA ADP Schedule Contract " +
  "with IBM Corp. ";		
  private static final String BI =
  "$Revision: @(#)74 1.2 pm/code/webapp/src/com/ibm/btb/deploy/gui/actions/SavePolicyDeploymentOptionsAction.java, TUG_DEPLOY, pm_1.2.3, 051018d 03/04/08 11:46:30 $";
  
    /**
     * Constructor
     */
	public SavePolicyDeploymentOptionsAction() {
		// The constructor's trace is built only when tracing is on, which keeps the string work
		// off the normal path.
		if (log.isTracing())
			log.entryexit(this, "SavePolicyDeploymentOptionsAction()", "Constructor");
	}

    /**
     * Gets the policy and the enforcement flags from the bean, calls the PolicyDeploymentServer
     * to set the policy enforcement flags and returns the ActionForward object.
     * Returns the success target if there are no errors. Returns the target with the error added if there were any errors.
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
		
		//set up defaults
		ActionForward retValue = actionMapping.findForward("error");
		// A null error after the try block means success. Only the catch block sets it.
		ActionError error = null;
		
		// Any exception here, including a failed cast of the form or a null policy or flags bean,
		// ends up in the catch block and is mapped to an error message.
		try {
			//Get our bean passed into us with the updated data
			PolicyDeploymentOptionsFormBean deploymentOptionsFB =
				(PolicyDeploymentOptionsFormBean)actionForm;
			PolicyLiteVO policyVO = deploymentOptionsFB.getPolicy();
			PolicyEnforcementFlagsVO enforcementFlagsVO = deploymentOptionsFB.getEnforcementFlags();
						
			PolicyDeploymentServer pds = getPolicyDeploymentServerInterface();
			
			// Both value objects are passed exactly as the form bean holds them, with no check
			// here. Whether they may be null is up to the deployment server.
			pds.setPolicyEnforcementFlags(policyVO, enforcementFlagsVO);
			
			// The success target is chosen only after the server call returns, so a failed save
			// still leaves the "error" default in place.
			retValue = actionMapping.findForward("success");
			
		} catch (Exception e) {
			if (log.isTracing())
				log.exception(this, "setting up deploymentOptionsFormBean", "", e);
                               	
			error = JSPUtils.getMappedExceptionError(e, "deploy_exception_policy_enforcement_save", null);
		}//end catch
		
		// retValue still holds the "error" forward here, because a thrown exception skips the
		// success assignment. The error form wraps that forward.
		if (error != null) {
			if (log.isTracing())
				log.debug(this, "perform()", "WebappErrorForm: \n original target = "
						 + retValue.getName() + " -> " + retValue.getPath() + "\n error = "
						 + error.getKey());
			
			WebappErrorForm errorForm = new WebappErrorForm(error, retValue);
			retValue = setupError(errorForm, request);
		}

		if (log.isTracing())
			log.exit(this, "perform()", "Returning ActionForward =" 
						+ retValue.getName() + " -> " + retValue.getPath());
		
		return retValue;
	}
}
