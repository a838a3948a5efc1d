/*
 * Reason codes for bad usage statement create, update or remove parameters: a null description, or
 * a description or consequence that is too long. toString shows the chosen code in brackets.
 */
package com.ibm.btb.pe.facade.exceptions;

/**
 * Exception thrown when invalid parameters are passed into
 * the create, update, or remove a usage statement. 
 */
public class UsageStatementParameterException extends PESParameterException {
    /**
     * Codes start at base + 0, so ILLEGAL_DESCRIPTION_NULL is 600 and
     * CONSEQUENCE_EXCEEDS_MAX_LENGTH is 602.
     */
    private static final int REASON_CODE_BLOCK = 600;

	public static final int ILLEGAL_DESCRIPTION_NULL = REASON_CODE_BLOCK + 0;

	public static final int DESCRIPTION_EXCEEDS_MAX_LENGTH = REASON_CODE_BLOCK + 1;

	public static final int CONSEQUENCE_EXCEEDS_MAX_LENGTH = REASON_CODE_BLOCK + 2;

    private static final String CR = "Licensed Materials - Property of Example Corp. 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
	private static final String BI = "$Revision: @(#)60 1.2 pm/code/pes_api/src/com/ibm/btb/pe/facade/exceptions/UsageStatementParameterException.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:13:55 $";



	public UsageStatementParameterException(int newReasonCode) {
		super(newReasonCode);
	}

	

	public String toString() {
		// For example, DESCRIPTION_EXCEEDS_MAX_LENGTH yields a string ending in "[601]".
		return super.toString() + "[" + reasonCode + "]";
	
	}

}
