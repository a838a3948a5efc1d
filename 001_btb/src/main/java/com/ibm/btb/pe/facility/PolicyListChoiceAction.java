/*
 * Records which policy row the user picked from the table that PolicyListAction put into the
 * PolicyListForm. The "origin" request parameter, when present, is saved in the session. The row
 * index comes from the "index" request parameter or, failing that, from the form. The key of the
 * chosen PolicyLiteVO is stored under "policyPK", where PolicyInfoAction and PolicyIntroAction
 * read it. Failures are wrapped in a WebappDisplayException and sent to the "error" forward.
 */
package com.ibm.btb.pe.facility;

import com.ibm.btb.pe.data.PolicyPK;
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
 * @version $Revision: @(#)32 1.9 pm/code/webapp/src/com/ibm/btb/pe/facility/PolicyListChoiceAction.java, TUG_PE, pm_1.2.3, 051018d 02/04/29 18:00:39 $
 */
public class PolicyListChoiceAction extends PolicyEditorAction {
	private static final String CR = "Licensed Materials - Property of Example Corp. 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
	private static final String BI = "$Revision: @(#)32 1.9 pm/code/webapp/src/com/ibm/btb/pe/facility/PolicyListChoiceAction.java, TUG_PE, pm_1.2.3, 051018d 02/04/29 18:00:39 $";
	
	/**
	Executes the perform for this Action.
	@param mapping The ActionMapping for this Action.
	@param form The ActionForm bean for this Action.
	@param request The HttpServletRequest for this Action.
	@param response The HttpServletResponse for this Action.
	@return A ActionForward object that tells the servlet controller the next
					resource (web page) to visit.
	@throws IOException
	@throws ServletException
	*/
	public ActionForward perform(
	    ActionMapping mapping,
	    ActionForm form,
	    HttpServletRequest request,
	    HttpServletResponse response)
	    throws IOException, ServletException
	{	
		final String method = "perform";
		super.entry(request, method, this);
		
		// Initialize variables
		ActionError error = null;
		ActionForward fwd = null;
		PolicyPK policypk = null;
		PolicyLiteVO policylite = null;
		ArrayList policylist = null;
		String strindex = null;
		int index = 0;
		
		try
		{ 			
			HttpSession ses = request.getSession();
			PolicyListForm plf = (PolicyListForm)form;
			
			// "origin" is overwritten only when the request carries it; PolicyListAction removes
			// it each time the list is shown.
			String origin = request.getParameter("origin");
			super.debug(this, method, "Origin is " + origin);
			
			if (origin != null) {			
				ses.setAttribute("origin", origin); 
			}
			
			// The request parameter takes precedence over the form. For example, index=2 selects
			// the third row. A value that is not a number throws NumberFormatException, which the
			// catch block maps to a message key.
			strindex = request.getParameter("index");
			
			if(strindex != null) {
				super.debug(this, method, "Policy index selected given through request");
				Integer intindex = new Integer(strindex);
				index = intindex.intValue();
			} else {
				super.debug(this, method, "Policy index selected given through form");
				index = plf.getPolicyIndex();
			}
			super.debug(this, method, "Index selected is " + index);
			
			// The list is the one PolicyListAction set on the form. If there is none, the action
			// fails with NULL_TABLE_LIST instead of reaching get().
			policylist = plf.getPolicyList();
			if (policylist == null) {
				super.debug(this, method, "Null PolicyLiteVO list returned from form");				
				super.log(this, method, "NULL_TABLE_LIST", 2);
				error = new ActionError("NULL_TABLE_LIST");
				WebappDisplayException wde = new WebappDisplayException(error);
				throw wde;
			}
			
			// A negative or too-large index throws IndexOutOfBoundsException, which ends on the
			// "error" forward.
			policylite = (PolicyLiteVO) policylist.get(index);
			super.debug(this, method, "Got " + policylite.toString()  + " from PolicyLiteVO list");
			
			policypk = policylite.getPK();		
			super.debug(this, method, "Setting policyPK to session");
			// This replaces any earlier selection, so the following pages work on this policy.
			ses.setAttribute("policyPK", policypk);
		
			fwd = mapping.findForward("continue");
		}
		catch (Exception e) {
			super.debug(this, method, "Exception caught: " + e);
			e.printStackTrace();
			WebappDisplayException wde = null;
			// A WebappDisplayException is reused as it is. Any other exception is mapped to a
			// message key, logged and trapped before it is wrapped.
			if (e instanceof WebappDisplayException) {
				wde = (WebappDisplayException)e;
			}
			else {
				String msgID = super.exceptionMap.getMessageKey(e);
				super.log(this, method, msgID, 2);
				super.trap(this, method, e);
				
				error = new ActionError(msgID);
				wde = new WebappDisplayException(error);
			}
			
			ActionForward errorForward = mapping.findForward("error");
			WebappErrorForm wef = new WebappErrorForm(wde.getActionError(), errorForward);
			fwd = setupError(wef, request);
		}
		
		super.debug(this, method, "exit - " + fwd);
		return fwd;
	}
	
}
