package com.ibm.btb.pe.facade.exceptions;

/**
 * Exception thrown when policy data cannot be removed.
 */
public class PESRemoveException extends PolicyEditorServerException
{
	private static final String CR = "Licensed Materials - Property of Example 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
	private static final String BI = "$Revision: @(#)86 1.3 pm/code/pes_api/src/com/ibm/btb/pe/facade/exceptions/PESRemoveException.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:13:37 $";

	/**
	 * Remove subclasses add their codes to this base of 0, so 0 means UNKNOWN for every remove
	 * exception.
	 */
	private static final int REASON_CODE_BLOCK = 0;
	public static final int UNKNOWN = REASON_CODE_BLOCK + 0;
	/**
	 * Kept here by hand and reported by toString; it is not passed to the Throwable cause.
	 */
	protected Throwable nestedEx = null;
	protected int reasonCode;

   /**
	* Creates the exception with reason code UNKNOWN.
	*/
	public PESRemoveException() 
	{
		// The no-argument form still sets UNKNOWN, so getReasonCode always returns a defined code.
		reasonCode = UNKNOWN;
	}
   /**
	* Creates the exception with reason code UNKNOWN.
	* @param newNestedEx Throwable
	*/
	public PESRemoveException(Throwable newNestedEx) 
	{
		nestedEx = newNestedEx;
		reasonCode = UNKNOWN;
	}
	public PESRemoveException(int newReasonCode) 
	{
		reasonCode = newReasonCode;
	}
   /**
	* @param newReasonCode int
	* @param newNestedEx	Throwable
	*/
	public PESRemoveException(int newReasonCode, Throwable newNestedEx) 
	{
		reasonCode = newReasonCode;
		nestedEx = newNestedEx;
	}

   /**
	* @return int reason code
	*/
	public int getReasonCode()
	{
	  
		return reasonCode;
	}
	
   /**
	* @return Throwable nested exception
	*/
	public Throwable getNestedException()
	{
	  
		return nestedEx;
	}
	
	public String toString() 
	{
		// Output is the base text and bracketed code, for example "[12]", then the nested
		// exception on a new line if there is one.
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		sb.append("[" + reasonCode + "]");
		// Without this check a missing nested exception would print as "null".
		if (nestedEx != null)
		{
			sb.append("\nNESTED EXCEPTION: ");
			sb.append(nestedEx.toString());
		}
		return sb.toString();
	}
}
