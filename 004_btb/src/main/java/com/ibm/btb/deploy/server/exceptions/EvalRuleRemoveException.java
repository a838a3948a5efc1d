/*
 * Reports a failed removal of an evaluation rule. It adds no error code, index or message logic of
 * its own, so every behavior a caller sees comes from PDSRemoveException, and only the type
 * distinguishes it.
 */
package com.ibm.btb.deploy.server.exceptions;

/**
 * Exception that indicates an error during EvalRule remove.
 */
public class EvalRuleRemoveException extends PDSRemoveException {

  private final static String

  CR= "Licensed Materials - Property of Sample Vendor " +
      "5724-C07 (c) Copyright Sample Vendor Ltd.  2001, 2002" +
      " All Rights Reserved" +
      " US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule " +
      "Contract with Sample Vendor Ltd. " ,

  BI = "$Revision: @(#)18 1.3 pm/code/deploy_api/src/com/ibm/btb/deploy/server/exceptions/EvalRuleRemoveException.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/03/28 15:59:43 $";

}  // End of class
