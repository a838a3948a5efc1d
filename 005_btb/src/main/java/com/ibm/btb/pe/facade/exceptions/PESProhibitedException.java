/*
 * Signals that a requested action is not permitted and is the base of the policy-state variant.
 * Built without arguments, it carries no message and defines no reason code itself.
 */
package com.ibm.btb.pe.facade.exceptions;

/**
 * Exceptions thrown when an action is prohibited.
 */
public class PESProhibitedException extends PolicyEditorServerException
{
	private static final String CR = "Licensed Materials - Property of Example 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
	private static final String BI = "$Revision: @(#)84 1.3 pm/code/pes_api/src/com/ibm/btb/pe/facade/exceptions/PESProhibitedException.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:13:35 $";

 /**
  * PESProhibitedException constructor.
  */
  public PESProhibitedException() 
  {
	  // Leaves the message null.
	  super();
  }
}
