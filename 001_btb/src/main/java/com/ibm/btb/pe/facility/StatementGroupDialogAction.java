/*
 * Struts action that prepares the usage-group dialog for the usage statement held in the session,
 * choosing its work from the mapping parameter. For "view" or "change" it loads the usage group
 * named by "usageGroupChoice" and its group, copies their name and description into the form, and
 * puts the group's condition rules into a session-held ConditionsListForm. For "add" it lists the
 * groups not yet in the statement and picks which one is selected. Every successful branch drops
 * the session's "conditionVO". Any failure, including an unknown parameter, is turned into the
 * error forward built by setupError.
 */
package com.ibm.btb.pe.facility;

import com.ibm.btb.pe.data.p3p.GroupPK;
import com.ibm.btb.pe.data.p3p.UsageGroupPK;
import com.ibm.btb.pe.data.p3p.UsageStatementPK;
import com.ibm.btb.pe.facade.PEServerBiz;
import com.ibm.btb.pe.facade.p3p.GroupLiteVO;
import com.ibm.btb.pe.facade.p3p.GroupVO;
import com.ibm.btb.pe.facade.p3p.UsageGroupVO;
import com.ibm.btb.webapp.struts.WebappDisplayException;
import com.ibm.btb.webapp.struts.WebappErrorForm;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class StatementGroupDialogAction extends PolicyEditorAction {

	private static final String CR ="Licensed Materials - Property of Example Vendor 5724-C07 (c) Copyright Example Vendor Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp. ";
	private static final String BI ="$Revision: @(#)45 1.12 pm/code/webapp/src/com/ibm/btb/pe/facility/StatementGroupDialogAction.java, TUG_PE, pm_1.2.3, 051018d 03/06/03 11:07:41 $";
	
	public ActionForward perform (ActionMapping mapping, ActionForm form, HttpServletRequest request, 
		HttpServletResponse response) throws IOException, ServletException {
	
		final String method = "perform";
		
		super.entry(request, method, this);
			
		ActionError error = null;
		ActionForward fwd = null;
	
		try {
			HttpSession session = request.getSession();
						
			UsageGroupForm usagegroupform = (UsageGroupForm)form;
		
			
			UsageGroupPK usagegrouppk = null;
			UsageGroupVO usagegroup = null;
			GroupPK grouppk = null;
			GroupVO group = null;
					
			// Only the "add" branch uses this statement key; the view and change branches work
			// from the usage group key instead.
			UsageStatementPK statementpk = (UsageStatementPK)session.getAttribute("statementChoice");
		
			PEServerBiz peserver = super.serverBiz;
				
			// we are working with an existing usage group form
			// so we need to deal with the parameter to see what we are doing
			
			String param = mapping.getParameter();
			super.debug(this, method, "Parameter is "+param);
			
			// A null parameter fails on equals here, and that exception goes to the catch block
			// like any other failure.
			if (param.equals("view") || param.equals("change")) {
				// we have the usage group pk in the session
				// go get the VO.
				
				usagegrouppk = (UsageGroupPK)session.getAttribute("usageGroupChoice");
				super.debug(this, method, "Group pk is "+usagegrouppk);
			
				usagegroup = peserver.getUsageGroup(usagegrouppk);
				// The usage group is kept in the session under "usageGroupVO" so that later
				// requests can read it.
				session.setAttribute("usageGroupVO", usagegroup);
			
				grouppk = usagegroup.getGroupPK();
				group = peserver.getGroup(grouppk);
				
				// A missing group is reported with the generic UNKNOWN_EXCEPTION key and goes
				// through the same catch path as server failures.
				if (group == null) {
					// got a null.  Get out of here.
					super.debug(this, method,"Got null usage group from server");
					super.log(this, method, "UNKNOWN_EXCEPTION", 2);
					error = new ActionError("UNKNOWN_EXCEPTION");
					WebappDisplayException wde = new WebappDisplayException(error);
					throw wde;
				} 
				
				// set name and description of the current group.
				
				usagegroupform.setName(group.getName());
				usagegroupform.setDescription(group.getDescription());
				
				// set up the condition list form
				
				ArrayList conditions = peserver.getLiteConditionRules(usagegrouppk, false);
				// A null result becomes an empty list so the conditions form never holds null.
				if (conditions == null) {
					conditions = new ArrayList();
				}
					
				// The form lives in the session and is created only on first use, so its required
				// value and its index survive between requests; only its list is replaced below.
				ConditionsListForm conditionslistform = (ConditionsListForm)session.getAttribute("conditionsListForm");
				if (conditionslistform == null) {
					super.debug(this, method, "conditionsListForm not yet defined.");
					conditionslistform = new ConditionsListForm();
					session.setAttribute("conditionsListForm", conditionslistform);
				} else {
					int required = conditionslistform.getRequired();
					super.debug(this, method, "required value is "+required);
				}
								
				conditionslistform.setConditionsList(conditions);
			    
			} else if (param.equals("add")) {
				super.debug(this, method, "getting lite groups not in us");
			
				ArrayList groups = peserver.getLiteGroupsNotInUS(statementpk);
				if (groups == null) {
					super.debug(this, method, "Setting empty arraylist");
					groups = new ArrayList();
				}
		
				super.debug(this, method, "Setting groups list to form");
			
				usagegroupform.setGroupsList(groups);
			
				// clear any old group form from the session so a new one is created...
				
				session.removeAttribute("groupForm");
				String newgroupname = (String)session.getAttribute("newGroupName");
					
				// A newly created group name selects its position in the list: for groups A, B and
				// C with name "B" the index becomes 1. If no name matches, the index is left as it
				// was, even if it is out of range.
				if (newgroupname != null) {
					Iterator it = groups.iterator();
					GroupLiteVO grouplite = null;
					int index = 0;
					
					while (it.hasNext()) {
						grouplite = (GroupLiteVO)it.next();
						if (grouplite.getName().equals(newgroupname)) {
							usagegroupform.setGroupIndex(index);
							break;
						}
						index++;
					}
				} else if (usagegroupform.getGroupIndex() > groups.size()-1) {
					usagegroupform.setGroupIndex(0);
				}
				
			} else {
				// Any other parameter value is treated as an error rather than ignored.
				super.debug(this, method, "unknown param: "+param);
				super.log(this, method, "UNKNOWN_EXCEPTION", 2);
				error = new ActionError("UNKNOWN_EXCEPTION");
				WebappDisplayException wde = new WebappDisplayException(error);
				throw wde;
			}
		
			// always need to remove from the session the condition vo
			// we have.  Nuke this no matter what parameter comes in.
			
			session.removeAttribute("conditionVO");
				
			// This forward is reached only when a branch finished without throwing, so
			// "conditionVO" is removed only on success. The condition dialog then fetches the rule
			// from the server again, because its cache is empty.
			fwd = mapping.findForward("continue");
			
		} catch (Exception e) {
			
			String key = null;
			super.traceException(this, method, e);
			
			WebappDisplayException wde = null;
					
			if (e instanceof WebappDisplayException) {
				wde = (WebappDisplayException)e;
				key = wde.getMessage();
			} else {
				key = super.exceptionMap.getMessageKey(e);
				super.log(this,method, key, 2);
				super.trap(this, method, e);
				error = new ActionError(key);
				wde = new WebappDisplayException(error);	
			}
			
			// log the exception for operations.
			
			super.log(this, method, key, 2);
			
			// set up the error forward
					
			ActionForward errorForward = mapping.findForward("error");
			WebappErrorForm errorForm = new WebappErrorForm(wde.getActionError(), errorForward);
	
			// set up and return the real form.
	
			fwd = setupError(errorForm, request);				
		}
		
		// fwd is set on both paths, by findForward in the try block or by setupError in the catch
		// block.
		super.debug(this, method, "exit - "+fwd.getName());
		return fwd;
	}
}
