/*
 * Struts action that cancels an evaluation-rules step. It drops the "evalRuleListFormBean"
 * attribute from the session and sends the user to the forward named by the current execution
 * context. A new session skips the cleanup and goes to "newSession" instead. Session checks,
 * attribute removal and context lookup come from the DeployAction base class.
 */
package com.ibm.btb.deploy.gui.actions;

import com.ibm.btb.utils.LogTraceWrapper;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class CancelEvaluationRulesAction extends DeployAction {

  private static final LogTraceWrapper log            =
    new LogTraceWrapper("DEPLOY");

  private static final String CR =
    "Licensed Materials - Property of Example Inc 5724-C07 "       +
    "(c) Copyright Example Inc.  2001, 2002 All Rights Reserved US " +
    "Government Users Restricted Rights - Use, duplication or "   +
    "disclosure restricted by GSA ADP Schedule Contract with "    +
    "Example Inc. ";

  private static final String BI =
    "$Revision: @(#)88 1.5 pm/code/webapp/src/com/ibm/btb/deploy/gui/actions/CancelEvaluationRulesAction.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/03/28 15:17:16 $";

 
  public CancelEvaluationRulesAction() {

    if (log.isTracing()) {
      log.entry(this, "CancelEvaluationRulesAction()", "Constructor");
    }
  }

  public ActionForward perform(ActionMapping mapping, 
                               ActionForm actionForm, 
                               HttpServletRequest request, 
                               HttpServletResponse response)
                               throws IOException, ServletException{

    if (log.isTracing()) {
      log.entry(this, "perform()", "");
    }

    // Starting value only: both branches below replace it, so "error" is never what gets returned.
    ActionForward retValue = mapping.findForward("error");

    // A new session has no list bean to clear, so it is routed straight to the "newSession"
    // forward.
    if (isNewSession(request)) {
      retValue = mapping.findForward("newSession");

    } else {
	  
      // Remove the EvalRuleListFormBean from the session
      removeSessionAttribute(request,"evalRuleListFormBean");

      // Get the execution context
      String context = getContext(request);
 
      // The context string is used as the forward name as it is, so each context value this action
      // can see needs a forward of the same name in its mapping.
      if (log.isTracing()) {
        log.debug(this, "perform()",
          "Context = " + context);
      }

      // Get the ActionForward mapped to the context
      retValue = mapping.findForward(context);

    }

    if (log.isTracing()) {
      log.exit(this, "perform()",
        "Returning ActionForward = " +
        retValue.getName() + " -> " + retValue.getPath());
    }

    return retValue;

  }
}
