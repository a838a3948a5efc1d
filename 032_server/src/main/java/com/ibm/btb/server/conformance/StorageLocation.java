package com.ibm.btb.server.conformance;

/**
 * The StorageLocation object contains all of the information pertinent to policy
 * enforcement that are need to identify a storage location to the PolicyAuthorizationEngine
 * in order to authorize access to that storage location.
 *
 * @see PolicyContext
 */
public class StorageLocation
{
  private static final String CR = "Licensed Materials - Property of Acme 5724-C07 (c) Copyright Acme Ltd.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Ltd. ";
  private static final String BI = "$Revision: @(#)94 1.3 pm/code/acc_impl/src/com/ibm/btb/server/conformance/StorageLocation.java, TUG_ENFORCE, pm_1.2.3, 051018d 03/05/12 10:31:14 $";
  private String storageLocation = null;
  private String slocID = null;

  /**
   * Constructor.
   *
   * @param sloc The storage location
   * @param monitor The monitor name (not stored)
   */
  public StorageLocation(String sloc, String monitor)
  {
    // The monitor argument is dropped, so two locations with the same sloc name cannot be told
    // apart by monitor.
    this.storageLocation = sloc;
  }

  /**
   * Returns the storage location.
   *
   * @return The storage location of this StorageLocation object.
   */
  public Object getStorageLocation()
  {
    // The value returned is always the String passed to the constructor, even though the declared
    // type is Object.
    return storageLocation;
  }

  /**
   * Returns the sloc ID, which is the storage location itself.
   *
   * @return The storage location of this StorageLocation object.
   */
  public String getSlocID()
  {
    // slocID is never assigned; the ID returned is the storage location string itself.
    return storageLocation;
  }
}
