/*
 * Reports a rejected group mapping argument with one integer error code, fixed at construction and
 * returned by getErrorCode. getMessage translates the code into a key by indexing errorCodeMap, so
 * each constant value doubles as an array position.
 */
package com.ibm.btb.deploy.server.exceptions;

/**
 * Exception that indicates an invalid GroupMapping parameter.
 */
public class GroupMappingParameterException extends PDSParameterException {

  private final static String

  CR= "Licensed Materials - Property of Sample Vendor " +
      "5724-C07 (c) Copyright Sample Vendor Ltd.  2001, 2002" +
      " All Rights Reserved" +
      " US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule " +
      "Contract with Sample Vendor Ltd. " ,

  BI = "$Revision: @(#)86 1.2 pm/code/deploy_api/src/com/ibm/btb/deploy/server/exceptions/GroupMappingParameterException.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/03/28 15:59:46 $";


  /**
   * Invalid GroupMapping parameter error codes
   */
  public static final int OBJECT_IS_NULL =
	1;

  public static final int POLICY_GROUP_PK_IS_NULL =
	2;

  public static final int POLICY_UID_IS_NULL =
	3;

  public static final int POLICY_GROUP_UID_IS_NULL =
	4;

  public static final int AUTH_SVC_NAME_IS_NULL =
	5;

  /**
   * Not validated, so any int is accepted here, and only getMessage deals with out-of-range
   * values.
   */
  private int errorCode;

  public GroupMappingParameterException(int _errorCode) {
    errorCode= _errorCode;
  }

  /**
   * Holds six entries: the bare class name at 0 as the fallback prefix, then one key per constant
   * at the index equal to its value.
   */
  private static String[] errorCodeMap=  {
      "GroupMappingParameterException",
	  "GroupMappingParameterException.OBJECT_IS_NULL",
	  "GroupMappingParameterException.POLICY_GROUP_PK_IS_NULL",
	  "GroupMappingParameterException.POLICY_UID_IS_NULL",
	  "GroupMappingParameterException.POLICY_GROUP_UID_IS_NULL",
	  "GroupMappingParameterException.AUTH_SVC_NAME_IS_NULL"
  };

  public int getErrorCode() {
    return errorCode;
  }

  /**
   * Code 5 returns "GroupMappingParameterException.AUTH_SVC_NAME_IS_NULL". Code 6 overruns the
   * array, and the catch returns "GroupMappingParameterException: 6".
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
