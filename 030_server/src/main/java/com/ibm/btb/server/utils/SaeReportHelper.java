/*
 * Abstract base for report queries that return lists of submission records and access records for
 * a start and end timestamp, narrowed by pairs of a flag and a list. Construction checks the data
 * source by getting and closing one connection before storing it, so an unusable source fails with
 * SQLException and no helper is made. Subclasses supply both queries, which may also throw
 * SQLException; the shared logger is tagged "ReportServ".
 */
package com.ibm.btb.server.utils;

import com.ibm.btb.utils.LogTraceWrapper;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;

import javax.sql.DataSource;

abstract public class SaeReportHelper {

	final static String CR =
	"Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";

	private final static String BI =
	"$Revision: @(#)02 1.4 pm/code/acc_api/src/com/ibm/btb/server/utils/SaeReportHelper.java, TUG_SERVER, pm_1.2.3, 051018d 03/01/03 10:31:31 $";

	final static LogTraceWrapper log = new LogTraceWrapper("ReportServ");

	DataSource ds;
	/**
	 * Starts null; after construction it holds the connection the constructor opened and closed.
	 */
	Connection conn = null;
	
	// Opens and closes a connection once to check that the data source is usable.
	public SaeReportHelper(DataSource ds) throws SQLException{
		// If getConnection throws, the SQLException leaves the constructor before ds is assigned.
		conn = ds.getConnection();
		conn.close();
		// Assigned only after the check connection has been obtained and closed.
		this.ds = ds;
	}
	
	/**
	* Returns an ArrayList of submission records.
	*/
   abstract public ArrayList querySubmissionRecordList(long       sTimeStamp,
													   long       eTimeStamp,
													   boolean    MonitorLimitations,
													   int        state,
													   boolean    SLOCLimitations,
													   ArrayList  SLOCLimitList,
													   boolean    PolicyLimitations,
													   ArrayList  PolicyLimitList,
													   boolean    MonitorUIDLimitations,
													   ArrayList  MonitorUIDLimitList) 
												 throws SQLException;
	

	/**
	* Returns an ArrayList of access records.
	*/
   abstract public ArrayList queryAccessRecordList(long       sTimeStamp,
											       long       eTimeStamp,
												   boolean    MonitorLimitations,
												   int        state,
												   boolean    SLOCLimitations,
												   ArrayList  SLOCLimitList,
												   boolean    PolicyLimitations,
												   ArrayList  PolicyLimitList,
												   boolean    MonitorUIDLimitations,
												   ArrayList  MonitorUIDLimitList,
												   boolean    checkSRForEachRec) 
										     throws SQLException;
	
	
	
}
