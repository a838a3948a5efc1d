/*
 * Supplies a test double of the report services: a stubbed server connection and four
 * StubbedFormatter instances that echo their input. It builds them in initialize and offers them
 * through the same getters as the live services, without any tracing. StubbedFormatter always
 * initializes successfully, so the combined result depends only on the stubbed connection.
 */
package com.ibm.btb.report.tool.business;

import com.ibm.btb.report.tool.server.IServerConnection;
import com.ibm.btb.report.tool.server.StubbedServerConnection;

/**
 *	The <code>StubbedReportServices</code> provides a stubbed implementation of
 *	the business services.  This lets the Report Tool be tested without
 *	having the underlying services working.
 *
 */
 
public class StubbedReportServices implements IReportServices{
	private final static String CR = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
    private final static String BI = "$Revision: @(#)39 1.5 pm/code/webapp/src/com/ibm/btb/report/tool/business/StubbedReportServices.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:54:57 $";
    
	/**
	 * Null until initialize runs; the getters return these fields directly, so calling a getter
	 * first yields null.
	 */
	private IServerConnection reportServer = null; 
	private IFormatter mainCriteriaFormatter = null; 
	private IFormatter reportCriteriaFormatter = null;
	private IFormatter p3pFormatter = null;
	private IFormatter reportFormatter = null;
	

	/* (non-Javadoc)
	 * @see com.ibm.btb.report.tool.business.IReportServices#initialize()
	 */
	public boolean initialize() {
		
		boolean init1 = false;
		boolean init2 = false;
		boolean init3 = false;
		boolean init4 = false;
		boolean init5 = false;
		
		reportServer = new StubbedServerConnection();
		init1 = reportServer.initialize();
		
		// Four separate instances that behave identically: format prefixes the input, so <r/>
		// becomes "formatted - <r/>", and ignores the locales and extra parameters.
		mainCriteriaFormatter = new StubbedFormatter();
		init2 = mainCriteriaFormatter.initialize();
				
		reportCriteriaFormatter = new StubbedFormatter();
		init3 = reportCriteriaFormatter.initialize();
				
		p3pFormatter = new StubbedFormatter();
		init4 = p3pFormatter.initialize();
				
		reportFormatter = new StubbedFormatter();
		init5 = reportFormatter.initialize();
		
		// All five initialize calls have already run, so the && here cannot skip any of them.
		return init1 && init2 && init3 && init4 && init5;
	}

	/* (non-Javadoc)
	 * @see com.ibm.btb.report.tool.business.IReportServices#getServerConnection()
	 */
	public IServerConnection getServerConnection() {
		
		return reportServer;
	}

	/* (non-Javadoc)
	 * @see com.ibm.btb.report.tool.business.IReportServices#getMainCriteriaFormatter()
	 */
	public IFormatter getMainCriteriaFormatter() {
		
		return mainCriteriaFormatter;
	
	}

	/* (non-Javadoc)
	 * @see com.ibm.btb.report.tool.business.IReportServices#getReportCriteriaFormatter()
	 */
	public IFormatter getReportCriteriaFormatter() {
		
		return reportCriteriaFormatter;
	}

	/* (non-Javadoc)
	 * @see com.ibm.btb.report.tool.business.IReportServices#getP3PFormatter()
	 */
	public IFormatter getP3PFormatter() {
		
		return p3pFormatter;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.btb.report.tool.business.IReportServices#getReportFormatter()
	 */
	public IFormatter getReportFormatter() {
		
		return reportFormatter;
	}
	
}	// End of Class

/* End of File */
