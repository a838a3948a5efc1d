/*
 * Stores a message key as the superclass message and an optional nested cause. getMessage joins
 * the key with the cause's message, while getMessageKey returns the bare key that callers compare
 * with the constants, as RegexHelper.formatMatch does with NULL_PARAMETERS.
 */
package com.ibm.btb.tools.utils.regex;

public class RegexHelperException extends Exception {

	private static final String BI = "$Revision: @(#)71 1.1 pm/code/cmdline_utils/src/com/ibm/btb/tools/utils/regex/RegexHelperException.java, CMDLINE_UTILS, pm_1.2.3, 051018d 03/10/13 16:16:13 $";
	private static final Object className = loadClass("com.ibm.btb.tools.utils.regex.RegexHelperException").getName();

	private Throwable nestedException = null;
	
	// These are the keys for the key parameter of the superclass.
	public static final String REGULAR_EXPRESSION_NOT_VALID = "REGULAR_EXPRESSION_NOT_VALID";
	public static final String SUBSTITUTION_TEMPLATE_NOT_VALID = "SUBSTITUTION_TEMPLATE_NOT_VALID";
	public static final String NULL_PARAMETERS = "NULL_PARAMETERS";
	
	private RegexHelperException() {
	}
	
	public RegexHelperException(String key) {
		super(key);
	}

	public Throwable getNestedException() { return nestedException; }
	/**
	 * The cause is attached after construction, so getMessage includes it only once this has been
	 * called.
	 */
	public void setNestedException(Throwable t) { nestedException = t; }
	
	/**
	 * Example: key REGULAR_EXPRESSION_NOT_VALID with a nested message "bad" gives
	 * "REGULAR_EXPRESSION_NOT_VALID : bad"; with no nested exception, only the key.
	 */
	public String getMessage() {
		StringBuffer buf = new StringBuffer();
		String msg = getMessageKey();
		
		if (msg != null) {
			buf.append(msg);
		}
		
		if (nestedException != null) {
			buf.append(" : ");
			buf.append(nestedException.getMessage());
		}
		
		return buf.toString();
	}
	
	/**
	 * Calls the superclass getMessage, which returns the raw key given to the constructor. This
	 * avoids the overridden getMessage, which would add the nested text.
	 */
	public String getMessageKey() {
		return super.getMessage();
	}

	// Loads a class by name, turning a missing class into a NoClassDefFoundError.
	static Class loadClass(String param) {
		try {
			return Class.forName(param);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
}
