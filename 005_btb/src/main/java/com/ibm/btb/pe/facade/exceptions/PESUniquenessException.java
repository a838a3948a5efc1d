/*
 * Signals that policy data being added already exists. It defines no fields, so the exception type
 * alone tells callers the cause.
 */
package com.ibm.btb.pe.facade.exceptions;

/**
 * Exceptions thrown when policy data to be added already exists.
 */
public class PESUniquenessException extends PolicyEditorServerException
{
	private static final String CR = "Licensed Materials - Property of Example 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
	private static final String BI = "$Revision: @(#)87 1.2 pm/code/pes_api/src/com/ibm/btb/pe/facade/exceptions/PESUniquenessException.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:13:39 $";

 /**
  * PESUniquenessException constructor comment.
  */
  public PESUniquenessException() 
  {
	  // No message is passed, so getMessage() returns null.
	  super();
  }
}
