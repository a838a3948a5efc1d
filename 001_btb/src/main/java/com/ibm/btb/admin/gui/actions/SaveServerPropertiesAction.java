package com.ibm.btb.admin.gui.actions;

import com.ibm.btb.admin.gui.forms.ConfigureServerPropertiesForm;
import com.ibm.btb.admin.server.config.ServerConfigDefines;
import com.ibm.btb.admin.server.config.ServerConfigFactory;
import com.ibm.btb.admin.server.config.ServerConfigInterface;
import com.ibm.btb.admin.server.exceptions.ServerConfigException;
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
 * Action class that manages action of server properties panel
 *
 */
public class SaveServerPropertiesAction
	extends AdminToolAction
{
	private static final LogTraceWrapper log = 
		new LogTraceWrapper ("ADMIN");


	private static final String CR = "Licensed Materials - Property of Examplesoft " +
		"5724-C07 (c) Copyright Examplesoft  2003 All Rights Reserved " +
		"US Government Users Restricted Rights - Use, duplication or " +
		"disclosure restricted by GSA ADP Schedule Contract with " +
		"Examplesoft. ";

	// Begin Code Identification Data
	private static final String BI = "$Revision: @(#)26 1.1 pm/code/webapp/src/com/ibm/btb/admin/gui/actions/SaveServerPropertiesAction.java, TUG_ADMIN, pm_1.2.3, 051018d 03/03/26 15:27:47 $";
	// End Code Identification Data


	/**
	 * Manages saving of the server properties
	 *
	 * @param mapping ActionMapping object
	 * @param form ActionForm object
	 * @param request HttpServletRequest object
	 * @param response HttpServletResponse object
	 * @return ActionForward the forward to display next
	 * @exception IOException
	 * @exception ServletException
	 */
	public ActionForward perform (ActionMapping mapping, 
							ActionForm form,
							HttpServletRequest request,
							HttpServletResponse response)
	throws IOException, ServletException
	{
		// Entry and exit are recorded only when tracing is on. The tracing checks at entry and
		// exit have to stay paired.
		if (log.isTracing ())
		{
			super.recordPerformEntry (log, mapping,form,request,response);
		}

		// Default action forward
		ActionForward fwd = null;

		try
		{
			ConfigureServerPropertiesForm propertiesForm = (ConfigureServerPropertiesForm)form;
			
			// The values are not range-checked here. They are written as their decimal text form,
			// for example 300 becomes "300".
			int reportThreads = propertiesForm.getMaxThreads();
			long amTimeout = propertiesForm.getAccessManagerCacheTimeout();
			long pmTimeout = propertiesForm.getPrivacyManagerCacheTimeout();

			if (log.isTracing ())
			{
				log.debug (this, "perform", 
					"Setting reportThreads to " + reportThreads);
				log.debug (this, "perform",
					"Setting amTimeout to " + amTimeout);
				log.debug (this, "perform",
					"Setting pmTimeout to " + pmTimeout);
			}

			// Get the server configuration (configuration exceptions thrown)
			ServerConfigInterface serverConfig = ServerConfigFactory.getInstance ();
			
			// Set the configuration properties
			serverConfig.setProperty (ServerConfigDefines.KEY_MAX_REPORT_THREADS,
				Integer.toString(reportThreads));
			serverConfig.setProperty (ServerConfigDefines.KEY_AM_USERGROUP_CACHE_TIMEOUT,
				Long.toString(amTimeout));			
			serverConfig.setProperty (ServerConfigDefines.KEY_PM_DEPLOYMENT_CACHE_TIMEOUT,
				Long.toString(pmTimeout));							

			if (log.isTracing ())
			{
				log.debug (this, "perform", 
					"Completed calls to server successfully.");
			}

			// action=apply selects the "successApply" forward, anything else "successOk".
			String userAction = request.getParameter("action");
			// A missing action parameter counts as "ok".
			if (userAction != null && userAction.equals("apply")) {
				fwd = mapping.findForward ("successApply");
			} else {
				fwd = mapping.findForward ("successOk");
			}	
		}
		catch (ServerConfigException sce)
		{
			if (log.isTracing ())
			{
				// The exception is logged only while tracing. The user still sees the error page.
				log.exception (this, "perform", sce);
			}

			ActionError ae = new ActionError ("ADMIN_SAVE_PROPERTIES_SERVER_CONFIG");
			ActionForward errorForward = mapping.findForward("error");
			WebappErrorForm errorForm = new WebappErrorForm (ae,errorForward);
			fwd = setupError (errorForm, request);
		}
		catch (Exception e)
		{
			// Map the exception to an error message
			ActionError ae = AdminToolExceptionMap.getActionError (e);
			
			// Unexpected exceptions are always logged, both the message key and the trapped
			// exception.
			log.error (this, "perform",
				  ae.getKey());

			log.trap (this, "perform",
				 e);
			ActionForward errorForward = mapping.findForward ("error");
			WebappErrorForm errorForm = new WebappErrorForm (ae,errorForward);

			// Setup error and update the form
			fwd = setupError (errorForm,request);
		}
	
		// Log exit
		if (log.isTracing ())
		{
			super.recordPerformExit (log, fwd);
		}

		return (fwd);
	}
}
