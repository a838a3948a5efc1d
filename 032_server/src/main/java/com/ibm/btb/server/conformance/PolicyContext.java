package com.ibm.btb.server.conformance;

import java.util.HashMap;

/**
 * The PolicyContext is an object that stores all of the relevant parameters
 * provided to the PolicyAuthorizationEngine for a storage system access.
 * <p>
 *
 * @see PolicyContextList
 */
public interface PolicyContext
{
  /**
   * Returns the policies/criteria map to be evaluated by a PolicyAuthorizationEngine
   * with the contextual information that is needed to determine authorization.
   *
   * @return The map of Policy name to criteria stored in a PolicyContext that is
   * being evaluated.
   */
  public HashMap getPolicies();

  /**
   * Returns the consentId associated to the PolicyContext.
   *
   * @return The consentId stored in a PolicyContext that is
   * being evaluated.
   */
  public String getConsentId();

  /**
   * Returns the auditDecision associated to the PolicyContext.
   *
   * @return The auditDecision stored in a PolicyContext.
   */
  public Integer getAuditDecision();
}
