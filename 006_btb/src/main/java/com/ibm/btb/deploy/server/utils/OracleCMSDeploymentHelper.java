/*
 * Builds Oracle-specific JDBC statements that read a monitor's StorageLocations a page at a time,
 * look up the PIIType assignments and evaluation rules tied to such a page, and delete those rows,
 * the StorageLocations and the monitor through batched deletes. Each method prepares its SQL
 * through the inherited prepareStatement, binds parameters or fills batch entries, and returns the
 * statement without running it, so the caller executes and closes it. The range lookups bind only
 * the first and last key of the list, so they depend on keys being sorted by slocName as the
 * StorageLocation query returns them. Rows from each lookup feed the matching batch-delete builder
 * column for column.
 */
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
 * Holds no instance state of its own; all connection handling comes from the base class and each
 * method works only on the Connection passed in.
 */
public class OracleCMSDeploymentHelper extends BaseCMSDeploymentHelper {

/**
 * Shared by all instances; methods check level 1024 before entry traces, 512 before debug lines
 * and 2048 before exit traces.
 */
private static final LogTraceWrapper log = new LogTraceWrapper("DEPLOY"); 

  //////////////	 
  // Attributes //
  //////////////	 

  protected static final int BATCH_UPDATE_SUCCESS = -2;
  
  //////////////	 
  // Constants //
  //////////////

  protected static final String RETRIEVE_STORAGE_LOCATION_QUERY = 
      "SELECT * FROM (SELECT sl.monitorName,sl.slocName FROM StorageLocation sl WHERE sl.monitorName = ? ORDER BY SLOCNAME) WHERE rownum <= ?";

  /**
   * The slocName test is an inclusive string range, so every assignment whose name falls between
   * the two bounds matches, not just names in the key list; this returns exactly the list's rows
   * only when the list is a contiguous sorted run, such as one page from the StorageLocation
   * query.
   */
  protected static final String RETRIEVE_PIITYPE_ASSIGNMENT_QUERY = 
      "SELECT pta.slocpkmonitorname,pta.slocpkslocname,pta.piitypeuid,pta.policyuid FROM PiitypeAssignment pta WHERE pta.slocpkmonitorname = ? AND pta.slocpkslocname >= ? AND pta.slocpkslocname <= ?";
  
  /**
   * Uses the same inclusive slocName range as the PIIType assignment lookup, so the same
   * contiguous, sorted key list rule applies.
   */
  protected static final String RETRIEVE_EVALUATION_RULE_QUERY = 
      "SELECT er.slocpkmonitorname,er.slocpkslocname,er.conditionruleuid,er.policyuid FROM EvaluationRule er WHERE er.slocpkmonitorname = ? AND er.slocpkslocname >= ? AND er.slocpkslocname <= ?";

  // Delete queries
  protected static final String DELETE_STORAGE_LOCATION = "DELETE FROM storagelocation sl WHERE sl.monitorname = ? and sl.slocname = ?";
  /**
   * All four columns must match, and they appear in the same order the assignment lookup selects
   * them, so a lookup row binds straight into this statement.
   */
  protected static final String DELETE_PIITYPE_ASSIGNMENT = "DELETE FROM PiitypeAssignment pta WHERE pta.slocpkmonitorname = ? AND pta.slocpkslocname = ? AND pta.piitypeuid = ? AND pta.policyuid = ?";
  /**
   * Column order matches the evaluation rule lookup's select list, so each of its rows binds
   * directly into this statement.
   */
  protected static final String DELETE_EVALUATION_RULE = "DELETE FROM EvaluationRule er WHERE er.slocpkmonitorname = ? AND er.slocpkslocname = ? AND er.conditionruleuid = ? AND er.policyuid = ?";
  /**
   * Removes the monitor row by name alone.
   */
  protected static final String DELETE_MONITOR = "DELETE FROM monitor m WHERE m.monitorname = ?";
  
  ////////////////	 
  // Constructors //
  ////////////////	 

  public OracleCMSDeploymentHelper(DataSource ds, int sl) 
  {
    // Passes the DataSource and the int on to the base class before tracing the call.
    super(ds, sl);
    if(log.isTracing())
		log.entryexit(OracleCMSDeploymentHelper.class, "OracleCMSDeploymentHelper", "Called OracleCMSDeploymentHelper(DataSource, int)", new Object[] { ds, Integer.valueOf(sl) });
  }
  
  /**
   * Supplies no DataSource; only the base class no-argument constructor runs and nothing is
   * traced.
   */
  protected OracleCMSDeploymentHelper() {}

  ////////////////	 
  // Methods //
  ////////////////	 

  /**
   * Gets the success code that is returned from a 
   * successful Statement.executeBatch call.
   */
  protected int getBatchDeleteSuccessCode()
  {
	  String METHOD_NAME = "getBatchDeleteSuccessCode";  
	  // The value -2 equals BATCH_UPDATE_SUCCESS and JDBC Statement.SUCCESS_NO_INFO, the count a
	  // driver may report for a batch entry that ran without a known row count.
	  int returnCode = -2;
	  if(log.isTracing())
		  log.entryexit(this, METHOD_NAME, "Entry and exit", new Object[] { Integer.valueOf(returnCode) });
	  return returnCode;
  }
	
	/**
	 * Gets the PreparedStatement that is used to retrieve more StorageLocations 
	 * for the specified Monitor. 
	 */
  protected PreparedStatement getRetrieveStorageLocationQuery(Connection conn, String monitorName, int maxNumOfSlocs) throws SQLException
  {
    String METHOD_NAME = "getRetrieveStorageLocationQuery";
    if(log.isTracing(1024L))
    	log.entry(this, METHOD_NAME, "Entry", new Object[] { conn, monitorName, Integer.valueOf(maxNumOfSlocs) });

    if(log.isTracing(512L))
    	log.debug(this, METHOD_NAME, "Build a PreparedStatement for this query: " + RETRIEVE_STORAGE_LOCATION_QUERY);
    // The inner query sorts by slocName before the outer rownum filter runs, so the limit keeps
    // the first names in sort order; with maxNumOfSlocs 50 the result is the 50 lowest names for
    // the monitor.
    PreparedStatement pstmt = prepareStatement(conn, RETRIEVE_STORAGE_LOCATION_QUERY);
    // monitorname = ?
    int i = 0;
    // Pre-incrementing i binds index 1 to the monitor name and index 2 to the row limit, in
    // placeholder order.
    pstmt.setString(++i,monitorName);
    // rownum <= ?
    pstmt.setInt(++i,maxNumOfSlocs);
    if(log.isTracing(2048L))
    	log.exit(this, METHOD_NAME, "Exit", new Object[] { pstmt });
    return pstmt;
  }
  
  /**
	 * Gets the PreparedStatement that is used to retrieve the PIITypes 
	 * and Policies that are associated with the StorageLocations.
	 */
  protected PreparedStatement getRetrievePIITypeAssignmentQuery(Connection conn, ArrayList skeyList) throws SQLException {
    String METHOD_NAME = "getRetrievePIITypeAssignmentQuery";
    if(log.isTracing(1024L))
    	log.entry(this, METHOD_NAME, "Entry", new Object[] { conn, skeyList });

    if(log.isTracing(512L))
    	log.debug(this, METHOD_NAME, "Build a PreparedStatement for this query: " + RETRIEVE_PIITYPE_ASSIGNMENT_QUERY);
    PreparedStatement pstmt = prepareStatement(conn, RETRIEVE_PIITYPE_ASSIGNMENT_QUERY);
    // monitorname = ? AND slocname >= ? AND slocname <= ?
    StorageLocationKey firstSloc = (StorageLocationKey)skeyList.get(0);
    // An empty skeyList makes the get(0) above throw IndexOutOfBoundsException before any
    // parameter is bound; a single-key list uses that key as both bounds.
    StorageLocationKey lastSloc = (StorageLocationKey)skeyList.get(skeyList.size()-1);
    // Only the first key's monitor name is bound, so every key in the list is expected to share
    // it.
    String monitorName = firstSloc.monitorName;
    String firstSlocName = firstSloc.slocName;
    String lastSlocName = lastSloc.slocName;
    if(log.isTracing(512L))
    	log.debug(this, METHOD_NAME, "Monitor name is " + monitorName);
    if(log.isTracing(512L))
    	log.debug(this, METHOD_NAME, "First sloc name is " + firstSlocName);
    if(log.isTracing(512L))
    	log.debug(this, METHOD_NAME, "Last sloc name is " + lastSlocName);
    // Binds monitor name, lower bound and upper bound to placeholders 1, 2 and 3; for keys named
    // "a" through "c" this selects names from "a" to "c" inclusive.
    int i = 0;
    pstmt.setString(++i,monitorName);
    pstmt.setString(++i,firstSlocName);
    pstmt.setString(++i,lastSlocName);
    if(log.isTracing(2048L))
    	log.exit(this, METHOD_NAME, "Exit", new Object[] { pstmt });
    return pstmt;
  }
  
  /**
	* Gets the BatchUpdate PreparedStatement that is used to 
	* delete PIITypeAssignments from the CMS.
	*/
  protected PreparedStatement getDeletePIITypeAssignmentBatchQuery(Connection conn, ResultSet rs) throws SQLException
  {
    String METHOD_NAME = "getDeletePIITypeAssignmentBatchQuery";  
    if(log.isTracing(1024L))
    	log.entry(this, METHOD_NAME, "Entry", new Object[] { conn, rs });

    if(log.isTracing(512L))
    	log.debug(this, METHOD_NAME, "Build a PreparedStatement for this query: " + DELETE_PIITYPE_ASSIGNMENT);
    // Expects rs to be positioned before its first row and to carry the assignment lookup's four
    // columns in order.
    PreparedStatement pstmt = prepareStatement(conn, DELETE_PIITYPE_ASSIGNMENT);
    // Loop through each of the rows in the ResultSet - then add the row to the batch
    while(rs.next())
    {
      if(log.isTracing(512L))
      	log.debug(this, METHOD_NAME, "Next row of ResultSet:");
      // Column n of the current row feeds placeholder n; an empty ResultSet leaves the loop unrun
      // and returns a statement with no batch entries.
      pstmt.setString(1,rs.getString(1));
      if(log.isTracing(512L))
      	log.debug(this, METHOD_NAME, "Monitor name: " + rs.getString(1));
      pstmt.setString(2,rs.getString(2));
      if(log.isTracing(512L))
      	log.debug(this, METHOD_NAME, "Sloc name: " + rs.getString(2));
      pstmt.setString(3,rs.getString(3));
      if(log.isTracing(512L))
      	log.debug(this, METHOD_NAME, "PIITYPE UID: " + rs.getString(3));
      pstmt.setString(4,rs.getString(4));
      if(log.isTracing(512L))
      	log.debug(this, METHOD_NAME, "Policy UID: " + rs.getString(4));
      // Records one delete per row; nothing reaches the database until the caller runs
      // executeBatch.
      pstmt.addBatch();
    }
    if(log.isTracing(2048L))
    	log.exit(this, METHOD_NAME, "Exit", new Object[] { pstmt });
    return pstmt;
  }
  
  /**
	 * Gets the PreparedStatement that is used to retrieve the EvaluationRules
	 * for the specified StorageLocations.
	 */
  protected PreparedStatement getRetrieveEvaluationRuleQuery(Connection conn, ArrayList skeyList) throws SQLException {
    String METHOD_NAME = "getRetrieveEvaluationRuleQuery";
    if(log.isTracing(1024L))
    	log.entry(this, METHOD_NAME, "Entry", new Object[] { conn, skeyList });

    if(log.isTracing(512L))
    	log.debug(this, METHOD_NAME, "Build a PreparedStatement for this query: " + RETRIEVE_EVALUATION_RULE_QUERY);
    PreparedStatement pstmt = prepareStatement(conn, RETRIEVE_EVALUATION_RULE_QUERY);
    // monitorname = ? AND slocname >= ? AND slocname <= ?
    StorageLocationKey firstSloc = (StorageLocationKey)skeyList.get(0);
    // As with the assignment lookup, an empty list throws IndexOutOfBoundsException at get(0), and
    // the monitor name comes from the first key only.
    StorageLocationKey lastSloc = (StorageLocationKey)skeyList.get(skeyList.size()-1);
    String monitorName = firstSloc.monitorName;
    String firstSlocName = firstSloc.slocName;
    String lastSlocName = lastSloc.slocName;
    // Binds the monitor name and the two slocName bounds in placeholder order, giving the same
    // inclusive range as the assignment lookup.
    int i = 0;
    pstmt.setString(++i,monitorName);
    pstmt.setString(++i,firstSlocName);
    pstmt.setString(++i,lastSlocName);
    if(log.isTracing(2048L))
    	log.exit(this, METHOD_NAME, "Exit", new Object[] { pstmt });
    return pstmt;
  }
  
  /**
	* Gets the BatchUpdate PreparedStatement that is used to 
	* delete EvaluationRules from the CMS.
	*/
  protected PreparedStatement getDeleteEvaluationRuleBatchQuery(Connection conn, ResultSet rs) throws SQLException
  {
    String METHOD_NAME = "getDeleteEvaluationRuleBatchQuery";  
    if(log.isTracing(1024L))
    	log.entry(this, METHOD_NAME, "Entry", new Object[] { conn, rs });

    if(log.isTracing(512L))
    	log.debug(this, METHOD_NAME, "Build a PreparedStatement for this query: " + DELETE_EVALUATION_RULE);
    // Consumes rs from its current position to the end, so a ResultSet already read through adds
    // no deletes.
    PreparedStatement pstmt = prepareStatement(conn, DELETE_EVALUATION_RULE);
    // Loop through each of the rows in the ResultSet - then add the row to the batch
    while(rs.next())
    {
      if(log.isTracing(512L))
      	log.debug(this, METHOD_NAME, "Next row of ResultSet:");
      // Copies the four lookup columns into the four placeholders of the delete one to one, so the
      // rule's keys match exactly.
      pstmt.setString(1,rs.getString(1));
      if(log.isTracing(512L))
      	log.debug(this, METHOD_NAME, "Monitor name: " + rs.getString(1));
      pstmt.setString(2,rs.getString(2));
      if(log.isTracing(512L))
      	log.debug(this, METHOD_NAME, "Sloc name: " + rs.getString(2));
      pstmt.setString(3,rs.getString(3));
      if(log.isTracing(512L))
      	log.debug(this, METHOD_NAME, "conditionrule uid: " + rs.getString(3));
      pstmt.setString(4,rs.getString(4));
      if(log.isTracing(512L))
      	log.debug(this, METHOD_NAME, "policy uid: " + rs.getString(4));
      // Each row becomes one batch entry, so executeBatch returns one update count per rule row.
      pstmt.addBatch();
    }
    if(log.isTracing(2048L))
    	log.exit(this, METHOD_NAME, "Exit", new Object[] { pstmt });
    return pstmt;
  }

  /**
   * Gets the BatchUpdate PreparedStatement that is used to 
   * delete the StorageLocations from the CMS.
   */	 
  protected PreparedStatement getDeleteStorageLocationBatchQuery(Connection conn, ArrayList skeyList) throws SQLException
  {
    String METHOD_NAME = "getDeleteStorageLocationBatchQuery";  
    if(log.isTracing(1024L))
    	log.entry(this, METHOD_NAME, "Entry", new Object[] { conn, skeyList });

    if(log.isTracing(512L))
    	log.debug(this, METHOD_NAME, "Build a PreparedStatement for this query: " + DELETE_STORAGE_LOCATION);
    // Unlike the range lookups, this deletes exactly the keys in the list, each by monitor and
    // slocName, so an empty list simply yields no entries.
    PreparedStatement pstmt = prepareStatement(conn, DELETE_STORAGE_LOCATION);
    
    StorageLocationKey skey = null;
    Iterator skeyIt;
    // Add each StorageLocationKey to the batch
    skeyIt = skeyList.iterator();
    // Parameters are reset for each key before addBatch captures them, so each entry holds that
    // key's values.
    while(skeyIt.hasNext())
    {
      skey = (StorageLocationKey)skeyIt.next();
      pstmt.setString(1,skey.monitorName);
      pstmt.setString(2,skey.slocName);
      pstmt.addBatch();
    }
    
    if(log.isTracing(2048L))
    	log.exit(this, METHOD_NAME, "Exit", new Object[] { pstmt });
    return pstmt;
  }

  /**
   * Gets the BatchUpdate PreparedStatement that is used to 
   * delete the Monitor from the CMS.
   */	 
  protected PreparedStatement getDeleteMonitorBatchQuery(Connection conn, String monitorName) throws SQLException
  {
    String METHOD_NAME = "getDeleteMonitorBatchQuery";  
    if(log.isTracing(1024L))
    	log.entry(this, METHOD_NAME, "Entry", new Object[] { conn, monitorName });

    if(log.isTracing(512L))
    	log.debug(this, METHOD_NAME, "Build a PreparedStatement for this query: " + DELETE_MONITOR);
    PreparedStatement pstmt = prepareStatement(conn, DELETE_MONITOR);
    // Add the Monitorname to the batch
    pstmt.setString(1,monitorName);
    // Makes a batch of exactly one entry, so executeBatch on it returns a single update count.
    pstmt.addBatch();
    if(log.isTracing(2048L))
    	log.exit(this, METHOD_NAME, "Exit", new Object[] { pstmt });
    return pstmt;
  }
}
