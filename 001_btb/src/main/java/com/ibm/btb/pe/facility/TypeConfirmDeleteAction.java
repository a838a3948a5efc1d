/*
 * Shows a confirmation page before a type is deleted, offering the mapping's "yes" and "no"
 * forwards. The page names the selected type together with the policy name and version held in the
 * session. Unlike the other type actions it has no catch block, so any exception propagates out of
 * perform.
 */
package com.ibm.btb.pe.facility;

import com.ibm.btb.pe.facade.p3p.PIITypeLiteVO;
import com.ibm.btb.utils.LogTraceWrapper;
import com.ibm.btb.webapp.struts.ConfirmationForm;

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

public class TypeConfirmDeleteAction
	extends PolicyEditorAction {
	private static final String CR = "Licensed Materials - Property of Acme Systems Ltd. 5724-C07 (c) Copyright Acme Systems Ltd.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems Ltd. ";
	private static final String BI =
		"$Revision: @(#)04 1.1 pm/code/webapp/src/com/ibm/btb/pe/facility/TypeConfirmDeleteAction.java, TUG_PE, pm_1.2.3, 051018d 03/02/22 23:17:47 $";
	private static final LogTraceWrapper log =
		new LogTraceWrapper("PEF");

	public ActionForward perform(
		ActionMapping actionMapping,
		ActionForm actionForm,
		HttpServletRequest request,
		HttpServletResponse response)
		throws IOException, ServletException {
		ActionForward retValue = null;
		ConfirmationForm confForm = null;
		ActionForward yesForward = null;
		ActionForward noForward = null;
		ActionError ae = null;

		recordPerformEntry(log, actionMapping, actionForm, request, response);
		String method = "perform";
		HttpSession session = request.getSession();

		// get the index from the types form

		TypesListForm typeslistform = (TypesListForm)actionForm;

		int index = 0;
		// The index is read from the form rather than the request. TypesListAction resets it to 0
		// when it lies past the end of the list.
		index = typeslistform.getTypesIndex();
		super.debug(
			this,
			method,
			"Index selected is " + index);
		
		ArrayList types = typeslistform.getTypesList();
		String pName = null;
		String name = (String)session.getAttribute("selectedPolicyName");	
		String version = (String)session.getAttribute("selectedPolicyVersion");
		// With no list, pName stays null and the message is built with a null type name.
		if (types != null) {
			PIITypeLiteVO type = (PIITypeLiteVO)types.get(index);
			// get the name from the selected type
			pName = type.getName();
		}
		yesForward = actionMapping.findForward("yes");
		noForward = actionMapping.findForward("no");

		// show a confirmation page
		ae = new ActionError("TYPE_DELETE_CONFIRMATION", pName, name, version);
		// The key TYPE_DELETE_CONFIRMATION is resolved in the named resource bundle, with the type
		// name, policy name and version as its three arguments.
		confForm =
			new ConfirmationForm(
				ae,
				"com.ibm.btb.webapp.struts.WebappResources",
				yesForward,
				noForward);

		// The inherited setupConfirmation decides the forward returned here.
		retValue = setupConfirmation(confForm, request);

		recordPerformExit(log, retValue);
		return retValue;
	}
}
