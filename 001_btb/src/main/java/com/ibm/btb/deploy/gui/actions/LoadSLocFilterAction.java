/*
 * Chooses the page that follows a request to pick storage locations for a monitor. The request's
 * action decides two things: which session-held SLocFilterFormBean is used, and whether the
 * monitor name comes from the MonitorListFormBean passed in or from the EvalRuleListFormBean in
 * the session. The filter is then reset to match every storage location name of that monitor, and
 * its PII classification is set from the action. The deployment server is asked how many storage
 * locations match. The count sends the user to a "NO_SLOCS_" forward with an error, to the filter
 * page, or past it to a "NO_FILTER_NEEDED_" forward. Every error is wrapped with the forward
 * chosen so far and routed through setupError.
 */
package com.ibm.btb.deploy.gui.actions;

import com.ibm.btb.deploy.gui.forms.EvalRuleListFormBean;
import com.ibm.btb.deploy.gui.forms.MonitorListFormBean;
import com.ibm.btb.deploy.gui.forms.SLocFilterFormBean;
import com.ibm.btb.deploy.gui.utils.IDeployConstants;
import com.ibm.btb.deploy.gui.utils.JSPUtils;
import com.ibm.btb.deploy.server.session.PolicyDeploymentServer;
import com.ibm.btb.deploy.server.valueobjs.SLocFilter;
import com.ibm.btb.global.Routines;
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
 * Action class that prepares a Storage Location filter.
 *
 * Loads the SLocFilterFormBean with the specifications of a Storage Location
 * name filter. The form bean is kept in the session object so the same
 * filter may be reused when asked for another Storage Location.
 * 
 */
public class LoadSLocFilterAction extends DeployAction implements IDeployConstants {

	private static final LogTraceWrapper log = new LogTraceWrapper("DEPLOY");

	private static final String CR = "Licensed Materials - Property of Example Vendor "
	+"5724-C07 (c) Copyright Example Vendor Ltd.  2001, 2002 All "
	+"Rights Reserved US Government Users Restricted Rights - "
	+"Use, duplication or disclosure restricted by GSA ADP "
	+"Schedule Contract with Example Vendor Ltd. ";

	private static final String BI = "$Revision: @(#)69 1.17 pm/code/webapp/src/com/ibm/btb/deploy/gui/actions/LoadSLocFilterAction.java, TUG_DEPLOY, pm_1.2.3, 051018d 03/06/18 09:43:19 $";

	/**
	 * Constructor for struts action
	 * 
	 */
	public LoadSLocFilterAction() {
		if (log.isTracing()) {
			log.entry(this, "LoadSLocFilterAction()", "Constructor");
		}
	}

	/**
	 * Processes a request to specify a Storage Location filter. It gets
	 * existing filter from the Session Object or creates one..
	 * 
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
		ActionError error = null;
		WebappErrorForm errorForm = null;
		// The form Struts passes in. It may be null; in that case only the two evaluation-rule
		// actions can go on.
		MonitorListFormBean mlfb = (MonitorListFormBean) actionForm;
		// Read from the session up front, but used only for the "evalRuleLeftSideSloc" and
		// "evalRuleRightSideSloc" actions.
		EvalRuleListFormBean erlfb = (EvalRuleListFormBean)getBeanFromSessionObject(request,"evalRuleListFormBean");
		
		
		// Stays the target when the action is null, when a needed bean is missing, or when no
		// monitor name is found.
		ActionForward retValue = actionMapping.findForward("error");
		// The action taken from the request drives four things: the session key of the filter
		// bean, the source of the monitor name, the PII classification, and the forward names.
		String action = getAction(request);

		SLocFilterFormBean slocFilterFB = null;
		if (action != null)
		{

			// These three actions use their own session bean, "browseSlocFilterFormBean". A browse
			// or evaluation-rule lookup therefore resets that bean and leaves the main
			// "slocFilterFormBean" alone.
			if( action.equals("BROWSE_MASTERKEY") || action.equals("evalRuleLeftSideSloc") || action.equals("evalRuleRightSideSloc")){
				slocFilterFB =getFormBean(request, "browseSlocFilterFormBean");}
			else
				slocFilterFB =getFormBean(request, "slocFilterFormBean");
						
			
		
			String monitorName = null;
			try
			{
				// Example: "ASSIGN_PII" with a null MonitorListFormBean ends here with an internal
				// error. "evalRuleLeftSideSloc" skips this test and is checked against the
				// EvalRuleListFormBean instead.
				if (mlfb == null && (!action.equals("evalRuleLeftSideSloc") && !action.equals("evalRuleRightSideSloc")) )
				{
					if (log.isTracing())
					{
						log.debug(
							this,
							"perform()",
							"No MonitorListFormBean was found in the session object...");
					}
					error =
						new ActionError(
							"deploy_internal_error_MLFB_null");
					log.error(
						this,
						"perform()",
						"deploy_internal_error_MLFB_null");
				}
				else if (erlfb == null && ( action.equals("evalRuleLeftSideSloc") || action.equals("evalRuleRightSideSloc")) )
				{
					if (log.isTracing())
					{
						log.debug(
							this,
							"perform()",
							"No EvalRuleListFormBean was found in the session object...");
					}
					// A missing EvalRuleListFormBean reports the same error key as a missing
					// MonitorListFormBean.
					error =
						new ActionError(
							"deploy_internal_error_MLFB_null");
					log.error(
						this,
						"perform()",
						"deploy_internal_error_MLFB_null");
				}
					
				else
				{
				    // Evaluation-rule actions take the monitor named in the rule list bean; every
				    // other action takes the monitor selected in the monitor list.
				    if (action.equals("evalRuleLeftSideSloc") || action.equals("evalRuleRightSideSloc") )
					   monitorName= erlfb.getMonitorName();
					else
					   monitorName = mlfb.getSelectedMonitorName();
					
					// A null monitor name skips the server query and reports that no monitors are
					// registered. The forward stays "error".
					if (monitorName != null)
					{

						if (action != null)
						{

							// Reuse the filter of the form bean and reset it
							// so that all SLocs of the monitor pass it
							SLocFilter filter = slocFilterFB.getFilter();
							filter.setMonitorName(monitorName);
							filter.setSLocNamePatternExpression("*");
							// The test ignores case. "ASSIGN_PII" and
							// "assignPIISLocToPIITypeStart" both upper-case to a string starting
							// with "ASSIGN" and get classification 2; "CLASSIFY_SLOC" and
							// "BROWSE_MASTERKEY" get -1.
							if (action.toUpperCase().startsWith("ASSIGN"))
							{
								filter.setPIIClassification(2);
							}
							else
							{
								filter.setPIIClassification(-1);
							}
							// The same filter object is stored back. The action is saved with it
							// so the next page knows which flow it belongs to.
							slocFilterFB.setFilter(filter);
							slocFilterFB.setAction(action);
							// Query the deploy server to see how many Storage
							// Locations pass the filter.
							PolicyDeploymentServer pds =
								getPolicyDeploymentServerInterface();
							// Only a count is fetched here, not the list itself. A failure in this
							// server call is caught below and mapped to an error.
							int numSlocs = pds.getSLocListSize(filter);
							slocFilterFB.setResultSetSize(numSlocs);
							if (numSlocs == 0)
							{
								if (log.isTracing())
								{
									log.debug(this, "perform()", "*** Empty Result set.");
								}

								// Only ASSIGN_PII gets a message tied to the monitor, with
								// monitorName passed as the argument. Every other action gets the
								// generic empty-result message.
								if (action.equals("ASSIGN_PII"))
								{
									error =	new ActionError("deploy_error_no_pii_storage_locations", monitorName);
								}
								else
								{
									error =	new ActionError("deploy_error_empty_sloc_result_set");
								}
								// The forward name is "NO_SLOCS_" plus the action, read again from
								// the request; for example "NO_SLOCS_CLASSIFY_SLOC". This forward
								// then becomes the original target of the error form.
								retValue =	actionMapping.findForward(
										"NO_SLOCS_"
											+ getAction(request));
							}
							else if (numSlocs
								> Routines.getConfig(
									"SLOCFILTERTHRESHOLD",
									100))
							{
								// Display the filter jsp to let the user
								// specify a filter.
								retValue = actionMapping.findForward(action);
							}
							else
							{
								// The filter will not restrict the Storage
								// Locations so just go to the next jsp.
								if (action.equals("ASSIGN_PII"))
								{
									retValue =
										actionMapping.findForward(
											"NO_FILTER_NEEDED_ASSIGN_PII");
								}
								else if (action.equals("CLASSIFY_SLOC"))
								{
									retValue =
										actionMapping.findForward(
											"NO_FILTER_NEEDED_CLASSIFY_SLOC");
								}
								else if (action.equals("BROWSE_MASTERKEY"))
								{
									// BROWSE_MASTERKEY maps to "NO_FILTER_NEEDED_MASTERKEY". The
									// other listed actions append their full action name to
									// "NO_FILTER_NEEDED_".
									retValue =
										actionMapping.findForward(
											"NO_FILTER_NEEDED_MASTERKEY");
								}
								else if (action.equals("evalRuleLeftSideSloc"))
								{
									retValue =
										actionMapping.findForward(
											"NO_FILTER_NEEDED_evalRuleLeftSideSloc");
								}
								else if (action.equals("evalRuleRightSideSloc"))
								{
									retValue =
										actionMapping.findForward(
											"NO_FILTER_NEEDED_evalRuleRightSideSloc");
								}
								
								else if (action.equals("assignPIISLocToPIITypeStart"))
								{
									retValue =
										actionMapping.findForward(
											"NO_FILTER_NEEDED_assignPIISLocToPIITypeStart");
								}
								
								else if (action.equals("assignPIISLocToPIITypeMiddle"))
								{
									retValue =
										actionMapping.findForward(
											"NO_FILTER_NEEDED_assignPIISLocToPIITypeMiddle");
								}
								else
								{
									// An action not listed above falls back to the forward named
									// by the action, the same target used when the count is over
									// the threshold.
									retValue =
										actionMapping.findForward(
											action);
								}
							}
						}
					}
					else
					{
						if (log.isTracing())
						{
							log.debug(
								this,
								"perform()",
								"No Monitors in the MonitorListFormBean ...");
						}

						error =
							new ActionError(
								"deploy_error_no_monitors_registered");
					}
				}
			}
			catch (Exception e)
			{
				if (log.isLogging())
				{
					log.trap(this, "perform()", e);
				}
				// Any exception from the beans or the server is turned by JSPUtils into an
				// ActionError. "deploy_exception_getting_filtered_slocs" is passed as the fallback
				// key.
				error =
					JSPUtils.getMappedExceptionError(
						e,
						"deploy_exception_getting_filtered_slocs",
						null);
			}
		}
		else
		{
			if (log.isTracing())
			{
				log.debug(this, "perform()", "action was NULL!");
			}
			// A null action reuses the internal error key used for a missing form bean.
			error = new ActionError("deploy_internal_error_MLFB_null");
			log.error(this, "perform()", "deploy_internal_error_MLFB_null");
		}

		if (error != null)
		{
			if (log.isTracing())
			{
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
			// setupError receives whichever forward was chosen before the error was found,
			// together with the error, and returns the forward actually used.
			retValue = setupError(errorForm, request);
		}
		if (log.isTracing())
		{
			log.exit(
				this,
				"perform()",
				"Returning ActionForward = "
					+ retValue.getName()
					+ " -> "
					+ retValue.getPath());
		}
		return retValue;

	}
	/**
	 * Returns the session bean stored under formBeanName. On first use it creates an empty bean
	 * and stores it, so later requests reuse it and the result is never null.
	 */
	private SLocFilterFormBean getFormBean(HttpServletRequest request,
                                            String formBeanName)
	{
		if (log.isTracing())
		{
			log.entry(
				this,
				"getFormBean()",
				"formBeanName = " + formBeanName);
		}

		// Get the SLocFilterFormBean from the session object.
		SLocFilterFormBean slocFilterFB =
			(SLocFilterFormBean)getBeanFromSessionObject(request, formBeanName);

		if (slocFilterFB == null)
		{
			if (log.isTracing())
			{
				log.debug(this, "getFormBean()", "creating new SLocFilterFormBean");
			}
			// Nothing was in the session object so create a new
			// SLocFilterFormBean
			// with no Storage Location specification
			slocFilterFB = new SLocFilterFormBean();

			// Add the new SLocFilterFormBean to the Session object so it can be
			// used next time
			addToSessionObject(request, formBeanName, slocFilterFB);
		}
		if (log.isTracing())
		{
			log.exit(this, "getFormBean()", "");
		}
		return slocFilterFB;
	}

}
