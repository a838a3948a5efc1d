/*
 * Applies the submitted entity form to the policy value object held in the session. It builds an
 * Entity from the fourteen form fields, sets it on the policy, puts the policy in the request as
 * "updatedPolicy" and forwards to "continue". Both the policy key and the session policy must be
 * present, and EntityDialogAction stores the policy under "policyVO". If either is missing, an
 * UNKNOWN_EXCEPTION display error is raised and the request goes to the "error" forward.
 */
package com.ibm.btb.pe.facility;

import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.facade.PEServerBiz;
import com.ibm.btb.pe.facade.p3p.Entity;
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

public class EntityAction extends PolicyEditorAction
{
	private static final String CR = 
		"Licensed Materials - Property of Acme 5724-C07 " +
		"(c) Copyright Acme Ltd.  2001, 2002 All Rights Reserved " +
		"US Government Users Restricted Rights - Use, duplication " +
		"or disclosure restricted by GSA ADP Schedule Contract with " +
		"Acme Ltd. ";

	private static final String BI =
		"$Revision: @(#)41 1.7 pm/code/webapp/src/com/ibm/btb/pe/facility/EntityAction.java, TUG_PE, pm_1.2.3, 051018d 02/05/15 16:40:09 $";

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
		HttpSession session = request.getSession();

		try
		{
			EntityForm entityform = (EntityForm)form;
			PEServerBiz peserver = super.serverBiz; 
			PolicyPK policypk = (PolicyPK)session.getAttribute("policyPK");
			PolicyVO policy = null;

			// The key is only checked for presence. The policy itself comes from the session, not
			// from the server.
			if (policypk == null)
			{
				super.debug(this, method, "Null policy PK returned from session");
				super.log(this, method, "UNKNOWN_EXCEPTION", 2);
				throw new WebappDisplayException(new ActionError("UNKNOWN_EXCEPTION"));
			}

			// getAttribute returns the object EntityDialogAction stored, so the entity set below
			// changes the policy held in the session.
			policy = (PolicyVO)session.getAttribute("policyVO");
			if (policy == null)
			{
				super.debug(this, method, "Null policy returned from server");
				super.log(this, method, "UNKNOWN_EXCEPTION", 2);
				throw new WebappDisplayException(new ActionError("UNKNOWN_EXCEPTION"));
			}

			// create p3p entity from entity form
			Entity entity = new Entity(entityform.getEntityName(), 
					entityform.getDepartment(),
					entityform.getPostalStreet(),
					entityform.getPostalCity(),
					entityform.getPostalStateProv(),
					entityform.getPostalCode(),
					entityform.getPostalOrg(),
					entityform.getPostalCountry(),
					entityform.getTelIntCode(),
					entityform.getTelLocCode(),
					entityform.getTelNumber(),
					entityform.getTelExt(),
					entityform.getTelComment(),
					entityform.getOnlineEmail());

			// The entity above takes its fourteen string arguments in a fixed order: name,
			// department, the six postal parts, the five telephone parts and e-mail last. Because
			// all of them are strings, a swapped pair still compiles, so keep the order in step
			// with the Entity constructor. Here the entity is attached to the session policy.
			policy.setEnity(entity); 
			// The updated policy goes out as a request attribute for the "continue" forward.
			request.setAttribute("updatedPolicy", policy);

			fwd = mapping.findForward("continue");
		}
		catch (Exception e)
		{
			String key = null;
			super.traceException(this, method, e);
			WebappDisplayException wde = null;

			if (e instanceof WebappDisplayException) 
			{
				wde = (WebappDisplayException)e;
				key = wde.getActionError().getKey();
			}
			else
			{
				key = super.exceptionMap.getMessageKey(e);
				super.log(this, method, key, 2);
				super.trap(this, method, e);
				error = new ActionError(key);
				wde = new WebappDisplayException(error);
			}
			
			// Logs the message key whichever branch supplied it.
			super.log(this, method, key, 2);

			ActionForward errorForward = mapping.findForward("error");
			WebappErrorForm errorForm = new WebappErrorForm(wde.getActionError(), errorForward);
			fwd = setupError(errorForm, request);
		}

		super.debug(this, method, "exit - " + fwd);

		return fwd;
	}
}
