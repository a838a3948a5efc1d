package com.ibm.btb.report.tool.actions;

import com.ibm.btb.report.api.valueobjs.CriteriaVo;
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
 * Action bean class which validates the name of the report criteria being created or changed before redirection into the corresponding wizard.
 * 
 */

public class EnterCriteriaInfoAction extends ReportToolAction implements IReportConstants, IReportMessageConstants 
{
	/**
	 * Required copyright statement.
	 */
	private static final String CR = "Licensed Materials - Property of Example Corp. All Rights Reserved.";

	/**
	 * Static value containing build information.
	 */
	private static final String BI = "$Revision: @(#)04 1.13 pm/code/webapp/src/com/ibm/btb/report/tool/actions/EnterCriteriaInfoAction.java, TUG_AUDIT, pm_1.2.3, 051018d 04/01/19 07:38:14 $";

	/**
	 * Initialize a static instance of the default log trace wrapper for this class.
	 * 
	 */
	private static final LogTraceWrapper log = new LogTraceWrapper("RPTTOOL");

	/**
	 * Maximum characters allowed in the name of a criteria object.
	 */
	private static final int MAX_CRITERIA_NAME_LENGTH = 50;
	
	/**
	 * Default constructor for EnterCriteriaInfoAction.
	 * 
	 */
	public EnterCriteriaInfoAction() 
	{
		if (log.isTracing(512L)) {
			log.debug(this, "EnterCriteriaInfoAction", "Called EnterCriteriaInfoAction() constructor");
		}
	}

	/**
	 * Action method which validates the criteria name and depending on the report type redirects to
	 * the corresponding wizard.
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
		String shortcut = null;

		// Trace entry into this method.
		recordPerformEntry(log, actionMapping, actionForm, request, response);

		try {
			// Retrieve the entry form from the action form.
			entryForm = (CriteriaEntryForm) actionForm;
			
			// Retrieve the portfolio shortcut flag from the parameters.
			shortcut = request.getParameter("portfolio");
			// Only the exact value "yes" turns the shortcut on. A missing parameter or any other
			// value turns it off, so the flag is reset on every request rather than kept from an
			// earlier one.
			if ("yes".equals(shortcut)) {
				entryForm.setPortfolioShortcut(true);
			} else {
				entryForm.setPortfolioShortcut(false);
			}

			// Retrieve the action parameter from the request.
			action = request.getParameter("action");

			// The action is compared exactly. Null, or any value other than "cancel" or "next",
			// falls through to the invalid-action error below.
			if ("cancel".equals(action)) {
				retValue = actionMapping.findForward("cancel");

			} else if ("next".equals(action)) {
				// Validate the criteria name.
				validateName(entryForm);
				
				// Based on the report type selected, return the appropriate ActionForward.
				retValue = selectWizardForward(actionMapping, entryForm);

			} else {
				// Invalid action was specified.
				error = new ActionError("rpt_criteria_invalid_wizard_action");
				// This is thrown rather than returned so that the catch block below picks the
				// retry panel and builds the error display in one place.
				e = new WebappDisplayException(error);
				throw e;
			}

		} catch (WebappDisplayException wde) {
			// Send the user back to the panel they came from, depending on the portfolio shortcut flag.
			if (entryForm.getPortfolioShortcut()) {
				// The retry panel follows the shortcut flag set at the start of this request, so
				// the user returns to the panel they entered from.
				errorForward = actionMapping.findForward("retry_portfolio");
			} else {
				errorForward = actionMapping.findForward("retry_normal");
			}
			
			// Setup the WebappErrorForm
			errorForm = new WebappErrorForm(wde.getActionError(), errorForward);
			// Every error raised by this action is shown with the data warning flag set.
			errorForm.setDataWarningFlag(true);

			// Setup output for error display.
			retValue = setupError(errorForm, request);
		}

		// Trace exit from this method.
		recordPerformExit(log, retValue);

		return retValue;
	}

	/**
	 * Method which validates the criteria name.
	 * 
	 * @param entryForm CriteriaEntryForm instance which contains criteria name.
	 * @exception WebappDisplayException Thrown if criteria name is null, empty, too long, or is a duplicate for the current criteria mode.
	 */
	private void validateName(CriteriaEntryForm entryForm)
		throws WebappDisplayException 
	{
		String name = null;
		int mode = 0;
		ActionError error = null;


		// Trace entry into this method.
		if (log.isTracing(1024L)) {
			Object[] argArray = { entryForm };
			log.entry(this, "validateName", "Entering validateName(CriteriaEntryForm)", argArray);
		}

		// Retrieve the criteria name from the entry form.
		name = entryForm.getName();
		
		// Retrieve the current mode of the criteria entry form.
		mode = entryForm.getEditMode();
		
		// Verify that the criteria name was specified.
		if ((name == null) || (name.trim().length() == 0)) {
			// If tracing log actionlevel information.
			if (log.isTracing(512L)) {
				// The name is trimmed before the check, so a name of only spaces counts as empty.
				log.debug(this, "validateName", "Criteria name is null or empty");
			}

			// No criteria name was specified.
			error = new ActionError("rpt_criteria_name_empty");
			throw new WebappDisplayException(error);
		}
		
		// Verify that the specified criteria name did not exceed the maximum length.
		if (name.trim().length() > MAX_CRITERIA_NAME_LENGTH) {
			// If tracing log actionlevel information.
			if (log.isTracing(512L)) {
				log.debug(this, "validateName", "Criteria name exceeds the maximum length");
			}

			// The criteria name is too long.
			error = new ActionError("rpt_criteria_name_length");
			// Length is measured after trimming. A 50-character name padded with spaces passes; 51
			// visible characters fail.
			throw new WebappDisplayException(error);
		}

		// Verify that the specified criteria name does not exist for a create (1) or create like (2).
		if ((mode == 1) || (mode == 2)) {
			// In create modes 1 and 2, any existing criteria with the trimmed name is rejected.
			// The comparison is case-sensitive against the stored names as they are. Modes other
			// than 1, 2 and 3 skip the duplicate check entirely.
			ArrayList criteriaList = getCriteriaList();
			CriteriaVo criteriaItem = null;

			// Loop through the criteria list.
			for (int i = 0; i < criteriaList.size(); i++) {
				criteriaItem = (CriteriaVo)criteriaList.get(i);
				
				// Verify that criteria names differ for create and create like.
				if (name.trim().equals(criteriaItem.getName())) {
					// If tracing log actionlevel information.
					if (log.isTracing(512L)) {
						log.debug(this, "validateName", "Criteria name already exists for a create or create like");
					}
				
					// The criteria name already exists.
					error = new ActionError("rpt_criteria_name_duplicate");
					throw new WebappDisplayException(error);					
				}
			}
		} else if (mode == 3) {
			// Change mode.
			CriteriaVo openCriteria = entryForm.getOpenCriteria();
			ArrayList criteriaList = getCriteriaList();
			CriteriaVo criteriaItem = null;
			
			// Loop through the criteria list.
			for (int i = 0; i < criteriaList.size(); i++) {
				// In change mode, a match is allowed only when it is the open criteria's own name.
				// Keeping the name unchanged passes, but taking another criteria's name fails. For
				// example, with the open criteria named "A" and the list holding "A" and "B", "A"
				// passes and "B" is a duplicate.
				criteriaItem = (CriteriaVo)criteriaList.get(i);
				
				// Verify that criteria names only differ if the name is on the open criteria object. 
				if (name.trim().equals(criteriaItem.getName()) && (! criteriaItem.getName().equals(openCriteria.getName()))) {
					// If tracing log actionlevel information.
					if (log.isTracing(512L)) {
						log.debug(this, "validateName", "Criteria name already exists for a change");
					}
				
					// The criteria name already exists.
					error = new ActionError("rpt_criteria_name_duplicate");
					throw new WebappDisplayException(error);					
				}
			}			
		}
		
		// Trace exit from this method.
		if (log.isTracing(2048L)) {
			log.exit(this, "validateName", "Exiting validateName(CriteriaEntryForm)");
		}
	}

	/**
	 * Method which determines report type and delegates to the appropriate ActionForward.
	 * 
	 * @param actionMapping ActionMapping used for forward lookup.
	 * @param entryForm CriteriaEntryForm which contains report type.
	 * @return ActionForward for the wizard selected based on the report type.
	 * @exception WebappDisplayException Thrown if report type is not recognized.
	 */
	private ActionForward selectWizardForward(ActionMapping actionMapping, CriteriaEntryForm entryForm)
		throws WebappDisplayException 
	{
		ActionForward retValue = null;
		ActionError error = null;
		int type = 0;

		// Trace entry into this method.
		if (log.isTracing(1024L)) {
			Object[] argArray = { actionMapping, entryForm };
			log.entry(this, "selectWizardForward", "Entering selectWizardForward(ActionMapping, CriteriaEntryForm)", argArray);
		}

		// Get the type of report to be run.
		type = entryForm.getReportType();

		// Based on the type, return the appropriate ActionForward.
		if (type == 1) {
			// Report type codes 1 to 7 each map to one wizard forward. Any other value raises the
			// invalid-report-type error, which perform turns into a return to the retry panel.
			retValue = actionMapping.findForward("privacy_policy");
		} else if (type == 2) {
			retValue = actionMapping.findForward("pii_type");
		} else if (type == 3) {
			retValue = actionMapping.findForward("monitor");
		} else if (type == 4) {
			retValue = actionMapping.findForward("group_mapping");
		} else if (type == 5) {
			retValue = actionMapping.findForward("global_access");
		} else if (type == 6) {
			retValue = actionMapping.findForward("individual_access");
		} else if (type == 7) {
			retValue = actionMapping.findForward("datauser_access");
		} else {
			// Invalid type was specified.
			error = new ActionError("rpt_criteria_invalid_report_type");
			throw new WebappDisplayException(error);								
		}

		// Trace exit from this method.
		if (log.isTracing(2048L)) {
			Object[] retArray = { retValue };

			log.exit(this, "selectWizardForward", "Exiting selectWizardForward(ActionMapping, CriteriaEntryForm)", retArray);
		}

		// Never null for a recognised type code unless the mapping lacks the named forward.
		return retValue;
	}
}
