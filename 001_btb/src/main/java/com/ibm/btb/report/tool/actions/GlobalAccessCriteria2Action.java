package com.ibm.btb.report.tool.actions;

import com.ibm.btb.report.api.constants.IReportType;
import com.ibm.btb.report.api.criteria.GlobalAccessCriteria;
import com.ibm.btb.report.api.criteria.SelectionCriteria;
import com.ibm.btb.report.api.valueobjs.CriteriaVo;
import com.ibm.btb.report.tool.forms.CriteriaEntryForm;
import com.ibm.btb.report.tool.forms.DateTimeEntryForm;
import com.ibm.btb.report.tool.forms.GlobalAccessEntryForm;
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

/**
 * Wizard step that collects the time window and record filter for a global access report (report
 * type 5), and validates that input before the wizard moves on.
 */
public class GlobalAccessCriteria2Action
	extends ReportToolAction
	implements IReportConstants, IReportMessageConstants
{
	private static final String CR = "Licensed Materials - Property of Sample Vendor 5724-C07 (c) Copyright Sample Vendor  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor. ";
	private static final String BI = "$Revision: @(#)04 1.3 pm/code/webapp/src/com/ibm/btb/report/tool/actions/GlobalAccessCriteria2Action.java, TUG_AUDIT, pm_1.2.3, 051018d 04/02/28 19:46:58 $";

	// get a handle on the trace and logging facility
	private static final LogTraceWrapper log = new LogTraceWrapper("RPTTOOL");

	/**
	 * Constructor for the GlobalAccessCriteria2Action object
	 */
	public GlobalAccessCriteria2Action()
	{
		if (log.isTracing(512L)) {
			log.debug(this, "GlobalAccessCriteria2Action", "Called GlobalAccessCriteria2Action() constructor");
		}
	}

	/**
	 * The perform method of the GlobalAccessCriteria2Action Action.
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
		
		// trace method entry
		recordPerformEntry(log, actionMapping, actionForm, request, response);
		
		try {
			// cast to the proper type so we can work with it
			entryForm = (CriteriaEntryForm)actionForm;
			
			// retrieve the necessary data from the request
			action = request.getParameter("action");
			
			if ("init".equals(action)) {
				// first pass through - set things up properly
				populateCriteriaForm(entryForm, LocaleUtils.retrieveLocale4ReportDates(request));
				retValue = actionMapping.findForward("reload");
			} else if ("back".equals(action)) {
				// user pressed the back button
				retValue = actionMapping.findForward("back");
			} else if ("ok".equals(action)) {
				// validate the input data
				validateInput(entryForm, LocaleUtils.retrieveLocale4ReportDates(request));
				// Reached only when validateInput returns without throwing. Any failed check has
				// already been redirected to the error handling below.
				retValue = actionMapping.findForward("ok");
			} else if ("cancel".equals(action)) {
				// user pressed the cancel button
				retValue = actionMapping.findForward("cancel");
			} else {
				// invalid input
				error = new ActionError("rpt_criteria_invalid_wizard_action");
				e = new WebappDisplayException(error);
				// An unknown or missing "action" parameter, including null, ends up here and is
				// shown as a data warning on the reload page.
				throw e;
			}	
		} catch (WebappDisplayException wde) {
			// A forward carried by the exception takes priority. Without one, the error is shown
			// by reloading this same panel.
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
		// On error this is the forward returned by setupError, not a mapping forward.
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
	 * @param entryForm		the form to operate on
	 * @param userLocale	the user's current locale
	 * @throws WebappDisplayException	thrown to indicate a problem
	 */
	private void populateCriteriaForm(CriteriaEntryForm entryForm, Locale userLocale)
		throws WebappDisplayException
	{
		// Data structure declarations
		GlobalAccessEntryForm globalAccessForm = null;
		DateTimeEntryForm      startForm  = null;
		DateTimeEntryForm      endForm    = null;
		// flag to mark whether it is okay to reload the panel
		boolean                loaded = false;
		// reference to the current criteria
		CriteriaVo             criteria = null;
		
		// trace method entry
		if (log.isTracing(1024L)) {
			Object[] argArray = new Object[] {entryForm};
			log.entry(this, "populateCriteriaForm", "Entering populateCriteriaForm(CriteriaEntryForm)", argArray);
		}
		
		// Check for an already loaded panel
		loaded = entryForm.getLoadedPanelFlag("globalAccess2");
		
		// access to the open criteria (if any)
		criteria = entryForm.getOpenCriteria();
		
		// access to the current global access form
		globalAccessForm = entryForm.getGlobalAccessForm();
		startForm  = globalAccessForm.getStartTime();
		endForm    = globalAccessForm.getEndTime();
		
		// see if the user selected an existing global access criteria 
		if ((!loaded) && (criteria != null) && (criteria.getReportType() == IReportType.GLOBAL_ACCESS_RPT)) {
			// this is an open existing set of criteria - we want to extract and load the current selections
			SelectionCriteria sc = null;
			GlobalAccessCriteria gac = null;
			
			// extract the selection criteria information
			sc = criteria.getCriteriaDetails();
			
			// cast it to the proper type so we can work with it
			gac = (GlobalAccessCriteria)(Object)sc;
			
			// make the selections for the proper panels
			
			if (log.isTracing(512L)) {
				log.debug(this, "populateCriteriaForm", "The criteria selections will be made from the open set of criteria");
			}
			
			// see if this is an absolute or relative time selection
			globalAccessForm.setAbsoluteTime(gac.getAbsoluteTime());
			
			// see if the all records or only failed records flag has been set
			globalAccessForm.setAllRecords(gac.getAllRecords());
			
			// Only the fields for the saved mode are loaded. The fields for the other mode keep
			// their current form values.
			if (gac.getAbsoluteTime()) {
				// Populate absolute time
				startForm.loadDateTime(gac.getAbsoluteStartTime(), userLocale);
				endForm.loadDateTime(gac.getAbsoluteEndTime(), userLocale);
			} else {
				// Populate relative time
				globalAccessForm.setRelativeType(gac.getRelativeType());
				// The relative value is held as text on the form so that validateInput can check
				// it as user input.
				globalAccessForm.setRelativeValue(String.valueOf(gac.getRelativeValue()));
			}
			
			// set the fact that the panel has been loaded and should not be reloaded
			entryForm.setLoadedPanelFlag("globalAccess2", true);
		}
		
		// trace method exit
		if (log.isTracing(2048L)) {
			log.exit(this, "populateCriteriaForm", "Exiting populateCriteriaForm(CriteriaEntryForm)");
		}
	}
	
	/**
	 * validate the input from the form before moving on to the next step in the criteria
	 * selection process.
	 * 
	 * @param entryForm			the current entry form
	 * @param userLocale		the user's current locale
	 * @throws WebappDisplayException	thrown to indicate a problem
	 */
	private void validateInput(CriteriaEntryForm entryForm, Locale userLocale)
		throws WebappDisplayException
	{
		// Data structure declarations
		ActionError  ae = null;
		GlobalAccessEntryForm globalAccessForm = null;
		DateTimeEntryForm      startForm     = null;
		DateTimeEntryForm      endForm       = null;
		Date                   startDate     = null;
		Date                   startTime     = null;
		Date                   endDate       = null;
		Date                   endTime       = null;
		
		// trace method entry
		if (log.isTracing(1024L)) {
			Object[] argArray = new Object[] {entryForm, userLocale};
			log.entry(this, "validateInput", "Entering validateInput(CriteriaEntryForm, Locale)", argArray);
		}
		
		// access to the global access form
		globalAccessForm = entryForm.getGlobalAccessForm();
		startForm  = globalAccessForm.getStartTime();
		endForm    = globalAccessForm.getEndTime();
			
		// Only the fields of the chosen mode are checked. Absolute mode ignores the relative
		// value, and relative mode ignores both date/time forms.
		if (globalAccessForm.getAbsoluteTime()) {
			// ensure the appropriate values are not empty
			if ((startForm.getDateText() == null) || 
				(startForm.getDateText().trim().equals("")))
			{
				// The empty checks run in a fixed order: start date, start time, end date, end
				// time. Only the first failure is reported, because each one throws.
				ae = new ActionError("rpt_global_start_date_empty");
				throw new WebappDisplayException(ae);
			}
			if ((startForm.getTimeText() == null) || 
				(startForm.getTimeText().trim().equals("")))
			{
				ae = new ActionError("rpt_global_start_time_empty");
				throw new WebappDisplayException(ae);
			}
			if ((endForm.getDateText() == null) || 
				(endForm.getDateText().trim().equals("")))
			{
				ae = new ActionError("rpt_global_end_date_empty");
				throw new WebappDisplayException(ae);
			}
			if ((endForm.getTimeText() == null) || 
				(endForm.getTimeText().trim().equals("")))
			{
				ae = new ActionError("rpt_global_end_time_empty");
				throw new WebappDisplayException(ae);
			}
			
			// validate the information in the form
			startDate = startForm.validateDate(userLocale);
			if (startDate == null) {
				ae = new ActionError("rpt_global_start_date_invalid");
				throw new WebappDisplayException(ae);
			}
			startTime = startForm.validateTime(userLocale);
			if (startTime == null) {
				ae = new ActionError("rpt_global_start_time_invalid");
				throw new WebappDisplayException(ae);
			}
			// The start value is combined and stored before the end fields are parsed, so an
			// invalid end date leaves the start value already stored on the form.
			startForm.combineAndStore(startDate, startTime, userLocale);
			endDate = endForm.validateDate(userLocale);
			if (endDate == null) {
				ae = new ActionError("rpt_global_end_date_invalid");
				throw new WebappDisplayException(ae);
			}
			endTime = endForm.validateTime(userLocale);
			if (endTime == null) {
				ae = new ActionError("rpt_global_end_time_invalid");
				throw new WebappDisplayException(ae);
			}
			endForm.combineAndStore(endDate, endTime, userLocale);
			
			// check the end time to make sure it is after the start time
			if (startForm.getParsedDateTime() >= endForm.getParsedDateTime()) {
				ae = new ActionError("rpt_global_range_invalid");
				throw new WebappDisplayException(ae);
			}
		} else {
			// ensure the value is not empty
			if ((globalAccessForm.getRelativeValue() == null) || 
				(globalAccessForm.getRelativeValue().trim().equals("")))
			{
				ae = new ActionError("rpt_global_relative_empty");
				throw new WebappDisplayException(ae);
			}
			
			// ensure the value is valid 
			if (!globalAccessForm.validateRelativeValue()) {
				ae = new ActionError("rpt_global_relative_invalid");
				throw new WebappDisplayException(ae);
			}
		}
		
		// trace method exit
		if (log.isTracing(2048L)) {
			log.exit(this, "validateInput", "Exiting validateInput(CriteriaEntryForm, Locale)");
		}
	}
}
