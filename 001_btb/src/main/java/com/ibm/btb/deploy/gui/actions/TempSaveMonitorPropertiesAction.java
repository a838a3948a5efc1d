/*
 * Places the submitted MonitorFormBean into the session under "monitorFormBean" and then forwards
 * to "browseSloc". There is no new-session or null check, unlike the neighbouring actions. A
 * failure while storing is written to the log and does not change the forward.
 */
package com.ibm.btb.deploy.gui.actions;

import com.ibm.btb.deploy.gui.forms.MonitorFormBean;
import com.ibm.btb.utils.LogTraceWrapper;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Temporarily saves the MonitorFormBean.
 */
public class TempSaveMonitorPropertiesAction extends DeployAction {

	private static final LogTraceWrapper log = new LogTraceWrapper("DEPLOY");
	private static final String CR =
		"Licensed Materials - Property of Examplesoft "
			+ "5724-C07 (c) Copyright Examplesoft  2001, 2002 All Rights Reserved "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted "
			+ "by GSA ADP Schedule Contract with Examplesoft ";
	private static final String BI =
		"$Revision: @(#)77 1.6 pm/code/webapp/src/com/ibm/btb/deploy/gui/actions/TempSaveMonitorPropertiesAction.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/05/16 10:49:43 $";

	
	/**
	 * TempSaveMonitorPropertiesAction Constructor 
	 *
	 */
	public TempSaveMonitorPropertiesAction () {
		if(log.isTracing())
			log.entry(this,"TempSaveMonitorPropertiesAction()","Constructor");	
	}
	
	/* (non-Javadoc)
	 * @see org.apache.struts.action.Action#perform(org.apache.struts.action.ActionMapping,
	 * org.apache.struts.action.ActionForm, javax.servlet.http.HttpServletRequest,
	 * javax.servlet.http.HttpServletResponse)
	 */
	public ActionForward perform(
		ActionMapping actionMapping,
		ActionForm actionForm,
		HttpServletRequest request,
		HttpServletResponse response)
		throws IOException, ServletException {
			
		if(log.isTracing()) 
			log.entry(this,"perform()","");
		
		// The cast bean goes into the session as is, even when it is null.
		MonitorFormBean mfb = (MonitorFormBean)actionForm;
					
		// Any exception from the session update is caught and logged only when logging is on, and
		// the user is never told.
		try {			
			//replace the MonitorFormBean currently in the session.
			addToSessionObject(request, "monitorFormBean", mfb);
		} catch (Exception e) {
			if(log.isLogging())
				log.trap(this,"adding object to session...",e);
		}					
								
		// The forward is fixed and does not depend on whether the session update succeeded.
		ActionForward retValue = actionMapping.findForward("browseSloc");	
					
		// The exit text names browseSloc as a literal, so keep it in step with the forward name
		// above.
		if(log.isTracing()) 
			log.exit(this,"perform()","returning actionMapping = browseSloc");	
		
		return retValue;
	}
}
