/*
 * Reports a rejected group key argument, storing one integer code from its constructor. getMessage
 * looks the code up in errorCodeMap by position and falls back to the class name plus the number
 * when the lookup fails.
 */
package com.ibm.btb.deploy.server.exceptions;

/**
 * Exception that indicates an invalid Group PK parameter
 */
public class GroupPkParameterException extends PDSParameterException {

  private final static String

  CR= "Licensed Materials - Property of Sample Vendor " +
      "5724-C07 (c) Copyright Sample Vendor Ltd.  2001, 2002" +
      " All Rights Reserved" +
      " US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule " +
      "Contract with Sample Vendor Ltd. " ,

  BI = "$Revision: @(#)00 1.2 pm/code/deploy_api/src/com/ibm/btb/deploy/server/exceptions/GroupPkParameterException.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/03/28 15:59:47 $";


  /**
   * Invalid Group parameter error codes
   */
  public static final int OBJECT_IS_NULL =
	1;

  public static final int UID_IS_NULL =
	2;

  public static final int POLICY_UID_IS_NULL =
	3;

  private int errorCode;

  public GroupPkParameterException(int _errorCode) {
    errorCode= _errorCode;
  }

  /**
   * Index order must match the constant values 1 to 3, with the plain class name kept at index 0.
   */
  private static String[] errorCodeMap=  {
      "GroupPkParameterException",
	  "GroupPkParameterException.OBJECT_IS_NULL",
	  "GroupPkParameterException.UID_IS_NULL",
	  "GroupPkParameterException.POLICY_UID_IS_NULL"
  };

  public int getErrorCode() {
    return errorCode;
  }

  /**
   * Code 3 gives "GroupPkParameterException.POLICY_UID_IS_NULL" and code 0 gives just
   * "GroupPkParameterException". Code 9 overruns the array and gives "GroupPkParameterException:
   * 9".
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
