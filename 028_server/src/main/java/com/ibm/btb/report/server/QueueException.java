/*
 * Checked base exception for queue failures. EmptyQueueException extends it, so catching
 * QueueException also covers the empty-queue case from Queue.removeFromFront.
 */
package com.ibm.btb.report.server;

public class QueueException extends Exception
{
	private static final String CR = "Licensed Materials - Property of Sample Vendor 5724-C07 (c) Copyright Sample Vendor  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor ";
    private static final String BI = "$Revision: @(#)64 1.3 pm/code/rpt_impl/src/com/ibm/btb/report/server/QueueException.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:52:38 $";


	public QueueException()
	{
		super();
	}


	/**
	 * Exception stores the message, and getMessage returns it.
	 */
	public QueueException(String message)
	{
		super(message);
	}
}
