/*
 * Checked exception that Queue.removeFromFront throws when its list has no element to remove, so
 * callers must handle an empty queue explicitly.
 */
package com.ibm.btb.report.server;

public class EmptyQueueException extends QueueException
{
	private static final String CR = "Licensed Materials - Property of Sample Vendor 5724-C07 (c) Copyright Sample Vendor  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor ";
    private static final String BI = "$Revision: @(#)58 1.3 pm/code/rpt_impl/src/com/ibm/btb/report/server/EmptyQueueException.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:52:29 $";



	public EmptyQueueException()
	{
		super();
	}


	/**
	 * The message passes straight up through QueueException; removeFromFront uses the no-argument
	 * form.
	 */
	public EmptyQueueException(String message)
	{
		super(message);
	}
}
