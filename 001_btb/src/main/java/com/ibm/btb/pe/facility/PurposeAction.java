package com.ibm.btb.pe.facility;

import com.ibm.btb.pe.data.PolicyPK;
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
Retrieve a PurposeForm and create, update or delete a purpose through the
PE business object.  The parameter in the mapping determines which of these
actions is performed.
*/
public class PurposeAction extends PolicyEditorAction {

private static final String CR = "Licensed Materials - Property of Example Vendor "
                                 + "5724-C07 (c) Copyright Example Vendor Inc.  "
                                 + "2001, 2002 All Rights Reserved US "
                                 + "Government Users Restricted Rights - "
                                 + "Use, duplication or disclosure "
                                 + "restricted by GSA ADP Schedule "
                                 + "Contract with Example Vendor Inc. ";

private static final String BI = "$Revision: "
                                 + "@(#)71 "
                                 + "1.9 "
                                 + "pm/code/webapp/src/com/ibm/btb/pe/facility/PurposeAction.java, "
                                 + "TUG_PE, "
                                 + "pm_1.2.3, "
                                 + "051018d "
                                 + "02/05/21 "
                                 + "17:39:25 "
                                 + "$";

/**
Create / modify / delete a purpose
@param mapping the action mapping to use
@param form the PurposeForm holding the purpose name and description
@param request the associated request
@param response the associated response
@return the ActionForward for continuation
@exception IOException if a stream I/O error occurs
@exception ServletException if a servlet exception occurs
*/
public ActionForward perform(ActionMapping mapping,
                             ActionForm form,
                             HttpServletRequest request,
                             HttpServletResponse response)
    throws IOException , ServletException {

    // method for messages
    final String method = "perform";

    // Trace entry.
    super.entry(request, method, this);
    
    // error object.
    ActionError error = null;
    
    // the forward
    ActionForward fwd = null;
    
    // get the session object
    HttpSession session = request.getSession();
        
    // Only "delete", "create" and "update" act. Any other non-null parameter skips all three,
    // still removes "purposeVO", and forwards to "continue".
    try {
         // Obtain the PE business object from the super class
        PEServerBiz peserver = super.serverBiz;
           
        // Get the purpose form
        PurposeForm purposeform = (PurposeForm)form;
        
        // Get the purpose vo
        PurposeVO purpose = null;
        
        super.debug(this, method, 
            "Getting policy pk from session");
            
        // Get the purpose pk from the session
        PurposePK purposepk = (PurposePK)
            session.getAttribute("purposeChoice");
            
        // Get the policypk
        PolicyPK policypk = (PolicyPK)
            session.getAttribute("policyPK");
                    
        // Get the parameter.
        String parameter = mapping.getParameter();

        // A missing mapping parameter is reported as UNKNOWN_EXCEPTION through the shared error
        // path below.
        if (parameter == null) {
                                       
            super.debug(this, method, "Got null parameter from mapping");
                                                              
            // log the message and trap the exception.
            super.log(this, method, "UNKNOWN_EXCEPTION",
                        2);
                                                        
            // Get the error and wrap the exception.
            error = new ActionError("UNKNOWN_EXCEPTION");
            // This is thrown inside the try, so the catch block turns it into the error forward.
            WebappDisplayException wde =
                     new WebappDisplayException(error);
            throw wde;
        }
            
        // Perform the correct action.
        
        // Remove
        if (parameter.equals("delete")) {
            
            // purposepk comes from the "purposeChoice" session attribute set by
            // PurposeChoiceAction.
            super.debug(this, method, "Parameter is delete, "
                +"deleting purpose: "+purposepk);
                    
            // Delete the purpose
            peserver.deletePurpose(purposepk);
            
            // Reset the purposes list index
           PurposesListForm purposeslistform = (PurposesListForm)
           session.getAttribute("purposesListForm");
           // The list index is set back to 0 so later selections do not point past the shortened
           // list. This needs "purposesListForm" to be in the session.
           purposeslistform.setPurposesIndex(0);
        
        }
        
        // Create a new purpose.
        else if (parameter.equals("create")) {
                        
            super.debug(this, method, "Parameter is create");
            
            // Build the purpose
            purpose = new PurposeVO(
                purposeform.getName(),
                purposeform.getDescription(),
                policypk);
            
            // Create the purpose
            purpose = peserver.createPurpose(purpose);

            // Set the new purpose name into the session
            String newpurposename = purpose.getName();
 
            // The name returned by the server is stored, not the name typed into the form.
            session.setAttribute("newPurposeName", newpurposename);
            
            super.debug(this, method, "Set new purpose name "
                        +newpurposename+" to session");

        }
        
        // Modify.
        else if (parameter.equals("update")) {
                        
            super.debug(this, method, "Parameter is update");
            
            // Update edits the PurposeVO kept in the session under "purposeVO", not a new object.
            // The purpose's other fields come from that session copy.
            purpose = (PurposeVO)
                session.getAttribute("purposeVO");
                
            
            // Set the new name and description
            purpose.setName(purposeform.getName());
            purpose.setDescription(purposeform.getDescription());
            
            // Update the purpose
            peserver.updatePurpose(purpose);

            
        }
        
        // Remove the purpose from the session
        session.removeAttribute("purposeVO");
        
        // Proceed
        fwd = mapping.findForward("continue");
            
    } catch (Exception e) {
   
        super.debug(this, method, "Setting purposeFailure to true");
        // The "purposeFailure" flag is set as the string "true" on every failure. This block never
        // clears it.
        session.setAttribute("purposeFailure", "true");
        
        String key = null;
        
        // The exception is traced before it is sorted into one of the two branches below.
        super.traceException(this, method, e);
        
        // Error object for WebappErrorForm
        WebappDisplayException wde = null;
           
        // Determine how the exception should be processed.
        if (e instanceof WebappDisplayException) {
           
            // Just process this exception.
            wde = (WebappDisplayException) e;
               
            // get the message id
            key = wde.getMessage();
   
        } else {
            
            // Log, trap, and rewrap the exception.
            key = super.exceptionMap.getMessageKey(e);
               
            // log the message and trap the exception.
            super.log(this, method, key,
                2);
               
            super.trap(this, method, e);
               
            // Get the error and wrap the exception.
            error = new ActionError(key);
            // For other exceptions, the message key from exceptionMap becomes the ActionError
            // shown to the user.
            wde = new WebappDisplayException(error);
        }
           
            // log the message id
            super.log(this, method, key, 2);
           
            // Get the forward
            ActionForward errorForward = mapping.findForward("error");

            // Create the webappErrorForm
            WebappErrorForm errorForm =
                    new WebappErrorForm (
                        wde.getActionError(), errorForward);
           
            // Unlike PolicySummaryAction, this error form keeps the default window and title
            // flags.
            fwd = setupError(errorForm, request);
    }
                
    // fwd.getName() is called here, so a null forward from findForward would throw at this point.
    super.debug(this, method, "exit - "+fwd.getName());
    return fwd;
}

}
