package com.ibm.btb.deploy.gui.actions;

import com.ibm.btb.common.SLocInfo4Server;
import com.ibm.btb.deploy.gui.forms.EvalRuleCreateLikeListFormBean;
import com.ibm.btb.deploy.gui.forms.EvalRuleListFormBean;
import com.ibm.btb.deploy.gui.forms.FilteredSLocListWithTypesFormBean;
import com.ibm.btb.deploy.gui.forms.PIITypeListFormBean;
import com.ibm.btb.deploy.gui.utils.IDeployConstants;
import com.ibm.btb.deploy.gui.utils.JSPUtils;
import com.ibm.btb.deploy.server.session.PolicyDeploymentServer;
import com.ibm.btb.deploy.server.valueobjs.EvaluationRuleVO;
import com.ibm.btb.deploy.server.valueobjs.SLocWithAssignedPIITypes;
import com.ibm.btb.pe.data.p3p.PIITypePK;
import com.ibm.btb.pe.facade.p3p.PIITypeLiteVO;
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

/**
 * This action will initialize the evaluation rule wizard after the user has
 * selected a PII Type and then a SLoc.
 * The action will get the undefined eval rules from the server for the given
 * monitor/sLoc/piiType triplet, or if a form bean for the same triplet
 * already exists, then re-use the existing form bean.
 *
 * Otherwise a new evaluation rule form bean will be created and put in the
 * session object. The evaluation rule form bean will contain all the
 * candidate eval rules from the server.
 *
 * @see EvaluationRuleVO
 * @see EvalRuleListFormBean
 */
public class StartEvaluationRuleWizardAction
    extends DeployAction
    implements IDeployConstants {

    // --------------------------------------------------------------------------------
    //                       S T A T I C   F I E L D S
    // --------------------------------------------------------------------------------

    private static final LogTraceWrapper log = new LogTraceWrapper("DEPLOY");

    private static final String CR =
    "Licensed Materials - Property of Northwind Systems " +
    "5724-C07 " +
    "(c) Copyright Northwind Systems  2001, 2002 " +
    "All Rights Reserved " +
    "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems "
    ;

    private static final String BI =
    "$Revision: @(#)02 1.12 pm/code/webapp/src/com/ibm/btb/deploy/gui/actions/StartEvaluationRuleWizardAction.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/03/28 15:18:01 $";


    // --------------------------------------------------------------------------------
    //                     C O N S T R U C T O R S
    // --------------------------------------------------------------------------------

    /**
     * Constructor; only traces its entry.
     */
    public StartEvaluationRuleWizardAction() {
        if (log.isTracing()) {
            log.entry(this, "StartEvaluationRuleWizardAction()", "Constructor");
        }
    }

    // --------------------------------------------------------------------------------
    //                     P U B L I C   M E T H O D S
    // --------------------------------------------------------------------------------

    public ActionForward perform(
        ActionMapping actionMapping, ActionForm actionForm,
        HttpServletRequest request, HttpServletResponse response
        )
        throws IOException, ServletException
    {
        if (log.isTracing()) {
            log.entry(this, "perform()", "");
        }

        // This action gets the PII type list as its form and reads the location from session, the
        // opposite of StartEvalRuleWizardAssocSlocAction.
        PIITypeListFormBean piiTypeListFB = (PIITypeListFormBean) actionForm;

        // initialize the return value and the error object
        // ------------------------------------------------
        ActionError error = null;
        WebappErrorForm errorForm = null;
        // If either bean is missing no error is set, so the user lands on the generic "error"
        // forward with no message.
        ActionForward retValue = actionMapping.findForward("error");

        if (piiTypeListFB == null) {
            // bean is null
            if (log.isLogging()) {
                log.error(this, "perform()", "PII_TYPE_LIST_FB_NULL");
            }
            if (log.isTracing()) {
                log.debug(this, "perform()", "PIITypeListFormBean is NULL!");
            }
        }
        else {
            // bean is fine, get the selected trio
            // ------------------------------------------------------

            // NOTE: We need to get the selected PIIType from one bean and
            //   the selected SLoc  from the other bean
            FilteredSLocListWithTypesFormBean slocListFB =
            (FilteredSLocListWithTypesFormBean) getBeanFromSessionObject(request,
                                                                                            "filteredSLocListWithTypesFormBean");

            // piiTypeListFB is known to be non-null here, so only the session bean is actually
            // checked.
            if (slocListFB != null && piiTypeListFB != null) {
                // Retrieve SLOC selected from slocList FormBean
                SLocWithAssignedPIITypes slocVO = slocListFB.getSelectedSLoc();
                // A null selected location or null server info throws here, outside the try block,
                // so it reaches the container instead of the error page.
                SLocInfo4Server si4s = slocVO.getSLocInfo4Server();

                String slocName = si4s.getSLocName();
                String monitorName = si4s.getMonitorName();

                if (log.isTracing()) {
                    log.debug(this,"perform()","monitor name = "+monitorName+", sloc name= "+slocName);
                }

                // Retrieve PIIType selected from piiTypeList FormBean
                PIITypeLiteVO piiTypeVO = piiTypeListFB.getSelectedPiiTypeVO();
                // A missing PII type selection also throws before the try block.
                PIITypePK piiTypePK = piiTypeVO.getPK();
                if (log.isTracing()) {
                    log.debug(this,"perform()","piiType = "+piiTypeVO.getName());
                }

                ArrayList evalRuleList = null;
                try {
                    PolicyDeploymentServer pds = null;
                    pds = getPolicyDeploymentServerInterface();

                    // Retrieve Undefined Eval Rules for this triplet...
                    evalRuleList = pds.getUndefinedEvalRules(
                        monitorName, slocName, piiTypePK
                        );

                    if (log.isTracing()) {
                        log.debug(this, "perform()", "slocName = " + slocName);
                    }

                    // With no candidates, empty beans still replace any earlier session beans
                    // before going to "noEvalRulesNecessary".
                    if (
                        evalRuleList == null ||
                        evalRuleList.size() == 0
                         ) {
                        // rule list is null or size==0...move user along...
                        if (log.isTracing()) {
                            log.debug(this,"perform()","evalRuleList == empty");
                        }
                        retValue = actionMapping.findForward("noEvalRulesNecessary");
                        evalRuleList = new ArrayList();

                        // create form bean for eval rules
                        EvalRuleListFormBean ruleFB = createEvalRuleListFormBean(
                            evalRuleList, monitorName, slocName, piiTypePK, request
                            );

                        addToSessionObject(request, "evalRuleListFormBean", ruleFB);

                        // also...need to create a new create like FB
                        if (log.isTracing()) {
                            log.debug(this,"perform()","need to create new create Like FB");
                        }
                        EvalRuleCreateLikeListFormBean createLikeListFB = null;

                        // We need to set up the 'Create like...' bean from the
                        // eval rule list

                        createLikeListFB = createEvalRuleCreateLikeListFormBean(
                                evalRuleList, monitorName, request
                        );

                        addToSessionObject(request, "evalRuleCreateLikeListFormBean", createLikeListFB);

                    }
                    else {
                        // rule list has > 0 in it

                        // create a new EvalRuleListFormBean from the list of
                        // candidate evaluation rules, or re-use the existing one
                        // --------------------------------------------------------

                        boolean createNewFormBean = false;

                        // initialize eval rule form bean
                        // -------------------------------------------------------
                        EvalRuleListFormBean ruleFB = (EvalRuleListFormBean) getBeanFromSessionObject(request, "evalRuleListFormBean");

                        if (ruleFB == null) {
                            // no existing eval rule form bean...create a new one...
                            if (log.isTracing()) {
                                log.debug(this,"perform()","ruleFB == null; set createNewFormBean=true");
                            }
                            createNewFormBean = true;
                        }
                        else if(piiTypePK.equals(ruleFB.getPIITypePK())
                                && monitorName.equals(ruleFB.getMonitorName())
                                && slocName.equals(ruleFB.getSLocName())) {

                            // re-use the existing form bean...
                            if (log.isTracing()) {
                                log.debug(this,"perform()","re-using EvalRuleListFormBean");
                            }
                            // Reuse skips the rule-list refresh and operator initialisation, so
                            // edits already made in the bean survive.
                            retValue = actionMapping.findForward("success");

                            // reset the monitorName, slocName and piiTypePK
                            ruleFB.setMonitorName(monitorName);
                            ruleFB.setSLocName(slocName);
                            ruleFB.setPIITypePK(piiTypePK);

                            ruleFB.setContext(getContext(request));

                        }
                        else {
                            if (log.isTracing()) {
                                log.debug(this,"perform()","PIIType or location has changed...must create new Form Bean");
                            }
                            createNewFormBean = true;
                        }

                        // create the form bean for the first time if necessary...
                        if (createNewFormBean) {

                            // Each rule's operator is initialised once, before the bean is built,
                            // so the form opens with the CR operator where that applies.
                            int count = evalRuleList.size();

                            // let each evaluation rule initialize its operator
                            // from the CR operator where applicable
                            for (int i=0; i<count; i++) {

                                    EvaluationRuleVO ruleVO =
                                    (EvaluationRuleVO) evalRuleList.get(i);

                                    // As in the other wizard, the else pairs with the inner
                                    // isTracing check, so the negative message is never logged.
                                    if (
                                        ruleVO.initializeErOperatorToCrOperator()
                                    ) {
                                        if (log.isTracing()) {
                                            log.debug(
                                              this,
                                              "perform()",
                                              "initialized evalRule operator to CR operator; index = " + String.valueOf(i)
                                            );
                                        }
                                        else {
                                            if (log.isTracing()) {
                                                log.debug(
                                                  this,
                                                  "perform()",
                                                  "Did NOT initialize evalRule operator to CR operator; index = " + String.valueOf(i)
                                                );
                                            }
                                        }
                                    }
                            }


                            if (log.isTracing()) {
	                            log.debug(this,"perform()","need to create new FB; slocName =" + slocName );
                            }


                            // New rule and "Create like" beans replace both session entries
                            // together, so they always come from the same list.
                            ruleFB = createEvalRuleListFormBean(
                                evalRuleList, monitorName, slocName, piiTypePK, request
                                );
                            addToSessionObject(request, "evalRuleListFormBean", ruleFB);

                            // also...need to create a new create like FB
                            if (log.isTracing()) {
                                log.debug(this,"perform()","need to create new create Like FB");
                            }
                            EvalRuleCreateLikeListFormBean createLikeListFB = null;

                            // We need to set up the 'Create like...' bean from the
                            // eval rule list

                            createLikeListFB = createEvalRuleCreateLikeListFormBean(
                                    evalRuleList, monitorName, request
                            );

                            addToSessionObject(request, "evalRuleCreateLikeListFormBean", createLikeListFB);
                            retValue = actionMapping.findForward("success");
                        }
                    }
                }
                catch (Exception e) {
                    if (log.isTracing()) {
                        log.exception(this,"perform()","Getting Undefined Evaluation Rules",e);
                    }
                    // Unlike the other wizard, the message key is fixed, since this action only
                    // ever fetches undefined rules.
                    error = JSPUtils.getMappedExceptionError(e, "deploy_exception_getting_undefined_eval_rules", null);
                }

            } // end: if piiTypeBean and slocListBean not null
        }

        // determine if errorForm should be used, and do so
        // ------------------------------------------------
        if (error != null) {
            if (log.isTracing()) {
                log.debug(
                    this, "perform()",
                      "WebappErrorForm: \n original target = "
                    + retValue.getName()
                    + " -> "
                    + retValue.getPath()
                    + "\n error = "
                    + error.getKey()
                );
            }
            // The error form wraps whatever forward was set before the failure; this action has no
            // error forward per context.
            errorForm = new WebappErrorForm(error, retValue);
            retValue = setupError(errorForm, request);
        }

        if (log.isTracing()) {
            log.exit(this,"perform()","Returning ActionForward = "+retValue.getName()+ " -> " + retValue.getPath());
        }
        return retValue;
    }

} // End: StartEvaluationRuleWizardAction.java
