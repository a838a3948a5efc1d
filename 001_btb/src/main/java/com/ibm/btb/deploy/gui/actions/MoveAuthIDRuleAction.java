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
 * Struts Action that moves the selected Auth ID rule up or down in the list,
 * which changes the order in which the rules are processed.
 * 
 */
public class MoveAuthIDRuleAction extends DeployAction implements IDeployConstants {

	private static final LogTraceWrapper log = new LogTraceWrapper("DEPLOY");

	private static final String CR = "Licensed Materials - Property of Example Vendor "
	+"5724-C07 (c) Copyright Example Vendor Ltd.  2001, 2002 All "
	+"Rights Reserved US Government Users Restricted Rights - "
	+"Use, duplication or disclosure restricted by GSA ADP "
	+"Schedule Contract with Example Vendor Ltd. ";

	private static final String BI = "$Revision: @(#)77 1.3 pm/code/webapp/src/com/ibm/btb/deploy/gui/actions/MoveAuthIDRuleAction.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/03/28 15:17:43 $";

	/**
	 * MoveAuthIDRuleAction constructor
	 * 
	 */
	public MoveAuthIDRuleAction() {
		if (log.isTracing()) {
			log.entry(this, "MoveAuthIDRuleAction()", "Constructor");
		}
	}

	/**
	 * Moves the selected Auth ID Rule up when the mapping parameter is
	 * "moveSelectedUp", otherwise down, and forwards to "success".
	 */
	public ActionForward perform(

		ActionMapping actionMapping,
		ActionForm actionForm,
		HttpServletRequest request,
		HttpServletResponse response)
		throws IOException, ServletException {
		if (log.isTracing()) {
			log.entry(this, "perform()", "");
		}
		AuthIDRuleListFormBean authIDListFB = (AuthIDRuleListFormBean) actionForm;
		// Always forwards to "success"; the move itself produces no error.
		ActionForward retValue = actionMapping.findForward("success");
	
		String task = actionMapping.getParameter();
		// The mapping parameter must not be null; any value other than "moveSelectedUp" moves the
		// rule down.
		if (task.equals("moveSelectedUp"))
		{
		   authIDListFB.moveSelectedRuleUp();
		}
		else
		{
			authIDListFB.moveSelectedRuleDown();
		}
		
		if (log.isTracing()) {
			log.entry(this, "perform()", "");
		}
		return retValue;
	}
}
