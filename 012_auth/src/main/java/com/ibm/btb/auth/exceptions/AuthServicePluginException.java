/*
 * Concrete form of AuthServiceException for plugin errors. It passes the service name and an
 * optional cause to the base class, which handles the message and the stack traces, and it reports
 * -1 as its message code.
 */
package com.ibm.btb.auth.exceptions;

public class AuthServicePluginException extends AuthServiceException {
  private static final String CR =
    "Licensed Materials - Property of Examplesoft " +
    "5724-C07 (c) Copyright Examplesoft Inc.  " +
    "2004 All Rights Reserved US Government Users " +
    "Restricted Rights - Use, duplication or disclosure " +
    "restricted by GSA ADP Schedule Contract with Examplesoft Inc. ";
  private static final String BI =
    "$Revision: @(#)35 1.2 pm/code/auth_api/src/com/ibm/btb/auth/exceptions/AuthServicePluginException.java, TUG_AUTH, pm_1.2.3, 051018d 04/02/11 14:14:38 $";

  /**
   * Set to -1 on every instance and never changed, so getMessageCode always returns -1.
   */
  private int PLUGIN_ERROR = -1;
  public AuthServicePluginException(String _authServiceName) {
    super(_authServiceName);
  }

  public AuthServicePluginException(String _authServiceName, Throwable t) {
    super(_authServiceName, t);
  }

  /**
   * Returns the same Throwable as getThrowable, which is null when the one-argument constructor
   * was used.
   */
  public Throwable getNested() {
    return getThrowable(); 
  }
  public int getMessageCode() { return PLUGIN_ERROR; }
}
