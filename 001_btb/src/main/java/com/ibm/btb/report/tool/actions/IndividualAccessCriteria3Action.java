/*
 * Drives the date-range page of the individual access report wizard, branching on the request's
 * "action" parameter. On "init", populateCriteriaForm copies an opened saved criteria set into the
 * nested IndividualAccessEntryForm. On "ok", validateInput checks the entered range before
 * forwarding. The "individualAccess3" loaded-panel flag on the shared CriteriaEntryForm keeps that
 * copy from running more than once. Either helper signals a problem by throwing
 * WebappDisplayException, which perform turns into an error form. Both helpers read dates and
 * times with the locale from LocaleUtils.retrieveLocale4ReportDates.
 */
package com.ibm.btb.report.tool.actions;

import com.ibm.btb.report.api.constants.IReportType;
import com.ibm.btb.report.api.criteria.IndividualAccessCriteria;
import com.ibm.btb.report.api.criteria.SelectionCriteria;
import com.ibm.btb.report.api.valueobjs.CriteriaVo;
import com.ibm.btb.report.tool.forms.CriteriaEntryForm;
import com.ibm.btb.report.tool.forms.DateTimeEntryForm;
import com.ibm.btb.report.tool.forms.IndividualAccessEntryForm;
import com.ibm.btb.report.tool.utils.IReportConstants;
import com.ibm.btb.report.tool.utils.IReportMessageConstants;
import com.ibm.btb.utils.LogTraceWrapper;
import com.ibm.btb.webapp.struts.LocaleUtils;
import com.ibm.btb.webapp.struts.WebappDisplayException;
import com.ibm.btb.webapp.struts.WebappErrorForm;

import java.io.IOException;
import java.util.Date;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class IndividualAccessCriteria3Action extends ReportToolAction
    implements IReportConstants, IReportMessageConstants
{
    private static final String CR = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
    private static final String BI = "$Revision: @(#)75 1.3 pm/code/webapp/src/com/ibm/btb/report/tool/actions/IndividualAccessCriteria3Action.java, TUG_AUDIT, pm_1.2.3, 051018d 04/02/28 19:47:36 $";

    /** Logger for reporting activity */
    private static final LogTraceWrapper log = new LogTraceWrapper("RPTTOOL");

    /**
     * Only writes a debug trace; the action keeps no per-request state in fields, so all work
     * happens in the locals of perform and its helpers.
     */
    public IndividualAccessCriteria3Action()
    {
        // debug trace level
        if (log.isTracing(512L))
        {
            log.debug(this, "IndividualAccessCriteria3Action",
                "Called IndividualAccessCriteria3Action() constructor");
        }
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.btb.report.tool.actions.ReportToolAction#perform(
     * org.apache.struts.action.ActionMapping,
     * org.apache.struts.action.ActionForm,
     * javax.servlet.http.HttpServletRequest,
     * javax.servlet.http.HttpServletResponse)
     */
    public ActionForward perform(
        ActionMapping actionMapping,
        ActionForm actionForm,
        HttpServletRequest request,
        HttpServletResponse response)
        throws IOException, ServletException
    {
        ActionForward retValue = null;
        ActionError error = null;
        ActionForward errorForward = null;
        WebappErrorForm errorForm = null;
        WebappDisplayException e = null;
        CriteriaEntryForm entryForm = null;
        
        String action = null;

        // Paired with recordPerformExit below; both run on success and after a caught
        // WebappDisplayException, because the catch block does not rethrow.
        recordPerformEntry(
            log,
            actionMapping,
            actionForm,
            request,
            response);

        try
        {
            // If the mapped form is not a CriteriaEntryForm, this cast throws ClassCastException,
            // which is not caught here.
            entryForm = (CriteriaEntryForm)actionForm;
            // A missing parameter gives null, which matches none of the constant-first equals
            // checks and so reaches the invalid-action branch.
            action = request.getParameter("action");
            if ("init".equals(action))
            {
                // Fills the form from any opened criteria, then forwards to "reload" to redisplay
                // this same page.
                populateCriteriaForm(entryForm, LocaleUtils.retrieveLocale4ReportDates(request));
                retValue = actionMapping.findForward("reload");
            }
            else if ("back".equals(action))
            {
                // Back and cancel skip validateInput, so half-filled or bad fields never stop the
                // user leaving the page.
                retValue = actionMapping.findForward("back");
            }
            else if ("ok".equals(action))
            {
                // Validation must come first; if it throws, the "ok" forward is never looked up
                // and the catch block picks the destination.
                validateInput(entryForm, LocaleUtils.retrieveLocale4ReportDates(request));
                retValue = actionMapping.findForward("ok");
            }
            else if ("cancel".equals(action))
            {
                retValue = actionMapping.findForward("cancel");
            }
            else
            {
                error =
                    new ActionError("rpt_criteria_invalid_wizard_action");
                e = new WebappDisplayException(error);
                throw e;
            }
        }
        catch (WebappDisplayException wde)
        {
            // validateInput builds its exceptions without a forward, so validation errors fall
            // through to "reload" and the page is shown again with the error.
            if (wde.getActionForward() != null)
            {
                errorForward = wde.getActionForward();
            }
            else
            {
                errorForward = actionMapping.findForward("reload");
            }
            errorForm = new WebappErrorForm(wde.getActionError(), errorForward);
            errorForm.setDataWarningFlag(true);
            retValue = setupError(errorForm, request);
        }

        recordPerformExit(log, retValue);
        return retValue;
    }

    private void populateCriteriaForm(CriteriaEntryForm entryForm,
        Locale userLocale)
        throws WebappDisplayException
    {
        IndividualAccessEntryForm individualAccessForm = null;
        DateTimeEntryForm startForm = null;
        DateTimeEntryForm endForm = null;
        boolean loaded = false;
        CriteriaVo criteria = null;
        
        // entry trace level
        if (log.isTracing(1024L))
        {
            Object[] argArray = {entryForm};
            log.entry(this, "populateCriteriaForm", "Entering populateCriteriaForm(CriteriaEntryForm)", argArray);
        }

        // The flag is keyed by this panel's name. Once set, later "init" requests leave the form
        // alone, so values the user has edited are not overwritten by the opened criteria.
        loaded = entryForm.getLoadedPanelFlag("individualAccess3");
        criteria = entryForm.getOpenCriteria();
        individualAccessForm = entryForm.getIndividualAccessForm();
        startForm = individualAccessForm.getStartTime();
        endForm = individualAccessForm.getEndTime();

        // Loads only when nothing was loaded yet, a criteria set is open, and it belongs to the
        // individual access report. In every other case the form keeps whatever values it already
        // holds.
        if (!loaded && criteria != null
            && criteria.getReportType() == IReportType.INDIVIDUAL_ACCESS_RPT)
        {
            SelectionCriteria sc = null;
            IndividualAccessCriteria iac = null;

            sc = criteria.getCriteriaDetails();
            // The report type test above is what ties these details to IndividualAccessCriteria;
            // details of another type would make this cast throw ClassCastException.
            iac = (IndividualAccessCriteria)sc;
            
            if (log.isTracing(512L))
            {
                log.debug(this, "populateCriteriaForm", "The criteria selections will be made from the open set of criteria");
            }
            
            individualAccessForm.setAbsoluteTime(iac.getAbsoluteTime());
            individualAccessForm.setAllRecords(iac.getAllRecords());
            
            // Only the fields of the saved mode are copied. The other mode's fields keep their
            // current values.
            if (iac.getAbsoluteTime())
            {
                startForm.loadDateTime(iac.getAbsoluteStartTime(), userLocale);
                endForm.loadDateTime(iac.getAbsoluteEndTime(), userLocale);
            }
            else
            {
                individualAccessForm.setRelativeType(iac.getRelativeType());
                // The form holds the relative value as text. For example, a saved 7 becomes "7",
                // which validateRelativeValue later checks as entered text.
                individualAccessForm.setRelativeValue(
                    String.valueOf(iac.getRelativeValue()));
            }
            
            // Set only inside this branch, so a form with no matching open criteria can still be
            // loaded by a later "init".
            entryForm.setLoadedPanelFlag("individualAccess3", true);
        }//if criteria were loaded
        
        // exit trace level
        if (log.isTracing(2048L))
        {
            log.exit(this, "populateCriteriaForm", "Exiting populateCriteriaForm(CriteriaEntryForm)");
        }
        return;
    }//populateCriteriaForm
    
    private void validateInput(CriteriaEntryForm entryForm, Locale userLocale)
        throws WebappDisplayException
    {
        ActionError ae = null;
        IndividualAccessEntryForm individualAccessForm = null;
        DateTimeEntryForm startForm = null;
        DateTimeEntryForm endForm = null;
        
        Date startDate = null;
        Date startTime = null;
        Date endDate = null;
        Date endTime = null;
        
        if (log.isTracing(1024L))
        {
            Object[] argArray = {entryForm, userLocale};
            log.entry(this, "validateInput", "Entering validateInput(CriteriaEntryForm, Locale)", argArray);
        }
        
        individualAccessForm = entryForm.getIndividualAccessForm();
        startForm = individualAccessForm.getStartTime();
        endForm = individualAccessForm.getEndTime();
        
        // The absolute flag chooses which set of fields must be filled in and checked; the other
        // mode's fields are ignored.
        if (individualAccessForm.getAbsoluteTime())
        {
            // All four fields are checked for emptiness before any parsing, so the first blank
            // field is reported on its own. Whitespace-only text counts as empty, because "  "
            // trims to "".
            if (startForm.getDateText() == null
                || startForm.getDateText().trim().equals(""))
            {
                ae = new ActionError("rpt_individual_start_date_empty");
                throw new WebappDisplayException(ae);
            }
            
            if (startForm.getTimeText() == null
                || startForm.getTimeText().trim().equals(""))
            {
                ae = new ActionError("rpt_individual_start_time_empty");
                throw new WebappDisplayException(ae);
            }
            
            if (endForm.getDateText() == null
                || endForm.getDateText().trim().equals(""))
            {
                ae = new ActionError("rpt_individual_end_date_empty");
                throw new WebappDisplayException(ae);
            }
            
            if (endForm.getTimeText() == null
                || endForm.getTimeText().trim().equals(""))
            {
                ae = new ActionError("rpt_individual_end_time_empty");
                throw new WebappDisplayException(ae);
            }
            
            // A null return from validateDate means the text could not be read as a date in the
            // user's locale.
            startDate = startForm.validateDate(userLocale);
            if (startDate == null)
            {
                ae = new ActionError("rpt_individual_start_date_invalid");
                throw new WebappDisplayException(ae);
            }
            
            startTime = startForm.validateTime(userLocale);
            if (startTime == null)
            {
                ae = new ActionError("rpt_individual_start_time_invalid");
                throw new WebappDisplayException(ae);
            }
            
            // The start value is combined and stored before the end fields are parsed. A bad end
            // date therefore still leaves the start's parsed value stored on the form.
            startForm.combineAndStore(startDate, startTime, userLocale);
            
            endDate = endForm.validateDate(userLocale);
            if (endDate == null)
            {
                ae = new ActionError("rpt_individual_end_date_invalid");
                throw new WebappDisplayException(ae);
            }
            
            endTime = endForm.validateTime(userLocale);
            if (endTime == null)
            {
                ae = new ActionError("rpt_individual_end_time_invalid");
                throw new WebappDisplayException(ae);
            }

            endForm.combineAndStore(endDate, endTime, userLocale);
            
            // The start must be strictly earlier than the end. The same date with 10:00 for both
            // times gives equal parsed values, and the range is rejected.
            if (startForm.getParsedDateTime() >= endForm.getParsedDateTime())
            {
                ae = new ActionError("rpt_individual_range_invalid");
                throw new WebappDisplayException(ae);
            }
        }
        else
        {
            // In relative mode, a blank value is reported as empty before validateRelativeValue is
            // asked whether the text is acceptable.
            if (individualAccessForm.getRelativeValue() == null
                || individualAccessForm.getRelativeValue().trim().equals(""))
            {
                ae = new ActionError("rpt_individual_relative_empty");
                throw new WebappDisplayException(ae);
            }
            if (!individualAccessForm.validateRelativeValue())
            {
                ae = new ActionError("rpt_individual_relative_invalid");
                throw new WebappDisplayException(ae);
            }
        }
        
        if (log.isTracing(2048L))
        {
            log.exit(this, "validateInput", "Exiting validateInput(CriteriaEntryForm, Locale)");
        }
        return;
    }//validateInput

}//class IndividualAccessCriteria3Action
