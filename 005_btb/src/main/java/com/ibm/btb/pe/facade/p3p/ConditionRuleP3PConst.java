package com.ibm.btb.pe.facade.p3p;

/**
 * This interface holds the P3P values of a condition rule.
 */


public interface ConditionRuleP3PConst {
	
	
	
    /**
     * These strings are stored as a rule side value; spelling and case must stay exactly as shown.
     */
    public static final String OPT_IN            = "OPT-IN";
	public static final String OPT_OUT            = "OPT-OUT";
	public static final String ALWAYS         = "ALWAYS";

}
