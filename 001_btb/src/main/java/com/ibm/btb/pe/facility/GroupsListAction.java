/*
 * Loads the groups of the policy whose key is stored in the session into the GroupsList form, then
 * forwards to "continue". Before the lookup it removes the group-editing attributes "groupForm"
 * and "newGroupName" from the session. It fetches the groups from the server facade and keeps the
 * form's selected index inside the new list. A missing policy key and any other exception both end
 * in the catch block. There the error becomes an ActionError, and the forward comes from
 * setupError.
 */
package com.ibm.btb.pe.facility;

import com.ibm.btb.pe.data.PolicyPK;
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

/**
 * Action class for GroupsList Struts action
 */
public class GroupsListAction extends PolicyEditorAction {
	private static final String CR =
		"Licensed Materials - Property of Example Vendor "
			+ "5724-C07 "
			+ "(c) Copyright Example Vendor  2001, 2002 All Rights Reserved "
			+ "US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by "
			+ "GSA ADP Schedule Contract with Example Vendor ";
	private static final String BI = "$Revision: @(#)29 1.8 pm/code/webapp/src/com/ibm/btb/pe/facility/GroupsListAction.java, TUG_PE, pm_1.2.3, 051018d 03/06/02 16:21:22 $";

	/**
	 * Loads the groups of the current policy into the GroupsList form.
	 */
	public ActionForward perform(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response)
		throws IOException, ServletException {

		String method = "perform";
		super.entry(request, method, this);

		ActionError error = null;

		ActionForward fwd = null;

		try {
			GroupsListForm groupslistform = (GroupsListForm) form;
			PEServerBiz peserver = serverBiz;
			HttpSession session = request.getSession();
			// These two removals run before the policy key check, so they happen even when the
			// request then fails for lack of a key.
			session.removeAttribute("groupForm");
			session.removeAttribute("newGroupName");

			PolicyPK policypk = null;
			super.debug(this, method, "Getting policy pk from session");
			policypk = (PolicyPK) session.getAttribute("policyPK");
			// A missing key is turned into a WebappDisplayException with the UNKNOWN_EXCEPTION
			// message, so the catch block below keeps that message instead of mapping a new one.
			if (policypk == null) {
				super.debug(this, method, "Got null policypk from server");
				super.log(this, method, "UNKNOWN_EXCEPTION", 2);
				error = new ActionError("UNKNOWN_EXCEPTION");
				WebappDisplayException wde = new WebappDisplayException(error);
				throw wde;
			}
			super.debug(this, method, "Getting pii groups from server");
			// For an empty list, size() - 1 is -1, so any index of 0 or more is reset to 0. With
			// three groups, an index of 3 exceeds 2 and is also reset to 0.
			ArrayList groups = peserver.getLiteGroups(policypk, false);
			// Reset the index if it no longer points at an existing group
			if (groupslistform.getGroupsIndex() > (groups.size() - 1))
				groupslistform.setGroupsIndex(0);
			groupslistform.setGroupsList(groups);

			fwd = mapping.findForward("continue");
		} catch (Exception e) {
			super.traceException(this, method, e);

			String key = null;
			WebappDisplayException wde = null;

			// A WebappDisplayException already carries its ActionError. Any other exception is
			// mapped to a message key through exceptionMap, logged and trapped.
			if (e instanceof WebappDisplayException)
				wde = (WebappDisplayException) e;
			else {
				key = super.exceptionMap.getMessageKey(e);
				super.log(this, method, key, 2);
				super.trap(this, method, e);
				error = new ActionError(key);
				wde = new WebappDisplayException(error);
			}

			// Retrieve error forward
			ActionForward errorForward = mapping.findForward("error");

			WebappErrorForm errorForm =
				new WebappErrorForm(wde.getActionError(), errorForward);

			// On this path fwd is the forward that setupError returns for the error form, not the
			// "continue" forward.
			fwd = setupError(errorForm, request);
		}

		super.debug(this, method, "exit - " + fwd.getName());
		return fwd;
	}
}
