package com.ibm.btb.tools.archive.extract.rename;

import com.ibm.btb.tools.archive.common.ArchiveException;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Vector;

public class OracleRenameAndCreate extends DBRenameAndCreate {
  
  public static final String AR1 = "ACCESSRECORD1";
  public static final String AR2 = "ACCESSRECORD2";
  public static final String ARPK1 = "ACCESSRECORDPK1";
  public static final String ARPK2 = "ACCESSRECORDPK2";
  public static final String ARI1 = "ACCRECINDEX1";
  public static final String ARI2 = "ACCRECINDEX2";
 
  static {
    // These assignments change the shared static fields, so once this class is loaded the base
    // class also uses the Oracle query and index definition.
    GETINDEXQUERY = "SELECT index_name FROM ind WHERE table_name=?";
    DEFAULT_FIXED_INDEX = " (CONFCHECKTIMESTAMP ASC, STORAGEKEYVALUE ASC, SLOCPK ASC)";
  }
  
  /**
   * Constructor
   */
  public OracleRenameAndCreate(Connection conn, String inpcmdFileName, String newTableName, String indexNameFromDB) {
    super(conn, inpcmdFileName, newTableName, indexNameFromDB);
    
    // The statement parts are reset on every construction, replacing the shared static values with
    // the Oracle forms of the statements.
    RENAMEINDEX = "ALTER INDEX ";
    RENAMETABLE = "RENAME ";
    INDEX_TO = " RENAME TO ";
    ON = " ON ";
    ALTERTABLE = "ALTER TABLE ";
    ADDCONSTRAINT = " ADD CONSTRAINT ";
    CREATEINDEX = "CREATE INDEX ";
    CREATELIKETABLE = "CREATE TABLE ";
    POSTCREATELIKETABLE = " AS SELECT * FROM accessrecord WHERE 0=1";
    RENAMECONSTRAINT = " RENAME CONSTRAINT ";
  }
  
  /**
   * In Oracle the accessrecord view is switched between two tables
   * instead of renaming the table directly.
   * --------------------------------------------------------------------
   * Details:
   * 
   * 1.  Retrieve the table the accessrecord view currently selects from
   * 2.  Isolate the table name we are switching from
   * 3.  If renamed table doesn't exist
   * 3.1 If the other access record table doesn't exist
   *       create like access record table
   *       add constraint to avoid duplicates of aid
   *       create fixed index
   *       switch view
   *       rename old table
   *       rename old constraint
   *       rename old index
   *       **Expensive Operation**
   * 3.2 If the other access record table exists
   *       if constraint doesn't exist, add it
   *       if index doesn't exist, create it
   *       rename the other table
   *     **Less Expensive Operation**
   * 4.  Renamed table exists
   *       if constraint exists
   *         rename constraint
   *       else if constraint with expected name doesn't exist
   *         add constraint to avoid duplicates of aid
   *       same for the fixed index
   *     **Less Expensive Operation**
   * 
   */
  
  // From IRenameAndCreate
  public void renameAndCreate() throws ArchiveException, SQLException {
    // determine what table we are switching
    String baseTableName = retrieveViewBaseTable();
    // Any base table name other than ACCESSRECORD1 is treated as the second table, so the other
    // table is always one of the two fixed names.
    String otherTableName = (baseTableName.equalsIgnoreCase(AR1) ? AR2 : AR1);
    
    if (!doesTableExist(renamedTableName)) {
      if (!doesTableExist(otherTableName)) { // Create, switch and rename
        createLikeAccessRecordTable(otherTableName);
        String constraintName = (otherTableName.equals(AR2) ? ARPK2 : ARPK1);
        createConstraint(otherTableName, constraintName, FIXED_CONSTRAINT);
        String indexName = (otherTableName.equals(AR2) ? ARI2 : ARI1);  
        createIndex(otherTableName, indexName, FIXED_INDEX);
        // The view is switched to the freshly built table before the old base table is renamed, so
        // accessrecord keeps resolving to an existing table the whole time.
        switchView(otherTableName);
        renameTable(baseTableName, renamedTableName);
        String baseConstraintName = (otherTableName.equals(AR2) ? ARPK1 : ARPK2);
        renameFixedConstraints(renamedTableName, baseConstraintName, (renamedTableName+PK));
        String baseIndexName = (otherTableName.equals(AR2) ? ARI1 : ARI2);
        renameFixedIndexes(renamedTableName, baseIndexName, newIndexName);
      } else { // Only Definition Fix and Table Rename
        Vector indexes = getIndexesFromDB(GETINDEXQUERY, otherTableName);
        String constraintName = (otherTableName.equals(AR2) ? ARPK2 : ARPK1);
        // The constraint presence is checked in the index list because the primary key constraint
        // is carried by an index of the same name.
        if (!indexes.contains(constraintName)) {
          createConstraint(otherTableName, constraintName, FIXED_CONSTRAINT);
        }
        String indexName = (otherTableName.equals(AR2) ? ARI2 : ARI1); 
        if (!indexes.contains(indexName)) {
          createIndex(otherTableName, indexName, FIXED_INDEX);
        }
        renameTable(otherTableName, renamedTableName);
      }
    } else { // Only Definition Fix
     Vector indexes = getIndexesFromDB(GETINDEXQUERY, renamedTableName);
      String constraintName = (otherTableName.equals(AR2) ? ARPK2 : ARPK1);
      // A constraint with the two-table name is renamed to the renamed-table form, and a new one
      // is only added when neither name is present.
      if (indexes.contains(constraintName)) {
        renameFixedConstraints(renamedTableName, constraintName, (renamedTableName+PK));
      } else if (!indexes.contains(renamedTableName+PK)) {
        createFixedConstraints(renamedTableName);
      }
      String indexName = (otherTableName.equals(AR2) ? ARI2 : ARI1);  
      if (indexes.contains(indexName)) {
        renameFixedIndexes(renamedTableName, indexName, newIndexName);
      } else if (!indexes.contains(newIndexName)) {
        createFixedIndexes(renamedTableName, false);
      }
    }
  }
  
  protected void renameFixedConstraints(String tableName,String constraintName,String newConstraintName) throws SQLException {
    tic();
    String sql = null;
    Vector fixedConstraints = new Vector();
    Vector newFixedConstraints = new Vector();
    
    fixedConstraints.add(constraintName);
    newFixedConstraints.add(newConstraintName);
    
    for (int i=0;i<fixedConstraints.size();i++) {
      sql = ALTERTABLE + tableName + RENAMECONSTRAINT + fixedConstraints.get(i) + CONSTRAINT_TO
      + newFixedConstraints.get(i);
      if (log.isTracing()) { log.debug(this, "renameFixedConstraints", "Executing:" + sql); }
      executeUpdate(sql);
      // also rename the index that carries the constraint's name
      sql = RENAMEINDEX + fixedConstraints.get(i) + INDEX_TO
      + newFixedConstraints.get(i);
      if (log.isTracing()) { log.debug(this, "renameFixedConstraints", "Executing:" + sql); }
      executeUpdate(sql);
    }
    toc("Success ->renameFixedConstraints:");
  }

}
