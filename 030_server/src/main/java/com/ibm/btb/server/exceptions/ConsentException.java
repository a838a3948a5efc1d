package com.ibm.btb.server.exceptions;

import javax.ejb.EJBException;

/** 
 * Exception thrown by the resource proxy classes to indicate that the client
 * expected a proxy object to be available for calling the requested operation but
 * there was no consent to allow the particular business object interactions.
 * This is a runtime exception.
 */
public class ConsentException extends EJBException {
	/**
	 * Only an Exception can be wrapped, because that is all EJBException accepts as a cause.
	 */
	public ConsentException(Exception e) {
		super(e);
	}
	public ConsentException(String s) {
		super(s);
		// Records the stack trace again, though construction has already captured it.
		fillInStackTrace();
	}
}
