package com.ibm.btb.deploy.gui.actions;

import com.ibm.btb.deploy.gui.forms.EvalRuleCreateLikeListFormBean;
import com.ibm.btb.deploy.gui.forms.EvalRuleListFormBean;
import com.ibm.btb.deploy.gui.utils.IDeployConstants;
import com.ibm.btb.deploy.server.session.PolicyDeploymentServer;
import com.ibm.btb.deploy.server.valueobjs.EvaluationRuleVO;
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
 * Struts action that moves a user through the list of evaluation rules in the storage location
 * wizards, choosing the next panel from the button pressed, the wizard context and any create like
 * entry for the rule.
 */
public class LoadNextEvaluationRuleAction extends DeployAction implements IDeployConstants {

	private final static LogTraceWrapper log = new LogTraceWrapper("DEPLOY");
	private final static String CR = "Licensed Materials - Property of Acme Systems 5724-C07 "+
		"(c) Copyright Acme Systems Inc.  2001, 2002 All Rights Reserved US Government Users " +
		"Restricted Rights - Use, duplication or disclosure restricted by GSA ADP " +
		"Schedule Contract with Acme Systems Inc. ";
	private final static String BI = "$Revision: @(#)93 1.14 pm/code/webapp/src/com/ibm/btb/deploy/gui/actions/LoadNextEvaluationRuleAction.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/04/24 16:48:03 $";

	public LoadNextEvaluationRuleAction() {
        if (log.isTracing()) {
            log.entry(this, "LoadNextEvaluationRuleAction()", "Constructor");
        }
	}

	public ActionForward perform(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {

		if (log.isTracing()) {
            log.entry(this, "perform()", "");
        }

		EvalRuleListFormBean evalRuleListFB = (EvalRuleListFormBean)actionForm;
		ActionError error = null;
		WebappErrorForm errorForm = null;
		// Defaults to the "error" forward, so an action string matching none of the branches below
		// ends on the error page.
		ActionForward retValue = actionMapping.findForward("error");
		String action = evalRuleListFB.getAction();
        if (log.isTracing()) {
			log.debug(this, "perform()", "action="+action);
		}
		// Only NEXT_BUTTON validates the current rule; NEXT_BUTTON_NO_VALIDATE, BACK_BUTTON and
		// RELOAD move on without checking input.
		if (action.equals("NEXT_BUTTON")) {
			error = isFormBeanValid(evalRuleListFB);
		}
		String context = evalRuleListFB.getContext();
		int currentIndex = evalRuleListFB.getCurrentEvalRuleIndex();

		// Is there a createLike Object for the current rule?
		boolean isCreateLikeEntryEmpty = true;

		// the EvalRuleCreateLikeListFB is only used for NEW Wizard
		EvalRuleCreateLikeListFormBean evalRuleCreateLikeListFB = null;
		// Only the two NEW wizard contexts have a create like bean in the session; for EDIT
		// contexts isCreateLikeEntryEmpty stays true and the bean stays null.
		if (context.equals("POLICY.PIITYPE.ASSOC_SLOC.NEW_WIZARD")
			|| context.equals("MONITOR.SLOC.ASSIGN_PII.NEW_WIZARD")) {
			evalRuleCreateLikeListFB = (EvalRuleCreateLikeListFormBean)getBeanFromSessionObject(request,"evalRuleCreateLikeListFormBean");
			// This is read for the index before any increment or decrement, so it describes the
			// rule the user is leaving; NEXT reads it again for the rule being moved to.
			isCreateLikeEntryEmpty = evalRuleCreateLikeListFB.isEmptyCreateLikeObj(currentIndex);
		}
		if (error != null) {
			if (log.isTracing()) {
				log.debug(this, "perform()", "EvalRuleListFB is not valid!");
			}
		} //end if the evalRuleListFB is not valid
		else if (action.equals("NEXT_BUTTON") || action.equals("NEXT_BUTTON_NO_VALIDATE")) {
			// NEXT
			if (!evalRuleListFB.isThisLastRule()) {
				// just increment the current index
				evalRuleListFB.incrementToNextRule();
				if (evalRuleCreateLikeListFB != null) {
					isCreateLikeEntryEmpty = evalRuleCreateLikeListFB.isEmptyCreateLikeObj(evalRuleListFB.getCurrentEvalRuleIndex());
				}

				// if EDIT or there is no create like entry, just move to the next
				if (context.equals("POLICY.PIITYPE.ASSOC_SLOC.EDIT_WIZARD")
					|| context.equals("MONITOR.SLOC.ASSIGN_PII.EDIT_WIZARD")
					|| isCreateLikeEntryEmpty) {
					// The index has already been incremented, so this checks whether the newly
					// current rule is the last one.
					retValue = getNextActionForward(evalRuleListFB, actionMapping);
				}
				else {
					// otherwise, forward them to the create like panel for this rule
					retValue = actionMapping.findForward("forwardToCreateLikePanel");
				}
			} //end if not final rule
			else {
				// the NEXT_BUTTON on the FinalRule panel will come here:
				retValue = actionMapping.findForward("finishedWithRules");
			}

		} // end if action is NEXT button
		else if (action.equals("BACK_BUTTON")) {  // BEGIN BACK_BUTTON
			// Move to the Previous Rule
			if (context.equals("POLICY.PIITYPE.ASSOC_SLOC.EDIT_WIZARD")
				|| context.equals("MONITOR.SLOC.ASSIGN_PII.EDIT_WIZARD")) {
				if (evalRuleListFB.isThisFistRule()) {
					if (context.equals("MONITOR.SLOC.ASSIGN_PII.EDIT_WIZARD")) {
					   // Move back to the PII types for the storage location
						retValue = actionMapping.findForward("backToPIITypesForSLoc");
					}
					else if (context.equals("POLICY.PIITYPE.ASSOC_SLOC.EDIT_WIZARD")) {
						// Move back to the assigned storage locations
						retValue = actionMapping.findForward("backToAssignedSLocs");
					}
				}
				else {
					// just decrement the current index
					int ruleIndex = evalRuleListFB.decrementToPreviousRule();
					// In the EDIT wizard the previous rule is always shown directly, since create
					// like entries are not consulted there.
					retValue = getBackActionForward(ruleIndex, actionMapping);
				}

			} else { // begin the NEW Wizard options
				// For a NEW wizard context that is not one of the two listed, the bean is null and
				// this stays true; a call on the bean at line 132 would then throw.
				if (isCreateLikeEntryEmpty) {
					if (evalRuleListFB.isThisFistRule()) {
						if (context.equals("MONITOR.SLOC.ASSIGN_PII.NEW_WIZARD")) {
						   // Move back to the PII list
							retValue = actionMapping.findForward("backToPIIList");
						}
						else if (context.equals("POLICY.PIITYPE.ASSOC_SLOC.NEW_WIZARD")) {
							// Move back to the storage location filter
							retValue = actionMapping.findForward("backToSLocFilter");
						}
					}
					else{
					  // just decrement the current index
					  int ruleIndex = evalRuleListFB.decrementToPreviousRule();
					  if (evalRuleCreateLikeListFB.isEmptyCreateLikeObj(ruleIndex)==true) {
						// Rule does not use create like
						retValue = getBackActionForward(ruleIndex, actionMapping);
					  } else {
                         // A create like entry that exists but is not selected is treated like a
                         // rule without create like.
                         if (evalRuleCreateLikeListFB.isCreateLikeSelected(ruleIndex)) {
						    // Rule is a create like
							retValue = actionMapping.findForward("forwardToCreateLikePanel");
                         }
					     else{
							retValue = getBackActionForward(ruleIndex, actionMapping);
						 }
					 }
				    } //end check for FistRule
				}// end if empty CreateLikeObject
			    else {
				  // The rule being left has a create like entry, so the index is not moved and the
				  // create like panel is shown for the same rule.
				  retValue = actionMapping.findForward("forwardToCreateLikePanel");
			    }
		      } //end if !context==EDIT
		} //end if action is BACK button
		else if (action.equals("RELOAD")) {
			// reload the current rule
            if (log.isTracing()) {
				log.debug(this, "perform()", "Reload current rule");
			}
			// The only-rule check must come before the last and first checks, because a single
			// rule is both first and last.
			if (evalRuleListFB.isThisOnlyRule()) {
            	// Show the only Rule
				retValue = actionMapping.findForward("showOnlyRule");
			}
			else if (evalRuleListFB.isThisLastRule()) {
            	// Move to the final Rule
				retValue = actionMapping.findForward("showFinalRule");
			}
			else if (evalRuleListFB.isThisFistRule()) {
            	// Move to the first Rule
				retValue = actionMapping.findForward("showFirstRule");
			}
			else {
            	// Move to the next Rule
				retValue = actionMapping.findForward("showNextRule");
			}
		} //end if action is RELOAD

		// A validation error wraps the forward chosen above as the original target, so setupError
		// can send the user to the error page with that target kept.
		if (error != null) {
            if (log.isTracing()) {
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
			retValue = setupError(errorForm, request);
		}

		if (log.isTracing()) {
			log.exit(this, "perform()", "Returning ActionForward = "
				+ retValue.getName()
				+ " -> "
				+ retValue.getPath());
		}
		return retValue;
	}

	/**
	 * After an increment, picks the final rule panel when the new current rule is last, and the
	 * ordinary next rule panel otherwise.
	 */
	private ActionForward getNextActionForward(EvalRuleListFormBean evalRuleListFB, ActionMapping actionMapping) {

		if (log.isTracing()) {
            log.entry(this, "getNextActionForward()", "");
        }

		ActionForward retValue = null;
		if (evalRuleListFB.isThisLastRule()) {
			// Move to the final Rule
            if (log.isTracing()) {
				log.debug(this, "perform()", "Show Next rule. (It is final) ");
			}
			retValue = actionMapping.findForward("showFinalRule");
		}
		else {
			// Move to the next rule
            if(log.isTracing()) {
				log.debug(this, "perform()", "show the next rule. ");
			}
			retValue = actionMapping.findForward("showNextRule");
		}
		if (log.isTracing()) {
			log.exit(this, "getNextActionForward()", "Returning ActionForward = " + retValue.getName() + " -> " + retValue.getPath());
		}
		return retValue;
	}

	/**
	 * Index 0 gets the first rule panel, since that panel has no Back to an earlier rule; any
	 * higher index gets the previous rule panel.
	 */
	private ActionForward getBackActionForward(int ruleIndex, ActionMapping actionMapping) {

		if (log.isTracing()) {
            log.entry(this, "getBackActionForward()", "");
        }

		ActionForward retValue = null;
		if (ruleIndex > 0) {
			// Move to the Previous Rule
            if(log.isTracing()) {
				log.debug(this, "perform()", "Move Back to rule " + String.valueOf(ruleIndex));
			}
			retValue = actionMapping.findForward("showPreviousRule");
		}
		else {
			// Move to the first Rule
            if (log.isTracing()) {
				log.debug(this, "perform()", "Move Back to First rule " + String.valueOf(ruleIndex));
			}
			retValue = actionMapping.findForward("showFirstRule");
		}
		if (log.isTracing()) {
			log.exit(this, "getBackActionForward()", "Returning ActionForward = " + retValue.getName() + " -> " + retValue.getPath());
		}
		return retValue;
	}

	/**
	 * Returns null when the current rule is valid, or an ActionError naming the first problem
	 * found; an empty rule list counts as valid.
	 */
	private ActionError isFormBeanValid(EvalRuleListFormBean evalRuleListFB) {

		if (log.isTracing()) {
			log.entry(this, "isFormBeanValid()", "");
		}

		ActionError error = null;
		if (evalRuleListFB == null) {
			error = new ActionError("deploy_internal_error_no_eval_rule_fb");
			log.error(this, "perform()", "deploy_internal_error_no_eval_rule_fb");
		} //end evalRuleFB == null
		else if (evalRuleListFB.getEvalRuleListSize() == 0) {
			if (log.isTracing()) {
				log.debug(this, "isFormBeanValid()", "EvalRuleList Size = 0");
			}
		} //end rule list size == 0
		else if (evalRuleListFB.getAction().equals("RELOAD")) {
			// if this is a reload, we don't need to validate the form.
		} //end reload
		else {
			EvaluationRuleVO ruleVO = evalRuleListFB.getCurrentRule();
			int evalRuleOperator = ruleVO.getOperator();
			// The left side storage location must exist for this monitor before the right side is
			// checked.
			if (isStorageLocationValid(evalRuleListFB.getMonitorName(), ruleVO.getLeftSideSLocName())) {
				// operators other than 0 and 1 compare against a list of literal values
				if ((evalRuleOperator != 1) && (evalRuleOperator != 0)) {
					ArrayList literalList = evalRuleListFB.getCurrentRuleRHSLiteralList();
					if (literalList != null && literalList.size() > 0) {
						if(log.isTracing()) {
							log.debug(this, "isFormBeanValid()", "Literal List is valid");
						}
					}
					else {
						error = new ActionError("deploy_right_side_literal_list_not_specified");
					}
				} //end operator using a literal list
				else if (evalRuleListFB.getCurrentIsRightHandSideLiteral()) {
					if(log.isTracing()) {
						log.debug(this, "isFormBeanValid()", "Use Literal Value selected");
					}
					// valid if a right hand side literal is entered
					if (ruleVO.getRightSideLiteral().length() == 0) {
						error = new ActionError("deploy_right_side_literal_not_specified");
					} //end check for literal value
				} //end if using literal value
				else { // using a SLOC value for right side
					if(log.isTracing()) {
						log.debug(this, "isFormBeanValid()", "Use another SLOC selected");
					}
					if (!isStorageLocationValid(evalRuleListFB.getMonitorName(), ruleVO.getRightSideSLocName())) {
						error = new ActionError("deploy_right_side_sloc_not_specified");
					} //end check if right hand side sloc is valid
					// Set after the right side existence check, so when both fail this error
					// replaces the "not specified" one.
					if (ruleVO.getLeftSideSLocName().equals(ruleVO.getRightSideSLocName())) {
						error = new ActionError("deploy_error_eval_rule_rhs_equals_lhs");
					}
				} //end not using literal value
			} //end isStorageLocationValid
			else {
				error = new ActionError("deploy_left_side_sloc_not_specified");
			} //end else of if left side sloc
		} //end else operation is valid

		if (log.isTracing()) {
			log.exit(this, "isFormBeanValid()", "");
		}

		return error;
	}

	/**
	 * True only when the name is not empty and the server lookup returns without throwing; any
	 * exception, including a null name, counts as not valid.
	 */
	private boolean isStorageLocationValid(String monitorName, String slocName) {
		if (log.isTracing()) {
			log.entry(this, "isStorageLocationValid()", "monitor=" + monitorName + "; sloc=" + slocName);
		}

		boolean rc = false;
		try {
			if (slocName.length() > 0) {
				PolicyDeploymentServer pds = null;
				pds = this.getPolicyDeploymentServerInterface();
				// The result is not used; only whether the call throws matters.
				pds.getSlocByName(monitorName,slocName);
				if (log.isTracing()) {
					log.debug(this, "isStorageLocationValid()", "sloc is valid");
				}
				rc = true;
			} //end: check for sloc value
		} //end try block
		catch (Exception e) {
            if (log.isTracing()) {
				log.debug(this, "isStorageLocationValid()", "sloc is not valid");
			}
		}

		if (log.isTracing()) {
			log.exit(this, "isStorageLocationValid()", "result = " + String.valueOf(rc));
		}

		return rc;
	}

} // end LoadNextEvaluationRuleAction
