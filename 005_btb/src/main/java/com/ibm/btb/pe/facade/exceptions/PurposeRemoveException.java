/*
 * Reports that a Purpose cannot be removed, optionally with a reason code and a nested cause.
 * Every constructor only passes its arguments on to PESRemoveException, which holds them.
 */
package com.ibm.btb.pe.facade.exceptions;

/**
 * Indicates that the Purpose can't be removed.
 */
public class PurposeRemoveException extends PESRemoveException {
    private static final String CR = "Licensed Materials - Property of Example Corp. 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
	private static final String BI = "$Revision: @(#)53 1.2 pm/code/pes_api/src/com/ibm/btb/pe/facade/exceptions/PurposeRemoveException.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:13:49 $";

	/**
	 * Protected, so subclasses can build on this block. The codes start at base + 1, giving 31 for
	 * BASE_P3P_PURPOSES_CANT_BE_REMOVED and 32 for PURPOSES_IN_USAGE_STTMNTS_CANT_BE_REMOVED.
	 */
	protected static final int REASON_CODE_BLOCK = 30;
	public static final int BASE_P3P_PURPOSES_CANT_BE_REMOVED = REASON_CODE_BLOCK + 1;
	public static final int PURPOSES_IN_USAGE_STTMNTS_CANT_BE_REMOVED = REASON_CODE_BLOCK + 2;



	/**
	 * Constructor for PurposeRemoveException.
	 */
	public PurposeRemoveException() {
		super();
	}

	/**
	 * Constructor for PurposeRemoveException.
	 */
	public PurposeRemoveException(Throwable newNestedEx) {
		super(newNestedEx);
	}

	/**
	 * Constructor for PurposeRemoveException.
	 */
	public PurposeRemoveException(int newReasonCode) {
		// Takes one of the codes above, such as 31 or 32. No check here limits it to them.
		super(newReasonCode);
	}

	/**
	 * Constructor for PurposeRemoveException.
	 */
	public PurposeRemoveException(int newReasonCode, Throwable newNestedEx) {
		// Use this form when the refusal comes from another exception, so the cause travels along
		// with the reason code.
		super(newReasonCode, newNestedEx);
	}

}
