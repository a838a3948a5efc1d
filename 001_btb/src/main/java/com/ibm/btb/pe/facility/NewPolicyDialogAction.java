/*
 * Starts a new policy. It clears the policy-editing attributes from the session through the
 * inherited clearSession and then forwards to "continue". It reads no form or request parameters,
 * so each call has the same effect whatever was submitted.
 */
package com.ibm.btb.pe.facility;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class NewPolicyDialogAction extends PolicyEditorAction {
	private final static String CR =
		"Licensed Materials - Property of Example Vendor 5724-C07 (c) Copyright Example Vendor  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor ";
	private final static String BI = "$Revision: @(#)30 1.3 pm/code/webapp/src/com/ibm/btb/pe/facility/NewPolicyDialogAction.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:32:34 $";

	/**
	 * request.getSession() creates a session when none exists, so clearSession always receives a
	 * session object, even on a first visit.
	 */
	public ActionForward perform(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response)
		throws IOException, ServletException {

		// Clear any leftover policy editing attributes from the session
		super.clearSession(request.getSession());

		// Carry over to the "Carry on with the next action" page
		return (mapping.findForward("continue"));
	}
}
