package com.ibm.btb.pe.common;

/**
 * Shared tracing constants for the component.
 */
public interface LogTrcConst
{
	/**
	 * String COMP_NAME
	 * is the name of the component for use with the Trace & Logger.
	 */
	public static final String COMP_NAME = "PolicyEditor";
}
