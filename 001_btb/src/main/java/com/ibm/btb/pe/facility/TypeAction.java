/*
 * Applies the types dialog's create, update or delete to the server, chosen by the action
 * mapping's parameter, then forwards to "continue". Delete uses the PIITypePK that
 * TypeChoiceAction stored in the session as "typeChoice". Create builds a new PIITypeVO from the
 * TypeForm and the session's "policyPK". Update edits the "typeVO" that TypeDialogAction placed in
 * the session. Any exception sets "typeFailure" and leads to the "error" forward through
 * setupError.
 */
package com.ibm.btb.pe.facility;

import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.data.p3p.PIITypePK;
import com.ibm.btb.pe.facade.PEServerBiz;
import com.ibm.btb.pe.facade.p3p.PIITypeVO;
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
 *Performs the create, update and delete actions for the types dialog,
 *depending on the mapping parameter. Passes a PIITypeVO to the server.
 *@see TypesListAction
 *@see TypeDialogAction
 */
public class TypeAction extends PolicyEditorAction {
	private static final String CR 	= "Licensed Materials - Property of Acme Systems Ltd. 5724-C07 (c) Copyright Acme Systems Ltd.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems Ltd. ";
	private static final String BI = "$Revision: @(#)40 1.9 pm/code/webapp/src/com/ibm/btb/pe/facility/TypeAction.java, TUG_PE, pm_1.2.3, 051018d 02/05/22 08:11:02 $";
	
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
			HttpSession session = request.getSession();
			try {
				PEServerBiz peserver = super.serverBiz;
				TypeForm typeform = (TypeForm)form;	
				PIITypeVO type = null;
			
				super.debug(this, method, "Getting policy pk from session");
				// Both keys may be absent. A null typeChoice is passed to deletePIIType as it is,
				// and a null policyPK is only traced and is still used by create.
				PIITypePK typepk = (PIITypePK)session.getAttribute("typeChoice");	
				PolicyPK policypk = (PolicyPK)session.getAttribute("policyPK");
				if (policypk == null) {
					super.debug(this, method, "Got null policy from session");
				}
				
				String parameter = mapping.getParameter();
				if (parameter == null) {
					super.debug(this, method, "Got null parameter from mapping");
					super.log(this, method, "UNKNOWN_EXCEPTION", 2);
					error = new ActionError("UNKNOWN_EXCEPTION");
					WebappDisplayException wde = new WebappDisplayException(error);
					throw wde;
				} else if (parameter.equals("delete")) {
					super.debug(this, method, "Parameter is delete, deleting type: " + typepk);
					peserver.deletePIIType(typepk);		
					TypesListForm typeslistform = (TypesListForm)session.getAttribute("typesListForm");
					typeslistform.setTypesIndex(0);							
				} else if (parameter.equals("create")) {
					super.debug(this, method, "Parameter is create");
					type = new PIITypeVO(typeform.getName(), typeform.getDescription(), policypk, null, typeform.getLongDescription());				
					peserver.createPIIType(type);
					String newtypename = type.getName();
					// TypesListAction removes "newTypeName" from the session again when it starts.
					session.setAttribute("newTypeName", newtypename);				
					super.debug(this, method, "Set new type name " + newtypename + " to session");
				} else if (parameter.equals("update")) {
					super.debug(this, method, "Parameter is update");
					// TypeDialogAction stores "typeVO" only for draft policies and non-base types.
					// If it is missing, setName throws and the catch below builds the error page.
					type = (PIITypeVO)session.getAttribute("typeVO");
					type.setName(typeform.getName());
					type.setDescription(typeform.getDescription());
					type.setLongDescription(typeform.getLongDescription());
					peserver.updatePIIType(type);						
				}
				
				// clear the type vo from the session
				session.removeAttribute("typeVO");
				fwd = mapping.findForward("continue");						
			} catch (Exception e) {
				// TypeDialogAction then reads the type from the session's typeVO instead of the
				// server, leaves the form fields as the user entered them, and removes the flag.
				super.debug(this, method, "Setting typeFailure to true");
				session.setAttribute("typeFailure", "true");			
				super.traceException(this, method, e);
				String key = null;
				WebappDisplayException wde = null;
				// A WebappDisplayException already carries its ActionError, and its message serves
				// as the log key. Any other exception is mapped to a message key and wrapped.
				if (e instanceof WebappDisplayException) {
					wde = (WebappDisplayException)e;
					key = wde.getMessage();
				} else {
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
			
			super.debug(this, method, "exit - " + fwd);
			return fwd;
	}	
}
