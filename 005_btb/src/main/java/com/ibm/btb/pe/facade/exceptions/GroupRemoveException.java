package com.ibm.btb.pe.facade.exceptions;

/**
 * Exceptions thrown when removing a group.
 */
public class GroupRemoveException extends PESRemoveException
{
	private static final String CR = "Licensed Materials - Property of Example 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
	private static final String BI = "$Revision: @(#)33 1.2 pm/code/pes_api/src/com/ibm/btb/pe/facade/exceptions/GroupRemoveException.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:13:24 $";

	/**
	 * The block is 10, so the named codes are 11 and 12; PIITypeRemoveException uses the same
	 * numbers for its own meanings.
	 */
	protected static final int REASON_CODE_BLOCK = 10;
	public static final int BASE_P3P_GROUPS_CANT_BE_REMOVED = REASON_CODE_BLOCK + 1;
	public static final int GROUPS_IN_USAGE_STTMNTS_CANT_BE_REMOVED = REASON_CODE_BLOCK + 2;  
  
 /**
  * GroupRemoveException constructor.
  */
  public GroupRemoveException() 
  {
    // With no arguments the reason code is UNKNOWN (0).
    super();
  }
 /**
  * GroupRemoveException constructor.
  * @param newNestedEx nested Exception
  */
  public GroupRemoveException(Throwable newNestedEx) 
  {
    // The cause is kept for toString, and the reason code stays UNKNOWN (0).
    super(newNestedEx);
  }
 /**
  * GroupRemoveException constructor.
  * @param newReasonCode reason code
  */
  public GroupRemoveException(int newReasonCode) 
  {
    super(newReasonCode);
  }
 /**
  * GroupRemoveException constructor.
  * @param newReasonCode reason code
  * @param newNestedEx	nested Exception
  */
  public GroupRemoveException(int newReasonCode, Throwable newNestedEx) 
  {
    // Both values are stored, so toString prints the code and then the nested exception's text.
    super(newReasonCode, newNestedEx);
  }
}
