package com.ibm.btb.server.conformance;

/**
 * Privacy Cache Interface
 */
public interface PrivacyCache
{

  /**
   * Invalidate the supplied policy.
   *
   * @param policyID the policy ID to invalidate.
   */
  public void invalidatePolicy(String policyID);

  /**
   * Invalidate the supplied monitor.
   *
   * @param monitorName the monitor name to invalidate.
   */
  public void invalidateMonitor(String monitorName);

  /**
   * Invalidate the supplied storage location.
   *
   * @param monitorName the monitor name of the storage location.
   * @param slocID the storage location ID to invalidate.
   */
  public void invalidateStorageLocation(String monitorName, String slocID);

}
