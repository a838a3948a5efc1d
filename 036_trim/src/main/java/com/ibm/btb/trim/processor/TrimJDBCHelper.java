package com.ibm.btb.trim.processor;

import com.ibm.btb.utils.LogTraceWrapper;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;

import javax.sql.DataSource;

/**
 * Class to simplify some of the JDBC behavior
 */
public class TrimJDBCHelper
{
  private static final LogTraceWrapper log = new LogTraceWrapper("TRIM");

  /**
   * JDBC Data Source
   */
  protected DataSource dataSource = null;

  /**
   * Our Connection object
   */
  protected Connection conn = null;

  /** List of PreparedStatement objects */
  protected ArrayList psList = null;

  /** List of ResultSet objects */
  protected ArrayList rsList = null;

  private static final String CR = "Licensed Materials - Property of Example Corp. 5724-C07 (c) Copyright Example Corp.  2003, 2004 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
  private static final String BI =
    "$Revision: @(#)98 1.3 pm/code/trim_impl/src/com/ibm/btb/trim/processor/TrimJDBCHelper.java, TUG_TRIM, pm_1.2.3, 051018d 04/03/19 13:36:49 $";
  
  /**
   * Constructor 
   * 
   * @param ds JDBC data source
   */
  public TrimJDBCHelper(DataSource ds)
  {
    super();
    if (log.isTracing(1024L))
      log.entry(this, "TrimJDBCHelper", "Entering TrimJDBCHelper(DataSource) constructor", new Object[] { ds });

    // The data source is only stored here; no connection is opened until getConnection() is first
    // called.
    dataSource = ds;

    // Both lists start empty and collect every statement and result set this helper creates, so
    // that closeAll() can release them together.
    psList = new ArrayList();
    rsList = new ArrayList();

    if (log.isTracing(2048L))
      log.entry(this, "TrimJDBCHelper", "Exiting TrimJDBCHelper(DataSource) constructor");
  }

  /**
   * Constructor without a data source
   */
  protected TrimJDBCHelper()
  {
    super();
    // A helper built this way has no data source, so getConnection() cannot open a connection
    // unless a subclass sets dataSource or conn first.
    psList = new ArrayList();
    rsList = new ArrayList();
  }

  /**
   * Runs the passed delete statement once per key in the result set as a batch
   * and returns how many batch results equal (successCode) or are a row count.
   * 
   * @param sqlDelete The delete statement to process
   * @param rsKeys ResultSet of keys 
   * @param successCode The success code
   * @return Number of results equal to (successCode) or above 0
   * @throws SQLException SQL Exception occurred
   * @throws TrimProcessorException
   */
  public long executeDelete(String sqlDelete, ResultSet rsKeys, int successCode) throws SQLException, TrimProcessorException
  {
    if (log.isTracing(1024L))
      log.entry(this, "buildStatement", "Entering executeDelete(String, ResultSet, int)", new Object[] { sqlDelete, rsKeys, new Integer(successCode) });

    int count = 0;
    // This statement goes straight to the connection and is never added to psList, so it must be
    // closed here; closeAll() would not find it.
    PreparedStatement ps = getConnection().prepareStatement(sqlDelete, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);

    // Each row's first column becomes the single parameter of the delete, so the delete must have
    // exactly one placeholder. An empty key set still runs an empty batch and returns 0.
    while (rsKeys.next())
    {
      ps.setString(1, rsKeys.getString(1));
      ps.addBatch();
      count++;
    }
    // An exception from the batch skips the close below, which leaves the statement open until the
    // connection is closed.
    int result[] = executeBatch(ps);

    closePreparedStatement(ps, true);

    long resultTotal = 0;

    // Entries equal to successCode count, and so do row counts: a driver that reports the rows
    // each delete removed (Derby gives 1) instead of the generic success value.
    for (int i = 0; i < result.length; i++)
    {
      if (result[i] == successCode || result[i] > 0)
        resultTotal++;
    }

    if (log.isTracing(2048L))
      log.exit(this, "buildStatement", "Exiting executeDelete(String, ResultSet, int)", new Object[] { new Long(resultTotal)});

    return resultTotal;
  }

  /**
   * Builds the prepared statement for the given query and parameter array.
   * Sets each question mark parameter to the matching value in the ArrayList
   * 
   * @param sqlQuery The query to process
   * @param paramArray Parameters in an ArrayList
   * @return a Prepared Statement
   * @throws SQLException SQL Exception occurred
   * @throws TrimProcessorException
   */
  public PreparedStatement buildStatement(String sqlQuery, ArrayList paramArray) throws SQLException, TrimProcessorException
  {
    if (log.isTracing(1024L))
      log.entry(this, "buildStatement", "Entering buildStatement(String, ArrayList)", new Object[] { sqlQuery, paramArray });

    // Delegating here registers the statement in psList, so closeAll() will close it.
    PreparedStatement ps = buildStatement(sqlQuery);

    Iterator paramIt = paramArray.iterator();
    Object param = null;
    // JDBC parameter indexes start at 1, so the first list element binds to the first question
    // mark and the list order must match the placeholder order.
    int paramCount = 1;
    while (paramIt.hasNext())
    {
      param = paramIt.next();

      if (log.isTracing(512L))
      {
        StringBuffer debug = new StringBuffer("Setting parameter ");
        debug.append(paramCount);
        debug.append(" to the value ");
        debug.append(param);
        log.debug(this, "buildStatement", debug.toString());
      }

      ps.setObject(paramCount, param);
      paramCount++;
    }

    if (log.isTracing(2048L))
      log.exit(this, "buildStatement", "Exiting buildStatement(String, ArrayList)", new Object[] { ps });

    return ps;
  }

  /**
   * Builds the prepared statement for the given query.
   * 
   * @param sqlQuery The query to process
   * @return a Prepared Statement
   * @throws SQLException SQL Exception occurred
   * @throws TrimProcessorException
   */
  public PreparedStatement buildStatement(String sqlQuery) throws SQLException, TrimProcessorException
  {
    if (log.isTracing(1024L))
      log.entry(this, "buildStatement", "Entering buildStatement(String)", new Object[] { sqlQuery });

    PreparedStatement ps = getConnection().prepareStatement(sqlQuery, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);

    // The statement stays in psList until it is closed with remove set to true or closeAll() runs,
    // so statements that are only abandoned hold their resources until then.
    psList.add(ps);

    if (log.isTracing(2048L))
      log.exit(this, "buildStatement", "Entering buildStatement(String)", new Object[] { ps });

    return ps;
  }
  
  /**
   * Executes the passed prepared statement, returns the result set
   * 
   * @param ps The prepared statement to execute.
   * @return ResultSet
   * @throws SQLException SQLException occurred
   */
  public ResultSet executeQuery(PreparedStatement ps) throws SQLException
  {
    if (log.isTracing(1024L))
      log.entry(this, "executeQuery", "Entering executeQuery(PreparedStatement)", new Object[] { ps });

    ResultSet rs = ps.executeQuery();
    // Every result set is kept for closeAll(); callers that close one themselves should pass
    // remove set to true so it is not tracked twice.
    rsList.add(rs);

    if (log.isTracing(2048L))
      log.exit(this, "executeQuery", "Exiting executeQuery(PreparedStatement)", new Object[] { rs });

    return rs;
  }

  /**
   * Executes the batch of a prepared statement
   * 
   * @param ps The prepared statment to execute
   * @return Int array of statement results
   * @throws SQLException SQLException occurred
   */
  public int[] executeBatch(PreparedStatement ps) throws SQLException
  {
    if (log.isTracing(1024L))
      log.entry(this, "executeBatch", "Entering executeBatch(PreparedStatement)", new Object[] { ps });

    int result[] = ps.executeBatch();

    if (log.isTracing(2048L))
      log.exit(this, "executeBatch", "Entering executeBatch(PreparedStatement)", new Object[] { result });

    return result;
  }

  /**
   * Closes the result set
   * 
   * @param rs The result set
   * @param remove flag indicating remove result set from list if present
   */
  public void closeResultSet(ResultSet rs, boolean remove)
  {
    if (log.isTracing(1024L))
      log.entry(this, "closeResultSet", "Entering closeResultSet(ResultSet, boolean)", new Object[] { rs, new Boolean(remove) });
    try
    {
      if (rs != null)
      {
        // A failure on close is logged and swallowed, so the caller cannot tell whether the close
        // succeeded. When the close throws, the entry also stays in the list.
        rs.close();
        if (remove)
          rsList.remove(rs);
      }
    } catch (SQLException sqle)
    {
      if (log.isTracing(8192L))
        log.exception(this, "closeResultSet", sqle);
    }

    if (log.isTracing(2048L))
      log.exit(this, "closeResultSet", "Exiting closeResultSet(ResultSet, boolean)");
  }

  /**
   * Closes the prepared statement
   * 
   * @param ps The prepared statement
   * @param remove flag indicating remove statement from list if present
   */
  public void closePreparedStatement(PreparedStatement ps, boolean remove)
  {
    if (log.isTracing(1024L))
      log.entry(this, "closePreparedStatement", "Entering closePreparedStatement(PreparedStatement, boolean)", new Object[] { ps, new Boolean(remove) });
    try
    {
      if (ps != null)
      {
        // As with result sets, a close failure is only logged, and the statement is removed from
        // the list only when its close succeeds.
        ps.close();
        if (remove)
          psList.remove(ps);
      }
    } catch (SQLException sqle)
    {
      if (log.isTracing(8192L))
        log.exception(this, "closePreparedStatement", sqle);
    }

    if (log.isTracing(2048L))
      log.exit(this, "closePreparedStatement", "Exiting closePreparedStatement(PreparedStatement, boolean)");
  }

  /**
   * Closes the connection
   */
  public void closeConnection()
  {
    if (log.isTracing(1024L))
      log.entry(this, "closeConnection", "Entering closeConnection()");

    try
    {
      if (conn != null && !conn.isClosed())
        conn.close();
    } catch (SQLException sqle)
    {
      if (log.isTracing(8192L))
        log.exception(this, "closeConnection", sqle);
    }
    // The field is cleared even when the close failed, so the next getConnection() opens a fresh
    // connection instead of reusing a broken one.
    conn = null;

    if (log.isTracing(2048L))
      log.exit(this, "closeConnection", "Exiting closeConnection()");
  }
  
  /**
   *  Closes all ResultSets, PreparedStatements and Connection
   */
  public void closeAll()
  {
    if (log.isTracing(1024L))
      log.entry(this, "closeAll", "Entering closeAll()");

    try
    {
      // Result sets are closed before their statements. Removing through the iterator avoids a
      // ConcurrentModificationException, which is why remove is passed as false.
      Iterator it= rsList.iterator();
      while (it.hasNext())
      {
        closeResultSet((ResultSet)it.next(), false);
        it.remove();
      }

      it= psList.iterator();
      while (it.hasNext())
      {
        closePreparedStatement((PreparedStatement)it.next(), false);
        it.remove();
      }
    }
    finally
    {
      // Running this in finally releases the connection even if closing a result set or statement
      // throws an unchecked exception.
      closeConnection();
    }
    if (log.isTracing(2048L))
      log.exit(this, "closeAll", "Exiting closeAll()");
  }

  /**
   * Get database connection
   * 
   * @return Connection
   * @throws TrimProcessorException
   */
  protected Connection getConnection() throws TrimProcessorException
  {
    // The connection is opened lazily, once, and reused for every statement until
    // closeConnection() clears it.
    if (conn == null)
    {
      try
      {
        conn = dataSource.getConnection();
      } catch (SQLException sqle)
      {
        log.trap(this, "getTrimProcessor", "TRIM_PROCESSOR_FACTORY_SQL_EXCEPTION", sqle);
        TrimProcessorException tpe = new TrimProcessorException(sqle);
        tpe.fillInStackTrace();
        throw tpe;
      }

      try
      {
        // Every connection is set to read-committed isolation; if that fails, the exception
        // propagates while conn stays set, so the next call returns it unchanged.
        conn.setTransactionIsolation(Connection.TRANSACTION_READ_COMMITTED);
      } catch (SQLException sqle)
      {
        log.trap(this, "TrimJDBCHelper", "TRIM_PROCESSOR_CONNECTION_ATTRIBUTES_EXCEPTION", sqle);
        TrimProcessorException tpe = new TrimProcessorException(sqle);
        tpe.fillInStackTrace();
        throw tpe;
      }

    }

    return conn;
  }
  
}
