/*
 * Unchecked exception signalling that an operation has no implementation; as a RuntimeException it
 * need not be declared or caught.
 */
package com.ibm.btb.pe.common;

public class NotImplementedException extends RuntimeException
{
	private static final String CR = "Licensed Materials - Property of Example Corp. 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";	private static final String BI = "$Revision: @(#)74 1.2 pm/code/pes_api/src/com/ibm/btb/pe/common/NotImplementedException.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 10:50:53 $";

	/**
	 * Constructor NotImplementedException
	 */
	public NotImplementedException()
	{
	}
	
	/**
	 * Constructor NotImplementedException
	 * @param detailedMessage
	 */
	public NotImplementedException(String detailedMessage)
	{
		// Passes the text to RuntimeException so getMessage returns it; the no-argument
		// constructor leaves the message null.
		super(detailedMessage);
	}
}
