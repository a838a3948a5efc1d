package com.ibm.btb.report.tool.actions;

import com.ibm.btb.report.api.constants.IReportType;
import com.ibm.btb.report.api.criteria.PIITypeCriteria;
import com.ibm.btb.report.api.criteria.SelectionCriteria;
import com.ibm.btb.report.api.valueobjs.CriteriaVo;
import com.ibm.btb.report.api.valueobjs.PIITypeVo;
import com.ibm.btb.report.api.valueobjs.PrivacyPolicyVo;
import com.ibm.btb.report.tool.forms.CriteriaEntryForm;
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

/**
 * This Struts action manages the process of collecting PII type selections for the second panel
 * of criteria data entry for PII type reports with types grouped by policy.
 * The following requests are handled:
 * init - reads the types of the selected policy to display them
 * back - forwards back
 * ok - validates the type selections and forwards on
 * cancel - cancels the data entry
 */
public class TypeCriteriaPolicy2Action extends ReportToolAction implements IReportConstants,
    IReportMessageConstants {
    //  Provide identification data that can be extracted with the what command
    private static final String CR =
        "Licensed Materials - Property of Examplesoft 5724-C07 "
            + "(c) Copyright Examplesoft Ltd.  2001, 2002 All Rights Reserved "
            + "US Government Users Restricted Rights - "
            + "Use, duplication or disclosure restricted by GSA ADP "
            + "Schedule Contract with Examplesoft Ltd. ";
    /**
     * Revision identifier kept as a constant so the what command can find it in the compiled
     * class; it is never read in code.
     */
    private static final String BI =
        "$Revision: @(#)14 1.10 " + "pm/code/webapp/src/com/ibm/btb/report/tool/actions/TypeCriteriaPolicy2Action.java, "
            + "TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:54:46 $";
    private static final LogTraceWrapper log = new LogTraceWrapper("RPTTOOL");

    /**
     * Default Constructor
     */
    public TypeCriteriaPolicy2Action() {
        super();
        if (log.isTracing(512L))
            log.debug(this, "TypeCriteriaPolicy2Action", "Called TypeCriteriaPolicy2Action() constructor");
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
        CriteriaEntryForm entryForm = null;
        String action = null;
        recordPerformEntry(log, actionMapping, actionForm, request, response);
        try {
            // Perform the initialization of the criteria form if an init request
            entryForm = (CriteriaEntryForm) actionForm;
            action = request.getParameter("action");
            if ("init".equals(action)) {
                // Perform activity to populate the form data in the policy/Type control panel
                int numTypes = populateCriteriaForm(entryForm);
                // With no types for the chosen policy there is nothing to select, so the user is
                // sent back to the previous panel rather than reloaded onto an empty one.
                if (numTypes <= 0) {
                    error = new ActionError("rpt_type_policy_none_available");
                    errorForward = actionMapping.findForward("back");
                    e = new WebappDisplayException(error, errorForward);
                    // This exception carries the "back" forward, so the catch block below uses it
                    // instead of the default "reload" target.
                    throw e;
                }
                // After successful processing of this request, forward to the data entry form
                retValue = actionMapping.findForward("reload");
            } else if ("back".equals(action)) {
                // After successful processing of this request, forward back
                retValue = actionMapping.findForward("back");
            } else if ("cancel".equals(action)) {
                // After successful processing of this request, assume the form processing is complete
                retValue = actionMapping.findForward("cancel");
            } else if ("ok".equals(action)) {
                // Validate the type selections before forwarding on
                validateTypes(entryForm);
                // Reached only when validateTypes did not throw, meaning at least one type is
                // selected.
                retValue = actionMapping.findForward("ok");
            } else {
                // If the request is not valid, notify the user
                error = new ActionError("rpt_criteria_invalid_wizard_action");
                // No forward is attached here, so the catch block falls back to "reload" for any
                // action other than init, back, cancel or ok, including a missing action
                // parameter.
                e = new WebappDisplayException(error);
                throw e;
            }
        } catch (WebappDisplayException wde) {
            // Create the error form to display the collated message
            if (wde.getActionForward() != null)
                errorForward = wde.getActionForward();
            else
                errorForward = actionMapping.findForward("reload");
            errorForm = new WebappErrorForm(wde.getActionError(), errorForward);
            // Marks the error as a data warning so the error page treats it as a correctable entry
            // problem on the same panel.
            errorForm.setDataWarningFlag(true);
            // Forward to the error display
            retValue = setupError(errorForm, request);
        }
        recordPerformExit(log, retValue);
        return retValue;
    }

    //============================================================================================
    //                                      HELPER METHODS
    //============================================================================================

    /**
     * Helper method to prepare the display the data for policy/type selection for report criteria
     * @param entryForm the data entry form bean which stores the user entries between requests
     * @return count of types available for the selected policy
     * @exception WebappDisplayException if an error preparing for data entry
     */
    private int populateCriteriaForm(CriteriaEntryForm entryForm) throws WebappDisplayException {
        // Initialize the return count and other intermediate data objects
        int numTypes = 0;
        boolean loaded = false;
        CriteriaVo criteria = null;
        PrivacyPolicyVo selectedPolicy = null;
        ArrayList typeList = null;
        if (log.isTracing(1024L)) {
            Object[] argArray = { entryForm };
            log.entry(this, "populateCriteriaForm", "Entering populateCriteriaForm(CriteriaEntryForm)", argArray);
        }
        // Load the types of the selected policy into the form
        selectedPolicy = entryForm.getTypeRptPolicyListSelection();
        // The list returned here is assumed non-null; its size drives the lengths of both index
        // arrays built below.
        typeList = getTypeList(selectedPolicy);
        numTypes = typeList.size();
        entryForm.setTypeListByPolicy(typeList);
        // The panel flag makes the open criteria seed the selections only once; later inits keep
        // whatever the user has picked since.
        loaded = entryForm.getLoadedPanelFlag("typeByPolicy2");
        // Get the type configuration for the policy based on the open criteria, if any    
        criteria = entryForm.getOpenCriteria();
        // Selections are seeded from saved criteria only when they are PII_TYPE_RPT with
        // selection type 1. The cast relies on PII_TYPE_RPT always carrying PIITypeCriteria
        // details.
        if (!loaded
            && criteria != null
            && criteria.getReportType() == IReportType.PII_TYPE_RPT
            && ((PIITypeCriteria) criteria.getCriteriaDetails()).getSelectionType()
                == 1) {
            SelectionCriteria sc = null;
            PIITypeCriteria tc = null;
            ArrayList criteriaTypeList = null;
            int typeSelection[] = null;
            PIITypeVo typeVoi = null; // each typeVo in the list
            String typeKeyj = null; // each typeKey in the list
            if (log.isTracing(512L))
                log.debug(
                    this,
                    "populateCriteriaForm",
                    "Type selections need to be loaded from an open set of criteria");
            sc = criteria.getCriteriaDetails();
            tc = (PIITypeCriteria) sc;
            criteriaTypeList = tc.getTypeList();
            // Each index array holds one slot per displayed type; a slot holds its own position if
            // that type is selected and -1 otherwise. For example, with types A, B, C and saved
            // keys {C, A}, the result is [0, -1, 2].
            typeSelection = new int[numTypes];
            for (int i = 0; i < numTypes; ++i) {
                typeSelection[i] = -1;
                for (int j = 0; j < criteriaTypeList.size(); ++j) {
                    typeVoi = (PIITypeVo) typeList.get(i);
                    typeKeyj = (String) criteriaTypeList.get(j);
                    // Matching is by system ID, so a saved key whose type no longer belongs to
                    // this policy is silently dropped, and duplicate keys just set the same slot
                    // again.
                    if (typeVoi.getSystemID().equals(typeKeyj)) {
                        typeSelection[i] = i;
                    }
                }
            }
            entryForm.setTypeIndicesByPolicy(typeSelection);
            // The flag is set only after the indices are stored, so a failure part way through
            // lets the next init try the seeding again.
            entryForm.setLoadedPanelFlag("typeByPolicy2", true);
        }
        // Otherwise, just select the types previously selected
        else {
            ArrayList selectedTypes = null;
            int typeIndices[] = null;
            PIITypeVo typeVoi = null; // each typeVo in the list
            String typeKeyj = null; // each typeKey in the list
            if (log.isTracing(512L))
                log.debug(
                    this,
                    "populateCriteriaForm",
                    "Type selections have already been or need not be loaded from an open set of criteria");
            // The selections already held in the form are mapped onto the current type list. The
            // list must not be null here, although validateTypes allows for a null one.
            selectedTypes = entryForm.getTypeSelectionsByPolicy();
            typeIndices = new int[numTypes];
            for (int i = 0; i < numTypes; ++i) {
                typeIndices[i] = -1;
                for (int j = 0; j < selectedTypes.size(); ++j) {
                    typeKeyj = (String) selectedTypes.get(j);
                    typeVoi = (PIITypeVo) typeList.get(i);
                    if (typeKeyj.equals(typeVoi.getSystemID())) {
                        typeIndices[i] = i;
                    }
                }
            }
            entryForm.setTypeIndicesByPolicy(typeIndices);
        }
        if (log.isTracing(2048L)) {
            Object[] retArray = new Object[] { new Integer(numTypes)};
            log.exit(
                this,
                "populateCriteriaForm",
                "Exiting populateCriteriaForm(CriteriaEntryForm)",
                retArray);
        }
        return (numTypes);
    }

    /**
     * Helper method to validate the data input by the user for policy/Type selection for report criteria
     * @param entryForm the data entry form bean which stores the user entries between requests
     * @exception WebappDisplayException if an error validating the criteria
     */
    private void validateTypes(CriteriaEntryForm entryForm) throws WebappDisplayException {
     	// Initialize the data objects	needed for error processing
		ArrayList selectedTypes = null;
        ActionError error = null;
        if (log.isTracing(1024L)) {
            Object[] argArray = { entryForm };
            log.entry(this, "validateTypes", "Entering validateTypes(CriteriaEntryForm)", argArray);
        }
        // Get the Type selections and validate them
        selectedTypes = entryForm.getTypeSelectionsByPolicy();
		// Both a null list and an empty list count as "no type selected" and raise a display
		// error, which blocks the "ok" forward.
		if (selectedTypes == null || selectedTypes.size() == 0) {
			error = new ActionError("rpt_type_none_selected");
            throw new WebappDisplayException(error);
		}
        if (log.isTracing(2048L))
            log.exit(this, "validateTypes", "Exiting validateTypes(CriteriaEntryForm)");
    }

}
