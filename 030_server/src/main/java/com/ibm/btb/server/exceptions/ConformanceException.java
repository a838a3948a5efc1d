package com.ibm.btb.server.exceptions;

/**
 * A checked Exception type defined
 * to help support debugging conformance test problems
 */
public class ConformanceException extends Exception {
	private Throwable nestedException = null;

public ConformanceException() {
	super();
}
public ConformanceException(String s) {
	super(s);
}
/**
 * @param nested Throwable, whose string form becomes the message
 */
public ConformanceException(Throwable nested) {
	// Throws NullPointerException when nested is null, because toString is called on it.
	super(nested.toString());
	// Kept in a separate field rather than passed to the superclass as its cause.
	nestedException = nested;
}
/**
 * @param s java.lang.String
 * @param t Throwable
 */
public ConformanceException(String s, Throwable t) {
	super(s);
	nestedException = t;
}
/**
 * This returns the Throwable that caused this ConformanceException to be thrown.
 * The value can be null, which indicates the nestedException is unknown
 */
public Throwable getNestedException() {
	return nestedException;
}
/**
 * Produce a string representation
 */
public String toString() {
	StringBuffer ts = new StringBuffer(super.toString());
	// The class name is hard-coded, so subclasses also print ConformanceException here.
	ts.append("\nException: com.ibm.btb.server.exceptions.ConformanceException");
	String exMessage = getMessage();
	// The message also appears in super.toString(), so it is printed twice.
	if(exMessage != null) ts.append("\nMessage: "+exMessage);
	// The nested exception's string form, and not its stack trace, is all that is appended.
	if(nestedException != null) ts.append("\nNested Exception: "+nestedException.toString()); 
	return ts.toString();
}
}
