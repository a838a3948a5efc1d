package com.ibm.btb.pe.facade.exceptions;

/**
 * Exceptions thrown when removing a PII type.
 */
public class PIITypeRemoveException extends PESRemoveException
{
	private static final String CR = "Licensed Materials - Property of Example 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
	private static final String BI = "$Revision: @(#)26 1.2 pm/code/pes_api/src/com/ibm/btb/pe/facade/exceptions/PIITypeRemoveException.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:13:42 $";

	/**
	 * Named codes are 11 and 12, which are the same numbers GroupRemoveException uses for groups.
	 */
	protected static final int REASON_CODE_BLOCK = 10;
	public static final int BASE_P3P_PIITYPES_CANT_BE_REMOVED = REASON_CODE_BLOCK + 1;
	public static final int PIITYPES_IN_USAGE_STTMNTS_CANT_BE_REMOVED = REASON_CODE_BLOCK + 2;  
  
 /**
  * PIITypeRemoveException constructor.
  */
  public PIITypeRemoveException() 
  {
    super();
  }
 /**
  * PIITypeRemoveException constructor.
  * @param newNestedEx nested Exception
  */
  public PIITypeRemoveException(Throwable newNestedEx) 
  {
    // The cause is kept and the reason code stays UNKNOWN (0).
    super(newNestedEx);
  }
 /**
  * PIITypeRemoveException constructor.
  * @param newReasonCode reason code
  */
  public PIITypeRemoveException(int newReasonCode) 
  {
    super(newReasonCode);
  }
 /**
  * PIITypeRemoveException constructor.
  * @param newReasonCode reason code
  * @param newNestedEx	nested Exception
  */
  public PIITypeRemoveException(int newReasonCode, Throwable newNestedEx) 
  {
    // Keeps the code and the cause; the parent's toString reports both.
    super(newReasonCode, newNestedEx);
  }
}
