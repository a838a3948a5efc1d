/*
 * Signals that a policy cannot be published and carries a list of error messages or a single
 * message key. toString prints the superclass description on the first line, then each message on
 * its own line. getErrorMsgs exposes the same list that toString walks.
 */
package com.ibm.btb.pe.facade.exceptions;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;

/**
 * Exception that contains informative messages relating
 * to the Policy not being ready to be published.
 */
public class PolicyNotReadyForPublishException extends PolicyEditorServerException {
    private static final String CR = "Licensed Materials - Property of Example Corp. 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
	private static final String BI = "$Revision: @(#)82 1.2 pm/code/pes_api/src/com/ibm/btb/pe/facade/exceptions/PolicyNotReadyForPublishException.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:13:46 $";
	/**
	 * Defaults to an empty list so that, after the message-key constructor, the toString loop runs
	 * zero times and prints only the superclass line.
	 */
	private ArrayList errorMsgs = new ArrayList(); 


	public PolicyNotReadyForPublishException(ArrayList errorMsgs) {
		// A null list fails here with a NullPointerException. Otherwise the superclass message is
		// the list's bracketed form, such as "[a, b]".
		super(errorMsgs.toString());
		this.errorMsgs = errorMsgs;
	}

	/**
	 * Constructor for PolicyNotReadyForPublishException.
	 * @param messageKey
	 */
	public PolicyNotReadyForPublishException(String messageKey) {
		super(messageKey);
	}

	/**
	 * Gets the errorMsgs.
	 * @return Returns a ArrayList
	 */
	public ArrayList getErrorMsgs() {
		return errorMsgs;
	}

	public String toString() {
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		// println ends each line with the platform line separator, so the result always ends with
		// one.
		pw.println(super.toString());
		for (int i=0;i<errorMsgs.size();i++) {
			// Each element is printed through its own toString, and a null element would throw a
			// NullPointerException. For example, two messages produce three lines in total.
			pw.println(errorMsgs.get(i).toString());
		}
		pw.flush();
		return sw.toString();
	}
}
