package com.ibm.btb.deploy.server.exceptions;

/**
 * Exception that indicates that deployment mapping cannot be performed
 * in the current policy state.
 */
public class DeploymentMappingProhibitedPolicyStateException extends PDSParameterException {

  /**
   * These strings are never read in this class.
   */
  private final static String

  CR= "Licensed Materials - Property of Sample Vendor " +
      "5724-C07 (c) Copyright Sample Vendor Ltd.  2001, 2002" +
      " All Rights Reserved" +
      " US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule " +
      "Contract with Sample Vendor Ltd. " ,

  BI = "$Revision: @(#)96 1.1 pm/code/deploy_api/src/com/ibm/btb/deploy/server/exceptions/DeploymentMappingProhibitedPolicyStateException.java, TUG_DEPLOY, pm_1.2.3, 051018d 03/01/27 06:28:45 $";


  /**
   * Attempt to assign PIIType/SLOC when the Policy is in an
   * incompatible state.
   */
  public static final int ASSIGN_PIITYPE_TO_SLOC_NOT_ALLOWED_IN_CURRENT_STATE =
	1;

  /**
   * Only ASSIGN_PIITYPE_TO_SLOC_NOT_ALLOWED_IN_CURRENT_STATE has a keyed message; the constructor
   * accepts any int.
   */
  private int errorCode;

  public DeploymentMappingProhibitedPolicyStateException(int _errorCode) {
    errorCode= _errorCode;
  }

  /**
   * Position equals error code; entry 0 is the plain class name used when the code has no entry of
   * its own.
   */
  private static String[] errorCodeMap=  {
      "DeploymentMappingProhibitedPolicyStateException",
	  "DeploymentMappingProhibitedPolicyStateException.ASSIGN_PIITYPE_TO_SLOC_NOT_ALLOWED_IN_CURRENT_STATE"
  };

  public int getErrorCode() {
    return errorCode;
  }

  public String getMessage() {
    String errorCodeString= null;
    Integer ErrorCode= new Integer(errorCode);

    try {
      // For any code except 0 and 1 the index fails, the catch runs, and the result is
      // "DeploymentMappingProhibitedPolicyStateException: <code>".
      errorCodeString= errorCodeMap[errorCode] ;
    } catch (Exception e)  /* if it is out of our range of valid ErrorCodes */  {       errorCodeString= errorCodeMap[0]  + ": " + ErrorCode.toString() ;
    }
    return errorCodeString;
  }
}
