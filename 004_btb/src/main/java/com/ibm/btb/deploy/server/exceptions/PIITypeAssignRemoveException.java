/*
 * Marks a failed PIITypeAssign remove as a PDSRemoveException with no code or fields of its own;
 * having only the implicit constructor, it carries no message, so getMessage returns null.
 */
package com.ibm.btb.deploy.server.exceptions;

/**
 * This exception is thrown when a PIITypeAssign remove operation fails
 *
 */
public class PIITypeAssignRemoveException extends PDSRemoveException
{

   private static final String CR = "Licensed Materials - Property of Acme 5724-C07 (c) Copyright Acme Inc.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Inc. ";
   private static final String BI = "$Revision: @(#)20 1.2 pm/code/deploy_api/src/com/ibm/btb/deploy/server/exceptions/PIITypeAssignRemoveException.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/03/28 16:00:01 $";

}
