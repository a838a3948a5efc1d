package com.ibm.btb.pe.facade.exceptions;

/**
 * Exception thrown during internal server processing.
 */
public abstract class PolicyEditorServerException extends Exception 
{
	/**
	 * Abstract, so callers throw one of the specific subclasses; all of them are checked
	 * exceptions.
	 */
	private static final String CR = "Licensed Materials - Property of Example 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
	private static final String BI = "$Revision: @(#)88 1.3 pm/code/pes_api/src/com/ibm/btb/pe/facade/exceptions/PolicyEditorServerException.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:13:43 $";


 /**
  * PolicyEditorServerException constructor comment.
  * Default constructor 
  */
  public PolicyEditorServerException() 
  {
  }

 /**
  * PolicyEditorServerException constructor comment.
  * The exception message is saved so that it can be used when someone 
  * calls getMessage() to get exception message.
  * @param messageKey String 
  */
  public PolicyEditorServerException(String messageKey) 
  {
    // The key becomes the Throwable message, so getMessage returns the key and not resolved text.
    super(messageKey);
  }
}
