package com.ibm.btb.deploy.server.exceptions;

/**
 * This exception is thrown when an operation is done on a non-existent PiiTypeAssign
 *
 */
public class PIITypeAssignExistenceException extends PDSExistenceException
{

   /**
    * This class has no error code of its own. A catch of the existence parent also receives it.
    */
   private static final String CR = "Licensed Materials - Property of Acme 5724-C07 (c) Copyright Acme Inc.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Inc. ";
   private static final String BI = "$Revision: @(#)64 1.2 pm/code/deploy_api/src/com/ibm/btb/deploy/server/exceptions/PIITypeAssignExistenceException.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/03/28 15:59:59 $";

}
