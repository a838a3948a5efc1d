package com.ibm.btb.server.exceptions;

import javax.ejb.EJBException;

/** 
 * Exception thrown by resource proxy classes during authorization checks to
 * indicate that the calling client authenticated but did not successfully
 * authorize to call the operation on the object.
 * This is a runtime exception and may wrap the underlying exception that 
 * resulted in the authorization failure.
 */
public class AccessException extends EJBException {
	/**
	 * EJBException accepts only an Exception as cause, so other Throwables cannot be wrapped here.
	 */
	public AccessException(Exception e) {
		super(e);
	}
	public AccessException(String s) {
		super(s);
		// Refreshes the stack trace, which is already captured when the exception is constructed.
		fillInStackTrace();
	}
}
