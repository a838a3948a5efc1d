/*
 * Records which monitor the user picked on the trim page. It copies the selected UID into the
 * form's monitor UID, then looks up the chosen monitor through the form. The form's monitor name
 * is set to that monitor's name, or to null when nothing is found.
 */
package com.ibm.btb.admin.gui.actions;

import com.ibm.btb.admin.gui.forms.TrimAuditTrailForm;
import com.ibm.btb.cms.data.HistoricalMonitorVO;
import com.ibm.btb.utils.LogTraceWrapper;
import com.ibm.btb.webapp.struts.WebappErrorForm;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class TrimChooseMonitorAction extends AdminToolAction {
    private static final String CR =
    "Licensed Materials - Property of IBM 5724-C07 " +
    "(c) Copyright IBM Corp.  2001, 2003 All Rights " +
    "Reserved US Government Users Restricted Rights - Use, " +
    "duplication or disclosure restricted by GSA ADP Schedule " +
    "Contract with IBM Corp. ";
    private static final String BI =
    "$Revision: @(#)19 " +
    "1.9 " +
    "pm/code/webapp/src/com/ibm/btb/admin/gui/" +
    "actions/TrimChooseMonitorAction.java, " +
    "TUG_ADMIN, pm_1.2.3, 051018d 04/03/03 08:30:50 $";
    private static final LogTraceWrapper log = new LogTraceWrapper("ADMIN");

    //-----------------------------------------------------------------------
    // perform - This method is one of the execution methods called by Struts.
    //     This method is responsible for getting the data
    //           required to display the jsp for the subcommand page.
  public ActionForward perform(
    ActionMapping mapping,
    ActionForm form,
    HttpServletRequest request,
    HttpServletResponse response)
    throws IOException, ServletException
    {
        ActionForward fwd                = null;
        TrimAuditTrailForm trimform = (TrimAuditTrailForm)form;

        super.recordPerformEntry(log, mapping, form, request, response);

        try
        {

            // The UID is updated before getChoice is called, and the name below comes from
            // whatever getChoice returns after this update.
            trimform.setMonitorUID(trimform.getSelectedMonitor());

            // Look up the selected monitor
            HistoricalMonitorVO histMonitor = trimform.getChoice();
            // Clear the monitor name if the chosen monitor isn't found
            if (histMonitor == null){
                // A null name later makes TrimDeleteConfirmationAction reject the request with
                // ADMIN_MONITOR_NAME_NULL. In TrimBrowseMonitorsAction it is treated as empty, so
                // no deleted monitor is kept visible.
                trimform.setMonitorName(null);
            }
            else {
                trimform.setMonitorName(histMonitor.getMonitorName());
            }
                fwd = mapping.findForward("success");

        } // end try

        catch (Exception e)
        {
            // Failures are mapped to a message key, logged and trapped, and the request is sent to
            // the "error" forward.
            ActionError ae = AdminToolExceptionMap.getActionError(e);
            log.error(this, "perform", ae.getKey());
            log.trap(this, "perform", e);

            ActionForward errorForward = mapping.findForward("error");
            WebappErrorForm errorForm = new WebappErrorForm(ae, errorForward);
            fwd = setupError(errorForm, request);
        }

        super.recordPerformExit(log, fwd);
        return fwd;
    } // end perform
} // end
