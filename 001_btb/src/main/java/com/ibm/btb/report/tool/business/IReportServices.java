package com.ibm.btb.report.tool.business;

import com.ibm.btb.report.tool.server.IServerConnection;

/**
 *	The <code>IReportServices</code> interface supports the concept of
 *	the set of business functions required for the Report Tool.  They
 *	range from connecting to the server and retrieving reports and 
 *	criteria.  It also provides methods to then format these documents
 *	into HTML and the full report.
 *
 */
 
public interface IReportServices {
	
	/**
	 *	Allow each implementor to provide for any form of initialization
	 *	needed to work correctly.  Should be called before attempting
	 *	to use any other methods.
	 */
	public boolean	initialize();
	
	/**
	 *	Return the connection to the server storing reports.
	 */
	public IServerConnection getServerConnection ();	
		
	/** 
	 * 	Get the formatter to format the criteria provided by a Program Specification.
	 */
	public IFormatter getMainCriteriaFormatter();
	
	/** 
	 * 	Get the formatter to format the criteria located at inside the report XML.
	 */
	public IFormatter getReportCriteriaFormatter();
	
	/** 
	 * 	Get the P3P Formatter. 
	 */
	public IFormatter getP3PFormatter(); 
		
	/** 
	 * 	Get the formatter to format the report XML to HTML.
	 */
	public IFormatter getReportFormatter();


	
}	// End of Interface

/* End of File */
