/*
 * Holds a list of ID strings and the index of the item picked from it, and returns the string at
 * that index. getList creates and keeps an empty list if none is set, and getSelectedAccessID
 * gives null for an empty list.
 */
package com.ibm.btb.deploy.gui.forms;

import com.ibm.btb.utils.LogTraceWrapper;

import java.io.Serializable;
import java.util.ArrayList;

public class AuthIDListFormBean extends DeployFormBean 
                                         implements Serializable {

    private static final LogTraceWrapper log =
    new LogTraceWrapper("DEPLOY");

    private static final String CR = "Licensed Materials - Property of Acme 5724-C07 (c) Copyright Acme Inc.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Inc. ";
  
    private static final String BI = "$Revision: @(#)35 1.3 " +
            "pm/code/webapp/src/com/ibm/btb/deploy/gui/forms/AuthIDListFormBean.java, " +
                            "TUG_DEPLOY, pm_1.2.3, 051018d 02/03/28 15:28:10 $";

    /**
     * Instance variables
     */

    private ArrayList authIDList = null;

 /** 
  * Index of item selected from the list
  */
   private  int index = 0;

    /**
     * Constructor
     */
    public AuthIDListFormBean() {
        if (log.isTracing())
            log.entry(this, "AuthIDListFormBean()", "Constructor");
    }

    /**
     * Methods for JSP
     */

    public int getSelectedIndex(){
        if (log.isTracing())
            log.entry(this, "getSelectedIndex()", 
		"index =" + String.valueOf(index));
        return index;
    }
    public void setSelectedIndex(int newIndex){
        if (log.isTracing())
            log.entry(this, "setSelectedIndex()", 
		"index =" + String.valueOf(newIndex));
        // Stored without a range check; getSelectedAccessID uses it as is.
        index = newIndex;
    }

    /**
     * Get the ID list, creating an empty one if none is set
     */
    public ArrayList getList() {
        if (log.isTracing())
            log.entry(this, "getList()", "");
        // Because the new list is kept, getList never returns null, and items added to the
        // returned list stay in this bean.
        if (authIDList == null){
            authIDList = new ArrayList();
        }
        return authIDList;
    }

    /**
     * Assign the ID list
     */
    public void setList(ArrayList value) {
        if (log.isTracing())
            log.entry(this, "setList()", ""); 
        // A null value is stored as given; a later getList replaces it with an empty list.
        authIDList = value;
    }

    /**
     *  Obtain the selected ID based on the index on-hand
     */
    public String getSelectedAccessID() {
	String id = null;
        if (log.isTracing())
            log.entry(this, "getSelectedAccessID()", "");
	// Reads the field directly rather than through getList, so a null list throws
	// NullPointerException here. With ["a","b"], index 1 gives "b" and index 2 throws
	// IndexOutOfBoundsException.
	if (authIDList.size() >0){ 
	    id = (String) authIDList.get(index);
            if (log.isTracing())
		log.exit(this, "getSelectedAccessID()", "Selected ID = " + id);

        } else {
            if (log.isTracing())
		log.exit(this, "getSelectedAccessID()", "No IDs the list");
	} 
 	    
        // Runs after the branch's own exit entry, so a traced call logs two exits.
        if (log.isTracing())
            log.exit(this, "getSelectedAccessID()", "");
	return id;
    }

}
