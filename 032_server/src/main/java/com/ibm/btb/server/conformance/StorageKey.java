package com.ibm.btb.server.conformance;

/**
 * The StorageKey object maps a storage location to a storage key value.
 */
public class StorageKey
{
  private static final String CR = "Licensed Materials - Property of Acme 5724-C07 (c) Copyright Acme Ltd.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Ltd. ";
  private static final String BI = "$Revision: @(#)45 1.3 pm/code/acc_impl/src/com/ibm/btb/server/conformance/StorageKey.java, TUG_SERVER, pm_1.2.3, 051018d 04/01/16 22:09:22 $";
  private String sloc = null;
  private String value = null;

  /**
   * Constructor.
   *
   * @param sloc slocName of key
   * @param value key for sloc
   */
  public StorageKey(String sloc, String value)
  {
    // Both values are stored as given, so either one may be null.
    this.sloc = sloc;
    this.value = value;
  }

  /**
   * Gets the sloc for this object.
   *
   * @return String slocName
   */
  public String getSloc()
  {
    return sloc;
  }

  /**
   * Gets key for this object.
   *
   * @return String key value
   */
  public String getValue()
  {
    return value;
  }
}
