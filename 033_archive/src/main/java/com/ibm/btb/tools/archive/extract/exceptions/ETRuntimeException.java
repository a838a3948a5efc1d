package com.ibm.btb.tools.archive.extract.exceptions;

import java.io.PrintStream;
import java.io.PrintWriter;

/**
 * Runtime exception of the extract tool carrying an error message id,
 * its parameters and an optional nested exception.
 */
public class ETRuntimeException extends RuntimeException {

	static final private String CR = "" + //
			"Licensed Materials - Property of Examplesoft 5724-C07 " //
			+ "(c) Copyright Examplesoft Corp.  2003 All Rights Reserved US " //
			+ "Government Users Restricted Rights - Use, " //
			+ "duplication or disclosure restricted by GSA ADP " //
			+ "Schedule Contract with Examplesoft Corp. "; //

	static final private String BI = "$Revision: @(#)36 1.3 pm/code/archive/src/com/ibm/btb/tools/archive/extract/exceptions/ETRuntimeException.java, ARCHIVE, pm_1.2.3, 051018d 03/11/04 11:51:00 $";

	/**
	 * Message id of the error
	 */
	private String errorId = null;

	// Parameters that will be plugged into the slots of the error message
	private Object[] errorIDParms = null;

	// This is the original exception wrapped by this exception
	private Throwable nestedException = null;

	/**
	 * Constructor without error id or nested exception.
	 */
	public ETRuntimeException() {
		super();
	}

	/**
	 * Constructor with
	 * 	1. nested exception
	 * 	2. errorId
	 * 	3. error message parameters.
	 */
	public ETRuntimeException(Throwable e, String errId, Object[] args) {
		// All three values may be null, and callers must handle a missing id, parameters or nested
		// exception.
		super();
		this.errorId = errId;
		this.nestedException = e;
		this.errorIDParms = args;
	}

	/**
	 * Constructor with
	 * 	1. errorId
	 * 	2. error message parameters.
	 */
	public ETRuntimeException(String errID, Object[] args) {
		// A null nested exception means the print methods output only this exception's own trace.
		this(null, errID, args);
	}

	/**
	 * Constructor with
	 * 	1. errorId.
	 */
	public ETRuntimeException(String errID) {
		this(null, errID, null);
	}

	/**
	 * Constructor with
	 * 	1. nested exception.
	 */
	public ETRuntimeException(Throwable e) {
		// No error id is set, so message lookup by id yields nothing for exceptions built this
		// way.
		this(e, null, null);
	}

	/**
	 * @return String
	 */
	public String getErrorId() {
		return errorId;
	}

	/**
	 * @return Object[]
	 */
	public Object[] getErrorIDParms() {
		return errorIDParms;
	}

	/**
	 * @return Throwable
	 */
	public Throwable getNestedException() {
		return nestedException;
	}

	/**
	 * @param errorId
	 */
	public void setErrorId(String errorId) {
		this.errorId = errorId;
	}

	/**
	 * @param errorIDParms
	 */
	public void setErrorIDParms(Object[] errorIDParms) {
		this.errorIDParms = errorIDParms;
	}

	/**
	 * @param nestedException
	 */
	public void setNestedException(Throwable nestedException) {
		this.nestedException = nestedException;
	}

	// Prints the stack trace of the nested exception after this one
	public void printStackTrace() {
		// The nested trace is printed as a separate trace after this one, because the cause is
		// kept in its own field and not passed to the superclass.
		super.printStackTrace();
		if (nestedException != null) {
			nestedException.printStackTrace();
		}
	}

	public void printStackTrace(PrintWriter pw) {
		// The same writer receives both traces, so the nested trace follows this exception's trace
		// in the same output.
		super.printStackTrace(pw);
		if (nestedException != null) {
			nestedException.printStackTrace(pw);
		}
	}

	public void printStackTrace(PrintStream ps) {
		// As with the writer form, both traces go to the one stream, this exception's first.
		super.printStackTrace(ps);
		if (nestedException != null) {
			nestedException.printStackTrace(ps);
		}
	}

}
