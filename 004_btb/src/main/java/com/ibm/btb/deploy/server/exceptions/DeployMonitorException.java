package com.ibm.btb.deploy.server.exceptions;

/**
 * Exception that indicates an invalid state condition in the Monitor
 * that prevents policy deployment.
 */
public class DeployMonitorException extends PolicyDeploymentServerException {

  /**
   * CR and BI are not used by any method here.
   */
  private final static String

  CR= "Licensed Materials - Property of Sample Vendor " +
      "5724-C07 (c) Copyright Sample Vendor Ltd.  2001, 2002" +
      " All Rights Reserved" +
      " US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule " +
      "Contract with Sample Vendor Ltd. " ,

  BI = "$Revision: @(#)82 1.2 pm/code/deploy_api/src/com/ibm/btb/deploy/server/exceptions/DeployMonitorException.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/03/28 15:59:38 $";


  /**
   * Invalid Monitor state used during Policy Deployment process
   * error codes
   */
  public static final int NO_AUTH_ID_RULES =
	1;

  public static final int NO_PURPOSE_RULES =
	2;

  public static final int NO_SLOC_CLASSIFIED_AS_PII =
	3;

  public static final int NO_PIITYPES_ASSIGNED =
	4;

  /**
   * Expected to be one of the four codes above, but the constructor does not check it.
   */
  private int errorCode;

  public DeployMonitorException(int _errorCode) {
    errorCode= _errorCode;
  }

  /**
   * Array index equals error code, so codes must stay contiguous from 1 and the order here must
   * follow the constants; entry 0 is the fallback prefix.
   */
  private static String[] errorCodeMap=  {
      "DeployMonitorException",
	  "DeployMonitorException.NO_AUTH_ID_RULES",
	  "DeployMonitorException.NO_PURPOSE_RULES",
	  "DeployMonitorException.NO_SLOC_CLASSIFIED_AS_PII",
	  "DeployMonitorException.NO_PIITYPES_ASSIGNED"
  };

  public int getErrorCode() {
    return errorCode;
  }

  public String getMessage() {
    String errorCodeString= null;
    Integer ErrorCode= new Integer(errorCode);

    try {
      // Out-of-range codes, such as 0 past 4 or a negative value, are caught and reported as
      // "DeployMonitorException: <code>".
      errorCodeString= errorCodeMap[errorCode] ;
    } catch (Exception e)  /* if it is out of our range of valid ErrorCodes */  {       errorCodeString= errorCodeMap[0]  + ": " + ErrorCode.toString() ;
    }
    return errorCodeString;
  }
}
