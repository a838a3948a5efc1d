/*
 * Prepares the session form bean behind the auth ID rule edit page, taking its input from the
 * incoming AuthIDRuleListFormBean. The mapping parameter picks the mode: "change" copies the rule
 * selected in the list bean, and any other value starts a blank rule. The accessor attribute names
 * come from the list bean's monitor and are stored in the new bean with the task. The bean is put
 * in the session as "authIDRuleFormBean" before the forward is chosen, so the bean is stored even
 * when the error forward is taken.
 */
package com.ibm.btb.deploy.gui.actions;

import com.ibm.btb.cms.data.AuthIDMappingRule;
import com.ibm.btb.deploy.gui.forms.AuthIDRuleFormBean;
import com.ibm.btb.deploy.gui.forms.AuthIDRuleListFormBean;
import com.ibm.btb.deploy.gui.utils.IDeployConstants;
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

public class LoadAuthIDRuleAction extends DeployAction implements IDeployConstants {
	private static final LogTraceWrapper log = new LogTraceWrapper("DEPLOY");
	private static final String CR = "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
	private static final String BI = "$Revision: @(#)75 1.10 pm/code/webapp/src/com/ibm/btb/deploy/gui/actions/LoadAuthIDRuleAction.java, TUG_DEPLOY, pm_1.2.3, 051018d 03/04/09 10:49:10 $";


	public LoadAuthIDRuleAction(){
		if(log.isTracing()){
			log.entry(this,"LoadAuthIDRuleAction()","Constructor");
		}
	}

	public ActionForward perform(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
		if(log.isTracing()){
			log.entry(this,"perform()","");
		}
		AuthIDRuleListFormBean authIDListFB = (AuthIDRuleListFormBean)actionForm;
		// Starting from the "error" forward lets WebappErrorForm record it as the original target
		// if a problem is found below.
		ActionForward retValue = actionMapping.findForward("error");

		ActionError error = null;
		WebappErrorForm errorForm = null;

		ArrayList accessorIDs = authIDListFB.getMonitor().getAccessorAttrNameList();
		
		// A null list and an empty list give the same error, but processing goes on; the error
		// only changes the forward at the end.
		if (accessorIDs == null) {
			error = new ActionError("deploy_error_no_access_id_keys");
			log.error(this, "perform()", "deploy_error_no_access_id_keys");
		} else if (accessorIDs.size() == 0) {
			error = new ActionError("deploy_error_no_access_id_keys");
			log.error(this, "perform()", "deploy_error_no_access_id_keys");
		}
		
		AuthIDRuleFormBean authIDRuleFB = null;
		authIDRuleFB = (AuthIDRuleFormBean)getBeanFromSessionObject(request, "authIDRuleFormBean");

		// create new bean
		authIDRuleFB = new AuthIDRuleFormBean();
		
		String task = actionMapping.getParameter();
		if (log.isTracing()) {
			log.debug(this, "perform()", "Task = " + task);
		}

		// In change mode the list bean must have a selected rule, and six of its fields are copied
		// into the form.
		if (task.equals("change")) {
			AuthIDMappingRule rule = (AuthIDMappingRule) authIDListFB.getSelectedRule();
			authIDRuleFB.setAccessIdentityAttr(rule.getAccessIdentityAttr());
			authIDRuleFB.setAuthID(rule.getAuthID());
			authIDRuleFB.setOperator(rule.getOperator());
			authIDRuleFB.setRightHandSideOperand(rule.getRightHandSideOperand());
			authIDRuleFB.setCaseInsensitive(rule.getCaseInsensitive());
			authIDRuleFB.setMatchSubstitution(rule.getMatchSubstitution());
		} else {
			// A new rule sets only these three fields to empty strings; operator, case and
			// substitution keep the new bean's defaults.
			authIDRuleFB.setAuthID("");
			authIDRuleFB.setRightHandSideOperand("");
			authIDRuleFB.setAccessIdentityAttr("");
		}
		authIDRuleFB.setAccessorAttrNameList(accessorIDs);
		authIDRuleFB.setContext(task);
		
		
		// The bean is stored on both paths, so the session bean matches this request even when an
		// error is reported.
		super.addToSessionObject(request, "authIDRuleFormBean", authIDRuleFB);
		
		if(error != null) {
			if(log.isTracing()) {
				log.debug(this, "perform()", "WebappErrorForm: \n original target = " + retValue.getName() + " -> " + retValue.getPath() + "\n error = " + error.getKey());		
			}
			errorForm = new WebappErrorForm(error, retValue);
			retValue = setupError(errorForm, request);
		} else {
			retValue = actionMapping.findForward("success");
		}
		if(log.isTracing()){
			log.exit(this,"perform()","");
		}
		return retValue;
	}

}
