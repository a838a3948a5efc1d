/*
 * Holds shared constants for the archive package: three licence notice strings that differ only in
 * their year text, a general-purpose interval value, and the module's major, minor and release
 * version numbers. Every field is implicitly static and final, so no state or call order is
 * involved.
 */
package com.ibm.btb.tools.archive.common;

/**
 * Static constants for use within the Archive package.
 * 
 */
public interface IArchiveConstants
{
	/**
	 * The literals are concatenated at compile time, so the whole notice folds into one constant
	 * string.
	 */
	public final static String COPYRIGHT_2004 = 
		"Licensed Materials - Property of Example Vendor " + 
		"5724-C07 " +
		"(c) Copyright Example Vendor Ltd.  2004 All Rights Reserved " +
		"US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted by GSA ADP " +
		"Schedule Contract with Example Vendor Ltd. ";
	
	/**
	 * Same text as the 2004 notice, with only the year changed.
	 */
	public final static String COPYRIGHT_2003 = 
		"Licensed Materials - Property of Example Vendor " + 
		"5724-C07 " +
		"(c) Copyright Example Vendor Ltd.  2003 All Rights Reserved " +
		"US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted by GSA ADP " +
		"Schedule Contract with Example Vendor Ltd. ";
	
	/**
	 * Lists both years in its year text and is otherwise identical to the other two notices.
	 */
	public final static String COPYRIGHT_2003_2004 = 
		"Licensed Materials - Property of Example Vendor " + 
		"5724-C07 " +
		"(c) Copyright Example Vendor Ltd.  2003, 2004 All Rights Reserved " +
		"US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted by GSA ADP " +
		"Schedule Contract with Example Vendor Ltd. ";
	
	/** Generic use interval */
	public final static int BUSY_INTERVAL = 500;
	
	/** Archive module major version */
	public static final int MAJOR_VERSION_1 = 1;
	/** Archive module minor version */
	public static final int MINOR_VERSION_3 = 3;
 	/** Archive module release version */
	public static final int RELEASE_VERSION_1 = 1;
	
}
