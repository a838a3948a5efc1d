package com.ibm.btb.report.tool.actions;

import com.ibm.btb.report.api.constants.IReportStatus;
import com.ibm.btb.report.api.valueobjs.ReportVo;
import com.ibm.btb.report.tool.forms.DirectReportChoiceForm;
import com.ibm.btb.report.tool.forms.ViewReportForm;
import com.ibm.btb.report.tool.utils.IReportConstants;
import com.ibm.btb.utils.LogTraceWrapper;
import com.ibm.btb.webapp.struts.LocaleUtils;
import com.ibm.btb.webapp.struts.WebappDisplayException;
import com.ibm.btb.webapp.struts.WebappErrorForm;

import java.io.IOException;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * This Struts action manages the process of reading the result of a report and displaying it as HTML
 * to the web client.
 * The following requests are handled:
 * perform - reads the results of the report - if not completed - forwards to a status page
 */
public class ViewReportHTMLAction extends ReportToolAction implements IReportConstants {
    //  Provide identification data that can be extracted with the what command
    private static final String CR =
        "Licensed Materials - Property of Examplesoft 5724-C07 "
            + "(c) Copyright Examplesoft Ltd.  2001, 2002 All Rights Reserved "
            + "US Government Users Restricted Rights - "
            + "Use, duplication or disclosure restricted by GSA ADP "
            + "Schedule Contract with Examplesoft Ltd. ";
    /**
     * Revision identifier kept as a constant for the what command; it is not referenced in code.
     */
    private static final String BI =
        "$Revision: @(#)45 1.18 "
            + "pm/code/webapp/src/com/ibm/btb/report/tool/actions/ViewReportHTMLAction.java, "
            + "TUG_AUDIT, pm_1.2.3, 051018d 04/02/28 12:52:13 $";
    private static final LogTraceWrapper log = new LogTraceWrapper("RPTTOOL");

    /**
     * Default Constructor
     */
    public ViewReportHTMLAction() {
        super();
        if (log.isTracing(512L))
            log.debug(this, "ViewReportHTMLAction", "Called ViewReportHTMLAction() constructor");
    }

    /**
     * Process the specified HTTP request, and create the corresponding HTTP response (or forward to
     * another web component that will create it). Return an ActionForward instance describing where
     * and how control should be forwarded, or null if the response has already been completed.
     *
     * @param actionMapping The ActionMapping used to select this instance
     * @param actionForm The optional ActionForm bean for this request (if any)
     * @param request The HTTP request we are processing
     * @param response The HTTP response we are creating
     *
     * @exception IOException if an input/output error occurs
     * @exception ServletException if a servlet exception occurs
     */
    public ActionForward perform(
        ActionMapping actionMapping,
        ActionForm actionForm,
        HttpServletRequest request,
        HttpServletResponse response)
        throws IOException, ServletException {

        // Initialize intermediate objects for successful action forward termination processing
        ActionForward retValue = null;

        // Initialize critical objects for exception termination processing
        ActionError error = null;
        ActionForward errorForward = null;
        WebappErrorForm errorForm = null;
        WebappDisplayException e = null;

        // Initalize any other intermediate objects needed
        DirectReportChoiceForm reportForm = null;
        HttpSession session = null;
        ReportVo selectedRpt = null;
        ViewReportForm viewForm = null;
        String criteriaHTML = null;
        String contentsStr = null;
        boolean forReport = false;
        Locale userLocale = null;
        boolean newWindow = false;
        Locale userLocale4ReportDates = null;
        recordPerformEntry(log, actionMapping, actionForm, request, response);
        try {
            // Extract the selected report and check its validity
            reportForm = (DirectReportChoiceForm) actionForm;
            session = request.getSession();
            // A missing form or selected report is reported as an invalid selection before any
            // status checks are made.
            if (reportForm == null || reportForm.getSelectedReport() == null) {
                error = new ActionError("rpt_report_invalid_selection");
                e = new WebappDisplayException(error);
                throw e;
            }
            selectedRpt = reportForm.getSelectedReport();
            // Get the user's desired locale to display report text after retrieving them from the request object
            userLocale = LocaleUtils.retrieveLocale(request);
            userLocale4ReportDates = LocaleUtils.retrieveLocale4ReportDates(request);
            // Get the criteria and contents display version of the report 
            forReport = selectedRpt.getReportStatus() == IReportStatus.COMPLETED;
            criteriaHTML = loadFormattedCriteria(selectedRpt, userLocale, userLocale4ReportDates, forReport);
            viewForm = new ViewReportForm(selectedRpt, criteriaHTML);
            // Depending upon the state of the report, figure out what to do
            if (selectedRpt.getReportStatus() == IReportStatus.INITIALIZED) {
                // The non-completed states store the view form in the session, so it survives
                // redirects and the status page refreshing itself.
                session.setAttribute("viewForm", viewForm);
                retValue = actionMapping.findForward("report_initialized");
            // If the report is still being processed, redisplay the page until completed
            } else if (selectedRpt.getReportStatus() == IReportStatus.PROCESSING) {
                session.setAttribute("viewForm", viewForm);
                retValue = actionMapping.findForward("report_processing");
            // If the report completed, display its first section
            } else if (selectedRpt.getReportStatus() == IReportStatus.COMPLETED) {
                // This is set before the report is loaded, so that if loading fails the error page
                // closes the new report window instead of loading the title.
                newWindow = true;
                contentsStr =
                    loadFormattedReport(selectedRpt, userLocale, userLocale4ReportDates, 0, null);
                viewForm.setFormattedReport(contentsStr);
                viewForm.setSection(0);
                // The completed view uses request scope because it is rendered once in the
                // forwarded page.
                request.setAttribute("viewForm", viewForm);
                retValue = actionMapping.findForward("report_completed");
            // If the report did not complete successfully, display an error and return
            } else if (selectedRpt.getReportStatus() == IReportStatus.ERROR) {
                session.setAttribute("viewForm", viewForm);
                retValue = actionMapping.findForward("report_error");
            } else {
                // Any other status is treated as invalid and shown as a display error.
                error = new ActionError("rpt_report_invalid_status");
                e = new WebappDisplayException(error);
                throw e;
            }
        } catch (WebappDisplayException wde) {
            // Create the error form to display the collated message
            if (wde.getActionForward() != null)
                errorForward = wde.getActionForward();
            else
                errorForward = actionMapping.findForward("retry");
            errorForm = new WebappErrorForm(wde.getActionError(), errorForward);
            errorForm.setCloseWindowFlag(newWindow);
            errorForm.setLoadTitleFlag(!newWindow);
            // Forward to the error display
            retValue = setupError(errorForm, request);
        }
        recordPerformExit(log, retValue);
        return retValue;
    }
}
