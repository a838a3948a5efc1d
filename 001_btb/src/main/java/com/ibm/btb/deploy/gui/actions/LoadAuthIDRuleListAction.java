/*
 * Loads the auth ID mapping rules for the monitor selected in the incoming MonitorListFormBean and
 * builds a new AuthIDRuleListFormBean for the rule list page. The rules are fetched from the
 * policy deployment server by the monitor's name. The new bean receives the rules and the monitor
 * info, and it is stored in the session as "authIDRuleListFormBean". A bean of this type later
 * supplies LoadAuthIDRuleAction with its monitor's accessor attribute names and the selected rule.
 */
package com.ibm.btb.deploy.gui.actions;

import com.ibm.btb.cms.data.MappingData;
import com.ibm.btb.deploy.gui.forms.AuthIDRuleListFormBean;
import com.ibm.btb.deploy.gui.forms.MonitorListFormBean;
import com.ibm.btb.deploy.gui.utils.IDeployConstants;
import com.ibm.btb.deploy.gui.utils.JSPUtils;
import com.ibm.btb.deploy.server.session.PolicyDeploymentServer;
import com.ibm.btb.deploy.server.valueobjs.MonitorVO;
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

public class LoadAuthIDRuleListAction extends DeployAction implements IDeployConstants {
	private static final LogTraceWrapper log = new LogTraceWrapper("DEPLOY");
	private static final String CR = "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
	private static final String BI = "$Revision: @(#)76 1.6 pm/code/webapp/src/com/ibm/btb/deploy/gui/actions/LoadAuthIDRuleListAction.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/05/16 10:49:48 $";


	public LoadAuthIDRuleListAction(){
		if(log.isTracing()){
			log.entry(this,"LoadAuthIDRuleListAction()","Constructor");
		}
	}

	public ActionForward perform(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
		if(log.isTracing()){
			log.entry(this,"perform()","");
		}
		MonitorListFormBean mlfb = (MonitorListFormBean)actionForm;
		ActionForward retValue = actionMapping.findForward("error");

		ActionError error = null;
		WebappErrorForm errorForm = null;

		// A monitor must be selected; its name is used both for tracing and as the server lookup
		// key.
		MonitorVO monitorVO = mlfb.getSelectedMonitor();
		if (log.isTracing()) {
			log.debug(this, "perform()", "Selected monitor = " + monitorVO.getMonitorInfo4Server().getName());
		}

		MappingData authIDRules = null;
		// Any failure, from getting the server interface or from the query, becomes an
		// ActionError. In that case authIDRules stays null and the bean is still built.
		try {
			PolicyDeploymentServer pds = getPolicyDeploymentServerInterface();
			authIDRules = pds.getAuthIDMappingRulesByMonitor(monitorVO.getMonitorInfo4Server().getName());
		}
		catch (Exception e) {
			if (log.isLogging()){
				log.trap(this, "exception trying to get list of AuthID Rules", e);
			}
			error = JSPUtils.getMappedExceptionError(e, "deploy_exception_getting_auth_id_rules", null);
		}

		AuthIDRuleListFormBean authIDRuleListFB = null;
		authIDRuleListFB = (AuthIDRuleListFormBean)getBeanFromSessionObject(request, "authIDRuleListFormBean");

		// create new bean
		authIDRuleListFB = new AuthIDRuleListFormBean();
		
		if (log.isTracing()) {
			log.debug(this, "perform()", "authIDRules = " + authIDRules);
		}
		authIDRuleListFB.setMappingData(authIDRules);
		// The monitor info is stored alongside the rules so that the rule edit action can read the
		// accessor attribute names from it.
		authIDRuleListFB.setMonitor(monitorVO.getMonitorInfo4Server());

		super.addToSessionObject(request, "authIDRuleListFormBean", authIDRuleListFB);
		// The error only changes the forward; the session bean was already stored above.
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
