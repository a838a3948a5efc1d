package com.ibm.btb.deploy.gui.actions;

import com.ibm.btb.deploy.gui.forms.MonitorListFormBean;
import com.ibm.btb.deploy.gui.forms.SLocFilterFormBean;
import com.ibm.btb.deploy.gui.utils.IDeployConstants;
import com.ibm.btb.deploy.gui.utils.JSPUtils;
import com.ibm.btb.deploy.server.factory.StorageLocationFactory;
import com.ibm.btb.deploy.server.session.PolicyDeploymentServer;
import com.ibm.btb.deploy.server.valueobjs.MonitorVO;
import com.ibm.btb.deploy.server.valueobjs.SLocFilter;
import com.ibm.btb.global.Routines;
import com.ibm.btb.utils.LogTraceWrapper;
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

public class ControlOptFilterAssignSlocAction extends DeployAction implements IDeployConstants {
    private static final LogTraceWrapper log = new LogTraceWrapper("DEPLOY");

    /** Constructor for <code>ControlOptFilterAssignSlocAction</code> */
    public ControlOptFilterAssignSlocAction() {
        if (log.isTracing()) {
            log.entry(this, "ControlOptFilterAssignSlocAction()", "Constructor");
        }
    }

  /**
   * Determines which panel of the "add storage location to PII" wizard comes next.
   *
   * The number of registered monitors is looked up first. With no monitors an
   * error is shown. When there is more than one monitor and the button is "ADD",
   * the monitor list panel comes first. Otherwise the number of PII storage
   * locations of the selected (or only) monitor is looked up; with none an error
   * is shown, and with at most the SLOCFILTERTHRESHOLD setting the storage
   * location filter form bean is prepared for the unfiltered choose panel.
   * The next panel is then picked by calcActionForward.
   */
    public ActionForward perform(
            ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response)
            throws IOException, ServletException {

        if (log.isTracing()) {
            log.entry(this, "perform()", "");
        }

        // The error forward is kept as the default so that an error raised before any forward is
        // chosen still has a target for the WebappErrorForm.
        ActionForward retValue = mapping.findForward("error");
        ActionError error = null;
        WebappErrorForm errorForm = null;

        // The threshold defaults to 100 when SLOCFILTERTHRESHOLD is not configured.
        // calcActionForward reads the same setting again, so both methods compare against the same
        // value.
        int slocFilterThreshold = Routines.getConfig("SLOCFILTERTHRESHOLD", 100);
        int numMonitors = 0;
        // Starting above the threshold means that if the count is never looked up (many monitors
        // with ADD), calcActionForward takes the "more than the threshold" branch. With the
        // default threshold of 100 the starting value is 101.
        int numSlocs = slocFilterThreshold + 1;

        try {
            StorageLocationFactory factory = new StorageLocationFactory();
            numMonitors = factory.getNumberOfMonitors();
            if (log.isTracing()) {
                log.debug(this, "perform()", "numMonitors = " + numMonitors);
            }

            // The button parameter is dereferenced without a null check, so a request without it
            // throws. The catch block then turns that into a mapped error.
            String button = request.getParameter("button");

            // When ADDing a storage location to the specified pii,
            // clear out the eval rule list form beans from the session object.
            if (button.equals("ADD")) {
                if (log.isTracing()) {
                    log.debug(this, "perform()", "cleared out evalRuleListFormBean from session object.");
                }
                super.removeSessionAttribute(request, "evalRuleListFormBean");
                super.removeSessionAttribute(request, "evalRuleCreateLikeListFormBean");
            }

            String monitorName = null;
            // At least one monitor must be registered, or it's an error.
            if (numMonitors == 0) {
                error = new ActionError("deploy_error_no_monitors_registered");
                retValue = mapping.findForward("error");
                if (log.isTracing()) {
                    log.debug(this, "perform()", "ERROR: NO MONITORS REGISTERED");
                }
            }
            // More than one monitor and ADD: the monitor list panel comes first.
            else if (numMonitors > 1 && button.equals("ADD")) {
                numSlocs = slocFilterThreshold + 1;
                if (log.isTracing()) {
                    log.debug(this, "perform()", "button = 'Add' && numMonitors > 1");
                }
            }
            else {
                // We know we've got at least one monitor

                PolicyDeploymentServer pds = null;
                pds = getPolicyDeploymentServerInterface();

                // More than one monitor: use the monitor selected in the monitor list.
                if (numMonitors > 1) {
                    if (log.isTracing()) {
                        log.debug(this, "perform()", "numMonitors > 1");
                    }
                    MonitorListFormBean monitorListFB =
                        (MonitorListFormBean) super.getBeanFromSessionObject(
                            request,
                            "monitorListFormBean");
                    // If no monitor list bean is in the session, monitorName stays null and the
                    // count lookup runs with a null monitor name.
                    if (monitorListFB != null) {
                        monitorName = monitorListFB.getSelectedMonitorName();
                    }
                }

                // Only one monitor: use its name.
                else {

                    if (log.isTracing()) {
                        log.debug(this, "perform()", "numMonitors =" + numMonitors);
                    }
                    ArrayList monitors = pds.getAllMonitors();
                    // numMonitors was checked to be exactly 1 here, so index 0 is assumed to
                    // exist. An empty list would throw and be reported through the catch block.
                    MonitorVO monVO = (MonitorVO) monitors.get(0);
                    monitorName = monVO.getMonitorInfo4Server().getName();

                    /**
                     * Initialize the monitor list form bean
                     * from session.
                     */
                    initializeMonitorListFormBean(request, monitors);
                }

                // Get the number of PII storage locations of the monitor,
                // using the wild card (*) as name pattern.
                SLocFilter filter = new SLocFilter();
                filter.setMonitorName(monitorName);
                // Classification 2 is the value used for PII locations in both this filter and the
                // form bean filter. The two must stay equal so that the count matches what the
                // panel lists.
                filter.setPIIClassification(2);
                filter.setSLocNamePatternExpression("*");
                // The count decides which branch calcActionForward takes. For example, 100
                // locations with the default threshold gives the unfiltered panel, and 101 gives
                // the filter panel.
                numSlocs = pds.getSLocListSize(filter);

                // No storage locations is an error; up to the threshold the
                // sloc filter form bean is initialized for the unfiltered panel.
                if (numSlocs == 0) {
                    if (log.isTracing()) {
                        log.debug(this, "perform()", "ERROR: NO PII Storage Locations");
                    }
                    error =
                        new ActionError("deploy_error_no_pii_storage_locations", monitorName);
                } else if (numSlocs <= slocFilterThreshold) {
                    initializeSlocFilterFormBean(request, monitorName);
                }
            }

            if (log.isTracing()) {
                log.debug(this, "perform()", "button = " + button);
            }

            // If no error message, calc the action foward.
            if (error == null) {
                // determine exactly which retValue is appropriate.
                retValue = calcActionForward(numMonitors, numSlocs, button, mapping);
            }

            // A null means the button is not valid for this monitor and location combination, so
            // it is reported as an internal error.
            if (retValue == null) {
                if (log.isTracing()) {
                    log.debug(this, "perform()", "retValue = null");
                }
                error = new ActionError("deploy_internal_error_calc_next_panel");
                log.error(this, "perform()", "deploy_internal_error_calc_next_panel");
                retValue = mapping.findForward("error");
            }
        } catch (Exception e) {
            if (log.isTracing()) {
                log.exception(this, "perform / getAllMonitors()", "", e);
            }
            error = JSPUtils.getMappedExceptionError(e, "deploy_exception_getting_monitors", null);
        }

        if (error != null) {
            if (log.isTracing()) {
                log.debug(
                    this,
                    "perform()",
                    "WebappErrorForm: \n original target = "
                        + retValue.getName()
                        + " -> "
                        + retValue.getPath()
                        + "\n error = "
                        + error.getKey());

            }
            // The error form keeps the original target and the error together, and setupError
            // picks the forward that displays them.
            errorForm = new WebappErrorForm(error, retValue);
            retValue = setupError(errorForm, request);
        }

        if (log.isTracing()) {
            log.exit(
                this,
                "perform()",
                "Returning ActionForward = " + retValue.getName() + " -> " + retValue.getPath());
        }
        return retValue;
    } // END perform
    /** This method is used by the perform method to calculate which
     * ActionForward result to return under various conditions.
     * @param numMonitors The number of registered monitors.
     * @param numSlocs The sloc size that should be displayed on the
     * Choose Sloc panels of the add sloc to pii wizard.
     * @param button The type of button the user clicked on to get here.
     * @param mapping The ActionMapping passed to the perform method.
     * @return The ActionForward that the add sloc to pii wizard
     * should display next, or null if none fits.
     */
    private ActionForward calcActionForward(
            int numMonitors,
            int numSlocs,
            String button,
            ActionMapping mapping) {
        if (log.isTracing()) {
            log.entry(
                this,
                "calcActionForward()",
                "number of Monitors = " + numMonitors + ", number of SLOCS = " + numSlocs + ", button = " + button);
        }
        int slocFilterThreshold = Routines.getConfig("SLOCFILTERTHRESHOLD", 100);
        ActionForward retValue = null;

        /**
         * If more than ONE monitor and numSLOCs > filter threshold
         */
        if (numMonitors > 1 && numSlocs > slocFilterThreshold) {
            if (button.equals("ADD")) {
                retValue = mapping.findForward("chooseMonitor");
            } else if (button.equals("MONITOR_NEXT")) {
                retValue = mapping.findForward("slocFilterMiddleWizard");
            } else if (button.equals("FILTER_NEXT")) {
                retValue = mapping.findForward("chooseSlocMiddleWizard");
            } else if (button.equals("FILTER_BACK")) {
                // With many monitors, Back from the filter panel goes to tempSaveFilter, which has
                // no counterpart in the one-monitor branches.
                retValue = mapping.findForward("tempSaveFilter");
            } else if (button.equals("CHOOSE_SLOC_BACK")) {
                retValue = mapping.findForward("slocFilterMiddleWizard");
            } else if (button.equals("EVAL_RULE_BACK")) {
                retValue = mapping.findForward("chooseSlocMiddleWizard");
            } else if (button.equals("CANCEL")) {
                retValue = mapping.findForward("slocAssignedToPII");
            }
        }

        /**
         * If the numMonitors > 1 && numSLOCS <= filter threshold
         */
        else if (numMonitors > 1 && numSlocs <= slocFilterThreshold) {
            if (button.equals("ADD")) {
                retValue = mapping.findForward("chooseMonitor");
            } else if (button.equals("MONITOR_NEXT")) {
                retValue = mapping.findForward("chooseSlocMiddleWizard");
            } else if (button.equals("CHOOSE_SLOC_BACK")) {
                retValue = mapping.findForward("chooseMonitor");
            } else if (button.equals("EVAL_RULE_BACK")) {
                retValue = mapping.findForward("chooseSlocMiddleWizard");
            } else if (button.equals("CANCEL")) {
                retValue = mapping.findForward("slocAssignedToPII");
            }
        }
        /**
         * If only ONE monitor and numSLOCS > filter threshold then "Add" ==> Sloc Filter panel
         */
        else if (numMonitors == 1 && numSlocs > slocFilterThreshold) {
            if (button.equals("ADD")) {
                retValue = mapping.findForward("slocFilterStartWizard");
            } else if (button.equals("FILTER_NEXT")) {
                retValue = mapping.findForward("chooseSlocMiddleWizard");
            } else if (button.equals("CHOOSE_SLOC_BACK")) {
                retValue = mapping.findForward("slocFilterStartWizard");
            } else if (button.equals("EVAL_RULE_BACK")) {
                retValue = mapping.findForward("chooseSlocMiddleWizard");
            } else if (button.equals("CANCEL")) {
                retValue = mapping.findForward("slocAssignedToPII");
            }
        }
        /**
         * If only ONE Monitor and numSLOCs <= filter threshold then "Add" ==> unfiltered Choose Sloc panel
         */
        else if (numMonitors == 1 && numSlocs <= slocFilterThreshold) {
            if (button.equals("ADD")) {
                retValue = mapping.findForward("chooseSlocStartWizard");
            } else if (button.equals("EVAL_RULE_BACK")) {
                retValue = mapping.findForward("chooseSlocStartWizard");
            } else if (button.equals("CANCEL")) {
                retValue = mapping.findForward("slocAssignedToPII");
            }
        }
        // The exit trace is split because retValue.getName() cannot be called on a null result.
        if (retValue == null) {
            if (log.isTracing()) {
                log.exit(this, "calcActionForward()", "Returning ActionForward = null");
            }
        } else {
            if (log.isTracing()) {
                log.exit(
                    this,
                    "calcActionForward()",
                    "Returning ActionForward = " + retValue.getName() + " -> " + retValue.getPath());
            }
        }
        return retValue;
    } // END calcActionForward()

    /**
              * Initialize the monitor list form bean from the session object.
              * If it doesn't exist, create a new one and add it to the session.
              * If it already exists, then replace its monitor list.
              * @param request The HttpServletRequest passed to the perform method.
              * @param monitorList An ArrayList of MonitorVO objects to populate
              * the monitor list form bean with.
              */
    private void initializeMonitorListFormBean(HttpServletRequest request, ArrayList monitorList) {
        if (log.isTracing()) {
            log.entry(this, "initializeMonitorListFormBean()", "");
        }
        MonitorListFormBean mlfb =
            (MonitorListFormBean) super.getBeanFromSessionObject(
                request,
                "monitorListFormBean");
        // An existing bean keeps its other state, such as the selected monitor, and only its list
        // is replaced.
        if (mlfb == null) {
            mlfb = new MonitorListFormBean();
            mlfb.setMonitorList(monitorList);
            super.addToSessionObject(request, "monitorListFormBean", mlfb);
        } else {
            mlfb.setMonitorList(monitorList);
        }

        if (log.isTracing()) {
            log.exit(this, "initializeMonitorListFormBean()", "");
        }
    }
    /**
              * Resets the storage location filter form bean from the session,
              * creating it if needed, and sets its monitor name and PII classification.
              * @param request The HttpServletRequest passed to the perform method.
              * @param monitorName The name of the monitor to filter on.
              */
    private void initializeSlocFilterFormBean(HttpServletRequest request, String monitorName) {
        if (log.isTracing()) {
            log.exit(this, "initializeSlocFilterFormBean()", "monitorName = " + monitorName);
        }

        SLocFilterFormBean slocFilterFB =
            (SLocFilterFormBean) getBeanFromSessionObject(request, "slocFilterFormBean");
        if (slocFilterFB == null) {
            slocFilterFB = new SLocFilterFormBean();
            addToSessionObject(request, "slocFilterFormBean", slocFilterFB);
        }
        // reset() runs before the monitor name and classification are set. Otherwise reset would
        // wipe them, and a stale filter from an earlier run would carry over.
        slocFilterFB.reset();
        slocFilterFB.getFilter().setMonitorName(monitorName);
        slocFilterFB.getFilter().setPIIClassification(2);

        if (log.isTracing()) {
            log.exit(this, "initializeSlocFilterFormBean()", "filter =" + slocFilterFB.getFilter().toString());
        }
    }
}
