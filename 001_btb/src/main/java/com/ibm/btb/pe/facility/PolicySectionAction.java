package com.ibm.btb.pe.facility;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
Using the section index of the submitted form, determine which tab was
selected.  Set the global forwarding based on this.
*/
public class PolicySectionAction extends PolicyEditorAction {

private static final String CR = "Licensed Materials - Property of Example Vendor "
                                 + "5724-C07 (c) Copyright Example Vendor Inc.  "
                                 + "2001, 2002 All Rights Reserved US "
                                 + "Government Users Restricted Rights - "
                                 + "Use, duplication or disclosure "
                                 + "restricted by GSA ADP Schedule "
                                 + "Contract with Example Vendor Inc. ";

private static final String BI = "$Revision: "
                                 +"@(#)98 "
                                 + "1.7 "
                                 +"pm/code/webapp/src/com/ibm/btb/pe/facility/PolicySectionAction.java, "
                                 + "TUG_PE, "
                                 + "pm_1.2.3, "
                                 + "051018d "
                                 +"02/03/29 "
                                 +"13:32:57 "
                                 + "$";

/**
Determine the tab that was selected, and forward to the appropriate action
@param mapping the action mapping to use
@param form the PolicyForm holding the section index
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
    ActionForward forward = null;
        
    /* Get the form from which we can find out the selected tab.
     */

    PolicyForm policyform = (PolicyForm)form;
    // The index comes from the PolicyForm. Values 0 to 7 pick the forwards "uri", "entity",
    // "access", "disputes", "groups", "purposes", "types" and "statements", in that order.
    super.debug(this, method,
        "Section index value is "+policyform.getSectionIndex());
    // Ready to forward.
    if(policyform.getSectionIndex()==0)
            forward=mapping.findForward("uri");

    else if(policyform.getSectionIndex()==1)
        forward=mapping.findForward("entity");

    else if(policyform.getSectionIndex()==2)
        forward=mapping.findForward("access");

    else if(policyform.getSectionIndex()==3)
        forward=mapping.findForward("disputes");

    else if(policyform.getSectionIndex()==4)
        forward=mapping.findForward("groups");

    else if(policyform.getSectionIndex()==5)
        forward=mapping.findForward("purposes");

    else if(policyform.getSectionIndex()==6)
        forward=mapping.findForward("types");    

    else if(policyform.getSectionIndex()==7)
        forward=mapping.findForward("statements");   


    // Any index outside 0 to 7 matches no branch, so forward stays null and null is returned.
    return forward;
        
}

}
