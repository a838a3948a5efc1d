/*
 * Handles edits to the right-hand literal list of the evaluation rule on display, then sends the
 * user back to the page that fits that rule's place in the list. The mapping parameter picks the
 * edit: add one literal, remove the checked ones, or clear them all. With no parameter, or any
 * other value, the list is left alone and only the page is chosen. A limit error raised while
 * adding does not change the page chosen; setupError wraps it around that page.
 */
package com.ibm.btb.deploy.gui.actions;

import com.ibm.btb.deploy.gui.forms.EvalRuleListFormBean;
import com.ibm.btb.deploy.gui.utils.IDeployConstants;
import com.ibm.btb.global.Routines;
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

public class ReloadEvaluationRuleAction extends DeployAction implements
		IDeployConstants {
	private static final LogTraceWrapper log = new LogTraceWrapper("DEPLOY"); // logging

	private static final java.lang.String CR = "Licensed Materials - Property of Examplesoft 5724-C07 (c) Copyright Examplesoft Ltd.  2001, 2002 "
			+ "All Rights Reserved US Government Users Restricted Rights - Use, duplication or "
			+ "disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd. ";

	private static final java.lang.String BI = "$Revision: @(#)71 1.5 pm/code/webapp/src/com/ibm/btb/deploy/gui/actions/ReloadEvaluationRuleAction.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/07/08 08:57:45 $";

	/**
	 * Constructor for ReloadEvaluationRuleAction.
	 */
	public ReloadEvaluationRuleAction() {
		super();
		if (log.isTracing())
			log.entry(this, "ReloadEvaluationRuleAction()", "Constructor");
	}

	/**
	 * @see org.apache.struts.action.Action#perform(ActionMapping, ActionForm,
	 *      HttpServletRequest, HttpServletResponse)
	 */
	public ActionForward perform(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws IOException, ServletException {
		if (log.isTracing())
			log.entry(this, "perform()", "");
    	
		ActionError error = null;
		WebappErrorForm errorForm = null;
		
		// The form bean comes from the action form argument and holds both the literal list and
		// the checkbox array that runs parallel to it.
		EvalRuleListFormBean evalRuleListFB = (EvalRuleListFormBean)actionForm;
		ActionForward retValue = actionMapping.findForward("error");
		
		// The parameter is read from the action mapping, so the same class can be mapped several
		// times, once for each kind of edit.
		String parameter = actionMapping.getParameter();
	    // check if adding a literal to the evaluation rule
	    if (parameter != null && parameter.equals("ADD_LITERAL"))
	    {
	        // add a new literal to the current rule
	        String literalValue = evalRuleListFB.getNewLiteral().trim();
	        // The input field is cleared before any check, so it comes back empty whether the
	        // literal is added, refused or blank.
	        evalRuleListFB.setNewLiteral("");
	        if (literalValue != null && literalValue.length() > 0)
	        {
	            // The limit is read from configuration on each request, with a default of 100. At
	            // 100 literals currentLength is 100, which is not below 100, so the literal is
	            // refused and the error is set.
	            int maxLen = Routines.getConfig("MAX_LENGTH_EVAL_RULE_LITERAL_LIST", 100);
	            int currentLength = evalRuleListFB.getCurrentRuleRHSLiteralList().size();
	            if (currentLength < maxLen)
	            {
	                evalRuleListFB.addToCurrentLiteralList(literalValue);
	            }
	            else
	            {
	                error = new ActionError("deploy_max_num_eval_rule_literals_exceeded");
	            }
	        }
	    }		
		// otherwise if request to remove the selected literals
		else if (parameter != null && parameter.equals("REMOVE_SELECTED")){
	        ArrayList rhsLiteralList = evalRuleListFB.getCurrentRuleRHSLiteralList();
	        boolean[] selectedItems = evalRuleListFB.getCurrentRuleRHSLiteralSelectedList();
	        if(rhsLiteralList != null && rhsLiteralList.size() > 0)
	        {
	            int count= selectedItems.length;
	            // Walking from the last index down keeps the lower indices valid: removing checked
	            // items 1 and 3 from [a,b,c,d] takes d first, then b, and leaves [a,c].
	            for(int i= count - 1; i >= 0; i--){
	                if(selectedItems[i] == true){
	                    rhsLiteralList.remove(i);
	                    if(log.isTracing())
	                        log.debug(this, "perform()", "removed index = " + String.valueOf(i));
	                    // Each handled flag is reset, so the checkboxes are shown unchecked when
	                    // the page comes back.
	                    selectedItems[i] = false;
	                }
	            }        	
	        }
	    }
		// otherwise if request to remove all the literals
		else if (parameter != null && parameter.equals("REMOVE_ALL")){
	        ArrayList rhsLiteralList = evalRuleListFB.getCurrentRuleRHSLiteralList();
	        if(rhsLiteralList != null){
	            rhsLiteralList.clear();
	            if(log.isTracing())
	                log.debug(this, "perform()", "removed all from rhsLiteralList"); 
	        }
	    }
		
	    // reload the current rule
	    if(log.isTracing())
	        log.debug(this, "perform()", "Reload current rule"); 

	    	    
	    // determine what forward to take: only rule, last rule, first rule or next
	    if (evalRuleListFB.isThisOnlyRule())
	    {
	    	// The only-rule test comes first, so a single rule, which is also both first and last,
	    	// gets showOnlyRule.
	    	retValue = actionMapping.findForward("showOnlyRule");
	    }
	    else if (evalRuleListFB.isThisLastRule())
	    {
	    	retValue = actionMapping.findForward("showFinalRule");
	    }
	    else if (evalRuleListFB.isThisFistRule())
	    {
	    	retValue = actionMapping.findForward("showFirstRule");
	    }
	    else {
	    	retValue = actionMapping.findForward("showNextRule");
	    }
	    
	    // Only the add-literal limit sets error. Every other path returns the rule page chosen
	    // above unchanged.
	    if(error != null){
	        if (log.isTracing())
	            log.debug(this, "perform()",
	                    "WebappErrorForm: \n original target = " + retValue.getName() + " -> " + retValue.getPath()
	                    + "\n error = " + error.getKey());
	        // The error form keeps the page chosen above as its target, and setupError supplies
	        // the forward that is actually returned.
	        errorForm = new WebappErrorForm(error, retValue);
	        retValue = setupError(errorForm, request);
	    }
	    
		if (log.isTracing())
			log.exit(this, "perform()", "Returning ActionForward = "
					+ retValue.getName() + " -> " + retValue.getPath());

		return retValue;
	}
}
