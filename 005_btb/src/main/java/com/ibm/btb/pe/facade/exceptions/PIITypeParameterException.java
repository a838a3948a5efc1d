package com.ibm.btb.pe.facade.exceptions;

/**
 * Exceptions thrown when parameters are incorrect.
 */
public class PIITypeParameterException extends PESParameterException
{
	private static final String CR = "Licensed Materials - Property of Example 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
	private static final String BI = "$Revision: @(#)25 1.3 pm/code/pes_api/src/com/ibm/btb/pe/facade/exceptions/PIITypeParameterException.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:13:41 $";

	/**
	 * Codes 300 to 303 and 310; GroupParameterException also uses 300 to 302, so check the class
	 * along with the number.
	 */
	private static final int REASON_CODE_BLOCK = 300;
	public static final int ILLEGAL_NAME_NULL = REASON_CODE_BLOCK + 0;
	public static final int NAME_EXCEEDS_MAX_LENGTH = REASON_CODE_BLOCK + 1;
	public static final int DESCRIPTION_EXCEEDS_MAX_LENGTH = REASON_CODE_BLOCK +  2;
	public static final int LONG_DESC_EXCEEDS_MAX_LENGTH = REASON_CODE_BLOCK +  3;

	/**
	 * A PII type referenced by usage statements can't be deleted.
	 */
	public static final int PIITYPE_IN_USAGE_STMT_CANT_BE_DELETED = REASON_CODE_BLOCK + 10;


 /**
  * PIITypeParameterException constructor.
  * @param newReasonCode reason code
  */
  public PIITypeParameterException(int newReasonCode) 
  {
	  super(newReasonCode);
  }

 /**
  * Calls toString() method and returns string with reasoncode appended
  * @return String
  */
  public String toString() 
  {
	  // Adds the code in brackets, so a PII type still used by usage statements prints "[310]".
	  return super.toString() + "[" + reasonCode + "]";
  }
}
