/*
 * Chooses the forward for a filter-form submission and leaves the form's data untouched. A new
 * session goes to "newSession". A non-null SLocFilterFormBean goes to "success". A null bean stays
 * on "error".
 */
package com.ibm.btb.deploy.gui.actions;

import com.ibm.btb.deploy.gui.forms.SLocFilterFormBean;
import com.ibm.btb.utils.LogTraceWrapper;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Temporarily saves the SLocFilterFormBean.  Forwards to "success" when
 * the form bean is present.
 */
public class TempSaveFilterAction extends DeployAction {

	private static final LogTraceWrapper log = new LogTraceWrapper("DEPLOY");
	private static final String CR =
		"Licensed Materials - Property of Examplesoft "
			+ "5724-C07 (c) Copyright Examplesoft  2001, 2002 All Rights Reserved "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted "
			+ "by GSA ADP Schedule Contract with Examplesoft ";
	private static final String BI =
		"$Revision: @(#)04 1.4 pm/code/webapp/src/com/ibm/btb/deploy/gui/actions/TempSaveFilterAction.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/03/28 15:18:03 $";

	
	/**
	 * TempSaveFilterAction Constructor 
	 *
	 */
	public TempSaveFilterAction () {
		if(log.isTracing())
			log.entry(this,"TempSaveFilterAction()","Constructor");	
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
		
		SLocFilterFormBean slocFilterFormBean = (SLocFilterFormBean)actionForm;
		// This default survives only when the session is not new and the form bean is null.
		ActionForward retValue = actionMapping.findForward("error");		
			
		// A new session takes precedence over the null check, so it never reaches "success" or
		// "error".
		if(isNewSession(request) == true) {
			retValue = actionMapping.findForward("newSession");	
		}
		else if(slocFilterFormBean == null) {
			// The null bean is reported only through the trace log. Nothing else tells the user,
			// apart from the "error" forward.
			if(log.isTracing()) 
				log.debug(this,"perform()","ERROR: SLocFilterFormBean is null");
		} else {
			retValue = actionMapping.findForward("success");
		}
		
		// The exit trace reads the name and path of whichever forward was chosen, so the mapping
		// must define all three forward names.
		if(log.isTracing()) 
			log.exit(this,"perform()","Returning ActionForward = "+retValue.getName()+" -> "+retValue.getPath());	
		
		return retValue;
	}
}
