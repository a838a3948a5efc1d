package com.ibm.btb.pe.facade.exceptions;

/**
 * Exception thrown when a concurrent modification of the policy data is detected.
 */
public class PESConcurrencyException extends PolicyEditorServerException
{
	private static final String CR = "Licensed Materials - Property of Example 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
	private static final String BI = "$Revision: @(#)80 1.3 pm/code/pes_api/src/com/ibm/btb/pe/facade/exceptions/PESConcurrencyException.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:13:27 $";

	/**
	 * Holds the timestamp given at construction; nothing in this class sets it again.
	 */
	protected long lastModified;
	protected String principalName;
  
   /**
  * Constructor Comment
  * @param newLastModified timestamp of the last modification on the policy data
  * @param newPrinicpalName principal name of the modifier
  */
  public PESConcurrencyException(long newLastModified, String newPrinicpalName)
  { 
	  // The base is built without a message key, so getMessage gives nothing and the detail is
	  // only in these two fields.
	  lastModified = newLastModified;
	  principalName = newPrinicpalName;
  }
  
  /**
  * @return timestamp of the last modification on the policy data
  */
  public long getLastModifiedTimestamp()
  { 
	  return lastModified;
  }
  
  /**
  * @return principal name of modifier
  */
  public String getLastModifiedPrincipalName()
  { 
	  // This may be null if the constructor was given null.
	  return principalName;
  }

}
