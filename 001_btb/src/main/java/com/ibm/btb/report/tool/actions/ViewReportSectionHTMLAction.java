package com.ibm.btb.report.tool.actions;

import com.ibm.btb.report.api.valueobjs.ReportVo;
import com.ibm.btb.report.tool.forms.IndirectReportChoiceForm;
import com.ibm.btb.report.tool.forms.ViewReportForm;
import com.ibm.btb.report.tool.utils.IReportConstants;
import com.ibm.btb.utils.LogTraceWrapper;
import com.ibm.btb.webapp.struts.LocaleUtils;
import com.ibm.btb.webapp.struts.WebappDisplayException;
import com.ibm.btb.webapp.struts.WebappErrorForm;

import java.io.IOException;
import java.util.Hashtable;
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
 * This Struts action manages the process of reading a section of the result of a report and
 * displaying it as HTML to the web client.
 */
public class ViewReportSectionHTMLAction extends ReportToolAction implements IReportConstants {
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
        "$Revision: @(#)69 1.5 "
            + "pm/code/webapp/src/com/ibm/btb/report/tool/actions/ViewReportSectionHTMLAction.java, "
            + "TUG_AUDIT, pm_1.2.3, 051018d 04/02/28 12:52:48 $";
    private static final LogTraceWrapper log = new LogTraceWrapper("RPTTOOL");
    /**
     * Parameter key under which a request id is passed to loadFormattedReport.
     */
    private static final String ID_KEY = "RID";

    /**
     * Default Constructor
     */
    public ViewReportSectionHTMLAction() {
        super();
        if (log.isTracing(512L))
            log.debug(
                this,
                "ViewReportSectionHTMLAction",
                "Called ViewReportSectionHTMLAction() constructor");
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
        IndirectReportChoiceForm reportForm = null;
        HttpSession session = null;
        ReportVo selectedRpt = null;
        int section = 0;
        ViewReportForm viewForm = null;
        String criteriaHTML = null;
        String contentsStr = null;
        Locale userLocale = null;
        String id = null;
        Hashtable params = null;
        Locale userLocale4ReportDates = null;
        recordPerformEntry(log, actionMapping, actionForm, request, response);
        try {
            // Extract the report key and check its validity
            reportForm = (IndirectReportChoiceForm) actionForm;
            // A missing form or report key is reported to the user before lookupReport is called.
            if (reportForm == null || reportForm.getReportKey() == null) {
                error = new ActionError("rpt_report_invalid_selection");
                e = new WebappDisplayException(error);
                throw e;
            }
            String key = reportForm.getReportKey();
            selectedRpt = lookupReport(key);
            section = reportForm.getSection();
            id = reportForm.getId();
            viewForm = new ViewReportForm(selectedRpt);
            // The form is stored in the request before it is filled, so the page finds the same
            // object once the strings below are set on it.
            request.setAttribute("viewForm", viewForm);

            // Get the user's desired locale to display report text after retrieving them from the request object
            userLocale = LocaleUtils.retrieveLocale(request);
            userLocale4ReportDates = LocaleUtils.retrieveLocale4ReportDates(request);
            // Build the criteria display string
            criteriaHTML = loadFormattedCriteria(selectedRpt, userLocale, userLocale4ReportDates, true); // for report
            // Without an id, params stays null and the section is formatted with its page links
            // enabled.
            if (id != null) {
                params = new Hashtable();
                params.put(ID_KEY, id);
                if (log.isTracing()) {
                    log.debug(this, "perform", "The Page links will be set to false.");
                }
                // When an id is given, page links are turned off for this view.
                viewForm.setPageLinksToDisplayed(false);
            }
            // Build the contents display string
            contentsStr =
                loadFormattedReport(selectedRpt, userLocale, userLocale4ReportDates, section, params);
            // Finally store the two strings
            viewForm.setFormattedCriteria(criteriaHTML);
            viewForm.setFormattedReport(contentsStr);
            viewForm.setSection(section);
            // After successful processing of this request, forward to the report display
            retValue = actionMapping.findForward("report_success");
        } catch (WebappDisplayException wde) {
            // Create the error form to display the collated message
            if (wde.getActionForward() != null)
                errorForward = wde.getActionForward();
            else
                errorForward = actionMapping.findForward("retry");
            errorForm = new WebappErrorForm(wde.getActionError(), errorForward);
            // Sections are shown in a separate window, so errors close that window and skip
            // loading the title.
            errorForm.setCloseWindowFlag(true);
            errorForm.setLoadTitleFlag(false);
            // Forward to the error display
            retValue = setupError(errorForm, request);
        }
        recordPerformExit(log, retValue);
        // retValue is the "report_success" forward on success, or the error forward set up in the
        // catch block.
        return retValue;
    }
}
