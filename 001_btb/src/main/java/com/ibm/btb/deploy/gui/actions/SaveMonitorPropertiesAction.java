package com.ibm.btb.deploy.gui.actions;

import com.ibm.btb.deploy.gui.forms.MonitorFormBean;
import com.ibm.btb.deploy.gui.utils.IDeployConstants;
import com.ibm.btb.deploy.gui.utils.JSPUtils;
import com.ibm.btb.deploy.server.session.PolicyDeploymentServer;
import com.ibm.btb.utils.LogTraceWrapper;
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
 * This class implements the save functionality of the monitor properties page. <br>
 * 	outputs: {ok, error}
 */
public class SaveMonitorPropertiesAction extends DeployAction implements IDeployConstants
{
    private static final LogTraceWrapper log = new LogTraceWrapper("DEPLOY");
    private static final String CR = "Licensed Materials - Property of Acme 5724-C07 (c) Copyright Acme Co.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Co. ";
    private static final String BI = "$Revision: @(#)75 1.9 pm/code/webapp/src/com/ibm/btb/deploy/gui/actions/SaveMonitorPropertiesAction.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/04/24 17:34:07 $";

    /**
	 * Constructor for SaveMonitorPropertiesAction object
	 */
	public SaveMonitorPropertiesAction()
	{
        if (log.isTracing())
        {
            log.entry(this, "SaveMonitorPropertiesAction()", "Constructor");
        }
	}


	/**
	 * the central 'action' method
	 *
	 * @param actionMapping ActionMapping object
	 * @param actionForm ActionForm object
	 * @param request HttpServletRequest object
	 * @param response HttpServletResponse object
	 * @exception IOException
	 * @exception ServletException
	 */
	public ActionForward perform(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException
	{
        if (log.isTracing())
        {
            log.entry(this, "SaveMonitorPropertiesAction", "perform()");
        }

		// The forward defaults to "error". It changes to "ok" only after the update succeeds.
		MonitorFormBean mfb = (MonitorFormBean)actionForm;
		ActionForward retValue = actionMapping.findForward("error");

		ActionError error = isFormBeanValid(mfb);

		if(error==null) {
		    try {
		        PolicyDeploymentServer pds = null;
		        pds = getPolicyDeploymentServerInterface();

		        // just updating the monitor is all that is required.
		        pds.updateMonitor(mfb.getMonitor(), true);

		        // remove the form from the session
		        removeSessionAttribute(request, "monitorFormBean") ;
		        retValue = actionMapping.findForward("ok");
            } catch (Exception e) {
                //log error, return mapped error.
                if(log.isTracing()) {
                    log.exception(this, "perform()", "Updating Monitor", e);
                }
                // A failed update turns into a mapped error, and the user is sent to the error
                // page.
                error = JSPUtils.getMappedExceptionError(e, "deploy_exception_updating_monitor", null);
            }
		}

		if( error != null ) {
			if(log.isTracing()) {
				log.debug(this, "perform()", "WebappErrorForm: \n" +
						" original target = " + retValue.getName() + " -> " + retValue.getPath() +
						"\n error = " + error.getKey());
           }

           // The error form keeps the forward that was intended, and setupError builds the page
           // shown to the user.
           WebappErrorForm errorForm	= new WebappErrorForm(error, retValue);
           retValue	= setupError(errorForm, request);
       } 

        if (log.isTracing())
        {
            log.exit(this, "perform()", "Returning ActionForward = " + retValue.getName() + " -> " + retValue.getPath());
        }
		return retValue;
	}//end perform()


	//**********************************************************************
	// PRIVATE MTHODS
	//**********************************************************************


	/**
	 * isFormBeanValid()
	 * Purpose:	Determines if the MonitorFormBean is valid.
	 *
	 * @param mfb MonitorFormBean object
	 * @return ActionError object
	 */
	private ActionError isFormBeanValid(MonitorFormBean mfb)
	{
        if (log.isTracing())
        {
            log.entry(this, "isFormBeanValid()", "");
        }

        ActionError error = null;
		if (mfb==null) {
            error = new ActionError("deploy_internal_error_MLFB_null");
            log.error(this, "perform()", "deploy_internal_error_MLFB_null");
        } else {
            // If masterkey checkbox is checked
            // then ensure the masterkey field isn't empty. otherwise
            // set key to null so it doesn't get saved.
	        boolean masterKeySelected = mfb.getHasMasterKey();
	        // When the checkbox is set, the key must be non-empty. A key made only of spaces
	        // passes this check.
	        if(masterKeySelected) {
                if (log.isTracing()) {
                    log.debug( this, "perform()", "MasterKey checkbox is = " + masterKeySelected);
                }

	    	    String mk = mfb.getMonitor().getMasterKey();
	    	    // A null key from the monitor is treated the same as an empty key.
	    	    if (mk == null || mk.length() < 1) {
	    	        error = new ActionError("deploy_master_key_not_specified");
                    if(log.isTracing()) {
                        log.debug( this, "perform()", "ERROR:No Storage Location specified");
                    }
	    	    }
	        } else {
	            // A null key means the master key is not saved. This is done during validation, so
	            // it changes the bean even if the update fails later.
	            mfb.getMonitor().setMasterKey(null);
            }
        }

        if (log.isTracing()) {
            log.exit(this, "isFormBeanValid()", "");
        }
		return error;
	}//end isFormBeanValid()
    
}//end class SaveMonitorPropertiesAction
