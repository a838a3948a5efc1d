package com.ibm.btb.report.tool.business;

import java.util.Hashtable;
import java.util.Locale;

/**
 *	The <code>IFormatter</code> interface supports any implementation
 *	that can take some type of input, typically an XML document, and
 *	produce some output, typically an HTML document or XML document with
 *  a different style sheet applied.
 *
 */
public interface IFormatter {
	
	/**
	 *	Performs any initialization that cannot be done
	 * 	in the constructor.
	 */
	public boolean initialize();
	
	/**
	 *	Provides the functionality to format XML data into HTML 
	 *  (or possibly another output).
	 */
	public String format(String xmlDocument,
						 Locale userLocale4Strings,
						 Locale userLocale4Dates,
						 Hashtable extraParams) 
		throws FormattingException;	
		
}	// End of Interface

/* End of File */
