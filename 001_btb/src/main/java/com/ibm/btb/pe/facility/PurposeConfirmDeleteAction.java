package com.ibm.btb.pe.facility;

import com.ibm.btb.pe.facade.p3p.PurposeLiteVO;
import com.ibm.btb.utils.LogTraceWrapper;
import com.ibm.btb.webapp.struts.ConfirmationForm;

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
 * Display a confirmation form for deleting a purpose.
 */
public class PurposeConfirmDeleteAction extends PolicyEditorAction {
    private static final String CR = "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
    private static final String BI = "$Revision: @(#)61 1.3 pm/code/webapp/src/com/ibm/btb/pe/facility/PurposeConfirmDeleteAction.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:33:03 $";
    private static final LogTraceWrapper log = new LogTraceWrapper("PEF");

    /**
     * Set up the confirmation for deleting the selected purpose.
     * @param actionMapping Struts ActionMapping object
     * @param actionForm Struts ActionForm object
     * @param request Struts HttpServletRequest object
     * @param response Struts HttpServletResponse object
     * @return ActionForward forward 
     * @throws IOException
     * @throws ServletException
     */
    public ActionForward perform(ActionMapping actionMapping, 
		    	    	ActionForm actionForm, 
		    	    	HttpServletRequest request, 
		    	    	HttpServletResponse response) 
	throws IOException, ServletException	
    { 
	// set up the return value
	ActionForward retValue = null;
    	ConfirmationForm confForm = null;
    	ActionForward yesForward = null;
    	ActionForward noForward = null;
    	ActionError ae = null;
	    
        // trace the entry to the method
	recordPerformEntry(log, actionMapping, actionForm, request, response);

	// define the method name - for better trace
	String method = "perform";
	
	/*
	 * Get the servlet session.
	 */
	HttpSession session = request.getSession();

	/*
	 * Obtain the purposes list form.
	 */
	PurposesListForm purposeslistform = (PurposesListForm)actionForm;
	
	/*
	 * Get the index of the purpose that should be displayed, from the
	 * request if given there, otherwise from the form.
	 */
	int index = 0;
	// An index in the request takes precedence over the one saved in the form; a non-numeric value
	// throws NumberFormatException, which this method does not catch.
	String strindex = request.getParameter("index");
	if (strindex != null) {

	    super.debug(this, method, "Purpose index selected given through request");
            Integer intindex = new Integer(strindex);
	    index = intindex.intValue();

        } // end if index passed in on request
        
        else {
            
            super.debug(this, method, "Policy index selected given through form");
	    index = purposeslistform.getPurposesIndex();
        } // end else

        super.debug(this, method, "Index selected is "+index);

	/*
	 * Get the purposes ArrayList from the form.
	 */
	ArrayList purposes = purposeslistform.getPurposesList();

        String pName = null;
        // Policy name and version come from the session and fill the confirmation message along
        // with the purpose name.
        String name = (String)session.getAttribute("selectedPolicyName");
        String version = (String)session.getAttribute("selectedPolicyVersion");
        
        // Got a list so get the particular one
	if (purposes != null) {
	  PurposeLiteVO purpose = (PurposeLiteVO)purposes.get(index);
          pName = purpose.getName();
	}

        yesForward = actionMapping.findForward("yes");
        noForward  = actionMapping.findForward("no");
	// The three arguments fill the message placeholders in order: purpose name, policy name,
	// policy version.
	ae = new ActionError("PURPOSE_DELETE_CONFIRMATION", pName, name, version);
        confForm = new ConfirmationForm(ae,
                                        "com.ibm.btb.webapp.struts.WebappResources",
                                        yesForward,
                                        noForward);


	// set up the rest of the webapp and return to action mapper
	retValue = setupConfirmation(confForm, request);

	// trace the exit to the method
	recordPerformExit(log, retValue);
	
	return retValue;
	    
    }    // end of perform method

}
