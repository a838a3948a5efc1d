/*
 * Reports a concurrency conflict on policy enforcement flags by carrying the last-modified time
 * and principal: the public constructor records both values and the two getters return them
 * unchanged, with no error code or message of its own.
 */
package com.ibm.btb.deploy.server.exceptions;

/**
 * Generic exception thrown when a concurrency error occurs when updating
 * Policy Enforcement Flags
 *
 */
public class PolicyEnforcementFlagsConcurrencyException extends PolicyDeploymentServerException {
   /**
    * The public constructor always overwrites both of these defaults.
    */
   private long   lastModified = 0;
   private String lastModifiedPrincipal = null;

   private static final String CR = "Licensed Materials - Property of Acme 5724-C07 (c) Copyright Acme Inc.  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Inc. ";
   private static final String BI = "$Revision: @(#)68 1.1 pm/code/deploy_api/src/com/ibm/btb/deploy/server/exceptions/PolicyEnforcementFlagsConcurrencyException.java, TUG_DEPLOY, pm_1.2.3, 051018d 03/03/18 20:20:48 $";

   /**
    * Private, so callers outside the class must supply both values.
    */
   private PolicyEnforcementFlagsConcurrencyException() {}

   public PolicyEnforcementFlagsConcurrencyException(long lastModified, String lastModifiedPrincipal) {
      this.lastModified = lastModified;
      this.lastModifiedPrincipal = lastModifiedPrincipal;
   }
   
   public long getLastModified() {
      return lastModified;
   }
   
   public String getLastModifiedPrincipal() {
      return lastModifiedPrincipal;
   }
}
