/*
 * Form for the export step that holds no fields: reset does nothing and validate returns null.
 */
package com.ibm.btb.pe.facility;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class ExportForm extends ActionForm
{
	private static final String CR = 
		"Licensed Materials - Property of Acme 5724-C07 " +
		"(c) Copyright Acme Ltd.  2001, 2002 All Rights Reserved " +
		"US Government Users Restricted Rights - Use, duplication " +
		"or disclosure restricted by GSA ADP Schedule Contract with " +
		"Acme Ltd. ";
	private static final String BI = 
		"$Revision: @(#)43 1.2 pm/code/webapp/src/com/ibm/btb/pe/facility/ExportForm.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:32:17 $";

	public void reset(ActionMapping mapping,
					HttpServletRequest request)
	{}

	public ActionErrors validate(ActionMapping mapping,
								HttpServletRequest request)
	{
		// In Struts a null result from validate means no errors, so this form never rejects an
		// export submission.
		return null;
	}
}
