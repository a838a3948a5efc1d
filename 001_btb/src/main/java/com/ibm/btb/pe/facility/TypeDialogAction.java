package com.ibm.btb.pe.facility;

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
 * Determines whether a type task is given and adjusts accordingly.
 * Fills the type form with the chosen type for viewing/editing.
 *  
 */
public class TypeDialogAction extends PolicyEditorAction {
	private static final String CR = "Licensed Materials - Property of Acme Systems Ltd. 5724-C07 (c) Copyright Acme Systems Ltd.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems Ltd. ";
	private static final String BI = "$Revision: @(#)53 1.12 pm/code/webapp/src/com/ibm/btb/pe/facility/TypeDialogAction.java, TUG_PE, pm_1.2.3, 051018d 02/05/22 08:11:14 $";

	/**
	 * Fills the TypeForm from the chosen type for viewing or editing. With no task at all it sets
	 * the dialog up for a new type.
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
				TypeForm typeform = (TypeForm)form;
				PEServerBiz peserver =  super.serverBiz;

				// get the type task from the request - if it is not there, take it from the
				// "task" parameter and store it to the request.
				super.debug(this, method, "Getting type task from request");
				// The task is usually set on the request by TypeChoiceAction when forwarding here.
				// A direct request carries it as the "task" parameter.
				String typetask = (String)request.getAttribute("typeTask");
				if (typetask == null) {
					String typeparam = request.getParameter("task");
					// store the attribute from the param to the request 
					if (typeparam != null) {
						typetask = typeparam;
						request.setAttribute("typeTask", typeparam);
					}
				}
				if (typetask != null) {
					// get our choice of type from the session
					super.debug(this, method, "Getting type choice from request");
					PIITypePK typepk = (PIITypePK)session.getAttribute("typeChoice");			
					if (typepk == null) {
						super.debug(this, method, "Got null type lite from request");
						super.log(this, method, "UNKNOWN_EXCEPTION", 2);
						error = new ActionError("UNKNOWN_EXCEPTION");
						WebappDisplayException wde = new WebappDisplayException(error);
						throw wde;
					}				
					PIITypeVO type = null;
					//get an update from the server or the vo
					String failure = (String)session.getAttribute("typeFailure");
					// After a failed save, the edited VO in the session is shown instead of the
					// server copy. This keeps the user's invalid input visible.
					if ((failure != null) && (failure.equals("true"))) {			
						type = (PIITypeVO)session.getAttribute("typeVO");
					} else {
						type = peserver.getPIIType(typepk);						
					}
					if (type == null) {
						super.debug(this, method, "Got null type from list");
						super.log(this, method, "UNKNOWN_EXCEPTION", 2);
						error = new ActionError("UNKNOWN_EXCEPTION");
						WebappDisplayException wde = new WebappDisplayException(error);
						throw wde;
					}

					// Base types and non-draft policies never get a "typeVO", so TypeAction's
					// update cannot run for them.
					if ("DRAFT".equals(session.getAttribute("policyState")) && !type.getIsP3PBase())
						session.setAttribute("typeVO", type);
					
					if (type.getIsP3PBase()) 
						request.setAttribute("isBase", "true");
					else
						request.setAttribute("isBase", "false");
										
					//For our normal objective - Setting up the form.
					if ((failure == null) || (failure.equals("true") == false)) {
						super.debug(this, method, "Setting form");
												
						// only if task not createLike
						if(typetask.equals("createLike") == false) {
							super.debug(this, method, "Create like task not identified");
							typeform.setName(type.getName());
						}
						
						typeform.setLongDescription(type.getLongDescription());
						typeform.setDescription(type.getDescription());
						typeform.setP3pBase(type.getIsP3PBase());
					}
				} else {

					super.debug(this, method, "Got null type choice - create");					
					request.setAttribute("typeTask", "create");
					request.setAttribute("isBase", "false");					
				}
				// The failure flag lasts for only one dialog display. Without this line, later
				// visits would keep showing the stale VO.
				session.removeAttribute("typeFailure");
				fwd = mapping.findForward("continue");			
			} catch (Exception e) {
				super.traceException(this, method, e);
				String key = null;
				WebappDisplayException wde = null;
				if (e instanceof WebappDisplayException) {
					wde = (WebappDisplayException)e;
				} else {
					key = super.exceptionMap.getMessageKey(e);
					super.log(this, method, key, 2);      
					super.trap(this, method, e);
					error = new ActionError(key);
					wde = new WebappDisplayException(error);
				}	
				ActionForward errorForward = mapping.findForward("error");
				WebappErrorForm errorForm = new WebappErrorForm(wde.getActionError(), errorForward);
				fwd = setupError(errorForm, request);
			}
				
			// fwd.getName() throws NullPointerException if the mapping has no "continue" or
			// "error" forward.
			super.debug(this, method, "exit - " + fwd.getName());
			return fwd;
		
	}
}
