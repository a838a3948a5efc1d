/*
 * Signals that a policy cannot be exported. It carries either a single message key or a list of
 * error messages. When a list is given, the superclass message is the list's toString form, and
 * the list itself stays reachable through getErrorMsgs.
 */
package com.ibm.btb.pe.facade.exceptions;

import java.util.ArrayList;

public class PolicyNotReadyForExportException extends PolicyEditorServerException{

	private static final String CR = "Licensed Materials - Property of Example Corp. 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
	private static final String BI = "$Revision: @(#)13 1.2 pm/code/pes_api/src/com/ibm/btb/pe/facade/exceptions/PolicyNotReadyForExportException.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:13:44 $";
	/**
	 * Starts as an empty list, so getErrorMsgs returns a list rather than null when the
	 * message-key constructor is used.
	 */
	private ArrayList errorMsgs = new ArrayList(); 


	public PolicyNotReadyForExportException(ArrayList errorMsgs) {
		// A null list throws a NullPointerException here, before the field is set. For example, a
		// list holding "a" and "b" gives the message "[a, b]".
		super(errorMsgs.toString());
		this.errorMsgs = errorMsgs;
	}

	/**
	 * Constructor for PolicyNotReadyForExportException.
	 * @param messageKey
	 */
	public PolicyNotReadyForExportException(String messageKey) {
		super(messageKey);
	}

	/**
	 * Gets the errorMsgs.
	 * @return Returns a ArrayList
	 */
	public ArrayList getErrorMsgs() {
		// Returns the stored list itself rather than a copy, so changes the caller makes show up
		// in this exception.
		return errorMsgs;
	}

}
