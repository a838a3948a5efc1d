package com.ibm.btb.report.tool.actions;

import com.ibm.btb.report.api.valueobjs.ReportVo;
import com.ibm.btb.report.tool.forms.IndirectReportChoiceForm;
import com.ibm.btb.report.tool.forms.ViewReportForm;
import com.ibm.btb.report.tool.utils.IReportConstants;
import com.ibm.btb.report.tool.utils.IReportMessageConstants;
import com.ibm.btb.utils.LogTraceWrapper;
import com.ibm.btb.webapp.struts.CacheUtils;
import com.ibm.btb.webapp.struts.WebappDisplayException;
import com.ibm.btb.webapp.struts.WebappErrorForm;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * This Struts action manages the request to view the criteria display XML for a report.
 */
public class ViewCriteriaXMLAction extends ReportToolAction implements IReportConstants,
    IReportMessageConstants {
    //  Provide identification data that can be extracted with the what command
    private static final String CR =
        "Licensed Materials - Property of Examplesoft 5724-C07 "
            + "(c) Copyright Examplesoft Ltd.  2001, 2003 All Rights Reserved "
            + "US Government Users Restricted Rights - "
            + "Use, duplication or disclosure restricted by GSA ADP "
            + "Schedule Contract with Examplesoft Ltd. ";
    /**
     * Revision identifier kept as a constant for the what command; it is not referenced in code.
     */
    private static final String BI =
        "$Revision: @(#)76 1.7 "
            + "pm/code/webapp/src/com/ibm/btb/report/tool/actions/ViewCriteriaXMLAction.java, "
            + "TUG_AUDIT, pm_1.2.3, 051018d 03/05/05 23:29:40 $";
    private static final LogTraceWrapper log = new LogTraceWrapper("RPTTOOL");

    /**
     * Default Constructor
     */
    public ViewCriteriaXMLAction() {
        super();
        if (log.isTracing(512L))
            log.debug(this, "ViewCriteriaXMLAction", "Called ViewCriteriaXMLAction() constructor");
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
        String key = null;
        ReportVo report = null;
        ViewReportForm viewForm = null;
        recordPerformEntry(log, actionMapping, actionForm, request, response);
        try {
            // Extract the report key and check its validity
            reportForm = (IndirectReportChoiceForm) actionForm;
            // A missing form or report key is reported to the user instead of being passed to
            // lookupReport.
            if (reportForm == null || reportForm.getReportKey() == null) {
                error = new ActionError("rpt_report_invalid_selection");
                e = new WebappDisplayException(error);
                throw e;
            }
            // Get the report value object for the specified key
            key = reportForm.getReportKey();
            // The report is assumed non-null here, because it is dereferenced on the next
            // statement without a check.
            report = lookupReport(key);
            // Get the report criteria display XML
            String xmlString = report.getCriteriaDisplayXML();
            // Now write out the XML to the servlet output stream
            if (reportForm.getContentTypeXML())
                response.setContentType("text/xml; charset=UTF-8");
            else
                response.setContentType("x-application; charset=UTF-8");
            // The content type and cache headers must be set before getOutputStream is called and
            // before anything is written, because headers cannot change once the response is
            // committed.
            CacheUtils.setCacheHeaders(response, true);
            ServletOutputStream out = response.getOutputStream();
            // A report with no criteria XML yields an empty response body rather than an error.
            if (xmlString == null)
                xmlString = "";
            // The bytes are encoded as UTF-8 to match the charset declared in the content type.
            out.write(xmlString.getBytes("UTF8"));
        } catch (WebappDisplayException wde) {
            // Create the error form to display the message
            if (wde.getActionForward() != null)
                errorForward = wde.getActionForward();
            else
                errorForward = actionMapping.findForward("retry");
            errorForm = new WebappErrorForm(wde.getActionError(), errorForward);
            // This view runs in its own window, so the error page offers to close that window and
            // does not load the main title.
            errorForm.setCloseWindowFlag(true);
            errorForm.setLoadTitleFlag(false);
            // Forward to the error display
            retValue = setupError(errorForm, request);
        }
        recordPerformExit(log, retValue);
        // On success retValue stays null, which tells Struts the response has already been written
        // and no forward should follow.
        return retValue;
    }
}
