package com.ibm.btb.pe.facility;

import com.ibm.btb.pe.data.p3p.ConditionRulePK;
import com.ibm.btb.pe.facade.PEServerBiz;
import com.ibm.btb.pe.facade.p3p.ConditionRuleVO;
import com.ibm.btb.webapp.struts.WebappDisplayException;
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

/**
 * Struts action behind the group condition dialog. It copies one condition into the session-scoped
 * "conditionForm", either from the unsaved beans in the list form or from the server, keyed on the
 * session's "usageGroupTask".
 */
public class StatementGroupConditionDialogAction extends PolicyEditorAction {

	private static final String CR ="Licensed Materials - Property of Example Vendor 5724-C07 (c) Copyright Example Vendor Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp. ";
	private static final String BI ="$Revision: @(#)44 1.10 pm/code/webapp/src/com/ibm/btb/pe/facility/StatementGroupConditionDialogAction.java, TUG_PE, pm_1.2.3, 051018d 04/01/16 21:27:23 $";
	
	/**
	 * Every failure, including a missing session attribute, is turned into the "error" forward, so
	 * the request itself never fails with a runtime exception.
	 */
	public ActionForward perform (ActionMapping mapping, ActionForm form, HttpServletRequest request, 
		HttpServletResponse response) throws IOException, ServletException {
	
		final String method = "perform";
		
		super.entry(request, method, this);
			
		ActionError error = null;
		ActionForward fwd = null;
	
		try {
			HttpSession session = request.getSession();

			// we are working with an existing conditions list form
			// so we need to deal with the parameter to see what we are doing
			
			String param = mapping.getParameter();
			super.debug(this, method, "Parameter is "+param);
			
			// The mapping parameter is stored before anything else, so it reaches the session even
			// when a later step fails.
			session.setAttribute("groupConditionTask", param);
			
			// set up the condition form.
			
			ConditionsListForm conditionslistform = (ConditionsListForm)form;
			super.debug(this, method, "Conditions list form is "+conditionslistform);
			super.debug(this, method, "required value is "+conditionslistform.getRequired());
			
			// A null mapping parameter throws here and goes to the error forward. Any value other
			// than "change" only forwards to "continue".
			if (param.equals("change")) {
				// In this case we don't know if this is a new group being added
				// or an existing one being updated.  We need to check "usageGroupTask"
				// if it's add we need to get the condition list and set stuff up with it
				// if it's change we need to get the condition PK and get the VO from the
				// server.
				//
				ConditionRulePK conditionpk = null;
				ConditionRuleVO condition = null;
				// The condition form is reused across requests through the session, so values from
				// a previous dialog stay in it until overwritten below.
				ConditionForm conditionform = (ConditionForm)session.getAttribute("conditionForm");
				if (conditionform == null) {
					conditionform = new ConditionForm();
					session.setAttribute("conditionForm", conditionform);
				}
				
				String usagegrouptask = (String)session.getAttribute("usageGroupTask");
				// "usageGroupTask" must already be in the session. If it is null this throws, and
				// a value other than "add" or "change" leaves the form untouched.
				if (usagegrouptask.equals("add")) {
					// set this up with the conditions list form stuff.
			
					ArrayList beans = conditionslistform.getConditionsList();
					super.debug(this, method, "condition bean list is "+beans);
				
					int beanindex = conditionslistform.getConditionsIndex();
					super.debug(this, method, "index is "+beanindex);
				
					// The index comes from the submitted list form. An index outside the list
					// throws IndexOutOfBoundsException and shows the error page.
					ConditionBean bean = (ConditionBean)beans.get(beanindex);
					conditionform.setDescription(bean.getDescription());
					conditionform.setLeftSide(bean.getLeftSide());
					conditionform.setRightSide(bean.getRightSide());
					conditionform.setOperation(bean.getOperation());
										
										
				} else if (usagegrouptask.equals("change")) {
					// we have to go back to the server
				
					super.debug(this, method, "Usage group task is change");
				
					PEServerBiz peserver = super.serverBiz;
			
					condition = (ConditionRuleVO)session.getAttribute("conditionVO");
					super.debug (this, method, "found this condition in the session with PK:"+condition);

					ConditionBean conditionBean = (ConditionBean)conditionslistform.getConditionsList().
						get(conditionslistform.getConditionsIndex());
					super.debug(this, method, "the condition bean suggests the PK to equal:"+
						conditionBean.getPK());
					
					// The cached "conditionVO" is reused only if its PK matches the selected bean.
					// Otherwise the rule is fetched with "groupConditionChoice", which must point
					// to the same condition, and the cache is replaced.
					if ( condition == null || ! conditionBean.getPK().equals(condition.getPK() ) ) {
						conditionpk = (ConditionRulePK)session.getAttribute("groupConditionChoice");
						super.debug(this, method, "condition pk is "+conditionpk);
					
						condition = peserver.getConditionRule(conditionpk);
						super.debug(this, method, "condition vo returned is "+condition);
							
						session.setAttribute("conditionVO", condition);
					}
						super.debug(this, method,"condition rule vo returned is "+condition);   

			
					// This fails if the server returned null for the PK.
					conditionform.setDescription(condition.getDescription());
					conditionform.setLeftSide(condition.getLeftSide());
					conditionform.setRightSide(condition.getRightSide());
					conditionform.setOperation(condition.getOperation());
				}
			}
			fwd = mapping.findForward("continue");
			
		} catch (Exception e) {
			
			String key = null;
			super.traceException(this, method, e);
			
			WebappDisplayException wde = null;
					
			// Display exceptions already carry their message key. Any other exception is mapped to
			// a key and trapped first.
			if (e instanceof WebappDisplayException) {
				wde = (WebappDisplayException)e;
				key = wde.getMessage();
			} else {
				key = super.exceptionMap.getMessageKey(e);
				super.log(this,method, key, 2);
				super.trap(this, method, e);
				error = new ActionError(key);
				wde = new WebappDisplayException(error);	
			}
			
			// log the exception for operations.
			
			super.log(this, method, key, 2);
			
			// set up the error forward
					
			ActionForward errorForward = mapping.findForward("error");
			WebappErrorForm errorForm = new WebappErrorForm(wde.getActionError(), errorForward);
	
			// set up and return the real form.
	
			fwd = setupError(errorForm, request);				
		}
		
		// Both paths set fwd, so this line always has a forward to log.
		super.debug(this, method, "exit - "+fwd);
		return fwd;
	}
}
