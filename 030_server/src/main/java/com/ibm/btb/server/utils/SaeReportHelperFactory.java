/*
 * Builds report helpers; each call returns a new DB2SaeReportHelper for the given data source, and
 * any SQLException thrown while constructing it goes straight to the caller.
 */
package com.ibm.btb.server.utils;

import com.ibm.btb.utils.LogTraceWrapper;

import java.sql.SQLException;

import javax.sql.DataSource;

public class SaeReportHelperFactory {

	private final static String CR = "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";

	private final static String BI = "$Revision: @(#)55 1.1 pm/code/acc_api/src/com/ibm/btb/server/utils/SaeReportHelperFactory.java, TUG_SERVER, pm_1.2.3, 051018d 02/12/02 13:04:31 $";

	private final static LogTraceWrapper log = new LogTraceWrapper("ReportServ");

	public static SaeReportHelper getSaeReportHelper(DataSource ds) throws SQLException {
		return new DB2SaeReportHelper(ds);
	}
}
