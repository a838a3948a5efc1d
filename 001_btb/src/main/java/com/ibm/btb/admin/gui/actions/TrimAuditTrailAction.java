package com.ibm.btb.admin.gui.actions;

import com.ibm.btb.admin.gui.forms.ManageTrimRequestsForm;
import com.ibm.btb.admin.gui.forms.TrimAuditTrailForm;
import com.ibm.btb.trim.common.TrimCriteriaVO;
import com.ibm.btb.trim.server.TrimException;
import com.ibm.btb.utils.LogTraceWrapper;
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
 * Action class that manages the spawning of a TrimProcessingThread
 *
 */
public class TrimAuditTrailAction
	extends AdminToolAction
{
	/**
	 * Struts action that checks the trim criteria, creates a trim request and starts a
	 * TrimProcessingThread to process it.
	 */
	private final static String CR = "Licensed Materials - Property of Examplesoft " +
		"5724-C07 (c) Copyright Examplesoft  2001, 2003 All Rights Reserved " +
		"US Government Users Restricted Rights - Use, duplication or " +
		"disclosure restricted by GSA ADP Schedule Contract with " +
		"Examplesoft. ";

	// Begin Code Identification Data
	private static final String BI = "$Revision: @(#)16 1.18 pm/code/webapp/src/com/ibm/btb/admin/gui/actions/TrimAuditTrailAction.java, TUG_ADMIN, pm_1.2.3, 051018d 03/05/25 21:44:02 $";
	// End Code Identification Data

	private static final LogTraceWrapper log = 
		new LogTraceWrapper ("ADMIN");


	/**
	 * Manages the spawning of the TrimProcessingThread
	 *
	 * @param mapping ActionMapping object
	 * @param form ActionForm object
	 * @param request HttpServletRequest object
	 * @param response HttpServletResponse object
	 * @return ActionForward the forward to display next
	 * @exception IOException
	 * @exception ServletException
	 */
	public ActionForward perform (ActionMapping mapping, 
							ActionForm form,
							HttpServletRequest request,
							HttpServletResponse response)
	throws IOException, ServletException
	{
		// Default action forward
		ActionForward fwd = null;

		// Log entry
		super.recordPerformEntry (log, mapping,form,request,response);

		try
		{
			HttpSession session = request.getSession();

			// The trim form must already be in the session. If it is missing, the null fails below
			// and is reported through the generic exception branch.
			TrimAuditTrailForm trimform = (TrimAuditTrailForm)
				session.getAttribute("trimAuditTrailForm");

			ManageTrimRequestsForm manageForm = (ManageTrimRequestsForm)
				session.getAttribute("ManageTrimRequestsForm");

			// The manage form is created on demand so that the new request key always has
			// somewhere to go.
			if (manageForm == null) {
				manageForm = new ManageTrimRequestsForm();
				session.setAttribute("ManageTrimRequestsForm", manageForm);
			}

			// Get the trim criteria object with current settings.
			TrimCriteriaVO trimCriteria = trimform.getTrimCriteria();

			// Before creating a request, verify that there are records to delete
			boolean recordsExist = 
				getTrimServer().getRecordsToDelete(trimCriteria);

			// No request is created when nothing matches, so an empty trim never starts a thread.
			if (!recordsExist) {
				// No records to delete: report an error on the "no_records" forward.
				ActionForward errorForward = mapping.findForward("no_records");
				WebappErrorForm errorForm =
					new WebappErrorForm(
					new ActionError("trim_no_records"), errorForward);
				
				fwd = setupError(errorForm, request);

			} else { 

				// create a request based on the current criteria.
				String uid = getTrimServer().createARequest(trimCriteria);

				// Record the new request key in the manage trim requests form.
				manageForm.setTrimRequestKey(uid);

				// Start a thread that processes the trim requests.
    				TrimProcessingThread tpThread 
       						= new TrimProcessingThread();
    				// The thread runs on after this response is sent. Its failures never reach
    				// this action.
    				tpThread.start();

    				// Setup the forward that will be passed to the user
    				fwd = mapping.findForward("success");
			}

		} catch (TrimException te) {

			// Trim exceptions are logged only while tracing. Other exceptions are always logged
			// below.
			if (log.isTracing()) {
				log.exception(this, "perform", te);
			}

			// Map the exception to an error message
			ActionError ae = AdminToolExceptionMap.getActionError (te);
	
			ActionForward errorForward = mapping.findForward ("error");
			WebappErrorForm errorForm = new WebappErrorForm (ae,errorForward);

			// Setup error and update the form
			fwd = setupError (errorForm,request);

		}

		catch (Exception e)
		{
			// Map the exception to an error message
			ActionError ae = AdminToolExceptionMap.getActionError (e);
			
			log.error (this, "perform",
				  ae.getKey());

			log.trap (this, "perform",
				 e);
			ActionForward errorForward = mapping.findForward ("error");
			WebappErrorForm errorForm = new WebappErrorForm (ae,errorForward);

			// Setup error and update the form
			fwd = setupError (errorForm,request);
		}
	
		// Log exit
		super.recordPerformExit (log, fwd);

		return (fwd);
	}
}
