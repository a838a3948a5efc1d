/*
 * Decides whether saving monitor properties needs a confirmation step and routes the request to
 * match. perform asks confirmationRequired to compare the master key in the submitted form with
 * the one the server holds now. That helper writes both keys into instance fields, which perform
 * then puts into the confirmation message, so the helper must run before the message is built.
 * When confirmation is needed, a ConfirmationForm holding the "yes" and "no" forwards goes into
 * the session and the "confirm" forward is returned; otherwise "yes" is returned directly.
 * Stale-monitor exceptions go to the error page instead.
 */
package com.ibm.btb.deploy.gui.actions;

import com.ibm.btb.deploy.gui.forms.MonitorFormBean;
import com.ibm.btb.deploy.gui.utils.IDeployConstants;
import com.ibm.btb.deploy.gui.utils.JSPUtils;
import com.ibm.btb.deploy.server.exceptions.MonitorConcurrencyException;
import com.ibm.btb.deploy.server.exceptions.MonitorExistenceException;
import com.ibm.btb.deploy.server.session.PolicyDeploymentServer;
import com.ibm.btb.deploy.server.valueobjs.MonitorVO;
import com.ibm.btb.utils.LogTraceWrapper;
import com.ibm.btb.webapp.struts.ConfirmationForm;
import com.ibm.btb.webapp.struts.WebappErrorForm;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * This class prompts the user to confirm saving the monitor
 * properties when the master key of an already deployed
 * monitor is changed.
 *
 */
public class SaveMonitorPropertiesConfirmationAction
		extends DeployAction
		implements IDeployConstants
	{
        private static final LogTraceWrapper log = new LogTraceWrapper("DEPLOY");
	    private static final String CR = "Licensed Materials - Property of Acme 5724-C07 (c) Copyright Acme Co.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Co. ";
	    private static final String BI = "$Revision: @(#)58 1.8 pm/code/webapp/src/com/ibm/btb/deploy/gui/actions/SaveMonitorPropertiesConfirmationAction.java, TUG_DEPLOY, pm_1.2.3, 051018d 04/01/16 21:25:46 $";

		/**
		 * Written by confirmationRequired on each call and read by perform when it builds the
		 * confirmation message; both start as empty strings and may become null when a monitor has
		 * no key.
		 */
		private String originalMasterKey = "";
		private String modifiedMasterKey = "";
		
		public SaveMonitorPropertiesConfirmationAction()
			{
	            if (log.isTracing())
	            {
	                log.entry(this, "LoadLegacyPIITypeAction()", "Constructor");
	            }
			}//end constructor

		/**
		 * Synchronized on this action instance, so only one request at a time runs perform on it
		 * and no other request can change the two key fields while one request writes and then
		 * reads them.
		 */
		public synchronized ActionForward perform(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException
		{
            if (log.isTracing())
            {
                log.entry(this, "perform()", "");
            }
            
			//default to the 'error' forward
			boolean confReqd		  = true;
			// Starting value only; every path below reassigns it.
			ActionForward retValue		= actionMapping.findForward("error");
			ActionForward yesForward	= null;
			ActionForward noForward		= null;
			ActionError error			= null;
			WebappErrorForm 		errorForm	= null;
			
			try {
			    PolicyDeploymentServer	pds			= null;
			    MonitorFormBean			mfb			= null;
			    
			    pds			   = getPolicyDeploymentServerInterface();
			    // A form of another type throws ClassCastException, which the catch below handles
			    // as a generic failure.
			    mfb			   = (MonitorFormBean)actionForm;
			    
			    //Check FormBean for changes & returns a boolean value
                confReqd		= confirmationRequired(pds, mfb);	

			} catch (Exception e) {
			    // These two exception types map to the stale-data message and turn confirmation
			    // off, so the request ends on the error page below.
			    if ((e instanceof MonitorExistenceException) || (e instanceof MonitorConcurrencyException)) {
			        error = JSPUtils.getMappedExceptionError(e, "deploy_exception_monitor_stale_data", "" );
			        confReqd = false;
			        if (log.isTracing()) {
						log.debug(this, "perform()",
							"WebappErrorForm: \n" +
							"original target = " + retValue.getName() + " -> " + retValue.getPath() + "\n" +
							"error = " + error.getKey()); 
			        }
			    } else {
				    // Any other exception leaves confReqd true and error null, so the confirmation
				    // page is still prepared with whatever values the key fields hold at that
				    // point.
				    if(log.isTracing()) {
					    log.exception(this, "perform()", "getPolicyDeploymentServerInterface() Failed", e);
			        }       
			        // Do not return here, processing continues below.
			    }   
            }

			//IF user confirmation is required
			//THEN configure the confirmation form
			if(confReqd) {
			    String msgKey =  "KEY_CONFIRM_MONITOR_SAVE_PROPERTIES";
			    // The stored key is the first message argument and the submitted key the second.
			    ActionError	confirmationMsg = new ActionError(msgKey, originalMasterKey, modifiedMasterKey);
			    yesForward = actionMapping.findForward("yes");
			    noForward  = actionMapping.findForward("no");
			    
			    ConfirmationForm confForm = new ConfirmationForm(confirmationMsg,
					"com.ibm.btb.deploy.gui.utils.DeployMessageResources",
					yesForward, noForward);
	
			    if (log.isTracing()) {
					log.debug(this, "perform()", "Returning yesForward =" + yesForward);
					log.debug(this, "perform()", "Returning noForward =" + noForward);
                }
	            
			    // The confirmation form is passed on through the session under this attribute
			    // name, not through the request.
			    addToSessionObject(request, "saveMonitorPropertiesConfirmationForm", confForm);
			    retValue = actionMapping.findForward("confirm");
				
			} else {
				// No confirmation is needed, so control goes straight to the same target a "yes"
				// answer would reach.
				retValue = actionMapping.findForward("yes");
			}
          
            // Set only in the stale-data case, where confReqd was false and retValue held the
            // "yes" forward; it is replaced by "error" so the error form records the error page as
            // its original target.
            if(error!=null) {
                if(log.isTracing()) {
                	log.debug(this, "perform()", 
                		"WebappErrorForm: \n" +
                		" original target = " + retValue.getName() + " -> " + retValue.getPath() + "\n" +
                		" error = " + error.getKey());
            	}
                retValue = actionMapping.findForward("error");
                errorForm	= new WebappErrorForm(error, retValue);
                retValue	= setupError( errorForm, request );
            } 

            if (log.isTracing())
            {
                log.exit(this, "perform()", "Returning ActionForward =" + retValue.getName() + " -> " + retValue.getPath());
            }

			return retValue;

		}//end perform()



		/**
		* confirmationRequired
		* Purpose: Determines whether the user must confirm a changed master key
		* Params: PolicyDeploymentServer pds, MonitorFormBean mfb
		* Return: boolean
		* Throws: Exception if the monitor cannot be read
		*/
		private boolean confirmationRequired(PolicyDeploymentServer pds, MonitorFormBean mfb) throws Exception
		{
			boolean	retval = false;
	
            if (log.isTracing())
            {
                log.debug(this, "confirmationRequired()", "args PolicyDeploymentServer= " + pds + " MonitorFormBean= " + mfb);
            }

			String monitorName = mfb.getMonitor().getMonitorInfo4Server().getName();

			// Reads the current server copy by the name taken from the form; exceptions propagate
			// to perform, which handles the stale-data types apart from the rest.
			MonitorVO original = pds.getMonitorByName(monitorName);
			MonitorVO modified = mfb.getMonitor();

			// Kept in fields so perform can show both keys after this method returns.
			originalMasterKey = original.getMasterKey();
			modifiedMasterKey = modified.getMasterKey();        

            if (log.isTracing()) {
                log.debug(this, "confirmationRequired", "Keys are orig = " + originalMasterKey + " modified = " + modifiedMasterKey);
            }

			// A missing key on either side never requires confirmation.
			if ( (originalMasterKey == null) || (modifiedMasterKey == null) ) {
				retval = false;
			} else {			
			    // Trimming is used only for the emptiness test, so a key of only spaces counts as
			    // not entered. The equality test uses the untrimmed values, so "abc" and " abc "
			    // differ and can still require confirmation.
			    String isEmpty = modifiedMasterKey.trim();
			    if (isEmpty.equals("")||(originalMasterKey.equals(modifiedMasterKey))) {
				//if user didn't enter the new master key or if the original
				//is same as new, just do nothing.
				retval = false;
			    } else {
				//if monitor was ever deployed then we need confirmation
				if(original.getMonitorInfo4Server().getDeploymentStatus() != 0)    {
				    // For example, stored "abc", submitted "xyz" and a deployment status of 1 give
				    // true; the same keys with status 0 give false.
				    retval = true;
				} else {
					//nothing need to be done. Just return false.
				}
			    }
		}

            if (log.isTracing())
            {
                log.exit(this, "confirmationRequired()", "Returning = " + retval);
            }

			return retval;
		}//end confirmationRequired()



	}//end class  SaveMonitorPropertiesConfirmationAction
