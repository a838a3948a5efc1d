package com.ibm.btb.admin.gui.actions;

import com.ibm.btb.admin.gui.forms.ManageTrimRequestsForm;
import com.ibm.btb.trim.common.TrimVO;
import com.ibm.btb.trim.server.Trim;
import com.ibm.btb.trim.server.TrimException;
import com.ibm.btb.trim.server.TrimInvalidStateException;
import com.ibm.btb.utils.LogTraceWrapper;
import com.ibm.btb.webapp.struts.LocaleUtils;
import com.ibm.btb.webapp.struts.WebappErrorForm;

import java.io.IOException;

import javax.ejb.ObjectNotFoundException;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/** 
 * The ManageTrimDeleteCancelAction class is for dealing with deleting or
 * cancelling a TRIM request.
 *
 */
public class ManageTrimDeleteCancelAction extends AdminToolAction {

	//Trace logger
	private static final LogTraceWrapper log = new LogTraceWrapper("ADMIN");

	/** IBM Copyright	 */
	private static final String CR = "Licensed Materials - Property of IBM "
			+ "5724-C07 (c) Copyright IBM Corp.  2003 All Rights Reserved "
			+ "US Government Users Restricted Rights - Use, duplication or "
			+ "disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
	/** Build Version/Date */
	private static final String BI = "$Revision: @(#)65 1.6 pm/code/webapp/src/com/ibm/btb/admin/gui/actions/ManageTrimDeleteCancelAction.java, TUG_ADMIN, pm_1.2.3, 051018d 03/02/20 16:40:18 $";
	
	/**
	 * The perform method will be dealing with deleting a pending TRIM request
	 * or cancelling an in process TRIM request.
	 *
	 */
	public ActionForward perform(	ActionMapping mapping,
									ActionForm form,
									HttpServletRequest request,
				                    HttpServletResponse response) throws 
				                              IOException, ServletException {
		//trace entry
		recordPerformEntry(log, mapping, form, request, response);
		
        // Starts as the success forward; every error branch below replaces it, so the method
        // returns whichever was set last.
        ActionForward fwd = mapping.findForward("success");

        ManageTrimRequestsForm manageForm = (ManageTrimRequestsForm) form;
		
		//get the action to perform by querying the request object
		String actionValue = request.getParameter("action");
		// Any action value other than exactly "delete", including a missing parameter, is treated
		// as a cancel.
		boolean deleteRequest = false;		//default to a cancel request
		if ("delete".equals(actionValue)){
			deleteRequest = true;
		}
		
		// Both the TrimException branch and the general Exception branch set an error forward
		// instead of rethrowing, so the caller always gets a forward back.
		try {
			//Class AdminToolAction provides a helper method to get the
			//remote Trim object
			Trim trimServer = super.getTrimServer();
		
			//Get the TrimVO object selected
			TrimVO trimRequest = manageForm.getSelectedTrimRequest();
			
			//Here we are simply going to call the delete or cancel on the TRIM object.
			if (trimRequest!=null){
				
				// With no selected request neither call is made and the success forward is
				// returned unchanged.
				if (deleteRequest){
					trimServer.deleteTrimRequest(trimRequest.getTrimUID());
				} else {
					trimServer.cancelTrimRequest(trimRequest.getTrimUID());
				}
				
				//if there is a pending request, a new processing thread
				//is started.
				if (trimServer.isThereAPendingRequest()){
					// A new processing thread is started only after the delete or cancel returns,
					// so pending work keeps moving even when this request was the one being
					// processed.
					TrimProcessingThread tpThread = new TrimProcessingThread();
					tpThread.start();	
				}	
			}
			
			
		} catch (com.ibm.btb.trim.server.TrimException te){
			//in this case we are going to do the following if we get a TrimInvalidStateException object
			// embedded in the exception for the current status.
			
			if (te.getCausedByException() instanceof TrimInvalidStateException){
				// The cause was checked as a TrimInvalidStateException just above, so this cast
				// cannot fail.
				TrimInvalidStateException tise = (TrimInvalidStateException) te.getCausedByException();
				//translate the TRIM status into a localized string
				String currentState = AdminToolUtils.getTrimStatusString(tise.getCurrentState(),LocaleUtils.retrieveLocale(request));
				
				// An invalid state goes to "wrong_action" rather than "error", and the message
				// names the current state so the user sees why the action was refused.
				ActionForward errorForward = mapping.findForward("wrong_action");
				WebappErrorForm errorForm = null;
				if (deleteRequest){
					errorForm = new WebappErrorForm((new ActionError("wrong_trim_action_delete", currentState)), errorForward);
				} else {
					errorForm = new WebappErrorForm((new ActionError("wrong_trim_action_cancel", currentState)), errorForward);
				}
				fwd = setupError(errorForm, request);
				
			} else if (te.getCausedByException() instanceof   ObjectNotFoundException) {
				ActionError ae = new ActionError("trim_request_not_found");
				ActionForward errorForward = mapping.findForward("error");
				WebappErrorForm errorForm = new WebappErrorForm(ae, errorForward);
				fwd = setupError(errorForm, request);			
			} else {
				// Any other TrimException cause is turned into a message by the shared exception
				// map.
				ActionError ae = AdminToolExceptionMap.getActionError(te);
				ActionForward errorForward = mapping.findForward("error");
				WebappErrorForm errorForm = new WebappErrorForm(ae, errorForward);
				fwd = setupError(errorForm, request);	
			}
		} catch (Exception e){
        	// Non-TRIM failures are logged and trapped here; the TrimException branches above set
        	// the forward without logging.
        	ActionError ae = AdminToolExceptionMap.getActionError(e);
    		log.error(this, "perform", ae.getKey());
    		log.trap(this, "perform", e);
	        ActionForward errorForward = mapping.findForward("error");
	        WebappErrorForm errorForm = new WebappErrorForm(ae, errorForward);
	        fwd = setupError(errorForm, request);	
		}
		
		recordPerformExit(log, fwd);
        return fwd;
	}

	
	
}
