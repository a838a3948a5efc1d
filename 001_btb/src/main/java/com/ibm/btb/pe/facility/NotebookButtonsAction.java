/*
 * Forwards straight to the "continue" target of its mapping. It reads no form, request parameter
 * or session attribute and changes no state. The page shown therefore depends only on how
 * "continue" is configured for this action.
 */
package com.ibm.btb.pe.facility;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class NotebookButtonsAction extends PolicyEditorAction {
	private final static String CR =
		"Licensed Materials - Property of Example Vendor 5724-C07 (c) Copyright Example Vendor  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor ";
	private final static String BI = "$Revision: @(#)32 1.2 pm/code/webapp/src/com/ibm/btb/pe/facility/NotebookButtonsAction.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:32:37 $";

	public ActionForward perform(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response)
		throws IOException, ServletException {

		// The form argument is ignored, so any form bound to this mapping in configuration has no
		// effect on the result.
		return (mapping.findForward("continue"));
	}
}
