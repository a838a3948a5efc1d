/*
 * Reports a conflicting change to a monitor, carrying the last-modified timestamp and principal
 * name given to the constructor and returning them unchanged through two getters.
 */
package com.ibm.btb.deploy.server.exceptions;

/**
 * Exception that indicates a concurrency error on a Monitor record.
 */
public class MonitorConcurrencyException extends PolicyDeploymentServerException {

  private final static String

  CR= "Licensed Materials - Property of Sample Vendor " +
      "5724-C07 (c) Copyright Sample Vendor Ltd.  2001, 2002" +
      " All Rights Reserved" +
      " US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule " +
      "Contract with Sample Vendor Ltd. " ,

  BI = "$Revision: @(#)73 1.2 pm/code/deploy_api/src/com/ibm/btb/deploy/server/exceptions/MonitorConcurrencyException.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/03/28 15:59:48 $";


  /**
   * Protected rather than private, so subclasses can read or reassign these values directly
   * without going through the getters.
   */
  protected long lastModified;
  protected String principalName;

  /**
   * Values are stored without checks, so a null name is kept as is.
   */
  public MonitorConcurrencyException (long newLastModified, String newPrinicpalName) {
    this .lastModified= newLastModified;
    this .principalName= newPrinicpalName;
  }

  public long getLastModifiedTimestamp() {
    return this .lastModified;
  }

  public String getLastModifiedPrincipalName() {
    return this .principalName;
  }
}
