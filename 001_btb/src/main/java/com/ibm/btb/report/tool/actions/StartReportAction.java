/*
 * Turns the criteria chosen on a CriteriaChoiceForm into a started report and forwards to the
 * confirmation page. perform checks that criteria were selected, reads two locales from the
 * request, and calls the inherited startReport and loadFormattedCriteria helpers. It wraps the
 * report and its HTML criteria text in a ConfirmReportForm stored in the session under
 * "confirmationForm" and returns the "success" forward. A WebappDisplayException from these steps
 * becomes an error form whose forward comes from the exception or falls back to "retry".
 */
package com.ibm.btb.report.tool.actions;

import com.ibm.btb.report.api.valueobjs.CriteriaVo;
import com.ibm.btb.report.api.valueobjs.ReportVo;
import com.ibm.btb.report.tool.forms.ConfirmReportForm;
import com.ibm.btb.report.tool.forms.CriteriaChoiceForm;
import com.ibm.btb.report.tool.utils.IReportConstants;
import com.ibm.btb.report.tool.utils.IReportMessageConstants;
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
 * Action for starting a report from the selected criteria
 * and forwarding to the confirmation page.
 *
 */
public class StartReportAction 
             extends ReportToolAction
             implements IReportConstants, IReportMessageConstants
{
    /**
     * Latest edits
     */
    private static final String BI = "$Revision: @(#)05 1.15 pm/code/webapp/src/com/ibm/btb/report/tool/actions/StartReportAction.java, TUG_AUDIT, pm_1.2.3, 051018d 04/02/28 12:51:15 $";

    private static final String CR = "Licensed Materials - Property of Examplesoft 5724-C07 (c) Copyright Examplesoft  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft ";

    /**
     * Logging and tracing
     */
    private static final LogTraceWrapper log = new LogTraceWrapper("RPTTOOL");

    public StartReportAction()
    {
        super();

        if (log.isTracing(512L))
            log.debug(this, "StartReportAction", "Called StartReportAction() constructor");
    }

    public ActionForward perform(ActionMapping actionMapping, ActionForm actionForm, 
     HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
    {
        ActionForward retValue = null;
        ActionError error = null;
        ActionForward errorForward = null;
        WebappErrorForm errorForm = null;
        WebappDisplayException e = null;

        CriteriaChoiceForm criteriaForm = null;
        CriteriaVo selectedCriteria = null;

        ReportVo newReport = null;

        HttpSession session = null;

        String criteriaHTML = null;
        ConfirmReportForm confForm = null;

        Locale userLocale = null;
        Locale userLocale4ReportDates = null;


        recordPerformEntry(log, actionMapping,  actionForm, request, response);

        try
        {
            //
            // Get the selected criteria
            criteriaForm = (CriteriaChoiceForm)actionForm;

            //
            // No criteria was selected
            if ((criteriaForm == null)
             || (criteriaForm.getSelectedCriteria() == null))
            {
                // A null form and a form with no selection get the same message key. Throwing here
                // lets the shared catch block below build the error page instead of returning
                // early.
                error = new ActionError("rpt_criteria_invalid_selection");
                e = new WebappDisplayException(error);

                throw e;
            }

            //
            // Get the report object from the criteria
            selectedCriteria = criteriaForm.getSelectedCriteria();

            //
            // Start the report
            userLocale = LocaleUtils.retrieveLocale(request);
            userLocale4ReportDates = LocaleUtils.retrieveLocale4ReportDates(request);

            // The report is started with the report-dates locale, while the criteria text is
            // formatted with both the user locale and the report-dates locale.
            newReport = startReport(selectedCriteria, userLocale4ReportDates);
    
            //
            // Get the HTML-formatted representation of the criteria
            // to display on the Confirm page
            criteriaHTML = loadFormattedCriteria(newReport, userLocale, userLocale4ReportDates, false);
    
            //
            // Make the ConfirmReportForm object to use as the Actionform
            //
            confForm = new ConfirmReportForm(newReport, criteriaHTML, false);
    
            session = request.getSession();
            // The confirmation form is built with a false flag and travels in the session rather
            // than the request, so it outlives this request. Any later call by either action
            // replaces it under the same key.
            session.setAttribute("confirmationForm", confForm);
    
            retValue = actionMapping.findForward("success");
        }
        catch(WebappDisplayException wde)
        {
            // An exception may carry its own destination; without one the user is sent to the
            // mapping's "retry" forward. No data warning flag is set here, and whatever setupError
            // returns becomes the result.
            if(wde.getActionForward() != null)
            {
                errorForward = wde.getActionForward();
            }
            else
            {
                errorForward = actionMapping.findForward("retry");
            }

            errorForm = new WebappErrorForm(wde.getActionError(), errorForward);
            retValue = setupError(errorForm, request);
        }

        recordPerformExit(log, retValue);

        return retValue;
    }
}
