/*
 * Parameter-error exception for groups that carries a reason code from its own block and appends
 * that code to its string form.
 */
package com.ibm.btb.pe.facade.exceptions;

/**
 * Exceptions thrown when parameters are incorrect.
 */
public class GroupParameterException extends PESParameterException
{
	private static final String CR = "Licensed Materials - Property of Example 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
	private static final String BI = "$Revision: @(#)32 1.3 pm/code/pes_api/src/com/ibm/btb/pe/facade/exceptions/GroupParameterException.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:13:23 $";

	/**
	 * Private, so it sets only this class's numbering: ILLEGAL_NAME_NULL is 300, and the next two
	 * constants are 301 and 302.
	 */
	private static final int REASON_CODE_BLOCK = 300;
	public static final int ILLEGAL_NAME_NULL = REASON_CODE_BLOCK + 0;
	public static final int NAME_EXCEEDS_MAX_LENGTH = REASON_CODE_BLOCK + 1;
	public static final int DESCRIPTION_EXCEEDS_MAX_LENGTH = REASON_CODE_BLOCK +  2;

 /**
  * GroupParameterException constructor.
  * @param newReasonCode reason code
  */
  public GroupParameterException(int newReasonCode) 
  {
	  super(newReasonCode);
  }

 /**
  * Calls toString() method and returns string with reasoncode appended
  * @return String
  */
  public String toString() 
  {
	  // The int constructor never sets a message, so the result is the class name followed by the
	  // code, for example ending in [301] for NAME_EXCEEDS_MAX_LENGTH.
	  return super.toString() + "[" + reasonCode + "]";
  }
}
