package com.ibm.btb.server.conformance;

import com.ibm.btb.server.exceptions.ConformanceException;

/**
 * An interface defining the operations supported by a PolicyAuthorizationEngine
 * that must be implemented for a given enforcement architecture to be properly
 * utilized by the PolicyAuthorizationDirector to determine conformance of an access
 * request.
 * <p>
 *
 * @see PolicyContext
 * @see PolicyAuthorizationDirector
 */
public interface PolicyAuthorizationEngine
{
  /**
   * This method returns the unique Identifier necessary to determine what policy
   * is enforced by the authorization engine.
   *
   * @return The policy enforced by this policy engine.
   */
  public String getPolicy();

  /**
   * The actual policy enforcement logic is implemented in this method.  It determines
   * if a given policy should authorize the access request represented by the PolicyContext.
   *
   * @param policyContext containing all of the information relevant to the policy.
   * @return An integer representing the authorization determined: 0 = DENY, 1 = ALLOW, 2 = DEFER
   */
  public int isAuthorized(PolicyContext policyContext)
    throws ConformanceException;
}
