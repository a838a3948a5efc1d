package com.ibm.btb.report.tool.actions;

import com.ibm.btb.report.api.constants.IReportType;
import com.ibm.btb.report.api.criteria.IndividualAccessCriteria;
import com.ibm.btb.report.api.criteria.SelectionCriteria;
import com.ibm.btb.report.api.valueobjs.CriteriaVo;
import com.ibm.btb.report.api.valueobjs.UserIdentifierVo;
import com.ibm.btb.report.tool.forms.CriteriaEntryForm;
import com.ibm.btb.report.tool.forms.IndividualAccessEntryForm;
import com.ibm.btb.report.tool.utils.IReportConstants;
import com.ibm.btb.report.tool.utils.IReportMessageConstants;
import com.ibm.btb.utils.LogTraceWrapper;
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

/*
 * IndividualAccessCriteria2Action
 *
 * This Action class implements the screen which collects identifier
 * value selection criteria for the Individual Access Report. This is the
 * second panel in the wizard that collects this information. This panel 
 * collects the user identifier values for the monitors selected in the
 * first panel.
 * </p><p>
 * Data will be checked when the Next button is pushed. If not all
 * identifier selections are made, an informational message will be
 * displayed and the user will have to hit a button to get back to this
 * panel and correct the problem.
 */
public class IndividualAccessCriteria2Action extends ReportToolAction
        implements IReportConstants,IReportMessageConstants {

    /**
     * Second Individual Access wizard panel. It collects one user value per distinct identifier
     * used by the monitors chosen on the first panel.
     */
    private static final String CR = "Licensed Materials - Property of Example Company "
        + "5724-C07 "
        + "(c) Copyright Example Company  2001, 2003 " +
          "All Rights Reserved " +
          "US Government Users Restricted Rights - " +
          "Use, duplication or disclosure restricted by " + 
          "GSA ADP Schedule Contract with Example Company. ";
    private static final String BI = "$Revision: "
    	+ "@(#)74 1.5 pm/code/webapp/src/com/ibm/btb/report/tool/actions/IndividualAccessCriteria2Action.java, "
    	+ "TUG_AUDIT, pm_1.2.3, 051018d 03/04/25 12:56:51 $";
    
    /**
     * Same trace component and levels as the first panel.
     */
    private static final LogTraceWrapper log = 
        new LogTraceWrapper("RPTTOOL");
    
    /**
     * IndividualAccessCriteria2Action
     * </p><p>
     * Constructor simply creates the object.
     */
    public IndividualAccessCriteria2Action() {
        // Log the contructor call
        if (log.isTracing(512L))
        {
            log.debug(this,"IndividualAccessCriteria2Action",
                      "Called IndividualAccessCriteria2Action() constructor");
        }
    }
    
    /**
     * perform
     * @see org.apache.struts.action.Action#perform(org.apache.struts.action.ActionMapping, org.apache.struts.action.ActionForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
     */
    public ActionForward perform(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {
        // The forward is decided once, either in the try or in the catch, then logged and
        // returned.
        ActionForward forward = null;

        // Local variables
        ActionError error = null;
        // Set only when the error page should return somewhere other than "reload".
        ActionForward errorForward = null;
        WebappErrorForm errorForm = null;
        // Every WebappDisplayException, whether thrown here or by the helpers, ends in the same
        // catch.
        WebappDisplayException wde = null;
        CriteriaEntryForm criteriaForm = null;
        String action = null;

        // Log the call
        recordPerformEntry(log, mapping, form, request, response);
        
        try {
            
            // Cast the TUG form bean to a criteria entry form
            criteriaForm = (CriteriaEntryForm)form;        
            
            // Determine the action
            action = request.getParameter("action");
            
            // Init rebuilds the identifier lists from the current monitor selections, so changes
            // made on panel one show up here.
            if ("init".equals(action)) {
                // This is the initialization action
                
                int numIdentifiers = populateCriteriaForm(criteriaForm);
          
                // Determine if any identifiers were found
                if ( numIdentifiers <= 0 ) {
                    // No identifiers were found
                    
                    errorForward=mapping.findForward("back");
                    // With no identifiers there is nothing to fill in, so the user is sent back to
                    // the monitor panel.
                    error = new ActionError("rpt_individual_no_identifiers_available");                    
                    wde = new WebappDisplayException(error, errorForward);
                    
                    // The "back" forward carried by this exception overrides the default "reload".
                    throw wde;
                    
                } 
                // Quietly reload
                forward = mapping.findForward("reload");
                
            } else if ("next".equals(action)) {
                // Validate the input before going to next
                validateInput(criteriaForm);
                
                // Go to the next screen
                forward = mapping.findForward("next");
                
            } else if ("back".equals(action)) {
                // We are going back to the previous screen
                                
                // Go to the previous screen
                forward = mapping.findForward("back");
                
            } else if ("cancel".equals(action)) {
                // The wizard is being cancelled
                
                // Leave the wizard
                forward = mapping.findForward("cancel");
                
            } else {
                //Invalid wizard action
                error = new ActionError("rpt_criteria_invalid_wizard_action");
                // An unknown or missing action leads to the error page, which then reloads this
                // panel.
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

            // set up the error data
            errorForm = new WebappErrorForm(e.getActionError(),
                                            errorForward);
            
            // Allow the user to go back and correct data entry problems
            errorForm.setDataWarningFlag(true);
            
            // Set the error panel to be displayed and the error
            // information to be shown.
            forward = setupError(errorForm, request);
            
        }
        
        // Log the exiting forward
        recordPerformExit(log,forward);
        
        // Null only if the mapping lacks the named forward.
        return forward;
        
    }
    
    /**
     * populateCriteriaForm
     * </p><p>
     * This method sets up the criteria form beans used by this panel and
     * returns the number of user identifiers to be collected.
     * 
     * @param entryForm CriteriaEntryForm containing the monitor list
     * selected from the previous panel. This will be used to calculate the
     * set of user identifiers that need to be collected.
     * 
     * @return number of user identifiers that need to be collected.
     * 
     * @throws WebappDisplayException on error.
     */
    private int populateCriteriaForm(CriteriaEntryForm entryForm)
        throws WebappDisplayException {

        // Builds the identifier list, and the value list aligned with it position for position.
        // Returns how many identifiers need a value.
        IndividualAccessEntryForm iaEntryForm = null;
        ArrayList monitorList = null;
        ArrayList identifierList = null;
        boolean loaded = false;
        CriteriaVo openCriteria = null;
        int numIdentifiers = 0;
        
       // Log the entry
        if (log.isTracing(1024L))
        {
            //Build arguments for trace
            Object[] parms = {entryForm};

            //Log the trace            
            log.entry(this,"populateCriteriaForm",
                      "Entering populateCriteriaForm(CriteriaEntryForm)",
                      parms);
        }
        
        // Get the individual access criteria entry form
        iaEntryForm = entryForm.getIndividualAccessForm();
        
        // Get the list of previously selected monitors
        monitorList = iaEntryForm.getMonitorSelections();
        
        // Get a list of unique identifiers used by the selected monitors
        identifierList = new ArrayList();
        // The empty list created above is discarded. getIdentifierList's result must be non-null,
        // because its size is read next.
        identifierList = getIdentifierList(monitorList);
        
        // Get the number of identifiers
        numIdentifiers = identifierList.size();
                
        // Determine if the panel has been loaded yet
        loaded = entryForm.getLoadedPanelFlag("individualAccess2");
        
        // Determine if there is an open criteria set
        openCriteria = entryForm.getOpenCriteria();
                
        // The same report type and loaded-flag rule as panel one. Values are taken from the open
        // criteria only the first time.
        if ( loaded || openCriteria == null ||
             openCriteria.getReportType() != IReportType.INDIVIDUAL_ACCESS_RPT ) {
            // Either this panel has already been loaded
            // or no criteria is open or there is an open criteria set, but
            // it is not an individual access report set
            
            // The lists of selected identifiers and user values has to be
            // preserved across instances of this panel. Stash them away
            // before setting the new identifier list in the entry form.
            
            // Declare local variables for this section
            ArrayList selectedIdentifiers = null;
            // These old values line up by index with selectedIdentifiers. The lookup below depends
            // on the two lists having the same order and length.
            ArrayList selectedValues = null;
            // Filled with add(i, ...) in order from 0, so it ends up exactly numIdentifiers long,
            // one value per identifier.
            ArrayList userValueList = null;
            UserIdentifierVo availableIdentifier = null;
            UserIdentifierVo selectedIdentifier = null;
            // userValue is not reset on each outer pass, but it is only used when idFound is true,
            // and then it was set in that same pass.
            String userValue = null;
            // Identifiers are matched by storage location, not by whole-object equality.
            boolean idFound = false;
            
            // Get the previous lists of selected identifiers and values
            selectedIdentifiers =
                iaEntryForm.getIdentifierList();
            selectedValues = 
                iaEntryForm.getIdentifierValueList();
            
            // Recreate the identifer value list in case something changed
            // with the monitor selection. We want to keep the previous
            // user values where they match the current identifer list and
            // blank out any that no longer apply.
            //Allocate the final user value list
            userValueList = new ArrayList(numIdentifiers);
            
            // Load the allocated array with the previous values based on a
            // compare of the identifier list to the original list of
            // previously selected identifiers.
            for ( int i = 0; i < numIdentifiers; i++ ) {
                // Get the i-th identifer from the current list of identifers
                availableIdentifier =
                    (UserIdentifierVo)identifierList.get(i);
                
                // Initialize the found flag for this identifier to false.
                // This is how we determine empty identifiers.
                idFound = false;
                
                // Inner loop over the original number selected identifiers
                for ( int j = 0; j < selectedIdentifiers.size(); j++ ) {
                    // Get the j-th identifier from the original list
                    selectedIdentifier =
                        (UserIdentifierVo)selectedIdentifiers.get(j);
                    
                    // Compare the two identifiers on storage location.
                    if ( availableIdentifier.getStorageLocationVo().equals(
                            selectedIdentifier.getStorageLocationVo() )) {
                        // Save the user value for this identifer
                        userValue = (String)selectedValues.get(j);
                        // The first match wins. Later duplicates with the same storage location
                        // are ignored.
                        idFound = true;
                        // The break also keeps a later entry from replacing the value found.
                        break;          
                    }
                    
                }
                
                // When an empty identifier failed to compare to any
                // selected identifiers, we need to blank out its user
                // value. Otherwise, use the value we found.
                if ( idFound && userValue != null ) {
                    // Found a matching identifier and a non-null user
                    // value, save it in the i-th slot. If the user value was
                    // null, don't leave it in the array.
                    userValueList.add(i,userValue);
                } else {
                    // Either no matching identifier or the user value was
                    // null. Use blank to be consistent and safe.
                    userValueList.add(i,"");
                }

            }
            
            // Set the list identifiers from the monitors in the report request
            iaEntryForm.setIdentifierList(identifierList);
            
            // Set the list of user values in the entry form
            iaEntryForm.setIdentifierValueList(userValueList); 
            
        } else {
            // An individual access criteria set is open and this panel
            // has not been loaded yet

            // Declare local variables for this section
            IndividualAccessCriteria openIaCriteria = null;
            // The cast assumes that INDIVIDUAL_ACCESS_RPT always carries IndividualAccessCriteria details.
            SelectionCriteria openCriteriaDetails = null;
            // The list is read without a null check. Its entries must each have a storage
            // location.
            ArrayList criteriaIdentifiers = null;
            // Same add(i, ...) sequence as the other branch, one entry for each identifier.
            ArrayList userValueList = null;
            UserIdentifierVo availableIdentifier = null;
            UserIdentifierVo selectedIdentifier = null;
            // The value comes from the criteria identifier itself, not from a separate list as in
            // the other branch.
            String userValue = null;
            // Criteria identifiers that match no current identifier are dropped.
            boolean idFound = false;
            
            // The user values have not been loaded yet. This is the first
            // time this panel will be displayed in this life of this form
            // bean. Determine which user values should be selected based on
            // an open criteria set.
            
            // Get the details of the open criteria
            openCriteriaDetails = openCriteria.getCriteriaDetails();
            
            // Cast into an individual access criteria
            openIaCriteria = (IndividualAccessCriteria)openCriteriaDetails;
            
            // Get the list of identifiers from the criteria
            criteriaIdentifiers = openIaCriteria.getUserIdentifierList();
            
            // Allocate the final user value list
            userValueList = new ArrayList(numIdentifiers);
            
            // Load the allocated array with values from the criteria list
            // based on a compare of the identifier list to the original
            // list of criteria identifiers.
            for ( int i = 0; i < numIdentifiers; i++ ) {
                // Get the i-th identifer from the current list of identifers
                availableIdentifier =
                    (UserIdentifierVo)identifierList.get(i);
                
                // Initialize the found flag for this identifier to false
                // This is how we determine missing identifiers.
                idFound = false;
                
                // Inner loop over the criteria identifiers
                for ( int j = 0; j < criteriaIdentifiers.size(); j++ ) {
                    // Get the j-th identifier from the criteria list
                    selectedIdentifier =
                        (UserIdentifierVo)criteriaIdentifiers.get(j);
                    
                    // Compare the two identifiers on storage location.
                    if ( availableIdentifier.getStorageLocationVo().equals(
                            selectedIdentifier.getStorageLocationVo() )) {
                        // The i-th identifer matches the j-th identifer.
                        // Save the user value for the i-th identifier
                        userValue = selectedIdentifier.getValue();
                        // The first matching criteria identifier supplies the value.
                        idFound = true;
                        // Stops at the first match so later duplicates cannot replace the value.
                        break;          
                    }                    
                }
                
                // When an identifier failed to compare to any
                // of the criteria identifiers, we need to blank out its user
                // value. Otherwise, use the value we found.
                if ( idFound && userValue != null ) {
                    // Found a matching identifier and a non-null user
                    // value, save it in the i-th slot
                    userValueList.add(i,userValue);
                } else {
                    // Either no matching identifier or the user value was
                    // null. Use blank to be consistent and safe.
                    userValueList.add(i,"");
                }

            }
            
            // Set the list identifiers form the monitors in the report request
            iaEntryForm.setIdentifierList(identifierList);
            
            // Set the list of user values in the entry form
            iaEntryForm.setIdentifierValueList(userValueList); 
            
            // Update the panel loaded flag
            entryForm.setLoadedPanelFlag("individualAccess2",true);
            
        }
        
        // The exit trace reports the identifier count.
        if (log.isTracing(2048L))
        {
            //Build arguments for trace
            Object[] parms = {new Integer(numIdentifiers)};

            //Log the trace            
            log.exit(this,"populateCriteriaForm",
                     "Exiting populateCriteriaForm(CriteriaEntryForm)",
                     parms);
        }
        
        // Zero makes perform send the user back to the monitor panel.
        return numIdentifiers;
   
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
     */
    private void validateInput(CriteriaEntryForm entryForm) 
        throws WebappDisplayException {
        // The entry trace is written before the check, so validation failures still show in the
        // trace.
        if (log.isTracing(1024L))
        {
            //Build arguments for trace
            Object[] parms = {entryForm};

            //Log the trace            
            log.entry(this,"validateInput",
                      "Entering validateInput(CriteriaEntryForm)",parms);
        }
        
        //Local variables
        ActionError ae = null;
        
        // Get the individual access entry form
        IndividualAccessEntryForm iaEntryForm =
            entryForm.getIndividualAccessForm();
        
        // Check for missing user identifier selections.
        ArrayList identifierSelections =
            iaEntryForm.getIdentifierSelections();
        
        // Check for identifiers with no label selected
        if ( identifierSelections != null &&
             identifierSelections.size()==
                 iaEntryForm.getIdentifierList().size() ) {
            // All criteria identifer selections are in place
            
        } else {
            // Not all Identifer selections have been made
            ae = new ActionError("rpt_individual_not_all_identifiers_selected");                    
            // Passes only when there are exactly as many selections as identifiers. A null list,
            // or any difference in length, fails. The contents are not checked. The exception has
            // no forward, so the user returns to this panel.
            throw new WebappDisplayException(ae);
        }
        
        // This exit trace is reached only when validation succeeds.
        if (log.isTracing(2048L))
        {
            //Log the trace
            log.exit(this,"validateInput",
                     "Exiting validateInput(CriteriaEntryForm)");
        }

    }
}
