package com.ibm.btb.pe.facility;

import com.ibm.btb.pe.data.p3p.PurposePK;
import com.ibm.btb.pe.facade.PEServerBiz;
import com.ibm.btb.pe.facade.p3p.PurposeVO;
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
 * Process the action generated when a button is hit in the
 * initial purpose data capture dialog and act accordingly. 
 */
public class PurposeDialogAction extends PolicyEditorAction {

    private static final String CR =  "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
    private static final String BI =  "$Revision: @(#)39 1.11 pm/code/webapp/src/com/ibm/btb/pe/facility/PurposeDialogAction.java, TUG_PE, pm_1.2.3, 051018d 02/05/21 17:39:54 $";
    
    /**
     * Process a button hit in the data usage purpose data capture dialog.
     *
     * @param mapping Mapping this class can be called from
     * @param form Input form providing any request data needed
     * @param request Servlet request
     * @param response Servlet response
     *
     * @return an ActionForward object defining where control goes next
     * 
     * @exception IOException - if an input/output error occurs
     * @exception ServletException - if a servlet exception occurs
     */
    public ActionForward perform( ActionMapping mapping,
				    ActionForm form,
				    HttpServletRequest request,
				    HttpServletResponse response )
	    throws IOException, ServletException {
	    
        String method = "perform";
        super.entry(request, method, this);
	
        ActionError error = null; 
        ActionForward fwd = null;
	PEServerBiz peserver = null;  

	try {

	    HttpSession session = request.getSession();
            PurposeForm purposeform = (PurposeForm)form;

		    
	    // Get the server
	    peserver = super.serverBiz;
	    
	    // Get the type of purpose task from the request first if possible
	    super.debug(this, method, "Getting purpose task from request");
	    // A task set as a request attribute by an earlier action wins over the "task" request
	    // parameter.
	    String purposetask = (String)request.getAttribute("purposeTask");
            
	    // Otherwise try the task request parameter
	    if (purposetask == null) {
	    	String purposeparam = request.getParameter("task");
	    	if (purposeparam != null) {
		    // set as the purposeTask
    		    super.debug(this, method,
		    "setting task to "+purposeparam);
		    purposetask = purposeparam;
		    // set as request attribute for jsp
		    request.setAttribute("purposeTask", purposeparam);
	    	} // end if got task from the parameter
	    } // end if did not get task from request.

	    // No task at all means a new purpose is being created, handled in the else branch without
	    // a session key.
	    if (purposetask != null ) { 
	    
	        // Get the purpose identified we are to be working with
	        super.debug(this, method, "Getting purpose choice from request");
		PurposePK purposepk =
		(PurposePK)session.getAttribute("purposeChoice");
		if (purposepk == null) {
		    super.debug(this, method,
		        "Got null purpose lite from request");
		    // Get the message key
		    String mk = "UNKNOWN_EXCEPTION";
		    super.log(this, method, mk, 2);
		    error = new ActionError(mk);
		    WebappDisplayException wde =
			new WebappDisplayException(error);
	    	    throw wde;
	        } // end if null purpose

		/*
		 * After a failed save, use the value object kept in the
		 * session instead of going to the server.
		 */
		PurposeVO purpose = null;
		
		String failure =
		  (String)session.getAttribute("purposeFailure");
		// After a failed save the copy kept in the session is reused so the page shows what was
		// being saved rather than the server's copy.
		if ( (failure != null) && (failure.equals("true"))) {
		    purpose = (PurposeVO)session.getAttribute("purposeVO");
		} // end if need live purpose because of failure on save
		else {
		    // Get the purpose from the server
		    purpose = peserver.getPurpose(purposepk);
		} // end else purpose not already set
	        // Covers both a server returning nothing and a failure flag set with no purposeVO in
	        // the session.
	        if (purpose == null) {
		    super.debug(this, method,
			"Got null purpose from list");
		    String mk = "UNKNOWN_EXCEPTION";
		    super.log(this, method, mk, 2);
		    error = new ActionError(mk);
		    WebappDisplayException wde =
			new WebappDisplayException(error);
		throw wde;
	        } // end if null purpose

	        // If the policy is a draft and this is not a base purpose,
		// keep the value object in the session.
		if ( ("DRAFT".equals(session.getAttribute ("policyState"))) &&
		     (!purpose.getIsP3PBase()) ) {
		  session.setAttribute("purposeVO", purpose);
		}

		/*
		 * Tell the page whether the purpose is a base one.
		 */
		if (purpose.getIsP3PBase()) {
		    request.setAttribute("isBase", "true");
		}
		else {
		    request.setAttribute("isBase", "false");
		}

		// If there was a failure in save then the form is up to date
		if ( (failure == null) || (!failure.equals("true")) ) {
		    super.debug(this, method, "Setting form");
		    // Create-like keeps whatever name is in the form, so the copy does not take the
		    // original's name.
		    if (!purposetask.equals("createLike")) {
		        super.debug(this, method, "Create like task not identified");
			purposeform.setName(purpose.getName());
		    }
		    purposeform.setDescription(
			purpose.getDescription());
		} // end if no failure on save
	    }
	    else { // end if got a purpose task
		// No task, so this is a create of a purpose that
		// cannot be a base
		super.debug(this, method, "Got null purpose choice - create");
		request.setAttribute("isBase", "false");
		request.setAttribute("purposeTask", "create");
	    }

	    // Remove the failure indicator from the session
	    session.removeAttribute("purposeFailure");

	    fwd = mapping.findForward("continue");

	} catch (Exception e) {
	    super.traceException(this, method, e);
            String key = null;
	   
            WebappDisplayException wde = null;

            if (e instanceof WebappDisplayException) {
	        // Display exceptions are passed through unmapped; the key is not logged on this path.
	        wde = (WebappDisplayException)e;
            }

            else {
	        // set the message key to the correct messageCode
	        key = super.exceptionMap.getMessageKey(e);
		
		// Log the key
                super.log(this, method, key, 2);
      		super.trap(this, method, e);
		// Create the struts error object
		error = new ActionError(key);
		// Create a new display exception 
		wde = new WebappDisplayException(error);
	    }
	    
	    // Get the mapping to the error action form	
	    ActionForward errorForward = mapping.findForward("error");
            WebappErrorForm errorForm = new WebappErrorForm(
	    wde.getActionError(), errorForward);
	    fwd = setupError(errorForm, request);
	} // end catch

        super.debug(this, method, "exit - "+fwd.getName());
        return fwd;
    	    
    } // end perform()
    
    
} // end class PurposeDialogAction
