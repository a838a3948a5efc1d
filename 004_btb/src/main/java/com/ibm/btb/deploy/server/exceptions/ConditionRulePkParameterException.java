/*
 * Signals a rejected condition-rule key argument by carrying an integer error code that the
 * constructor stores and getErrorCode returns unchanged. getMessage turns that code into a message
 * key by indexing errorCodeMap, so the constants and the array entries must stay aligned by
 * position.
 */
package com.ibm.btb.deploy.server.exceptions;

/**
 * Exception that indicates an invalid Condition Rule PK parameter
 */
public class ConditionRulePkParameterException extends PDSParameterException {

  private final static String

  CR= "Licensed Materials - Property of Sample Vendor " +
      "5724-C07 (c) Copyright Sample Vendor Ltd.  2001, 2002" +
      " All Rights Reserved" +
      " US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule " +
      "Contract with Sample Vendor Ltd. " ,

  BI = "$Revision: @(#)25 1.2 pm/code/deploy_api/src/com/ibm/btb/deploy/server/exceptions/ConditionRulePkParameterException.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/03/28 15:59:37 $";


  /**
   * Invalid Condition Rule parameter error codes
   */
  public static final int OBJECT_IS_NULL =
    1;

  public static final int UID_IS_NULL =
    2;

  private int errorCode;

  public ConditionRulePkParameterException(int _errorCode) {
    errorCode= _errorCode;
  }

  /**
   * Entry 0 is the bare class name, used as the fallback prefix. Entry n must name the constant
   * whose value is n, so adding a code means appending both the constant and its entry.
   */
  private static String[] errorCodeMap=  {
      "ConditionRulePkParameterException",
      "ConditionRulePkParameterException.OBJECT_IS_NULL",
      "ConditionRulePkParameterException.UID_IS_NULL"
  };

  public int getErrorCode() {
    return errorCode;
  }

  /**
   * Code 2 yields "ConditionRulePkParameterException.UID_IS_NULL" and code 0 yields just the bare
   * class name. A negative code or one above 2, say 7, throws an index exception that the catch
   * turns into "ConditionRulePkParameterException: 7".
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
