/*
 * Declares a checked exception under PolicyDeploymentServerException that adds no fields or
 * methods, so a catch of that parent also catches it, and since only the implicit constructor
 * exists, getMessage returns null.
 */
package com.ibm.btb.deploy.server.exceptions;

/**
 * Generic exception thrown when all else fails due to internal reasons
 *
 */
public class PDSInternalException extends PolicyDeploymentServerException {

   private static final String CR = "Licensed Materials - Property of Acme 5724-C07 (c) Copyright Acme Inc.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Inc. ";
   private static final String BI = "$Revision: @(#)17 1.2 pm/code/deploy_api/src/com/ibm/btb/deploy/server/exceptions/PDSInternalException.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/03/28 15:59:54 $";

}
