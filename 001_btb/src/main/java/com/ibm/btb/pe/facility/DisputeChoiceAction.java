/*
 * Records which dispute the user picked. It reads the selected index and the dispute list from the
 * submitted DisputesListForm and stores that dispute's key in the session as "disputePK".
 * DisputeDialogAction and the delete branch of DisputeAction read the key from there. A missing
 * form or list is reported as UNKNOWN_EXCEPTION, and any other failure is mapped to a message key,
 * so the request ends in either the "continue" or the error forward.
 */
package com.ibm.btb.pe.facility;

import com.ibm.btb.pe.data.p3p.DisputePK;
import com.ibm.btb.pe.facade.p3p.Dispute;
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

public class DisputeChoiceAction extends PolicyEditorAction {

	private static final String CR =
		"@copyright";

	private final static String BI =
		"$Revision: @(#)42 1.12 pm/code/webapp/src/com/ibm/btb/pe/facility/DisputeChoiceAction.java, TUG_PE, pm_1.2.3, 051018d 03/04/24 11:06:59 $";

	/**
	 * This method reads the selected dispute index from the form and
	 * stores the key of the chosen dispute in the session.
	 */
	public ActionForward perform(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response)
		throws IOException, ServletException {

		//----------------------------------------------------------------------
		// <method ID="perform">
		// <input name="mapping"      type="ActionMapping"/>
		// <input name="form"         type="ActionForm"/>
		// <input name="request"      type="HttpServletRequest"/>
		// <input name="response"     type="HttpServletResponse"/>
		// </method>
		//----------------------------------------------------------------------
		final String method = "perform";
		super.entry(request, method, this);
		ActionError error = null;
		ActionForward fwd = null;
		String task = null;

		try {
			/* Get the session */
			HttpSession session = request.getSession();

			DisputesListForm disputeslistform =
				(DisputesListForm) form;

			if (disputeslistform == null) {
				super.debug(
					this,
					method,
					"Could not retrieve disputes list form");
				super.log(this, method, "UNKNOWN_EXCEPTION", 2);
				error = new ActionError("UNKNOWN_EXCEPTION");
				WebappDisplayException wde =
					new WebappDisplayException(error);
				throw wde;
			}

			// The task parameter is only logged; the forward does not depend on it.
			task = mapping.getParameter();
			super.debug(this, method, "Task is " + task);

			super.debug(this, method, "Getting disputes from form");
			int index = disputeslistform.getDisputesIndex();
			super.debug(this, method, "index of dispute selected is " +index);
			ArrayList disputes = disputeslistform.getDisputesList();

			if (disputes == null) {
				super.debug(this, method, "Got null dispute list from form");
				super.log(this, method, "UNKNOWN_EXCEPTION", 2);
				error = new ActionError("UNKNOWN_EXCEPTION");
				WebappDisplayException wde =
					new WebappDisplayException(error);
				throw wde;
			}

			// The index is used as given: index 1 on a list of three stores the key of the second
			// dispute. An index equal to the list size throws IndexOutOfBoundsException, which the
			// catch maps to a message key.
			DisputePK disputePK = ((Dispute) disputes.get(index)).getPK();
			session.setAttribute(
				"disputePK",
				disputePK);

			fwd = mapping.findForward("continue");

		} catch (Exception e) {
			super.debug(this, method, "Exception caught: " + e);
			e.printStackTrace();
			WebappDisplayException wde = null;

			// A WebappDisplayException built above is passed through without a second log entry,
			// because UNKNOWN_EXCEPTION was logged before the throw.
			if (e instanceof WebappDisplayException) {
				wde = (WebappDisplayException) e;
			} else {
				/* exception is not of type WebappDisplayException */
				String msgID = super.exceptionMap.getMessageKey(e);
				super.log(this, method, msgID, 2);
				super.trap(this, method, e);

				error = new ActionError(msgID);
				wde = new WebappDisplayException(error);

			}

			ActionForward errorForward = mapping.findForward("error");
			WebappErrorForm errorForm =
				new WebappErrorForm(wde.getActionError(), errorForward);
			fwd = setupError(errorForm, request);
		}

		super.debug(this, method, "exit - " + fwd);
		return (fwd);
	}
}
