/*
 * Loads the usage groups of the statement chosen in the session ("statementChoice") into the
 * submitted UsageGroupsListForm and keeps its selected index in range. First it clears the session
 * keys that the group dialog and the condition dialog leave behind. A missing statement key or a
 * server failure becomes the error forward built by setupError.
 */
package com.ibm.btb.pe.facility;

import com.ibm.btb.pe.data.p3p.UsageStatementPK;
import com.ibm.btb.pe.facade.PEServerBiz;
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

public class StatementGroupsListAction extends PolicyEditorAction {

	private static final String CR ="Licensed Materials - Property of Example Vendor 5724-C07 (c) Copyright Example Vendor Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp. ";
	private static final String BI ="$Revision: @(#)46 1.9 pm/code/webapp/src/com/ibm/btb/pe/facility/StatementGroupsListAction.java, TUG_PE, pm_1.2.3, 051018d 03/06/02 23:10:17 $";
	
	public ActionForward perform (ActionMapping mapping, ActionForm form, HttpServletRequest request, 
		HttpServletResponse response) throws IOException, ServletException {
	
		final String method = "perform";
		
		super.entry(request, method, this);
			
		ActionError error = null;
		ActionForward fwd = null;
	
		try {
				HttpSession session = request.getSession();
		
				// clean up this group's forms from the session to ensure
				// the session stays smaller
		
				session.removeAttribute("unsavedConditionList");
				session.removeAttribute("groupConditionChoice");
				session.removeAttribute("usageGroupTask");
				// Removing these forms means the next group dialog starts with a fresh
				// ConditionsListForm and ConditionForm, because the dialog actions create them
				// only when they are absent.
				session.removeAttribute("conditionsListForm");
				session.removeAttribute("conditionForm");
				session.removeAttribute("groupConditionTask");
		
				// get the server facade for this action.
				
				PEServerBiz peserver = super.serverBiz;
						
				UsageGroupsListForm groupslistform = (UsageGroupsListForm)form;
				ArrayList litegroups = null;
				UsageStatementPK statementpk = (UsageStatementPK)session.getAttribute("statementChoice");
			
				// The key is checked before the server call, so a missing selection gives the
				// UNKNOWN_EXCEPTION message key.
				if (statementpk == null) {
					super.debug(this, method, "Got null statement pk from session");
					super.log(this, method, "UNKNOWN_EXCEPTION", 2);
					error = new ActionError("UNKNOWN_EXCEPTION");
					WebappDisplayException wde = new WebappDisplayException(error);
					throw wde;
				}
				
				// Get a list of the lite groups from the server for this usage statement.
		
				litegroups = peserver.getLiteUsageGroups(statementpk);
				// When the server returns null, the form keeps whatever list it already had. The
				// empty local list only feeds the index check below.
				if (litegroups != null) {
					groupslistform.setGroupsList(litegroups);
				} else {
					super.debug(this, method, "Got null list groups list from server");
					litegroups = new ArrayList();
				}

				// reset the group index if it is out of range for the list.
		
				if (groupslistform.getGroupsIndex() > litegroups.size()-1) {
					// For example, index 4 with three groups gives 4 > 2 and resets to 0. An empty
					// list gives size-1 = -1, so every index is reset to 0.
					groupslistform.setGroupsIndex(0);
				}
			
				fwd = mapping.findForward("continue");
			
			} catch (Exception e) {
				// A WebappDisplayException thrown above was already logged before the throw, so
				// only other exceptions are logged and trapped here.
				super.debug(this, method, "Exception caught: "+e);
				e.printStackTrace();
		
				WebappDisplayException wde = null;
				if (e instanceof WebappDisplayException) {
					wde  = (WebappDisplayException)e;
				} else {
					String msgID = super.exceptionMap.getMessageKey(e);
					super.log(this, method, msgID, 2);
					super.trap(this, method, e);
					error = new ActionError(msgID);
					wde = new WebappDisplayException(error);
				}
		
				// set up the error forward
				
				ActionForward errorForward = mapping.findForward("error");
				WebappErrorForm errorForm = new WebappErrorForm(wde.getActionError(), errorForward);
	
				// create the form here.
	
				fwd = setupError(errorForm, request);
		}
		
		super.debug(this, method, "exit - "+fwd);
		return fwd;
	}
}
