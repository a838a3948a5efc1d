/*
 * Only forwards to "continue". It reads no session state and ignores the form, so the export
 * dialog is reached without checking for a policy key or loading the policy.
 */
package com.ibm.btb.pe.facility;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ExportDialogAction extends PolicyEditorAction
{
	private static final String CR = 
		"Licensed Materials - Property of Acme 5724-C07 " +
		"(c) Copyright Acme Ltd.  2001, 2002 All Rights Reserved " +
		"US Government Users Restricted Rights - Use, duplication " +
		"or disclosure restricted by GSA ADP Schedule Contract with " +
		"Acme Ltd. ";
	private static final String BI = 
		"$Revision: @(#)44 1.2 pm/code/webapp/src/com/ibm/btb/pe/facility/ExportDialogAction.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:32:15 $";
	public ActionForward perform(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response) 
			throws IOException, ServletException
	{
		// Unlike the other actions, it makes no entry or exit trace calls and has no error path.
		return mapping.findForward("continue");
	}
}
