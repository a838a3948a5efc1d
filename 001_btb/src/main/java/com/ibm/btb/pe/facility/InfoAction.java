/*
 * Copies the edited policy details from PolicyForm onto the PolicyVO stored in the session and
 * exposes that object to the view as the "updatedPolicy" request attribute. The "reqFrom"
 * parameter controls two things: the "reqUri" request attribute, and whether the audit setting is
 * copied. A missing policy key or PolicyVO in the session only produces a debug message. No error
 * is raised in that case. Exceptions are logged, printed and turned into an error form through
 * setupError.
 */
package com.ibm.btb.pe.facility;

import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.facade.PEServerBiz;
import com.ibm.btb.pe.facade.p3p.PolicyVO;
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

/**
 * Action class for Info Struts action.
 */
public class InfoAction extends PolicyEditorAction {
	private static final String CR =
		"Licensed Materials - Property of Example Vendor "
			+ "5724-C07 "
			+ "(c) Copyright Example Vendor  2001, 2002 All Rights Reserved "
			+ "US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by "
			+ "GSA ADP Schedule Contract with Example Vendor ";
	private static final String BI = "$Revision: @(#)40 1.6.1.3 pm/code/webapp/src/com/ibm/btb/pe/facility/InfoAction.java, TUG_PE, pm_1.2.3, 051018d 04/03/18 11:30:10 $";

	/**
	 * Copies the policy info from the form into the session policy.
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

			HttpSession session = request.getSession();

			PolicyForm policyform = (PolicyForm) form;
			PEServerBiz peserver = super.serverBiz;

			// check if we are coming from the uri page
			String reqFrom = request.getParameter("reqFrom");
			// "reqUri" is set only when "reqFrom" is present. The value "uri" maps to "uri", and
			// any other value, for example "abc", maps to "pInfo".
			if (reqFrom != null) {
				if (reqFrom.equals("uri"))
					request.setAttribute("reqUri", "uri");
				else
					request.setAttribute("reqUri", "pInfo");
			}
			PolicyPK policypk = null;
			PolicyVO policy = null;

			// Both the "policyPK" and "policyVO" session attributes must be present. The setters
			// below act on the object held in the session attribute.
			policypk = (PolicyPK) session.getAttribute("policyPK");

			if (policypk != null) {

				policy = (PolicyVO) session.getAttribute("policyVO");

				if (policy != null) {

					policy.setName(policyform.getName());
					policy.setVersion(policyform.getVersion());
					policy.setDescription(policyform.getDescription());
					policy.setDescURI(policyform.getDescURI());
					policy.setOptURI(policyform.getOptURI());
					// With "reqFrom" equal to "uri", the audit setting is left unchanged. A
					// missing or different "reqFrom" stores the form's audit value after
					// determineAuditCode converts it.
					if (reqFrom == null || !reqFrom.equals("uri")){
						policy.setAuditEnabled(
										super.determineAuditCode(policyform.getAuditEnabled()));
					}

					super.debug(this, method, "Setting policy to request");
					// "updatedPolicy" is set only on this path. When the key or the policy is
					// missing, the request carries no such attribute.
					request.setAttribute("updatedPolicy", policy);
				} else {
					super.debug(this, method, "Got null policy from server");
				}
			} else {
				super.debug(this, method, "Got null policypk from session");
			}

		} catch (Exception e) {

			// The exception goes both to the debug log and, through printStackTrace, to standard
			// error.
			super.debug(
				this,
				method,
				"Exception caught: " + e);
			e.printStackTrace();

			WebappDisplayException wde = null;

			// An existing WebappDisplayException keeps its ActionError. Other exceptions get a
			// message key from exceptionMap and are logged and trapped first.
			if (e instanceof WebappDisplayException)
				wde = (WebappDisplayException) e;
			else {
				String msgID = super.exceptionMap.getMessageKey(e);
				super.log(this, method, msgID, 2);
				super.trap(this, method, e);
				error = new ActionError(msgID);

				wde = new WebappDisplayException(error);
			}

			// Retrieve error forward
			ActionForward errorForward = mapping.findForward("error");

			WebappErrorForm errorForm =
				new WebappErrorForm(wde.getActionError(), errorForward);

			// Setup error page
			fwd = setupError(errorForm, request);
		}
		fwd = mapping.findForward("continue"); //fwd will always be set to this regardless of what happened
		super.debug(this, method, "exit - " + fwd.getName());
		return fwd;
	}
}
