/*
 * Loads the disputes of the policy whose key sits in the session under "policyPK", puts them into
 * the DisputesListForm and forwards to "continue". Stale dispute attributes are dropped first. A
 * missing key becomes an UNKNOWN_EXCEPTION display error. Every failure ends on the "error"
 * forward through setupError.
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
 * Retrieves the disputes list for the policy.
 */
public class DisputesListAction extends PolicyEditorAction
{
	private static final String CR = 
		"Licensed Materials - Property of Acme 5724-C07 " +
		"(c) Copyright Acme Ltd.  2001, 2003 All Rights Reserved " +
		"US Government Users Restricted Rights - Use, duplication " +
		"or disclosure restricted by GSA ADP Schedule Contract with " +
		"Acme Ltd. ";

	private static final String BI =
		"$Revision: @(#)26 1.15 pm/code/webapp/src/com/ibm/btb/pe/facility/DisputesListAction.java, TUG_PE, pm_1.2.3, 051018d 04/01/16 21:16:30 $";

	public ActionForward perform(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response) 
			throws IOException, ServletException
	{
		final String method = "perform";
		super.entry(request, method, this);
		ActionError error = null;
		ActionForward fwd = null;

		try
		{
			HttpSession session = request.getSession();
			PEServerBiz peserver = super.serverBiz;
			DisputesListForm disputeslistform = (DisputesListForm)form;

			// Clears any dispute value object and dispute form left in the session or request
			// before the list is rebuilt.
			session.removeAttribute("disputeVO");
			session.removeAttribute("disputeForm");
			request.removeAttribute("disputeForm");

			super.debug(this, method, "Getting Policy PK from session");
			PolicyPK policypk = (PolicyPK)session.getAttribute("policyPK");
			// Without a policy key there is nothing to list, so a display exception carrying
			// UNKNOWN_EXCEPTION is thrown to the catch below.
			if (policypk == null)
			{
				super.debug(this, method, "Got null policypk from session");
				super.log(this, method, "UNKNOWN_EXCEPTION", 2);
				error = new ActionError("UNKNOWN_EXCEPTION");
				WebappDisplayException wde = new WebappDisplayException(error);
				throw wde;
			}

			super.debug(this, method, "Setting Disputes List");
			ArrayList disputes = peserver.getDisputes(policypk);

			super.debug(this, method, "Disputes: " + disputes);
			
			// A null result is treated as no disputes, so the form always receives a list.
			if (disputes == null)
			{
				disputes = new ArrayList();
			}

			// Keeps the selected index inside the list. With 3 disputes, an index of 5 exceeds 2
			// and is reset to 0. With an empty list, size minus one is -1, so any index of 0 or
			// more becomes 0.
			if (disputeslistform.getDisputesIndex() > (disputes.size()-1))
			{
				disputeslistform.setDisputesIndex(0);
			}

			disputeslistform.setDisputesList(disputes);

			fwd = mapping.findForward("continue");
		}
		catch (Exception e)
		{
			super.debug(this, method, "Exception caught: " + e);
			e.printStackTrace();

			WebappDisplayException wde = null;

			// Display exceptions already carry their message and pass through unchanged. Anything
			// else is mapped to a message key, logged, trapped and wrapped.
			if (e instanceof WebappDisplayException)
			{
				wde = (WebappDisplayException)e;
			}
			else
			{
				String msgID = super.exceptionMap.getMessageKey(e);
				super.log(this, method, msgID, 2);
				super.trap(this, method, e);
				error = new ActionError(msgID);
				wde = new WebappDisplayException(error);
			}

			ActionForward errorForward = mapping.findForward("error");
			WebappErrorForm errorForm = new WebappErrorForm(wde.getActionError(), errorForward);
			fwd = setupError(errorForm, request);
		}

		super.debug(this, method, "exit - " + fwd);

		return fwd;
	}
}
