/*
 * Saves the whole AuthID mapping rule list shown on the list form for the form's monitor. The
 * form's rule list is attached to its mapping data, and the policy deployment server stores it.
 * Success forwards to "success". Any exception thrown by the server call becomes a mapped error,
 * and setupError routes the request to the error page, keeping the original "error" forward as the
 * target inside a WebappErrorForm.
 */
package com.ibm.btb.deploy.gui.actions;

import com.ibm.btb.cms.data.MappingData;
import com.ibm.btb.deploy.gui.forms.AuthIDRuleListFormBean;
import com.ibm.btb.deploy.gui.utils.IDeployConstants;
import com.ibm.btb.deploy.gui.utils.JSPUtils;
import com.ibm.btb.deploy.server.session.PolicyDeploymentServer;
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

public class SaveAuthIDRuleListAction extends DeployAction implements IDeployConstants
{
	private static final LogTraceWrapper log = new LogTraceWrapper( "DEPLOY" );
	private static final String CR = "Licensed Materials - Property of Acme 5724-C07 (c) Copyright Acme Inc.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Inc. ";
	private static final String BI = "$Revision: @(#)47 1.6 pm/code/webapp/src/com/ibm/btb/deploy/gui/actions/SaveAuthIDRuleListAction.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/06/04 16:09:15 $";

	public SaveAuthIDRuleListAction()
	{
		if (log.isTracing()) {
			log.entry( this, "SaveAuthIDRuleListAction()", "Constructor" );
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

		AuthIDRuleListFormBean authIDListFB = (AuthIDRuleListFormBean) actionForm;
		// Starts as the "error" forward and is replaced only after the server call returns
		// normally, so a failed save keeps this forward as the error form's original target.
		ActionForward retValue = actionMapping.findForward( "error" );
		ActionError error = null;
		WebappErrorForm errorForm = null;
		ArrayList rules = authIDListFB.getRuleList();

		MappingData mappingData = authIDListFB.getMappingData();
		// A list form with no mapping data yet gets a new empty one, so the rules can still be
		// sent.
		if (mappingData == null) {
			mappingData = new MappingData();
		}
		// The rule list is assigned directly to the mapping data, so the server receives the rows
		// currently on the form.
		mappingData.mappingList = rules;

		// This lookup sits outside the try block, so an exception thrown here is not turned into
		// an error page by this method.
		String monitor = authIDListFB.getMonitor().getName();

		try {
			// store this list of rules in the database
			PolicyDeploymentServer pds = getPolicyDeploymentServerInterface();
			pds.updateAuthIDMappingRulesByMonitor( monitor, mappingData, true );

			// redisplay the list of authid mapping rules that may be modified 
			// for the specified monitor.
			retValue = actionMapping.findForward( "success" );
		}
		catch (Exception e) {
			if (log.isLogging()) {
				log.trap( this, ("exception trying to save the list of AuthID Rules"), e );
			}

			// The exception is mapped to an ActionError, with
			// "deploy_error_saving_id_mapping_rules" passed as the message key. The key is logged
			// as an error whether or not logging is enabled.
			error = JSPUtils.getMappedExceptionError( e, "deploy_error_saving_id_mapping_rules", null );
			log.error( this, "perform()", error.getKey());
		}

		// Non-null only when the save threw.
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
			// setupError supplies the forward that is actually returned.
			retValue = setupError( errorForm, request );
		}

		if (log.isTracing()) {
			log.exit( this, "perform()", "" );
		}
		return retValue;
	}
}
