package com.ibm.btb.pe.facility;

import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.data.p3p.GroupPK;
import com.ibm.btb.pe.facade.PEServerBiz;
import com.ibm.btb.pe.facade.p3p.GroupVO;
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
 * Struts action that deletes, creates or updates a group, chosen by the mapping parameter. Any
 * other parameter value changes nothing and still forwards to "continue".
 */
public class GroupAction extends PolicyEditorAction {

	private static final String CR =
		"Licensed Materials - Property of Example Vendor "
			+ "5724-C07 "
			+ "(c) Copyright Example Vendor  2001, 2002 "
			+ "All Rights Reserved "
			+ "US Government Users Restricted Rights - Use, duplication "
			+ "or disclosure restricted by GSA ADP Schedule Contract "
			+ "with Example Vendor. ";
	private static final String BI =
		"$Revision: @(#)73 1.8 pm/code/webapp/src/com/ibm/btb/pe/facility/GroupAction.java, TUG_PE, pm_1.2.3, 051018d 02/05/21 15:52:01 $";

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
	    	ActionForward fwd = null;
	    	HttpSession session = request.getSession();
	    	try {

	    	PEServerBiz peserver = super.serverBiz;
	        GroupForm groupform = (GroupForm)form;
	        GroupVO group = null;
	        super.debug(this, method, "Getting policy pk from session");
	        // The group key is read from session attribute "groupChoice", which GroupChoiceAction
	        // stores; only the delete branch uses it.
	        GroupPK grouppk = (GroupPK) session.getAttribute("groupChoice");
			PolicyPK policypk = (PolicyPK) session.getAttribute("policyPK");

			String parameter = mapping.getParameter();
			// The mapping parameter is dereferenced directly, so every mapping for this action
			// must define one.
			if (parameter.equals("delete")) {
				super.debug(this, method, "Parameter is delete, deleting group: " + grouppk);
				peserver.deleteGroup(grouppk);

				//after delete, set index to zero
				GroupsListForm groupslistform = (GroupsListForm) session.getAttribute("groupsListForm");
				// After a delete the list index goes back to zero, so the next list action selects
				// the first entry rather than an old position that may no longer exist.
				groupslistform.setGroupsIndex(0);

			} else if (parameter.equals("create")) {
				super.debug(this, method, "Parameter is create");
				group = new GroupVO(groupform.getName(),groupform.getDescription(),policypk,groupform.getRecipientType());
				group = peserver.createGroup(group);
				String newgroupname = group.getName();
				// The name is taken from the group the server returned, not from the form, so the
				// session holds the name as the server stored it.
				session.setAttribute("newGroupName",newgroupname);
				super.debug(this, method, "Set new group name " + newgroupname + " to session");
			} else if (parameter.equals("update")) {
				super.debug(this, method, "Parameter is update");
				// Update changes the object held in session "groupVO" in place, then sends that
				// same object to the server.
				group = (GroupVO) session.getAttribute("groupVO");
				group.setName(groupform.getName());
				group.setDescription(groupform.getDescription());
				group.setRecipientType(groupform.getRecipientType());
				peserver.updateGroup(group);
			}

				fwd = mapping.findForward("continue");

              } catch (Exception e) {

                super.debug(this, method, "Setting groupFailure to true");
                // "groupFailure" makes GroupDialogAction refill the form from the session
                // "groupVO" instead of the server on the next display.
                session.setAttribute("groupFailure","true");
                String key = super.exceptionMap.getMessageKey(e);
                super.traceException(this, method, e);
                super.log(this, method, key, 2);
                error = new ActionError(key);
				ActionForward errorForward = mapping.findForward("error");
				WebappErrorForm errorForm = new WebappErrorForm(error,errorForward);
				fwd = setupError(errorForm,request);

              }

    		// fwd is set on both the normal and the error path before this log line reads its
    		// name.
    		super.debug(this, method, "exit - "+fwd.getName());
		return fwd;

    }
}
