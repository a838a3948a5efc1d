/*
 * Declares an exception whose accessors have the same names as those of AuthServiceException but
 * return fixed values: null throwable, message and service name, and code -1. It extends Exception
 * directly, so a catch of AuthServiceException does not catch it.
 */
package com.ibm.btb.auth.exceptions;

public class AuthServiceExistenceException extends Exception {
  private static final String CR =
    "Licensed Materials - Property of Examplesoft " +
    "5724-C07 (c) Copyright Examplesoft Inc.  " +
    "2001, 2002 All Rights Reserved US Government Users " +
    "Restricted Rights - Use, duplication or disclosure " +
    "restricted by GSA ADP Schedule Contract with Examplesoft Inc. ";
  private static final String BI =
    "$Revision: @(#)39 1.1 pm/code/auth_api/src/com/ibm/btb/auth/exceptions/AuthServiceExistenceException.java, TUG_AUTH, pm_1.2.3, 051018d 02/04/15 08:33:45 $";
  public Throwable getThrowable() { return null; }
  public String getMessage() { return null; }
  public int getMessageCode() { return -1; }
  public String getAuthServiceName() { return null; }
}
