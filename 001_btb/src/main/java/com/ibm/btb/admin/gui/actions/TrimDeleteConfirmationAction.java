/*
 * Checks the trim request entered on the audit-trail form and turns it into a TrimCriteriaVO
 * stored in the form for the confirmation page. The chosen year, month and day become a cutoff
 * time in milliseconds at the last second of that day, using a non-lenient calendar. When
 * chooseMonitors is "1", the form's monitor choice and name must both be present, and the monitor
 * must still be found through the monitor connection. The criteria then take the status codes,
 * monitor details and the request's user name. Parameter errors produce an error page with their
 * mapped key; any other exception is also logged and trapped.
 */
package com.ibm.btb.admin.gui.actions;

import com.ibm.btb.admin.gui.forms.TrimAuditTrailForm;
import com.ibm.btb.admin.server.exceptions.AdminParameterException;
import com.ibm.btb.cms.data.HistoricalMonitorVO;
import com.ibm.btb.cms.session.MonitorConnection;
import com.ibm.btb.common.cmsException;
import com.ibm.btb.trim.common.TrimCriteriaVO;
import com.ibm.btb.utils.LogTraceWrapper;
import com.ibm.btb.webapp.struts.LocaleUtils;
import com.ibm.btb.webapp.struts.WebappErrorForm;

import java.io.IOException;
import java.security.Principal;
import java.util.Calendar;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class TrimDeleteConfirmationAction extends AdminToolAction {
    private static final String CR =
    "Licensed Materials - Property of IBM 5724-C07 " +
    "(c) Copyright IBM Corp.  2001, 2003 All Rights " +
    "Reserved US Government Users Restricted Rights - Use, " +
    "duplication or disclosure restricted by GSA ADP Schedule " +
    "Contract with IBM Corp. ";
    private static final String BI =
    "$Revision: @(#)20 " +
    "1.18 " +
    "pm/code/webapp/src/com/ibm/btb/admin/gui/" +
    "actions/TrimDeleteConfirmationAction.java, " +
    "TUG_ADMIN, pm_1.2.3, 051018d 03/04/18 17:04:46 $";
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
        ActionForward fwd                = null;   // forward to
                //  to the next page
        super.recordPerformEntry(log, mapping, form, request, response);

        try {
            TrimAuditTrailForm trimform = (TrimAuditTrailForm)form;

            // Set up some variables needed to build the TrimCriteria object
            long millisecdate = getMillisecondDate(
                new Integer(trimform.getYear()),
                new Integer(trimform.getMonth()),
                new Integer(trimform.getDay()));

            // verify the chosen monitor if one was requested
            if (trimform.getChooseMonitors().equals("1")){
                // Runs only after the date converts, so an invalid date is reported ahead of a bad
                // monitor choice.
                verifyMonitorChoice(trimform);
            }
            // Reached only when both checks pass; an AdminParameterException from either skips
            // this, and any criteria already in the form stay unchanged.
            TrimCriteriaVO tcvo = buildTrimCriteria(trimform, millisecdate, request);

                // store the trim criteria in the form
                trimform.setTrimCriteria(tcvo);
                // set the next page to go to all is well
            fwd = mapping.findForward("success");
        } // end try
        catch (AdminParameterException ape) {
      // Parameter errors are written only while tracing, unlike the generic handler below, which
      // always logs and traps.
      if (log.isTracing()) { // time to debug
                log.exception(this,"perform",ape);
      }
            ActionError ae = AdminToolExceptionMap.getActionError(ape);
            ActionForward errorForward = mapping.findForward("error");
            WebappErrorForm errorForm = new WebappErrorForm(ae, errorForward);
            fwd = setupError(errorForm, request);
        }
        catch (Exception e) {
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

    /**
     * The month goes straight into Calendar.set, which counts from 0, so 0 means January and 11
     * means December.
     */
    private long getMillisecondDate(int year, int month, int day) throws
                 AdminParameterException {
    Calendar myCal = LocaleUtils.getCalendar();
    long millisecdate = 0;

    myCal.setLenient(false);
    // Clearing zeroes every field, milliseconds included, so no part of the current time leaks
    // into the result.
    myCal.clear();        //Invalidates the calendar

        // For a Gregorian calendar these maxima are 23, 59 and 59, so a chosen day D gives a
        // cutoff of D at 23:59:59.000 in the calendar's time zone.
        int maxHours = myCal.getMaximum(Calendar.HOUR_OF_DAY);
        int maxMinutes = myCal.getMaximum(Calendar.MINUTE);
        int maxSeconds = myCal.getMaximum(Calendar.SECOND);
         //create the desired value of the calender
         try {
            if (log.isTracing()) {
                StringBuffer debugText = new StringBuffer("Setting time to ");
                debugText.append(year + " ");
                debugText.append(month + " ");
                debugText.append(day + " ");
                debugText.append(maxHours + " ");
                debugText.append(maxMinutes + " ");
                debugText.append(maxSeconds + " ");
                log.debug(this, "getMillisecondDate", debugText.toString());
            }
        myCal.set(year,month, day,
            maxHours, maxMinutes, maxSeconds);

             // The non-lenient check runs when the time is computed here; for example, day 31 with
             // month 1 (February) throws and is reported as ADMIN_INVALID_DATE.
             millisecdate = myCal.getTime().getTime();
        }
        catch (Exception e) {
            // The original exception is dropped; only the invalid-date key reaches the user.
            throw new AdminParameterException("ADMIN_INVALID_DATE");
        }
    return (millisecdate);
    }

    /**
     * Requires both a resolved choice and a name; a choice that has been deleted since selection
     * is rejected as unknown.
     */
    private void verifyMonitorChoice(TrimAuditTrailForm trimform) throws AdminParameterException, Exception {

        String monitorname = trimform.getMonitorName();

        HistoricalMonitorVO selectedMon = trimform.getChoice();
        if ((selectedMon == null) || (monitorname == null)) {
            //overall monitor choice not provided
            throw new AdminParameterException("ADMIN_MONITOR_NAME_NULL");
        }
        //Get MonitorConnection
        MonitorConnection monitorConnection = super.getMonitorConnection();

        HistoricalMonitorVO hmvo = null;
        try {
            hmvo = monitorConnection.getHistoricalMonitorVO(selectedMon.getMonitorUID());
        }
        //error code 10 is treated as monitor not found
        catch (cmsException cmse) {
            // Other error codes are rethrown and reach perform's generic handler, not the
            // parameter-error path.
            if (cmse.getErrorCode() != 10) {
                throw cmse;
            }
        }
        // Null here covers both a null return and the not-found error code.
        if (hmvo == null) {
            throw new
            AdminParameterException("ADMIN_MONITOR_UNKNOWN");
        }
    }


    /**
     * Calls getChoice again without a null check, relying on verifyMonitorChoice having passed
     * when chooseMonitors is "1".
     */
    private TrimCriteriaVO buildTrimCriteria(TrimAuditTrailForm trimform, long endtime, HttpServletRequest request) {
        // build properly formatted TrimCriteriaVO for transfer to the trim server
        int trimchoice = trimform.getSubmissionAccessStatus();
        int deployedstate = trimform.getDeploymentStatus();
        String monitorUID = null;
        String monitorname = null;
        long monitordate = 0;
        if (trimform.getChooseMonitors().equals("1")){
            monitorUID = trimform.getChoice().getMonitorUID();
            monitorname = trimform.getChoice().getMonitorName();
            monitordate = trimform.getChoice().getCreationDate();
        }
        // Stays empty when the request has no authenticated principal or the principal has no
        // name.
        String username = new String("");
        Principal principal = request.getUserPrincipal();
        if (principal != null) {
            if (principal.getName() != null) {
                username = principal.getName();
            }
        }
        super.debug(this,"buildTrimCriteria",
            "\nParameters to create TrimCriteria"+
            "\nEnd Time: "+endtime+
            "\ntrimchoice: "+trimchoice+
            "\nDeployed State: "+deployedstate+
            "\nMonitor UID: "+monitorUID+
            "\nMonitor Name: "+monitorname+
            "\nMonitor Creation Date: "+monitordate+
            "\nusername: "+username);

        // The status ints are narrowed to short; a value above the short range wraps, so 70000
        // becomes 4464. The monitor UID and name stay null when no single monitor was chosen.
        TrimCriteriaVO tcvo = new TrimCriteriaVO(endtime,
            (short)trimchoice,
            (short)deployedstate,
            monitorUID, monitorname,
            username);
        // The creation date of the chosen monitor is passed as its registration date, or 0 when no
        // monitor was chosen.
        tcvo.setMonitorRegistrationDate(monitordate);
        return(tcvo);
    }
} // end
