/*
 * Reports a configuration failure for a named auth service. It carries the service name and an
 * integer code, and getMessage maps the code to a name through errorCodeMap. The name is not part
 * of the message and is read through getAuthServiceName.
 */
package com.ibm.btb.auth.exceptions;

/**
 * General exception encountered while initializing authentication service configuration
 *
 */
public class AuthServiceConfigurationException extends Exception {

  private static final String CR =
        "Licensed Materials - Property of Examplesoft " +
        "5724-C07 (c) Copyright Examplesoft Inc.  " +
        "2001, 2002 All Rights Reserved US Government Users " +
        "Restricted Rights - Use, duplication or disclosure " +
        "restricted by GSA ADP Schedule Contract with Examplesoft Inc. ";

  private static final String BI =
        "$Revision: @(#)91 1.4 pm/code/auth_api/src/com/ibm/btb/auth/exceptions/AuthServiceConfigurationException.java, TUG_AUTH, pm_1.2.3, 051018d 02/04/15 18:10:25 $";
  public final static int NOT_CONFIGURED = 1;
  public final static int INVALID_CONFIGFILE_URL = 2;
  public final static int OBJECT_IS_NULL = 3;
  public final static int AUTH_SVC_NAME_IS_NULL = 4;

  /**
   * Holds whatever the constructor receives, so it may be null.
   */
  private String authServiceName = null;
  private int errorCode;

  public AuthServiceConfigurationException(String _authServiceName, int _errorCode) {
    authServiceName = _authServiceName;
    errorCode = _errorCode;
  }

  /**
   * Entries 1 to 4 line up with NOT_CONFIGURED through AUTH_SVC_NAME_IS_NULL by index, so the
   * order here must follow the constant values.
   */
  private static String[] errorCodeMap =
    {"AuthServiceConfigurationException",
    "AuthServiceConfigurationException.NOT_CONFIGURED",
    "AuthServiceConfigurationException.INVALID_CONFIGFILE_URL", 
    "AuthServiceConfigurationException.OBJECT_IS_NULL",
    "AuthServiceConfigurationException.AUTH_SVC_NAME_IS_NULL"
    };
  
  public int getErrorCode() {
    return errorCode;
  }

  /**
   * For a code outside 0 to 4, such as 5, the caught index exception yields
   * "AuthServiceConfigurationException: 5". Code 0 yields the bare class name.
   */
  public String getMessage() {
    String errorCodeString = null;
    Integer ErrorCode = new Integer(errorCode);
    try {
      errorCodeString = errorCodeMap[errorCode];
    } catch (Exception e) {
      errorCodeString = new StringBuffer().append(errorCodeMap[0]).append(": ").append(ErrorCode.toString()).toString();
    }
    return errorCodeString;
 }

  public String getAuthServiceName() {
    return authServiceName;
  }
}
