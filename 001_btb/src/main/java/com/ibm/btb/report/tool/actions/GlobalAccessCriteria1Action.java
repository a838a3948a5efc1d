package com.ibm.btb.report.tool.actions;

import com.ibm.btb.report.api.constants.IReportType;
import com.ibm.btb.report.api.criteria.GlobalAccessCriteria;
import com.ibm.btb.report.api.criteria.SelectionCriteria;
import com.ibm.btb.report.api.valueobjs.CriteriaVo;
import com.ibm.btb.report.api.valueobjs.MonitorVo;
import com.ibm.btb.report.tool.forms.CriteriaEntryForm;
import com.ibm.btb.report.tool.forms.GlobalAccessEntryForm;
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
 * Action bean class which is used to store the monitor selections made on
 * the Global Access wizard panel one.
 * 
 */
public class GlobalAccessCriteria1Action extends ReportToolAction implements IReportConstants, IReportMessageConstants 
{
	/**
	 * Required copyright statement.
	 */
	private static final String CR = "Licensed Materials - Property of Example Corp. All Rights Reserved.";

	/**
	 * Static value containing build information.
	 */
	private static final String BI = "$Revision: @(#)03 1.5 pm/code/webapp/src/com/ibm/btb/report/tool/actions/GlobalAccessCriteria1Action.java, TUG_AUDIT, pm_1.2.3, 051018d 03/07/22 09:30:00 $";

	/**
	 * Initialize a static instance of the default log trace wrapper for this class.
	 * 
	 */
	private static final LogTraceWrapper log = new LogTraceWrapper("RPTTOOL");

	/**
	 * Creates a new instance of GlobalAccessCriteria1Action.
	 */	
	public GlobalAccessCriteria1Action() 
	{
		if (log.isTracing(512L)) {
			log.debug(this, "GlobalAccessCriteria1Action", "Called GlobalAccessCriteria1Action() constructor");
		}
	}

	/**
	 * Action method which populates the monitor list for the first panel of the global
	 * access wizard.
	 * 
	 * @param actionMapping An instance of ActionMapping.
	 * @param actionForm An instance of ActionForm.
	 * @param request An instance of HttpServletRequest.
	 * @param response An instance of HttpServletResponse.
	 * @return An instance of ActionForward indicationg the webapp forward that will be taken.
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
		CriteriaEntryForm entryForm = null;
		String action = null;
		
		// Trace entry into this method.
		recordPerformEntry(log, actionMapping, actionForm, request, response);
		
		// The noDeletedMonitors session attribute is cleared first on every request so that it
		// reflects only the list loaded by this request. populateCriteriaForm sets it again when
		// no deleted monitor is found.
		try {
			// Make sure noDeletedMonitors is not set.
			request.getSession().removeAttribute("noDeletedMonitors");
	
			// Retrieve the entry form from the action form.
			entryForm = (CriteriaEntryForm)actionForm;
			
			// Retrieve the action parameter from the request.
			action = request.getParameter("action");
			
			if ("init".equals(action)) {
				GlobalPrefs prefs = getGlobalPrefs(request);
				int numMonitors;

				String flag = request.getParameter("hide");
				// The hide preference changes only when the request carries a "hide" parameter.
				// Any value other than exactly "true" clears it, and without the parameter the
				// stored preference is used unchanged.
				if (flag != null) {
					if (flag.equals("true")) {
						prefs.setRptHideDeletedMonitors(true);
					} else {
						prefs.setRptHideDeletedMonitors(false);
					}
					
					// If tracing log action-level information.
					if (log.isTracing(512L)) {
						log.debug(this, "populateCriteriaForm", "Setting rptHideDeletedMonitors to " + prefs.getRptHideDeletedMonitors());
					}

					// The preference is saved before the list is populated, so the choice persists
					// beyond this request.
					setGlobalPrefs(prefs, request);
				}	
			
				// Populate the list of monitors in the criteria form.
				numMonitors = populateCriteriaForm(entryForm, request, prefs.getRptHideDeletedMonitors());
				
				// With no historical monitors there is nothing to select. The exception carries
				// the "back" forward so the error returns to the previous panel instead of
				// reloading this one.
				if (numMonitors <= 0) {
					errorForward = actionMapping.findForward("back");
					
					// No monitors were found for selection.
					error = new ActionError("rpt_global_no_monitors");
					throw new WebappDisplayException(error, errorForward);
				}
				
				// Return the reloaded version of this panel.
				retValue = actionMapping.findForward("reload");
				
			} else if ("next".equals(action)) {
				// Validate the input on the panel.
				validateInput(entryForm);

				// Retrieve the next panel.
				retValue = actionMapping.findForward("next");

			} else if ("back".equals(action)) {
				retValue = actionMapping.findForward("back");

			} else if ("cancel".equals(action)) {
				retValue = actionMapping.findForward("cancel");
				
			} else {
				// Invalid action was specified.
				error = new ActionError("rpt_criteria_invalid_wizard_action");
				e = new WebappDisplayException(error);
				throw e;
			}
		} catch (WebappDisplayException wde) {
			// Setup the WebappErrorForm
			if (wde.getActionForward() != null) {
				// An error that carries its own forward keeps it. All others return to this panel
				// reloaded.
				errorForward = wde.getActionForward(); 
			} else {
				errorForward = actionMapping.findForward("reload");
			}

			errorForm = new WebappErrorForm(wde.getActionError(), errorForward);
			errorForm.setDataWarningFlag(true);

			// Setup output for error display.
			retValue = setupError(errorForm, request);
		}

		// Trace exit from this method.
		recordPerformExit(log, retValue);
		
		return retValue;
	}

	/**
	 * Method which fills the global access form with the historical monitor list and the
	 * indices of the selected monitors.
	 * 
	 * @param entryForm Entry form containing monitors and selections.
	 * @param request The current request.
	 * @param hideFlag Whether deleted monitors should be hidden.
	 * @return The number of historical monitors.
	 */
	private int populateCriteriaForm(CriteriaEntryForm entryForm, HttpServletRequest request, boolean hideFlag) 
		throws WebappDisplayException
	{
		GlobalAccessEntryForm globalAccessForm = null;
		ArrayList monitorList = null;
		int numMonitors = 0;
		boolean loaded = false;
		boolean deletedMonExists = false;
		CriteriaVo criteria = null;

		// Trace entry into this method.
		if (log.isTracing(1024L)) {
			Object[] argArray = { entryForm };
			log.entry(this, "populateCriteriaForm", "Entering populateCriteriaForm(CriteriaEntryForm)", argArray);
		}
		
		// Get the historical monitor list.
		monitorList = getHistoricalMonitorList();
		if (log.isTracing()) {
			log.debug(this, "populateCriteriaForm", "List of historicial monitors: " + monitorList.toString());
		}
		
		// Get the number of monitors in current monitor list.
		numMonitors = monitorList.size();
		
		// Get the global access panel one form from the overall criteria entry form.
		globalAccessForm = entryForm.getGlobalAccessForm();
		
		// Retrieve the loaded flag.
		loaded = entryForm.getLoadedPanelFlag("globalAccess1");
		
		// Retriever the open criteria object.
		criteria = entryForm.getOpenCriteria();

		// If the panel has not been loaded yet and an open global access criteria exists, take the selections from it.
		if ((! loaded) && (criteria != null) && (criteria.getReportType() == IReportType.GLOBAL_ACCESS_RPT)) {
			// Selections are copied from the open criteria only on the first load of this panel.
			// After that, the loaded flag keeps later reloads from overwriting the user's own
			// choices.
			SelectionCriteria selectionCriteria = null;
			GlobalAccessCriteria globalAccessCriteria = null;
			ArrayList criteriaMonitorList = null;
			int[] monitorSelection = null;
			MonitorVo monitor = null;
			MonitorVo otherMonitor = null;

			// If tracing, log this occurance.
			if (log.isTracing(512L)) {
				log.debug(this, "populateCriteriaForm", "The monitor selections will be made from the open set of criteria");
			}
			
			// If it is open, set the selections accordingly.
			selectionCriteria = criteria.getCriteriaDetails();
			// The report type was checked as 5 above, so the details are cast to
			// GlobalAccessCriteria.
			globalAccessCriteria = (GlobalAccessCriteria)selectionCriteria;
			criteriaMonitorList = globalAccessCriteria.getMonitorList();
			
			// Initialize the monitor index array.
			monitorSelection = new int[numMonitors];
			
			// Loop through the current monitor list and set the selection index.
			for (int i = 0; i < numMonitors; i++) {
				// Each slot holds its own index when that monitor is selected and -1 otherwise.
				// For example, with four monitors where the second and fourth are selected, the
				// result is {-1, 1, -1, 3}.
				monitorSelection[i] = -1;
				monitor = (MonitorVo)monitorList.get(i);
				
				// Check to see there is a deleted monitor
				if (! deletedMonExists) {
					// A deployment status of 3 marks a deleted monitor.
					if (monitor.getDeploymentStatus() == 3) {
					    System.out.println ("FOUND DELETED MONITOR: " + monitor.getName()); 
						// Once one deleted monitor is found, the status check is skipped for the
						// rest of the list.
						deletedMonExists = true;
					}
				}
				
				// Check all currently selected monitors.
				for (int j = 0; j < criteriaMonitorList.size(); j++) {
					otherMonitor = (MonitorVo)criteriaMonitorList.get(j);
					
					// Matching relies on MonitorVo.equals, so selected monitors line up with list
					// entries by equality, not by position.
					if (monitor.equals(otherMonitor)) {
						// This is the matching monitor so set the selection index.
						monitorSelection[i] = i;
					}
				}
			}
			
			// The monitor selection array has been created so set the property on the form.
			globalAccessForm.setMonitorIndices(monitorSelection);
			
			// Set the loaded flag on the entry form.
			entryForm.setLoadedPanelFlag("globalAccess1", true);
		} else {
			// The indices are rebuilt from the form's current selections against the freshly read
			// monitor list, so they follow that list's order.
			ArrayList selectedMonitors = null;
			int[] monitorIndices = null;
			MonitorVo monitor = null;
			MonitorVo otherMonitor = null;

			// If tracing, log this occurance.
			if (log.isTracing(512L)) {
				log.debug(this, "populateCriteriaForm", "The monitor selections have already been made from an open set of criteria or do not need to be.");
			}
			
			// Retrieve the list of selected monitors.
			selectedMonitors = globalAccessForm.getMonitorSelections();
			if (log.isTracing(512L)) {
				log.debug(this, "populateCriteriaForm", "List of selected monitors: " + selectedMonitors.toString());
			}

			// Initialize the monitor index array.
			monitorIndices = new int[numMonitors];
			
			// Set the index of each selected monitor.
			for (int i = 0; i < numMonitors; i++) {
				// Same index layout as above: the monitor's own position when selected, -1 when
				// not.
				monitorIndices[i] = -1;
				monitor = (MonitorVo)monitorList.get(i);
				
				// Check to see there is a deleted monitor
				if (! deletedMonExists) {
					// A deployment status of 3 marks a deleted monitor.
					if (monitor.getDeploymentStatus() == 3) {
					    System.out.println ("FOUND DELETED MONITOR: " + monitor.getName()); 
						deletedMonExists = true;
					}
				}
				
				// Check all currently selected monitors.
				for (int j = 0; j < selectedMonitors.size(); j++) {
					otherMonitor = (MonitorVo)selectedMonitors.get(j);
					
					if (otherMonitor.equals(monitor)) {
						// This is the matching monitor so set the selection index.
						monitorIndices[i] = i;
					}
				}			
			}
			
			// The monitor selection array has been created so set the property on the form.
			globalAccessForm.setMonitorIndices(monitorIndices);
		}

		// Set the monitor list in the entry form.
		globalAccessForm.setMonitorList(monitorList);
		
		if ((hideFlag) && (deletedMonExists)) {
			// Hiding runs only after the full list is set on the form, and only when a deleted
			// monitor exists to remove.
			hideMonitors(globalAccessForm);
		}
		
		if (!deletedMonExists) {
			// This attribute is set only when no monitor in the list has deployment status 3.
			request.getSession().setAttribute("noDeletedMonitors", "true");
		}

		// Trace exit from this method.
		if (log.isTracing(2048L)) {
			Object[] retArray = { new Integer(numMonitors) };
			log.exit(this, "populateCriteriaForm", "Exiting populateCriteriaForm(CriteriaEntryForm)", retArray);
		}
		
		// The count covers the full list before any hiding. A list made up entirely of deleted
		// monitors therefore still passes the empty check in perform, even with hiding on.
		return numMonitors;
	}

	/**
	 * Method which validates the input selections on the criteria panel.
	 * 
	 * @param entryForm The CriteriaEntryForm of which the input selections will be validated.
	 * @exception WebappDisplayException Thrown if there was an invalid state on the panel.
	 */
	private void validateInput(CriteriaEntryForm entryForm) 
		throws WebappDisplayException 
	{
		ActionError ae = null;
		GlobalAccessEntryForm globalAccessForm = null;
		ArrayList selectedMonitors = null;

		// Trace entry into this method.
		if (log.isTracing(1024L)) {
			Object[] argArray = { entryForm };
			log.entry(this, "validateInput", "Entering validateInput(CriteriaEntryForm)", argArray);
		}

		// Get the global access panel one form from the overall criteria entry form.
		globalAccessForm = entryForm.getGlobalAccessForm();
		
		// Get the current list of selected monitors.
		selectedMonitors = globalAccessForm.getMonitorSelections();
		
		// A null or empty selection blocks moving to the next panel. Because this exception
		// carries no forward, perform reloads this panel with the error.
		if ((selectedMonitors == null) || (selectedMonitors.size() <= 0)) {
			// If no monitors were specified as input, return a WebappDisplayException.
			ae = new ActionError("rpt_global_no_monitors_selected");
			throw new WebappDisplayException(ae);
		}
		
		// Trace exit from this method.
		if (log.isTracing(2048L)) {
			log.exit(this, "validateInput", "Exiting validateInput(CriteriaEntryForm)");
		}
	}
}
