/*
 * Remembers which condition of a usage group the user selected, by using the form's condition
 * index to pick from its condition list. When the session's usageGroupTask is change, the selected
 * ConditionBean's key is stored as groupConditionChoice. The remove path for existing groups later
 * deletes the rule with that key. For any other task nothing is stored. On success the request
 * goes to the continue forward, and on failure to the error forward.
 */
package com.ibm.btb.pe.facility;

import com.ibm.btb.pe.data.p3p.ConditionRulePK;
import com.ibm.btb.pe.facade.PEServerBiz;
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

public class StatementGroupConditionChoiceAction extends PolicyEditorAction {

	private static final String CR =
		"Licensed Materials - Property of Acme Holdings 5724-C07 (c) Copyright Acme Holdings  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Holdings ";
	private static final String BI =
		"$Revision: @(#)73 1.5 pm/code/webapp/src/com/ibm/btb/pe/facility/StatementGroupConditionChoiceAction.java, TUG_PE, pm_1.2.3, 051018d 02/04/29 18:28:38 $";

      public ActionForward perform(ActionMapping mapping,
                                 ActionForm form,
                                 HttpServletRequest request, 
                                 HttpServletResponse response) 
        throws IOException, ServletException {
		final String method = "perform";
		this.entry(request, method, this);
         
		 ActionError error = null;
		 ActionForward fwd = null;
		 try {
		  HttpSession session = request.getSession();
		  PEServerBiz peserver = serverBiz;

		  // log the required value from the form
		  ConditionsListForm conditionslistform = (ConditionsListForm)form;
		  super.debug(this, method, "required value is " + conditionslistform.getRequired());
		  String usagegrouptask = (String)session.getAttribute("usageGroupTask");
		  ArrayList conditionbeans = conditionslistform.getConditionsList();
		  int index = conditionslistform.getConditionsIndex();
		  // The bean is looked up before the task is checked, so an index outside the list fails
		  // whatever the task is. For example, index 3 in a two-element list throws
		  // IndexOutOfBoundsException and leads to the error forward.
		  ConditionBean bean = (ConditionBean)conditionbeans.get(index);
		  if (usagegrouptask.equals("change")) {
			ConditionRulePK conditionpk = bean.getPK();
			super.debug(this, method, "Got condition pk: " + conditionpk);
			session.setAttribute("groupConditionChoice", conditionpk);
		  }
		  else if (usagegrouptask.equals("add")) {
		  }
		  fwd = mapping.findForward("continue");
		}
		catch(Exception e) {
		  // handle error
		  String key = null;
		  traceException(this, method, e);
		  WebappDisplayException wde = null;
		  // A display exception keeps its own message as the key. Other exceptions are mapped
		  // through exceptionMap, logged and wrapped.
		  if (e instanceof WebappDisplayException) {
			wde = (WebappDisplayException)e;
			key = wde.getMessage();
		  }
		  else {
			key = exceptionMap.getMessageKey(e);
			log(this, method, key, 2);
			trap(this, method, e);
			error = new ActionError(key);
			wde = new WebappDisplayException(error);
		  }
		  ActionForward errorForward = mapping.findForward("error");
		  WebappErrorForm errorForm = new WebappErrorForm(wde.getActionError(), errorForward);
		  fwd = setupError(errorForm, request);
		}
		// fwd is non-null here on both paths, from the continue forward or from setupError.
		super.debug(this, method, "exit - " + fwd.getName());
		return fwd;
	  }
  }
