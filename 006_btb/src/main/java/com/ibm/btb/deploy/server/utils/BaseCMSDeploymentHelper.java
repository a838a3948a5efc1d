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
 * This class provides the common database operations used to trim a CMS deployment monitor.
 * The database-specific queries are defined as abstract and are implemented by individual subclasses.
 */
public abstract class BaseCMSDeploymentHelper implements ICMSDeploymentHelper
{
	//Initializing log(Trace mechanism)
	private static final LogTraceWrapper log = new LogTraceWrapper("DEPLOY");

	//Define class level variables
	private DataSource dsource = null;
	private int maxStorageLocationDeleteLimit = 0;
	
	/**
	 * These lists track every statement and result set opened through this class so that closeAll
	 * can release them even when trimMonitor throws.
	 */
	private ArrayList psList = new ArrayList();
	private ArrayList rsList = new ArrayList();

	private static final String CR = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
	
	// VERSION ID
	private static final String BI = "$Revision: @(#)12 1.3 pm/code/deploy_impl/src/com/ibm/btb/deploy/server/utils/BaseCMSDeploymentHelper.java, TUG_DEPLOY, pm_1.2.3, 051018d 04/02/19 13:46:37 $";


	/**
	 * Set the {@link DataSource} and the maximum number of storage locations to delete
	 * @param ds specifies the {@link DataSource} of the database connection
	 * @param sl specifies the maximum number of storage locations deleted in one trim
	 */
	public BaseCMSDeploymentHelper(DataSource ds, int sl)
	{
		if (log.isTracing(1024L)) { log.entry(BaseCMSDeploymentHelper.class, "BaseCMSDeploymentHelper", "Entering", new Object[]{ds, new Integer(sl)}); }
		// A null data source is rejected at once rather than failing later on the first
		// getConnection call.
		if (ds == null)	throw new IllegalArgumentException();
		dsource = ds;
		maxStorageLocationDeleteLimit = sl;
		if (log.isTracing(1024L)) { log.exit(BaseCMSDeploymentHelper.class, "BaseCMSDeploymentHelper", "Exiting"); }
	}
	/**
	 * This constructor leaves the data source null and the limit zero, so trimMonitor cannot be
	 * used on an object built this way.
	 */
	protected BaseCMSDeploymentHelper()
	{
	}

	/**
	 * This method will perform the following step
	 * 1. Delete the dependent database objects associated to the storage locations of a particular monitor name
	 * 		piitype assignments
	 * 		evaluation rules
	 * 2. Delete the storage locations of a particular monitor name
	 * 3. Delete the monitor, once all of its storage locations have been deleted.
	 * @param monitorName
	 * @return storageLocationsDeleted number of storage locations deleted, or 0 once the monitor has been deleted
	 * @throws SQLException
	 */
	public int trimMonitor(String monitorName) throws SQLException
	{
		final String METHOD_NAME = "trimMonitor";
		
		if(log.isTracing(1024L))	{log.entry(this, METHOD_NAME, "Entry", new Object[]{monitorName});}
		if (monitorName == null)	{ throw new IllegalArgumentException(); }
		int storageLocationsToBeDeleted = 0;
		int storageLocationsDeleted = 0;
		Connection conn = null;
		
	    try
	    {
		    conn = dsource.getConnection();

			// Obtain list of storage locations that are ready for deletion.
			if(log.isTracing(1L)) {log.debug(this, METHOD_NAME, "Obtain list of storage locations to delete");}
			// At most maxStorageLocationDeleteLimit locations are fetched, so one call trims a
			// single page and large monitors need repeated calls.
			PreparedStatement psStorageLocation = getRetrieveStorageLocationQuery(conn, monitorName, maxStorageLocationDeleteLimit);
			ResultSet rsStorageLocation = executeQuery(psStorageLocation);
			ArrayList skeyList = null;
			skeyList = buildStorageLocationList(rsStorageLocation);
			closeResultSet(rsStorageLocation, true);
			closePreparedStatement(psStorageLocation, true);
	
			// Obtain and delete list of piitype assignments
			storageLocationsToBeDeleted = skeyList.size();
			// With no storage locations left, the dependent deletes are skipped and both counts
			// stay zero, so the monitor delete check below is reached directly.
			if (storageLocationsToBeDeleted > 0)
			{
				if(log.isTracing()) { log.debug(this, METHOD_NAME, "Obtain list of piitype assignments to delete"); }

				// The piitype assignments and evaluation rules are deleted before the storage
				// locations because they depend on them.
				PreparedStatement psPIITypeAssignment = getRetrievePIITypeAssignmentQuery(conn, skeyList);
				ResultSet rsPIITypeAssignment = executeQuery(psPIITypeAssignment);
				
		     	if(log.isTracing()) { log.debug(this, METHOD_NAME, "Attempt to delete the list of piitype assignments"); }

				// The delete batch is built from the still open result set, so that result set is
				// closed only after the batch has run.
				PreparedStatement psDeletePIITypeAssignment = getDeletePIITypeAssignmentBatchQuery(conn, rsPIITypeAssignment);
				int piitypeAssignmentsDeleted = executeBatchDelete(psDeletePIITypeAssignment);
				
		     	if(log.isTracing()) { log.debug(this, METHOD_NAME, piitypeAssignmentsDeleted + " piitype assignments have been deleted"); }
				closeResultSet(rsPIITypeAssignment, true);
				closePreparedStatement(psPIITypeAssignment, true);
				closePreparedStatement(psDeletePIITypeAssignment, true);
			
	
				// Obtain and delete list of evaluation rules
		     	if(log.isTracing()) { log.debug(this, METHOD_NAME, "Obtain list of evaluation rules to delete"); }

				PreparedStatement psEvaluationRule = getRetrieveEvaluationRuleQuery(conn, skeyList);
				ResultSet rsEvaluationRule = executeQuery(psEvaluationRule);

		     	if(log.isTracing()) { log.debug(this, METHOD_NAME, "Attempt to delete the list of evaluation rules"); }

				PreparedStatement psDeleteEvaluationRule = getDeleteEvaluationRuleBatchQuery(conn, rsEvaluationRule);
				int evaluationRulesDeleted = executeBatchDelete(psDeleteEvaluationRule);
				
		     	if(log.isTracing()) { log.debug(this, METHOD_NAME, evaluationRulesDeleted + " evaluation rules has been deleted"); }
				closeResultSet(rsEvaluationRule, true);
				closePreparedStatement(psEvaluationRule, true);
				closePreparedStatement(psDeleteEvaluationRule, true);
	
				// Delete the list of storage locations
		     	if(log.isTracing()) { log.debug(this, METHOD_NAME, "Attempt to delete the list of storage locations"); }

				PreparedStatement psDeleteStorageLocation = getDeleteStorageLocationBatchQuery(conn, skeyList);
				storageLocationsDeleted = executeBatchDelete(psDeleteStorageLocation);
				
		     	if(log.isTracing()) { log.debug(this, METHOD_NAME, "list of storage locations has been deleted"); }
				if(log.isTracing()) { log.debug(this, METHOD_NAME, "Number of storagelocation deleted: " + storageLocationsDeleted); }
				closePreparedStatement(psDeleteStorageLocation, true);

			}
			// Every listed storage location was deleted, so the monitor may have none left; a
			// shortfall means some rows failed and the monitor is kept for the next call.
			if (storageLocationsToBeDeleted == storageLocationsDeleted)
			{
				/*
					There are no more storage locations associated with the specified monitor name. Delete
					the specified monitor.
				 */
				if (storageLocationsDeleted < maxStorageLocationDeleteLimit)
				{
					if(log.isTracing()) { log.debug(this, METHOD_NAME, "Attempt to delete the monitor"); }
					PreparedStatement psDeleteMonitor = getDeleteMonitorBatchQuery(conn, monitorName);
					executeBatchDelete(psDeleteMonitor);
					if(log.isTracing()) { log.debug(this, METHOD_NAME, "monitor has been deleted"); }
					// Returning zero tells the caller that the monitor is gone and no further trim
					// calls are needed for it.
					storageLocationsDeleted = 0;
				}
			}
		}
	    finally
	    {
	    	// Any statement or result set still open after an exception is closed here through the
	    	// tracked lists, followed by the connection.
	    	closeAll(conn);
	    }
		if(log.isTracing(2048L))	{log.exit(this, METHOD_NAME,"Exit", new Object[]{new Integer(storageLocationsDeleted)});}

		return storageLocationsDeleted;
	}
	/**
	 * Prepare the statement to be executed on the supplied connection
	 * @param conn specifies the connection to prepare the statement
	 * @param sqlQuery specify the statement to be prepared
	 * @return the prepared statement
	 * @throws SQLException
	 */
	protected PreparedStatement prepareStatement(Connection conn, String sqlQuery) throws SQLException
	{
		if (log.isTracing(1024L)){log.entry(this, "prepareStatement", "Entering prepareStatement(Connection, String)", new Object[]{conn, sqlQuery});}
		// The statement is forward only and read only, and it is registered in psList so closeAll
		// can release it.
		PreparedStatement ps = conn.prepareStatement(sqlQuery, ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY);		
		psList.add(ps);
		if (log.isTracing(2048L)){log.exit(this, "prepareStatement", "Entering prepareStatement(Connection, String)", new Object[]{ps});}
		return ps;
	}
	/**
	 * Execute the batch of the supplied prepared statement
	 * @param ps the statement whose batch is executed
	 * @return resultTotal the number of batch entries that returned the batch delete success code
	 * @throws SQLException
	 * 
	 */
	protected int executeBatchDelete(PreparedStatement ps) throws SQLException
	{
		if (log.isTracing(1024L)){log.entry(this, "executeBatchDelete", "Entering executeBatchDelete(PreparedStatement)", new Object[]{ps});}
		// Entries equal to the database-specific success code are counted, and so are row counts
		// (a driver such as Derby reports the rows each delete removed). A failed entry is left
		// out of the total, and that shortfall is what keeps the monitor in trimMonitor.
		int[] result = ps.executeBatch();
		int resultTotal = 0;
		for(int i = 0; i < result.length; i++)
		{
			if(result[i] == getBatchDeleteSuccessCode() || result[i] > 0)
			{
				resultTotal++;
			}
		}
		if (log.isTracing(2048L)){log.exit(this, "executeBatchDelete", "Exiting executeBatchDelete(PreparedStatement)", new Object[]{new Integer(resultTotal)});}
		return resultTotal;
	}
	protected ResultSet executeQuery(PreparedStatement ps) throws SQLException
	{
		if (log.isTracing(1024L)){log.entry(this, "executeQuery", "Entering executeQuery(PreparedStatement)", new Object[]{ps});}
		ResultSet rs = ps.executeQuery();
		// The result set is registered in rsList so it is closed even if the caller fails before
		// closing it.
		rsList.add(rs);
		if (log.isTracing(2048L)){log.exit(this, "executeQuery", "Exiting executeQuery(PreparedStatement)", new Object[]{rs});}
		return rs;
	}

	/**
	 * To build storageLocationList
	 * @param rsStorageLocation
	 * @return skeyList holds the monitorName and slocName
	 * @throws SQLException
	 */
	protected ArrayList buildStorageLocationList(ResultSet rsStorageLocation) throws SQLException
	{
		final String METHOD_NAME = "buildStorageLocationList";
		
		if (log.isTracing(1024L)) {log.entry(this, METHOD_NAME, "Entry", new Object[]{rsStorageLocation});}
		ArrayList skeyList = new ArrayList();
		StorageLocationKey skey = null;
		while (rsStorageLocation.next())
		{
			skey = new StorageLocationKey();
			// Column 1 must hold the monitor name and column 2 the storage location name in the
			// subclass query.
			skey.monitorName = rsStorageLocation.getString(1);
			skey.slocName = rsStorageLocation.getString(2);
			skeyList.add(skey);
		}
		if (log.isTracing(2048L))	{log.exit(this, METHOD_NAME,"Exit", new Object[]{skeyList});}
		return skeyList;
	}
	private void closeResultSet(ResultSet rs, boolean remove)
	{
		if (log.isTracing(1024L)) {Object[] argArray = {rs, new Boolean(remove)}; log.entry(this, "closeResultSet", "Entering closeResultSet(ResultSet, boolean)", argArray);}
		try
		{
			if (rs != null)
			{
				rs.close();
				if (remove)
				{
					// Removal from the tracking list happens only after a successful close; if
					// close throws, the entry stays and closeAll tries again.
					rsList.remove(rs);
				}
			}
		}
		catch (SQLException sqle)
		{
			if (log.isTracing(8192L)) {log.exception(this, "closeResultSet", sqle);}
		}
		if (log.isTracing(2048L)) {log.exit(this, "closeResultSet", "Exiting closeResultSet(ResultSet, boolean)");}
		return;
	}
	private void closePreparedStatement(PreparedStatement ps, boolean remove)
	{
		if (log.isTracing(1024L)) {Object[] argArray = {ps, new Boolean(remove)}; log.entry(this, "closePreparedStatement", "Entering closePreparedStatement(PreparedStatement, boolean)", argArray);}
		try
		{
			if (ps != null)
			{
				ps.close();
				if (remove)
				{
					psList.remove(ps);
				}
			}
		}
		catch (SQLException sqle)
		{
			if (log.isTracing(8192L)) {log.exception(this, "closePreparedStatement", sqle);}
		}
		if (log.isTracing(2048L)) {log.exit(this, "closePreparedStatement", "Exiting closePreparedStatement(PreparedStatement, boolean)");}
		return;
	}
	private void closeAll(Connection conn)
	{
		if (log.isTracing(1024L)) {Object[] argArray = {conn}; log.entry(this, "closeAll", "Entering closeAll(Connection)", argArray);}
		// Result sets are closed before their statements, and the iterator itself removes each
		// entry, because the close helpers are called with remove set to false to avoid changing
		// the list while it is being iterated.
		for (Iterator rsIterator = rsList.iterator(); rsIterator.hasNext(); ) 
		{
			closeResultSet((ResultSet)rsIterator.next(), false);
			rsIterator.remove();
	    }
		for (Iterator psIterator = psList.iterator(); psIterator.hasNext(); ) 
		{
			closePreparedStatement((PreparedStatement)psIterator.next(), false);
			psIterator.remove();
	    }
		try
		{
			// The connection is closed only if it is still open, and a failure while closing is
			// logged rather than thrown so it cannot hide an exception from the caller.
			if (conn != null && !conn.isClosed())
			{
				conn.close();
			}
		}
		catch (SQLException sqle)
		{
			if (log.isTracing(8192L)) {log.exception(this, "closeAll", sqle);}
		}
		if (log.isTracing(2048L)) {log.exit(this, "closeAll", "Exiting closeAll(Connection)");}
		return;
	}

	protected abstract int getBatchDeleteSuccessCode();
	protected abstract PreparedStatement getRetrieveStorageLocationQuery(Connection conn, String monitorName, int limit) throws java.sql.SQLException;
	protected abstract PreparedStatement getRetrievePIITypeAssignmentQuery(Connection conn, ArrayList storageLocationKeys) throws java.sql.SQLException;
	protected abstract PreparedStatement getRetrieveEvaluationRuleQuery(Connection conn, ArrayList storageLocationKeys) throws java.sql.SQLException;
	protected abstract PreparedStatement getDeletePIITypeAssignmentBatchQuery(Connection conn, ResultSet rsPIITypeAssignment) throws java.sql.SQLException;
	protected abstract PreparedStatement getDeleteEvaluationRuleBatchQuery(Connection conn, ResultSet rsEvaluationRule) throws java.sql.SQLException;
	protected abstract PreparedStatement getDeleteStorageLocationBatchQuery(Connection conn, ArrayList storageLocationKeys) throws java.sql.SQLException;
	protected abstract PreparedStatement getDeleteMonitorBatchQuery(Connection conn, String monitorName) throws java.sql.SQLException;
	
	static Class class$( String className )
	{
		try
		{
			return Class.forName( className );
		}
		catch ( ClassNotFoundException e )
		{
			throw new NoClassDefFoundError( e.getMessage() );
		}
	}
}
