/*
 * Abstract base for plugin errors. It records a service name and an optional nested Throwable, and
 * each printStackTrace overload prints its own trace and then the nested one after a marker line.
 * Subclasses must supply getMessageCode.
 */
package com.ibm.btb.auth.exceptions;

import java.io.PrintStream;
import java.io.PrintWriter;

/**
 * General exception encountered on unclassified errors from the authentication service plugin
 *
 */
public abstract class AuthServiceException extends Exception {
  private static final String CR =
    "Licensed Materials - Property of Examplesoft " +
    "5724-C07 (c) Copyright Examplesoft Inc.  " +
    "2001, 2004 All Rights Reserved US Government Users " + 
    "Restricted Rights - Use, duplication or disclosure " + 
    "restricted by GSA ADP Schedule Contract with Examplesoft Inc. ";
  private static final String BI =
    "$Revision: @(#)93 1.5 pm/code/auth_api/src/com/ibm/btb/auth/exceptions/AuthServiceException.java, TUG_AUTH, pm_1.2.3, 051018d 04/02/11 14:17:07 $";

  private Throwable nestedThrowable = null; 
  /**
   * The "" default is always replaced by the constructor argument, so the name can still be null.
   */
  private String authServiceName = "";

  /**
   * No message is passed to Exception, so super.getMessage() is null for every instance.
   */
  public AuthServiceException(String _authServiceName) {
    authServiceName = _authServiceName;
  }

  public AuthServiceException( String _authServiceName, Throwable _nestedThrowable) {
    authServiceName = _authServiceName;
    nestedThrowable = _nestedThrowable;
  }

  public Throwable getThrowable() { return nestedThrowable; } 
  /**
   * The marker line goes to System.out, while both traces go to System.err.
   */
  public void printStackTrace() {
    super.printStackTrace();
    if (nestedThrowable != null) {
      System.out.println( "nested exception is:");
      nestedThrowable.printStackTrace();
    }
  }

  public void printStackTrace(PrintStream ps) {
    super.printStackTrace(ps);
    if (nestedThrowable != null) {
      ps.println( "nested exception is:");
      nestedThrowable.printStackTrace(ps);
    }
  }
 
  public void printStackTrace(PrintWriter pw) {
    super.printStackTrace(pw);
    if (nestedThrowable != null) {
      pw.println( "nested exception is:");
      nestedThrowable.printStackTrace(pw);
    }
  }
  
  /**
   * Because the base message is null, a nested IOException("x") gives "null : nested exception is:
   * java.io.IOException: x", and with no nested throwable the result is null.
   */
  public String getMessage() {
    String msg = super.getMessage();
    return nestedThrowable == null? msg:
       msg + ' ' + ": nested exception is: " +
             nestedThrowable.toString();
  } 

  /**
   * AuthServicePluginException returns -1 here.
   */
  public abstract int getMessageCode();

  public String getAuthServiceName() {
    return authServiceName;
  }
}
