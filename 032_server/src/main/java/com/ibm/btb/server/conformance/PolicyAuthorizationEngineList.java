package com.ibm.btb.server.conformance;

import com.ibm.btb.server.exceptions.ConformanceException;

/**
 * Contains all of the PolicyAuthorizationEngines loaded into the system
 *
 * @see PolicyAuthorizationEngine
 */
public interface PolicyAuthorizationEngineList
{
  /**
   * This retrieves the PolicyAuthorizationEngine associated with a given policy
   * identifier.
   *
   * @param policy The identifier of the policy to be supported by the PAE
   * @return The PolicyAuthorizationEngine associated with that policy
   */
  public com.ibm.btb.server.conformance.PolicyAuthorizationEngine
    getPolicyAuthorizationEngine(String policy);

  /**
   * Updates the list for the given identifier and action.
   *
   * @param mco The identifier to update
   * @param action The update action
   */
  public void updateList(String mco, int action)
    throws ConformanceException;
}
