/*
 * Handles a usage-group request for a privacy statement, and the action mapping's parameter picks
 * the operation. With remove, it deletes the group whose key is in the session under
 * usageGroupChoice. With add, it builds a new group from the statement key, the group picked in
 * usageGroupForm and a required value, saves it, and then saves each condition held in
 * unsavedConditionList against the new group's key. With update, it writes a new required value
 * onto the group stored in the session as usageGroupVO and saves it. Any exception becomes an
 * error form aimed at the error forward.
 */
package com.ibm.btb.pe.facility;

import com.ibm.btb.pe.data.p3p.GroupPK;
import com.ibm.btb.pe.data.p3p.UsageGroupPK;
import com.ibm.btb.pe.data.p3p.UsageStatementPK;
import com.ibm.btb.pe.facade.PEServerBiz;
import com.ibm.btb.pe.facade.p3p.ConditionRuleVO;
import com.ibm.btb.pe.facade.p3p.GroupLiteVO;
import com.ibm.btb.pe.facade.p3p.Required;
import com.ibm.btb.pe.facade.p3p.UsageGroupVO;
import com.ibm.btb.webapp.struts.WebappDisplayException;
import com.ibm.btb.webapp.struts.WebappErrorForm;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class StatementGroupAction extends PolicyEditorAction {

	private static final String CR =
		"Licensed Materials - Property of Acme Holdings 5724-C07 (c) Copyright Acme Holdings  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Holdings ";
	private static final String BI =
		"$Revision: @(#)63 1.12 pm/code/webapp/src/com/ibm/btb/pe/facility/StatementGroupAction.java, TUG_PE, pm_1.2.3, 051018d 02/05/31 09:02:47 $";

	 /**
	  * Returns the continue forward on success, or the result of setupError for the error forward.
	  * A non-null parameter other than remove, add or update makes no server call and still
	  * reaches continue.
	  */
	 public ActionForward perform(ActionMapping mapping,
								 ActionForm form,
								 HttpServletRequest request, 
								 HttpServletResponse response) 
	   throws IOException, ServletException 
	 {
		this.entry(request, "perform", this);
		
		// initialize
		final String method = "perform";
		ActionError error = null;
		ActionForward fwd = null;

		try {
		  HttpSession session = request.getSession();
		  PEServerBiz peserver = serverBiz;
		  UsageGroupVO usagegroup = null;
		  // This is read before the branches, but only the remove branch uses it as read. The add
		  // branch replaces it with the key of the group it has just created.
		  UsageGroupPK usagegrouppk = (UsageGroupPK)session.getAttribute("usageGroupChoice");
		  super.debug(this, method, "usage group pk is " + usagegrouppk);
		  String parameter = mapping.getParameter();
		  // The thrown display exception is caught below. Because it is already a
		  // WebappDisplayException, its message is used as the log key instead of being mapped
		  // through exceptionMap.
		  if (parameter == null) {
			super.debug(this, method, "Got null parameter from mapping");
			log(this, method, "UNKNOWN_EXCEPTION", 2);
			error = new ActionError("UNKNOWN_EXCEPTION");
			WebappDisplayException wde = new WebappDisplayException(error);
			throw wde;
		  }
		  if (parameter.equals("remove")) {
			// remove parameter means we are removing the group indicated
			super.debug(this, method, "Parameter is remove, removing group: " + usagegrouppk);
			peserver.deleteUsageGroup(usagegrouppk);
			UsageGroupsListForm usagegroupslistform = (UsageGroupsListForm) session.getAttribute("usageGroupsListForm");
			// The list position is reset to the first entry after the deletion, so the form does
			// not keep a position in the list as it was before the group was removed.
			usagegroupslistform.setGroupsIndex(0);
		  }
		  else if (parameter.equals("add")) {
			// add indicates we are adding a group to the statement
			super.debug(this, method, "Parameter is add");
			UsageGroupForm usagegroupform = (UsageGroupForm)session.getAttribute("usageGroupForm");
			UsageStatementPK statementpk =(UsageStatementPK)session.getAttribute("statementChoice");
			super.debug(this, method, "statement pk is " + statementpk);
			ArrayList availablegroups = usagegroupform.getGroupsList();
			super.debug(this, method, "groups list is " + availablegroups);
			// getGroupIndex picks the chosen entry from the form's list of available groups. For
			// example, index 2 selects the third GroupLiteVO, whose key becomes the group part of
			// the new usage group.
			GroupLiteVO grouplite = (GroupLiteVO)availablegroups.get(usagegroupform.getGroupIndex());
			super.debug(this, method, "selected group is " + grouplite);
			GroupPK grouppk = grouplite.getPK();
			super.debug(this, method, "group pk is " + grouppk);
			ConditionsListForm conditionslistform = (ConditionsListForm) form;
			Required required = null;
			// if the recipient is "ours", required is fixed to 0 instead of taken from the form
			if (session.getAttribute("recipient").equals("ours")) {
			  required = new Required(0);
			}
			else {
			  required = new Required(conditionslistform.getRequired());
			}
			super.debug(this, method, "required is " + required);
			usagegroup = new UsageGroupVO(statementpk, grouppk, required);
			super.debug(this, method, "Created new usage group " + usagegroup);
			// The server returns the saved group, and the loop below attaches the unsaved
			// conditions to that group's key. This call must therefore come before the loop.
			UsageGroupVO newgroup = peserver.createUsageGroup(usagegroup);
			usagegrouppk = newgroup.getPK();
			super.debug(this, method, "Usage group saved is " + newgroup);
			// Conditions entered before the group existed are held in this session list as
			// ConditionBean entries. Each one becomes a ConditionRuleVO carrying the new group key
			// and is created on the server one at a time. A null list means none were entered.
			ArrayList unsavedconditions = (ArrayList)session.getAttribute("unsavedConditionList");
			if (unsavedconditions != null) {
			  super.debug(this, method, "Unsaved conditions list is "+unsavedconditions);
			  Iterator iterator = unsavedconditions.iterator();
			  ConditionRuleVO condition = null;
			  ConditionBean bean = null;
			  while (iterator.hasNext()) {
				bean = (ConditionBean)iterator.next();
				condition = new ConditionRuleVO(bean.getLeftSide(),
												bean.getOperation(),
												bean.getRightSide(),
												bean.getDescription(),
												usagegrouppk);
				super.debug(this, method, "Creating condition: "+condition);
				ConditionRuleVO newcondition = peserver.createConditionRule(condition);
				super.debug(this, method, "Saved to server: "+newcondition);
			  }
			}
			// Resets the selection to the first available group for the next add.
			usagegroupform.setGroupIndex(0);
		  }
		  else if (parameter.equals("update")) {
			// the user is updating the required
			super.debug(this, method, "Parameter is update");
			ConditionsListForm conditionslistform = (ConditionsListForm) form;
			int required = conditionslistform.getRequired();
			// The group being edited comes from the session, not from the server. It gets the
			// form's required value, is saved, and is then removed from the session so that a
			// later update cannot reuse it.
			usagegroup = (UsageGroupVO)session.getAttribute("usageGroupVO");
			Required reqobj = new Required(required);
			usagegroup.setRequired(reqobj);
			super.debug(this, method, "setting required to " + required);
			super.debug(this, method, "required is now "+reqobj);
			peserver.updateUsageGroup(usagegroup);
			session.removeAttribute("usageGroupVO");
		  } 
		  fwd = mapping.findForward("continue");
		}
		catch(Exception e) {
		  // handle error
		  String key = null;
		  traceException(this, method, e);
		  WebappDisplayException wde = null;
		  // A display exception already carries its ActionError. Only other exceptions are mapped
		  // to a message key and wrapped in a new WebappDisplayException.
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
		  log(this, method, key, 2);
		  ActionForward errorForward = mapping.findForward("error");
		  WebappErrorForm errorForm = new WebappErrorForm(wde.getActionError(), errorForward);
		  fwd = setupError(errorForm, request);
		}
		// fwd is set on both paths, from the continue forward or from setupError.
		super.debug(this, method, "exit - " + fwd.getName());
		return fwd;
	  }

  }
