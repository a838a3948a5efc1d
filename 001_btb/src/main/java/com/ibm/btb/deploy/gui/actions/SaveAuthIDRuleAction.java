package com.ibm.btb.deploy.gui.actions;

import com.ibm.btb.cms.data.AuthIDMappingRule;
import com.ibm.btb.common.MonitorInfo4Server;
import com.ibm.btb.deploy.gui.forms.AuthIDRuleFormBean;
import com.ibm.btb.deploy.gui.forms.AuthIDRuleListFormBean;
import com.ibm.btb.deploy.gui.utils.IDeployConstants;
import com.ibm.btb.deploy.gui.utils.JSPUtils;
import com.ibm.btb.deploy.server.session.PolicyDeploymentServer;
import com.ibm.btb.utils.LogTraceWrapper;
import com.ibm.btb.utils.RegexHelper;
import com.ibm.btb.utils.RegexHelperException;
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
 * Validates one authorization ID mapping rule taken from the form and, when valid, puts it into
 * the session's rule list; nothing is written to the server here.
 */
public class SaveAuthIDRuleAction extends DeployAction implements IDeployConstants
{
	private static final LogTraceWrapper log = new LogTraceWrapper( "DEPLOY" );
	private static final String CR = "Licensed Materials - Property of Acme 5724-C07 (c) Copyright Acme Inc.  2001, 2003 All Rights Reserved US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Inc. ";
	private static final String BI = "$Revision: @(#)78 1.13 pm/code/webapp/src/com/ibm/btb/deploy/gui/actions/SaveAuthIDRuleAction.java, TUG_DEPLOY, pm_1.2.3, 051018d 03/05/12 17:37:51 $";
	private String regExpParseExceptionMsg = null;
	/**
	 * Nothing in this class ever changes position from -1, so the message without a position is
	 * always the one chosen. Both fields live on the action instance, so concurrent requests can
	 * overwrite each other's message.
	 */
	private int position = -1;

	public SaveAuthIDRuleAction()
	{
		if (log.isTracing()) {
			log.entry( this, "SaveAuthIDRuleAction()", "Constructor" );
		}
	}

	/**
	 * Returns the "success" forward only when every check passes; any other outcome replaces the
	 * "error" forward with the error page built by setupError.
	 */
	public ActionForward perform(
		ActionMapping actionMapping,
		ActionForm actionForm,
		HttpServletRequest request,
		HttpServletResponse response)
		throws IOException, ServletException {
		if (log.isTracing()) {
			log.entry( this, "perform()", "" );
		}

		// Rule fields are copied before any validation, but the rule reaches the list only after
		// all checks pass.
		AuthIDRuleFormBean ruleFB = (AuthIDRuleFormBean) actionForm;
		ActionForward retValue = actionMapping.findForward( "error" );
		ActionError error = null;
		WebappErrorForm errorForm = null;

		AuthIDRuleListFormBean listFB = (AuthIDRuleListFormBean) getBeanFromSessionObject( request, "authIDRuleListFormBean" );

		// build the rule parms from the form
		AuthIDMappingRule rule = new AuthIDMappingRule();
		rule.setAccessIdentityAttr( ruleFB.getAccessIdentityAttr() );
		rule.setAuthID( ruleFB.getAuthID() );
		rule.setOperator( ruleFB.getOperator() );
		rule.setRightHandSideOperand( ruleFB.getRightHandSideOperand() );
		rule.setCaseInsensitive( ruleFB.getCaseInsensitive() );
		rule.setMatchSubstitution( ruleFB.getMatchSubstitution() );

		// STEP 1: Make sure the rule is valid
		String exp = ruleFB.getRightHandSideOperand();
		String id = ruleFB.getAuthID();
		boolean isValidAuthUser = false;
		String monitorName = null;
		boolean isMatchSubs = ruleFB.getMatchSubstitution();

		// This loop runs exactly once, so break acts as an early exit that skips the remaining
		// checks and keeps the first error found.
		for (int i = 1; i == 1; i++) {
			try {
				//first, if the mappedUID should be a substitution template, it
				//will have $ and {} in it. The expression is a regular expression
				//so in order to not confuse substitutions with regular expressions
				//do seperate validation for the id.	
				if (isMatchSubs) {
					try {
						// A substitution template contains $ and {} and would not parse as a
						// regular expression, so it is checked with its own validator instead.
						RegexHelper.validateSubstitutionTemplate( id );
						isValidAuthUser = true;
					}
					catch (RegexHelperException e) {
						String details = "";
						error = new ActionError( "deploy_error_invalid_subtemplate", id, details );
						// The break leaves this error in place, so the empty-expression and other
						// checks below never run.
						break;
					}
				}
				else {
					//make sure the mappedUID is in the access manager directory of users
					//unless it is a match mapped uid
					if (id.equals( "*" )) {
						// An ID of "*" is accepted without a directory lookup.
						isValidAuthUser = true;
					}
					else {

						// look up the selected monitor
						MonitorInfo4Server mi4s = listFB.getMonitor();
						monitorName = mi4s.getName();
						// An exception thrown by the monitor lookup or the server call is caught
						// below and reported as an invalid authorization user.
						PolicyDeploymentServer pds = getPolicyDeploymentServerInterface();

						//check to see if mapped uid is a valid user
						if (id.length() > 0)
							isValidAuthUser = pds.isAuthServiceUser( getAuthPluginInfo( monitorName ), id );
						else
							isValidAuthUser = false;
					}
				}

				// Checks run in a fixed order and only the first failure is reported: empty
				// expression, empty ID, bad regular expression, unknown user.
				if (exp.length() == 0) {
					error = new ActionError( "deploy_error_must_specify_expression" );
				}
				else if (ruleFB.getAuthID().length() == 0) {
					error = new ActionError( "deploy_error_must_specify_access_id" );
				}
				else if (!(isValidRegExp( exp ))) {
					// Shows a 1-based position to the user when one is known; with position 2, for
					// example, the message says 3.
					if (position == -1) {
						error = new ActionError( "deploy_error_invalid_expression", exp, regExpParseExceptionMsg );
					}
					else {
						error =
							new ActionError(
								"deploy_error_invalid_expression_w_pos",
								exp,
								regExpParseExceptionMsg,
								String.valueOf( position + 1 ));
					}
				}
				else if (!isValidAuthUser) {
					error = new ActionError( "deploy_error_invalid_auth_user" );
				}
				else {

					// STEP 2: Save the rule in the list as appropriate
					String task = actionMapping.getParameter();
					// The "save" mapping parameter replaces the selected rule; any other parameter
					// inserts the rule after or before the selection, depending on the form's
					// insert location.
					if (task.equals( "save" )) {
						listFB.setSelectedRule( rule );
					}
					else {
						if (ruleFB.getInsertLocation().equals( "AFTER" ))
							listFB.insertRule( rule, true );
						else
							listFB.insertRule( rule, false );
					}
					retValue = actionMapping.findForward( "success" );
				}
			}
			catch (Exception e) {
				// Any failure, including a null from the form or the session, is mapped with
				// invalid auth user as the default message.
				error = JSPUtils.getMappedExceptionError( e, "deploy_error_invalid_auth_user", null );
			}
		}

		if (error != null) {
			// if there is an error then the jsp page will use this errorForm to show the error message
			// to the end user on an error page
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
			errorForm = new WebappErrorForm( error, retValue );
			retValue = setupError( errorForm, request );
		}

		if (log.isTracing()) {
			log.exit( this, "perform()", "" );
		}
		return retValue;
	}

	/**
	 * Returns false on a parse failure and stores the parser message in regExpParseExceptionMsg
	 * for the error text.
	 */
	private boolean isValidRegExp(String rule) {
		if (log.isTracing()) {
			log.entry( this, "isValidRegExp()", rule );
		}

		boolean isValid = false;

		try {
			RegexHelper.validateRegularExpression( rule );
			isValid = true;
		}
		catch (RegexHelperException e) {
			regExpParseExceptionMsg = e.getMessage();
		}

		if (log.isTracing()) {
			log.exit( this, "isValidRegExp()", "returning" + String.valueOf( isValid ));
		}
		return isValid;
	}
}
