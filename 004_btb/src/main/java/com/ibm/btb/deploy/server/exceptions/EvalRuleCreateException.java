/*
 * Reports a failed creation of an evaluation rule and records which rule position failed, as
 * passed to the constructor and read back through getIndex.
 */
package com.ibm.btb.deploy.server.exceptions;

/**
 * Exception that indicates an error during EvalRule create.
 */
public class EvalRuleCreateException extends PDSCreateException {

  private final static String

  CR= "Licensed Materials - Property of Sample Vendor " +
      "5724-C07 (c) Copyright Sample Vendor Ltd.  2001, 2002" +
      " All Rights Reserved" +
      " US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule " +
      "Contract with Sample Vendor Ltd. " ,

  BI = "$Revision: @(#)17 1.2 pm/code/deploy_api/src/com/ibm/btb/deploy/server/exceptions/EvalRuleCreateException.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/03/28 15:59:40 $";


  /**
   * The -1 initializer is replaced by the constructor argument before any caller can read the
   * field.
   */
  private int index= -1;

  public EvalRuleCreateException(int _index) {
    this .index= _index;
  }

  public int getIndex() {
    return (index);
  }
}
