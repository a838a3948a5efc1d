/*
 * Carries one of three string keys (invalid pattern, invalid template, null parameters) as the
 * exception message, and optionally the exception that caused it. getMessage joins the key and the
 * nested message into one line. getMessageKey returns the bare key, which callers compare against
 * the constants.
 */
package com.ibm.btb.utils;

public class RegexHelperException extends Exception {
	private final static String CR="Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";

	private		static	final	String	BI="$Revision: @(#)60 1.3 pm/code/utils/src/com/ibm/btb/utils/RegexHelperException.java, TUG_UTILS, pm_1.2.3, 051018d 03/05/22 12:47:51 $";
	private		static	final	Object	className = com.ibm.btb.utils.RegexHelperException.class.getName();
	private		static  final	LogTraceWrapper log = new LogTraceWrapper("UTILS");
	/**
	 * Set after construction by setNestedException; stays null when there is no underlying cause.
	 */
	private 					Throwable nestedException = null;

	public	static		final	String	REGULAR_EXPRESSION_NOT_VALID="REGULAR_EXPRESSION_NOT_VALID";
	public	static		final	String	SUBSTITUTION_TEMPLATE_NOT_VALID="SUBSTITUTION_TEMPLATE_NOT_VALID";
	public	static		final	String	NULL_PARAMETERS="NULL_PARAMETERS";



	/**
	 * Private, so every instance must be created with a key.
	 */
	private RegexHelperException() {
		super();
	}


	public RegexHelperException(String code) {
		super(code);
	}


	public Throwable getNestedException() {
		return nestedException;
	}


	public void setNestedException (Throwable exception) {
		nestedException = exception;
	}


	/**
	 * With key REGULAR_EXPRESSION_NOT_VALID and a nested message "x", this returns
	 * "REGULAR_EXPRESSION_NOT_VALID : x". Without a nested exception, it returns just the key.
	 */
	public String getMessage() {
		StringBuffer buf = new StringBuffer();
		String msg = getMessageKey();
		if (msg != null)
			buf.append(msg);
		if (nestedException != null) {
			buf.append(" : ");
			buf.append(nestedException.getMessage());
		}
		return buf.toString();
	}


	/**
	 * Uses super.getMessage() because the overridden getMessage appends the nested text, which
	 * would break equality checks against the key constants.
	 */
	public String getMessageKey() {
		return super.getMessage();
	}
}
