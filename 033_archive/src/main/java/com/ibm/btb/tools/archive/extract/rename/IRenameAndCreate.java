package com.ibm.btb.tools.archive.extract.rename;

import com.ibm.btb.tools.archive.common.ArchiveException;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Interface definition for renaming the accessrecord table
 * and creating its dependent indexes and related objects
 */
public interface IRenameAndCreate {
  
  /**
   * Renames the accessrecord table and creates the replacement
   * table with its constraints and indexes.
   */
  public void renameAndCreate() throws ArchiveException, SQLException;
  
  /*
   * Drops the renamed table using the given connection
   */
  public void dropRenamedTable(Connection dataConnection) throws SQLException;
}
