package com.ibm.btb.pe.facility;

import org.apache.struts.action.ActionForm;

/**
 * Provide a data capture form for a single data usage purpose.
 */
public class PurposeForm extends ActionForm{

    private static final String CR =  "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
    private static final String BI =  "$Revision: @(#)70 1.3 pm/code/webapp/src/com/ibm/btb/pe/facility/PurposeForm.java, TUG_PE, pm_1.2.3, 051018d 02/04/02 14:03:48 $";

    /*
     * Fields that have simple get set pairs.
     */
    private String name = null;
    private String description = null;
    /**
     * A new or cleared form starts out marked as a base purpose.
     */
    private boolean p3pBase = true;
    
    public String getName() {
	return name;
    }
    public void setName(String name) {
	// Trims the name before storing it; a null name throws NullPointerException.
	this.name = name.trim();
    }
    public String getDescription() {
	return description;
    }
    public void setDescription(String description) {
	this.description = description;
    }
    public boolean getP3pBase() {
	return p3pBase;
    }
    public void setP3pBase(boolean p3pBase) {
	this.p3pBase = p3pBase;
    }
    
    /**
     * Clear out all of the values in this page.
     */
    public void clear()  {
        // clear all the fields on this page
	name = null;
	description = null;
	p3pBase = true;
    } // end clear()
    
} // end class PurposeForm
