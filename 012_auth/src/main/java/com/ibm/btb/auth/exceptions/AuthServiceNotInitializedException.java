/*
 * Carries only an auth service name, which is set at construction and read back through
 * getAuthServiceName. Nothing is passed to Exception, so getMessage returns null.
 */
package com.ibm.btb.auth.exceptions;

/**
 * General exception to be thrown if authentication service is not initialized
 *
 */
public class AuthServiceNotInitializedException extends Exception {

  private static final String CR =
        "Licensed Materials - Property of Examplesoft " +
        "5724-C07 (c) Copyright Examplesoft Inc.  " +
        "2001, 2002 All Rights Reserved US Government Users " +
        "Restricted Rights - Use, duplication or disclosure " +
        "restricted by GSA ADP Schedule Contract with Examplesoft Inc. ";

  private static final String BI =
        "$Revision: @(#)92 1.3 pm/code/auth_api/src/com/ibm/btb/auth/exceptions/AuthServiceNotInitializedException.java, TUG_AUTH, pm_1.2.3, 051018d 02/03/29 15:03:19 $";
    
  /**
   * Stays null if the constructor is given null.
   */
  private String authServiceName = null;
  public AuthServiceNotInitializedException( String _authServiceName) {
    authServiceName = _authServiceName;
  }
  
  public String getAuthServiceName() {
    return authServiceName;
  }
}
