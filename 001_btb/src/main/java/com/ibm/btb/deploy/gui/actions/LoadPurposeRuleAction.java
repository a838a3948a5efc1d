/*
 * Sets up the purpose rule edit page. It reads the accessor identity attribute names from the
 * monitor held by the incoming AuthIDRuleListFormBean. It then builds a fresh PurposeRuleFormBean,
 * either copied from the selected PurposeMappingRuleVO when the mapping parameter is "change" or
 * blanked for a new rule, and stores it in the session under "purposeRuleFormBean". When no
 * accessor attributes exist, an ActionError is recorded and the request is routed through
 * setupError; otherwise it goes to the "success" forward.
 */
package com.ibm.btb.deploy.gui.actions;

import com.ibm.btb.deploy.gui.forms.AuthIDRuleListFormBean;
import com.ibm.btb.deploy.gui.forms.PurposeRuleFormBean;
import com.ibm.btb.deploy.gui.utils.IDeployConstants;
import com.ibm.btb.deploy.server.valueobjs.PurposeMappingRuleVO;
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
 * Struts Action that creates a PurposeRuleFormBean and initializes it,
 * either with the contents of the selected PurposeMappingRuleVO or with
 * empty values for a new rule.
 * 
 */
public class LoadPurposeRuleAction extends DeployAction implements IDeployConstants {

	/**
	 * Shared "DEPLOY" log wrapper. Each trace call is wrapped in isTracing so its message string
	 * is built only when tracing is on.
	 */
	private static final LogTraceWrapper log = new LogTraceWrapper("DEPLOY");

	private static final String CR = "Licensed Materials - Property of Example Vendor "
	+ "5724-C07 (c) Copyright Example Vendor Ltd.  2001, 2002 "
	+ "All Rights Reserved US Government Users Restricted Rights - "
	+ "Use, duplication or disclosure restricted by GSA ADP Schedule "
	+ "Contract with Example Vendor Ltd. ";

	private static final String BI = "$Revision: @(#)46 1.6 "
                +"pm/code/webapp/src/com/ibm/btb/deploy/gui/actions/LoadPurposeRuleAction.java, "
                +"TUG_DEPLOY, pm_1.2.3, 051018d 02/04/24 16:48:04 $";

	/**
	 * LoadPurposeRuleAction constructor
	 * 
	 */
	public LoadPurposeRuleAction() {
		if (log.isTracing()) {
			log.entry(this, "LoadPurposeRuleAction()", "Constructor");
		}
	}

	/**
	 * Creates a PurposeRuleFormBean, fills it from the selected rule when the
	 * task is "change", stores it in the session and forwards to "success",
	 * or to the error page when no accessor identity attributes exist.
	 */
	public ActionForward perform(

		ActionMapping actionMapping,
		ActionForm actionForm,
		HttpServletRequest request,
		HttpServletResponse response)
		throws IOException, ServletException {
		if (log.isTracing()) {
			log.entry(this, "perform()", "");
		}
		AuthIDRuleListFormBean purposeRuleListFB =
			(AuthIDRuleListFormBean) actionForm;
		// Starts as the "error" forward. It survives only as the original target handed to
		// WebappErrorForm; on a clean run it is replaced by "success".
		ActionForward retValue = actionMapping.findForward("error");
		ActionError error = null;
		WebappErrorForm errorForm = null;
		// Names of the accessor identity attributes defined for the monitor behind the list form.
		// They are later handed to the rule form as its choices.
		ArrayList accessorIDs =
			purposeRuleListFB.getMonitor().getAccessorAttrNameList();
		// A null list and an empty list raise the same error key. Processing still continues, so
		// the form bean is built and stored in the session even when the page ends in an error.
		if (accessorIDs == null) {
			error = new ActionError("deploy_error_no_access_id_keys");
			log.error(this, "perform()", "deploy_error_no_access_id_keys");
		} else if (accessorIDs.size() == 0) {
			error = new ActionError("deploy_error_no_access_id_keys");
			log.error(this, "perform()", "deploy_error_no_access_id_keys");
		}
		PurposeRuleFormBean purposeRuleFB = null;
		purposeRuleFB = (PurposeRuleFormBean) getBeanFromSessionObject(
									request, "purposeRuleFormBean");

		// A new bean is created on every call, so values from an earlier edit never carry over
		// into this one.
		purposeRuleFB = new PurposeRuleFormBean();
		// The task comes from the action mapping's parameter, so one class serves several
		// mappings. Any value other than "change" is treated as a new rule and gets blank fields.
		String task = actionMapping.getParameter();
		if (log.isTracing()) {
			log.debug(this, "perform()", "Task = " + task);
		}
		if (task.equals("change")) {
			// Transfer the contents of the rule selected on the jsp for change
			// into the formbean
			PurposeMappingRuleVO rule =
				(PurposeMappingRuleVO) purposeRuleListFB.getSelectedRule();
			// Five fields are copied from the rule selected on the list page. getSelectedRule must
			// return a PurposeMappingRuleVO, or the cast throws ClassCastException.
			purposeRuleFB.setAccessIdentityAttr(rule.getAccessIdentityAttr());
			purposeRuleFB.setPurposeList(rule.getPurposes());
			purposeRuleFB.setOperator(rule.getOperator());
			purposeRuleFB.setRightHandSideOperand(rule.getRightHandSideOperand());
			purposeRuleFB.setCaseInsensitive(rule.getCaseInsensitive());

		} else {
			// For a new rule, the purpose list starts empty and the operand and attribute start as
			// empty strings. The operator and case flag keep whatever defaults the bean has.
			purposeRuleFB.setPurposeList(new ArrayList());
			purposeRuleFB.setRightHandSideOperand("");
			purposeRuleFB.setAccessIdentityAttr("");
		}
		// Set on both paths so the page can offer the attribute choices. When the error above was
		// raised, this value is the null or empty list.
		purposeRuleFB.setAccessorAttrNameList(accessorIDs);
		// The task is stored as the bean's context, so later steps can tell an edit of an existing
		// rule from a new one.
		purposeRuleFB.setContext(task);
		super.addToSessionObject(request, "purposeRuleFormBean", purposeRuleFB);

		// The trace below shows the "error" forward as the original target, because retValue has
		// not been changed yet at this point.
		if (error != null) {
			if (log.isTracing()) {
				log.debug(
							this,
							"perform()",
							"WebappErrorForm: \n original target = "
								+ retValue.getName()
								+ " -> "
								+ retValue.getPath()
								+ "\n error = "
								+ error.getKey());
			}
			errorForm = new WebappErrorForm(error, retValue);
			// setupError receives the error paired with the "error" forward and returns the
			// forward actually used.
			retValue = setupError(errorForm, request);
		} else {
			retValue = actionMapping.findForward("success");
		}
		if (log.isTracing()) {
			log.entry(this, "perform()", "");
		}
		return retValue;
	}
}
