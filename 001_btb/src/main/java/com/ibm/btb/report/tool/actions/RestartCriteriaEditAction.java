/*
 * Sends the user back into the criteria-definition flow by choosing one of two configured
 * forwards, based on a flag on the submitted criteria entry form. perform logs entry, casts the
 * form, and returns "restart_portfolio" when the portfolio shortcut flag is set and
 * "restart_normal" otherwise. It reads no session state and stores nothing.
 */
package com.ibm.btb.report.tool.actions;

import com.ibm.btb.report.tool.forms.CriteriaEntryForm;
import com.ibm.btb.report.tool.utils.IReportConstants;
import com.ibm.btb.report.tool.utils.IReportMessageConstants;
import com.ibm.btb.utils.LogTraceWrapper;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 *  Action for restarting the display of choices for the flow used to define
 *  a criteria object
 * (ie. redirects back into the process of defining criteria).
 *
 */
public class RestartCriteriaEditAction 
             extends ReportToolAction
             implements IReportConstants, IReportMessageConstants
{
    /**
     * Latest edits
     */
    private static final String BI = "$Revision: @(#)16 1.3 pm/code/webapp/src/com/ibm/btb/report/tool/actions/RestartCriteriaEditAction.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:54:35 $";

    private static final String CR = "Licensed Materials - Property of Examplesoft 5724-C07 (c) Copyright Examplesoft  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft ";

    /**
     * Logging and tracing
     */
    private static final LogTraceWrapper log = new LogTraceWrapper("RPTTOOL");


    public RestartCriteriaEditAction()
    {
        super();

        // The trace check keeps the debug call off the normal path; the constructor does nothing
        // else beyond the superclass constructor.
        if (log.isTracing(512L))
            log.debug(this, "RestartCriteriaEditAction", "Called RestartCriteriaEditAction() constructor");
    }

    public ActionForward perform(ActionMapping actionMapping, ActionForm actionForm, 
     HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
    {
        ActionForward retValue = null;
        CriteriaEntryForm entryForm = null;

        recordPerformEntry(log, actionMapping,  actionForm, request, response);

        // The cast assumes the mapping binds a CriteriaEntryForm. Any other form type throws
        // ClassCastException, which is not caught here, so recordPerformExit is skipped.
        entryForm = (CriteriaEntryForm)actionForm;

        if (entryForm.getPortfolioShortcut() == true)
        {
            // Both forward names must be defined in the action mapping, because Struts findForward
            // returns null for an unknown name and that null would become the result.
            retValue = actionMapping.findForward("restart_portfolio");
        }
        else
        {
            retValue = actionMapping.findForward("restart_normal");
        }

        recordPerformExit(log, retValue);

        return retValue;
    }
}
