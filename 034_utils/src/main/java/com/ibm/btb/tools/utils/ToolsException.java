package com.ibm.btb.tools.utils;

import java.io.PrintStream;
import java.io.PrintWriter;

/**
 * This class is a handy containment wrapper for another exception.
 * It carries a message ID, resource bundle name, message parameters and a return code.
 * Simplest use is just to create it and immediately throw it.
 */
public class ToolsException extends Exception {

	/**
	 * The wrapped exception is kept apart from Throwable's cause, so getCause() does not return
	 * it; the printStackTrace overrides print it explicitly.
	 */
	private Throwable nestedException = null;
	private String messageId = null;
	private String bundle = null;
	private Object [] messageParams = null;	
	private int returnCode = 0;

	/** Create without nested instance */
	public ToolsException() {
		super();
	}

	/** Create with reference to nested instance */
	public ToolsException(Throwable nested, String msgID, String bundleID, Object [] tokens, int returnCode) {
		// No detail message is passed to super, so text for the user must come from messageId,
		// bundle and messageParams.
		super();
		this.nestedException = nested;
		this.bundle = bundleID;
		this.messageId = msgID;
		this.messageParams = tokens;	
		this.returnCode = returnCode;	
	}

	public ToolsException(Throwable nested, String msgID, String bundleID, Object [] tokens) {
		this(nested, msgID, bundleID, tokens, 0);
	}

	public ToolsException(String msgID, String bundleID, Object [] tokens) {
		this(null, msgID, bundleID, tokens);
	}

	public ToolsException(String msgID, String bundleID) {
		this(null, msgID, bundleID, null);
	}
	

	/** Return contained nested instance (if any) */
	public Throwable getNestedException() {
		return nestedException;
	}

	/** Set contained nested instance */
	public void setNestedException(Throwable nested) {
		this.nestedException = nested;
	}

	/** Get resource bundle name */
	public String getBundleName() {
		return bundle;
	}

	/** Set resouce bundle name */
	public void setBundleName(String bundleName) {
		bundle = bundleName;
	}

	/** Get message ID */
	public String getMessageId() {
		return messageId;
	}

	/** Set message ID */
	public void setMessageId(String msgId) {
		messageId = msgId;
	}

	/** Get array of message parameters */
	public Object [] getMessageParams() {
		return messageParams;
	}

	/** Set array of message parameters */
	public void setMessageParams(Object [] mp) {
		messageParams = mp;
	}

	/** Get return code */
	public int getReturnCode() {
		return returnCode;
	}

	/** Set return code */
	public void setReturnCode(int rc) {
		returnCode = rc;
	}

	/** Expose nested exception's stack trace */
	public void printStackTrace() {
		// The nested trace is printed after this one; a nested exception without its own nesting
		// ends the chain.
		super.printStackTrace();
		if (nestedException != null) {
			nestedException.printStackTrace();	
		}
	}

	/** @see printStackTrace() */
	public void printStackTrace(PrintWriter pw) {
		super.printStackTrace(pw);
		if (nestedException != null) {
			nestedException.printStackTrace(pw);	
		}
	}

	/** @see printStackTrace() */
	public void printStackTrace(PrintStream ps) {
		super.printStackTrace(ps);
		if (nestedException != null) {
			nestedException.printStackTrace(ps);	
		}
	}

	/** Return message */
	public String getMessage() {
		// Always starts with the class name, then appends ": " and the nested exception's toString
		// when one is set.
		StringBuffer buf = new StringBuffer();
		buf.append(this.getClass().getName());
		// Null for every constructor here, since none sets a detail message.
		String msg = super.getMessage();
		if (msg != null) {
			buf.append(" ");
			buf.append(msg);
		}
		if (nestedException != null) {
			buf.append(": ");
			buf.append(nestedException.toString());
		}
		return buf.toString();
	}



}
