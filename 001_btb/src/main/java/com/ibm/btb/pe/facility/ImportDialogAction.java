/*
 * Runs when the import dialog is left. It decides whether the "uploadP3PForm" session attribute
 * survives by reading the "importFailure" flag. The form is kept only when the flag is the string
 * "true". The flag itself is then always removed, and control forwards to "continue".
 */
package com.ibm.btb.pe.facility;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Action class for ImportDialog Struts action
 */
public class ImportDialogAction extends PolicyEditorAction {
	private final static String CR =
		"Licensed Materials - Property of Example Vendor "
			+ "5724-C07 (c) Copyright Example Vendor  "
			+ "2001, 2002 "
			+ "All Rights Reserved "
			+ "US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by "
			+ "GSA ADP Schedule Contract with Example Vendor ";
	private final static String BI = "$Revision: @(#)60 1.2 pm/code/webapp/src/com/ibm/btb/pe/facility/ImportDialogAction.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:32:29 $";
	/**
	 * Handles transition from ImportDialog to specified location.
	 */
	public ActionForward perform(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response)
		throws IOException, ServletException {

		String method = "perform";
		super.entry(request, method, this);
		HttpSession session = request.getSession();
		
		// The flag is read as a String. Any value other than "true", including a missing
		// attribute, leads to the upload form being removed.
		String failure = (String)session.getAttribute("importFailure");
		
		// Keep the upload form only after a failed import
		if(failure==null || !failure.equals("true")){
			session.removeAttribute("uploadP3PForm");
		}
		
		// Because the flag is cleared after the check, the form survives only the one pass right
		// after a failure. On the next pass the flag is null and the form is removed.
		session.removeAttribute("importFailure");

		super.debug(this, method, "exit - continue");
		return (mapping.findForward("continue"));
	}
}
