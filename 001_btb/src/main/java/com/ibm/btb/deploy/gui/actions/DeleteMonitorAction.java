/*
 * Deletes the selected monitor over two requests: without a choice it stores a ConfirmationForm
 * holding the yes and no forwards in the session and shows the confirmation panel; with "yes" it
 * trims the monitor on the policy deployment server and returns to the monitor list, or to the
 * empty panel when no monitors remain. Server failures become a WebappErrorForm passed to
 * setupError, and "no" or any other choice returns to the list.
 */
package com.ibm.btb.deploy.gui.actions;

import com.ibm.btb.deploy.gui.forms.MonitorListFormBean;
import com.ibm.btb.deploy.gui.utils.IDeployConstants;
import com.ibm.btb.deploy.gui.utils.JSPUtils;
import com.ibm.btb.deploy.server.session.PolicyDeploymentServer;
import com.ibm.btb.deploy.server.valueobjs.MonitorVO;
import com.ibm.btb.utils.LogTraceWrapper;
import com.ibm.btb.webapp.struts.ConfirmationForm;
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
 * Action that deletes the selected monitor after confirmation.
 */
public class DeleteMonitorAction extends DeployAction implements IDeployConstants {
	
  private static final LogTraceWrapper log = new LogTraceWrapper("DEPLOY");
  
	/** Constructor for <code>Delete Monitor Action</code> */
	public DeleteMonitorAction() {
	    if (log.isTracing()) {
		    log.entry(this, "DeleteMonitorAction()", "Constructor");
		}
	}
	
	/**
	 * Without a user choice, asks the user to confirm deleting the selected
	 * monitor. On "yes", trims the monitor on the server until nothing more is
	 * deleted and returns to the monitor list, or to the empty list when no
	 * monitors are left. Any other choice returns to the monitor list.
	 */
	public ActionForward perform(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response)
		throws IOException, ServletException {
		String methodName = new String("perform");
		ActionForward returnValue = null;
		
		// A null or empty choice starts the confirmation step; otherwise the value is compared
		// ignoring case, so "YES" deletes just like "yes".
		String userChoice = request.getParameter("choice");
		if (log.isTracing()) {
		    log.entry (this,  methodName, new Object[] {userChoice});
		}
		// The form must be a MonitorListFormBean; its selected monitor supplies the name used in
		// the confirmation and error messages.
		MonitorVO monitorVO = ((MonitorListFormBean) form).getSelectedMonitor();
			
		if (userChoice == null || userChoice.equalsIgnoreCase("")) {
			ActionError confirmationMessage =
				new ActionError("KEY_MONITOR_DELETE_CONFIRM", monitorVO.getMonitorInfo4Server().getName());

			ActionForward yesForward = mapping.findForward("yes");
			ActionForward noForward = mapping.findForward("no");

			ConfirmationForm confForm =
				new ConfirmationForm(
					confirmationMessage,
					"com.ibm.btb.deploy.gui.utils.DeployMessageResources",
					yesForward,
					noForward);
			// Kept in the session rather than the request, so the confirmation form outlives this
			// request.
			addToSessionObject(
				request,
				"commonConfirmationForm",
				confForm);

			if (log.isTracing()) {
				log.debug(
					this,
					methodName,
					"Returning yesForward = " + yesForward);
				log.debug(
					this,
					methodName,
					"Returning noForward = " + noForward);
			}
			returnValue = mapping.findForward("confirmation");
		}
		else if (userChoice.equalsIgnoreCase("yes")) {
			try {
			    if (log.isTracing()) {
				    log.debug(
					    this,
					    methodName,
					    "Selected monitor = " + monitorVO.getMonitorInfo4Server().getName());
			    }
				// Set before any server call so that, if one throws, the error form still records
				// "list" as the original target.
				returnValue = mapping.findForward("list");
				
				PolicyDeploymentServer pdsInterface = super.getPolicyDeploymentServerInterface();
				// Trim the monitor until no more storage locations are deleted.
				int numOfSlocsDeleted = 0;
				// trimMonitor returns how many storage locations one pass deleted; the loop calls
				// it again until a pass deletes none, so a monitor with many locations is emptied
				// over several calls. An exception ends the loop and is handled by the catch
				// below.
				do {
					numOfSlocsDeleted = pdsInterface.trimMonitor(monitorVO);
				} while (numOfSlocsDeleted > 0);
		
				// Fetched only after trimming, to choose between the "list" and "empty" forwards;
				// a null result counts as no monitors left.
				ArrayList ofMonitors = pdsInterface.getAllMonitors();
				
				// If no monitors are left, show the empty monitors list.
				if (ofMonitors == null || ofMonitors.size() == 0)
				   returnValue = mapping.findForward("empty");
			} catch (Exception toCatch) {
				if (log.isLogging()) {
					log.trap(
						this,
						"Exception trying to delete monitor: '" + monitorVO.getMonitorInfo4Server().getName() + "'",
						toCatch);
				}
				// The exception is mapped to an ActionError through JSPUtils, with the key
				// "deploy_exception_delete_monitor" and the monitor name.
				ActionError error = 
					JSPUtils.getMappedExceptionError(
					    toCatch, 
					    "deploy_exception_delete_monitor",
					    monitorVO.getMonitorInfo4Server().getName());
				if (log.isTracing()) {
				    log.debug(this, methodName,
				               "WebappErrorForm: \n" +
					           "original target = " + returnValue.getName() + 
					            " -> " + returnValue.getPath() + "\n" +
					           "error = " + error.getKey());
			    }
			    
				// The error form keeps the original target and the error, and the forward actually
				// returned comes from setupError.
				WebappErrorForm errorForm = new WebappErrorForm(error, returnValue);
				returnValue = setupError( errorForm, request);
			}
		}
		else if (userChoice.equalsIgnoreCase("no")) {
			returnValue = mapping.findForward("list");
		}
		else {
			// Unrecognised choices behave like "no": nothing is deleted and the list is shown
			// again.
			returnValue = mapping.findForward("list");
		}
		if (log.isTracing()) {
		    log.exit(this, methodName, "");
		}
		return returnValue;
	}
}
