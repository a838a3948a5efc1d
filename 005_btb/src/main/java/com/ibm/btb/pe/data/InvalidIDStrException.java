/*
 * Checked exception signalling an ID string that is not valid; since it extends Exception, methods
 * that throw it must declare it and callers must handle it.
 */
package com.ibm.btb.pe.data;

public class InvalidIDStrException extends java.lang.Exception
{
	private static final String CR = "Licensed Materials - Property of Example Corp. 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";	private static final String BI = "$Revision: @(#)14 1.3 pm/code/pes_api/src/com/ibm/btb/pe/data/InvalidIDStrException.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 11:00:19 $";

	/**
	 *   Constructor for InvalidIDStrException.
	 */
	public InvalidIDStrException()
	{
		super();
	}
}
