package com.ibm.btb.deploy.server.exceptions;

/**
 * Top-level exception for PDS.  This Exception extends plain exception and is the
 * common parent of all PDS exceptions.
 *
 */
public abstract class PolicyDeploymentServerException extends Exception {

   /**
    * This class is abstract, so only its subclasses are thrown. A catch of this type receives
    * every exception in this package.
    */
   private static final String CR = "Licensed Materials - Property of Acme 5724-C07 (c) Copyright Acme Inc.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Inc. ";
   private static final String BI = "$Revision: @(#)16 1.2 pm/code/deploy_api/src/com/ibm/btb/deploy/server/exceptions/PolicyDeploymentServerException.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/03/28 16:00:04 $";

}
