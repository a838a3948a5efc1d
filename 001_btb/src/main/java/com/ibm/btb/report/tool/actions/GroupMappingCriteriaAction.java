package com.ibm.btb.report.tool.actions;

import com.ibm.btb.report.api.constants.IReportType;
import com.ibm.btb.report.api.criteria.GroupMappingCriteria;
import com.ibm.btb.report.api.criteria.SelectionCriteria;
import com.ibm.btb.report.api.valueobjs.CriteriaVo;
import com.ibm.btb.report.api.valueobjs.PrivacyPolicyVo;
import com.ibm.btb.report.tool.forms.CriteriaEntryForm;
import com.ibm.btb.report.tool.utils.IReportConstants;
import com.ibm.btb.report.tool.utils.IReportMessageConstants;
import com.ibm.btb.utils.LogTraceWrapper;
import com.ibm.btb.webapp.struts.GlobalPrefs;
import com.ibm.btb.webapp.struts.LocaleUtils;
import com.ibm.btb.webapp.struts.WebappDisplayException;
import com.ibm.btb.webapp.struts.WebappErrorForm;

import java.io.IOException;
import java.util.ArrayList;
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
 * Action performed when the user selects to specify the criteria for a group mapping report. 
 */
public class GroupMappingCriteriaAction
	extends ReportToolAction
	implements IReportConstants, IReportMessageConstants
{
	private static final String CR = "Licensed Materials - Property of Sample Vendor 5724-C07 (c) Copyright Sample Vendor  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor. ";
	private static final String BI = "$Revision: @(#)22 1.5 pm/code/webapp/src/com/ibm/btb/report/tool/actions/GroupMappingCriteriaAction.java, TUG_AUDIT, pm_1.2.3, 051018d 03/08/07 17:35:42 $";
	
	// get a handle on the trace and logging facility
	private static final LogTraceWrapper log = new LogTraceWrapper("RPTTOOL");
	

	/**
	 * Constructor for the GroupMappingCriteriaAction object
	 */
	public GroupMappingCriteriaAction()
	{
		if (log.isTracing(512L)) {
			log.debug(this, "GroupMappingCriteriaAction", "Called GroupMappingCriteriaAction() constructor");
		}
	}


	/**
	 * The perform method of the GroupMappingCriteriaAction Action.
	 */
	public ActionForward perform(ActionMapping actionMapping,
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
		
		// Extract attributes we will need
		CriteriaEntryForm entryForm = null;
		String action = null;
		HttpSession session = null;
		Locale userLocale = null;
		
		// trace method entry
		recordPerformEntry(log, actionMapping, actionForm, request, response);
		
		try {
			// cast to the proper type so we can work with it
			entryForm = (CriteriaEntryForm)actionForm;
			
			// retrieve the necessary data from the request
			action = request.getParameter("action");
			
			// determine whether archived policies are to be included
			boolean includeArchive = getIncludeArchive(request);
			
			// Action wizard step for a group mapping report (report type 4): the user picks one
			// privacy policy, with archived policies optionally hidden.
			if ("init".equals(action)) {
				// get the value chosen by the user and set it as the current selection
				if (request.getParameter("archivePolicy") != null) {
					ArrayList policyList = entryForm.getGroupMappingRptPolicyList();
					int policyIndex = entryForm.getGroupMappingRptPolicyIndex();
					// The index is checked only against the list size. A negative index would make
					// get throw IndexOutOfBoundsException.
					if ((policyList != null) && (policyIndex < policyList.size())) {
						entryForm.setGroupMappingRptPolicyListSelection((PrivacyPolicyVo)policyList.get(policyIndex));
					}
				}
				
				// populate the form with the policy list
				userLocale = LocaleUtils.retrieveLocale(request);
				int numPolicies = populateCriteriaForm(entryForm, includeArchive, userLocale);
				// Negative only when no policies exist at all. The user is sent back rather than
				// reloaded, because this panel cannot offer a choice.
				if (numPolicies < 0) {
					error = new ActionError("rpt_groupmap_no_policies");
					errorForward = actionMapping.findForward("back");
					e = new WebappDisplayException(error, errorForward);
					throw e;
				}
				retValue = actionMapping.findForward("reload");
			} else if ("back".equals(action)) {
				// get the value chosen by the user and set it as the current selection
				ArrayList policyList = entryForm.getGroupMappingRptPolicyList();
				int policyIndex = entryForm.getGroupMappingRptPolicyIndex();
				if ((policyList != null) && (policyIndex < policyList.size())) {
					entryForm.setGroupMappingRptPolicyListSelection((PrivacyPolicyVo)policyList.get(policyIndex));
				}
				
				// user pressed the back button
				retValue = actionMapping.findForward("back");
			} else if ("cancel".equals(action)) {
				// user pressed the cancel button
				retValue = actionMapping.findForward("cancel");
			} else if ("ok".equals(action)) {
				// get the value chosen by the user and set it as the current selection
				ArrayList policyList = entryForm.getGroupMappingRptPolicyList();
				int policyIndex = entryForm.getGroupMappingRptPolicyIndex();
				if ((policyList != null) && (policyIndex < policyList.size())) {
					entryForm.setGroupMappingRptPolicyListSelection((PrivacyPolicyVo)policyList.get(policyIndex));
				}
				
				// The selection is stored as the policy object and not as the index. That lets
				// populateCriteriaForm find it again after the list changes or is re-filtered.
				if (entryForm.getGroupMappingRptPolicyListSelection() == null) {
					// no policy selected - reload the page
					error = new ActionError("rpt_groupmap_no_policies");
					// Here the forward is given explicitly. The "init" failure above forwards to
					// "back" instead.
					errorForward = actionMapping.findForward("reload");
					e = new WebappDisplayException(error, errorForward);
					throw e;
				}
				
				// user pressed the ok button
				retValue = actionMapping.findForward("ok");
			} else {
				// invalid input
				error = new ActionError("rpt_criteria_invalid_wizard_action");
				e = new WebappDisplayException(error);
				throw e;
			}	
		} catch (WebappDisplayException wde) {
			if (wde.getActionForward() != null) {
				errorForward = wde.getActionForward();
			} else {
				errorForward = actionMapping.findForward("reload");
			}
			errorForm = new WebappErrorForm(wde.getActionError(), errorForward);
			errorForm.setDataWarningFlag(true);
			retValue = setupError(errorForm, request);
		}
		
		// trace method exit
		recordPerformExit(log, retValue);
		return retValue;
	}
	
	
	//----------------//
	//----------------//
	//----------------//
	// helper methods //
	//----------------//
	//----------------//
	//----------------//
	
	
	/**
	 * Populate the form with the necessary data for this step in the criteria
	 * selection process.  
	 * 
	 * @param entryForm							the form to operate on
	 * @param includeArchive					the flag indicating whether to display all policies or only active policies
	 * @param userLocale						the user's current locale
	 * @return int								the number of policies displayed to the user, or -1 if there are none
	 * @throws WebappDisplayException			thrown to indicate a problem
	 */
	private int populateCriteriaForm(CriteriaEntryForm entryForm, boolean includeArchive, Locale userLocale)
		throws WebappDisplayException
	{
		// flag to mark whether it is okay to reload the panel
		boolean                loaded = false;
		// the number of policies displayed to the current user
		int                    numPolicies = 0;
		// reference to the current criteria
		CriteriaVo             criteria = null;
		// list of policy VOs
		ArrayList              policyList = null;
		
		// trace method entry
		if (log.isTracing(1024L)) {
			Object[] argArray = new Object[] {entryForm};
			log.entry(this, "populateCriteriaForm", "populateCriteriaForm(CriteriaEntryForm)", argArray);
		}
		
		// get the policy list so that we can populate the form
		policyList = getPolicyList(false, includeArchive);
		entryForm.setGroupMappingRptPolicyList(policyList);
		// The count is taken from the filtered list. It is updated below only when a hidden policy
		// gets inserted.
		numPolicies = policyList.size();
		
		// Check for an already loaded panel
		loaded = entryForm.getLoadedPanelFlag("groupMappingPanel");
		
		// access to the open criteria (if any)
		criteria = entryForm.getOpenCriteria();
		
		// set the value of the show/hide field
		setEntryFormShowHideProperty(entryForm, includeArchive);
		
		// see if the user selected an existing group mapping criteria 
		if ((!loaded) && (criteria != null) && (criteria.getReportType() == IReportType.GROUP_MAPPING_RPT)) {
			// this is an open existing set of criteria - we want to extract and load the current selections
			SelectionCriteria sc = null;
			GroupMappingCriteria gmc = null;
			PrivacyPolicyVo pVo = null;
			
			// extract the value of the criteria information selected by the user
			if (log.isTracing(512L)) {
				log.debug(this, "populateCriteriaForm", "The criteria have not been loaded from an open set and need to be");
			}
			sc = criteria.getCriteriaDetails();
			
			// cast it to the proper type so we can work with it
			gmc = (GroupMappingCriteria)(Object)sc;
			
			// access the privacy policy from the criteria object
			pVo = gmc.getPolicy();
			
			// see if the value is in the list of policies, and if so which one
			entryForm.setGroupMappingRptPolicyIndex(0);
			int policyIndex = findPolicyInList(policyList, pVo);
			if (policyIndex != -1) {
				entryForm.setGroupMappingRptPolicyIndex(policyIndex);
			}
			
			// check to see is the value is was found in the list or if the policy may have been stored
			if ((policyIndex == -1) && (!includeArchive)) {
				ArrayList allPolicyList = null;
				allPolicyList = getPolicyList(false, true);
				
				policyIndex = findPolicyInList(allPolicyList, pVo);
				if (policyIndex != -1) {
					// the policy appears to have been stored - add it to the list
					policyList = insertPolicyInArray(policyList, pVo, userLocale);
					entryForm.setGroupMappingRptPolicyList(policyList);
					// The index is searched again because insertPolicyInArray decides the
					// position, using the user locale.
					entryForm.setGroupMappingRptPolicyIndex(findPolicyInList(policyList, pVo));
					numPolicies = policyList.size();
				}
			}
			
			// set the fact that the panel has been loaded and should not be reloaded
			entryForm.setLoadedPanelFlag("groupMappingPanel", true);
		} else {
			// the open selection criteria has not changed (or is not a Group Mapping or is not set)
			PrivacyPolicyVo selectedPolicy = null;
			PrivacyPolicyVo pVoi = null;
			
			// no need to check for reload here, simply set the current values
			if (log.isTracing(512L)) {
				log.debug(this, "populateCriteriaForm", "The criteria have already been or don't need to be loaded from an open set");
			}
			
			// access the selected policy vo (if any)
			selectedPolicy = entryForm.getGroupMappingRptPolicyListSelection();
			
			// see if the selected policy is in the filtered list and where exactly it is
			entryForm.setGroupMappingRptPolicyIndex(0);
			// With no prior selection the index stays at 0.
			if (selectedPolicy != null) {
				int policyIndex = findPolicyInList(policyList, selectedPolicy);
				if (policyIndex != -1) {
					entryForm.setGroupMappingRptPolicyIndex(policyIndex);
				}
				
				// check to see is the value is was found in the list or if the policy may have been stored
				if ((policyIndex == -1) && (!includeArchive)) {
					ArrayList allPolicyList = null;
					allPolicyList = getPolicyList(false, true);
					
					policyIndex = findPolicyInList(allPolicyList, selectedPolicy);
					if (policyIndex != -1) {
						// the policy appears to have been stored - add it to the list
						policyList = insertPolicyInArray(policyList, selectedPolicy, userLocale);
						entryForm.setGroupMappingRptPolicyList(policyList);
						entryForm.setGroupMappingRptPolicyIndex(findPolicyInList(policyList, selectedPolicy));
						numPolicies = policyList.size();
					}
				}
			}
		}
		
		// check to see if there are policies to display to the user
		if (numPolicies == 0) {
			// we don't have any policies 
			if (includeArchive) {
				// we were displaying all policies - this is a problem
				numPolicies = -1;
			} else {
				// see if there are active/all policies - if there are, then the user must have previously selected to not see them
				int allPolicyListSize = getPolicyList(false, true).size();
				if (allPolicyListSize == 0) {
					// we were displaying only active policies and there are not any - this is a problem
					numPolicies = -1;
				}
			}
		}
		
		// trace method exit
		if (log.isTracing(2048L)) {
			Object[] retArray = new Object[] {new Integer(numPolicies)};
			log.exit(this, "populateCriteriaForm", "populateCriteriaForm(CriteriaEntryForm)", retArray);
		}
		
		// Returns -1 when no policy exists at all, otherwise the number displayed. A value of 0
		// means only archived policies exist and they are hidden.
		return numPolicies;
	}
	
	/**
	 * Get the current policy filter (active or all) based upon the request and user's preferences.
	 * If a filter is set in the request, then that overrides what the user's current preference is.
	 * 
	 * @param req		the servlet request
	 * @return boolean  the flag indicating whether to display all policies or only active policies
	 */
	private boolean getIncludeArchive(HttpServletRequest req)
	{
		// declaration
		String archivePolicy = null;
		boolean includeArchive = false;
		HttpSession session = null;
		GlobalPrefs prefForm = null;
		
		// retrieve the policy if the selection required a re-filter
		archivePolicy = req.getParameter("archivePolicy");
		
		// retrieve the global preferences
		prefForm = getGlobalPrefs(req);
		// A request parameter overrides the stored preference. Any value other than "show"
		// (ignoring case) means hide.
		if (archivePolicy == null) {
			// use what the user's global preference is for including older policies
			if (prefForm.getGroupMappingRptShowHideProperty()) {
				includeArchive = true;
			}
		} else if (archivePolicy.equalsIgnoreCase("show")) {
			// determine whether to show older policies based upon the request property
			includeArchive = true;
		}
		
		// set the show/hide preference based upon its current value
		prefForm.setGroupMappingRptShowHideProperty(includeArchive);
		
		return includeArchive;
	}
}
