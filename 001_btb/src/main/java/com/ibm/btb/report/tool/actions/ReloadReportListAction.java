/*
 * Refreshes the report list on a DirectReportChoiceForm for the report choice page. perform
 * converts the resetForm parameter into a flag, loads the list with the inherited getReportList,
 * sets it on the form and calls selectionReset with the flag, then forwards to "success". When a
 * WebappDisplayException is thrown, its action error and a forward go into a WebappErrorForm, and
 * setupError returns the forward used instead.
 */
package com.ibm.btb.report.tool.actions;

import com.ibm.btb.report.tool.forms.DirectReportChoiceForm;
import com.ibm.btb.report.tool.utils.IReportConstants;
import com.ibm.btb.report.tool.utils.IReportMessageConstants;
import com.ibm.btb.utils.LogTraceWrapper;
import com.ibm.btb.webapp.struts.WebappDisplayException;
import com.ibm.btb.webapp.struts.WebappErrorForm;

import java.io.IOException;
import java.util.ArrayList;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ReloadReportListAction extends ReportToolAction implements IReportConstants,IReportMessageConstants {
    
    // Class variable
    //------------------------------------------------------------------------
    private static final String CR = "Licensed Materials - Property of Exampleco "
         + "5724-C07 (c) Copyright Exampleco  2001, 2002 All Rights Reserved "
	 + "US Government Users Restricted Rights - Use, duplication or "
	 + "disclosure restricted by GSA ADP Schedule Contract with Exampleco ";
    private static final String BI =  
        "$Revision: @(#)42 "
            + "1.7 "
            + "pm/code/webapp/src/com/ibm/btb/report/tool/actions/ReloadReportListAction.java, "
        + "TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:54:32 $";
	/**
	 * Trace logger for the report tool; the constructor's debug line is written only when trace
	 * mask 512 is active.
	 */
	private static final LogTraceWrapper log = new LogTraceWrapper("RPTTOOL");
	/**
	 * Constructor - doesn't do anything except trace
	 */
	public ReloadReportListAction() {
		super();
		
		if (log.isTracing(512L)) {
			log.debug(this,"ReloadReportListAction","Called ReloadReportListAction() constructor");
		}
	}

	/**
	 * Execute method to locate dynamic list items for
	 * Report Choice page.
	 * Insert list info into next action form.
	 * 
	 */
	public ActionForward perform(
		ActionMapping actionMapping,
		ActionForm actionForm,
		HttpServletRequest request,
		HttpServletResponse response)
		throws IOException, ServletException {

		ActionForward retValue = null;
		ActionError error = null;
		ActionForward errorForward = null;
		WebappErrorForm errorForm = null;
		DirectReportChoiceForm reportForm = null;
		ArrayList reportList = null;
		String forceValue = null;
		boolean forceReset = false;

		recordPerformEntry(log, actionMapping, actionForm, request, response);
		
		// forceReset becomes true only for the exact string "true"; null, "TRUE" or any other
		// value keeps it false.
		forceValue = request.getParameter("resetForm");
		if ((forceValue != null) && (forceValue.equals("true"))) {
			forceReset = true;
		}

		try {		
			// The configured form must be a DirectReportChoiceForm; another type causes a
			// ClassCastException, which is not caught here.
			reportForm = (DirectReportChoiceForm) actionForm;
			reportList = getReportList();
			reportForm.setReportList(reportList);
			reportForm.selectionReset(forceReset);
			retValue = actionMapping.findForward("success");
	    } catch (WebappDisplayException wde) {
			// The exception's own forward is preferred; if it carries none, the mapping's "retry"
			// forward is used for the error page.
			if (wde.getActionForward() != null) {
				errorForward = wde.getActionForward();
			} else {
				errorForward = actionMapping.findForward("retry");
			}

			errorForm = new WebappErrorForm(wde.getActionError(),errorForward);
			retValue = setupError(errorForm,request);
		}


		// Executes on both the success and the error path and logs the forward about to be
		// returned.
		recordPerformExit(log, retValue);
		return retValue;
	}
}
