package com.ibm.btb.report.tool.business;

import java.util.Hashtable;
import java.util.Locale;

/**
 * <code>StubbedFormatter</code> fakes out a formatter for
 * use in testing.
 * 
 */
public class StubbedFormatter implements IFormatter {
	
	/**
	 * Test double for IFormatter that does no XSL work.
	 */
	private final static String CR = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
    private final static String BI = "$Revision: @(#)38 1.6 pm/code/webapp/src/com/ibm/btb/report/tool/business/StubbedFormatter.java, TUG_AUDIT, pm_1.2.3, 051018d 04/02/28 12:56:42 $";
    
	/* (non-Javadoc)
	 * @see com.ibm.btb.report.tool.business.IFormatter#initialize()
	 */
	public boolean initialize() {
		
		// Always reports success, so stubbed services never fail initialization on account of a
		// formatter.
		return true;
	}

	/* (non-Javadoc)
	 * @see com.ibm.btb.report.tool.business.IFormatter#format(String, Locale, Locale, Hashtable)
	 */
	public String format(String xmlDocument, Locale userLocale4Strings, Locale userLocale4Dates, Hashtable extraParams) {
		
		String retValue = null;
		
		// Prefixes the input so tests can see that formatting happened; a null document gives
		// "formatted - null" and never throws.
		retValue = "formatted - "+xmlDocument;
		
		return retValue;
	}

}	// End of Class

/* End of File */
