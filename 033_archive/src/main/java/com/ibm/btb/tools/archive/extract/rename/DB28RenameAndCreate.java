package com.ibm.btb.tools.archive.extract.rename;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * 
 * DB28 specific implementation of the RenameAndCreate
 *
 */
public class DB28RenameAndCreate extends DBRenameAndCreate {

	/**
	 * @param conn
	 * @param inpcmdFileName
	 * @param newTableName
	 * @param indexNameFromDB
	 */
	public DB28RenameAndCreate(Connection conn, String inpcmdFileName, String newTableName, String indexNameFromDB) {
		// All setup, including reading the command file, happens in the superclass constructor.
		super(conn, inpcmdFileName, newTableName, indexNameFromDB);
	}
	
	/**
	 * Override this method to do nothing
	 */
	protected void lockAccessRecordTable() throws SQLException {
		//do nothing
	}

}
