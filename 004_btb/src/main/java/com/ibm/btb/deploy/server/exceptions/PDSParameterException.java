/*
 * Serves as the common parent of the shown parameter exceptions, each of which keeps its own error
 * code and message table, so one catch of this class covers them all.
 */
package com.ibm.btb.deploy.server.exceptions;

/**
 * Top level parameter exception.  This class itself carries no error code.
 *
 */
public class PDSParameterException extends PolicyDeploymentServerException {

   private static final String CR = "Licensed Materials - Property of Acme 5724-C07 (c) Copyright Acme Inc.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Inc. ";
   private static final String BI = "$Revision: @(#)15 1.2 pm/code/deploy_api/src/com/ibm/btb/deploy/server/exceptions/PDSParameterException.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/03/28 15:59:55 $";

}
