/*
 * Writes the storage location name chosen in the filtered list back into the screen that asked for
 * it, then forwards to that screen. The request's action value picks the destination. A master key
 * browse updates the session monitor bean. The two evaluation-rule actions set the left or right
 * side name on the current rule of the session rule list bean. assignPIISLocToPIIType only
 * forwards. A new session, a missing action, a missing session bean or an unrecognized action each
 * leave a fixed forward in place.
 */
package com.ibm.btb.deploy.gui.actions;

import com.ibm.btb.deploy.gui.forms.EvalRuleListFormBean;
import com.ibm.btb.deploy.gui.forms.FilteredSLocListFormBean;
import com.ibm.btb.deploy.gui.forms.MonitorFormBean;
import com.ibm.btb.deploy.server.valueobjs.EvaluationRuleVO;
import com.ibm.btb.utils.LogTraceWrapper;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Returns the selected Sloc. If argument is 'LeftSide' or 
 * 'RightSide', the program goes to the Evaluation rule bean.
 *
 */
public class ReturnSelectedSlocAction extends DeployAction{

    private static final LogTraceWrapper log = 
        new LogTraceWrapper("DEPLOY");
 
        private final static String CR = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";

    static final private String BI = 
        "$Revision: @(#)73 1.6 pm/code/webapp/src/com/ibm/btb/deploy/gui/actions/ReturnSelectedSlocAction.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/03/28 15:17:50 $";

	/**
	 * Constructor for ReturnSelectedSlocAction.
	 */
	public ReturnSelectedSlocAction() {
        if (log.isTracing())
            log.entry(this, "ReturnSelectedSlocAction()", "Constructor");
	}

    public ActionForward perform(ActionMapping actionMapping,
            ActionForm actionForm,
            HttpServletRequest request,
            HttpServletResponse response)
            throws IOException, ServletException
    {

        if (log.isTracing())
             log.entry(this,"perform()", "");

        // The mapped form is cast without a null check; getSelectedSLocName is called on it
        // whenever the session is not new.
        FilteredSLocListFormBean filteredSLocListFB = (FilteredSLocListFormBean)actionForm;

        // Fallback forward, kept for a missing action, a missing session bean, or an action value
        // that no branch matches.
        ActionForward retValue = actionMapping.findForward("error");

        if (isNewSession(request)) {
            retValue = actionMapping.findForward("newSession");
            if (log.isTracing())
                log.debug(
                    this,
                    "perform()",
                    "new session detected ...actionMapping = newSession");

        }else {

            // The name is read once, before the action is examined, so every branch that writes a
            // name uses the same value.
            String selectedSlocName = filteredSLocListFB.getSelectedSLocName();
            // The action comes from the base class rather than the mapping parameter; the
            // comparisons below are exact and case sensitive, so "browse_masterkey" matches no
            // branch.
            String action = super.getAction(request);

            if (action == null){ 
                if (log.isLogging()){
                    log.error(this, "perform",
                    "Missing action parameter in the request header");
                }
            }else{

                // The monitor bean is looked up under the session key monitorFormBean; its master
                // key is overwritten and returnMasterKey chosen only when the bean exists.
                if (action.equals("BROWSE_MASTERKEY")){
                    MonitorFormBean monitorFB = (MonitorFormBean)super.
                                                getBeanFromSessionObject(
                                                request,
                                                "monitorFormBean");
                    if (monitorFB == null){
                        if (log.isLogging()){
                            log.error(this, "perform",
                            "Did not find MonitorFormBean class in the session object.");
                        }
                    }else{
                        monitorFB.setMasterKey(selectedSlocName);
                        retValue = actionMapping.findForward("returnMasterKey");
                    }
                }else if(action.equals("evalRuleLeftSideSloc")){

                    EvalRuleListFormBean evalRuleListFB = (EvalRuleListFormBean)super.
                                                getBeanFromSessionObject(
                                                request,
                                                "evalRuleListFormBean");
                    if (evalRuleListFB == null){
                        if (log.isLogging()){
                            log.error(this, "perform",
                                "Did not find EvalRuleListFormBean class in the session object.");
                        }
                    }else{
                        // The name is written onto the rule object that getCurrentRule returns;
                        // that rule is not checked for null here.
                        EvaluationRuleVO ruleVO = evalRuleListFB.getCurrentRule();
                        ruleVO.setLeftSideSLocName(selectedSlocName);

                        retValue = actionMapping.findForward("returnLeftSideSloc");
                    }
                }else if (action.equals("evalRuleRightSideSloc")){
                    // Same session lookup as the left-side branch, but the name goes into the
                    // right-side field and the forward name differs.
                    EvalRuleListFormBean evalRuleListFB = (EvalRuleListFormBean)super.
                                                getBeanFromSessionObject(
                                                request,
                                                "evalRuleListFormBean");
                    if (evalRuleListFB == null){
                        if (log.isLogging()){
                            log.error(this, "perform",
                                "Did not find EvalRuleListFormBean class in the session object.");
                        }
                    }else{
                        EvaluationRuleVO ruleVO = evalRuleListFB.getCurrentRule();
                        ruleVO.setRightSideSLocName(selectedSlocName);

                        retValue = actionMapping.findForward("returnRightSideSloc");
                    }
                }else if (action.equals("assignPIISLocToPIIType")) {

                    // Unlike the other branches, no bean is updated before this forward is chosen.
                    retValue = actionMapping.findForward("assignPIISLocToPIIType");
                }
            }
        }

         if (log.isTracing())
            log.exit(
                this,
                "perform()",
                "Returning ActionForward = " +
                retValue.getName() + " -> " + retValue.getPath());

        return retValue;

    }

}
