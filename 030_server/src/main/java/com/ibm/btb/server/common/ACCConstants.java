package com.ibm.btb.server.common;

/**
 * This contains a set of constants that are used in 
 * the ACC APIs.
 */
public interface ACCConstants {
	
	/**
	 * Integer flags used where the ACC APIs pass booleans as ints.
	 */
	public static final int TRUE = 1;
	public static final int FALSE = 0;

	/**
	 * Results of an access check. The negative values mark failures that are neither allow nor
	 * deny.
	 */
	public static final int ALLOW = 1;
	public static final int DENY = 0;
	public static final int ERROR = -1;
	public static final int CONFORMANCE_DOWN = -2;
	/**
	 * Message that DAOBase passes to throwException when duplicate-UID retries run out.
	 */
	public static final String UID_COLLISION = "UID_COLLISION";
}
