/*
 * Parameter-error exception for disputes that names the problem with a DisputeMsgKeys string
 * instead of a numeric code.
 */
package com.ibm.btb.pe.facade.exceptions;

/**
 * Exceptions thrown when parameters are incorrect.
 */
public class DisputeParameterException extends PESParameterException implements DisputeMsgKeys
{
	private static final String CR = "Licensed Materials - Property of Example 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
	private static final String BI = "$Revision: @(#)83 1.2 pm/code/pes_api/src/com/ibm/btb/pe/facade/exceptions/DisputeParameterException.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:13:21 $";

 /**
  * DisputeParameterException constructor.
  * @param messageKey message key
  */
  public DisputeParameterException(String messageKey) 
  {
    // The key becomes the Throwable message, so getMessage() returns it; the inherited reasonCode
    // is never set here and stays 0.
    super(messageKey);
  }
}
