package com.ibm.btb.deploy.server.exceptions;

/**
 * PDS Create Exception.  This exception is thrown when a create
 * operation fails for some reason.  This is a top-level superclass, without
 * any individual error codes
 *
 */
public class PDSCreateException extends PolicyDeploymentServerException {

   /**
    * This class has no error code and does not override getMessage. Since no detail message is
    * set, getMessage returns null; callers can catch it to handle every create failure at once.
    */
   private static final String CR = "Licensed Materials - Property of Acme 5724-C07 (c) Copyright Acme Inc.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Inc. ";
   private static final String BI = "$Revision: @(#)16 1.3 pm/code/deploy_api/src/com/ibm/btb/deploy/server/exceptions/PDSCreateException.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/03/28 15:59:51 $";

}
