/*
 * Reports that an evaluation rule could not be found, keeping the position passed to the
 * constructor so getIndex can tell the caller which rule was missing.
 */
package com.ibm.btb.deploy.server.exceptions;

/**
 * Exception that indicates the EvalRule record does not exist.
 */
public class EvalRuleExistenceException extends PDSExistenceException {

  private final static String

  CR= "Licensed Materials - Property of Sample Vendor " +
      "5724-C07 (c) Copyright Sample Vendor Ltd.  2001, 2002" +
      " All Rights Reserved" +
      " US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule " +
      "Contract with Sample Vendor Ltd. " ,

  BI = "$Revision: @(#)10 1.3 pm/code/deploy_api/src/com/ibm/btb/deploy/server/exceptions/EvalRuleExistenceException.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/03/28 15:59:41 $";


  /**
   * Set only by the constructor, and there is no setter, so the position is fixed once the
   * exception is created.
   */
  private int index;

  public EvalRuleExistenceException(int _index) {
    this .index= _index;
  }

  public int getIndex() {
    return this .index;
  }
}
