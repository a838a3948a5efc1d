/*
 * Reports that a monitor could not be found. It defines only two private constant strings and no
 * constructor, fields or overrides, so it is built with the default constructor and behaves like
 * PDSExistenceException apart from its type.
 */
package com.ibm.btb.deploy.server.exceptions;

/**
 * Exception that indicates the Monitor does not exist.
 */
public class MonitorExistenceException extends PDSExistenceException {

  private final static String

  CR= "Licensed Materials - Property of Sample Vendor " +
      "5724-C07 (c) Copyright Sample Vendor Ltd.  2001, 2002" +
      " All Rights Reserved" +
      " US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule " +
      "Contract with Sample Vendor Ltd. " ,

  BI = "$Revision: @(#)70 1.2 pm/code/deploy_api/src/com/ibm/btb/deploy/server/exceptions/MonitorExistenceException.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/03/28 15:59:49 $";

}  // end of class
