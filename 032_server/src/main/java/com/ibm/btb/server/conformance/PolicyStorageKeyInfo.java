package com.ibm.btb.server.conformance;

/**
 * The PolicyStorageKeyInfo is an object that holds the storage key value provided
 * to acc_server, within the StorageSystemAccess object, during the StorageSystem
 * request.
 * <p>
 *
 * @see PolicyContextList
 */
public class PolicyStorageKeyInfo
{
  private static final String CR = "Licensed Materials - Property of Acme 5724-C07 (c) Copyright Acme Ltd.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Ltd. ";
  private static final String BI = "$Revision: @(#)97 1.4 pm/code/acc_impl/src/com/ibm/btb/server/conformance/PolicyStorageKeyInfo.java, TUG_ENFORCE, pm_1.2.3, 051018d 03/05/12 10:31:12 $";
  private String masterKeyVal = null;

  /**
   * Constructor.
   *
   * @param access The StorageSystemAccess object, incoming into acc_server, that contains
   * the storage key information necessary to create this object.
   */
  public PolicyStorageKeyInfo(StorageSystemAccess access)
  {
    // initialize the key value
    masterKeyVal = access.getMasterKeyValue();
  }

  /**
   * Constructor.
   *
   * @param storageKeyVal String containing the storage key used for this access
   */
  public PolicyStorageKeyInfo(String storageKeyVal)
  {
    // initialize the key value
    masterKeyVal = storageKeyVal;
  }

  /*
   * This method returns the master key value used by the storage system access
   * to be evaluated against the users storage key.
   *
   * @return A string containing the master key value
   */
  public String getMasterKeyValue()
  {
    // This may be null if the access supplied no key value.
    return masterKeyVal;
  }

  /**
   * Generate a string version of this storage key info
   *
   * @return A string representation of this storage key info
   */
  public String toString()
  {
    StringBuffer buffer = new StringBuffer(super.toString());

    buffer.append("\nClass: com.ibm.btb.server.conformance.PolicyStorageKeyInfo");
    // The key value is written in full into this string, and so into any trace that prints this
    // object.
    buffer.append("\nUser Key Value: " + masterKeyVal);

    return buffer.toString();
  }
}
