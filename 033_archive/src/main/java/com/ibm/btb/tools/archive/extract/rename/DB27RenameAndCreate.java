package com.ibm.btb.tools.archive.extract.rename;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * 
 * DB27 specific implementation of the RenameAndCreate
 *
 */
public class DB27RenameAndCreate extends DBRenameAndCreate {

	/**
	 * @param conn
	 * @param inpcmdFileName
	 * @param newTableName
	 * @param indexName
	 */
	public DB27RenameAndCreate(Connection conn, String inpcmdFileName, String newTableName, String indexName) {
		// All setup, including reading the command file, happens in the superclass constructor.
		super(conn, inpcmdFileName, newTableName, indexName);
	}

	
	/**
	 * @return false, indexes cannot be renamed
	 */
	protected boolean isRenameIndexCapable() {
		// Returns false because indexes cannot be renamed in this implementation.
		return false;
	}

	/**
	 * Override this method to do nothing
	 */
	protected void lockAccessRecordTable() throws SQLException {
		//do nothing
	
	}
}
