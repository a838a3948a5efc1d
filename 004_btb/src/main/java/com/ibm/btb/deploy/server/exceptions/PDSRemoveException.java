package com.ibm.btb.deploy.server.exceptions;

/**
 * PDS Remove Exception.  This exception is thrown when a remove
 * operation fails for some reason.  This is the PDS parent class for
 * all remove exceptions
 *
 */
public class PDSRemoveException extends PolicyDeploymentServerException {

   /**
    * This class has no error code or message override. Catching it covers every remove failure,
    * including the subclasses thrown for specific objects.
    */
   private static final String CR = "Licensed Materials - Property of Acme 5724-C07 (c) Copyright Acme Inc.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Inc. ";
   private static final String BI = "$Revision: @(#)19 1.3 pm/code/deploy_api/src/com/ibm/btb/deploy/server/exceptions/PDSRemoveException.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/03/28 15:59:57 $";

}
