/*
 * Forwards every request to the mapping's "continue" forward with no other work, for a statement
 * dialog step that needs no processing.
 */
package com.ibm.btb.pe.facility;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class StatementGeneralDialogAction
	extends PolicyEditorAction
{
    private static final String CR                                                                     = "Licensed Materials - Property of Contoso 5724-C07 (c) Copyright Contoso Ltd.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Contoso Ltd. ";
    private static final String BI                                                                     = "$Revision: @(#)42 1.2 pm/code/webapp/src/com/ibm/btb/pe/facility/StatementGeneralDialogAction.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:33:16 $";

	public ActionForward perform(ActionMapping mapping, ActionForm form, HttpServletRequest request,
								 HttpServletResponse response)
		throws IOException, ServletException
	{
		// The form, the request and the session are not read or changed here, so any preparation
		// for the target page must come from earlier actions such as StatementDialogAction.
		return mapping.findForward("continue");
	}

}
