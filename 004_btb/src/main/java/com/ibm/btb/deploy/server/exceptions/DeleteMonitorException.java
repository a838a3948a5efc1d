package com.ibm.btb.deploy.server.exceptions;

/**
 * Exception that indicates the Monitor to be deleted has an invalid
 * deployment status.
 */
public class DeleteMonitorException extends PDSParameterException {

  /**
   * Never read in this class; present only as constant strings in the compiled class.
   */
  private final static String

  CR= "Licensed Materials - Property of Sample Vendor " +
      "5724-C07 (c) Copyright Sample Vendor Ltd.  2001, 2002" +
      " All Rights Reserved" +
      " US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule " +
      "Contract with Sample Vendor Ltd. " ,

  BI = "$Revision: @(#)67 1.1 pm/code/deploy_api/src/com/ibm/btb/deploy/server/exceptions/DeleteMonitorException.java, TUG_DEPLOY, pm_1.2.3, 051018d 03/04/03 09:29:06 $";


  /**
   * Invalid Monitor parameter error codes
   */
  public static final int INVALID_DEPLOYMENT_STATUS =
	1;

  private int errorCode;

  public DeleteMonitorException(int _errorCode) {
    errorCode= _errorCode;
  }

  /**
   * Position matches the error code; entry 0 is the bare class name used as the prefix for unknown
   * codes.
   */
  private static String[] errorCodeMap=  {
      "DeleteMonitorException",
	  "DeleteMonitorException.INVALID_DEPLOYMENT_STATUS"
  };

  public int getErrorCode() {
    return errorCode;
  }

  public String getMessage() {
    String errorCodeString= null;
    Integer ErrorCode= new Integer(errorCode);

    try {
      // Any code other than 0 or 1 lands in the catch, so code 5 yields "DeleteMonitorException:
      // 5" instead of a keyed name.
      errorCodeString= errorCodeMap[errorCode] ;
    } catch (Exception e)  /* if it is out of our range of valid ErrorCodes */  {       errorCodeString= errorCodeMap[0]  + ": " + ErrorCode.toString() ;
    }
    return errorCodeString;
  }
}
