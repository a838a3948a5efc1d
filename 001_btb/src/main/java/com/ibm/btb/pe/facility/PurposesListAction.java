package com.ibm.btb.pe.facility;

import com.ibm.btb.pe.data.PolicyPK;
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

/**
 * This Action Class is for obtaining the list of PII purposes that
 * will populate the Manage Purposes dialog.
 */
public class PurposesListAction extends PolicyEditorAction {

    private static final String CR =  "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
    private static final String BI =  "$Revision: @(#)40 1.11 pm/code/webapp/src/com/ibm/btb/pe/facility/PurposesListAction.java, TUG_PE, pm_1.2.3, 051018d 03/06/02 18:09:13 $";

     /**
      * Process the action request then go to the server
      * and get the appropriate purpose value objects.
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
       
           try {
	     
		// Create a reference to the form for this action
		PurposesListForm purposeslistform = (PurposesListForm)form;
		
		// Get the server
		PEServerBiz peserver =  serverBiz;
		
	    	// Get the session
	        HttpSession session = request.getSession();
	       
		/*
		 * Remove the purpose form and the new purpose name from the session,
		 * Just trying to clean up - should be gone by now.
		 */
		session.removeAttribute("purposeForm");
		// Cleared on entry so a new dialog does not start from a previous purpose's data.
		session.removeAttribute("newPurposeName");
	   
	    	// Get the policy from the session
	    	super.debug(this, method, "Getting policy pk from session");
		PolicyPK policypk =
			(PolicyPK)session.getAttribute("policyPK");
			
		// if policy ID is null there is nothing to list
		if (policypk == null) {
			String mk = "UNKNOWN_EXCEPTION";
		        super.log(this, method, mk, 2);
		        error = new ActionError(mk);
		        WebappDisplayException wde =
			  new WebappDisplayException(error);
    			throw wde; 
		}
	    
	    	// Go to server and get the purposes list for this policy
	    	super.debug(this, method, "Getting pii purposes from server");
	    	ArrayList purposes = peserver.getLitePurposes(policypk, false);
	    
                /*
                 * If we came back from a delete or other similar operation and 
                 * there are no purposes left, we might have an index larger than
                 * the size of the list, so reset it down to 0.
                 */
                if (purposeslistform.getPurposesIndex() > purposes.size() - 1) {
                    purposeslistform.setPurposesIndex(0);
                } // end if index is out of bounds
                
	    	// Set the purposes into the form
	    	purposeslistform.setPurposesList(purposes);
                
                /*
                 * Set up to continue on
                 */ 
                fwd = mapping.findForward("continue");
		
           } catch (Exception e) {
               super.traceException(this, method, e);
               String key = null;

	       WebappDisplayException wde = null;

               if (e instanceof WebappDisplayException) {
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
           }
           
           super.debug(this, method, "exit - "+fwd.getName());
           return fwd;
  
     } // end perform()
     
      
} // end class PurposesListAction
