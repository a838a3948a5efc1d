/*
 * Holds the attribute-name constants for the XML written during archive extraction; the class has
 * no state or behaviour. Several values equal the private attribute names used in the value
 * objects: "mkey", "mname", "muid" and "mregdate" in MonitorInfoVO, "ctype", "druling", "pname",
 * "pver" and "type-name" in PiiInfoVO, and "gpname" and "result" in PolicyCRVO. Changing a value
 * here without changing the matching private constant there would make code that reads through
 * these names disagree with what the objects write.
 */
package com.ibm.btb.tools.archive.valueobjects;

public class PMReport {

	private final static String CR = "Licensed Materials - Property of Example Vendor 5724-C07 (c) Copyright Example Vendor Inc.  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc. "; /* Product Attribution */
	private final static String BI = "$Revision: @(#)55 1.4 pm/code/archive/src/com/ibm/btb/tools/archive/valueobjects/PMReport.java, ARCHIVE, pm_1.2.3, 051018d 03/11/12 13:20:32 $"; /*  Build Information */

	/**
	 * Values are plain attribute names without namespace prefixes, and some are shared by more
	 * than one constant. "key" and "value" serve both the accessor-info and monitor-attribute
	 * pairs, "name" serves ATT_NAME_NAME and ATT_NAME_PURPOSE_NAME, and "result" serves
	 * ATT_NAME_IS_ACCESS_CONFORMANT and ATT_EVAL_RESULT_RESULT, so only the element they appear on
	 * tells them apart.
	 */
	public final static String ATT_NAME_ID = "id";

	public final static String ATT_NAME_START_TIME = "start-time";

	public final static String ATT_NAME_END_TIME = "end-time";

	public final static String ATT_NAME_NAME = "name";

	public final static String ATT_NAME_VERSION = "version";

	public final static String ATT_NAME_DESCRIPTION = "desc";

	public final static String ATT_NAME_LIFECYCLE_STATUS = "lifecycle-status";

	public final static String ATT_NAME_DEPLYOMENT_STATUS = "deployment-status";

	public final static String ATT_NAME_POLLING_INT = "polling-int";

	public final static String ATT_NAME_ENFORCEMENT_SUPPORTED = "rt-enforcement-supported";

	public final static String ATT_NAME_ENFORCEMENT_ENABLED = "rt-enforcement-enabled";

	public final static String ATT_NAME_IS_USER_KEY = "is-user-key";

	public final static String ATT_NAME_IS_USER_ID = "is-user-id";

	public final static String ATT_NAME_IS_MASTER_KEY = "is-master-key";

	public final static String ATT_NAME_MASTER_KEY = "mkey";

	public final static String ATT_NAME_MASTER_KEY_VALUE = "mkval";

	public final static String ATT_NAME_SLOC_USER_DESCRIPTION = "user-description";

	public final static String ATT_NAME_SLOC_MONITOR_DESCRIPTION = "monitor-description";
	
	public final static String ATT_NAME_TIMESTAMP = "timestamp";
	
	public final static String ATT_NAME_MONITOR_TIME = "mtime";
	
	/**
	 * This constant and ATT_NAME_STORAGE_LOCATION_NAME both hold "slname", so either one yields
	 * the same attribute.
	 */
	public final static String ATT_NAME_STORAGE_LOCATION_MAME = "slname";
	
	public final static String ATT_NAME_OPERATION = "operation";
	
	public final static String ATT_NAME_CONDITION_RULE = "condition-rule";
	
	public final static String ATT_NAME_IS_ACCESS_CONFORMANT = "result";
	
	public final static String ATT_NAME_SUBMISSION_RECORD_ID = "srid";
	
	public final static String ATT_NAME_TYPE_NAME = "type-name";
	
	public final static String ATT_NAME_POLICY_NAME = "pname";
	
	public final static String ATT_NAME_POLICY_VERSION="pver";

	public final static String ATT_NAME_SUBMISSION_TIME = "srtime";
	
	public final static String ATT_NAME_ACCESS_TIME = "access-time";
	
	public final static String ATT_NAME_CONFORMANCE_TIME = "conformance-time";
	
	public final static String ATT_NAME_SERVER_TIME = "server-time";
	
	public final static String ATT_NAME_MONITOR_NAME = "mname";
	
	public final static String ATT_NAME_MONITOR_UID = "muid";
	
	public final static String ATT_NAME_MONITOR_REGISTRATION_DATE = "mregdate";
	
	public final static String ATT_NAME_STORAGE_LOCATION_NAME= "slname";
	
	public final static String ATT_NAME_CONSENT_TYPE = "ctype";
	
	public final static String ATT_NAME_IS_POLICY_IN_SUBMISSION_RECORD = "is-policy-in-submission-record";
	
	public final static String ATT_NAME_MONITOR_NOTES = "mnotes";
	
	public final static String ATT_NAME_ACCESSORINFO_KEY  = "key";
	
	public final static String ATT_NAME_ACCESSORINFO_VALUE  = "value";
	
	public final static String ATT_NAME_AUTHID  = "authid";
	
	public final static String ATT_NAME_MONITORATTR_KEY  = "key";
	
	public final static String ATT_NAME_MONITORATTR_VALUE  = "value";

	public final static String ATT_NAME_PURPOSE_NAME = "name";	
	
	public final static String ATT_NAME_MULTI_POLICY_OPTION = "druling";
	
	public final static String ATT_NAME_LOGGING_ENABLED = "conformance-failures-logged" ;
	
	public static final String ATT_NAME_EVAL_RESULTS_STORE_FLAG = "store-evaluation-rules-results-enabled";

	/**
	 * The ATT_EVAL_RESULT_ constants name the parts of stored evaluation results; "er-cr" equals
	 * the element name that PolicyCRVO opens with, and "gpname" and "result" equal the attributes
	 * it writes.
	 */
	public static final String ATT_EVAL_RESULT_POLICY = "erp";

	public static final String ATT_EVAL_RESULT_STATEMET = "ers";

	public static final String ATT_EVAL_RESULT_CONDITION_RULE = "er-cr";

	public static final String ATT_EVAL_RESULT_GROUP_OR_PURPOSE_NAME = "gpname";

	public static final String ATT_EVAL_RESULT_RESULT = "result";

}
