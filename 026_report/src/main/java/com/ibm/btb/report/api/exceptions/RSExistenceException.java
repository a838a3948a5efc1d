package com.ibm.btb.report.api.exceptions;

/**
 *
 * This class defines an exception that is thrown by the Report Server when an existence error occurs. 
 *
 */
public class RSExistenceException extends ReportServerException 
{
	/**
	 * Carries no message or cause of its own; callers tell existence failures apart from other
	 * report server errors only by catching this type.
	 */
	private static final String CR = "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";   
	private static final String BI = "$Revision: @(#)25 1.2 pm/code/rpt_api/src/com/ibm/btb/report/api/exceptions/RSExistenceException.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:51:51 $";
}
