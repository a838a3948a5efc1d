/*
 * Holds the JNDI names that code looks up to find EJB home interfaces. The homes cover policies,
 * PII types, groups, purposes, usage statements, condition rules and the conformance engine, each
 * under the java:comp/env/ejb environment context.
 */
package com.ibm.btb.pe.common;

public interface EJBNames
{
	/*---------------------------------------
	 * Application server JNDI names
	 *---------------------------------------*/
	public static final String PEServer = "java:comp/env/ejb/PEServerHome";
	public static final String GENERAL_POLICY = "java:comp/env/ejb/GeneralPolicyHome";
	public static final String P3P_POLICY = "java:comp/env/ejb/P3P_PolicyHome";
	public static final String PIITYPE = "java:comp/env/ejb/PIITypeHome";
	public static final String USAGE_PIITYPE = "java:comp/env/ejb/UsagePIITypeHome";
	public static final String GROUP = "java:comp/env/ejb/GroupHome";
	public static final String USAGE_GROUP = "java:comp/env/ejb/UsageGroupHome";
	public static final String PURPOSE = "java:comp/env/ejb/PurposeHome";
	public static final String USAGE_PURPOSE = "java:comp/env/ejb/UsagePurposeHome";
	public static final String USAGE_STATEMENT = "java:comp/env/ejb/UsageStatementHome";
	public static final String CONDITION_RULE = "java:comp/env/ejb/ConditionRuleHome";
	/**
	 * Unlike its neighbours this constant's name carries a HOME suffix, though its value follows
	 * the same ejb/...Home pattern.
	 */
	public static final String CONFORMANCE_HOME = "java:comp/env/ejb/ConformanceEngineHome";
}
