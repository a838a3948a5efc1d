package com.ibm.btb.report.tool.actions;

import com.ibm.btb.report.api.valueobjs.CriteriaVo;
import com.ibm.btb.report.tool.forms.CriteriaChoiceForm;
import com.ibm.btb.report.tool.forms.CriteriaEntryForm;
import com.ibm.btb.report.tool.utils.IReportConstants;
import com.ibm.btb.report.tool.utils.IReportMessageConstants;
import com.ibm.btb.utils.LogTraceWrapper;
import com.ibm.btb.webapp.struts.LocaleUtils;
import com.ibm.btb.webapp.struts.WebappDisplayException;
import com.ibm.btb.webapp.struts.WebappErrorForm;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 *
 * This class processes editing an existing criteria 
 * 
 */
public class EditCriteriaAction extends ReportToolAction implements IReportConstants, IReportMessageConstants{
	private static final String CR = "Licensed Materials - Property of IBM " +
									 "5724-C07 (c) Copyright IBM Corp.  2001, 2002 " +
									 "All Rights Reserved " +
									 "US Government Users Restricted Rights - Use, duplication or disclosure " +
									 "restricted by GSA ADP Schedule Contract with IBM Corp. ";

	private static final String BI = "$Revision: @(#)03 1.9 " +
                 "pm/code/webapp/src/com/ibm/btb/report/tool/actions/" +
                 "EditCriteriaAction.java, TUG_AUDIT, pm_1.2.3, " +
                 "051018d 02/03/27 18:54:19 $";

	private static final LogTraceWrapper log =
		new LogTraceWrapper("RPTTOOL");

	/**
	 * Constructor.
	 */
	public EditCriteriaAction() {
		if(log.isTracing(512L)){
			log.debug(this,"EditCriteriaAction",
				"Called EditCriteriaAction() constructor");
		}
	}

	/**
	 * Method which is called by the Struts framework to perform processing.
	 * 
	 * @param    actionMapping   ActionMapping object which specifies the 
	 * ActionForward (JSP page) that will be going to next. 
	 * @param   actionForm the criteria choice form holding the selection
	 * @param   request   the HTTP request being processed   
	 * @return ActionForward object the JSP page to be displayed next
	 * @exception java.io.IOException
	 * @exception javax.servlet.ServletException
	 */
	public ActionForward perform(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response)throws IOException,ServletException{

		ActionForward retValue =null;
		ActionError error = null;
		WebappErrorForm errorForm = null;
		WebappDisplayException e = null;
		ActionForward errorForward = null;
		CriteriaChoiceForm criteriaForm = null;
		CriteriaEntryForm entryForm = null;
		CriteriaVo selectedCriteria = null;
		String mode = null;
		String shortcut = null;
		HttpSession session = null;

		recordPerformEntry(log,actionMapping,actionForm,request,response);
		try{
			criteriaForm = (CriteriaChoiceForm)actionForm;
			// A new entry form is created on each call, so a wizard started earlier is replaced
			// when the form is stored in the session below.
			entryForm = new CriteriaEntryForm();
			entryForm.initialize(LocaleUtils.retrieveLocale(request));

			// edit modes: 1 = create, 2 = create like, 3 = change
			mode = request.getParameter("mode");
			// A mode outside create, createlike and change throws before anything is stored in the
			// session.
			if("create".equals(mode)){
				entryForm.setEditMode(1);
			}else if("createlike".equals(mode)){
				entryForm.setEditMode(2);
			}else if("change".equals(mode)){
				entryForm.setEditMode(3);
			}else{
				error = new ActionError("rpt_criteria_invalid_edit_mode");
				e = new WebappDisplayException(error);
				throw e;
			}

			shortcut = request.getParameter("portfolio");
			// Only the exact value "yes" turns on the portfolio shortcut; a missing parameter or
			// any other value leaves it off.
			if("yes".equals(shortcut)){
				entryForm.setPortfolioShortcut(true);
			}else{
				entryForm.setPortfolioShortcut(false);
			}

			if(entryForm.getEditMode() != 1 && criteriaForm.getSelectedCriteria() == null){
				error = new ActionError("rpt_criteria_invalid_selection");
				e = new WebappDisplayException(error);
				throw e;
			}
			// The edit mode must be set before this call, since populateCriteriaForm reads it to
			// decide what to copy.
			populateCriteriaForm(entryForm,criteriaForm.getSelectedCriteria());
			session = request.getSession();
			// The wizard's later panels read the form from this session attribute, which is set
			// only when every earlier step succeeded.
			session.setAttribute("entryForm", entryForm);

			if(entryForm.getPortfolioShortcut()){
				retValue = actionMapping.findForward("success_portfolio");
			}else{
				retValue = actionMapping.findForward("success_normal");
			}

		}catch(WebappDisplayException wde){
			errorForward = actionMapping.findForward("retry");
			errorForm = new WebappErrorForm(wde.getActionError(),errorForward);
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
	private void populateCriteriaForm(CriteriaEntryForm entryForm, CriteriaVo criteria){


		if(log.isTracing(1024L)){
			Object[] argArray = new Object[2];
			argArray[0] = entryForm;
			argArray[1] = criteria;
			log.entry(this,"populateCriteriaForm",
				"Entering populateCriteriaForm(CriteriaEntryForm, CriteriaVo)",argArray);
		}

		// Create (mode 1) copies nothing. Create-like copies the criteria and report type but not
		// the name, so the copy needs a new name. Change (mode 3) also keeps the name.
		if(entryForm.getEditMode() == 2){
			if(log.isTracing(512L)){
				log.debug(this,"populateCriteriaForm",
				"Setting open criteria in entry form for a create like");
			}
			// Modes 2 and 3 need a selected criteria; perform refuses a null selection before this
			// call.
			entryForm.setOpenCriteria(criteria);
			entryForm.setReportType(criteria.getReportType());
		}else if(entryForm.getEditMode() == 3){
			if(log.isTracing(512L)){
				log.debug(this,"populateCriteriaForm",
				"Setting open criteria in entry form for a change");
			}
			entryForm.setOpenCriteria(criteria);
			entryForm.setName(criteria.getName());
			entryForm.setReportType(criteria.getReportType());
		}

		if(log.isTracing(2048L)){
			log.exit(this,"populateCriteriaForm",
				"Exiting populateCriteriaForm(CriteriaEntryForm, CriteriaVo)");
		}
	}
}
