/*
 * Picks the Struts forward for an eval-rule list request without reading or storing any form data.
 * The cast bean is only checked for null. A new session goes to "newSession". A present bean goes
 * to the forward whose name getAction returns. Otherwise the request stays on "error".
 */
package com.ibm.btb.deploy.gui.actions;

import com.ibm.btb.deploy.gui.forms.EvalRuleListFormBean;
import com.ibm.btb.utils.LogTraceWrapper;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class TempSaveEvalRulesAction extends DeployAction {

	private static final LogTraceWrapper log = new LogTraceWrapper("DEPLOY");
	private static final String CR =
		"Licensed Materials - Property of Examplesoft "
			+ "5724-C07 (c) Copyright Examplesoft  2001, 2002 All Rights Reserved "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted "
			+ "by GSA ADP Schedule Contract with Examplesoft ";
	private static final String BI =
		"$Revision: @(#)03 1.7 pm/code/webapp/src/com/ibm/btb/deploy/gui/actions/TempSaveEvalRulesAction.java, TUG_DEPLOY, pm_1.2.3, 051018d 03/06/18 09:43:01 $";

	
	/**
	 * TempSaveEvalRulesAction Constructor 
	 *
	 */
	public TempSaveEvalRulesAction () {
		if(log.isTracing())
			log.entry(this,"TempSaveEvalRulesAction()","Constructor");	
	}
	
	/* (non-Javadoc)
	 * @see org.apache.struts.action.Action#perform(org.apache.struts.action.ActionMapping,
	 * org.apache.struts.action.ActionForm, javax.servlet.http.HttpServletRequest,
	 * javax.servlet.http.HttpServletResponse)
	 */
	public ActionForward perform(
		ActionMapping actionMapping,
		ActionForm actionForm,
		HttpServletRequest request,
		HttpServletResponse response)
		throws IOException, ServletException {
			
		if(log.isTracing()) 
			log.entry(this,"perform()","");
		
		EvalRuleListFormBean evalRuleListFB = (EvalRuleListFormBean)actionForm;
		// "error" is the default result and is kept when the bean is null or when getAction
		// returns null.
		ActionForward retValue = actionMapping.findForward("error");
		
			 // The session check runs first, so a new session forwards to "newSession" even when
			 // the form bean is null.
			 if(isNewSession(request) == true) {
			 	retValue = actionMapping.findForward("newSession");	
			 }
			 else if(evalRuleListFB == null) {
			 	// Two messages are written here: a keyed error when logging is on and a free-text
			 	// debug line when tracing is on.
			 	if(log.isLogging())			
					log.error(this, "perform()", "EVAL_RULE_FB_NULL");
				
			 	if(log.isTracing()) 
					log.debug(this,"perform()","EvalRuleListFB is NULL!");	
					
			} else {
				//determine the action to be performed.
				String action = getAction(request);
				
				if(action == null) {
					if(log.isTracing()) 
						log.debug(this,"perform()","action = null");
				} else {
					// The action string is used directly as a forward name, so every value
					// getAction can return must name a forward in this mapping.
					retValue = actionMapping.findForward(action);
					if(log.isTracing()) 
						log.debug(this,"perform()","action = "+action);
				}
			}
		
		if(log.isTracing()) 
			log.exit(this,"perform()","");
		
		return retValue;
		
	}

}
