package com.ibm.btb.report.tool.actions;

import com.ibm.btb.report.api.constants.IReportType;
import com.ibm.btb.report.api.criteria.IndividualAccessCriteria;
import com.ibm.btb.report.api.criteria.SelectionCriteria;
import com.ibm.btb.report.api.valueobjs.CriteriaVo;
import com.ibm.btb.report.api.valueobjs.MonitorVo;
import com.ibm.btb.report.tool.forms.CriteriaEntryForm;
import com.ibm.btb.report.tool.forms.IndividualAccessEntryForm;
import com.ibm.btb.report.tool.utils.IReportConstants;
import com.ibm.btb.report.tool.utils.IReportMessageConstants;
import com.ibm.btb.utils.LogTraceWrapper;
import com.ibm.btb.webapp.struts.GlobalPrefs;
import com.ibm.btb.webapp.struts.WebappDisplayException;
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

/**
 * Struts action for the first Individual Access wizard panel, where monitors are chosen. The
 * action parameter picks one of init, next, back or cancel. Any other value, including a missing
 * one, ends on the error page.
 */
public class IndividualAccessCriteria1Action extends ReportToolAction
        implements IReportConstants,IReportMessageConstants {

    private static final String CR = "Licensed Materials - Property of Example Company "
        + "5724-C07 "
        + "(c) Copyright Example Company  2001, 2003 " +
          "All Rights Reserved " +
          "US Government Users Restricted Rights - " +
          "Use, duplication or disclosure restricted by " + 
          "GSA ADP Schedule Contract with Example Company. ";
    private static final String BI = "$Revision: "
    	+ "@(#)73 1.4 pm/code/webapp/src/com/ibm/btb/report/tool/actions/IndividualAccessCriteria1Action.java, "
    	+ "TUG_AUDIT, pm_1.2.3, 051018d 03/07/22 09:32:58 $";
    
    /**
     * Shares the "RPTTOOL" trace component with the other report tool actions. Trace level 512
     * gates debug output, 1024 method entry and 2048 method exit.
     */
    private static final LogTraceWrapper log = 
        new LogTraceWrapper("RPTTOOL");
    
    /**
     * Constructor for IndividualAccessCriteria1Action
     */
    public IndividualAccessCriteria1Action() {
        if (log.isTracing(512L))
        {
            log.debug(this,"IndividualAccessCriteria1Action",
                      "Called IndividualAccessCriteria1Action() constructor");
        }
    }
    
    /* (non-Javadoc)
     * @see org.apache.struts.action.Action#perform(org.apache.struts.action.ActionMapping, org.apache.struts.action.ActionForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
     */
    public ActionForward perform(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {
        
        ActionForward forward = null;
        ActionError error = null;
        ActionForward errorForward = null;
        WebappErrorForm errorForm = null;
        WebappDisplayException wde = null;
        CriteriaEntryForm criteriaEntryForm = null;
        String action = null;

        // Entry is recorded before the try block, so it is logged even when the action ends on the
        // error page.
        recordPerformEntry(log, mapping, form, request, response);
        
        try {
            
            //Remove the no deleted monitors flag
            request.getSession().removeAttribute("noDeletedMonitors");
            
            //Cast the form to a criteria entry form
            criteriaEntryForm = (CriteriaEntryForm)form;
            
            //Get the action value from the query string
            action = request.getParameter("action");
            
            // "init" runs when the panel is first shown. It builds the monitor lists, then
            // forwards to "reload" so the page is drawn from the filled form.
            if ("init".equals(action)) {
                // The page is being initialized
                
                // Get the historic monitors and populate the
                // criteria form
                
                //Determine whether to hide deleted monitors
                GlobalPrefs globalPrefs = getGlobalPrefs(request);
                // The hide preference changes only when "hide" is present. Any value other than
                // exactly "true" turns hiding off, and a missing parameter keeps the stored
                // preference.
                String hideDeletedParm = request.getParameter("hide");
                if (hideDeletedParm != null) {
                    //Determine if we should hide or show all monitors
                    if (hideDeletedParm.equals("true")) {
                        // The preference is written back to the session below, so the choice holds
                        // for later visits to this panel.
                        globalPrefs.setRptHideDeletedMonitors(true);
                        
                    } else {
                        globalPrefs.setRptHideDeletedMonitors(false);
                    }
                
                    //Log the trace 
                    if (log.isTracing(512L))
                    {
                        log.debug(this,"populateCriteriaForm",
                             "Setting rptHideDeletedMonitors to " +
                             globalPrefs.getRptHideDeletedMonitors());
                    }
                    
                    //Set the global preferences in the session
                    setGlobalPrefs(globalPrefs, request);
                
                }
                
                
                // The count is taken before any hiding. A list with only deleted monitors still
                // counts as non-empty even when they are hidden.
                int numMonitors = 
                    populateCriteriaForm(criteriaEntryForm,
                                         request,
                                         globalPrefs.getRptHideDeletedMonitors());
                
                // Determine if any historic monitors were found
                if ( numMonitors <= 0 ) {
                    // No monitors were found
                    
                    errorForward=mapping.findForward("back");
                    // With no monitors there is nothing to choose, so the error page sends the
                    // user back, not to a reload of this panel.
                    error = new ActionError("rpt_individual_no_monitors");                    
                    wde = new WebappDisplayException(error, errorForward);
                    
                    // Caught below, where the "back" forward set here takes priority over the
                    // default "reload".
                    throw wde;
                    
                } 
                // Quietly reload
                forward = mapping.findForward("reload");
                
            } else if ("next".equals(action)) {
                // The Next button was pushed
                
                // Validate the input before going to next
                validateInput(criteriaEntryForm);
    
                // Go to the next screen
                forward = mapping.findForward("next");
                
            } else if ("back".equals(action)) {
                // The Back button was pushed
                
                // Go to the previous screen
                forward = mapping.findForward("back");
                
            } else if ("cancel".equals(action)) {
                // The Cancel button was pushed
                
                // Leave the wizard
                forward = mapping.findForward("cancel");
         
            } else {
                //Invalid wizard action
                error = new ActionError("rpt_criteria_invalid_wizard_action");
                // No forward is given here, so the catch block falls back to "reload".
                wde = new WebappDisplayException(error);
                
                throw wde;
            }
        } catch (WebappDisplayException e) {
            // A classified exception was caught
            
            // Determine page to next be displayed when the
            // user hits the button on the error page.
            if (e.getActionForward() != null) {
                // An action forward was set in the exception
                errorForward = e.getActionForward();
            } else {
                // Use the reload forward if one was not
                // explicitly set in the exception
                errorForward = mapping.findForward("reload");
            }

            // Set up the error data
            errorForm = new WebappErrorForm(e.getActionError(),
                                            errorForward);
            
            // Allow the user to go back and correct data entry problems
            errorForm.setDataWarningFlag(true);
            
            // Set the error panel to be displayed and the error
            // information to be shown
            forward = setupError(errorForm, request);
            
        }
        
        // Reached on both the normal path and the error path, so forward is always set here. It is
        // null only when the mapping has no such forward.
        recordPerformExit(log, forward);
        
        return forward;
        
    }

    /**
     * populateCriteriaForm
     * </p><p>
     * This method populates some of the fields in the monitors display
     * panel, including the lists of available and selected monitors.
     * 
     * @param entryForm CirteriaEntryForm containing all of the criteria
     * information gathered along the way.
     * 
     * @param request HTTP request object used to get the session
     * object and put the informational message about deleted
     * monitors in the session.
     * 
     * @param hideFlag boolean flag indicating if deleted monitors
     * should be hidden or shown.
     * 
     * @return int indicating the number of available monitors.
     * 
     * @throws WebappDisplayException thrown if an error occurs.
     */
    private int populateCriteriaForm(CriteriaEntryForm entryForm,
                                     HttpServletRequest request,
                                     boolean hideFlag)
        throws WebappDisplayException {

        // Builds the available list and the selected indices for this panel, and returns how many
        // historical monitors exist. Selections come from the form itself or, the first time only,
        // from an open individual access criteria set.
        IndividualAccessEntryForm iaEntryForm = null;
        ArrayList monitorList = null;
        int numMonitors = 0;
        boolean loaded = false;
        boolean deletedMonExists = false;
        CriteriaVo openCriteria = null;

       
        // The entry trace is written before the monitor list is fetched.
        if (log.isTracing(1024L))
        {
            //Build arguments for trace
            Object[] parms = {entryForm};

            //Log the trace            
            log.entry(this,"populateCriteriaForm",
                      "Entering populateCriteriaForm(CriteriaEntryForm)",
                      parms);
        }

        // Get the list of historical monitors
        
        monitorList = getHistoricalMonitorList();
        
        // Assumes getHistoricalMonitorList returns a non-null list. The size call below needs that
        // too.
        if (log.isTracing(512L))
        {
            log.debug(this,"populateCriteriaForm",
                      "List of historicial monitors: " +
                      monitorList.toString());
        }
        
        //Get the number of available monitors
        numMonitors = monitorList.size();
        
        //Get the individual access form within the criteria entry form
        iaEntryForm = entryForm.getIndividualAccessForm();
        
        // Determine if the panel has been loaded yet
        loaded = entryForm.getLoadedPanelFlag("individualAccess1");
        
        // Determine if there is an open criteria set
        openCriteria = entryForm.getOpenCriteria();
        
        // Once the panel is loaded, the open criteria are never read again, so edits the user has
        // made are not overwritten on a later init.
        if ( loaded || openCriteria == null ||
             openCriteria.getReportType() != IReportType.INDIVIDUAL_ACCESS_RPT ) {
            // Either this panel has already been loaded
            // or no criteria is open or there is an open criteria set, but
            // it is not an individual access report set
            
            // The list of selected monitors has to be preserved across
            // instances of this panel.
            
            // Declare local variables for this section
            ArrayList selectedMonitors = null;
            // One slot per available monitor. A selected monitor keeps its own position, and every
            // other slot holds -1. For example, with 4 monitors where the second and fourth are
            // selected, the result is {-1, 1, -1, 3}.
            int[] selectedIndices = null;
            // Selection is matched with MonitorVo.equals, not by object identity. A monitor that
            // has left the historical list simply drops out of the indices.
            MonitorVo availableMonitor = null;
            // The deleted check stops after the first status-3 monitor it finds. The flag only
            // tells whether at least one exists.
            MonitorVo selectedMonitor = null;
            
            // This path also runs when no criteria set is open at all. In that case
            // getMonitorSelections must return a non-empty or empty list, never null, since size
            // is called on it below.
            if (log.isTracing(512L))
            {
                log.debug(this,"populateCriteriaForm",
                          "The monitor selections have already been made " +
                          "from an open set of criteria or do not need " +
                          "to be.");
            }
            
            // Get list of monitors selected in the previous instance
            // of this panel
            selectedMonitors = iaEntryForm.getMonitorSelections();
            
            // toString here would fail on a null selection list, just like the loop below.
            if (log.isTracing(512L))
            {
                log.debug(this,"populateCriteriaForm",
                          "List of selected monitors: " +
                          selectedMonitors.toString());
            }
                    
            // Recreate the list of selected indices in case something changed
            // with the list of historical monitors.
            selectedIndices = new int[numMonitors];
            
            // Look at all of the list of historical monitors and compare
            // with the list of previously selected monitors.
            for (int m = 0; m < numMonitors; m++) {
                // Initialize the index to an invalid value
                selectedIndices[m] = -1;
            
                // Get the i-th monitor out of the historic list
                availableMonitor = (MonitorVo)monitorList.get(m);
                
                // Check if we need to check for deleted monitors yet
                if ( !deletedMonExists ) {
                    // Check for a deleted monitor
                    if ( availableMonitor.getDeploymentStatus() ==
                         3 ) {
                        // A deleted monitor was found. Set the flag
                        // so we don't need to check anymore.
                        deletedMonExists = true;
                    }
                }
                
                // Every selected entry is compared to every available monitor, so the cost grows
                // as available times selected. A duplicate selection writes the same index again
                // and has no other effect.
                for ( int ms = 0; ms < selectedMonitors.size(); ms++ ) {
                    // Get the monitor from the list of selected monitors
                    selectedMonitor = (MonitorVo)selectedMonitors.get(ms);
                    
                    // Compare the two objects
                    if ( selectedMonitor.equals(availableMonitor) ) {
                        // The two monitors are the same, save the index
                        selectedIndices[m] = m;
                    }
                    
                }
                
            }
            
            // Set the list of selected monitor indices in the entry form
            iaEntryForm.setMonitorIndices(selectedIndices); 
            
        } else {
            // An individual access criteria set is open and this panel
            // has not been loaded yet

            // Declare local variables for this section
            ArrayList criteriaMonitors = null;
            // Same index layout as the other branch: the position if the monitor is in the saved
            // criteria, otherwise -1.
            int[] selectedIndices = null;
            // The cast assumes that a report type of 6 always comes with IndividualAccessCriteria
            // details. Any other details type throws ClassCastException, which the action does not
            // catch.
            IndividualAccessCriteria openIaCriteria = null;
            // The criteria monitor list is read without a null check.
            SelectionCriteria openCriteriaDetails = null;
            // Here the available monitor's equals is the one called. The other branch calls equals
            // on the selected monitor.
            MonitorVo availableMonitor = null;
            // Monitors in the criteria that are no longer historical are dropped without any
            // message.
            MonitorVo selectedMonitor = null;
            
            // This branch is taken only once in the form's life, because the loaded flag is set at
            // its end.
            if (log.isTracing(512L))
            {
                log.debug(this,"populateCriteriaForm",
                          "The monitor selections will be made from the " +
                          "open set of criteria");
            }
            
            // The monitor list has not been loaded yet. This is the first
            // time this panel will be displayed in this life of this form
            // bean. Determine which monitors should be selected based on an
            // open criteria set.
            
            // Get the details of the open criteria
            openCriteriaDetails = openCriteria.getCriteriaDetails();
            
            // Cast into an individual access criteria
            openIaCriteria = (IndividualAccessCriteria)openCriteriaDetails;
            
            // Get the list of monitors in the criteria
            criteriaMonitors = openIaCriteria.getMonitorList();
            
            // Recreate the list of selected indices
            selectedIndices = new int[numMonitors];
            
            // Look at all of the list of historical monitors and compare
            // with the list of monitors specified in the open criteria.
            for (int m = 0; m < numMonitors; m++) {
                //Initialize the index to an invalid value
                selectedIndices[m] = -1;
            
                // Get the i-th monitor out of the historic list
                availableMonitor = (MonitorVo)monitorList.get(m);
                
                // Check if we need to check for deleted monitors yet
                if ( !deletedMonExists ) {
                    // Check for a deleted monitor
                    if ( availableMonitor.getDeploymentStatus() ==
                         3 ) {
                        // A deleted monitor was found. Set the flag
                        // so we don't need to check anymore.
                        deletedMonExists = true;
                    }
                }
                
                // Each entry in the criteria list is compared to each available monitor.
                for ( int c = 0; c < criteriaMonitors.size(); c++ ) {
                    // Get the monitor from the criteria monitor list
                    selectedMonitor = (MonitorVo)criteriaMonitors.get(c);
                    
                    // Compare the two objects
                    if ( availableMonitor.equals(selectedMonitor) ) {
                        // The two monitors are the same, save the index
                        selectedIndices[m] = m;
                    }
                    
                }
                
            }
            
            // Set the list of selected monitor indices in the entry form
            iaEntryForm.setMonitorIndices(selectedIndices);
            
            // Update the panel loaded flag
            entryForm.setLoadedPanelFlag("individualAccess1",true);
            
        }
        
        // Set the list of available monitors
        iaEntryForm.setMonitorList(monitorList);
        
        // Hiding happens after the indices are built, so the indices refer to positions in the
        // full list. hideMonitors must keep them consistent.
        if ( hideFlag && deletedMonExists ) {
             //Hide the deleted monitors
             hideMonitors(iaEntryForm);        
        }
        
        // The flag is set only when no monitor has deleted status. perform removes it at the start
        // of every request, so it never carries over from an earlier request.
        if ( !deletedMonExists ) {
            // Set the message displayed on the jsp about deleted statuses
            request.getSession().setAttribute("noDeletedMonitors","true");            
        } 
        
        // The exit trace reports the full count, before any hiding.
        if (log.isTracing(2048L))
        {
            //Build arguments for trace
            Object[] parms = {new Integer(numMonitors)};

            //Log the trace            
            log.exit(this,"populateCriteriaForm",
                     "Exiting populateCriteriaForm(CriteriaEntryForm)",parms);
        }
        
        // A return of 0 makes perform send the user back with an error.
        return numMonitors;
   
    }

    /**
     * validateInput
     * </p><p>
     * This method validates the data that was entered on this panel.
     * If everything is OK, we simply return.
     * If something is not in the required state, an exception will be
     * thrown. The exception should cause an informational page to be
     * displayed. The user will hit a button and get sent right back
     * to this screen so the error can be corrected.
     * 
     * @param entryForm CirteriaEntryForm containing all of the criteria
     * information gathered along the way.
     * 
     * @throws WebappDisplayException thrown if no monitors have been
     * selected.
     */
    private void validateInput(CriteriaEntryForm entryForm) 
        throws WebappDisplayException {
        //Local variables
        ActionError ae = null;
        // Rejects "next" unless at least one monitor is selected. A null list counts as no
        // selection.
        IndividualAccessEntryForm iaEntryForm = null;
        // Only the count is checked here. The selected monitors themselves are not compared to the
        // available list.
        ArrayList selectedMonitors = null;
        
        // The entry trace comes before validation, so failed checks are traced too.
        if (log.isTracing(1024L))
        {
            //Build arguments for trace
            Object[] parms = {entryForm};

            //Log the trace            
            log.entry(this,"validateInput",
                      "Entering validateInput(CriteriaEntryForm)",parms);
        }
        
        // Get the individual access entry form
        iaEntryForm = entryForm.getIndividualAccessForm();
        
        // Determine if any monitors have been selected
        selectedMonitors = iaEntryForm.getMonitorSelections();
        
        // The empty-then branch is the passing case. Any failure throws without writing an exit
        // trace.
        if ( selectedMonitors != null && selectedMonitors.size() > 0) {
            // Monitors have been selected
            
        } else {
            //No monitors have been selected
            ae = new ActionError("rpt_individual_no_monitors_selected");                    
            // No forward is set, so the catch in perform returns the user to this panel through
            // "reload".
            throw new WebappDisplayException(ae);
        }
        
        // This exit trace is reached only when the check passes.
        if (log.isTracing(2048L))
        {
            //Log the trace
            log.exit(this,"validateInput",
                     "Exiting validateInput(CriteriaEntryForm)");
        }

    }
    

}
