/*
 * Comparison operator codes; STRINGS holds each code's display label at the index equal to its
 * value, so IN (3) maps to "In".
 */
package com.ibm.btb.pe.facade.p3p;

public interface ICROps {
	public static final int EQUAL = 1;
	public static final int NOT_EQUAL = 0;
	public static final int IN = 3;
	public static final int NOT_IN = 2;
	public static final int UNSET = 0;

	public static final String[] STRINGS = {"Not Equal", "Equal", "Not In", "In"};
}
