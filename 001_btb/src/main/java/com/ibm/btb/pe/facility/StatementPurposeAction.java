/*
 * Applies one change to a usage purpose of the statement selected in the session, chosen by the
 * mapping parameter. "remove" deletes the purpose named by "usagePurposeChoice". "add" creates a
 * usage purpose from the selection in the session's UsagePurposeForm and the submitted required
 * value, then creates a condition rule for each bean in "unsavedConditionList". "update" writes
 * the submitted required value onto the session's "usagePurposeVO" and saves it. Any other
 * non-null parameter changes nothing and still continues; failures become the error forward built
 * by setupError.
 */
package com.ibm.btb.pe.facility;

import com.ibm.btb.pe.data.p3p.PurposePK;
import com.ibm.btb.pe.data.p3p.UsagePurposePK;
import com.ibm.btb.pe.data.p3p.UsageStatementPK;
import com.ibm.btb.pe.facade.PEServerBiz;
import com.ibm.btb.pe.facade.p3p.ConditionRuleVO;
import com.ibm.btb.pe.facade.p3p.PurposeLiteVO;
import com.ibm.btb.pe.facade.p3p.Required;
import com.ibm.btb.pe.facade.p3p.UsagePurposeVO;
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

public class StatementPurposeAction extends PolicyEditorAction {

	private static final String CR ="Licensed Materials - Property of Example Vendor 5724-C07 (c) Copyright Example Vendor Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp. ";
	private static final String BI ="$Revision: @(#)64 1.10 pm/code/webapp/src/com/ibm/btb/pe/facility/StatementPurposeAction.java, TUG_PE, pm_1.2.3, 051018d 02/05/31 09:39:30 $";
	
	public ActionForward perform (ActionMapping mapping, ActionForm form, HttpServletRequest request, 
		HttpServletResponse response) throws IOException, ServletException {
	
		final String method = "perform";
		
		super.entry(request, method, this);
			
		ActionError error = null;
		ActionForward fwd = null;
	
		try {
			HttpSession session = request.getSession();
			
			// get the peserver session bean
			
			PEServerBiz peserver = super.serverBiz;
		
			// This is working on an existing purpose.
			
			UsagePurposeVO usagepurpose = null;
			
			// This key is used only by "remove"; "add" replaces it with the key of the purpose it
			// creates.
			UsagePurposePK usagepurposepk = (UsagePurposePK)session.getAttribute("usagePurposeChoice");
			super.debug(this, method, "usage purpose pk is "+usagepurposepk);
			
			// we are working with an existing purposes list form
			// so we need to deal with the parameter to see what we are doing
		
			String parameter = mapping.getParameter();
			// Only a null parameter is rejected; an unrecognised value skips every branch and
			// reaches the "continue" forward.
			if (parameter == null) {
				super.debug(this, method, "Got null parameter from mapping");
				super.log(this, method, "UNKNOWN_EXCEPTION", 2);
				error = new ActionError("UNKNOWN_EXCEPTION");
				WebappDisplayException wde = new WebappDisplayException(error);
				throw wde;
			}		
			
			if (parameter.equals("remove")) {
				
				super.debug(this, method, "Parameter is remove, removing purpose: "+usagepurposepk);
				
				// After the delete, the list index is set back to 0 because the list is now
				// shorter and the old index may point past its end. The "usagePurposesListForm"
				// must already be in the session.
				peserver.deleteUsagePurpose(usagepurposepk);
								
				UsagePurposesListForm usagepurposeslistform = 
					(UsagePurposesListForm)session.getAttribute("usagePurposesListForm");
				usagepurposeslistform.setPurposesIndex(0);
		
			} else if (parameter.equals("add")) {
				
				super.debug(this, method, "Parameter is add");
				UsagePurposeForm usagepurposeform = 
					(UsagePurposeForm)session.getAttribute("usagePurposeForm");

				UsageStatementPK statementpk = (UsageStatementPK)session.getAttribute("statementChoice");
				super.debug(this, method, "statement pk is "+statementpk);
				
				// The list and the index come from the session's UsagePurposeForm, not from the
				// submitted form. An index outside the list makes get throw, and that exception
				// goes to the catch block.
				ArrayList availablepurposes = usagepurposeform.getPurposesList();
		
				super.debug(this, method, "purposes list is "+availablepurposes);

				int purposeindex = usagepurposeform.getPurposeIndex();
		
				PurposeLiteVO purposelite = 
					(PurposeLiteVO)availablepurposes.get(purposeindex);
				super.debug(this, method, "selected purpose is "+purposelite);
				
				PurposePK purposepk = purposelite.getPK();
				super.debug(this, method, "purpose pk is "+purposepk);
			
				// set the usage purpose that we are creating on the server.
		
				ConditionsListForm conditionslistform = (ConditionsListForm)form;
				Required required = null;
				
				// The submitted int is wrapped in a Required object before it is passed to the new
				// UsagePurposeVO.
				required = new Required(conditionslistform.getRequired());
				super.debug(this, method, "required is "+required);
			
				usagepurpose = new UsagePurposeVO(statementpk, purposepk, required);
				super.debug(this, method, "Created new usage purpose "+usagepurpose);
			
				UsagePurposeVO newpurpose = peserver.createUsagePurpose(usagepurpose);
				// The PK comes from the VO the server returns, and every child condition below is
				// attached to that PK.
				usagepurposepk = newpurpose.getPK();
				super.debug(this, method, "Usage purpose saved is "+newpurpose);

				// assuming the creation is a success, we need to create child
				// conditions, if we have any.
				
				ArrayList unsavedconditions = (ArrayList)session.getAttribute("unsavedConditionList");
				// Each unsaved bean is sent to the server as its own ConditionRuleVO. If one
				// create call fails, the purpose and any conditions already created stay saved,
				// and the rest are skipped. This list is not removed here;
				// StatementGroupsListAction removes it.
				if (unsavedconditions != null) {
					super.debug(this, method, "Unsaved conditions list is "+unsavedconditions);
					
					Iterator iterator = unsavedconditions.iterator();
					ConditionRuleVO condition = null;
					ConditionBean bean = null;
					
					while (iterator.hasNext()) {
						bean = (ConditionBean)iterator.next();
					
						condition = new ConditionRuleVO(bean.getLeftSide(), bean.getOperation(), 
							bean.getRightSide(), bean.getDescription(), usagepurposepk);
						super.debug(this, method,"Creating condition: "+condition);
						ConditionRuleVO newcondition = peserver.createConditionRule(condition);
						super.debug(this, method, "Saved to server: "+newcondition);
					}
				}
				
				// always reset the purpose index when we come back to this
				// page - for ANY one of the actions.
							
				usagepurposeform.setPurposeIndex(0);
			
			} else if (parameter.equals("update")) {

				super.debug(this, method, "Parameter is update");
				
				ConditionsListForm conditionslistform = (ConditionsListForm)form;
				// The update path reads only the required value from the submitted form and
				// changes nothing else on the purpose.
				int required = conditionslistform.getRequired();

				// get the usage purpose object from the session, set the new
				// required setting and save it.

				usagepurpose = (UsagePurposeVO)session.getAttribute("usagePurposeVO");
				// The session VO is changed in place before it is sent to updateUsagePurpose.
				Required reqobj = new Required(required);
				
				usagepurpose.setRequired(reqobj);
				super.debug(this, method, "setting required to "+required);
				super.debug(this, method, "required is now "+reqobj);
				
				peserver.updateUsagePurpose(usagepurpose);
							
				// after update, remove the usage purpose vo from the session - it's
				// no longer valid. 
				
				session.removeAttribute("usagePurposeVO");
			}
			
			// All three branches, and an unrecognised parameter, end at the same "continue"
			// forward.
			fwd = mapping.findForward("continue");
			
		} catch (Exception e) {
			
			String key = null;
			super.traceException(this, method, e);
			
			WebappDisplayException wde = null;
					
			// A WebappDisplayException already carries its message key. Any other exception is
			// mapped to a key through exceptionMap and trapped before it is wrapped.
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
