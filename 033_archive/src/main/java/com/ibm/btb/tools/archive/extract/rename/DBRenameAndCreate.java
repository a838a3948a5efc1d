/*
 * Builds and runs SQL statements over the inherited dataConnection to swap out the accessrecord
 * table. It can rename the table, create a replacement, or repoint the accessrecord view at
 * another base table, and it can drop, create or rename the fixed primary-key constraint and
 * index. Each statement is assembled from public static string fragments that a dialect subclass
 * reassigns, so a reassignment is seen by every instance. Catalog checks (doesTableExist,
 * getIndexesFromDB, retrieveViewBaseTable) let a caller choose which steps are needed. When
 * tracing, tic/toc time each step into the debug log.
 */
package com.ibm.btb.tools.archive.extract.rename;

import com.ibm.btb.tools.archive.common.ArchiveException;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.StringTokenizer;
import java.util.Vector;

/**
* Handles the renaming of the accessrecord table and the creation of
* its dependent indexes and related objects
  */
  public abstract class DBRenameAndCreate extends RenameAndCreate {
  /**
   * Queries
   */
  public static String GETINDEXQUERY = "SELECT indname FROM syscat.indexes WHERE tabname=?";
  /**
   * These fragments are not final; OracleRenameAndCreate overwrites several of them in its static
   * block and constructor, which changes the SQL built by every instance from then on.
   */
  public static String RENAMETABLE = "RENAME TABLE ";
  public static String RENAMEINDEX = "RENAME INDEX ";
  /**
   * In this base form a constraint is renamed with the same statement used for an index, applied
   * to the constraint's name.
   */
  public static String RENAMECONSTRAINT = "RENAME INDEX ";
  public static String INDEX_TO = " TO ";
  public static String CONSTRAINT_TO = " TO ";
  public static String TABLE_TO = " TO ";
  public static String ON = " ON ";
  public static String PK = "PK";
  /**
   * Takes an exclusive lock on ACCESSRECORD so other transactions cannot use the table while it is
   * held.
   */
  public static String LOCKTABLE = "LOCK TABLE ACCESSRECORD IN EXCLUSIVE MODE ";
  
  
  public static String ALTERTABLE = "ALTER TABLE ";
  public static String DROPCONSTRAINT = " DROP CONSTRAINT ";
  public static String DROPINDEX = " DROP INDEX ";
  public static String ADDCONSTRAINT = " ADD CONSTRAINT ";
  public static String CREATEINDEX = "CREATE INDEX ";
  
  /**
   * In this base form, the table passed to createLikeAccessRecordTable is the model, and a new
   * table named accessrecord is created like it.
   */
  public static String CREATELIKETABLE = "CREATE TABLE accessrecord LIKE ";
  public static String SWITCHVIEW = "CREATE OR REPLACE VIEW accessrecord AS SELECT * FROM ";
  /**
   * Appended after createLikeOptions; Oracle sets it to a query clause that copies the columns of
   * accessrecord but no rows.
   */
  public static String POSTCREATELIKETABLE = "";
  /**
   * Primary key definition on AIDPK, used together with a constraint name built from the table
   * name plus PK.
   */
  public static String FIXED_CONSTRAINT = " PRIMARY KEY (AIDPK)";
  public static String FIXED_CONSTRAINT_NAME = "ACCESSRECORDPK";
  public static String FIXED_INDEX_NAME = "ACCRECINDEX1";
  /**
   * Reads the stored definition text of the ACCESSRECORD view; retrieveViewBaseTable takes the
   * base table from the end of that text.
   */
  public static String VIEW_TABLES = "SELECT text FROM dba_views WHERE view_name='ACCESSRECORD'";
  /**
   * Per-instance copy of the view query, so the owner filter added in the constructor does not
   * change VIEW_TABLES.
   */
  private String viewTablesQuery = VIEW_TABLES;
  
  /**
   * Constructor
   */
  public DBRenameAndCreate(Connection conn, String inpcmdFileName, String newTableName, String indexNameFromDB) {
    super(conn, inpcmdFileName, newTableName, indexNameFromDB);
    // If the user name cannot be read, viewTablesQuery keeps the unfiltered VIEW_TABLES text and
    // only trace output records the failure.
    try {
      // The owner clause is added to this instance's copy of the query; on failure the query stays
      // without an owner filter.
      viewTablesQuery = VIEW_TABLES + " AND owner='" + conn.getMetaData().getUserName() + "'";
    } catch (SQLException e) {
      if (log.isTracing()) {
        log.debug(this, "Constructor", "The authenticated user could not be retrieved from the database metadata.");
        log.debug(this, "Constructor", "The VIEW search will not include the authenticated user.");
        log.trap("DBRenameAndCreate", "Constructor", e);
      }
    }
  }

  /**
   * GETINDEXQUERY is read at call time, so a subclass value set in a static block, such as
   * Oracle's query on ind, takes effect here.
   */
  protected String getAccessrecordIndexQuery() {
    return GETINDEXQUERY;
  }

  protected boolean needToSwitchOutTable(String tableName) throws SQLException {
    if (log.isTracing()) { log.debug(this, "needToSwitchOutTable", "Executing."); }
    // YES means the table is absent; an existing table needs no switch.
    boolean answer = !doesTableExist(tableName);
    if (log.isTracing()) { log.debug(this, "needToSwitchOutTable", "Answer:" + (answer ? "YES":"NO")); }
    return answer;
  }
  
  protected boolean needToCreateConstraintAndIndex(String tableName) throws SQLException {
    tic();
    if (log.isTracing()) { log.debug(this, "needToCreateConstraintAndIndex", "Executing."); }
    // An empty result means the table has no index at all, so both the constraint and the index
    // still have to be created.
    Vector Indexes = getIndexesFromDB(getAccessrecordIndexQuery(), tableName);
    toc("Success ->needToCreateConstraintAndIndex:");
    if (log.isTracing()) { log.debug(this, "needToCreateConstraintAndIndex", "Answer:" + (Indexes.isEmpty() ? "YES":"NO")); }
    return Indexes.isEmpty();
  }

  protected void lockAccessRecordTable() throws SQLException {
    tic();
    String sql = LOCKTABLE;
    if (log.isTracing()) { log.debug(this, "lockAccessRecordTable", "Executing:" + sql); }
    executeUpdate(sql);
    toc("Success ->lockAccessRecordTable:");
  }
  
  protected void renameAccessRecordTable(String tableName) throws SQLException {
    tic();
    // Renames the original ACCESSRECORD table to the caller's name. Both this method and
    // renameTable call tic, so the outer toc measures only from the inner tic.
    renameTable("ACCESSRECORD",tableName);
    toc("Success ->renameAccessRecordTable:");
  }
  
  protected void renameTable(String tableName,String newTableName) throws SQLException {
    tic();
    
    String sql = RENAMETABLE + tableName + TABLE_TO + newTableName;
    if (log.isTracing()) { log.debug(this, "renameTable", "Executing:" + sql); }
    executeUpdate(sql);
    toc("Success ->renameTable:");
  }

  /**
   * Base dialects report that indexes can be renamed; subclasses may override this to say
   * otherwise.
   */
  protected boolean isRenameIndexCapable() {
    return true;
  }
  
  
  protected void renameFixedConstraints(String tableName) throws SQLException {
    // For example, renamedTableName AR_OLD turns ACCESSRECORDPK into AR_OLDPK.
    renameFixedConstraints(tableName,FIXED_CONSTRAINT_NAME,renamedTableName+PK);
  }

  protected void renameFixedConstraints(String tableName,String constraintName,String newConstraintName) throws SQLException {
    tic();
    String sql = null;
    Vector fixedConstraints = new Vector();
    Vector newFixedConstraints = new Vector();
    
    fixedConstraints.add(constraintName);
    newFixedConstraints.add(newConstraintName);
    
    // The two vectors are parallel; entry i of the old names is renamed to entry i of the new
    // names.
    for (int i=0;i<fixedConstraints.size();i++) {
      sql = RENAMECONSTRAINT + fixedConstraints.get(i) + CONSTRAINT_TO
      + newFixedConstraints.get(i);
      if (log.isTracing()) { log.debug(this, "renameFixedConstraints", "Executing:" + sql); }
      executeUpdate(sql);
    }
    toc("Success ->renameFixedConstraints:");
  }

  protected void renameFixedIndexes(String tableName) throws SQLException {
    // Renames ACCRECINDEX1 to the inherited newIndexName.
    renameFixedIndexes(tableName,FIXED_INDEX_NAME,newIndexName);
  }

  protected void renameFixedIndexes(String tableName, String indexName, String nextIndexName) throws SQLException {
    tic();
    String sql = null;
    Vector fixedIndexes = new Vector();
    Vector newFixedIndexes = new Vector();
    
    fixedIndexes.add(indexName);
    newFixedIndexes.add(nextIndexName);
    
    for (int i=0;i<fixedIndexes.size();i++) {
      sql = RENAMEINDEX + fixedIndexes.get(i) + INDEX_TO
      + newFixedIndexes.get(i);
      if (log.isTracing()) { log.debug(this, "renameFixedIndexes", "Executing:" + sql); }
      executeUpdate(sql);
    }
    toc("Success ->renameFixedIndexes:");
  }
  
  protected void dropConstraints(String tableName, Vector constraintList) throws SQLException {
    tic(); 
    String sql = null;
    for (int i=0;i<constraintList.size();i++) {
      // One statement per name, e.g. ALTER TABLE T DROP CONSTRAINT C; if one fails, the
      // SQLException stops the loop and later names are not dropped.
      sql = ALTERTABLE + tableName + DROPCONSTRAINT
      + constraintList.get(i);
      
      if (log.isTracing()) { log.debug(this, "dropConstraints", "Executing:" + sql); }
      executeUpdate(sql);
    }
    toc("Success ->dropConstraints:");
  }
  
  protected void dropFixedConstraints(String tableName,boolean original) throws SQLException {
    tic();
    // original selects the name the constraint had before the rename, ACCESSRECORDPK; otherwise
    // the renamed form renamedTableName+PK is used.
    String constraintName = (original ? FIXED_CONSTRAINT_NAME : renamedTableName+PK);
    Vector fixedConstraints = new Vector();
    
    fixedConstraints.add(constraintName);
    dropConstraints(tableName,fixedConstraints);
    toc("Success ->dropFixedConstraints:");
  }
  
  
  protected void dropIndexes(Vector indexList) throws SQLException {
    tic(); 
    String sql = null;
    for (int i=0;i<indexList.size();i++) {
      // The index name alone is given, with no table, so it must identify the index on its own.
      sql = DROPINDEX + indexList.get(i);
      
      if (log.isTracing()) { log.debug(this, "dropIndexes", "Executing:" + sql); }
      executeUpdate(sql);
    }
    toc("Success ->dropIndexes:");
  }
  
  protected void dropFixedIndexes(boolean original) throws SQLException {
    tic();
    Vector fixedIndexes = new Vector();
    // original selects ACCRECINDEX1; otherwise the new name in newIndexName is used.
    String indexName = (original ? FIXED_INDEX_NAME : newIndexName);
    
    fixedIndexes.add(indexName);
    dropIndexes(fixedIndexes);
    toc("Success ->dropFixedIndexes:");
  }

  
  protected void createConstraints(String tableName, Vector constraintList, Vector definitionList) throws SQLException {
    tic(); 
    String sql = null;
    for (int i=0;i<constraintList.size();i++) {
      // definitionList must have at least as many entries as constraintList, or get(i) throws
      // ArrayIndexOutOfBoundsException.
      sql = ALTERTABLE + tableName + ADDCONSTRAINT
      + constraintList.get(i) + " " + definitionList.get(i);
      
      if (log.isTracing()) { log.debug(this, "createConstraints", "Executing:" + sql); }
      executeUpdate(sql);
    }
    toc("Success ->createConstraints:");
  }
  
  protected void createFixedConstraints(String tableName) throws SQLException {
    tic();
    Vector fixedConstraints = new Vector();
    Vector fixedConstraintDefs = new Vector();
    // For table ACCESSRECORD2 this builds ALTER TABLE ACCESSRECORD2 ADD CONSTRAINT ACCESSRECORD2PK
    // PRIMARY KEY (AIDPK).
    fixedConstraints.add(tableName+PK);
    fixedConstraintDefs.add(FIXED_CONSTRAINT);
    
    createConstraints(tableName,fixedConstraints,fixedConstraintDefs);
    toc("Success ->createFixedConstraints:");
  }
  
  protected void createConstraint(String tableName,String constraintName,String constraintDef) throws SQLException {
    tic();
    Vector fixedConstraints = new Vector();
    Vector fixedConstraintDefs = new Vector();
    fixedConstraints.add(constraintName);
    fixedConstraintDefs.add(constraintDef);
    
    createConstraints(tableName,fixedConstraints,fixedConstraintDefs);
    toc("Success ->createConstraint:");
  }
  
  protected void createIndexes(String tableName, Vector indexList, Vector definitionList) throws SQLException {
    tic(); 
    String sql = null;
    for (int i=0;i<indexList.size();i++) {
      // Builds CREATE INDEX name ON table definition; the definition must start with the column
      // list, since only a space separates it from the table.
      sql = CREATEINDEX + indexList.get(i) + ON + tableName + " "
      + definitionList.get(i);
      if (log.isTracing()) { log.debug(this, "createIndexes", "Executing:" + sql); }
      executeUpdate(sql);
    }
    toc("Success ->createIndexes:");
  }
  
  protected void createFixedIndexes(String tableName,boolean original) throws SQLException {
    tic();
    Vector fixedIndexes = new Vector();
    Vector fixedIndexDefs = new Vector();
    
    String indexName = (original ? FIXED_INDEX_NAME : newIndexName);
    
    fixedIndexes.add(indexName);
    // FIXED_INDEX is inherited; Oracle code passes it as the column list of the fixed index.
    fixedIndexDefs.add(FIXED_INDEX);
    
    createIndexes(tableName, fixedIndexes, fixedIndexDefs);
    toc("Success ->createFixedIndexes:");
  }
  
  protected void createIndex(String tableName, String indexName, String indexDef) throws SQLException {
    tic();
    Vector fixedIndexes = new Vector();
    Vector fixedIndexDefs = new Vector();
    fixedIndexes.add(indexName);
    fixedIndexDefs.add(indexDef);
    
    createIndexes(tableName, fixedIndexes, fixedIndexDefs);
    toc("Success ->createIndex:");
  }

  protected void createLikeAccessRecordTable(String tableName) throws SQLException {
    tic();
    // Oracle's fragments reverse the roles: CREATE TABLE t options AS SELECT * FROM accessrecord
    // WHERE 0=1 creates t empty with accessrecord's columns.
    String sql = CREATELIKETABLE + tableName + " " + createLikeOptions + POSTCREATELIKETABLE;
    if (log.isTracing()) { log.debug(this, "createLikeAccessRecordTable", "Executing:" + sql); }
    executeUpdate(sql);
    toc("Success ->createLikeAccessRecordTable:");
  }
  
  protected String retrieveViewBaseTable() throws SQLException, ArchiveException {
    tic();
    String baseTableName = null;
    
    String sql = viewTablesQuery;
    if (log.isTracing()) { log.debug(this, "retrieveViewBaseTable", "Executing:" + sql); }
    baseTableName = executeQuery(sql);
    // No row for the view means no base table can be found, so the failure is logged as fatal and
    // an ArchiveException stops the caller.
    if (baseTableName == null) {
      log.fatal(this, "retrieveViewBaseTable", "UNEXPECTED_EXCEPTION_HAPPENED", null, new Exception());
      throw new ArchiveException(new Exception(), null, null, null, 0);
    } else {
      // the base table is the last token of the view text
      StringTokenizer tokenizer = new StringTokenizer(baseTableName);
      // Splits on whitespace and keeps the last token; for a view text of SELECT * FROM
      // ACCESSRECORD1 the result is ACCESSRECORD1.
      while (tokenizer.hasMoreTokens()) {
        baseTableName = tokenizer.nextToken();
      }
    }
    
    if (log.isTracing()) { log.debug(this, "retrieveViewBaseTable", "Answer:" + baseTableName); }
    toc("Success ->retrieveViewBaseTable:");
    return baseTableName;
  }
  
  protected void switchView(String tableName) throws SQLException {
    tic();
    // Replacing the view in one statement repoints every reader of accessrecord to tableName
    // without renaming any table.
    String sql = SWITCHVIEW + tableName;
    if (log.isTracing()) { log.debug(this, "switchView", "Executing:" + sql); }
    executeUpdate(sql);
    toc("Success ->switchView:");
  }
  
  
  public void tic() {
    // A single field shared by all timed methods, so nested tic calls overwrite the start of the
    // outer measurement.
    timeStart = System.currentTimeMillis();
  }

  public void toc(String message) {
    long timeDiff = (System.currentTimeMillis()-timeStart);
    // Seconds use integer division, so 1500 ms is reported as 1 second.
    if (log.isTracing()) { log.debug(this, "toc", message + " " + timeDiff + " MilliSeconds " + (timeDiff/1000) + " Seconds "); }
  }
  
  private long timeStart = 0;
  
  /**
   * Executes an SQL update statement
   */
  protected void executeUpdate(String sql) throws SQLException {
    Statement stmt = null;
    try {
      stmt = dataConnection.createStatement();
      stmt.executeUpdate(sql);
    } finally {
      // Closed in finally so the Statement is released even when executeUpdate throws; the
      // SQLException still reaches the caller.
      if (stmt != null) stmt.close();
    }
  }
  
  /** 
   * Executes an sql query and returns its first value
  */
  protected String executeQuery(String sql) throws SQLException {
    Statement stmt = null;
    String result = null;
    try {
      stmt = dataConnection.createStatement(); 
      ResultSet rset = stmt.executeQuery(sql);
      // Only the first column of the first row is read; no rows, or SQL NULL in that column, gives
      // null. Closing the Statement also closes this ResultSet.
      if (rset.next()) result = rset.getString(1);
    } finally {
      if (stmt != null) stmt.close();
    }
    return result;
  }

  /**
   * This method will determine whether the given table exists
   * or not.  It searches the database catalog for the table in the
   * schemas matching the connected user name.
   * 
   * @param inputTableName name of table to check
   * @return if table exists
   */
  protected boolean doesTableExist(String inputTableName) throws SQLException {
    String methodName = "doesTableExist";
    if (log.isTracing()) { log.entry(this, methodName, new Object[] { "Checking Table:" +inputTableName}); }
    boolean tableExists = false;
    
    DatabaseMetaData mdata = dataConnection.getMetaData();
    String tName;
    String schemaName = mdata.getUserName();
    // The trailing % makes the schema a pattern, so user arch matches schemas ARCH and ARCHIVE
    // alike.
    schemaName = schemaName.toUpperCase() + "%";
    
    ResultSet set = null;
    try {       
      // The table name is also a catalog pattern, where _ and % act as wildcards; the exact
      // comparison below keeps only a real name match.
      set = mdata.getTables(null, schemaName, inputTableName, new String[]{"TABLE"});
      
      while (set.next()) {
        tName = set.getString("TABLE_NAME");
        if (log.isTracing()) { log.debug(this, methodName, "Table name obtained from the database : " + tName); }
        // Trimmed and case-insensitive, so a catalog name in a different case still counts; the
        // loop reads every row even after a match.
        if( tName.trim().equalsIgnoreCase(inputTableName.trim()) ) {
          tableExists = true;
        }
      }
      
    } finally  {
      if (set != null) {
        set.close();
      }
    }

    if (log.isTracing()) { log.exit(this, methodName, new Boolean(tableExists)); }      
    return tableExists;
  }

  

  
  
}
