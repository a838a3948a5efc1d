/*
 * Signals that policy data could not be created. It adds no state, and because it is built with no
 * argument it carries neither a message nor a cause.
 */
package com.ibm.btb.pe.facade.exceptions;

/**
 * Exceptions thrown when policy data cannot be created.
 */
public class PESCreateException extends PolicyEditorServerException
{
	private static final String CR = "Licensed Materials - Property of Example 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
	private static final String BI = "$Revision: @(#)81 1.2 pm/code/pes_api/src/com/ibm/btb/pe/facade/exceptions/PESCreateException.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:13:29 $";

 /**
  * PESCreateException constructor comment.
  */
  public PESCreateException()
  { 
	  // Calls the no-argument base constructor, so the message stays null.
	  super();
  }
}
