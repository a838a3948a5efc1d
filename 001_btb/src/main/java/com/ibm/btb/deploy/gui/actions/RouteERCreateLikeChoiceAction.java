/*
 * Decides which wizard panel comes next when the user moves forward or back through the evaluation
 * rules on a create-like choice screen. The direction comes from the mapping's parameter. The
 * current position and the wizard context come from the evalRuleListFormBean held in the session.
 * Going forward with a create-like entry selected copies that entry's rule fields into the current
 * rule and skips the rule panel. Going back either leaves the wizard from the first rule, as its
 * context directs, or steps the session bean back one rule and reopens the panel that rule used.
 */
package com.ibm.btb.deploy.gui.actions;

import com.ibm.btb.deploy.gui.forms.EvalRuleCreateLikeEntry;
import com.ibm.btb.deploy.gui.forms.EvalRuleCreateLikeListFormBean;
import com.ibm.btb.deploy.gui.forms.EvalRuleListFormBean;
import com.ibm.btb.deploy.gui.utils.IDeployConstants;
import com.ibm.btb.deploy.server.valueobjs.EvalRuleInfoVO;
import com.ibm.btb.deploy.server.valueobjs.EvaluationRuleVO;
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
 * 
 * This action is a router. It will route the request to the appropriate
 * action.
 *
 */
public class RouteERCreateLikeChoiceAction extends DeployAction
    implements IDeployConstants {

    private static final LogTraceWrapper log =
        new LogTraceWrapper("DEPLOY");
 
        private final static String CR = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";

    static final private String BI = 
        "$Revision: @(#)40 1.6 pm/code/webapp/src/com/ibm/btb/deploy/gui/actions/RouteERCreateLikeChoiceAction.java, TUG_DEPLOY, pm_1.2.3, 051018d 03/01/28 17:37:49 $";

    /**
     * Constructor for RouteERCreateLikeChoiceAction.
     */
    public RouteERCreateLikeChoiceAction() {
        if (log.isTracing())
            log.entry(this, "RouteERCreateLikeChoiceAction()", "Constructor");
    }

    public ActionForward perform(
        ActionMapping actionMapping,
        ActionForm actionForm,
        HttpServletRequest request,
        HttpServletResponse response)
        throws IOException, ServletException {
        if (log.isTracing())
            log.entry(this, "perform()", "");

        // The form holds one create-like entry per rule index and is queried below with the same
        // index as the session rule list.
        EvalRuleCreateLikeListFormBean evalRuleCreateLikeListFB =
            (EvalRuleCreateLikeListFormBean) actionForm;

        ActionError error = null;
        WebappErrorForm errorForm = null;
        ActionForward retValue = actionMapping.findForward("error");
        // The direction is fixed per mapping in the Struts configuration, so one class serves both
        // the NEXT and BACK mappings; any other value keeps the "error" forward without an error
        // form.
        String action = actionMapping.getParameter();
        // Declared outside the try so the catch path can build a context-specific error forward;
        // it stays null if the failure happens before the session bean is read.
        String context = null;

        if (log.isTracing())
            log.debug(this, "perform()", "action=" + action);

        // A missing session bean or a null parameter throws inside this try, so each ends in the
        // error path instead of leaving perform.
        try {
            EvalRuleListFormBean evalRuleListFB =
                (EvalRuleListFormBean) super.
                    getBeanFromSessionObject(
                    request,
                    "evalRuleListFormBean");

            context = evalRuleListFB.getContext();
            // The index is read before any change; only the BACK branch moves it, through
            // decrementToPreviousRule.
            int currentIndex = evalRuleListFB.getCurrentEvalRuleIndex();

            // On NEXT, the create-like flag at the current index decides between copying the
            // chosen entry and showing the rule panel again.
            if (action.equals("NEXT")) {

                // determine whether create like is selected
                if (evalRuleCreateLikeListFB.
                    isCreateLikeSelected(currentIndex)) {

                    if (log.isTracing()) {
                        log.debug(
                            this,
                            "perform()",
                            ">> Action=Next Button pressed on Index = "
                                + String.valueOf(currentIndex)
                                + ", evalRuleCreateLike in list"
                                + "\n >> SKIP eval rule panel");
                    }

                    // need to transfer the contents to evalRuleListFB.
                    EvalRuleCreateLikeEntry entry =
                        evalRuleCreateLikeListFB.
                            getEvalRuleCreateLikeEntry(
                            currentIndex);

                    // The copy writes into the current rule of the session bean, and the literal
                    // flag is then recomputed from the copied operator and literal so that it
                    // matches the new contents.
                    EvaluationRuleVO rule = evalRuleListFB.getCurrentRule();
                    copySelectedEntryToEvalRule(entry, rule);
                    evalRuleListFB.
                        setCurrentIsRightHandSideLiteral(
                        isRightHandSideLiteral(rule));

                    // Skips the rule panel because the rule has already been filled from the
                    // chosen entry.
                    retValue = actionMapping.findForward("nextEvalRulePanel");

                } else {

                    if (log.isTracing()) {
                        log.debug(
                            this,
                            "perform()",
                            ">> Action=Next Button pressed on Index = "
                                + String.valueOf(currentIndex)
                                + ", Eval Rule in list"
                                + "\n >> Show current eval rule panel");
                    }

                    // No create-like choice at this index, so the same rule panel is shown for
                    // manual entry.
                    retValue = actionMapping.findForward("reloadEvalRulePanel");
                }

            } else if (action.equals("BACK")) {

                // At the first rule there is no previous rule, so the wizard context picks the
                // earlier screen; a context matching neither string keeps the "error" forward.
                if (currentIndex == 0) {

                    if (context.equals("MONITOR.SLOC.ASSIGN_PII.NEW_WIZARD")) {

                        retValue =
                            actionMapping.findForward("backToAssignedSLocs");
                    }else if (context.equals("POLICY.PIITYPE.ASSOC_SLOC.NEW_WIZARD")) {
                        retValue =
                            actionMapping.findForward("backToSLocFilter");
                    }

                } else {
                    // display the same panel as before ...
                    int ruleIndex = evalRuleListFB.decrementToPreviousRule();
                    // decrementToPreviousRule has moved the session bean back and returned the new
                    // index, for example from 3 to 2. An empty or unselected create-like object at
                    // that index reopens the rule panel through showNextRule, and a selected one
                    // reopens the create-like panel.
                    if (evalRuleCreateLikeListFB.isEmptyCreateLikeObj(ruleIndex)) {
                        retValue = actionMapping.findForward("showNextRule");
                    } else {
                        if (evalRuleCreateLikeListFB.isCreateLikeSelected(ruleIndex)) {
                            retValue =
                                actionMapping.
                                    findForward("forwardToCreateLikePanel");
                        } else {
                            retValue = actionMapping.findForward("showNextRule");
                        }
                    }
                }
            }

        } catch (Exception e) {
            if (log.isTracing())
                log.exception(
                    this,
                    "Error determine whether to load create like panel",
                    "",
                    e);

            // Every exception gets the same fixed message key here; the exception itself is not
            // mapped to a key.
            error =
                new ActionError(
                    "deploy_exception_eval_rule_create_like_choice");
            // These two calls have no level check, so they run whatever isTracing and isLogging
            // return.
            log.error(this, "perform()", "deploy_exception_eval_rule_create_like_choice");
            log.trap(this, "perform()", e);
        }

        if (error != null) {

            // Logged before retValue is replaced, so the message shows the target in effect when
            // the failure happened.
            if (log.isTracing())
            log.debug(
                this,
                "perform()",
                "WebappErrorForm: \n original target = "
                     + retValue.getName()
                     + " -> "
                     + retValue.getPath()
                     + "\n error = "
                     + error.getKey());

            // The error target depends on context: "MONITOR.SLOC.ASSIGN_PII.NEW_WIZARD" gives the
            // forward name "error.MONITOR.SLOC.ASSIGN_PII.NEW_WIZARD", and a null context gives
            // "error.null" through string concatenation.
            retValue =
                actionMapping.findForward("error" + "." + context);

            errorForm = new WebappErrorForm(error, retValue);

            retValue = setupError(errorForm, request);
        }

        if (log.isTracing())
            log.exit(
                this,
                "perform()",
                "Returning ActionForward = "
                    + retValue.getName()
                    + " -> "
                    + retValue.getPath());

        return retValue;

    }

    /**
     * set the selected entry to EvalRule object.
     */  
    private void copySelectedEntryToEvalRule(EvalRuleCreateLikeEntry entry,
                                             EvaluationRuleVO rule) {
        // Copies the left side name, operator, right side literal, right side name and literal
        // list from the entry's selected rule; any other field of the target rule keeps its old
        // value.
        if (log.isTracing())
            log.entry(this, "copySelectedEntryToEvalRule()", "");

        EvalRuleInfoVO selectedRule = entry.getSelectedRule();
        rule.setLeftSideSLocName(selectedRule.getLeftSideSLocName());
        rule.setOperator(selectedRule.getOperator());
        rule.setRightSideLiteral(selectedRule.getRightSideLiteral());
        rule.setRightSideSLocName(selectedRule.getRightSideSLocName());
        rule.
           setRightSideLiteralList(selectedRule.getRightSideLiteralList());

        if (log.isTracing())
            log.exit(
              this,
              "copySelectedEntryToEvalRule()",
              "updated rule = " + rule.toString());

    }

    /**
     * determine if the right-hand side is a non-blank literal
     * for operators 1 and 0.
     */
    private boolean isRightHandSideLiteral(EvaluationRuleVO rule) {

        if (log.isTracing())
            log.entry(this, "isRightHandSideLiteral()", "");

        boolean isRHSLiteral = false;

        // Only operators 0 and 1 are checked for a literal. Operator 1 with "abc" gives true,
        // operator 1 with "   " trims to empty and gives false, and operator 2 gives false
        // whatever its literal.
        int evalRuleOperator = rule.getOperator();

        if (evalRuleOperator == 1 ||
            evalRuleOperator == 0) {

               String literal = rule.getRightSideLiteral();
               // The null check comes first, so a rule without a literal yields false instead of
               // throwing.
               if (literal !=null && literal.trim().length() > 0) {
                   isRHSLiteral = true;
               }
        }

        if (log.isTracing())
           log.exit(
                this,
                "isRightHandSideLiteral()",
                "return "
                    + (new Boolean(isRHSLiteral)).toString());
        return isRHSLiteral;
    }
}
