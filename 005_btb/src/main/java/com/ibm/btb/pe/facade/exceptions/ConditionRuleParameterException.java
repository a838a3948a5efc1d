/*
 * Parameter-error exception for condition rules that carries one of the numeric reason codes below
 * and shows it in its string form. It is built only from a code through the inherited int
 * constructor, so it has no message.
 */
package com.ibm.btb.pe.facade.exceptions;

/**
 * Exceptions thrown when parameters are incorrect.
 */
public class ConditionRuleParameterException extends PESParameterException
{
  private static final String CR = "Licensed Materials - Property of Example 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
  private static final String BI = "$Revision: @(#)55 1.2 pm/code/pes_api/src/com/ibm/btb/pe/facade/exceptions/ConditionRuleParameterException.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:13:17 $";

  /**
   * Private to this class, so the five constants here run from 901 to 905.
   */
  private static final int REASON_CODE_BLOCK = 900;
  public static final int DESCRIPTION_EXCEEDS_MAX_LENGTH = REASON_CODE_BLOCK + 1;
  public static final int ILLEGAL_DESCRIPTION_NULL = REASON_CODE_BLOCK + 2;
  public static final int LEFT_SIDE_EXCEEDS_MAX_LENGTH = REASON_CODE_BLOCK + 3;
  public static final int RIGHT_SIDE_EXCEEDS_MAX_LENGTH = REASON_CODE_BLOCK + 4;
  public static final int TYPE_REF_DOES_NOT_EXIST = REASON_CODE_BLOCK + 5;

 /**
  * ConditionRuleParameterException constructor.
  * @param newReasonCode reason code
  */
  public ConditionRuleParameterException(int newReasonCode) 
  {
    super(newReasonCode);
  }

 /**
  * Calls toString() method and returns string with reasoncode appended
  * @return String
  */
  public String toString() 
  {
    // With no message set, super.toString() yields just the fully qualified class name, so
    // TYPE_REF_DOES_NOT_EXIST prints as that name followed by [905].
    return super.toString() + "[" + reasonCode + "]";
  }
}
