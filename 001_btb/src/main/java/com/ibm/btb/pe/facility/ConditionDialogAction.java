package com.ibm.btb.pe.facility;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Struts action implementation for the P3P condition edit dialog.
 */
public class ConditionDialogAction extends PolicyEditorAction
{
	private static final String CR = "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
	
	private static final String BI = "$Revision: @(#)24 1.2 pm/code/webapp/src/com/ibm/btb/pe/facility/ConditionDialogAction.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:31:56 $";

	/**
	 * Process the request from the client by forwarding to
	 * the "continue" mapping.
	 * @param mapping ActionMapping for this request.
	 * @param form ActionFormBean for this request.
	 * @param request The httpservletrequest object.
	 * @param response The httpservletresponse object.
	 * @return ActionForward to re-forward processing to.
	 * @throws IOException
	 * @throws ServletException
	 */
	public ActionForward perform(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response)
		throws IOException, ServletException
   	{
		// Does no processing of its own; the form and session are left as they are.
		return mapping.findForward("continue");
	}
}
