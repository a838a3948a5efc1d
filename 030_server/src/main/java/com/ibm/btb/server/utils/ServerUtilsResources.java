package com.ibm.btb.server.utils;

import java.util.ListResourceBundle;

/**
 * Localized messages for the "com.ibm.btb.server.utils" classes.
 */
public class ServerUtilsResources extends ListResourceBundle
{
	private static final String COPYRIGHT = "Licensed Materials - Property of IBM 5724-C07 (C) Copyright IBM 2003 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	public static final String CLASS_NAME = "com.ibm.btb.server.utils.ServerUtilsResources";

	/**
	 * These constants are the bundle keys; each must match exactly one row in contents_.
	 */
	public static final String CONF_CHECK_FAILED         = "CONF_CHECK_FAILED";
	public static final String CONF_ENGINE_UNAVAILABLE   = "CONF_ENGINE_UNAVAILABLE";
	public static final String CONFORMANCE_REQUEST_ERROR = "CONFORMANCE_REQUEST_ERROR";
	public static final String CONFORMANCE_SLOC_ERROR    = "CONFORMANCE_SLOC_ERROR";
	/**
	 * Adding a key here also needs a matching row in contents_, or looking it up throws
	 * MissingResourceException.
	 */
	public static final String CONFORMANCE_MONITOR_DELETED  = "CONFORMANCE_MONITOR_DELETED";

	/** 
    * Provides the contents for this ResourceBundle.

    @return the contents of this ResourceBundle as an array of key/value pairs.
    */
	public Object[][] getContents()
	{
		// The same static array is returned on every call; ListResourceBundle reads it as key and
		// message pairs.
		return contents_;
	}

   /**
    * The message strings found in this array are presented to the user.
    * Each message has a unique ID with the prefix "BTBAC"; the suffix of the
    * ID gives its severity (I is informational, E is error).
    */
	private static final Object[][] contents_ = {
		{ CONF_CHECK_FAILED, "BTBAC0001I A conformance check failed. Access to " +
		"the following storage location did not pass the conformance " +
		"check.\n" +
		"\tStorage location: {0}\n" +
		"\tMonitor: {1}\n" +
		"\tMonitor timestamp: {2}\n" +
		"\tAccessor Information: {3} " },

		{ CONF_ENGINE_UNAVAILABLE, "BTBAC0002E A conformance check failed because " +
		"the conformance server is not available." },

		{ CONFORMANCE_REQUEST_ERROR, "BTBAC0003E An error occurred processing a " +
		"conformance check.\n" +
		"\tExeception: {0}\n" +
		"\tStack trace: {1} " },

		{ CONFORMANCE_SLOC_ERROR, "BTBAC0004E An error occurred processing a " +
		"conformance check. The conformance check failed.\n" +
		"\tStorage location: {0}\n" +
		"\tStack trace: {1} " },
		
		{ CONFORMANCE_MONITOR_DELETED, "BTBAC0005E A conformance check failed. " +
		 "The monitor's definition has been deleted from Privacy Manager " +
		 "and the information needed for the conformance check does not exist.\n" +
		"\tMonitor: {0} " }		
	};
}
