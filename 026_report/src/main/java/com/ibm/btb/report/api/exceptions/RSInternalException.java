package com.ibm.btb.report.api.exceptions;

/**
 *
 * This class defines an exception that is thrown by the Report Server when a system exception occurs. 
 * This error may be thrown for a variety of reasons, such as an internal database error or an unexpected 
 * condition. 
 *
 */
public class RSInternalException extends ReportServerException 
{
	/**
	 * Holds the throwable passed in; it is also the cause, so getCause and printed stack traces
	 * show it.
	 */
	private Throwable t =null;
	private static final String CR = "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";   
	private static final String BI = "$Revision: @(#)43 1.3 pm/code/rpt_api/src/com/ibm/btb/report/api/exceptions/RSInternalException.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:51:53 $";

	/**
	 * Leaves the stored throwable null.
	 */
	public RSInternalException() { } 	
	public RSInternalException(Throwable t) 
	{
		this.t=t;
		initCause(t);
	}
	

}
