/*
 * Base for the parameter-error exceptions, holding the reasonCode that subclasses append in their
 * toString methods. A caller supplies either a numeric code or a message key, never both.
 */
package com.ibm.btb.pe.facade.exceptions;

/**
 * Exceptions thrown when parameters are incorrect.
 */
public class PESParameterException extends PolicyEditorServerException
{
	private static final String CR = "Licensed Materials - Property of Example 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
	private static final String BI = "$Revision: @(#)83 1.4 pm/code/pes_api/src/com/ibm/btb/pe/facade/exceptions/PESParameterException.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:13:31 $";

	private static final int REASON_CODE_BLOCK = 100;
	public static final int UNKNOWN = REASON_CODE_BLOCK + 0;
	public static final int NULL_NOT_ALLOWED = REASON_CODE_BLOCK + 1;
	/**
	 * Protected so subclasses can read it. It stays 0 when the message-key constructor is used,
	 * and 0 is neither UNKNOWN (100) nor NULL_NOT_ALLOWED (101).
	 */
	protected int reasonCode;

   /**
	* @param newReasonCode reason code
	*/
	public PESParameterException(int newReasonCode) 
	{
		reasonCode = newReasonCode;
	}
	public PESParameterException(String messageKey) 
	{
		super(messageKey);
	}
	/**
	 * @return int reason code
	 */
	public int getReasonCode()
	{
		return reasonCode;
	}
}
