package com.ibm.btb.report.tool.actions;

import com.ibm.btb.report.api.valueobjs.ReportVo;
import com.ibm.btb.report.tool.forms.DirectReportChoiceForm;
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
 * This class processes the part of the reports module that processes deleting an 
 * existing report 
 * 
 */
public class DeleteReportAction extends ReportToolAction implements IReportConstants, IReportMessageConstants{

	private static final String CR = "Licensed Materials - Property of IBM " +
									 "5724-C07 (c) Copyright IBM Corp.  2001, 2002 " +
									 "All Rights Reserved " +
									 "US Government Users Restricted Rights - Use, duplication or disclosure " +
									 "restricted by GSA ADP Schedule Contract with IBM Corp. ";

	private static final String BI = "$Revision: @(#)41 1.9 " +
                 "pm/code/webapp/src/com/ibm/btb/report/tool/actions/" +
                 "DeleteReportAction.java, TUG_AUDIT, pm_1.2.3, " +
                 "051018d 02/06/21 14:05:36 $";

	private static final LogTraceWrapper log =
		new LogTraceWrapper("RPTTOOL");

	/**
	 * Constructor.
	 */
	public DeleteReportAction() {
		if(log.isTracing(512L)){
			log.debug(this,"DeleteReportAction",
				"Called DeleteReportAction() constructor");
		}
	}

	/**
	 * Method which is called by the Struts framework to perform processing.
	 * 
	 * @param    actionMapping   ActionMapping object which specifies the 
	 * ActionForward (JSP page) that will be going to next. 
	 * @param   actionForm the report choice form holding the selection
	 * @param   request   the HTTP request being processed   
	 * @return ActionForward object the JSP page to be displayed next
	 * @exception java.io.IOException
	 * @exception javax.servlet.ServletException
	 */
	public ActionForward perform(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response)throws IOException,ServletException{

		ActionForward retValue = null;
		ActionForward errorForward =null;
		WebappErrorForm errorForm = null;
		WebappDisplayException e = null;
		ActionError error = null;
		DirectReportChoiceForm reportForm = null;
		ReportVo selectedRpt = null;
		int rptStatus = -1;

		recordPerformEntry(log,actionMapping,actionForm,request,response);
		try{
			/// Validate the incoming data
			reportForm = (DirectReportChoiceForm)actionForm;
			// A null form and a form with nothing selected give the same selection error, before
			// any delete is attempted.
			if((reportForm == null)||(reportForm.getSelectedReport()==null)){
				error = new ActionError("rpt_report_invalid_selection");
				e = new WebappDisplayException(error);
				throw e;
			}

			selectedRpt = reportForm.getSelectedReport();
			// The status is read before deletion, but it is not used after this point.
			rptStatus = selectedRpt.getReportStatus();
            deleteReport(selectedRpt);

			// Success is forwarded only after deleteReport returns without throwing.
			retValue = actionMapping.findForward("success");

		}catch(WebappDisplayException wde){
			// Every WebappDisplayException, whatever its source, returns the user to the retry
			// forward.
			errorForward = actionMapping.findForward("retry");
			errorForm = new WebappErrorForm(wde.getActionError(),errorForward);
			retValue = setupError(errorForm,request);
		}
		recordPerformExit(log,retValue);
		return retValue;
	}
}
