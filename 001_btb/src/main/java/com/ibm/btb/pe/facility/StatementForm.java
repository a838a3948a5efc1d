/*
 * Form bean that carries a usage statement's description, consequence, identifiability flag,
 * retention value and audit flag between the statement dialog and StatementAction.
 * StatementDialogAction fills it from a stored statement, and StatementAction reads it to build or
 * update one. The audit flag reads as true until a setter call first changes it, through the
 * firstTime marker.
 */
package com.ibm.btb.pe.facility;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class StatementForm extends ActionForm
{
    private static final String CR                                                                     = "Licensed Materials - Property of Contoso 5724-C07 (c) Copyright Contoso Ltd.  2001, 2004 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Contoso Ltd. ";
    private static final String BI                                                                     = "$Revision: @(#)49 1.4.1.4 pm/code/webapp/src/com/ibm/btb/pe/facility/StatementForm.java, TUG_PE, pm_1.2.3, 051018d 04/02/16 18:50:06 $";

	private	String 	description 		= null;
	private String 	consequence			= null;
	private	boolean nonIdentifiable	= false;
	private int     retentionValue	= 0;

	private boolean auditEnabled = true;
	/**
	 * Stays true until setAuditEnabled or the first getAuditEnabled call clears it; reset and
	 * clear leave it unchanged.
	 */
	private boolean firstTime = true;
	
	public void setDescription ( String description ) {
		// The stored description is trimmed, so "  Usage  " is saved and shown as "Usage".
		this.description = description.trim();
	}

	public String getDescription () {
		return this.description;
	}

	public void setConsequence ( String consequence ) {
		this.consequence = consequence;
	}

	public String getConsequence () {
		return this.consequence;
	}

	public void setNonIdentifiable ( boolean nonIdentifiable ) {
		this.nonIdentifiable = nonIdentifiable;
	}

	public boolean getNonIdentifiable () {
		return this.nonIdentifiable;
	}

	public void setRetentionValue ( int retentionValue ) {
		this.retentionValue = retentionValue;
	}

	public int getRetentionValue () {
		return this.retentionValue;
	}

	public void setAuditEnabled(boolean auditEnabled) {
	    this.auditEnabled = auditEnabled;
		this.firstTime = false;
	}

	public boolean getAuditEnabled() {
	    // On a new form, even after reset sets the flag to false, the first read returns true
	    // unless setAuditEnabled was called first; for example, setAuditEnabled(false) followed by
	    // a read returns false.
	    if (firstTime)
	    {
	    	this.auditEnabled = true;
	    	this.firstTime = false;
		}
		return this.auditEnabled;
	}
	
	/**
	 * Unlike the defaults, clear sets the audit flag to false.
	 */
	public void clear() {
		description = null;
		consequence = null;
		nonIdentifiable = false;
        auditEnabled = false;
		retentionValue = 0;
	}
	
	/**
	 * Before Struts fills the form from a request, the two checkbox fields are set to false, so a
	 * box that is not submitted stays false unless the firstTime rule applies.
	 */
	public void reset(ActionMapping actionMapping, HttpServletRequest request) {
	    nonIdentifiable = false;
        auditEnabled = false;
	}	
}
