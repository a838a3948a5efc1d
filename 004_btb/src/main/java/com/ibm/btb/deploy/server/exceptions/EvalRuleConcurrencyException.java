/*
 * Reports a conflicting change to an evaluation rule, carrying the last-modified timestamp and
 * principal name supplied at construction, which the two getters return as given. The rule
 * position is not a constructor argument: it stays 0 until setIndex is called, so a thrower that
 * knows the position must set it before the exception is caught.
 */
package com.ibm.btb.deploy.server.exceptions;

/**
 * Exception that indicates a concurrency error on an EvalRule record.
 */
public class EvalRuleConcurrencyException extends PolicyDeploymentServerException {

  private final static String

  CR= "Licensed Materials - Property of Sample Vendor " +
      "5724-C07 (c) Copyright Sample Vendor Ltd.  2001, 2002" +
      " All Rights Reserved" +
      " US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule " +
      "Contract with Sample Vendor Ltd. " ,

  BI = "$Revision: @(#)75 1.3 pm/code/deploy_api/src/com/ibm/btb/deploy/server/exceptions/EvalRuleConcurrencyException.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/03/28 15:59:40 $";


  private long lastModified;
  private String principalName;
  /**
   * Defaults to 0, which cannot be told apart from a real first position.
   */
  private int index;

  public EvalRuleConcurrencyException (long newLastModified, String newPrinicpalName) {
    this .lastModified= newLastModified;
    this .principalName= newPrinicpalName;
  }

  public long getLastModifiedTimestamp() {
    return this .lastModified;
  }

  public String getLastModifiedPrincipalName() {
    return this .principalName;
  }

  public int getIndex() {
    return this .index;
  }

  public void setIndex(int _index) {
    this .index= _index;
  }
}
