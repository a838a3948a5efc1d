/*
 * Builds the production set of report services: one live server connection plus four XSLT
 * formatters, each bound to a different stylesheet under one classpath folder. initialize must run
 * first, because it creates every collaborator; until then each getter returns null. The getters
 * hand out the same shared instances on every call, wrapped in entry and exit trace records when
 * those trace levels are on.
 */
package com.ibm.btb.report.tool.business;

import com.ibm.btb.report.tool.server.IServerConnection;
import com.ibm.btb.report.tool.server.LiveServerConnection;
import com.ibm.btb.report.tool.utils.IReportMessageConstants;
import com.ibm.btb.utils.LogTraceWrapper;

/**
 *	The <code>LiveReportServices</code> provides a full-blown 
 *	implementation of the business services.  This unified
 *	interface to the businesss service also allows it to be
 *	replaced with <code>StubbedReportServices</code> in order
 *	to test the Report Tool independently.
 *
 */
 
public class LiveReportServices implements IReportServices, IReportMessageConstants {
	private final static String CR = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
    private final static String BI = "$Revision: @(#)34 1.7 pm/code/webapp/src/com/ibm/btb/report/tool/business/LiveReportServices.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:54:55 $";
    private final static LogTraceWrapper log = new LogTraceWrapper ("RPTTOOL");
	
	/**
	 * All five collaborators start null and are replaced by initialize; a second initialize call
	 * builds fresh instances and drops the old ones.
	 */
	private IServerConnection reportServer = null; 
	private IFormatter mainCriteriaFormatter = null; 
	private IFormatter reportCriteriaFormatter = null;
	private IFormatter p3pFormatter = null;
	private IFormatter reportFormatter = null;
	
	/**
	 * Joined directly to each stylesheet name when the formatter looks the file up on the
	 * classpath, so the trailing slash is required: with report_main.xsl the resource path becomes
	 * com/ibm/btb/report/tool/xsl/report_main.xsl.
	 */
	private String baseXslLocation = "com/ibm/btb/report/tool/xsl/";
	

	
	/* (non-Javadoc)
	 * @see com.ibm.btb.report.tool.business.IReportServices#initialize()
	 */
	public boolean initialize() {
		
		// Each result is kept in its own flag so every collaborator is built and initialized even
		// when an earlier one fails; the && combination happens only afterwards.
		boolean init1 = false;
		boolean init2 = false;
		boolean init3 = false;
		boolean init4 = false;
		boolean init5 = false;
		boolean retValue = false;
		if (log.isTracing(1024L)) {
			log.entry(this,"initialize", "Entering initialize()");
		}
				
		reportServer = new LiveServerConnection();
		init1 = reportServer.initialize();
		
		// Each XSLTFormatter reads and compiles its stylesheet once during initialize, so a
		// missing or invalid file shows up as false here, not at format time.
		mainCriteriaFormatter = new XSLTFormatter(baseXslLocation, "criteria_ps_style.xsl");
		init2 = mainCriteriaFormatter.initialize();
				
		reportCriteriaFormatter = new XSLTFormatter(baseXslLocation, "criteria_report_style.xsl");
		init3 = reportCriteriaFormatter.initialize();
				
		p3pFormatter = new XSLTFormatter(baseXslLocation, "report_p3p.xsl");
		init4 = p3pFormatter.initialize();
				
		reportFormatter = new XSLTFormatter(baseXslLocation, "report_main.xsl");
		init5 = reportFormatter.initialize();
		
		// True only when all five initializations succeed; a false result still leaves all five
		// objects assigned, including any that failed.
		retValue = init1 && init2 && init3 && init4 && init5;
		if (log.isTracing(2048L)) {
			// Trace level 2048 marks exits and 1024 marks entries throughout the class.
			Object[] retArray = {new Boolean(retValue)};
			log.exit(this,"initialize", "Exiting initialize()", retArray);
		}
		return retValue;
	}

	/* (non-Javadoc)
	 * @see com.ibm.btb.report.tool.business.IReportServices#getServerConnection()
	 */
	public IServerConnection getServerConnection() {
		
		IServerConnection	retValue = null;
		
		if (log.isTracing(1024L)) {
			log.entry(this,"getServerConnection", "Entering getServerConnection()");
		}
			
		// Returns the shared reference itself, not a new connection.
		retValue = reportServer;
		
		if (log.isTracing(2048L)) {
			Object[] retArray = {retValue};
			log.exit(this,"getServerConnection", "Exiting getServerConnection()", retArray);
		}
		return retValue;
	}

	/* (non-Javadoc)
	 * @see com.ibm.btb.report.tool.business.IReportServices#getMainCriteriaFormatter()
	 */
	public IFormatter getMainCriteriaFormatter() {
		
		IFormatter retValue = null;
		
		if (log.isTracing(1024L)) {
			log.entry(this,"getMainCriteriaFormatter", "Entering getMainCriteriaFormatter()");
		}

		retValue = mainCriteriaFormatter;
			
		if (log.isTracing(2048L)) {
			Object[] retArray = {retValue};
			log.exit(this,"getMainCriteriaFormatter", "Exiting getMainCriteriaFormatter()", retArray);
		}
		return retValue;
	
	}

	/* (non-Javadoc)
	 * @see com.ibm.btb.report.tool.business.IReportServices#getReportCriteriaFormatter()
	 */
	public IFormatter getReportCriteriaFormatter() {
		
		IFormatter retValue = null;
		
		if (log.isTracing(1024L)) {
			log.entry(this,"getReportCriteriaFormatter", "Entering getReportCriteriaFormatter()");
		}

		retValue = reportCriteriaFormatter;
			
		if (log.isTracing(2048L)) {
			Object[] retArray = {retValue};
			log.exit(this,"getReportCriteriaFormatter", "Exiting getReportCriteriaFormatter()", retArray);
		}
		return retValue;
	}

	/* (non-Javadoc)
	 * @see com.ibm.btb.report.tool.business.IReportServices#getP3PFormatter()
	 */
	public IFormatter getP3PFormatter() {
		
		IFormatter retValue = null;
		
		if (log.isTracing(1024L)) {
			log.entry(this,"getP3PFormatter", "Entering getP3PFormatter()");
		}

		retValue = p3pFormatter;
			
		if (log.isTracing(2048L)) {
			Object[] retArray = {retValue};
			log.exit(this,"getP3PFormatter", "Exiting getP3PFormatter()", retArray);
		}
		return retValue;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.btb.report.tool.business.IReportServices#getReportFormatter()
	 */
	public IFormatter getReportFormatter() {
		
		IFormatter retValue = null;
		
		if (log.isTracing(1024L)) {
			log.entry(this,"getReportFormatter", "Entering getReportFormatter()");
		}

		// Every caller gets this one formatter; XSLTFormatter makes a new Transformer from its
		// compiled templates on each format call, so separate calls do not share transformer
		// state.
		retValue = reportFormatter;
			
		if (log.isTracing(2048L)) {
			Object[] retArray = {retValue};
			log.exit(this,"getReportFormatter", "Exiting getReportFormatter()", retArray);
		}
		return retValue;
	}
	
}	// End of Class

/* End of File */
