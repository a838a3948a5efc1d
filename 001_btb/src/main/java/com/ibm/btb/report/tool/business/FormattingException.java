package com.ibm.btb.report.tool.business;

/**
 *	The <code>FormattingException</code> is an <code>Exception</code>
 *	thrown from an <code>IFormatter</code> when there is an error
 *	performing the formatting of a report.
 *  
 *
 */
public class FormattingException extends Exception {
	
	/**
	 * The class adds no fields or message, so callers learn only that formatting failed; the cause
	 * is in the trace log where it was thrown.
	 */
	private final static String CR = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
    private final static String BI = "$Revision: @(#)33 1.2 pm/code/webapp/src/com/ibm/btb/report/tool/business/FormattingException.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:54:51 $";
    
    
    
}

/* End of File */
