package com.ibm.btb.deploy.server.utils;

import com.ibm.btb.cms.data.StorageLocationKey;
import com.ibm.btb.utils.LogTraceWrapper;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;

import javax.sql.DataSource;

/**
 * DB2CMSDeploymentHelper
 * 
 * A reference implementation of CMS methods for DB2 CMS database
 *
 */
public class DB2CMSDeploymentHelper extends BaseCMSDeploymentHelper {

	// Tracing variables
	private static final LogTraceWrapper log =
		new LogTraceWrapper("DEPLOY"); // tracegroup

	// Constants
	// In batch mode each successful delete reports SUCCESS_NO_INFO rather than a row count.
	protected static final int BATCH_UPDATE_SUCCESS =
		PreparedStatement.SUCCESS_NO_INFO;

	// Static constants for string queries
	protected static final String RETRIEVE_STORAGE_LOCATION_QUERY =
		"SELECT sl.monitorName,sl.slocName FROM StorageLocation sl "
			+ "WHERE sl.monitorName = ? ORDER BY SLOCNAME";
	protected static final String RETRIEVE_PIITYPE_ASSIGNMENT_QUERY =
		"SELECT pta.slocpkmonitorname,pta.slocpkslocname,pta.piitypeuid,pta.policyuid FROM PiitypeAssignment pta "
			+ "WHERE pta.slocpkmonitorname = ? AND pta.slocpkslocname >= ? AND pta.slocpkslocname <= ?";
	protected static final String RETRIEVE_EVALUATION_RULE_QUERY =
		"SELECT er.slocpkmonitorname,er.slocpkslocname,er.conditionruleuid,er.policyuid "
			+ "FROM EvaluationRule er "
			+ "WHERE er.slocpkmonitorname = ? AND er.slocpkslocname >= ? AND er.slocpkslocname <= ?";
	/**
	 * The delete statements each key on the full row identity, so every batch entry removes at
	 * most the rows that match that exact key.
	 */
	protected static final String DELETE_STORAGE_LOCATION =
		"DELETE FROM storagelocation sl WHERE "
			+ "sl.monitorname = ? and sl.slocname = ?";
	protected static final String DELETE_PIITYPE_ASSIGNMENT =
		"DELETE FROM PiitypeAssignment pta WHERE pta.slocpkmonitorname = ? AND pta.slocpkslocname = ? AND pta.piitypeuid = ? AND pta.policyuid = ?";
	protected static final String DELETE_EVALUATION_RULE =
		"DELETE FROM EvaluationRule er WHERE er.slocpkmonitorname = ? AND er.slocpkslocname = ? AND er.conditionruleuid = ? AND er.policyuid = ?";
	protected static final String DELETE_MONITOR =
		"DELETE FROM monitor m WHERE m.monitorname = ?";

	/**
	 * Revision marker string; nothing in this class reads it.
	 */
	private static final String BI =
		"$Revision: @(#)65 1.4 pm/code/deploy_impl/src/com/ibm/btb/deploy/server/utils/DB2CMSDeploymentHelper.java, TUG_DEPLOY, pm_1.2.3, 051018d 03/12/09 16:51:21 $";

	/**
	 * Cached on first use by the constructor's trace call; the null check and assignment are not
	 * synchronized, so concurrent first calls may each load the class, which yields the same Class
	 * object.
	 */
	static Class oracleCMSDeploymentHelperClass;

	// Constructor
	public DB2CMSDeploymentHelper(DataSource ds, int sl) {
		super(ds, sl);
		// Entry trace is recorded against the Oracle helper class and constructor name, and that
		// class is loaded only when tracing is on. If it cannot be found, loadClass raises
		// NoClassDefFoundError from this constructor.
		if (log.isTracing())
			log.entryexit(
				(oracleCMSDeploymentHelperClass == null)
					? oracleCMSDeploymentHelperClass =
						loadClass(
							"com.ibm.btb.deploy.server.utils.OracleCMSDeploymentHelper"
						)
					: oracleCMSDeploymentHelperClass,
				"OracleCMSDeploymentHelper",
				"Called OracleCMSDeploymentHelper(DataSource, int)",
				new Object[] { ds, new Integer(sl)});

	}

	/**
	 * Default Constructor
	 */
	protected DB2CMSDeploymentHelper() {
		super();
	}

	/**
	 * Returns the database-specific "successful delete" code
	 * @return database-specific "successful delete" code
	 */
	protected int getBatchDeleteSuccessCode() {
		String METHOD_NAME = "getBatchDeleteSuccessCode";
		// Callers compare each executeBatch result against this code; DB2 reports SUCCESS_NO_INFO
		// per successful statement instead of an affected-row count.
		int returnCode = BATCH_UPDATE_SUCCESS;
		if (log.isTracing())
			log.entryexit(
				this,
				METHOD_NAME,
				"Entry and exit",
				new Object[] { new Integer(returnCode)});
		return returnCode;
	}

	/**
	 * Returns Prepared Statement for retrieve storage location query
	 */
	protected PreparedStatement getRetrieveStorageLocationQuery(
		Connection conn,
		String monitorName,
		int maxNumOfSlocs)
		throws SQLException {
		String METHOD_NAME = "getRetrieveStorageLocationQuery";
		if (log.isTracing(1024L))
			log.entry(
				this,
				METHOD_NAME,
				"Entry",
				new Object[] { conn, monitorName, new Integer(maxNumOfSlocs)});

		if (log.isTracing(512L))
			log.debug(
				this,
				METHOD_NAME,
				"Build a PreparedStatement for this query: "
					+ RETRIEVE_STORAGE_LOCATION_QUERY);

		// build the SQL query for a maximum number of rows
		StringBuffer queryText =
			addRowLimitToSQL(
				new StringBuffer(RETRIEVE_STORAGE_LOCATION_QUERY),
				maxNumOfSlocs);

		// prepare the statement and set the parameter
		PreparedStatement pstmt = prepareStatement(conn, queryText.toString());
		// Set after the row limit is appended, because the limit is literal text and adds no
		// parameter, so the monitor name stays at index 1.
		pstmt.setString(1, monitorName);

		if (log.isTracing(2048L))
			log.exit(this, METHOD_NAME, "Exit", new Object[] { pstmt });

		// return the prepared statement
		return pstmt;
	}

	/**
	 * Returns Prepared Statement for retrieving PIIType assignment rows
	 */
	protected PreparedStatement getRetrievePIITypeAssignmentQuery(
		Connection conn,
		ArrayList skeyList)
		throws SQLException {
		String METHOD_NAME = "getRetrievePIITypeAssignmentQuery";
		if (log.isTracing(1024L))
			log.entry(this, METHOD_NAME, "Entry", new Object[] { conn, skeyList });

		// preparaing query and filling in the parameters
		if (log.isTracing(512L))
			log.debug(
				this,
				METHOD_NAME,
				"Build a PreparedStatement for this query: "
					+ RETRIEVE_PIITYPE_ASSIGNMENT_QUERY);

		// prepare query
		PreparedStatement pstmt =
			prepareStatement(conn, RETRIEVE_PIITYPE_ASSIGNMENT_QUERY);

		// define local vars and get min & max sloc names
		int i = 0;
		// Callers must pass a non-empty list sorted by slocName and drawn from a single monitor:
		// an empty list throws IndexOutOfBoundsException, and only the first and last keys set the
		// range. The monitor name is taken from the first key alone.
		StorageLocationKey firstSloc =
			(StorageLocationKey) skeyList.get(0);
		StorageLocationKey lastSloc =
			(StorageLocationKey) skeyList.get(skeyList.size() - 1);
		String monitorName = firstSloc.monitorName;
		String firstSlocName = firstSloc.slocName;
		String lastSlocName = lastSloc.slocName;

		// set statement parameters from sloc names
		if (log.isTracing(512L))
			log.debug(this, METHOD_NAME, "Monitor name is " + monitorName);
		if (log.isTracing(512L))
			log.debug(this, METHOD_NAME, "First sloc name is " + firstSlocName);
		if (log.isTracing(512L))
			log.debug(this, METHOD_NAME, "Last sloc name is " + lastSlocName);
		// The range is inclusive on both ends and matches every row whose sloc name lies between
		// first and last, not just the keys in the list. For keys "A", "C" it also selects rows
		// under "B".
		pstmt.setString(++i, monitorName);
		pstmt.setString(++i, firstSlocName);
		pstmt.setString(++i, lastSlocName);

		if (log.isTracing(2048L))
			log.exit(this, METHOD_NAME, "Exit", new Object[] { pstmt });

		// return the prepared statement
		return pstmt;
	}

	/**
	 * Returns Prepared Statement for deleting PIIType assigment rows in batch
	 */
	protected PreparedStatement getDeletePIITypeAssignmentBatchQuery(
		Connection conn,
		ResultSet rs)
		throws SQLException {
		String METHOD_NAME = "getDeletePIITypeAssignmentBatchQuery";
		if (log.isTracing(1024L))
			log.entry(this, METHOD_NAME, "Entry", new Object[] { conn, rs });

		// preparaing query and filling in the parameters
		if (log.isTracing(512L))
			log.debug(
				this,
				METHOD_NAME,
				"Build a PreparedStatement for this query: "
					+ DELETE_PIITYPE_ASSIGNMENT);

		// prepare query
		PreparedStatement pstmt =
			prepareStatement(conn, DELETE_PIITYPE_ASSIGNMENT);

		// loop thru the rs, setting params and adding to batch
		while (rs.next()) {
			if (log.isTracing(512L))
				log.debug(this, METHOD_NAME, "Next row of ResultSet:");
			pstmt.setString(1, rs.getString(1));
			if (log.isTracing(512L))
				log.debug(this, METHOD_NAME, "Monitor name: " + rs.getString(1));
			pstmt.setString(2, rs.getString(2));
			if (log.isTracing(512L))
				log.debug(this, METHOD_NAME, "Sloc name: " + rs.getString(2));
			pstmt.setString(3, rs.getString(3));
			if (log.isTracing(512L))
				log.debug(this, METHOD_NAME, "PIITYPE UID: " + rs.getString(3));
			pstmt.setString(4, rs.getString(4));
			if (log.isTracing(512L))
				log.debug(this, METHOD_NAME, "Policy UID: " + rs.getString(4));
			pstmt.addBatch();
		}

		if (log.isTracing(2048L))
			log.exit(this, METHOD_NAME, "Exit", new Object[] { pstmt });

		// return the prepared statement
		return pstmt;
	}

	/**
	 * Returns Prepared Statement for retrieving Evaluation Rule rows
	 */
	protected PreparedStatement getRetrieveEvaluationRuleQuery(
		Connection conn,
		ArrayList skeyList)
		throws SQLException {
		String METHOD_NAME = "getRetrieveEvaluationRuleQuery";
		if (log.isTracing(1024L))
			log.entry(this, METHOD_NAME, "Entry", new Object[] { conn, skeyList });

		// preparaing query and filling in the parameters
		if (log.isTracing(512L))
			log.debug(
				this,
				METHOD_NAME,
				"Build a PreparedStatement for this query: "
					+ RETRIEVE_EVALUATION_RULE_QUERY);

		// prepare query
		PreparedStatement pstmt =
			prepareStatement(conn, RETRIEVE_EVALUATION_RULE_QUERY);

		// set statement parameters from sloc names
		int i = 0;
		// Same precondition as the PIIType retrieval: a non-empty list sorted by slocName within
		// one monitor, because only the first and last keys bound the inclusive range.
		StorageLocationKey firstSloc =
			(StorageLocationKey) skeyList.get(0);
		StorageLocationKey lastSloc =
			(StorageLocationKey) skeyList.get(skeyList.size() - 1);
		String monitorName = firstSloc.monitorName;
		String firstSlocName = firstSloc.slocName;
		String lastSlocName = lastSloc.slocName;
		pstmt.setString(++i, monitorName);
		pstmt.setString(++i, firstSlocName);
		pstmt.setString(++i, lastSlocName);

		if (log.isTracing(2048L))
			log.exit(this, METHOD_NAME, "Exit", new Object[] { pstmt });

		// return the prepared statement
		return pstmt;
	}

	/**
	 * Returns Prepared Statement for deleting Evaluation Rule rows in batch
	 */
	protected PreparedStatement getDeleteEvaluationRuleBatchQuery(
		Connection conn,
		ResultSet rs)
		throws SQLException {
		String METHOD_NAME = "getDeleteEvaluationRuleBatchQuery";
		if (log.isTracing(1024L))
			log.entry(this, METHOD_NAME, "Entry", new Object[] { conn, rs });

		// preparaing query and filling in the parameters
		if (log.isTracing(512L))
			log.debug(
				this,
				METHOD_NAME,
				"Build a PreparedStatement for this query: "
					+ DELETE_EVALUATION_RULE);

		// prepare query
		PreparedStatement pstmt =
			prepareStatement(conn, DELETE_EVALUATION_RULE);

		// loop thru the rs, setting params and adding to batch
		while (rs.next()) {
			if (log.isTracing(512L))
				log.debug(this, METHOD_NAME, "Next row of ResultSet:");
			pstmt.setString(1, rs.getString(1));
			if (log.isTracing(512L))
				log.debug(this, METHOD_NAME, "Monitor name: " + rs.getString(1));
			pstmt.setString(2, rs.getString(2));
			if (log.isTracing(512L))
				log.debug(this, METHOD_NAME, "Sloc name: " + rs.getString(2));
			pstmt.setString(3, rs.getString(3));
			if (log.isTracing(512L))
				log.debug(
					this,
					METHOD_NAME,
					"conditionrule uid: " + rs.getString(3));
			pstmt.setString(4, rs.getString(4));
			if (log.isTracing(512L))
				log.debug(this, METHOD_NAME, "policy uid: " + rs.getString(4));
			pstmt.addBatch();
		}

		if (log.isTracing(2048L))
			log.exit(this, METHOD_NAME, "Exit", new Object[] { pstmt });

		// return the prepared statement
		return pstmt;
	}

	/**
	 * Returns Prepared Statement for deleting Storage Location rows in batch
	 */
	protected PreparedStatement getDeleteStorageLocationBatchQuery(
		Connection conn,
		ArrayList skeyList)
		throws SQLException {
		String METHOD_NAME = "getDeleteStorageLocationBatchQuery";
		if (log.isTracing(1024L))
			log.entry(this, METHOD_NAME, "Entry", new Object[] { conn, skeyList });

		// preparaing query and filling in the parameters
		if (log.isTracing(512L))
			log.debug(
				this,
				METHOD_NAME,
				"Build a PreparedStatement for this query: "
					+ DELETE_STORAGE_LOCATION);

		// prepare query
		PreparedStatement pstmt =
			prepareStatement(conn, DELETE_STORAGE_LOCATION);

		// loop thru the list, setting params and adding to batch
		StorageLocationKey skey = null;
		// One batch entry per key, so duplicate keys produce duplicate deletes; the second of two
		// identical deletes can match no rows. An empty list gives an empty batch.
		Iterator skeyIt = skeyList.iterator();
		while (skeyIt.hasNext()) {
			skey = (StorageLocationKey) skeyIt.next();
			pstmt.setString(1, skey.monitorName);
			pstmt.setString(2, skey.slocName);
			pstmt.addBatch();
		}

		if (log.isTracing(2048L))
			log.exit(this, METHOD_NAME, "Exit", new Object[] { pstmt });

		// return the prepared statement
		return pstmt;
	}

	/**
	 * Returns Prepared Statement for deleting Monitor row in batch
	 */
	protected PreparedStatement getDeleteMonitorBatchQuery(
		Connection conn,
		String monitorName)
		throws SQLException {
		String METHOD_NAME = "getDeleteMonitorBatchQuery";
		if (log.isTracing(1024L))
			log.entry(this, METHOD_NAME, "Entry", new Object[] { conn, monitorName });

		// preparaing query and filling in the parameters
		if (log.isTracing(512L))
			log.debug(
				this,
				METHOD_NAME,
				"Build a PreparedStatement for this query: "
					+ DELETE_MONITOR);

		// prepare query
		PreparedStatement pstmt = prepareStatement(conn, DELETE_MONITOR);

		// set parameter
		pstmt.setString(1, monitorName);
		// Added as a one-entry batch so the caller can run it through the same executeBatch path
		// as the other deletes.
		pstmt.addBatch();

		if (log.isTracing(2048L))
			log.exit(this, METHOD_NAME, "Exit", new Object[] { pstmt });

		// return the prepared statement
		return pstmt;
	}

	/**
	 * Utility method to adjust an SQL query with a row limitation, based on database type
	 * 
	 * @param sqlQuery			sql query to get records from
	 * @param limit				limit for total number of rows to retrieve
	 * @return StringBuffer	adjusted sql query
	 */
	protected StringBuffer addRowLimitToSQL(
		StringBuffer sqlQuery,
		int limit) {
		// A limit of 1 uses DB2's singular "ROW" form; any other value, including zero or a
		// negative number, is appended as-is. For example, 50 yields " FETCH FIRST 50 ROWS ONLY".
		if (limit == 1) {
			sqlQuery.append(" FETCH FIRST ROW ONLY");
		} else {
			sqlQuery.append(" FETCH FIRST ");
			sqlQuery.append(limit);
			sqlQuery.append(" ROWS ONLY");
		}
		return sqlQuery;
	}

	/**
	 * loadClass
	 * 
	 * Creates Class object given fully-qualified classname
	 *
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Turns the checked lookup failure into an Error, so a constructor caller need not
			// handle ClassNotFoundException.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
