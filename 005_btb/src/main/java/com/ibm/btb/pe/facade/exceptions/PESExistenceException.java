package com.ibm.btb.pe.facade.exceptions;

/**
 * Exceptions thrown when policy data does not exist.
 */
public class PESExistenceException extends PolicyEditorServerException
{
	private static final String CR = "Licensed Materials - Property of Example 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
	private static final String BI = "$Revision: @(#)82 1.2 pm/code/pes_api/src/com/ibm/btb/pe/facade/exceptions/PESExistenceException.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:13:30 $";

 /**
  * Will be thrown when an object does not exist.
  */
  public PESExistenceException() 
  {
    // Carries no message or identifier, so callers cannot tell from the exception which object was
    // missing.
    super();
  }

}
