package com.ibm.btb.report.tool.actions;

import com.ibm.btb.report.api.valueobjs.CriteriaVo;
import com.ibm.btb.report.tool.forms.CriteriaChoiceForm;
import com.ibm.btb.report.tool.utils.IReportConstants;
import com.ibm.btb.report.tool.utils.IReportMessageConstants;
import com.ibm.btb.utils.LogTraceWrapper;
import com.ibm.btb.webapp.struts.WebappDisplayException;
import com.ibm.btb.webapp.struts.WebappErrorForm;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 *
 * This class processes deleting an existing criteria 
 * 
 */
public class DeleteCriteriaAction extends ReportToolAction implements IReportConstants, IReportMessageConstants{
	private static final String CR = "Licensed Materials - Property of IBM " +
									 "5724-C07 (c) Copyright IBM Corp.  2001, 2002 " +
									 "All Rights Reserved " +
									 "US Government Users Restricted Rights - Use, duplication or disclosure " +
									 "restricted by GSA ADP Schedule Contract with IBM Corp. ";

	private static final String BI = "$Revision: @(#)02 1.5 " +
                 "pm/code/webapp/src/com/ibm/btb/report/tool/actions/" +
                 "DeleteCriteriaAction.java, TUG_AUDIT, pm_1.2.3, " +
                 "051018d 02/03/27 18:54:16 $";

	private static final LogTraceWrapper log =
		new LogTraceWrapper("RPTTOOL");

	/**
	 * Constructor.
	 */
	public DeleteCriteriaAction() {
		if(log.isTracing(512L)){
			log.debug(this,"DeleteCriteriaAction",
				"Called DeleteCriteriaAction() constructor");
		}
	}

	/**
	 * Method which is called by the Struts framework to perform processing.
	 * 
	 * @param    actionMapping   ActionMapping object which specifies the 
	 * ActionForward (JSP page) that will be going to next. 
	 * @param   actionForm the criteria choice form holding the selection
	 * @param   request   the HTTP request being processed   
	 * @return ActionForward object the JSP page to be displayed next
	 * @exception java.io.IOException
	 * @exception javax.servlet.ServletException
	 */
	public ActionForward perform(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response)throws IOException,ServletException{

		ActionForward retValue =null;
		ActionForward errorForward =null;
		WebappErrorForm errorForm = null;
		WebappDisplayException e = null;
		ActionError error = null;
		CriteriaChoiceForm criteriaForm = null;
		CriteriaVo selectedCriteria = null;

		recordPerformEntry(log,actionMapping,actionForm,request,response);
		try{
			/// Validate the incoming data
			criteriaForm = (CriteriaChoiceForm)actionForm;
			// A null form and a form with nothing selected give the same selection error.
			if((criteriaForm == null)||(criteriaForm.getSelectedCriteria()==null)){
				error = new ActionError("rpt_criteria_invalid_selection");
				e = new WebappDisplayException(error);
				throw e;
			}

			selectedCriteria = criteriaForm.getSelectedCriteria();
			// Delete errors raised as WebappDisplayException are caught below and send the user to
			// the retry page.
			deleteCriteria(selectedCriteria);

			retValue = actionMapping.findForward("success");

		}catch(WebappDisplayException wde){
			// All failures here, including an invalid selection, go to the retry forward rather
			// than to a forward carried by the exception.
			errorForward = actionMapping.findForward("retry");
			errorForm = new WebappErrorForm(wde.getActionError(),errorForward);
			retValue = setupError(errorForm,request);
		}
		recordPerformExit(log,retValue);
		return retValue;
	}
}
