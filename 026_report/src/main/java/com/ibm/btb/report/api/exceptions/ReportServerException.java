/*
 * Abstract checked base for the Report Server exceptions; every subclass here extends it, so one
 * catch of this type handles concurrency, existence, internal, parameter, prohibited and
 * uniqueness errors.
 */
package com.ibm.btb.report.api.exceptions;

/**
 *
 * Base class of the exceptions thrown by the Report Server. 
 *
 */
public abstract class ReportServerException extends Exception 
{
	private static final String CR = "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";   
	private static final String BI = "$Revision: @(#)23 1.2 pm/code/rpt_api/src/com/ibm/btb/report/api/exceptions/ReportServerException.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:51:49 $";
}
