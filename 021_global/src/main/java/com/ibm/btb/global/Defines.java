/*
 * Shared numeric and string constants for the rest of the program, gathered as fields of one
 * interface so that any class can read them by name or by implementing it. Most groups are small
 * runs of codes (states, operators, return codes, flags) whose values matter only in that callers
 * compare against these names. The string values GLOBALCONFIG and EJBCMPSIZES are resource bundle
 * names that Routines loads in getConfig and getEJBsize. UNMAPPED is the null default that the int
 * and long overloads of Routines.getConfig pass down, so that a missing key can be told apart from
 * a real value.
 */
package com.ibm.btb.global;

/**
 * This interface is intended to hold common defines
 * 
 * Defines
 * 
 */

public interface Defines {

	/** Cosmetic constants follow **/
	static final String COPYRIGHT_2001_2002 = "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
	/**
	 * Routines copies this notice into a private constant. The notices around it share one text
	 * and differ only in the year span named by each field.
	 */
	static final String COPYRIGHT_2001_2003 = "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2001, 2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
	static final String COPYRIGHT_2003 = "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
	static final String COPYRIGHT_2005 = "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2005 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
	static final String COPYRIGHT_2001_2004 = "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2001, 2004 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
	static final String COPYRIGHT_2001_2005 = "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2001, 2005 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
	static final String COPYRIGHT_2002_2004 = "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2002, 2004 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
	static final String COPYRIGHT_2002_2005 = "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2002, 2004 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
	static final String COPYRIGHT_2003_2004 = "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2003, 2004 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
	static final String COPYRIGHT_2004_2005 = "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2004, 2005 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
	static final String COPYRIGHT_2003_2005 = "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2003, 2005 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";

	static final String COPYRIGHT_2004 = "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2004 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";

	/** Version isolation code follows **/
	public static final int VERSION_1 = 1;
	/**
	 * Version codes are plain consecutive ints, so a caller can compare them with < or > as well
	 * as ==.
	 */
	public static final int VERSION_2 = 2;

	/** Monitor state follows **/
	public static final int MONITOR_NOT_DEPLOYED = 0;
	/**
	 * The states run 0 to 3. Because Java zero-fills an unset int field, such a field reads as
	 * MONITOR_NOT_DEPLOYED until it is assigned.
	 */
	public static final int MONITOR_IN_TEST = 1;
	public static final int MONITOR_DEPLOYED = 2;
	public static final int MONITOR_DELETED = 3;

	/** ALL == -1 **/
	public static final int SLOC_ALL = -1;

	/** UNCLASSIFIED == 0 **/
	public static final int SLOC_UNCLASSIFIED = 0;

	/** NON-PII == 1 **/
	public static final int SLOC_NON_PII = 1;

	/** PII == 2 **/
	public static final int SLOC_PII = 2;

	/** USER_KEY constants follow **/
	public static final int NO_USER_KEY = 0;
	/**
	 * The levels rise with how much user identity is kept: 0 is none, 1 is the key, and 2 is the
	 * key plus the user id.
	 */
	public static final int USER_KEY_ONLY = 1;
	public static final int USER_KEY_AND_USER_ID = 2;

	/** WHERECLAUSE constants follow **/
	public static final int NE = 0;
	/**
	 * Each negated operator has an even code and sits one below its positive form: NE 0 pairs with
	 * EQ 1, and NOTIN 2 pairs with IN 3.
	 */
	public static final int EQ = 1;
	public static final int NOTIN = 2;
	public static final int IN = 3;

	/** Return RC follows **/
	// these are used to approximate true/false as a return code
	public static final int TRUE = 1;
	/**
	 * FALSE and TRUE mirror C-style 0 and 1. DENIED (2) is a non-error outcome. ERROR,
	 * CONFORMANCE_DOWN and ERROR_DENIED are the negative codes, so a test of rc < 0 picks out all
	 * three failure cases.
	 */
	public static final int FALSE = 0;
	public static final int DENIED = 2;
	public static final int ERROR_DENIED = -3;
	public static final int ERROR = -1;
	public static final int CONFORMANCE_DOWN = -2;

	/** Consent level constants follow **/
	public static final int EXPLICIT_CONSENT = 0;
	/**
	 * Explicit consent is 0, so it is also the value of a zero-initialised field.
	 */
	public static final int IMPLICIT_CONSENT = 1;

	/** SLOCIDFILTER chunk size **/
	public static final int SLOCFILTER_CHUNKSIZE = 250;

	/** SDK chunk size **/
	public static final int SDK_SLOC_CHUNKSIZE = 300;

	/** GLOBALCONFIG **/
	public static final String GLOBALCONFIG = "com.ibm.btb.global.GlobalConfig";

	/** UNMAPPED **/
	public static final String UNMAPPED = null;

	/** NOTHING_MAPPED **/
	public static final short NOTHING_MAPPED = 0;

	/** MAX_DUP_KEY retry count **/
	public static final int MAX_DUP_KEY_RETRY = 10;

	/** Monitor Parameter Attribute Constants **/
	public static final short MP_REQUIRED = 0;
	/**
	 * These are shorts, unlike most codes here. Comparing them with an int still works, because
	 * Java widens the short to int.
	 */
	public static final short MP_OPTIONAL = 1;
	public static final short MP_REQUIRED_IF_CONSENT = 2;

	/** Storage Location Consent Collection Constants **/
	public static final short CONSENT_COLLECTION_ON = 1;
	/**
	 * ON is 1 and OFF is 0, so a stored short flag can be checked with != 0.
	 */
	public static final short CONSENT_COLLECTION_OFF = 0;

	/** Audit enabled/disabled Constants **/
	public static final int AUDIT_ENABLED = 1;
	/**
	 * These are ints, while the consent collection flags above are shorts, so a field that holds
	 * one kind has to be typed to match.
	 */
	public static final int AUDIT_DISABLED = 0;

	/** EJBCMPSIZES **/
	public static final String EJBCMPSIZES = "com.ibm.btb.global.EJBCMPsizes";

	/** CMP Sizes **/
	public static final int MONITOR_MONITORNAME = 250;
	/**
	 * Each CMP column size defaults to 250. Routines.getEJBsize(key, default) takes a default like
	 * these and returns it when the EJBCMPSIZES bundle or the key is missing, or when the entry is
	 * not a whole number.
	 */
	public static final int MONITOR_DESCRIPTION = 250;
	public static final int MONITOR_LASTMODIFIEDPRINCIPAL = 250;
	public static final int STORAGELOCATION_MONITORNAME = 250;
	public static final int STORAGELOCATION_SLOCNAME = 250;
	public static final int STORAGELOCATION_LASTMODIFIEDPRINCIPAL = 250;
	public static final int P3P_POLICYEJB_DESCURI = 250;
	public static final int P3P_POLICYEJB_OPTURI = 250;
	public static final int ACCESSRECORD_STORAGEKEYVALUE = 250;
	public static final int ACCESSRECORD_NOTES = 250;
	public static final int SUBMISSIONRECORD_NOTES = 250;

	/** Log/trace destination constants **/
	public static final int LDAP_LOGGING = 0;
	/**
	 * Log and trace destinations are told apart only by 0 and 1.
	 */
	public static final int LDAP_TRACING = 1;

	/** SDK resource bundle name **/
	public static final String SDK_PROPS = "com.ibm.btb.monitor.sdk.props";

	/** J2EE resource bundle name **/
	public static final String J2EE_PROPS = "com.ibm.btb.monitor.sdk.J2EEProps";

	/** Default TRIMREQUEST_DEFUNCT_TIME **/
	public static final long TRIMREQUEST_DEFUNCT_TIME = 1000 * 60 * 30; // 30 minute timeout
	/**
	 * The default above is 1000 * 60 * 30 = 1,800,000 ms. The product is worked out in int
	 * arithmetic and then widened to long, and it fits well within int range. This key string
	 * names the config entry that can override that default. Routines.getConfig(String, long)
	 * falls back to the default when the entry is absent or not a number.
	 */
	public static final String TRIMREQ_DEFUNCT_TIME_KEY_STRING = "TRIMREQUEST_DEFUNCT_TIME";
	/** Default TRIMREQUEST_ALLOWED_TRIMS **/
	public static final long TRIMREQUEST_ALLOWED_TRIMS = 1;
	/**
	 * This key string names the config entry that can override the default of one allowed trim.
	 */
	public static final String TRIMREQ_ALLOWED_TRIMS_KEY_STRING = "TRIMREQUEST_ALLOWED_TRIMS";
}
