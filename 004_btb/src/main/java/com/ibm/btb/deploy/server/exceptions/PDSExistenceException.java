package com.ibm.btb.deploy.server.exceptions;

/**
 * PDS Existence Exception.  This exception is thrown when an operation is done on
 * an object that doesn't exist
 *
 */
public class PDSExistenceException extends PolicyDeploymentServerException {

   /**
    * This class has no error code or message override. Catching it covers every subclass thrown
    * for an object that does not exist.
    */
   private static final String CR = "Licensed Materials - Property of Acme 5724-C07 (c) Copyright Acme Inc.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Inc. ";
   private static final String BI = "$Revision: @(#)69 1.2 pm/code/deploy_api/src/com/ibm/btb/deploy/server/exceptions/PDSExistenceException.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/03/28 15:59:52 $";

}
