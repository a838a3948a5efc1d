package com.ibm.btb.deploy.gui.actions;

import com.ibm.btb.deploy.gui.forms.EvalRuleCreateLikeListFormBean;
import com.ibm.btb.deploy.gui.forms.EvalRuleListFormBean;
import com.ibm.btb.deploy.gui.utils.IDeployConstants;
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
 * Struts action that decides, for the current evaluation rule, whether to show the create-like
 * panel or go back to the evaluation rule panel.
 */
public class LoadERCreateLikePanelAction extends DeployAction
	implements IDeployConstants
{

	// ------------------------------------
	// Class Variables
	// ------------------------------------

	private static final LogTraceWrapper log = new LogTraceWrapper("DEPLOY");

	private static final String CR =
		"Licensed Materials - Property of Example Corp "
			+ "5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
	private static final String BI =
		"$Revision: @(#)39 1.3 pm/code/webapp/src/com/ibm/btb/deploy/gui/actions/LoadERCreateLikePanelAction.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/04/24 16:47:59 $";


	// ------------------------------------
	// Constructor
	// ------------------------------------

	/**
	 * Constructor for LoadERCreateLikePanelAction.
	 */
	public LoadERCreateLikePanelAction()
	{
		super();

		if (log.isTracing())
		{
			log.entry(this, "LoadERCreateLikePanelAction()", "Constructor");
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

		// Cast without a check; a null form only fails later, inside the try, when FORWARD_LOAD is
		// handled.
		EvalRuleCreateLikeListFormBean evalRuleCreateLikeListFB = (EvalRuleCreateLikeListFormBean)actionForm;

		ActionError error = null;
		WebappErrorForm errorForm = null;
				
		ActionForward retValue = actionMapping.findForward("error");
		// Only FORWARD_LOAD is handled; any other action leaves the "error" forward in place
		// without setting an error.
		String action = getAction(request);
		 	
		String context = null;
		
		if (log.isTracing())
		{
			log.debug( this, "perform()", "action=" + action ); 
		}

		try
		{
			// Get the EvalRuleListFormBean from the Session Object
			EvalRuleListFormBean evalRuleListFB =
					(EvalRuleListFormBean) getBeanFromSessionObject(request, "evalRuleListFormBean");	
			
			// A missing evaluation rule list bean throws here and is handled by the catch below,
			// leaving context null.
			context = evalRuleListFB.getContext(); 
										
				int currentIndex = evalRuleListFB.getCurrentEvalRuleIndex();
		
			if ( action.equals( "FORWARD_LOAD" ) )
			{
				// An empty create-like entry at the current index means there is no create-like
				// panel to show.
				if ( evalRuleCreateLikeListFB.isEmptyCreateLikeObj( currentIndex ) )
				{
					if (log.isTracing())
					{
						log.debug( this, "perform()", ">> Action=FORWARD_LOAD on Index = " 
							+ String.valueOf( currentIndex ) + ", Eval Rule in list" 
							+ "\n >> NO create like panel to show" );
					}
					retValue = actionMapping.findForward("reloadEvalRulePanel");
				}
				else
				{
					if (log.isTracing())
					{
						log.debug( this, "perform()", ">> Action=FORWARD_LOAD on Index = " 
							+ String.valueOf( currentIndex ) + ", Eval Rule in list" 
							+ "\n >> Show create like panel" );
					}
					retValue = actionMapping.findForward("reloadCreateLikePanel");
				}
			}	
			
		}
		catch ( Exception e )
		{
			if ( log.isTracing() )
      {
        log.exception( this, "Error determine whether to load create like panel", "", e );
      }
			error = new ActionError("deploy_exception_nav_eval_rule_create_like");
			
			log.error( this, "perform()", "deploy_exception_nav_eval_rule_create_like" );
			log.trap( this, "perform()", e );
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
			// The error forward depends on the list context; if the list bean was missing, context
			// is null and the key becomes "error.null".
			retValue = actionMapping.findForward("error." + context );
			errorForm = new WebappErrorForm(error, retValue);		
			retValue = setupError(errorForm, request);	
		}

		if (log.isTracing())
		{
			log.exit(this, "perform()", "Returning ActionForward = " + retValue.getName() + " -> " + retValue.getPath());
		}
		return retValue;
	}
	
}
