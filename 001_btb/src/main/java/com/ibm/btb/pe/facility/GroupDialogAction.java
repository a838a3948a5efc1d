package com.ibm.btb.pe.facility;

import com.ibm.btb.pe.data.p3p.GroupPK;
import com.ibm.btb.pe.facade.PEServerBiz;
import com.ibm.btb.pe.facade.p3p.GroupVO;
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
 * Prepares GroupForm for the group dialog. The task comes from request attribute "groupTask", set
 * by GroupChoiceAction, else from the "task" parameter; with no task the dialog is a blank create.
 */
public class GroupDialogAction extends PolicyEditorAction 
{

	private static final String CR =
		"Licensed Materials - Property of Example Vendor "
			+ "5724-C07 "
			+ "(c) Copyright Example Vendor  2001, 2002 "
			+ "All Rights Reserved "
			+ "US Government Users Restricted Rights - Use, duplication "
			+ "or disclosure restricted by GSA ADP Schedule Contract "
			+ "with Example Vendor. ";
	private static final String BI =
		"$Revision: @(#)28 1.11 pm/code/webapp/src/com/ibm/btb/pe/facility/GroupDialogAction.java, TUG_PE, pm_1.2.3, 051018d 02/05/21 16:52:51 $";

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
	    	try{
	    		HttpSession session = request.getSession();

	    		GroupForm groupform = (GroupForm)form;
	    		PEServerBiz peserver = super.serverBiz;

			String grouptask = null;
			GroupPK grouppk = null;

			//See if the group task is a request attribute
	    		super.debug(this, method, "Getting group task from request");
			grouptask = (String) request.getAttribute("groupTask");

			if (grouptask == null) {
				//otherwise see if it is a request parameter
				String groupparam = request.getParameter("task");
				if (groupparam != null) {
					grouptask = groupparam;
					// Copied into the request attribute so the page reads the task from one place
					// whichever way it arrived.
					request.setAttribute("groupTask", groupparam);
				}
			}

		if (grouptask != null) { //a group task was given
	    		super.debug(this, method, "Getting group choice from request");
	    		grouppk = (GroupPK) session.getAttribute("groupChoice");
			// Once a task is given, a group key must already be in the session; without it the
			// request ends on the error forward.
			if (grouppk == null) {
	    			super.debug(this, method, "Got null group lite from request");
	    			super.log(this, method, "UNKNOWN_EXCEPTION", 2);
	    			error = new ActionError("UNKNOWN_EXCEPTION");
	    			WebappDisplayException wde = new WebappDisplayException(error);
	    			throw wde;
			}

			//get real one from the server
			GroupVO group = null;
			//If was failure on update or create, set up form
				//from session instead of server
                        String failure = (String) session.getAttribute("groupFailure");
				// After a failed create or update GroupAction sets "groupFailure", so the dialog
				// shows the session copy the user was editing instead of the stored group.
				if (failure != null && failure.equals("true")) {
					group = (GroupVO) session.getAttribute("groupVO");
				} else {
					group = peserver.getGroup(grouppk);
				}

					if (group == null) {
					 super.debug(this, method, "Got null group from list");
					 super.log(this, method, "UNKNOWN_EXCEPTION", 2);
					 error = new ActionError("UNKNOWN_EXCEPTION");
					 WebappDisplayException wde = new WebappDisplayException(error);
					 throw wde;
			    	}

				//keep the group in the session while the policy is a draft
				if ("DRAFT".equals(session.getAttribute("policyState")))
					session.setAttribute("groupVO", group);

			    	//if create failure, no need to reset this
				if (failure == null || !failure.equals("true")) {
				    	super.debug(this, method, "Setting form");
				    	// For "createLike" the name field is left as the form has it; description
				    	// and recipient type are still copied from the source group.
				    	if (!grouptask.equals("createLike")) {
                            super.debug(this, method, "Create like task not identified");
                            groupform.setName(group.getName());
                        }
					groupform.setDescription(group.getDescription());
					groupform.setRecipientType(group.getRecipientType());
				}
	    		}
	    		else { //group task is create (show blank)
	    				super.debug(this, method, "Got null group choice - create");
	    				// No task means create, and the request attribute is set so the page sees
	    				// "create".
	    				request.setAttribute("groupTask","create");
	    		}

	    		//clear session attribute if any
	    		session.removeAttribute("groupFailure");

	    	// "groupFailure" is removed just above only when no exception occurred; on the error
	    	// path it stays set.
	    	fwd = mapping.findForward("continue");
		} catch (Exception e) {
			 super.traceException(this, method, e);

			 String key = null;
			 WebappDisplayException wde = null;
			 // Display exceptions keep their own ActionError; other exceptions are mapped to a
			 // message key, logged and trapped first.
			 if (e instanceof WebappDisplayException) {
			 	wde = (WebappDisplayException) e;
			 } else {
				 	key = super.exceptionMap.getMessageKey(e);
					super.log(this, method, key, 2);
					super.trap(this, method, e);
					error = new ActionError(key);
			 		wde = new WebappDisplayException(error);
			 }
			 ActionForward errorForward = mapping.findForward("error");
			 WebappErrorForm errorForm = new WebappErrorForm(wde.getActionError(),errorForward);
			 fwd = setupError(errorForm,request);
		}

    		super.debug(this, method, "exit - "+fwd.getName());
	return fwd;

    }
}
