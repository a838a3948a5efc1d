package com.ibm.btb.pe.facility;

import com.ibm.btb.pe.data.p3p.GroupPK;
import com.ibm.btb.pe.facade.p3p.GroupLiteVO;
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
 * Stores the key of the group picked from the list in session "groupChoice" and puts the task for
 * the next page in request attribute "groupTask".
 */
public class GroupChoiceAction extends PolicyEditorAction {

	private static final String CR =
		"Licensed Materials - Property of Example Vendor "
			+ "5724-C07 "
			+ "(c) Copyright Example Vendor  2001, 2002 "
			+ "All Rights Reserved "
			+ "US Government Users Restricted Rights - Use, duplication "
			+ "or disclosure restricted by GSA ADP Schedule Contract "
			+ "with Example Vendor. ";
	private static final String BI =
		"$Revision: @(#)69 1.6 pm/code/webapp/src/com/ibm/btb/pe/facility/GroupChoiceAction.java, TUG_PE, pm_1.2.3, 051018d 02/04/29 17:31:03 $";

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
			try {

				HttpSession session = request.getSession();

			  GroupsListForm groupslistform = (GroupsListForm)form;

				String param = null;

			  //index given as request parameter
			  String strindex = request.getParameter("index");
			  // An "index" request parameter wins over the form's index and forces the task to
			  // "properties"; without it the task is the mapping parameter.
			  int index = 0;
			  if (strindex != null) {
			  	// A non-numeric index throws NumberFormatException, which the catch maps to a
			  	// message key and shows on the error forward.
			  	Integer intobj = new Integer(strindex);
			  	index = intobj.intValue();
			  	param = "properties";
			  } else {
				//otherwise use the mapping parameter and the form's index
			  	param = mapping.getParameter();
				index = groupslistform.getGroupsIndex();
			  }

			  super.debug(this, method, "Getting parameter " + param + " and setting it to the request");
			  request.setAttribute("groupTask", param);

				super.debug(this, method, "Getting groups from form");
		  	ArrayList groups = groupslistform.getGroupsList();

		  	// A null list is reported as UNKNOWN_EXCEPTION and thrown as a WebappDisplayException
		  	// so the catch keeps its message instead of mapping it again.
		  	if (groups == null) {
				super.debug(this, method, "Got null group list from form");
				super.log(this, method, "UNKNOWN_EXCEPTION", 2);
				error = new ActionError("UNKNOWN_EXCEPTION");
				WebappDisplayException wde = new WebappDisplayException(error);
				throw wde;
			  }

			  // An index outside 0 to size-1 throws IndexOutOfBoundsException and also ends on the
			  // error forward.
			  GroupLiteVO group = (GroupLiteVO)groups.get(index);
			  GroupPK grouppk = group.getPK();

			  session.setAttribute("groupChoice", grouppk);

			  fwd = mapping.findForward("continue");

			} catch (Exception e) {

				super.debug(this, method, "Exception caught: " + e);
				e.printStackTrace();

				WebappDisplayException wde = null;
				// Display exceptions already carry their ActionError and were logged where thrown,
				// so only other exceptions are mapped, logged and trapped here.
				if (e instanceof WebappDisplayException) {
					wde = (WebappDisplayException) e;
				} else {
					String msgID = super.exceptionMap.getMessageKey(e);
					super.log(this, method, msgID, 2);
					super.trap(this, method, e);
					error = new ActionError(msgID);
					wde = new WebappDisplayException(error);
				}
			   	ActionForward errorForward = mapping.findForward("error");
				WebappErrorForm errorForm = new WebappErrorForm(wde.getActionError(),errorForward);
				fwd = setupError(errorForm,request);

			  }

    			super.debug(this, method, "exit - "+fwd);
	return fwd;
    }

}
