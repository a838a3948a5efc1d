/*
 * Copies the access ID selected on the submitted list form into the AuthID rule form kept in the
 * session, so the rule form picks up that ID. On success it forwards to "success". Any exception
 * in the copy is mapped to an error, wrapped in a WebappErrorForm with the original "error"
 * forward, and routed through setupError.
 */
package com.ibm.btb.deploy.gui.actions;

import com.ibm.btb.deploy.gui.forms.AuthIDListFormBean;
import com.ibm.btb.deploy.gui.forms.AuthIDRuleFormBean;
import com.ibm.btb.deploy.gui.utils.IDeployConstants;
import com.ibm.btb.deploy.gui.utils.JSPUtils;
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

public class SaveAuthIDSelectionAction extends DeployAction implements IDeployConstants
{
	private static final LogTraceWrapper log = new LogTraceWrapper( "DEPLOY" );
	private static final String CR = "Licensed Materials - Property of Acme 5724-C07 (c) Copyright Acme Inc.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Inc. ";
	private static final String BI = "$Revision: @(#)37 1.4 pm/code/webapp/src/com/ibm/btb/deploy/gui/actions/SaveAuthIDSelectionAction.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/05/16 10:49:53 $";

	public SaveAuthIDSelectionAction()
	{
		if (log.isTracing()) {
			log.entry( this, "SaveAuthIDSelectionAction()", "Constructor" );
		}
	}

	public ActionForward perform(
		ActionMapping actionMapping,
		ActionForm actionForm,
		HttpServletRequest request,
		HttpServletResponse response)
		throws IOException, ServletException {
		if (log.isTracing()) {
			log.entry( this, "perform()", "" );
		}

		AuthIDListFormBean authIDListFB = (AuthIDListFormBean) actionForm;
		ActionForward retValue = actionMapping.findForward( "error" );
		ActionError error = null;
		WebappErrorForm errorForm = null;

		try {
			// get currently selected access id
			String accessID = authIDListFB.getSelectedAccessID();
			// The rule form is taken from the session under "authIDRuleFormBean", not from this
			// request's form. If it comes back null, the next line throws and the catch block
			// reports the error.
			AuthIDRuleFormBean authIDRuleFB = (AuthIDRuleFormBean) getBeanFromSessionObject( request, "authIDRuleFormBean" );
			// Only the auth ID changes here. The other fields of the rule form keep their earlier
			// values.
			authIDRuleFB.setAuthID( accessID );
			retValue = actionMapping.findForward( "success" );
		}
		catch (Exception e) {
			if (log.isLogging()) {
				log.trap( this, ("exception trying save selected access id"), e );
			}

			// The exception is mapped to an ActionError, with
			// "deploy_error_saving_selected_access_id" passed as the message key.
			error = JSPUtils.getMappedExceptionError( e, "deploy_error_saving_selected_access_id", null );
		}

		// The error is set only by the catch block, so this branch runs exactly when the copy
		// failed.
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
		else {
			// redisplay the last action that was processed
			retValue = actionMapping.findForward( "success" );
		}

		if (log.isTracing()) {
			log.exit( this, "perform()", "" );
		}
		return retValue;
	}
}
