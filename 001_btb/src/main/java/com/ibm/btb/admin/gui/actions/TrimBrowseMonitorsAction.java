/*
 * Builds the monitor list shown on the audit-trail trim page. It fetches every historical monitor
 * through the monitor connection and applies the "hide" request parameter to the global
 * preferences. It then drops monitors without a master-key UID and, if hiding is on, removes
 * deleted monitors other than the one named in the form. The list goes back into the form, and the
 * session flag "noDeletedMonitors" is set or removed to match. An empty list routes to the
 * "no_monitors" error forward, and any exception routes to "error".
 */
package com.ibm.btb.admin.gui.actions;

import com.ibm.btb.admin.gui.forms.TrimAuditTrailForm;
import com.ibm.btb.cms.data.HistoricalMonitorVO;
import com.ibm.btb.cms.session.MonitorConnection;
import com.ibm.btb.utils.LogTraceWrapper;
import com.ibm.btb.webapp.struts.GlobalPrefs;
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

public class TrimBrowseMonitorsAction extends AdminToolAction {
    private static final String CR =
    "Licensed Materials - Property of IBM 5724-C07 " +
    "(c) Copyright IBM Corp.  2001, 2003 All Rights " +
    "Reserved US Government Users Restricted Rights - Use, " +
    "duplication or disclosure restricted by GSA ADP Schedule " +
    "Contract with IBM Corp. ";

        private static final String BI =
    "$Revision: @(#)18 " +
    "1.11 " +
    "pm/code/webapp/src/com/ibm/btb/admin/gui/" +
    "actions/TrimBrowseMonitorsAction.java, " +
    "TUG_ADMIN, pm_1.2.3, 051018d 04/02/16 14:55:37 $";

    private static final LogTraceWrapper log = new LogTraceWrapper("ADMIN");

    //-----------------------------------------------------------------------
    // perform - This method is one of the execution methods called by Struts.
    //           This method is responsible for getting the data
    //           required to display the jsp for the subcommand page.
  public ActionForward perform(
    ActionMapping mapping,
    ActionForm form,
    HttpServletRequest request,
    HttpServletResponse response)
    throws IOException, ServletException
    {
        ActionForward fwd               = null;
        // forward to the next page
        super.recordPerformEntry(log, mapping, form, request, response);

        try {
            TrimAuditTrailForm trimform = (TrimAuditTrailForm)form;
            ArrayList hmvoList = new ArrayList();

            //Get MonitorConnection
            MonitorConnection monitorConnection = super.getMonitorConnection();
            // The three helpers below remove entries from this returned list in place, so the form
            // ends up holding the filtered list, not the full one.
            hmvoList = monitorConnection.getAllHistoricalMonitorVOs();

            super.debug(this,"perform",
            "Got Monitor list: "+hmvoList);
            GlobalPrefs prefs = getGlobalPrefs(request); 
            // An absent parameter leaves the stored preference alone. "true" turns hiding on and
            // any other value turns it off, and the preferences are saved back only when the
            // parameter was present.
            String flag = request.getParameter("hide");
            if (flag != null) {
                if (flag.equals("true") == true) {
                    prefs.setTrimHideDeletedMonitors(true);
                }
                else {
                    prefs.setTrimHideDeletedMonitors(false);
                }
                
                setGlobalPrefs(prefs, request);
            }
            // Monitors without a master-key UID are dropped first, so a deleted monitor that also
            // lacks the UID does not count toward the "noDeletedMonitors" decision.
            removeMonitorsWithNoMasterKey(hmvoList);
            if (deletedMonitorExists(hmvoList) == true) {
                //deleted monitors present, clear the session flag
                request.getSession().removeAttribute("noDeletedMonitors");
                if (prefs.getTrimHideDeletedMonitors()) {
                    // The form's current monitor name is kept, so a deleted monitor the user
                    // already picked stays in the list; with name "A" chosen, deleted "A" stays
                    // and deleted "B" is removed.
                    hideMonitors(hmvoList, trimform.getMonitorName());
                }
            }
            else {
                //no deleted monitors, set the session flag
                request.getSession().setAttribute("noDeletedMonitors", "true");
            }

            
            // Copies the stored UID into the selection so the page redisplays the monitor chosen
            // earlier.
            trimform.setSelectedMonitor(trimform.getMonitorUID());
            trimform.setList(hmvoList);//set displayed monitor list
            // Keeps the list index in range after filtering; index 5 with 3 monitors left becomes
            // 0, and an empty list also resets it to 0.
            if (trimform.getIndex() >= hmvoList.size()) {
                trimform.setIndex(0);
            }
          //If no monitors to process then go back to error forward
          if (hmvoList.size() <= 0)
          {
            // An empty list gets its own forward and the "trim_no_monitors" message instead of the
            // generic error page.
            ActionForward errorForward = mapping.findForward("no_monitors");
            WebappErrorForm errorForm =
              new WebappErrorForm(new ActionError("trim_no_monitors"), errorForward);
            fwd = setupError(errorForm, request);
          }
          else {
            //Return the proper forward 
            fwd = mapping.findForward("success");
          }
        } // end try

        catch (Exception e)
        {
          // Any other failure is mapped to a message key, logged as an error and trapped before
          // the generic "error" forward is built.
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
     * Scans from the end and returns on the first deleted monitor found; an empty list returns
     * false.
     */
    private boolean deletedMonitorExists(ArrayList monList) {

        HistoricalMonitorVO hmvo = null;
        for (int c = monList.size(); c > 0; c--) {
            hmvo = (HistoricalMonitorVO) monList.get(c-1);
            // deployment status 3 marks a deleted monitor
            if (hmvo.getDeploymentStatus() == 3) {

                return true;
            }
        }
        return false;
    }

    private void hideMonitors(ArrayList monList, String monName) {

        HistoricalMonitorVO hmvo = null;
        // A null name becomes empty, so the equals call below cannot fail and no deleted monitor
        // is kept.
        if (monName == null) {
            monName = new String("");
        }
        // Walking backward means remove(c-1) shifts only entries already visited, so no element is
        // skipped.
        for (int c = monList.size(); c > 0; c--) {
            hmvo = (HistoricalMonitorVO) monList.get(c-1);
            if (hmvo.getDeploymentStatus() == 3) {
                if (monName.equals(hmvo.getMonitorName()) == false) {
                    monList.remove(c-1);
                }
            }
        }
    }

    private void removeMonitorsWithNoMasterKey(ArrayList monList) {

        HistoricalMonitorVO hmvo = null;
        // Same backward walk as hideMonitors, so removals do not disturb the indexes still to be
        // checked.
        for (int c = monList.size(); c > 0; c--) {
            hmvo = (HistoricalMonitorVO) monList.get(c-1);
            if (hmvo.getMKSlocUID() == null) {
                monList.remove(c-1);
            }
        }
    }
} // end
