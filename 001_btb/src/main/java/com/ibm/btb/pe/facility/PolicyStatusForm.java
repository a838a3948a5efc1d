/*
 * Struts form bean that carries two lists, status messages and status keys, between actions and
 * pages. Both fields start as empty lists, and the setters swap a null argument for a new empty
 * list, so the getters never return null. Only the message list is cleared when the form is reset.
 * The key list keeps its contents from one request to the next.
 */
package com.ibm.btb.pe.facility;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class PolicyStatusForm extends ActionForm {
    private static final String CR = "Licensed Materials"
                                 + " - Property of Example Vendor "
                                 + "5724-C07 (c) Copyright Example Vendor Inc.  "
                                 + "2001, 2002 All Rights Reserved US "
                                 + "Government Users Restricted Rights - "
                                 + "Use, duplication or disclosure "
                                 + "restricted by GSA ADP Schedule "
                                 + "Contract with Example Vendor Inc. ";

    private static final String BI = "$Revision: "
                                 + "@(#)06 "
                                 + "1.4 "
                                 + "pm/code/webapp/src/"
                                 + "com/ibm/btb/pe/facility/PolicyStatusForm.java, "
                                 + "TUG_PE, "
                                 + "pm_1.2.3, "
                                 + "051018d "
                                 + "02/06/18 "
                                 + "14:44:37 "
                                 + "$";  
                                 
    /**
     * Each list is created up front so that a form used before any setter call still gives a
     * non-null list.
     */
    private ArrayList statusMsgs = new ArrayList();
    private ArrayList statusKeys = new ArrayList();
    
    public ArrayList getStatusKeys() {
        return statusKeys;
    }
    /**
     * A null argument becomes a new empty list rather than being stored, so callers can iterate
     * the result of getStatusKeys without a null check.
     */
    public void setStatusKeys(ArrayList inStatusKeys){
        if (inStatusKeys==null)
            statusKeys = new ArrayList();
        else
            statusKeys = inStatusKeys;
    }
    

    public ArrayList getStatusMsgs() {
        return statusMsgs;
    }
    public void setStatusMsgs(ArrayList inStatusMsgs){
        if (inStatusMsgs==null)
            statusMsgs = new ArrayList();
        else
            statusMsgs = inStatusMsgs;
    }

    /**
     * Struts calls reset before it fills the form from a request, so old messages are dropped on
     * every submission. The statusKeys list is left untouched and keeps its previous value.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
        statusMsgs = new ArrayList();
    }


}
