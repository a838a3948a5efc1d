/*
 * Builds the database-specific deployment helper used to trim monitors. getCMSDeploymentHelper
 * looks up the privacy DataSource through the shared HomeIntfCache, asks DatabaseDetector for the
 * database type, and constructs an Oracle or DB2 helper around that DataSource. Both helpers get
 * the same per-trim storage location limit. A lookup failure surfaces as EJBException, and a
 * detection failure is logged and rethrown unchanged.
 */
package com.ibm.btb.deploy.server.utils;

import com.ibm.btb.global.Routines;
import com.ibm.btb.utils.DatabaseDetector;
import com.ibm.btb.utils.HomeIntfCache;
import com.ibm.btb.utils.LogTraceWrapper;

import java.sql.SQLException;

import javax.ejb.EJBException;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * Creates the database-specific CMS deployment helper.
 */
public class CMSDeploymentFactory
{

	private static final String PRIVACY_DATABASE = "java:comp/env/jdbc/PrivacyDatabase";

	private static final LogTraceWrapper log = new LogTraceWrapper("DEPLOY");
	/**
	 * Shared by all instances; when true, the next getDataSource call clears the whole cache
	 * before looking up, then resets the flag so later calls reuse cached entries.
	 */
	private static boolean refresh = false;
	private static final int defaultMaxStorageLocationDeleteLimit = 10000;
	/**
	 * Read once when the class loads, falling back to 10000 if the key is not configured;
	 * trimMonitor deletes the monitor only when a pass removes fewer locations than this, so with
	 * 10000 a pass removing exactly 10000 keeps it.
	 */
	private static final int MAX_STORAGE_LOCATIONS = Routines.getConfig("TRIM_MAX_STORAGE_LOCATIONS", defaultMaxStorageLocationDeleteLimit);

	private static final String CR = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
	
	// VERSION ID
	private static final String BI = "$Revision: @(#)64 1.3 pm/code/deploy_impl/src/com/ibm/btb/deploy/server/utils/CMSDeploymentFactory.java, TUG_DEPLOY, pm_1.2.3, 051018d 03/11/20 11:34:07 $";

	/**
	 * Retrieves a {@link ICMSDeploymentHelper} object. The database type is used to determine which type of object to return.
	 * @return {@link ICMSDeploymentHelper} that can be used to access the database.
	 * @throws EJBException
	 * @throws SQLException
	 */
	public ICMSDeploymentHelper getCMSDeploymentHelper() throws SQLException, EJBException
	{
		if (log.isTracing(1024L)) { log.entry(this, "getCMSDeploymentHelper", null); }
		short dbtype;
		ICMSDeploymentHelper cmsDeploymentHelper = null;
		try
		{
			DataSource dsource = getDataSource();
			DatabaseDetector dbdetect = DatabaseDetector.getInstance(dsource);
			dbtype = dbdetect.getDatabaseType();
			switch(dbtype)
			{
				// Oracle
				case 1:
					cmsDeploymentHelper = new OracleCMSDeploymentHelper(dsource, MAX_STORAGE_LOCATIONS);
					break;
				default:
					// Every type code other than 1, including unrecognised ones, gets the DB2
					// helper.
					cmsDeploymentHelper = new DB2CMSDeploymentHelper(dsource, MAX_STORAGE_LOCATIONS);
					break;
			}
		}
		catch (NamingException ne)
		{
			log.trap(this, "getCMSDeploymentHelper", "Unexpected NamingException occured ... throw EJBException", ne);
			// Callers of this method see naming failures only as EJBException, with the
			// NamingException kept as its cause.
			EJBException ejbe = new EJBException(ne);
			ejbe.fillInStackTrace();
			throw ejbe;
		}
		catch (SQLException se)
		{
			log.trap(this, "getCMSDeploymentHelper", "Unexpected SQLException occured ... throw SQLException", se);
			throw se;
		}
		if (log.isTracing(2048L)) { log.exit(this, "getCMSDeploymentHelper", new Object[] {cmsDeploymentHelper});}
		return cmsDeploymentHelper;
	}
	private DataSource getDataSource() throws NamingException
	{
		if(log.isTracing(1024L)) { log.entry(this, "getDataSource", "Entering getDataSource()"); }

		HomeIntfCache cache = HomeIntfCache.getInstance();
		if (refresh)
		{
			cache.clear();
			refresh = false;
		}
		DataSource dataSource = cache.getDataSource(PRIVACY_DATABASE);
		if (log.isTracing()) { log.exit(this, "getDataSource", "Exiting getDataSource()", new Object[] {dataSource}); }
		return dataSource;
	}
}
