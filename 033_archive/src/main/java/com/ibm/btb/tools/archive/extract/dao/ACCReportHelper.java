/*
 * Declares the single entry point that runs an access report.
 */
package com.ibm.btb.tools.archive.extract.dao;

import java.sql.SQLException;

public interface ACCReportHelper {
	public void runAccessReport() throws SQLException; 
}
