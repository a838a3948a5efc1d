/*
 * Adds, changes or removes a condition rule of a usage group. The mapping parameter names the
 * operation, and the session's usageGroupTask decides where the change goes. When the task is add,
 * the work goes to the inherited NewUsage helpers and ends at the add forward. When the task is
 * change, the data comes from the session and the change is sent straight to the server, ending at
 * the change forward. After the branches, the session's conditionForm is cleared.
 */
package com.ibm.btb.pe.facility;

import com.ibm.btb.pe.data.p3p.ConditionRulePK;
import com.ibm.btb.pe.data.p3p.UsageGroupPK;
import com.ibm.btb.pe.facade.PEServerBiz;
import com.ibm.btb.pe.facade.p3p.ConditionRuleVO;
import com.ibm.btb.webapp.struts.WebappErrorForm;

import java.io.IOException;
import java.util.ArrayList;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class StatementGroupConditionAction extends ConditionAction {

	private static final String CR =
		"Licensed Materials - Property of Acme Holdings 5724-C07 (c) Copyright Acme Holdings  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Holdings ";
	private static final String BI =
		"$Revision: @(#)74 1.9 pm/code/webapp/src/com/ibm/btb/pe/facility/StatementGroupConditionAction.java, TUG_PE, pm_1.2.3, 051018d 02/06/22 16:20:19 $";

	  

	/**
	 * Every exception here is mapped through exceptionMap, with no separate handling for display
	 * exceptions as in the sibling actions.
	 */
	public ActionForward perform(ActionMapping mapping,
								 ActionForm form,
								 HttpServletRequest request, 
								 HttpServletResponse response) 
	   throws IOException, ServletException {
		 
		 // initialize
		 final String method = "perform";
		 this.entry(request, method, this);
		 ActionError error = null;
		 ActionForward fwd = null;
		 HttpSession session = request.getSession();
		 try {
		  PEServerBiz peserver = serverBiz;
		  String param = mapping.getParameter();
		  if (param.equals("add")) {
			// add this condition
			ConditionForm conditionform = (ConditionForm)form;
			String usagegrouptask = (String)session.getAttribute("usageGroupTask");
			// usageGroupTask is the value the group choice action stored: change when an index was
			// passed on the request, otherwise that action's mapping parameter.
			if (usagegrouptask.equals("add")) {
			  addConditionRuleToNewUsage(session, conditionform);
			  fwd = mapping.findForward("add");
			  
			}
			else if (usagegrouptask.equals("change")) {
			  addConditionRuleToExistingUsageGroup(session, conditionform);
			  fwd = mapping.findForward("change");
			}
			
		  }
		  else if (param.equals("change")) {
			// change this existing condition.
			ConditionForm conditionform = (ConditionForm)form;
			String usagegrouptask = (String)session.getAttribute("usageGroupTask");
			if (usagegrouptask.equals("add")) {
			  changeConditionRuleInNewUsage(session, conditionform);
			  fwd = mapping.findForward("add");
			}
			else if (usagegrouptask.equals("change")) {
			  changeConditionRuleInExistingUsageGroup(session, conditionform);
			  fwd = mapping.findForward("change");
			}
			
		  }
		  else if (param.equals("remove")) {
			// remove the condition selected
			ConditionsListForm conditionslistform = (ConditionsListForm)form;
			String usagegrouptask = (String)session.getAttribute("usageGroupTask");
			ArrayList conditionbeans = conditionslistform.getConditionsList();
			ConditionBean bean = (ConditionBean)conditionbeans.get(conditionslistform.getConditionsIndex());
			if (usagegrouptask.equals("add")) {
			  removeConditionRuleFromNewUsage(conditionslistform);
			  fwd = mapping.findForward("add");
			}
			else  if (usagegrouptask.equals("change"))
			{
			  removeConditionRuleFromExistingUsageGroup(session);
			  fwd = mapping.findForward("change");
			}
			
		  }
		  clearConditionForm(session);
	    } 
		catch(Exception e) {
		  String key = null;
		  traceException(this, method, e);
		  key = exceptionMap.getMessageKey(e);
		  log(this, method, key, 2);
		  trap(this, method, e);
		  error = new ActionError(key);
		  ActionForward errorForward = mapping.findForward("error");
		  WebappErrorForm errorForm = new WebappErrorForm(error, errorForward);
		  fwd = setupError(errorForm, request);
		}
		super.debug(this, method, "exit - " + fwd.getName());
		return fwd;
	  }

	/**
	 * Creates the condition on the server immediately. It links the condition to the group key
	 * stored under usageGroupChoice when the group was chosen, and copies the four form fields as
	 * entered.
	 */
	private void addConditionRuleToExistingUsageGroup(HttpSession session, ConditionForm conditionform)
	  throws Exception {
		UsageGroupPK usagegrouppk = (UsageGroupPK)session.getAttribute("usageGroupChoice");
		ConditionRuleVO condition = new ConditionRuleVO(
											conditionform.getLeftSide(),
											conditionform.getOperation(),
											conditionform.getRightSide(),
											conditionform.getDescription(),
											usagegrouppk);
		serverBiz.createConditionRule(condition);
	  }

	/**
	 * Needs an earlier step to have placed the rule being edited in the session as conditionVO.
	 * Only the description, left side, right side and operation are overwritten from the form. The
	 * attribute is removed only after the update returns, so a failed update leaves it in the
	 * session.
	 */
	private void changeConditionRuleInExistingUsageGroup(HttpSession session, ConditionForm conditionform) 
	  throws Exception {
		final String method = "changeConditionRuleInExistingUsageGroup";
		// we've stashed the condition rule vo in the session.
		ConditionRuleVO condition = (ConditionRuleVO)session.getAttribute("conditionVO");
		super.debug(this, method, "condition rule vo returned is " + condition);
		condition.setDescription(conditionform.getDescription());
		condition.setLeftSide(conditionform.getLeftSide());
		condition.setRightSide(conditionform.getRightSide());
		condition.setOperation(conditionform.getOperation());
		serverBiz.updateConditionRule(condition);
		session.removeAttribute("conditionVO");
	  }

	/**
	 * Deletes the rule whose key StatementGroupConditionChoiceAction stored under
	 * groupConditionChoice, not the entry at the submitted form's index. It then resets the index
	 * of the conditions list form kept in the session to 0.
	 */
	private void removeConditionRuleFromExistingUsageGroup(HttpSession session) 
	  throws Exception {
		final String method = "removeConditionRuleFromExistingUsageGroup";
		// use pk from session.
		ConditionRulePK conditionpk = (ConditionRulePK)session.getAttribute("groupConditionChoice");
		super.debug(this, method, "condition pk is " + conditionpk);
		serverBiz.deleteConditionRule(conditionpk);
		ConditionsListForm conditionslistform = (ConditionsListForm)session.getAttribute("conditionsListForm");
		conditionslistform.setConditionsIndex(0);
	  }

	/**
	 * Clears the condition form kept in the session, if one is there. If none is stored, nothing
	 * happens.
	 */
	private void clearConditionForm(HttpSession session) {
		ConditionForm conditionform = (ConditionForm)session.getAttribute("conditionForm");
		if (conditionform != null)
		  conditionform.clear();
	  } 
  }
