/*
 * Reason codes for UsageGroup requests whose usage statement, group or policy is missing, or whose
 * group and usage statement belong to different policies. The code is held by
 * PESParameterException and shown in brackets by toString.
 */
package com.ibm.btb.pe.facade.exceptions;

/**
 * This class is used to report errors associated with the 
 * UsageGroup wrapper class and only contains the reason 
 * codes needed for that class.
 */
public class UsageGroupParameterException extends PESParameterException {

    /**
     * Codes start at base + 1, so they run from 801 to 804. UsagePurposeParameterException uses
     * the same numbers, so only the exception class tells the two sets apart.
     */
    private static final int REASON_CODE_BLOCK = 800;

	public static final int USAGE_STATEMENT_DOES_NOT_EXIST = REASON_CODE_BLOCK + 1;

	public static final int GROUP_DOES_NOT_EXIST = REASON_CODE_BLOCK + 2;

	public static final int POLICY_DOES_NOT_EXIST = REASON_CODE_BLOCK + 3;

	public static final int GROUP_POLICY_AND_USAGE_STATEMENT_POLICY_DO_NOT_MATCH = REASON_CODE_BLOCK + 4;

	
    private static final String CR = "Licensed Materials - Property of Example Corp. 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
	private static final String BI = "$Revision: @(#)00 1.2 pm/code/pes_api/src/com/ibm/btb/pe/facade/exceptions/UsageGroupParameterException.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:13:51 $";



	public UsageGroupParameterException(int newReasonCode) {
		super(newReasonCode);
	}

	

	public String toString() {
		// For example, GROUP_DOES_NOT_EXIST yields a string ending in "[802]".
		return super.toString() + "[" + reasonCode + "]";
	
	}

}
