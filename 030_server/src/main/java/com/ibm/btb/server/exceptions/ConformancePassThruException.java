package com.ibm.btb.server.exceptions;

/**
 * A checked Exception type defined
 * to help support debugging conformance test problems
 */
public class ConformancePassThruException extends ConformanceException {

public ConformancePassThruException() {
	super();
}
public ConformancePassThruException(String s) {
	super(s);
}
public ConformancePassThruException(Throwable nested) {
	// A null nested argument throws NullPointerException in the parent constructor.
	super(nested);
}
public ConformancePassThruException(String s, Throwable nested) {
	super(s, nested);
}
}
