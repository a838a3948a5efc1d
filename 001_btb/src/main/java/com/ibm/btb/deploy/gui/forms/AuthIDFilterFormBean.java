package com.ibm.btb.deploy.gui.forms;

import com.ibm.btb.utils.LogTraceWrapper;

import java.io.Serializable;

/**
 * Form bean for the filter applied to the auth ID list and whether that filter is in effect.
 */
public class AuthIDFilterFormBean extends DeployFormBean 
                                         implements Serializable {

    private static final LogTraceWrapper log =
    new LogTraceWrapper("DEPLOY");

    private static final String CR = "Licensed Materials - Property of Acme 5724-C07 (c) Copyright Acme Inc.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Inc. ";
  
    private static final String BI = "$Revision: @(#)34 1.3 " +
            "pm/code/webapp/src/com/ibm/btb/deploy/gui/forms/AuthIDFilterFormBean.java, " +
                            "TUG_DEPLOY, pm_1.2.3, 051018d 02/03/28 15:28:09 $";


    /*
     * Instance variables
     */

    private String filter = null;

    /* selected choice */
    private String selectedChoice = "FILTER";
    /**
     * False until a filter is actually applied, so the full list is assumed at first.
     */
    private boolean isFiltered = false;

    /**
     * Constructor
     */
    public AuthIDFilterFormBean() {
        if (log.isTracing())
            log.entry(this, "AuthIDFilterFormBean()", "Constructor");

    }
   
    /**
     *  Obtain the authIDFilter from form bean
     */
     public String getFilter(){
        if (log.isTracing())
            log.entry(this, "getFilter()", this.filter);
 	return this.filter;
    }

    /**
     *  Set the authIDFilter in form bean
     */
    public void setFilter(String s){

        if (log.isTracing())
            log.entry(this, "setFilter()", s);
	this.filter = s;
    }

    /**
     *  Obtain the selected choice from form bean
     */
     public String getSelectedChoice(){
        if (log.isTracing())
            log.entry(this, "getSelectedChoice()", this.selectedChoice);
 	return this.selectedChoice;
    }

    /**
     *  Set the selected choice in the form bean
     */
    public void setSelectedChoice(String s){

        if (log.isTracing())
            log.entry(this, "setSelectedChoice()", s);
	this.selectedChoice = s;
    }

    /**
     *  Obtain the flag marking if authID list is filtered
     */
     public boolean getIsFiltered(){
        if (log.isTracing())
            log.entry(this, "getIsFiltered()", String.valueOf(this.isFiltered));
 	return this.isFiltered;
    }

    /**
     *  Set the flag marking if authID list is filtered
     */
    public void setIsFiltered(boolean b){

        if (log.isTracing())
            log.entry(this, "setIsFiltered()", String.valueOf(b));
	this.isFiltered = b;
    }

 
}
