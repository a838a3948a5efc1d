package com.ibm.btb.report.api.exceptions;

/**
*
* This class defines an exception that is thrown by the Report Server when a parameter exception occurs. 
* These errors are thrown by passing a parameter that is null, or outside the bounds allowed.
* 
*
*/
public class RSParameterException extends ReportServerException 
{
	/**
	 * Carries no message of its own; only the type marks a null or out-of-bounds parameter.
	 */
	private static final String CR = "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";   
	private static final String BI = "$Revision: @(#)26 1.2 pm/code/rpt_api/src/com/ibm/btb/report/api/exceptions/RSParameterException.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:51:54 $";
}
