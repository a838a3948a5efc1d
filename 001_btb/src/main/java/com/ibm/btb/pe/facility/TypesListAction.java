/*
 * Reloads the types list for the session's policy from the server, optionally drops P3P base
 * types, and forwards to "continue". The show-base-types choice is kept across requests as the
 * session attribute "showP3PTypes". The selected index is kept within the new list so that
 * TypeChoiceAction and TypeConfirmDeleteAction can read it. A missing policyPK or any server
 * exception leads to the "error" forward.
 */
package com.ibm.btb.pe.facility;

import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.facade.PEServerBiz;
import com.ibm.btb.pe.facade.p3p.PIITypeLiteVO;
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
 * Refreshes the list of PIITypeLiteVOs in the types list form. These VOs
 * are obtained from the PEServer; P3P base types are left out unless they
 * are to be shown.
 * 
 *  
 */
public class TypesListAction extends PolicyEditorAction {
	private static final String CR = "Licensed Materials - Property of Acme Systems Ltd. 5724-C07 (c) Copyright Acme Systems Ltd.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems Ltd. ";
	private static final String BI = "$Revision: @(#)54 1.8 pm/code/webapp/src/com/ibm/btb/pe/facility/TypesListAction.java, TUG_PE, pm_1.2.3, 051018d 03/04/25 08:42:37 $";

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
			TypesListForm typeslistform = (TypesListForm) form;
			PEServerBiz peserver = serverBiz;
			HttpSession session = request.getSession();
			
			// Drops any session typeForm and the newTypeName stored by TypeAction's create, so
			// neither outlives the return to the list.
			session.removeAttribute("typeForm");
			session.removeAttribute("newTypeName");

			// get the selected policypk
			super.debug(this, method, "Getting policy pk from session");
			PolicyPK policypk = (PolicyPK) session.getAttribute("policyPK");
			if (policypk == null) {
				super.log(
					this,
					method,
					"UNKNOWN_EXCEPTION",
					2);
				error = new ActionError("UNKNOWN_EXCEPTION");
				WebappDisplayException wde = new WebappDisplayException(error);
				throw wde;
			}

			// get the PII type lite table list from the server
			super.debug(this, method, "Getting pii types from server");
						
			// Without showP3P, the saved session choice is restored, defaulting to true. With it,
			// the form's value becomes the saved choice. TypesListForm.reset sets that value to
			// false before Struts fills it from the request.
			String showP3P = request.getParameter("showP3P");
			if (showP3P == null) {
				Boolean showP3PTypes = 
					(Boolean) session.getAttribute("showP3PTypes");
				if (showP3PTypes != null)
					typeslistform.setShowP3PTypes(showP3PTypes.booleanValue());
				else
					typeslistform.setShowP3PTypes(true);
			} else
				session.setAttribute("showP3PTypes", new Boolean(typeslistform.getShowP3PTypes()));

			ArrayList types = peserver.getLitePIITypes(policypk, false);
			
			if (!typeslistform.getShowP3PTypes()) {
				ArrayList temp = new ArrayList();
				// Copies non-base entries in order into a new list; for example, [A base, B, C
				// base] becomes [B].
				for (int i=0;i < types.size(); i++)
					if (!((PIITypeLiteVO)types.get(i)).getIsP3PBase())
						temp.add(types.get(i));
				
				types = temp;
			}
			typeslistform.setTypesList(types);

			// Example: a list of 2 entries with index 3 sets the index to 0, while an empty list
			// leaves the index as it was.
			if (types.size() > 0 && typeslistform.getTypesIndex() >= types.size())
				typeslistform.setTypesIndex(0);
	
			fwd = mapping.findForward("continue");
						
		} catch (Exception e) {
			super.traceException(this, method, e);
			String key = null;
			WebappDisplayException wde = null;
			// A WebappDisplayException keeps its own ActionError. Other exceptions are logged and
			// mapped to a message key before being wrapped.
			if (e instanceof WebappDisplayException) {
				wde = (WebappDisplayException) e;
			} else {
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
		return fwd;
	}
}
