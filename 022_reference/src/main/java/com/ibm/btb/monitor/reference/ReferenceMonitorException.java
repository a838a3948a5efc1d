/*
 * Base checked exception that carries a message key and an optional wrapped exception; getMessage
 * formats both after the class name.
 */
package com.ibm.btb.monitor.reference;

/**
 * The superclass for the reference monitor exceptions.
 */

public class ReferenceMonitorException extends Exception {

	private Exception nestedException = null;

	//=================================================
	//
	// Do not allow creation without a message key
	//
	//=================================================

	private ReferenceMonitorException() {
	}

	public ReferenceMonitorException(String messageKey) {
		super(messageKey);
	}

	//---------------------------------------

	public Exception getNestedException() {
		return nestedException;
	}

	public void setNestedException(Exception e) {

		nestedException = e;

	}

	//---------------------------------------

	public String getMessage() {

		// Example: ReferenceMonitorApplicationException with key NOT_INITIALIZED and no nested
		// exception gives the fully qualified class name, a space, then NOT_INITIALIZED. If a
		// nested exception is set, a colon, a space and its toString are added.
		StringBuffer sb = new StringBuffer();

		sb.append(this.getClass().getName());

		String msg = super.getMessage();

		if (msg != null) {
			sb.append(" ");
			sb.append(msg);
		}

		if (nestedException != null) {

			sb.append(": ");
			sb.append(nestedException.toString());
		}

		return sb.toString();

	}

	//======================
	//
	// retrieve *this* msg
	//
	//======================

	public String getMessageKey() {
		// Reads the superclass message directly because getMessage is overridden to prepend the
		// class name.
		return super.getMessage();
	}
}
