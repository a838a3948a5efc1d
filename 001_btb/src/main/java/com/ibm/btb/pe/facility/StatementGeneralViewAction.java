/*
 * Forwards every request to the mapping's "continue" forward with no other work, for a statement
 * view step that needs no processing.
 */
package com.ibm.btb.pe.facility;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class StatementGeneralViewAction
	extends PolicyEditorAction
{
    private static final String CR                                                                     = "Licensed Materials - Property of Contoso 5724-C07 (c) Copyright Contoso Ltd.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Contoso Ltd. ";
    private static final String BI                                                                     = "$Revision: @(#)43 1.2 pm/code/webapp/src/com/ibm/btb/pe/facility/StatementGeneralViewAction.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:33:17 $";

	public ActionForward perform(ActionMapping mapping, ActionForm form, HttpServletRequest request,
								 HttpServletResponse response)
		throws IOException, ServletException
	{
		// No state is read or set here; what the target page shows depends on the session and
		// request attributes left by earlier actions.
		return mapping.findForward("continue");
	}

}
