/*
 * Prepares the PII-type choice for the policy the user picked. perform reads the policy list bean
 * from the session and refuses policies in state 3. Otherwise it asks the PolicyDeploymentServer
 * for that policy's PII types and puts them into the session-held PIITypeListFormBean before
 * forwarding to "success". createPIITypeListFormBean reuses any bean already in the session, so
 * the same object carries over between requests. Failures become an ActionError that setupError
 * routes, with the "error" forward recorded as the original target.
 */
package com.ibm.btb.deploy.gui.actions;

import com.ibm.btb.deploy.gui.forms.PIITypeListFormBean;
import com.ibm.btb.deploy.gui.forms.PolicyListFormBean;
import com.ibm.btb.deploy.gui.utils.IDeployConstants;
import com.ibm.btb.deploy.gui.utils.JSPUtils;
import com.ibm.btb.deploy.server.session.PolicyDeploymentServer;
import com.ibm.btb.pe.data.PolicyPK;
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

public class LoadChoosePIITypesByPolicyAction extends DeployAction
	implements IDeployConstants
{

	// ------------------------------------
	// Class Variables
	// ------------------------------------

	private static final LogTraceWrapper log = new LogTraceWrapper("DEPLOY");

	private static final String CR =
		"Licensed Materials - Property of Example Corp "
			+ "5724-C07 (c) Copyright Example Corp.  2001, 2003 All Rights Reserved "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
	private static final String BI =
		"$Revision: @(#)92 1.10 pm/code/webapp/src/com/ibm/btb/deploy/gui/actions/LoadChoosePIITypesByPolicyAction.java, TUG_DEPLOY, pm_1.2.3, 051018d 03/04/29 09:48:53 $";



	// ------------------------------------
	// Constructor
	// ------------------------------------

	/**
	 * Constructor for LoadChoosePIITypesByPolicyAction.
	 */
	public LoadChoosePIITypesByPolicyAction()
	{
		super();

		if (log.isTracing())
		{
			log.entry(this, "LoadChoosePIITypesByPolicyAction()", "Constructor");
		}
	}


	/** 
	  * Process the specified HTTP request, and create the corresponding HTTP
	  * response (or forward to another web component that will create it).
	  *
	  * @param actionMapping The ActionMapping used to select this instance
	  * @param actionForm The ActionForm bean for this request (if any)
	  * @param request The HTTP request we are processing
	  * @param response The HTTP response we are creating
	  *
	  * @return action forward
	  * @throws java.io.IOException if an input/output error occurs
	  * @throws javax.servlet.ServletException if a servlet error occurs
	  */
	public ActionForward perform( ActionMapping actionMapping, 
										  ActionForm actionForm,
										  HttpServletRequest request, 
										  HttpServletResponse response)
										  throws IOException, ServletException
	{
		if (log.isTracing())
		{
			log.entry(this, "perform()", "");
		}
 
		// Starts as the "error" forward, and only a completed lookup replaces it with "success".
		// Every early exit or exception therefore leaves this target in place.
		ActionForward retValue = actionMapping.findForward("error");
		ActionError error = null;
		WebappErrorForm errorForm = null;
		
		// Get the PolicyListFormBean from the Session Object 
	  	 			
		PolicyListFormBean policyListFB =
				(PolicyListFormBean) getBeanFromSessionObject(request, "policyListFormBean");
								
		// With no policy list bean in the session, error stays null, so the method returns the
		// plain "error" forward without building a WebappErrorForm.
		if ( policyListFB == null )
		{
			if ( log.isLogging() )
			{
				log.error( this, "perform()", "POLICY_LIST_FB_NULL" );
			}
						
			if (log.isTracing())
			{
				log.debug(this, "perform()", "PolicyListFB is NULL!");
			}		
			
		}
		else
		{
			// state 3: archived policy
			if ( policyListFB.getSelectedPolicy().getState() == 3 )
			{
				// No server call is made for such a policy; the message key goes to the error path
				// below.
				error = new ActionError("deploy_cannot_assign_sloc_to_archived_policy");
			}
			else
			{
				ArrayList piiTypeList = null;
		
				try
				{
					PolicyDeploymentServer pds =
						getPolicyDeploymentServerInterface();

					PolicyPK policyPK = policyListFB.getSelectedPolicyPK();
					// The key of the policy selected in the session bean decides which PII types
					// come back.
					piiTypeList = pds.getPIITypesByPolicy( policyPK );
					
					// The bean is built and stored only after the server call returns, so a failed
					// lookup leaves any bean from an earlier request in the session unchanged.
					PIITypeListFormBean piiTypeListFB = createPIITypeListFormBean(piiTypeList, request);
					super.addToSessionObject(request, "piiTypeListFormBean", piiTypeListFB);
					
					retValue = actionMapping.findForward("success");
				} 
				catch (Exception e)
				{
					if (log.isTracing())
					{
						log.exception(this, "Getting PII Types", "", e);
					}
					// JSPUtils maps the caught exception to an ActionError, with
					// deploy_exception_getting_PII_TYPES passed along with it.
					error = JSPUtils.getMappedExceptionError(e, "deploy_exception_getting_PII_TYPES", null);
				}

			}
		}
		
		// Check if need return to error path 
		if ( error != null )
		{
			if (log.isTracing())
			{
				log.debug(this, "perform()", "WebappErrorForm: \n original target = "
										+ retValue.getName() + " -> " 
										+ retValue.getPath() + "\n error = "
										+ error.getKey());
			}
			// The error is wrapped with the forward the request would have taken, and setupError
			// then decides the forward actually returned.
			errorForm = new WebappErrorForm(error, retValue);		
			retValue = setupError(errorForm, request);	
		}

		if (log.isTracing())
		{
			log.exit(this, "perform()", "Returning ActionForward = " + retValue.getName() + " -> " + retValue.getPath());
		}
		return retValue;
	}
	
	/**
	 * Updates the session's PIITypeListFormBean in place when one exists, otherwise makes a new
	 * one. Either way perform stores the result under piiTypeListFormBean.
	 */
	private PIITypeListFormBean createPIITypeListFormBean(ArrayList _piiTypeList, HttpServletRequest request)
	{
		if (log.isTracing())
		{
			log.entry(this, "createPIITypeListFormBean()", "");
		}
		PIITypeListFormBean piiTypeFB = null;
		
		piiTypeFB = (PIITypeListFormBean) getBeanFromSessionObject(request, "piiTypeListFormBean");
		if (piiTypeFB == null) piiTypeFB = new PIITypeListFormBean();
		
		// Moves the selection back to the first entry so an index left from a previous policy's
		// list does not carry over to the new list. An empty list still gets index 0.
		piiTypeFB.setSelectedPiiTypeIndex(0); 
		piiTypeFB.setPiiTypeVOList(_piiTypeList);
		
		if (log.isTracing())
		{
			log.exit(this, "createPIITypeListFormBean()", "");
		}

		return piiTypeFB;
	}
}
