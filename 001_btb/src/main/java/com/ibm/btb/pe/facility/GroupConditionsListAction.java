package com.ibm.btb.pe.facility;

import com.ibm.btb.pe.data.p3p.GroupPK;
import com.ibm.btb.pe.data.p3p.UsageGroupPK;
import com.ibm.btb.pe.facade.p3p.ConditionRuleLiteVO;
import com.ibm.btb.pe.facade.p3p.GroupVO;
import com.ibm.btb.pe.facade.p3p.Required;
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

/**
 * Fills the conditions list for the usage group task in the session: "add" lists unsaved
 * conditions from the session, "change" lists the usage group's conditions from the server. Both
 * also set "recipient" to "ours" or "notOurs".
 */
public class GroupConditionsListAction extends PolicyEditorAction {

	private static final String CR =
		"Licensed Materials - Property of Example Vendor "
			+ "5724-C07 "
			+ "(c) Copyright Example Vendor  2001, 2002 "
			+ "All Rights Reserved "
			+ "US Government Users Restricted Rights - Use, duplication "
			+ "or disclosure restricted by GSA ADP Schedule Contract "
			+ "with Example Vendor. ";
	private static final String BI =
		"$Revision: @(#)75 1.9 pm/code/webapp/src/com/ibm/btb/pe/facility/GroupConditionsListAction.java, TUG_PE, pm_1.2.3, 051018d 02/04/29 17:31:05 $";

    /**
     * Process the specified HTTP request, and create the corresponding HTTP
     * response (or forward to another web component that will create it).
     * Return an <code>ActionForward</code> instance describing where and how
     * control should be forwarded.
     *
     * @param mapping The ActionMapping used to select this instance
     * @param form The ActionForm bean for this request (if any)
     * @param request The HTTP request we are processing
     * @param response The HTTP response we are creating
     *
     * @exception IOException if an input/output error occurs
     * @exception ServletException if a servlet exception occurs
     */
    public ActionForward perform(ActionMapping mapping,
                                 ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response)
        throws IOException, ServletException {

    		String method = "perform";
			super.entry(request, method, this);
			ActionError error = null;
			ArrayList conditions = null;
			ConditionsListForm conditionslistform;

			ActionForward fwd = null;
			try {

			    conditionslistform = (ConditionsListForm) form;
				HttpSession session = request.getSession();

				// Drops any single-condition form left in the session from earlier editing.
				session.removeAttribute("conditionForm");
			  	String usagegrouptask = getTask(session);

				if (usagegrouptask.equals("add")) {
					conditions = getUnsavedConditionsList(session);
					setIfOursToSessionForAdd(session);

				} else if (usagegrouptask.equals("change")) {

					// This value is only logged; it is replaced below by getRequiredForChange.
					int required = conditionslistform.getRequired();
					super.debug(this, method, "Required value from form is " + required);
					conditions = getConditionListFromServer(session);
					setIfOursToSessionForChange(session);
					// getRequiredForChange reads the form stored under session
					// "conditionsListForm", not the form argument, then the result is written back
					// to the form argument.
					required = getRequiredForChange(request);
					conditionslistform.setRequired(required);
				}
				else {
					// Any task other than "add" or "change" ends on the error forward.
					super.debug(this, method, "Unknown task " + usagegrouptask);
					super.log(this, method, "UNKNOWN_EXCEPTION", 2);
					error = new ActionError("UNKNOWN_EXCEPTION");
					WebappDisplayException wde = new WebappDisplayException(error);
					throw wde;
				}
				super.debug(this, method, "Conditions to be listed are " + conditions);
				conditionslistform.setConditionsList(conditions);

				fwd = mapping.findForward("continue");

			} catch (Exception e) {

				String key = null;
				super.traceException(this, method, e);

				WebappDisplayException wde = null;
				if (e instanceof WebappDisplayException) {
					wde = (WebappDisplayException) e;
					// For display exceptions the exception message is used as the key to log.
					key = wde.getMessage(); //grab key
				} else {
					key = super.exceptionMap.getMessageKey(e);
					super.log(this, method, key, 2);
					super.trap(this, method, e);
					error = new ActionError(key);
					wde = new WebappDisplayException(error);
				}
				super.log(this, method, key, 2);
			   	ActionForward errorForward = mapping.findForward("error");
				WebappErrorForm errorForm = new WebappErrorForm(wde.getActionError(),errorForward);
				fwd = setupError(errorForm,request);
			}
			super.debug(this, method, "exit - "+fwd.getName());
	return fwd;
    }

	/**
	 * Turns client-side lite condition rules into beans for the screen.
	 * @param    liteobjs                   an ArrayList of ConditionRuleLiteVO
	 * @return   our list of beans
	 */
	private ArrayList litesToBeans(ArrayList liteobjs) {

		ConditionRuleLiteVO litecr = null;
		ConditionBean bean = null;
		ArrayList beanlist = new ArrayList();
		Iterator iterator = liteobjs.iterator();
		while (iterator.hasNext()) {
			litecr = (ConditionRuleLiteVO) iterator.next();
			bean = new ConditionBean();
			bean.setDescription(litecr.getDescription());
			bean.setLeftSide(litecr.getLeftSide());
			bean.setOperation(litecr.getOperation());
			bean.setRightSide(litecr.getRightSide());

			//we need the PK to interact with the server
			bean.setPK(litecr.getPK());
			beanlist.add(bean);
		}
		return beanlist;
	}

	/**
	* looks at the "usageGroupTask" session attribute
	* to determine the task, defaulting to add
	* @param session	        an HttpSession
	* @return      the usage group task
	*/private String getTask(HttpSession session) {

		String method = "getTask";
		String usagegrouptask = (String) session.getAttribute("usageGroupTask");
		if (usagegrouptask == null) {
			//no task in session, set to add
			super.debug(this, method, "usage group task is " + usagegrouptask + ". Assuming add");
			// The default is written back so later actions in the same session see "add" as well.
			session.setAttribute("usageGroupTask", "add");
			usagegrouptask = "add";
		}
		return usagegrouptask;
	}

	/**
	 * Creates and stores an empty form when none is in the session, so callers never get null.
	 */
	private ConditionsListForm getConditionsListForm(HttpSession session) {

		String method = "getConditionsListForm";
		ConditionsListForm conditionslistform = (ConditionsListForm) session.getAttribute("conditionsListForm");
		if (conditionslistform == null) {
			super.debug(this, method, "ConditionsListForm not in session, Creating...");
			conditionslistform = new ConditionsListForm();
			session.setAttribute("conditionsListForm", conditionslistform);
		}
		return conditionslistform;
	}

	/**
	 * gets usage group PK from session, uses it to retrieve
	 * the condition rules list from the server and changes
	 * them to client-side beans.
	 * @param    session                   an HttpSession
	 * @return   the list of beans, empty if the server returned none
	 */
	private ArrayList getConditionListFromServer(HttpSession session) throws Exception {

		String method = "getConditionListFromServer";
		ArrayList conditions = null;
		ArrayList liteconditions = null;

		UsageGroupPK usagegrouppk = (UsageGroupPK) session.getAttribute("usageGroupChoice");
		liteconditions = super.serverBiz.getLiteConditionRules(usagegrouppk, false);
		// A null result becomes an empty list, so the form always receives a list.
		if (liteconditions == null) {
			super.debug(this, method, "Got null condition rules list from server");
			conditions = new ArrayList();
		} else {
			super.debug(this, method, "ConditionRuleLite list is " + liteconditions);
			conditions = litesToBeans(liteconditions);
			super.debug(this, method, "Turned Condition rules to ConditionBeans: " + conditions);
		}

		return conditions;
	}

	/**
	 * gets new conditions list from session
	 * if null, return empty ArrayList
	 * @param    session                   an HttpSession
	 * @return      ArrayList
	 */private ArrayList getUnsavedConditionsList(HttpSession session) {

		String method = "getUnsavedConditionsList";
		ArrayList conditions = (ArrayList) session.getAttribute("unsavedConditionList");
		if (conditions == null) {
			super.debug(this, method, "Got null unsaved conditions list from session");
			conditions = new ArrayList();
		}
		return conditions;
	}

	/**
	* gets the group for the available group chosen
	* and sets "recipient" in the session to ours or notOurs
	* @param    session                   an HttpSession
	*/private void setIfOursToSessionForAdd(HttpSession session) throws Exception {

		String method = "setIfOursToSessionForAdd";
		GroupPK grouppk = (GroupPK) session.getAttribute("availableGroupChoice");
		GroupVO group = super.serverBiz.getGroup(grouppk);
		int recipient = group.getRecipientType();
		// Recipient type 0 means "ours"; every other value maps to "notOurs".
		if (recipient == 0) {
			session.setAttribute("recipient", "ours");
		} else {
			session.setAttribute("recipient", "notOurs");
		}
	}

	/**
	 * Same rule as for add, but the group is found through the usage group chosen in
	 * "usageGroupChoice".
	 */
	private void setIfOursToSessionForChange(HttpSession session) throws Exception {

		String method = "setIfOursToSessionForChange";
		UsageGroupVO usagegroup = getUsageGroupVoFromPk(session);
		GroupPK grouppk = usagegroup.getGroupPK();
		GroupVO group = super.serverBiz.getGroup(grouppk);
		int recipient = group.getRecipientType();
		if (recipient == 0) {
			super.debug(this, method, "Recipient for group is ours, required should be read only");
			session.setAttribute("recipient", "ours");
		} else {
			super.debug(this, method, "Recipient for group is not ours, required should be editable");
			session.setAttribute("recipient", "notOurs");
		}
	}

	private UsageGroupVO getUsageGroupVoFromPk(HttpSession session) throws Exception {

		String method = "getUsageGroup";

		UsageGroupPK usagegrouppk = (UsageGroupPK) session.getAttribute("usageGroupChoice");
		super.debug(this, method, "usagegrouppk is " + usagegrouppk);
		UsageGroupVO usagegroup = super.serverBiz.getUsageGroup(usagegrouppk);
		super.debug(this, method, "usage group is" + usagegroup);
		return usagegroup;
	}

	private int getRequiredForChange(HttpServletRequest request) throws Exception { 	//      get required
		String method = "getRequiredForChange";
		HttpSession session = request.getSession();
		int required = 0;
		ConditionsListForm conditionslistform = getConditionsListForm(session);
		required = conditionslistform.getRequired();
		super.debug(this, method, "Required from form is " + required);
		//request flag for whether or not to keep the required value from the form
		String checkrequired = request.getParameter("checkRequired");
		super.debug(this, method, "checkRequired is " + checkrequired);
		UsageGroupVO usagegroup = getUsageGroupVoFromPk(session);
		//unless checkRequired is "true", take required from the usage group
		if (checkrequired == null || (checkrequired != null && !checkrequired.equals("true"))) {
			Required reqobj = usagegroup.getRequired();
			super.debug(this, method, "required is " + reqobj);
			required = reqobj.getRequriedValue();
			super.debug(this, method, "required value is " + required);
		}

		return required;
	}

}
