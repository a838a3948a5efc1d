/*
 * Signals a bad service parameter by an integer code. getMessage maps the code to a name through
 * errorCodeMap, where NAME_IS_NULL (1) is the only named code.
 */
package com.ibm.btb.auth.exceptions;

public class AuthServiceParameterException extends Exception {
  private static final String CR = 
     "Licensed Materials - Property of Examplesoft " +
     "5724-C07 (c) Copyright Examplesoft Inc.  " +
     "2001, 2002 All Rights Reserved US Government Users " +
     "Restricted Rights - Use, duplication or disclosure " +
     "restricted by GSA ADP Schedule Contract with Examplesoft Inc. ";
  private static final String BI =
     "$Revision: @(#)38 1.1 pm/code/auth_api/src/com/ibm/btb/auth/exceptions/AuthServiceParameterException.java, TUG_AUTH, pm_1.2.3, 051018d 02/04/15 08:33:44 $";

  public final static int NAME_IS_NULL = 1;
  
  private int errorCode;

  public AuthServiceParameterException(int _errorCode) {
    errorCode = _errorCode;
  }

  /**
   * Index 0 is the bare class name, used for code 0 and as the prefix for unknown codes. Index 1
   * must stay aligned with NAME_IS_NULL.
   */
  private static String[] errorCodeMap = {
    "AuthServiceParameterException",
    "AuthServiceParameterException.NAME_IS_NULL"
    };

  public int getErrorCode() {
    return errorCode;
  }

  /**
   * A code such as 2 is out of range, and the caught exception yields
   * "AuthServiceParameterException: 2".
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
}
