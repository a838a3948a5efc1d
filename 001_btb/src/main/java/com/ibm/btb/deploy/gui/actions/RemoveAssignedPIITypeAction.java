/*
 * Deletes the PII type assignment selected in the assigned-type list through the deployment
 * server, then returns to success. The list bean is read from the session under
 * assignedPIITypeListFormBean, not from the action form. A new session goes to newSession first. A
 * missing bean is only logged, and the default error forward is returned. A server failure becomes
 * a mapped error that setupError wraps around the error forward.
 */
package com.ibm.btb.deploy.gui.actions;

import com.ibm.btb.deploy.gui.forms.AssignedPIITypeListFormBean;
import com.ibm.btb.deploy.gui.utils.IDeployConstants;
import com.ibm.btb.deploy.gui.utils.JSPUtils;
import com.ibm.btb.deploy.server.session.PolicyDeploymentServer;
import com.ibm.btb.deploy.server.valueobjs.PIITypeAssignmentVO;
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
 * Remove the selected PII type assignment from the system.
 * 
 *  
 */
public class RemoveAssignedPIITypeAction extends DeployAction implements IDeployConstants {
	private static final LogTraceWrapper log = new LogTraceWrapper("DEPLOY"); // logging

	private static final java.lang.String CR = "Licensed Materials - Property of Examplesoft 5724-C07 (c) Copyright Examplesoft Ltd.  2001, 2002 "
			+ "All Rights Reserved US Government Users Restricted Rights - Use, duplication or "
			+ "disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd. ";

	private static final java.lang.String BI = "$Revision: @(#)72 1.11 pm/code/webapp/src/com/ibm/btb/deploy/gui/actions/RemoveAssignedPIITypeAction.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/03/28 15:17:48 $";

	/**
	 * Constructor for RemoveAssignedPIITypeAction.
	 */
	public RemoveAssignedPIITypeAction() {
		super();
		if (log.isTracing())
			log.entry(this, "RemoveAssignedPIITypeAction()", "Constructor");
	}

	/**
	 * @see org.apache.struts.action.Action#perform(ActionMapping, ActionForm,
	 *      HttpServletRequest, HttpServletResponse)
	 */
	public ActionForward perform(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws IOException, ServletException {
		if (log.isTracing())
			log.entry(this, "perform()", "");

		ActionError error = null;
		WebappErrorForm errorForm = null;
		// This is the default target. It is kept for a missing bean, and it is still the target
		// when the delete throws, because success is looked up only after the delete returns.
		ActionForward retValue = actionMapping.findForward("error");
		AssignedPIITypeListFormBean assignedTypeListFB = (AssignedPIITypeListFormBean) getBeanFromSessionObject(
				request, "assignedPIITypeListFormBean");

		if (isNewSession(request))
			retValue = actionMapping.findForward("newSession");
		else if (assignedTypeListFB == null) {
			if (log.isLogging())
				log.error(this, "perform()", "ASSIGNED_TYPE_LIST_FB_NULL");
			if (log.isTracing())
				log.debug(this, "perform()",
						"AssignedPIITypeListFormBean is NULL!");

		} else {
			try {
				PIITypeAssignmentVO piiTypeAssignmentVO = assignedTypeListFB
						.getSelectedPiiTypeVO();
				PolicyDeploymentServer pds = getPolicyDeploymentServerInterface();
				// One server call receives the whole assignment value object held by the bean.
				pds.deletePIITypeAssignAndEvalRules(piiTypeAssignmentVO);
				retValue = actionMapping.findForward("success");
			} catch (Exception e) {
				if (log.isTracing())
					log.exception(this,
							"Deleting Type Assignments", "", e);
				// JSPUtils turns the exception into an ActionError, given this message key and no
				// extra argument.
				error = JSPUtils.getMappedExceptionError(e,
						"deploy_exception_deleting_type_assignment", null);
			}
		}

		// Only a failed delete sets error. The null-bean path returns the error forward directly,
		// without an error form.
		if (error != null) {
			if (log.isTracing())
				log.debug(this, "perform()",
						"WebappErrorForm: \n original target = "
								+ retValue.getName() + " -> "
								+ retValue.getPath() + "\n error = "
								+ error.getKey());
			errorForm = new WebappErrorForm(error, retValue);
			retValue = setupError(errorForm, request);
		}

		if (log.isTracing())
			log.exit(this, "perform()", "Returning ActionForward = "
					+ retValue.getName() + " -> " + retValue.getPath());

		return retValue;
	}

}
