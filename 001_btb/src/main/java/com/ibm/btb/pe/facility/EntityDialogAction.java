/*
 * Prepares the entity dialog in three steps. It obtains the policy, stores it in the session under
 * "policyVO" for EntityAction, and copies the policy's entity into the EntityForm. The session
 * flag "entityFailure" picks the source. When the flag is "true", the session policy is reused and
 * the form keeps the values it already holds; otherwise the policy is fetched from the server and
 * the form is refilled. The flag is cleared once setup succeeds, and any failure goes to the
 * "error" forward.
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

public class EntityDialogAction extends PolicyEditorAction
{
	private static final String CR = 
		"Licensed Materials - Property of Acme 5724-C07 " +
		"(c) Copyright Acme Ltd.  2001, 2002 All Rights Reserved " +
		"US Government Users Restricted Rights - Use, duplication " +
		"or disclosure restricted by GSA ADP Schedule Contract with " +
		"Acme Ltd. ";

	private static final String BI =
		"$Revision: @(#)27 1.7 pm/code/webapp/src/com/ibm/btb/pe/facility/EntityDialogAction.java, TUG_PE, pm_1.2.3, 051018d 02/05/15 16:40:12 $";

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
			EntityForm entityform = (EntityForm)form;
			HttpSession session = request.getSession();
			super.debug(this, method, "Getting policy pk from session");
			PolicyPK policypk = (PolicyPK)session.getAttribute("policyPK");
			PEServerBiz peserver = super.serverBiz; 
			// The key is needed for the server lookup, so its absence raises UNKNOWN_EXCEPTION
			// before any fetch.
			if (policypk == null)
			{
				super.debug(this, method, "Got null policyPK from session");
				super.log(this, method, "UNKNOWN_EXCEPTION", 2);
				throw new WebappDisplayException(new ActionError("UNKNOWN_EXCEPTION"));
			}

			super.debug(this, method, "Getting policy from server");
			String failure = (String)session.getAttribute("entityFailure");

			PolicyVO policy = null;
			// A flag of "true" reuses the session policy. A null flag or any other value, such as
			// "false", fetches from the server. Only the exact string "true" counts.
			if ((failure!= null) && (failure.equals("true")))
			{
				policy = (PolicyVO)session.getAttribute("policyVO");
			}
			else
			{
				policy = peserver.getPolicy(policypk);
			}
			
			// Either source may yield null, for example an empty "policyVO" slot on the retry
			// path. Both cases end in UNKNOWN_EXCEPTION.
			if (policy == null)
			{
				super.debug(this, method, "Got null policy vo from server");
				super.log(this, method, "UNKNOWN_EXCEPTION", 2);
				throw new WebappDisplayException(new ActionError("UNKNOWN_EXCEPTION"));
			}

			// Stored before the entity is read, so EntityAction finds the policy even when it has
			// no entity yet.
			session.setAttribute("policyVO", policy);
			super.debug(this, method, "Getting entity from policy");
			
			// get p3p entity from policy, if entity maybe null,
			// build form for add and update.
			Entity entity = policy.getEntity();
			// A missing entity is not an error; the form is simply left untouched.
			if (entity == null)
			{
				super.debug(this, method, "Got null entity from server");
			}
			else
			{
				// On the retry path the form is not refilled, so the values it already holds are
				// not replaced by the stored entity.
				if ((failure != null) && (failure.equals("true")))
				{}
				else
				{
					super.debug(this, method, "Setting entity form");
				
					// set html form
					entityform.setEntityName(entity.getName());
					entityform.setDepartment(entity.getDepartment());
					entityform.setPostalCity(entity.getPostalCity());
					entityform.setPostalCode(entity.getPostalCode());
					entityform.setPostalCountry(entity.getPostalCountry());
					entityform.setPostalOrg(entity.getPostalOrg());
					entityform.setPostalStateProv(entity.getPostalStateProv());
					entityform.setPostalStreet(entity.getPostalStreet());
					entityform.setTelComment(entity.getTelComment());
					entityform.setTelExt(entity.getTelExt());
					entityform.setTelIntCode(entity.getTelIntCode());
					entityform.setTelLocCode(entity.getTelLocCode());
					entityform.setTelNumber(entity.getTelNumber());
					entityform.setOnlineEmail(entity.getOnlineEmail());
				}
			}

			// Cleared only on success. If an exception is thrown above, the flag stays in the
			// session for the next request.
			session.removeAttribute("entityFailure");
			fwd = mapping.findForward("continue");
		}
		catch (Exception e)
		{
			String key = null;
			WebappDisplayException wde = null;
			super.traceException(this, method, e);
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
			
			super.log(this, method, key, 2);

			ActionForward errorForward = mapping.findForward("error");
			WebappErrorForm errorForm = new WebappErrorForm(wde.getActionError(), errorForward);
			fwd = setupError(errorForm, request);
		}

		return fwd;
	}
}
