/*
 * Loads the policy chosen on the list page into the PolicyForm for the policy information page.
 * The policy key is read from the session attribute "policyPK", which PolicyListChoiceAction
 * stores. The policy itself comes either from the server through serverBiz.getPolicy or, when the
 * session flag "entityFailure" is "true", from the PolicyVO already kept in the session. The
 * policy is then saved back into the session and its fields are copied into the form. Any failure
 * is turned into a WebappDisplayException and sent to the "error" forward through setupError.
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
 * @version $Revision: @(#)37 1.4.1.2 pm/code/webapp/src/com/ibm/btb/pe/facility/PolicyInfoAction.java, TUG_PE, pm_1.2.3, 051018d 03/11/18 16:57:25 $
 */
public class PolicyInfoAction extends PolicyEditorAction {
	private static final String CR = "Licensed Materials - Property of Example Corp. 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
	private static final String BI = "$Revision: @(#)37 1.4.1.2 pm/code/webapp/src/com/ibm/btb/pe/facility/PolicyInfoAction.java, TUG_PE, pm_1.2.3, 051018d 03/11/18 16:57:25 $";
	
	/** Creates a new instance of PolicyInfoAction */
	public PolicyInfoAction() {
	}
	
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
		// The method name is passed to every entry, debug, log and trap call so the trace records
		// which method wrote it.
		final String method = "perform";
		super.entry(request, method, this);
		
		// Initialize variables
		ActionError error = null;
		ActionForward fwd = null;
		
		try {
			
			PolicyForm pf = (PolicyForm)form;
			PEServerBiz peserver = super.serverBiz;
						
			HttpSession ses = request.getSession();
						
			super.debug(this, method, "Getting policy pk from session");
			// PolicyListChoiceAction stores this key when the user picks a row, so that action
			// must have run earlier in the same session.
			PolicyPK policypk = (PolicyPK)ses.getAttribute("policyPK");
						
			// If no policy has been selected, a generic UNKNOWN_EXCEPTION is reported. It is
			// thrown into this method's own catch block, which passes a WebappDisplayException
			// through without remapping it.
			if (policypk == null) {
				super.debug(this, method, "Got null policypk from session");
				super.log(this, method, "UNKNOWN_EXCEPTION", 2);
				error = new ActionError("UNKNOWN_EXCEPTION");
				WebappDisplayException wde = new WebappDisplayException(error);
				throw wde;
			}
			
			super.debug(this, method, "Getting policy from server");
			PolicyVO pol = null;
			
			// Only the exact string "true" selects the copy held in the session. If the flag is
			// missing or has any other value, the policy is read again from the server.
			String failure = (String)ses.getAttribute("entityFailure");
			if (failure != null && failure.equals("true")) {
				pol = (PolicyVO)ses.getAttribute("policyVO");
			}
			else {
				pol = peserver.getPolicy(policypk);
			}
			
			// A null policy from either source ends in the same error, including when
			// "entityFailure" is "true" but no "policyVO" attribute is stored.
			if (pol == null) {
				super.debug(this, method, "Got null policy from server");
				super.log(this, method, "UNKNOWN_EXCEPTION", 2);
				error = new ActionError("UNKNOWN_EXCEPTION");
				WebappDisplayException wde = new WebappDisplayException(error);
				throw wde;
			}
			
			// The loaded policy is kept under "policyVO", which is the copy the "entityFailure"
			// branch reads on a later request.
			ses.setAttribute("policyVO", pol);
			
			pf.setName(pol.getName());
			pf.setVersion(pol.getVersion());
			pf.setDescription(pol.getDescription());
			pf.setDescURI(pol.getDescURI());
			pf.setOptURI(pol.getOptURI());
			
			// The stored audit value goes through the base class's isAuditEnabled.
			// PolicyForm.setAuditEnabled also sets policyAuditEnabled to the same value.
			pf.setAuditEnabled(super.isAuditEnabled(pol.getAuditEnabled()));
			
			ses.removeAttribute("policyFailure");
			
			fwd = mapping.findForward("continue");
		}
		catch (Exception e) {
			
			super.debug(this, method, "Exception caught: " + e);
			e.printStackTrace();
			
			WebappDisplayException wde = null;
			
			// An exception already wrapped above carries its own ActionError and is reused as it
			// is. Any other exception is mapped to a message key by exceptionMap, then logged and
			// trapped before it is wrapped.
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
			
			// setupError receives the error together with the "error" forward, and its result
			// becomes the forward this method returns.
			ActionForward errorForward = mapping.findForward("error");
			WebappErrorForm wef = new WebappErrorForm(wde.getActionError(), errorForward);
			fwd = setupError(wef, request);
		}
		
	    super.debug(this, method, "exit - " + fwd);
	   	return fwd;
	}
	
}
