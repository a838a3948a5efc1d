package com.ibm.btb.pe.facade.exceptions;

/**
 * Exceptions thrown when deleting a condition rule.
 */
 
public class ConditionRuleRemoveException extends PESRemoveException
{
	private static final String CR = "Licensed Materials - Property of Example 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
	private static final String BI = "$Revision: @(#)56 1.2 pm/code/pes_api/src/com/ibm/btb/pe/facade/exceptions/ConditionRuleRemoveException.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:13:18 $";

	/**
	 * Sets the base for remove codes of this class, but no constant here is built on it, so only
	 * the inherited UNKNOWN (0) and caller-passed codes appear.
	 */
	protected static final int REASON_CODE_BLOCK = 30;

 /**
  * ConditionRuleRemoveException constructor.
  */
  public ConditionRuleRemoveException() 
  {
	  // Leaves the reason code as UNKNOWN (0) with no nested exception.
	  super();
  }
 /**
  * ConditionRuleRemoveException constructor.
  * @param newNestedEx nested Exception
  */
  public ConditionRuleRemoveException(Throwable newNestedEx) 
  {
	  // The reason code stays UNKNOWN (0); only the cause is kept.
	  super(newNestedEx);
  }
 /**
  * ConditionRuleRemoveException constructor.
  * @param newReasonCode reason code
  */
  public ConditionRuleRemoveException(int newReasonCode) 
  {
	  super(newReasonCode);
  }
 /**
  * ConditionRuleRemoveException constructor.
  * @param newReasonCode reason code
  * @param newNestedEx	nested Exception
  */
  public ConditionRuleRemoveException(int newReasonCode, Throwable newNestedEx) 
  {
	  // Keeps both a specific code and the cause, so toString shows the code and the nested
	  // exception.
	  super(newReasonCode, newNestedEx);
  }
}
