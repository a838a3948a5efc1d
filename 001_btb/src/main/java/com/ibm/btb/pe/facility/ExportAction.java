/*
 * Exports the session's policy as P3P text and streams it to the client as UTF-8 bytes with
 * content type "x-application". On success no forward is returned, because the response body has
 * already been written. On failure it builds an error form holding a list of errors and forwards
 * to "error". A policy not ready for export turns each of its messages into one error, while any
 * other exception becomes a single mapped message.
 */
package com.ibm.btb.pe.facility;

import com.ibm.btb.pe.common.MsgObj;
import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.facade.PEServerBiz;
import com.ibm.btb.pe.facade.exceptions.PolicyNotReadyForExportException;
import com.ibm.btb.webapp.struts.WebappDisplayException;
import com.ibm.btb.webapp.struts.WebappError;
import com.ibm.btb.webapp.struts.WebappErrorForm;

import java.io.IOException;
import java.util.ArrayList;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ExportAction extends PolicyEditorAction
{
	private static final String CR = 
		"Licensed Materials - Property of Acme 5724-C07 " +
		"(c) Copyright Acme Ltd.  2001, 2002 All Rights Reserved " +
		"US Government Users Restricted Rights - Use, duplication " +
		"or disclosure restricted by GSA ADP Schedule Contract with " +
		"Acme Ltd. ";

	private static final String BI = 
		"$Revision: @(#)21 1.12 pm/code/webapp/src/com/ibm/btb/pe/facility/ExportAction.java, TUG_PE, pm_1.2.3, 051018d 02/05/24 13:31:29 $";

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
			PolicyPK policypk = (PolicyPK)session.getAttribute("policyPK");

			String p3p = peserver.exportPolicyToP3P(policypk, false, null);

			response.setContentType("x-application");
			ServletOutputStream out = response.getOutputStream();

			// The text is encoded as UTF-8 explicitly rather than with the platform default
			// charset.
			out.write(p3p.getBytes("UTF8"));
			
			// Logged after the write, so the exported text reaches the debug trace only when
			// writing succeeded.
			super.debug(this, method, "Exported file: " + p3p);
		}
		catch (Exception e)
		{
			super.debug(this, method, "Exception caught: " + e);
			e.printStackTrace();

			WebappDisplayException wde = null;

			if (e instanceof WebappDisplayException)
			{
				wde = (WebappDisplayException)e;
			}
			else if (e instanceof PolicyNotReadyForExportException)
			{
				// Each MsgObj becomes one WebappError with its key and parameters, in the same
				// order. For example, two messages give a list of two errors shown together.
				PolicyNotReadyForExportException pnrfee = (PolicyNotReadyForExportException)e;
				ArrayList errorMsgs = pnrfee.getErrorMsgs();
				ArrayList actionErrors = new ArrayList();
				for (int i=0; i<errorMsgs.size(); i++)
				{
					MsgObj msgObj = (MsgObj)errorMsgs.get(i);
					ActionError ae = new WebappError(msgObj.getKey(), msgObj.getParms());
					actionErrors.add(ae);
				}
				wde = new WebappDisplayException();
				wde.setActionErrorList(actionErrors);
			}
			else
			{
				String msgID = super.exceptionMap.getMessageKey(e);
				super.log(this, method, msgID, 2);
				super.trap(this, method, e);
				error = new ActionError(msgID);
				wde = new WebappDisplayException(error);
			}

			// The error form takes a list rather than a single error, so the multi-message export
			// case uses the same path as the others.
			ActionForward errorForward = mapping.findForward("error");
			WebappErrorForm errorForm = new WebappErrorForm();
			errorForm.setActionErrorList(wde.getActionErrorList());
			errorForm.setTargetForward(errorForward);
			fwd = setupError(errorForm, request);
		}

		return fwd;
	}
}
