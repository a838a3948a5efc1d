/*
 * Struts action that shows the monitors available to administer. It marks the session as not new,
 * fetches all monitors from the deployment server and keeps them in a session form bean, updating
 * a bean already stored there or creating a new one. An empty monitor list and any server failure
 * both become a mapped error wrapped around the error forward.
 */
package com.ibm.btb.deploy.gui.actions;

import com.ibm.btb.deploy.gui.forms.MonitorListFormBean;
import com.ibm.btb.deploy.gui.utils.IDeployConstants;
import com.ibm.btb.deploy.gui.utils.JSPMsgException;
import com.ibm.btb.deploy.gui.utils.JSPUtils;
import com.ibm.btb.deploy.server.session.PolicyDeploymentServer;
import com.ibm.btb.utils.LogTraceWrapper;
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

public class ListMonitorAction extends DeployAction implements IDeployConstants  {

   private static final LogTraceWrapper log = new LogTraceWrapper("DEPLOY");
   private static final String CR = "Licensed Materials - Property of Acme 5724-C07 (c) "
         + "Copyright Acme Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights"
         + " - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with "
         + "Acme Corp. ";
   private static final String BI = "$Revision: @(#)60 1.7 pm/code/webapp/src/com/ibm/btb/deploy/gui/actions/ListMonitorAction.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/03/28 15:17:22 $";

/** * Constructor
	 *
	 */
	public ListMonitorAction()
	{
		super();
	        if (log.isTracing())
		  log.entry(
			this,
			"ListMonitorAction()",
			"Constructor");
	}


	public ActionForward perform(
		ActionMapping actionMapping,
		ActionForm actionForm,
		HttpServletRequest request,
		HttpServletResponse response)
		throws IOException, ServletException
	{

	        if (log.isTracing())
		  log.entry(
			this,
			"perform()","");
		// Kept as the target when an error occurs, and wrapped in the WebappErrorForm below.
		ActionForward retValue = actionMapping.findForward ("error");
                ActionError error = null;
                WebappErrorForm errorForm = null;
                
                // marks the session as no longer new; the flag is kept
                // in the session for later actions
                super.resetIsNewSessionFlag(request);
                	
		ArrayList monitors = null;

		
		try {
		
		  PolicyDeploymentServer pds = null;
		  pds = getPolicyDeploymentServerInterface();
		  monitors = pds.getAllMonitors();
		  // An empty list is raised as a message exception, so the generic catch below handles it
		  // like any other failure, passing its own message key along.
		  if(monitors.size() == 0)
		    throw new JSPMsgException("deploy_info_no_monitors_to_administer");
		
		  MonitorListFormBean monitorListFB = (MonitorListFormBean) super.getBeanFromSessionObject(request,"monitorListFormBean");
		  // A bean from an earlier visit only has its monitor list replaced here.
		  if(monitorListFB != null){
		    monitorListFB.setMonitorList(monitors);
	
		  retValue = actionMapping.findForward ("success");
		  
		  } else {
		  
		    // new form bean with the first entry selected
		    monitorListFB = this.createMonitorListFormBean(monitors);
		    super.addToSessionObject(request,"monitorListFormBean",monitorListFB);
		    
		    retValue = actionMapping.findForward("success");
		  }
		} catch (Exception e) {
		  if (log.isTracing())
		    log.exception(this, "perform / getAllMonitors", "", e);

		  // The exception and the fallback message key are passed to JSPUtils, which returns the
		  // ActionError used below.
		  error = JSPUtils.getMappedExceptionError(e,"deploy_exception_getting_monitors",null);

		}
		if(error != null){
		  if (log.isTracing())
	            log.debug(this,"perform()","WebappErrorForm: \n original target = " +
	                    retValue.getName() + " -> " + retValue.getPath() + "\n error = " + error.getKey());
		  // The forward returned by the inherited setupError replaces the one chosen above.
		  errorForm = new WebappErrorForm(error,retValue);
	          retValue = setupError(errorForm,request);
		}
	       if (log.isTracing())
		    log.exit(
			this,"perform()",
			"Returning ActionForward = " +
			retValue.getName() + " -> " + retValue.getPath());
		return retValue;
	}

	/**
	 * perform calls this only after rejecting an empty list, so selected index 0 always points at
	 * a real monitor.
	 */
	private MonitorListFormBean createMonitorListFormBean(ArrayList monitorList){
		MonitorListFormBean monitorListFB = new MonitorListFormBean();
    		monitorListFB.setMonitorList(monitorList);
                monitorListFB.setSelectedMonitorIndex(0);
    		return monitorListFB;
   	}
}
