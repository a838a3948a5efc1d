package com.ibm.btb.pe.facility;

import com.ibm.btb.pe.data.p3p.PurposePK;
import com.ibm.btb.pe.facade.p3p.PurposeLiteVO;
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
 * Stores the PK of the selected purpose in the session as "purposeChoice" and records in the
 * request, as "purposeTask", how the selection was made.
 */
public class PurposeChoiceAction extends PolicyEditorAction {
    private static final String CR = "Licensed Materials - Property of Example Vendor "
                                 + "5724-C07 (c) Copyright Example Vendor Inc.  "
                                 + "2001, 2002 All Rights Reserved US "
                                 + "Government Users Restricted Rights - "
                                 + "Use, duplication or disclosure "
                                 + "restricted by GSA ADP Schedule "
                                 + "Contract with Example Vendor Inc. ";

    private static final String BI = "$Revision: "
                                 + "@(#)68 "
                                 + "1.6 "
                                 + "pm/code/webapp/src/com/ibm/btb/pe/facility/PurposeChoiceAction.java, "
                                 + "TUG_PE, "
                                 + "pm_1.2.3, "
                                 + "051018d "
                                 + "02/04/29 "
                                 + "18:09:39 "
                                 + "$";


public ActionForward perform(ActionMapping mapping,
                             ActionForm form,
                             HttpServletRequest request,
                             HttpServletResponse response)
    throws IOException , ServletException {
   
    // String for the method
    final String method = "perform";
        
    // Trace entry.
    super.entry(request, method, this);
    
    // error object for standard exception handling.
    ActionError error = null;
    
    // the forward
    ActionForward fwd  = null;

    // Every failure, including a bad index, goes to the catch block and becomes the error forward.
    try{
        // Get the session object
        HttpSession session = request.getSession(); 
        
        // Get the form for reference
        PurposesListForm purposeslistform =
                (PurposesListForm)form;
                
        String param = null;
        
        int index = 0;
        
        // Check the request to determine if a purpose has
        // been selected by a column in the property list
        // or by the task lists.
        
        String strindex = request.getParameter("index");
 
        // This was the case where an element in the property
        // list was selected. Set the index and the param.
        if (strindex!=null) {

            // A non-numeric "index" parameter throws NumberFormatException here. It is handled by
            // the generic branch of the catch block.
            Integer intobj = new Integer(strindex);
            index = intobj.intValue();
            // A selection from the property list always uses the task "properties", whatever
            // parameter the mapping has.
            param = "properties";
        }
           
        // Otherwise take the param from the mapping and the
        // index from the form.
        // This was the case where a task list button
        // was selected. 
        else {
            // A task-list button takes its task from the mapping parameter and the row from the
            // form's current index.
            param = mapping.getParameter();
            index = purposeslistform.getPurposesIndex();
        }

        // Set the parameter to the request
        super.debug(this, method, "Getting parameter "+param+
            " and setting it to the request");
        // Later actions read "purposeTask" to tell the kind of selection apart.
        request.setAttribute("purposeTask",param);

        // Get the purposes into a arraylist
        super.debug(this, method, "Getting purposes from form");
        // The index is not range-checked. A value below 0 or not below the list size throws from
        // get() and ends in the error forward.
        ArrayList purposes = purposeslistform.getPurposesList();
                        
        // Check for null purpose list
        if (purposes ==null) {
            super.debug(this, method, "Got null purpose list from form");
                                                                        
            // log the message and trap the exception.
            super.log(this, method, "NULL_TABLE_LIST",
                2);
            
            // Get the error and wrap the exception.
            error = new ActionError("NULL_TABLE_LIST");
            WebappDisplayException wde = new WebappDisplayException(error);
            // This is thrown inside the try, so the catch block turns it into the error forward.
            throw wde;
        }

        // Get the selected purpose
        PurposeLiteVO purpose =
            (PurposeLiteVO)purposes.get(index);
            
        // Get the purpose pk
        PurposePK purposepk = purpose.getPK();
            
        // Give the purpose pk to the session.
        session.setAttribute("purposeChoice", purposepk);
            
        // Proceed to the next action..
        fwd = mapping.findForward("continue");

    } catch (Exception e) {
    
        super.debug(this, method, "Exception caught: "+e);
        e.printStackTrace();
        
        // Error object for WebappErrorForm
        WebappDisplayException wde = null;
           
            // Determine how the exception should be processed.
            if (e instanceof WebappDisplayException) {
           
                // Just process this exception.
                wde = (WebappDisplayException) e;

            } else {
                  String msgID = super.exceptionMap.getMessageKey(e);
                  
                  // log the message and trap the exception.
                  super.log(this, method, msgID,
                      2);
                  super.trap(this, method, e);

                  // set the error and wrap the exception.
                  error = new ActionError(msgID);
                  wde = new WebappDisplayException(error);
                  
            }

            // Get the error forward
            ActionForward errorForward = mapping.findForward("error");

            // Create the webappErrorForm
            WebappErrorForm errorForm =
                new WebappErrorForm (wde.getActionError(), errorForward);
           
            // If the exception happens before "purposeChoice" is set, any earlier value of that
            // attribute stays in the session.
            fwd = setupError(errorForm, request);
    }
    
    // debug exit
    super.debug(this, method, "exit - "+fwd);
    
    // On success this is the "continue" forward. After an exception it is whatever setupError
    // returns.
    return fwd;
}

}
