package com.ibm.btb.deploy.server.exceptions;

/**
 * Exception that indicates an invalid state condition in the Policy
 * that prevents policy deployment.
 */
public class DeployPolicyException extends PolicyDeploymentServerException {

  /**
   * CR and BI are not referenced by any method.
   */
  private final static String

  CR= "Licensed Materials - Property of Sample Vendor " +
      "5724-C07 (c) Copyright Sample Vendor Ltd.  2001, 2002" +
      " All Rights Reserved" +
      " US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule " +
      "Contract with Sample Vendor Ltd. " ,

  BI = "$Revision: @(#)91 1.2 pm/code/deploy_api/src/com/ibm/btb/deploy/server/exceptions/DeployPolicyException.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/03/28 15:59:39 $";


  /**
   * Invalid Policy parameter used during Policy Deployment process
   * error codes
   */
  public static final int NO_GROUP_MAPPINGS =
	1;

  public static final int NO_PIITYPES_ASSIGNED =
	2;

  private int errorCode;

  public DeployPolicyException(int _errorCode) {
    errorCode= _errorCode;
  }

  /**
   * Entries are looked up by error code, so NO_GROUP_MAPPINGS must stay at position 1 and
   * NO_PIITYPES_ASSIGNED at 2; entry 0 is the fallback prefix.
   */
  private static String[] errorCodeMap=  {
      "DeployPolicyException",
	  "DeployPolicyException.NO_GROUP_MAPPINGS",
	  "DeployPolicyException.NO_PIITYPES_ASSIGNED"
  };

  public int getErrorCode() {
    return errorCode;
  }

  public String getMessage() {
    String errorCodeString= null;
    Integer ErrorCode= new Integer(errorCode);

    try {
      // An unknown code such as 3 is caught below and becomes "DeployPolicyException: 3".
      errorCodeString= errorCodeMap[errorCode] ;
    } catch (Exception e)  /* if it is out of our range of valid ErrorCodes */  {       errorCodeString= errorCodeMap[0]  + ": " + ErrorCode.toString() ;
    }
    return errorCodeString;
  }
}
