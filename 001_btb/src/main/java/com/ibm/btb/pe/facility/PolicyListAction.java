/*
 * Builds the table of policies shown on the editor's list page. Each request first clears the
 * session's editing state. When "openWindow" is "true", it records the key of the currently
 * selected row under "policySummaryChoice". It then decides whether archived policies are shown
 * and fetches the matching list from the server. Finally it keeps the selected index within the
 * new list and stores the list in the PolicyListForm, which PolicyListChoiceAction later reads by
 * index.
 */
package com.ibm.btb.pe.facility;

import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.facade.PEServerBiz;
import com.ibm.btb.pe.facade.p3p.PolicyLiteVO;
import com.ibm.btb.webapp.struts.WebappDisplayException;
import com.ibm.btb.webapp.struts.WebappErrorForm;

import java.io.IOException;
import java.util.ArrayList;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * @version $Revision: @(#)38 1.15 pm/code/webapp/src/com/ibm/btb/pe/facility/PolicyListAction.java, TUG_PE, pm_1.2.3, 051018d 03/06/03 09:37:40 $
 */
public class PolicyListAction extends PolicyEditorAction {
	private static final String CR = "Licensed Materials - Property of Example Corp. 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
	private static final String BI = "$Revision: @(#)38 1.15 pm/code/webapp/src/com/ibm/btb/pe/facility/PolicyListAction.java, TUG_PE, pm_1.2.3, 051018d 03/06/03 09:37:40 $";
	
	/**
	 * Perform the Policy List View Action.
	 * @param mapping ActionMapping from Struts
	 * @param form ActionForm from Struts
	 * @param request HttpServletRequest from Struts
	 * @param response HttpServletResponse from Struts
	 * @return Next page properties for Struts to use.
	 */
	public ActionForward perform(
	    ActionMapping mapping,
	    ActionForm form,
	    HttpServletRequest request,
	    HttpServletResponse response)
	    throws IOException, ServletException
	{	
		final String method = "perform";
		super.entry(request,method, this);
		
		// Initialize variables
		ActionError error = null;
		ActionForward fwd = null;
		// This array is passed to getLitePolicies(int[]) only on the "hide" path; the "show" path
		// calls the overload that takes no argument.
		int cTypes[] = {0, 1, 2};
		
		try {
			HttpSession ses = request.getSession();
			
			// Every list view discards editing state: whatever clearSession removes, plus "origin"
			// (set by PolicyListChoiceAction) and "policyForm".
			super.clearSession(ses);
			ses.removeAttribute("origin");
			ses.removeAttribute("policyForm");
					
			PEServerBiz peserver = super.serverBiz;
			
			PolicyListForm plf = (PolicyListForm)form;
			
			ArrayList policies = null;
						
			// The row is taken from the list and index the form held before the list is refreshed
			// below. An index out of range throws an exception, which is reported through the
			// catch block.
			String runPolicyReport = request.getParameter("openWindow");
			// If a policy report is to be run
			if (runPolicyReport != null) {
				if (runPolicyReport.equals("true")) {
					int index = plf.getPolicyIndex();
					
					ArrayList plist = plf.getPolicyList();
					if (plist != null) {
						PolicyLiteVO policyvo = (PolicyLiteVO)plist.get(index);
						PolicyPK policypk = policyvo.getPK();
						
						ses.setAttribute("policySummaryChoice", policypk);
					}
				}
			}
			
			// Determine whether the archived policies are shown or hidden
			String showHideButton = request.getParameter("archivePolicy");
			// The setting comes from the request parameter first, then from the session, and
			// defaults to "hide".
			if (showHideButton == null) {
				showHideButton = (String)ses.getAttribute("archivePolicy");
				if (showHideButton == null) {
					super.debug(this, method, "Hide archived policy choice is null, setting to hide");
					showHideButton = ("hide");
				}
			}
			else {
			    // An explicit "hide" request moves the selection back to the first row.
			    if (showHideButton.equals("hide")) {
					plf.setPolicyIndex(0); 
				}
			}
			
			// For example, archivePolicy=show fetches every policy and stores "show" in the
			// session, so later requests without the parameter keep showing archived ones.
			if (showHideButton.equals("hide")) {	
				policies = peserver.getLitePolicies(cTypes);
				ses.setAttribute("archivePolicy","hide"); 
				super.debug(this, method, "Hide archived policy choice has been changed to hide");
				
			}
			
			else if (showHideButton.equals("show")) {	
				policies = peserver.getLitePolicies();
				ses.setAttribute("archivePolicy","show"); 
				super.debug(this, method, "Hide archived policy choice has been changed to show");
			}
			
			// For example, with 5 policies and an index of 7, 7 > 4 resets the index to 0. With an
			// empty list, size() - 1 is -1, so an index of 0 is also reset to 0.
			if (plf.getPolicyIndex() > (policies.size() - 1)) {
				plf.setPolicyIndex(0); 
			}
	    	
			plf.setPolicyList(policies);
			
			if (policies != null) {
				super.debug(this, method, "Policy List: " + policies.toString());		
			}	
			
			fwd = mapping.findForward("continue");
		}
		catch (Exception e) {
			// A WebappDisplayException is reused as it is. Any other exception is mapped to a
			// message key, logged and trapped.
			super.traceException(this, method, e);
			
			String key = null;
			
			WebappDisplayException wde = null;
			if (e instanceof WebappDisplayException) {
				wde = (WebappDisplayException)e;
			}
			else {
				key = super.exceptionMap.getMessageKey(e);
				super.log(this, method, key, 2);
				super.trap(this, method, e);
				error = new ActionError(key);
				wde = new WebappDisplayException(error);
		    }
			
			ActionForward errorForward = mapping.findForward("error");
			WebappErrorForm wef = new WebappErrorForm(wde.getActionError(), errorForward);
			fwd = setupError(wef, request);
		}
		
	    // The forward's name is traced on exit.
	    super.debug(this, method, "exit - " + fwd.getName());
	    return fwd;
	}
	
}
