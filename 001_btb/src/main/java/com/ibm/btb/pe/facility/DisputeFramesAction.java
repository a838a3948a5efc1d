/*
 * Stores the submitted DisputesListForm in the session as "disputesListForm" and forwards to
 * "continue", so later requests can reach the same form object. DisputeAction reads it there to
 * reset the selection index after a delete. Any exception becomes an error forward through
 * setupError, as in the other dispute actions.
 */
package com.ibm.btb.pe.facility;

import com.ibm.btb.webapp.struts.WebappDisplayException;
import com.ibm.btb.webapp.struts.WebappErrorForm;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class DisputeFramesAction extends PolicyEditorAction {

	private static final String CR =
		"@copyright";

	private final static String BI =
		"$Revision: @(#)61 1.3 pm/code/webapp/src/com/ibm/btb/pe/facility/DisputeFramesAction.java, TUG_PE, pm_1.2.3, 051018d 02/04/29 17:16:33 $";

	public ActionForward perform(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response)
		throws IOException, ServletException {

		//-----------------------------------------------------------------------
		// <method ID="perform">
		// <input name="mapping"      type="ActionMapping"/>
		// <input name="form"         type="ActionForm"/>
		// <input name="request"      type="HttpServletRequest"/>
		// <input name="response"     type="HttpServletResponse"/>
		// </method>
		//-----------------------------------------------------------------------
		final String method = "perform";
		super.entry(request, method, this);
		ActionError error = null;
		ActionForward fwd = null;

		try {

			// Create or get a session if one does not exist
			HttpSession session = request.getSession();

			DisputesListForm disputeslistform =
				(DisputesListForm) form;
			super.debug(this, method, "Getting dispute from form");

			// The session keeps a reference to this form object, not a copy. A change made through
			// the session, such as setDisputesIndex(0) after a delete, is therefore seen by
			// anything else holding this form.
			session.setAttribute("disputesListForm", disputeslistform);

			fwd = mapping.findForward("continue");

		} catch (Exception e) {

			String key = null;
			super.traceException(this, method, e);
			WebappDisplayException wde = null;
			// Unlike DisputeAction, this catch sets no "disputeFailure" flag. A
			// WebappDisplayException supplies its own ActionError and key, while any other
			// exception is mapped, logged, trapped and wrapped.
			if (e instanceof WebappDisplayException) {
				wde = (WebappDisplayException) e;
				key = wde.getMessage();

			} else {
				/* exception is not of type WebappDisplayException */
				key = super.exceptionMap.getMessageKey(e);
				super.log(this, method, key, 2);
				super.trap(this, method, e);
				error = new ActionError(key);
				wde = new WebappDisplayException(error);

			}

			ActionForward errorForward = mapping.findForward("error");
			WebappErrorForm errorForm =
				new WebappErrorForm(wde.getActionError(), errorForward);
			fwd = setupError(errorForm, request);
		}

		super.debug(this, method, "exit - " + fwd.getName());
		return (fwd);
	}
}
