package com.ibm.btb.report.tool.actions;

import com.ibm.btb.report.api.constants.IReportType;
import com.ibm.btb.report.api.criteria.DataUserAccessCriteria;
import com.ibm.btb.report.api.criteria.SelectionCriteria;
import com.ibm.btb.report.api.valueobjs.CriteriaVo;
import com.ibm.btb.report.tool.forms.CriteriaEntryForm;
import com.ibm.btb.report.tool.forms.DataUserAccessEntryForm;
import com.ibm.btb.report.tool.forms.DateTimeEntryForm;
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
 *
 * This class processes the data user access time criteria panel of the criteria wizard. 
 * 
 */
public class DataUserAccessCriteria3Action extends ReportToolAction implements IReportConstants, IReportMessageConstants{

	private static final String CR = "Licensed Materials - Property of IBM " +
									 "5724-C07 (c) Copyright IBM Corp.  2001, 2004 " +
									 "All Rights Reserved " +
									 "US Government Users Restricted Rights - Use, duplication or disclosure " +
									 "restricted by GSA ADP Schedule Contract with IBM Corp. ";

	private static final String BI = "$Revision: @(#)27 1.4 " +
                 "pm/code/webapp/src/com/ibm/btb/report/tool/actions/" +
                 "DataUserAccessCriteria3Action.java, TUG_AUDIT, pm_1.2.3, " +
                 "051018d 04/02/28 19:48:01 $";

	private static final LogTraceWrapper log =
		new LogTraceWrapper("RPTTOOL");

	/**
	 * Constructor.
	 */
	public DataUserAccessCriteria3Action() {
		if(log.isTracing(512L)){
			log.debug(this,"DataUserAccessCriteria3Action",
				"Called DataUserAccessCriteria3Action() constructor");
		}
	}

	/**
	 * Method which is called by the Struts framework to perform processing.
	 * 
	 * @param    actionMapping   ActionMapping object which specifies the 
	 * ActionForward (JSP page) that will be going to next. 
	 * @param   actionForm the criteria entry form of the wizard
	 * @param   request   the HTTP request being processed   
	 * @return ActionForward object the JSP page to be displayed next
	 * @exception java.io.IOException
	 * @exception javax.servlet.ServletException
	 */
	public ActionForward perform(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response)throws IOException,ServletException{

		// Every path either assigns a forward or throws WebappDisplayException, so retValue is
		// never left null on a normal exit.
		ActionForward retValue = null;
		ActionError error = null;
		ActionForward errorForward = null;
		WebappErrorForm errorForm = null;
		WebappDisplayException e = null;
		CriteriaEntryForm entryForm = null;
		String action = null;

		recordPerformEntry(log,actionMapping,actionForm,request,response);
		/** 
		 *If this is the first time into the wizard, populate the form from
		 *the open criteria. 
		 */
		try{
			entryForm = (CriteriaEntryForm)actionForm;
			action = request.getParameter("action");

			// The action parameter drives the wizard; a missing or unknown value falls to the
			// final branch and reports an invalid wizard action.
			if("init".equals(action)){

				log.debug(this,"DataUserAccessCriteria3Action",
				"Wizard init action");
                
				// Init only loads form fields and reloads this panel; no validation runs here.
				populateCriteriaForm(entryForm, 
									 LocaleUtils.retrieveLocale4ReportDates(request));
				retValue = actionMapping.findForward("reload");

			}else if("back".equals(action)){
			
				log.debug(this,"DataUserAccessCriteria3Action",
					"Wizard back action");
				retValue = actionMapping.findForward("back");
			
			}else if("ok".equals(action)){
			
				log.debug(this,"DataUserAccessCriteria3Action",
					"Wizard ok action");

				// Validation runs before the ok forward is chosen, so any failure leaves retValue
				// unset and the catch block decides the page instead.
				validateInput(entryForm, LocaleUtils.retrieveLocale4ReportDates(request));
				retValue = actionMapping.findForward("ok");
			
			}else if("cancel".equals(action)){

				log.debug(this,"DataUserAccessCriteria3Action",
					"Wizard cancel action");
				retValue = actionMapping.findForward("cancel");

			}else{

				log.debug(this,"DataUserAccessCriteria3Action",
					"Wizard invalid action");
				error = new ActionError("rpt_criteria_invalid_wizard_action");
				e = new WebappDisplayException(error);
				throw e;
			}

			/**
			 * An exception occurred so display the error page
			 */
		}catch(WebappDisplayException wde){

			log.debug(this,"DataUserAccessCriteria3Action",
				"WebappDisplayException");

			// A forward carried by the exception takes priority; otherwise the user is returned to
			// this panel to correct the input.
			if(wde.getActionForward()!=null){
				errorForward = wde.getActionForward();
			}else{
				errorForward = actionMapping.findForward("reload");
			}

			errorForm = new WebappErrorForm(wde.getActionError(),errorForward);
			// The flag is set on every error from this panel, including an invalid wizard action.
			errorForm.setDataWarningFlag(true);
			retValue = setupError(errorForm,request);
		}
		recordPerformExit(log,retValue);
		return retValue;
	}

	/**
	 * This method sets the transient form bean with the information
	 * that was gathered when the wizard was first entered.
	 * 
	 * @param entryForm - transient form bean for the wizard operation 
	 */
	private void populateCriteriaForm(CriteriaEntryForm entryForm, Locale userLocale)
		throws WebappDisplayException{

		DataUserAccessEntryForm dataUserAccessForm = null;
		DateTimeEntryForm startForm = null;
		DateTimeEntryForm endForm = null;
		boolean loaded = false;
		CriteriaVo criteria = null;


		if(log.isTracing(1024L)){
			Object[] argArray = new Object[1];
			argArray[0] = entryForm;
			log.entry(this,"populateCriteriaForm",
				"Entering populateCriteriaForm(CriteriaEntryForm)",argArray);
		}

		// The panel flag makes loading from the open criteria happen at most once, so returning to
		// the panel keeps what the user already typed.
		loaded = entryForm.getLoadedPanelFlag("dataUserAccess3");
		criteria = entryForm.getOpenCriteria();
		dataUserAccessForm = entryForm.getDataUserAccessForm();
		startForm = dataUserAccessForm.getStartTime();
		endForm = dataUserAccessForm.getEndTime();

		//We have not enter this panel before
		if(!loaded){

			// Only criteria whose report type is DATAUSER_ACCESS_RPT are read here; with no open criteria, or
			// another type, the form keeps its existing values and the flag stays unset.
			if((criteria != null)&&(criteria.getReportType()==IReportType.DATAUSER_ACCESS_RPT)){

				SelectionCriteria sc = null;
				DataUserAccessCriteria duac = null;

				/// load from open criteria
				sc = criteria.getCriteriaDetails();
				// The cast assumes DATAUSER_ACCESS_RPT always carries DataUserAccessCriteria details;
				// any other details object would throw ClassCastException.
				duac = (DataUserAccessCriteria)sc;
				if(log.isTracing(512L)){
					log.debug(this,"populateCriteriaForm",
					"The criteria selections will be made from the open set of criteria");
				}

				dataUserAccessForm.setAbsoluteTime(duac.getAbsoluteTime());
				dataUserAccessForm.setAllRecords(duac.getAllRecords());
				// Absolute and relative settings are exclusive: only the pair matching the
				// absolute flag is copied, and the other fields keep whatever the form already
				// held.
				if(duac.getAbsoluteTime()){
					startForm.loadDateTime(duac.getAbsoluteStartTime(), userLocale);
					endForm.loadDateTime(duac.getAbsoluteEndTime(), userLocale);
				}else{
					dataUserAccessForm.setRelativeType(duac.getRelativeType());
					// The relative value is stored as text because the form edits it as a string;
					// for example 30 becomes "30".
					dataUserAccessForm.setRelativeValue(String.valueOf(duac.getRelativeValue()));
				}

				// Set only after a successful load, so a panel entered without matching criteria
				// will try again on the next init.
				entryForm.setLoadedPanelFlag("dataUserAccess3",true);
			}
		}


		if(log.isTracing(2048L)){
			log.exit(this,"populateCriteriaForm",
				"Exiting populateCriteriaForm(CriteriaEntryForm)");
		}
	}

	/**
	 * This method performs the business logic
	 * which validates the data entered in this panel of the wizard.
	 * 
	 * @param entryForm - transient form bean for the wizard operation 
	 * @exception WebappDisplayException - thrown if an error occurs while processing 
	 */
	private void validateInput(CriteriaEntryForm entryForm, Locale userLocale)
		throws WebappDisplayException{

		ActionError ae = null;
		DataUserAccessEntryForm dataUserAccessForm = null;
		DateTimeEntryForm startForm = null;
		DateTimeEntryForm endForm = null;
		Date startDate = null;
		Date startTime = null;
		Date endDate = null;
		Date endTime = null;

		if(log.isTracing(1024L)){
			Object[] argArray = new Object[2];
			argArray[0] = entryForm;
			argArray[1] = userLocale;
			log.entry(this,"validateInput",
				"Entering validateInput(CriteriaEntryForm, Locale)", argArray);
		}

		dataUserAccessForm = entryForm.getDataUserAccessForm();
		startForm = dataUserAccessForm.getStartTime();
		endForm = dataUserAccessForm.getEndTime();


		// Checks stop at the first failure, so the user sees one error at a time, in the order
		// start date, start time, end date, end time, range.
		if(dataUserAccessForm.getAbsoluteTime()){
		  startDate = startForm.validateDate(userLocale);
		  if(startDate == null){
			ae = new ActionError("rpt_individual_start_date_invalid");
			throw new WebappDisplayException(ae);
		  }

		  startTime = startForm.validateTime(userLocale);
		  if(startTime == null){
			ae = new ActionError("rpt_individual_start_time_invalid");
			throw new WebappDisplayException(ae);
		  }

		  // The start date and time must be combined before the range check, which compares the
		  // values stored by combineAndStore.
		  startForm.combineAndStore(startDate,startTime, userLocale);

		  endDate = endForm.validateDate(userLocale);
		  if(endDate == null){
			ae = new ActionError("rpt_individual_end_date_invalid");
			throw new WebappDisplayException(ae);
		  }

		  endTime = endForm.validateTime(userLocale);
		  if(endTime == null){
			ae = new ActionError("rpt_individual_end_time_invalid");
			throw new WebappDisplayException(ae);
		  }

		  endForm.combineAndStore(endDate,endTime, userLocale);

		  // Equal start and end are rejected as well, so the range must cover some time; a start
		  // of 10:00 with an end of 10:00 fails.
		  if(startForm.getParsedDateTime() >= endForm.getParsedDateTime()){
			ae = new ActionError("rpt_individual_range_invalid");
			throw new WebappDisplayException(ae);
		  }
		}else{
		  // A blank or whitespace-only value gets its own empty message before the format check
		  // runs.
		  if((dataUserAccessForm.getRelativeValue()==null)||(dataUserAccessForm.getRelativeValue().trim().equals(""))){
			ae = new ActionError("rpt_individual_relative_empty");
			throw new WebappDisplayException(ae);
		  }

		  /// Validate the relative criteria.
		  if(!dataUserAccessForm.validateRelativeValue()){
			ae = new ActionError("rpt_individual_relative_invalid");
			throw new WebappDisplayException(ae);
		  }
		}

		if(log.isTracing(2048L)){
			log.exit(this,"validateInput",
				"Exiting validateInput(CriteriaEntryForm, Locale)");
		}
	}
}
