package com.ibm.btb.deploy.server.exceptions;

/**
 *
 * <pre>
 * Concurrency exception for SLoc.  It carries the last modified timestamp
 * and the principal who made that modification.
 * </pre>
 *
 */
public class SLocConcurrencyException extends PolicyDeploymentServerException {

   /**
    * <p>This is the constructor used to instantiate the SLocConcurrencyException object.
    * It takes the last modified timestamp and the principal name
    */
   public SLocConcurrencyException (long newLastModified, String newPrinicpalName) {
      // Both values are stored unchecked. A null principal name is returned as is by its getter.
      lastModified = newLastModified;
      principalName = newPrinicpalName;
   }

   private static final String CR = "Licensed Materials - Property of Acme 5724-C07 (c) Copyright Acme Inc.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Inc. ";
   private static final String BI = "$Revision: @(#)74 1.2 pm/code/deploy_api/src/com/ibm/btb/deploy/server/exceptions/SLocConcurrencyException.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/03/28 16:00:07 $";


   /**
    * These values are set only by the constructor and have no setters, so they stay fixed for the
    * object's life.
    */
   private long lastModified;
   private String principalName;


   /**
    * <p>getLastModifiedTimestamp of SLocConcurrencyException.
    * <p>This method is used to get the last modified timestamp.
    *
    * @return Returns the last modified stamp
    */
   public long getLastModifiedTimestamp () {
      return lastModified;
   }

   /**
    * <p>getLastModifiedPrincipalName of SLocConcurrencyException.
    * <p>This method is used to get the user id of the user who last modified the SLoc.
    *
    * @return The user ID of the last person to edit the SLoc
    */
   public String getLastModifiedPrincipalName () {
      return principalName;
   }

}
