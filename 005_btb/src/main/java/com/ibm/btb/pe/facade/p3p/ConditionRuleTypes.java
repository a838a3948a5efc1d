package com.ibm.btb.pe.facade.p3p;

/**
 * This interface lists the types of objects
 * that a condition rule can belong to.
 */
public interface ConditionRuleTypes 
{
	/**
	 * Constant of ConditionRule Types
	 */

	public final static String USAGE_GROUP = "UsageGroupEJB";
	public final static String USAGE_PURPOSE = "UsagePurposeEJB";

}
