package com.ibm.btb.pe.facility;

import com.ibm.btb.pe.data.p3p.PIITypePK;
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
 * Selects a PIITypePK and stores it in the session as "typeChoice". Sets the
 * request attribute "typeTask" to the string "properties" or to the mapping
 * parameter.
 *  
 */
public class TypeChoiceAction extends PolicyEditorAction {
	private static final String CR = "Licensed Materials - Property of Acme Systems Ltd. 5724-C07 (c) Copyright Acme Systems Ltd.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems Ltd. ";
	private static final String BI = "$Revision: @(#)41 1.7 pm/code/webapp/src/com/ibm/btb/pe/facility/TypeChoiceAction.java, TUG_PE, pm_1.2.3, 051018d 02/04/30 09:16:09 $";

	/**
	 * Stores the PK of the chosen list row in the session as "typeChoice". Sets "typeTask" on the
	 * request for the dialog that follows.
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
			TypesListForm typeslistform = (TypesListForm)form;

			// get the parameter for this action
			// If there is a index parameter, we arrived from a list page and 
			//task is properties. otherwise, get the task from the mapping 
			String param = null;
			// A request "index" means the user clicked a row in the list. The task is then always
			// "properties" and the form's stored index is ignored.
			String strindex = request.getParameter("index"); 
			int index = 0;
			if(strindex != null) {
				// A value that is not a number throws NumberFormatException. It ends up in the
				// catch block and is shown as a mapped error page.
				Integer intobj = Integer.valueOf(strindex);
				index = intobj.intValue();
				param = "properties";
			} else {
				param = mapping.getParameter();
				// With no "index", the task comes from the mapping parameter, which may be null.
				// The row is the one last stored in the form.
				index = typeslistform.getTypesIndex();
			}
			super.debug(
				this,
				method,
				"Getting parameter "
					+ param
					+ " and setting it to the request");

			// set the task to the request
			request.setAttribute("typeTask", param);

			super.debug(this, method, "Getting types from form");
			ArrayList types = typeslistform.getTypesList();

			// An empty list is not caught here. get(0) then throws IndexOutOfBoundsException,
			// which becomes a mapped error.
			if (types == null) {
				super.debug(this, method, "Got null type list from form");
				super.log(
					this,
					method,
					"NULL_TABLE_LIST",
					2);
				error = new ActionError("NULL_TABLE_LIST");
				WebappDisplayException wde = new WebappDisplayException(error);
				throw wde;
			}

			// get the type at the selected index
			PIITypeLiteVO type = (PIITypeLiteVO)types.get(index);

			// get the PK from the selected type and store it in the session
			PIITypePK typepk = type.getPK();
			
			session.setAttribute("typeChoice", typepk);
			fwd = mapping.findForward("continue");
		} catch (Exception e) {
			super.debug(this, method, "Exception caught: " + e);
			e.printStackTrace();			
			WebappDisplayException wde = null;
			if (e instanceof WebappDisplayException) {
				wde = (WebappDisplayException)e;
			} else {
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
		return fwd;
	}
}
