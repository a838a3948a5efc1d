package com.ibm.btb.deploy.gui.forms;

import com.ibm.btb.utils.LogTraceWrapper;

import java.io.Serializable;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

/**
 * Form bean for a list of authorization groups with one check box per group.
 */
public class AuthGroupListFormBean extends DeployFormBean 
                                         implements Serializable {

    private static final LogTraceWrapper log =
    new LogTraceWrapper("DEPLOY");

    private static final String CR = "Licensed Materials - Property of Acme 5724-C07 (c) Copyright Acme Inc.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Inc. ";
  
        private static final String BI = "$Revision: @(#)05 1.5 " +
            "pm/code/webapp/src/com/ibm/btb/deploy/gui/forms/AuthGroupListFormBean.java, " +
                            "TUG_DEPLOY, pm_1.2.3, 051018d 02/03/28 15:28:08 $";

    /*
     * Instance variables
     */

    public ArrayList authGroupList = null;


    /* Check state of each group check box; the array index
     * corresponds to the index in authGroupList
     */
    
    private boolean[] selectedGroups = null;



    /**
     * Constructor
     */
    public AuthGroupListFormBean() {
        if (log.isTracing())
            log.entry(this, "AuthGroupListFormBean()", "Constructor");

    }
    /*
     * Accessor methods for check box state array
     */

    /**
     * Get the check state array
     */
    public boolean[] getSelectedGroups() {

        if (log.isTracing())
            log.entry(this, "getSelectedGroups()", "");

        return selectedGroups;
    }

    /**
     * Assign a new check state array
     */
   public void setSelectedGroups(boolean[] selectedGroups) {
        if (log.isTracing())
            log.entry(this, "setSelectedGroups()", "");

        this.selectedGroups = selectedGroups;
    }

    /**
     * Obtain the selected state for the index
     *  @param index the index
     *  @return boolean state
     */
    public boolean getIsGroupSelected(int index){
        // Indexes the array before returning, so an out-of-range index or a missing array throws,
        // even in the trace call.
        if (log.isTracing())
            log.entry(this, "getIsGroupSelected()",
		"index = " + index + ", return " + selectedGroups[index]);

        return selectedGroups[index];
    }
  
   /**
     * Set the selected state for the index
     *  @param index the index
     *  @param flag boolean flag
     */
    public void setIsGroupSelected(int index, boolean flag){
        if (log.isTracing())
            log.entry(this, "setIsGroupSelected()",
	       "index = " + index + ", flag = " + flag);

        selectedGroups[index]=flag;
    }
 


    /**
     * Get the list of groups
     */
     public ArrayList getAuthGroupList() {
       // With tracing on, this fails when no list has been set, since size() is called on null.
       if (log.isTracing())
            log.entry(this, "getAuthGroupList()",
                                    "size = " + authGroupList.size());
       return authGroupList;
    }

    /**
     * Assign the list of groups
     */
    public void setAuthGroupList(ArrayList groups) {
        if (log.isTracing())
            log.entry(this, "setAuthGroupList()", "");

        this.authGroupList = groups;
    }

    /**
     * Clear all group selections
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
        if (log.isTracing())
            log.entry(this, "reset()", "");
        if (selectedGroups != null) {
            for (int i = 0; i < selectedGroups.length; i++) {
                selectedGroups[i] = false;
            }
        }
        if (log.isTracing())
            log.entry(this, "reset()", "");
    }

}
