package com.ibm.btb.deploy.gui.actions;

import com.ibm.btb.deploy.gui.forms.MonitorListFormBean;
import com.ibm.btb.deploy.gui.utils.IDeployConstants;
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

/**
 * Struts action that fetches all monitors from the deployment server and puts them into the
 * session's MonitorListFormBean.
 */
public class LoadChooseMonitorAction extends DeployAction implements IDeployConstants {
	private static final LogTraceWrapper log = new LogTraceWrapper("DEPLOY");
	private static final String CR = "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2001, 2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
	private static final String BI = "$Revision: @(#)91 1.7 pm/code/webapp/src/com/ibm/btb/deploy/gui/actions/LoadChooseMonitorAction.java, TUG_DEPLOY, pm_1.2.3, 051018d 03/07/31 15:41:54 $";


	public LoadChooseMonitorAction(){
		if(log.isTracing()){
			log.entry(this,"LoadChooseMonitorAction()","Constructor");
		}
	}

	public ActionForward perform(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
		if(log.isTracing()){
			log.entry(this,"perform()","");
		}

		// Stays "error" unless the whole try block succeeds; it is then wrapped as the original
		// target of the error form.
		ActionForward retValue = actionMapping.findForward("error");

		ActionError error = null;

		ArrayList monitors = null;
		
		try{
			PolicyDeploymentServer pds = null;
			pds = getPolicyDeploymentServerInterface();

			// Get the list of all monitors from the PolicyDeployment session bean
			monitors = pds.getAllMonitors();

			// A bean already in the session is reused, so its selected index is not reset and may
			// point past the end of a shorter new list.
			MonitorListFormBean monitorListFB = (MonitorListFormBean) super.getBeanFromSessionObject (request, "monitorListFormBean");

			if (monitorListFB != null){
				// If we got a form bean.. then reuse it... and just put
				// the new Monitor list into  it!
				monitorListFB.setMonitorList(monitors);
			}
			else {
				// Didn't find a form bean in the session so create one
				// and initialize it
				monitorListFB = createMonitorListFormBean (monitors );

				// Save the new form bean in the session...
				super.addToSessionObject(request, "monitorListFormBean", monitorListFB);
			}
			// Since we made it this far... then we are cool!
			retValue = actionMapping.findForward("success");
		}
		catch (Exception e){
			// Unlike the other actions, this exception is recorded only while tracing is on.
			if (log.isTracing()){
				log.exception(this, "perform / getAllMonitors", "", e);
			}
			error = JSPUtils.getMappedExceptionError(e, "deploy_exception_getting_monitors", null);
		}
		// If we got an error.. then forward to the Error page
		if (error != null) {
			if(log.isTracing()) {
				log.debug(this, "perform()", "WebappErrorForm: \n original target = " + retValue.getName() + " -> " + retValue.getPath() + "\n error = " + error.getKey());
			}
			WebappErrorForm errorForm = new WebappErrorForm(error, retValue);
			retValue = setupError(errorForm, request);
		}

		if(log.isTracing()){
			log.exit(this,"perform()",
				"Returning ActionForward =" + retValue.getName() + " -> " + retValue.getPath());
		}
		return retValue;
	}

	/**
	 * method: createMonitorListFormBean<br>
	 * purpose: Creates a new MonitorListFormBean form bean and
	 * initializes it with the values in the specified arguments.
	 * @param monitorList list of all monitors
	 * @return MonitorListFormBean form bean instance
	 */
	private MonitorListFormBean createMonitorListFormBean (ArrayList monitorList){
		// Builds the bean used when the session has none yet.
		MonitorListFormBean monitorListFB = new MonitorListFormBean();
		// Init the new form bean
		monitorListFB.setMonitorList(monitorList);
		// Starts the selection at the first monitor; with an empty list this index has no matching
		// entry.
		monitorListFB.setSelectedMonitorIndex(0);
		return monitorListFB;
	}
}
