/*
 * Reason codes for rejected Purpose create, update or remove parameters, numbered from 500 upward.
 * The chosen code goes to PESParameterException, and toString appends it in brackets.
 */
package com.ibm.btb.pe.facade.exceptions;

/**
 * Exception thrown when invalid parameters are passed into 
 * the create, update, or remove a Purpose.
 */
public class PurposeParameterException extends PESParameterException {

    /**
     * The base of this class's codes: ILLEGAL_NAME_NULL is 500 + 0 = 500 and
     * P3P_BASE_PURPOSE_CAN_NOT_BE_UPDATED is 503.
     */
    private static final int REASON_CODE_BLOCK = 500;

	public static final int ILLEGAL_NAME_NULL = REASON_CODE_BLOCK + 0;
	public static final int NAME_EXCEEDS_MAX_LENGTH = REASON_CODE_BLOCK +1;
	public static final int DESCRIPTION_EXCEEDS_MAX_LENGTH = REASON_CODE_BLOCK + 2;
	public static final int P3P_BASE_PURPOSE_CAN_NOT_BE_UPDATED = REASON_CODE_BLOCK + 3;
	
    private static final String CR = "Licensed Materials - Property of Example Corp. 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
	private static final String BI = "$Revision: @(#)52 1.3 pm/code/pes_api/src/com/ibm/btb/pe/facade/exceptions/PurposeParameterException.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:13:47 $";



	public PurposeParameterException(int newReasonCode) {
		super(newReasonCode);
	}

	public String toString() {
		// reasonCode is inherited, not declared here. For example, an exception built with
		// NAME_EXCEEDS_MAX_LENGTH produces a string ending in "[501]".
		return super.toString() + "[" + reasonCode + "]";
	
	}

}
