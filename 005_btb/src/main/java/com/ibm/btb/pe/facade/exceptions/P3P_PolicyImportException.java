package com.ibm.btb.pe.facade.exceptions;

/**
 * Exceptions thrown when a P3P policy cannot be imported.
 */
public class P3P_PolicyImportException extends PolicyEditorServerException
{
	private static final String CR = "Licensed Materials - Property of Example 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
	private static final String BI = "$Revision: @(#)92 1.2 pm/code/pes_api/src/com/ibm/btb/pe/facade/exceptions/P3P_PolicyImportException.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:13:25 $";

	/**
	 * Stays null until setParameters is called, so callers must handle a null array.
	 */
	private Object parms[] = null;

 /**
  * P3P_PolicyImportException constructor comment.
  * This exception is thrown if the policy can't be imported for some reason.
  */
  public P3P_PolicyImportException()
  { 
	  super();
  }

 /**
  * P3P_PolicyImportException constructor comment.
  * This exception is thrown if the policy can't be imported for some reason.
  * @param messageKey Key into property file containing exception messages
  */
  public P3P_PolicyImportException(String messageKey)
  { 
	  // The key is the exception message and is looked up in the message property file.
	  super(messageKey);
  }

 /**
  * Get the message replacement parameters.
  * @return Object[], array of message replacement parameters
  */
  public Object[] getParameters()
  {
	  // Returns the stored array as is, so changes made by the caller are seen by every holder of
	  // this exception.
	  return parms;
  }

 /**
  * Set the message replacement parameters
  */
  public void setParameters(Object[] objs)
  {
	  // Keeps the caller's array without copying it, and a null argument is accepted.
	  parms = objs;
  }
}
