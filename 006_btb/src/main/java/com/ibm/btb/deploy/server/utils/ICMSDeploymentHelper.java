package com.ibm.btb.deploy.server.utils;

import java.sql.SQLException;

/**
 * ICMSDeploymentHelper
 * 
 * An interface to define the necessary CMS methods
 *
 */
public interface ICMSDeploymentHelper {

	/**
	 * Trim a monitor in the CMS database.
	 * 
	 * @param monitorName					Name of CMS Monitor to be trimmed
	 * @throws SQLException
	 */
	public int trimMonitor(String monitorName) throws SQLException;

}
