package com.ibm.btb.deploy.gui.actions;

import com.ibm.btb.common.SLocInfo4Server;
import com.ibm.btb.deploy.gui.forms.EvalRuleCreateLikeListFormBean;
import com.ibm.btb.deploy.gui.forms.EvalRuleListFormBean;
import com.ibm.btb.deploy.gui.forms.FilteredSLocListFormBean;
import com.ibm.btb.deploy.gui.forms.PIITypeListFormBean;
import com.ibm.btb.deploy.gui.forms.SLocListWithPIIFormBean;
import com.ibm.btb.deploy.gui.utils.IDeployConstants;
import com.ibm.btb.deploy.gui.utils.JSPUtils;
import com.ibm.btb.deploy.server.session.PolicyDeploymentServer;
import com.ibm.btb.deploy.server.valueobjs.EvaluationRuleVO;
import com.ibm.btb.deploy.server.valueobjs.PIITypeAssignmentVO;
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
 * selected a PII Type from the PIITypeListForm and a SLoc (from the
 * filteredSLocListForm in the new wizard, or from the SLoc list in the edit
 * wizard).
 * The action will get the eval rules from the server for the given
 * monitor/sLoc/piiType triplet, or if a form bean for the same triplet already
 * exists, then re-use the existing form bean.
 *
 * Otherwise a new evaluation rule form bean will be created and put in the
 * session object. The evaluation rule form bean will contain all the
 * eval rules from the server.
 *
 * @see EvaluationRuleVO
 * @see EvalRuleListFormBean
 */
public class StartEvalRuleWizardAssocSlocAction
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

    /**
     * Revision stamp kept in the class in the same way; no code reads it.
     */
    private static final String BI =
    "$Revision: @(#)01 1.14 pm/code/webapp/src/com/ibm/btb/deploy/gui/actions/StartEvalRuleWizardAssocSlocAction.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/04/24 17:34:08 $";


    // --------------------------------------------------------------------------------
    //                     C O N S T R U C T O R S
    // --------------------------------------------------------------------------------

    /**
     * Constructor; only traces its entry.
     */
    public StartEvalRuleWizardAssocSlocAction() {
        if (log.isTracing()) {
            log.entry(this, "StartEvalRuleWizardAssocSlocAction()", "Constructor");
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

        // The cast fails with ClassCastException if the mapping binds another form type; a null
        // form only takes the logged branch below.
        SLocListWithPIIFormBean slocListFB = (SLocListWithPIIFormBean) actionForm;

        // initialize the return value and the error object
        // ------------------------------------------------
        ActionError error = null;
        WebappErrorForm errorForm = null;
        // The generic "error" forward is the default result, so every path that sets no other
        // forward, including a null form bean, ends here.
        ActionForward retValue = actionMapping.findForward("error");

        // The context decides every branch below; only the NEW_WIZARD and EDIT_WIZARD values
        // select rules, and any other value leaves slocName, monitorName and evalRuleList null.
        String context = getContext(request);

        if (slocListFB == null) {
            // bean is null
            if (log.isLogging()) {
                log.error(this, "perform()", "SLOC_LIST_WITH_TYPES_NULL");
            }
            if (log.isTracing()) {
                log.debug(this, "perform()", "SLocListWithPIIFormBean is NULL!");
            }
        }
        else {
            // bean is fine
            // ------------------------------------------------------
            PIITypeListFormBean piiTypeListFB = (PIITypeListFormBean) getBeanFromSessionObject(request, "piiTypeListFormBean");
            // In EDIT_WIZARD this bean is never read, so it may be absent; in NEW_WIZARD a missing
            // bean gives a NullPointerException at getSelectedSLoc, which this method does not
            // catch.
            FilteredSLocListFormBean filteredSLocListFB = (FilteredSLocListFormBean) getBeanFromSessionObject(request, "filteredSLocListFormBean");

            // slocListFB cannot be null here, so in practice only a missing piiTypeListFormBean
            // reaches the error branch.
            if (piiTypeListFB == null || slocListFB == null) 
            {
            	// For an unknown context getContextSensitiveMsg returns null, so the error is
            	// built with a null key.
            	error = new ActionError(getContextSensitiveMsg(context));
            	log.error(this,"perform()",getContextSensitiveMsg(context));
            }
            else
            {
				String slocName = null;
				String monitorName = null;


                // NEW_WIZARD takes the location from the filtered list in session; EDIT_WIZARD
                // takes it from the action form itself.
                if(context.equals( "POLICY.PIITYPE.ASSOC_SLOC.NEW_WIZARD" ))
                {

						// Retrieve SLOC selected from filteredSlocLIst FormBean
						SLocInfo4Server slocVO = filteredSLocListFB.getSelectedSLoc();
						slocName = slocVO.getSLocName();
						monitorName = slocVO.getMonitorName();	

						if (log.isTracing()) {
							log.debug(this,"perform()","NEW_WIZARD:monitor name = "+monitorName+", sloc name= "+slocName);
						}       
                }
                else if(context.equals( "POLICY.PIITYPE.ASSOC_SLOC.EDIT_WIZARD" ))
                {
                        
						// Retrieve SLOC selected from slocList FormBean
						PIITypeAssignmentVO typeVO = slocListFB.getSelectedSLoc();
						slocName = typeVO.getSLocName();
						monitorName = typeVO.getMonitorName();

						if (log.isTracing()) {
							log.debug(this,"perform()","EDIT_WIZARD:monitor name = "+monitorName+", sloc name= "+slocName);
						} 
                }
               
				// Retrieve PIIType selected from piiTypeList FormBean
				PIITypeLiteVO piiTypeVO = piiTypeListFB.getSelectedPiiTypeVO();
				// The selected PII type must be set; a null selection throws here, before the try
				// block, and is not turned into a mapped error.
				PIITypePK piiTypePK = piiTypeVO.getPK();
				if (log.isTracing()) {
					log.debug(this,"perform()","piiType = "+piiTypeVO.getName());
				}        
        
                ArrayList evalRuleList = null;
                try {
                    PolicyDeploymentServer pds = null;
                    pds = getPolicyDeploymentServerInterface();

                    // NEW_WIZARD asks for rules not yet defined for monitor, location and type;
                    // EDIT_WIZARD asks for the defined ones. The same triplet is passed to both.
                    if(context.equals( "POLICY.PIITYPE.ASSOC_SLOC.NEW_WIZARD" ))
                    {
                        // Retrieve Undefined Eval Rules for this triplet...
						evalRuleList = pds.getUndefinedEvalRules(monitorName,slocName,piiTypePK);
                    }
                    else if(context.equals( "POLICY.PIITYPE.ASSOC_SLOC.EDIT_WIZARD" ))
                    {
                        // Retrieve Defined Eval Rules for this triplet...
						evalRuleList = pds.getDefinedEvalRules(monitorName,slocName,piiTypePK);
                    }

                    // An empty result still installs both session beans, with an empty list, so
                    // later pages never pick up beans left over from an earlier wizard run.
                    if (
                        evalRuleList == null ||
                        evalRuleList.size() == 0
                         ) {
                        // rule list is null or size==0...move user along...
                        if (log.isTracing()) {
                            log.debug(this,"perform()","evalRuleList is empty");
                        }
						// The forward name carries the context, so each wizard needs its own
						// mapping such as "noEvalRules.POLICY.PIITYPE.ASSOC_SLOC.NEW_WIZARD".
						String forward = "noEvalRules."+getContext(request);
                        if (log.isTracing()) {
                            log.debug(this,"perform()","forward = "+forward);
                        }
                        retValue = actionMapping.findForward(forward);
                        evalRuleList = new ArrayList();
                        
                        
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
                        // evaluation rules, or re-use the existing one
                        // --------------------------------------------------------
                        boolean createNewFormBean = false;
                    
                        // initialize eval rule form bean
                        // -------------------------------------------------------
                        EvalRuleListFormBean ruleFB = (EvalRuleListFormBean) getBeanFromSessionObject(request, "evalRuleListFormBean");
                    
                        // Reuse is keyed on the monitor, location and PII type; a change of any
                        // of them creates a new bean and rule list.
                        if (ruleFB == null) {
                            // no existing eval rule form bean...create a new one...
                            if (log.isTracing()) {
                                log.debug(this,"perform()","ruleFB == null; set createNewFormBean=true");
                            }
                            createNewFormBean = true;
                        }
                        else if(slocName.equals(ruleFB.getSLocName())
                                && monitorName.equals(ruleFB.getMonitorName())
                                && piiTypePK.equals(ruleFB.getPIITypePK())) {
                            
                            // re-use the existing form bean...
                            if (log.isTracing()) {
                                log.debug(this,"perform()","re-using EvalRuleListFormBean");
                            }
                            // A reused bean always resumes at showNextRule, whatever the rule
                            // position held in the bean.
                            retValue = actionMapping.findForward("showNextRule."+context);
                            
                            // reset the monitorName, slocName and piiTypePK
                            ruleFB.setMonitorName(monitorName);
                            ruleFB.setSLocName(slocName);
                            ruleFB.setPIITypePK(piiTypePK);
                        
                            ruleFB.setContext(getContext(request));                    
                            
                            // Only EDIT_WIZARD replaces the list from the server; NEW_WIZARD keeps
                            // the reused bean's list and whatever edits it holds.
                            if(context.equals( "POLICY.PIITYPE.ASSOC_SLOC.EDIT_WIZARD" ))
                            {
	                            ruleFB.setEvalRuleList(evalRuleList);
                            }
                            
                        }
                        else {
                            if (log.isTracing()) {
                                log.debug(this,"perform()","PIIType or location has changed...must create new Form Bean");
                            }
                            createNewFormBean = true;
                        }

                        // create the form bean for the first time if necessary...
                        if (createNewFormBean) {
                            // Operators are initialised only when a fresh bean is built, so a
                            // reused bean keeps the operators the user already chose.
                            int count = evalRuleList.size();

                            // let each evaluation rule initialize its operator
                            // from the CR operator where applicable
                            for (int i=0; i<count; i++) {

                                    EvaluationRuleVO ruleVO =
                                    (EvaluationRuleVO) evalRuleList.get(i);
                                                                        
                                    // The else branch belongs to the inner isTracing check, so the
                                    // "Did NOT initialize" message can never be logged.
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
                                                                

                            // A new rule bean always gets a new "Create like" bean from the same
                            // list, so the two stay in step.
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
                        
                            // isThisLastRule is asked right after creation, so true here means the
                            // list holds exactly one rule and the wizard goes straight to the
                            // final page.
                            if (ruleFB.isThisLastRule()) {
                                // There is only a single rule defined...envoke
                                // the 'final rule - select' message
                                if (log.isTracing()) {
                                    log.debug(this,"perform()","This is the first and final rule");
                                }
                                retValue = actionMapping.findForward("showFinalRule."+context);
                            }
                            else {
                                // There are multiple rules defined...go to the
                                // first rule
                                if (log.isTracing()) {
                                    log.debug(this,"perform()","show the first rule");
                                }
                                // With several rules EDIT_WIZARD opens on showFirstRule and
                                // NEW_WIZARD on showNextRule; both names end with the context.
                                if(getContext(request).equals("POLICY.PIITYPE.ASSOC_SLOC.EDIT_WIZARD"))
                                {
	                                retValue = actionMapping.findForward("showFirstRule."+context);
                                }
                                else
                                {
	                                retValue = actionMapping.findForward("showNextRule."+context);
                                }
                                
                            }
                        }
                    }
                }
                catch (Exception e) {
                    if (log.isTracing()) {
                        log.exception(this,"perform()","EvalRule",e);
                    }
                    // Any failure in the server call or in bean setup, NullPointerException
                    // included, becomes an ActionError keyed by context.
                    error = JSPUtils.getMappedExceptionError(e, getContextSensitiveMsg(context), null);
                }
            }

        }

        // determine if errorForm should be used, and do so
        // ------------------------------------------------
        if (error != null) {
            if (log.isTracing()) {
                // retValue still names the forward chosen before the failure; the log keeps it
                // before it is replaced.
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

			// since an error occured, reset ActionForward to type specific error
            retValue = actionMapping.findForward("error."+context);
            // Replacing retValue first means the error form points at the context's own error
            // forward, such as "error.POLICY.PIITYPE.ASSOC_SLOC.EDIT_WIZARD".
            errorForm = new WebappErrorForm(error, retValue);
            retValue = setupError(errorForm, request);
        }

        if (log.isTracing()) {
            log.exit(this,"perform()","Returning ActionForward = "+retValue.getName()+ " -> " + retValue.getPath());
        }
        return retValue;
    }

    // ------------------------------------------------------------------------
    //                    P R I V A T E   M E T H O D S
    // ------------------------------------------------------------------------

    /**
     * @param context String
     * @return String
     */
    private String getContextSensitiveMsg(String context) {

        if (log.isTracing()) {
            log.entry(this,"getContextSensitiveMsg()","context = "+context);
        }        
        
        // Stays null for any context other than the two wizards, and callers pass it on as a
        // message key.
        String msg = null;
        
        // context must not be null, or equals throws a NullPointerException.
        if(context.equals( "POLICY.PIITYPE.ASSOC_SLOC.NEW_WIZARD" ))
        {
            msg = "deploy_exception_getting_undefined_eval_rules";
        }
        else if(context.equals( "POLICY.PIITYPE.ASSOC_SLOC.EDIT_WIZARD" ))
        {
	        msg = "deploy_exception_getting_defined_eval_rules";        	
        } 
        
        if (log.isTracing()) {
            log.exit(this,"getContextSensitiveMsg()","Returning "+msg);
        }
        
        return msg;	
    }
    
    
} // End: StartEvalRuleWizardAssocSlocAction.java
