/*
 * Checked conformance exception whose four constructors each forward their arguments unchanged to
 * the matching ConformanceException constructor, which keeps any nested cause.
 */
package com.ibm.btb.server.exceptions;

public class ConformanceFailureException extends com.ibm.btb.server.exceptions.ConformanceException {

public ConformanceFailureException() {
	super();
}
public ConformanceFailureException(String s) {
	super(s);
}
/**
 * The parent uses nested.toString() as the message, so nested must not be null.
 */
public ConformanceFailureException(Throwable nested) {
	super(nested);
}
public ConformanceFailureException(String s, Throwable nested) {
	super(s, nested);
}
}
