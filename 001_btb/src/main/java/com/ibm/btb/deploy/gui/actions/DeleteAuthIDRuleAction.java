/*
 * Deletes the selected authid rule: the submitted form, an AuthIDRuleListFormBean, removes its
 * selected rule, and the request always forwards to the "success" mapping.
 */
package com.ibm.btb.deploy.gui.actions;

import com.ibm.btb.deploy.gui.forms.AuthIDRuleListFormBean;
import com.ibm.btb.deploy.gui.utils.IDeployConstants;
import com.ibm.btb.utils.LogTraceWrapper;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Delete selected authid rule.
 */
public class DeleteAuthIDRuleAction extends DeployAction implements IDeployConstants {

	private static final LogTraceWrapper log = new LogTraceWrapper("DEPLOY");

	public DeleteAuthIDRuleAction() {
		if (log.isTracing()) {
		    log.entry(this, "DeleteAuthIDRuleAction()", "Constructor");
		}
	}

	/**
	 * Deletes the selected authid rule.
	 */
	public ActionForward perform(ActionMapping mapping, ActionForm form,
			                         HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException	{
		if (log.isTracing()) {
		    log.entry(this, "perform()", "");
		}
		// The cast requires the mapping to bind an AuthIDRuleListFormBean; any other form type
		// throws ClassCastException before anything is deleted.
		AuthIDRuleListFormBean authIDListFB = (AuthIDRuleListFormBean) form;
		ActionForward retValue = mapping.findForward("success");
		// Deletion happens only in the form bean; no server call is made here.
		authIDListFB.deleteSelectedRule();	
    	if (log.isTracing()) {
    		 log.entry(this, "perform()", "");
    	}	
		return retValue;
        
	} // END perform
}
