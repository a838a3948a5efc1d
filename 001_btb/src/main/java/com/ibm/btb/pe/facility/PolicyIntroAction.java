/*
 * Prefills the PolicyForm from an existing policy when a new policy is being created like it. The
 * action reads the key under "policyPK" from the session, always fetches that policy from the
 * server, and copies its description, URIs and audit setting into the form. It copies the name
 * only when the form's createLikeChoice is NEW_VERSION. Failures are wrapped in a
 * WebappDisplayException and routed to the "error" forward, in the same way as the other policy
 * actions.
 */
package com.ibm.btb.pe.facility;

import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.facade.PEServerBiz;
import com.ibm.btb.pe.facade.p3p.PolicyVO;
import com.ibm.btb.webapp.struts.WebappDisplayException;
import com.ibm.btb.webapp.struts.WebappErrorForm;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * @version $Revision: @(#)37 1.5 pm/code/webapp/src/com/ibm/btb/pe/facility/PolicyIntroAction.java, TUG_PE, pm_1.2.3, 051018d 04/02/06 12:34:50 $
 */
public class PolicyIntroAction extends PolicyEditorAction {
	private static final String CR = "Licensed Materials - Property of Example Corp. 5724-C07 (c) Copyright Example Corp.  2001, 2004 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
	private static final String BI = "$Revision: @(#)37 1.5 pm/code/webapp/src/com/ibm/btb/pe/facility/PolicyIntroAction.java, TUG_PE, pm_1.2.3, 051018d 04/02/06 12:34:50 $";
	
	/**
	 * These are the values of PolicyForm.createLikeChoice. perform tests only NEW_VERSION, so any
	 * value other than 0 leaves the form's name untouched.
	 */
	private static final int NEW_VERSION = 0;
	private static final int NEW_POLICY = 1;
	
	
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
		
		try {
			PEServerBiz peserver = super.serverBiz;
			PolicyForm pf = (PolicyForm)form;
			
			HttpSession ses = request.getSession();
						
			PolicyPK policypk = (PolicyPK)ses.getAttribute("policyPK");
			
			PolicyVO pol = null;
			
			// The form starts with createLikeChoice at 0, and clear() resets it to 0, so without
			// an explicit choice the NEW_VERSION path is taken.
			int choice = pf.getCreateLikeChoice();
			
			// Unlike PolicyInfoAction, this action has no session-copy path and always reads from
			// the server.
			pol = peserver.getPolicy(policypk);
			if (pol == null) {
				super.log(this, method, "UNKNOWN_EXCEPTION", 2);
				error = new ActionError("UNKNOWN_EXCEPTION");
				WebappDisplayException wde = new WebappDisplayException(error);
				throw wde;
			}
			
			// With a choice of 0 the existing name is copied, and PolicyForm.setName trims it.
			// With a choice of 1 the form keeps whatever name it already holds. The version is not
			// copied in either case.
			if (choice == NEW_VERSION) {
					pf.setName(pol.getName());
			}
			pf.setDescription(pol.getDescription());
			pf.setDescURI(pol.getDescURI());
			pf.setOptURI(pol.getOptURI());
			// Here the flag is true only when the stored value is exactly 1; it does not go
			// through isAuditEnabled as in PolicyInfoAction. setAuditEnabled also sets
			// policyAuditEnabled.
			pf.setAuditEnabled(pol.getAuditEnabled() == 1);
			
			fwd = mapping.findForward("continue");
		}
		catch (Exception e) {
			
			super.debug(this, method, "Exception caught: " + e);
			e.printStackTrace();
			
			WebappDisplayException wde = null;
			
			// A WebappDisplayException thrown above is reused as it is. Any other exception is
			// mapped to a message key, logged and trapped before it is wrapped.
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
		
	   	// No exit trace is written here, unlike the other policy actions.
	   	return fwd;
	}
	
}
