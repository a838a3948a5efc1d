/*
 * Reason codes for UsagePIIType requests whose usage statement, PII type or policy is missing,
 * whose PII type and usage statement sit in different policies, or that try to override categories
 * set on a PII type. toString adds the code in brackets.
 */
package com.ibm.btb.pe.facade.exceptions;

/**
 * This class is used to report errors associated with the 
 * UsagePIIType wrapper class and only contains the reason 
 * codes needed for that class.
 */
public class UsagePIITypeParameterException extends PESParameterException {

    /**
     * Codes start at base + 1 and run from 701 to 705. For example,
     * CATEGORIES_DEFINED_ON_PIITYPES_CAN_NOT_BE_OVERRIDDEN is 700 + 5 = 705.
     */
    private static final int REASON_CODE_BLOCK = 700;

	public static final int USAGE_STATEMENT_DOES_NOT_EXIST = REASON_CODE_BLOCK + 1;

	public static final int PIITYPE_DOES_NOT_EXIST = REASON_CODE_BLOCK + 2;

	public static final int POLICY_DOES_NOT_EXIST = REASON_CODE_BLOCK + 3;

	public static final int PIITYPE_POLICY_AND_USAGE_STATEMENT_POLICY_DO_NOT_MATCH = REASON_CODE_BLOCK + 4;

	public static final int CATEGORIES_DEFINED_ON_PIITYPES_CAN_NOT_BE_OVERRIDDEN = REASON_CODE_BLOCK + 5;

	
    private static final String CR = "Licensed Materials - Property of Example Corp. 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
	private static final String BI = "$Revision: @(#)33 1.2 pm/code/pes_api/src/com/ibm/btb/pe/facade/exceptions/UsagePIITypeParameterException.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:13:52 $";



	public UsagePIITypeParameterException(int newReasonCode) {
		super(newReasonCode);
	}

	

	public String toString() {
		// For example, PIITYPE_DOES_NOT_EXIST yields a string ending in "[702]". reasonCode comes
		// from the superclass chain.
		return super.toString() + "[" + reasonCode + "]";
	
	}

}
