/*
 * Signals a bad plugin parameter by an integer code alone. The constructor stores one of the codes
 * 1 to 4, and getMessage turns that code into a name by indexing errorCodeMap.
 */
package com.ibm.btb.auth.exceptions;

/**
 * General exception for errors in authentication plugin parameters
 *
 */
public class AuthPluginParameterException extends Exception {

  private static final String CR =
        "Licensed Materials - Property of Examplesoft " +
        "5724-C07 (c) Copyright Examplesoft Inc.  " +
        "2001, 2002 All Rights Reserved US Government Users " +
        "Restricted Rights - Use, duplication or disclosure " +
        "restricted by GSA ADP Schedule Contract with Examplesoft Inc. ";

  private static final String BI =
        "$Revision: @(#)90 1.3 pm/code/auth_api/src/com/ibm/btb/auth/exceptions/AuthPluginParameterException.java, TUG_AUTH, pm_1.2.3, 051018d 02/03/29 15:03:17 $";

  public final static int OBJECT_IS_NULL = 1;
  public final static int NAME_IS_NULL = 2;
  public final static int DESCRIPTION_IS_NULL = 3;
  public final static int CLASS_NAME_IS_NULL = 4;

  private int errorCode;

  public AuthPluginParameterException(int _errorCode) {
    errorCode = _errorCode;
  }

  /**
   * The index of each entry equals the value of its constant, so a new code must be appended at
   * the position of its number. Index 0 is the bare class name, used as the prefix for unknown
   * codes.
   */
  private static String[] errorCodeMap =
    {"AuthPluginParameterException",
    "AuthPluginParameterException.OBJECT_IS_NULL",
    "AuthPluginParameterException.NAME_IS_NULL", 
    "AuthPluginParameterException.DESCRIPTION_IS_NULL",
    "AuthPluginParameterException.CLASS_NAME_IS_NULL"
    };
  
  public int getErrorCode() {
    return errorCode;
  }

  /**
   * An out-of-range code such as 7 or -1 throws ArrayIndexOutOfBoundsException, which is caught to
   * give "AuthPluginParameterException: 7". Code 0 returns the bare class name.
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
