/*
 * Reports a rejected evaluation rule argument with two values: an error code chosen from the
 * constants and the position of the offending rule. getMessage maps the code to a key through
 * errorCodeMap by array index, while getIndex returns the position unchanged.
 */
package com.ibm.btb.deploy.server.exceptions;

/**
 * Exception that indicates an invalid EvalRule parameter.
 * The index property indicates the position of the rule
 * that is in error.
 */
public class EvalRuleParameterException extends PDSParameterException {

  private final static String

  CR= "Licensed Materials - Property of Sample Vendor " +
      "5724-C07 (c) Copyright Sample Vendor Ltd.  2001, 2002" +
      " All Rights Reserved" +
      " US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule " +
      "Contract with Sample Vendor Ltd. " ,

  BI = "$Revision: @(#)09 1.4 pm/code/deploy_api/src/com/ibm/btb/deploy/server/exceptions/EvalRuleParameterException.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/03/28 15:59:42 $";


  /**
   * Invalid EvalRule parameter error codes
   */
  public static final int MONITOR_NOT_FOUND =
	1;

  public static final int LEFT_SIDE_SLOCNAME_IS_NULL =
	2;

  public static final int LEFT_SIDE_SLOC_NOT_FOUND =
	3;

  public static final int MUTUALLY_EXCLUSIVE_RHS =
	4;

  public static final int RIGHT_SIDE_MUST_BE_SPECIFIED =
	5;

  public static final int RIGHT_SIDE_SLOCNAME_PARM_ERROR =
	6;

  public static final int RIGHT_SIDE_SLOC_NOT_FOUND =
	7;

  public static final int DIFFERENT_SLOC =
	8;

  public static final int MUTUALLY_EXCLUSIVE_LHS_EQ_RHS =
	9;

  public static final int MUTUALLY_EXCLUSIVE_OPERATOR =
	10;

  private int errorCode;
  /**
   * Always overwritten by the constructor, so -1 reaches getIndex only when a caller passes it.
   */
  private int index= -1;

  /**
   * Both values are required at construction and no setters exist, so the code and the position
   * cannot change afterward.
   */
  public EvalRuleParameterException(int _errorCode, int _index) {
    this .errorCode= _errorCode;
    this .index= _index;
  }

  /**
   * Position n must hold the key for the constant whose value is n. Entries 1 to 10 follow the
   * constants in order, and entry 0 is the fallback prefix.
   */
  private static String[] errorCodeMap=  {
      "EvalRuleParameterException",
	  "EvalRuleParameterException.MONITOR_NOT_FOUND",
	  "EvalRuleParameterException.LEFT_SIDE_SLOCNAME_IS_NULL",
	  "EvalRuleParameterException.LEFT_SIDE_SLOC_NOT_FOUND",
	  "EvalRuleParameterException.MUTUALLY_EXCLUSIVE_RHS",
	  "EvalRuleParameterException.RIGHT_SIDE_MUST_BE_SPECIFIED",
	  "EvalRuleParameterException.RIGHT_SIDE_SLOCNAME_PARM_ERROR",
	  "EvalRuleParameterException.RIGHT_SIDE_SLOC_NOT_FOUND",
	  "EvalRuleParameterException.DIFFERENT_SLOC",
	  "EvalRuleParameterException.MUTUALLY_EXCLUSIVE_LHS_EQ_RHS",
	  "EvalRuleParameterException.MUTUALLY_EXCLUSIVE_OPERATOR"
  };

  public int getErrorCode() {
    return (errorCode);
  }

  public int getIndex() {
    return (index);
  }

  /**
   * Code 4 gives "EvalRuleParameterException.MUTUALLY_EXCLUSIVE_RHS". Code 11 or -1 overruns the
   * array, and the caught exception yields "EvalRuleParameterException: 11" or
   * "EvalRuleParameterException: -1" instead.
   */
  public String getMessage() {
    String errorCodeString= null;
    Integer ErrorCode= new Integer(errorCode);

    try {
      errorCodeString= errorCodeMap[errorCode] ;
    } catch (Exception e)  /* if it is out of our range of valid ErrorCodes */  {       errorCodeString= errorCodeMap[0]  + ": " + ErrorCode.toString() ;
    }
    return errorCodeString;
  }
}
