package com.ibm.btb.tools.archive.extract.rename;

import com.ibm.btb.tools.archive.common.ArchiveException;
import com.ibm.btb.tools.archive.extract.common.ExtractToolConstants;
import com.ibm.btb.tools.utils.log.IToolsLTWrapper;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Chooses the database-specific rename implementation from the connection's metadata.
 */
public class RenameAndCreateFactory {
	private static final String CR = "Licensed Materials - Property of Northwind 5724-C07 "
			+ "(c) Copyright Northwind Software  2003, 2004 All Rights Reserved US Government Users "
			+ "Restricted Rights - Use, duplication or disclosure restricted by GSA "
			+ "ADP Schedule Contract with Northwind Software. ";

	private static final String BI = "$Revision: @(#)40 1.9 pm/code/archive/src/com/ibm/btb/tools/archive/extract/rename/RenameAndCreateFactory.java, ARCHIVE, pm_1.2.3, 051018d 04/03/24 19:00:57 $";

	private static IToolsLTWrapper log = ExtractToolConstants.ltWrapper;

	/**
	 * The Factory method that can be used to create different types of
	 * RenameAndCreate implementations. Depending on the database used, specific
	 * class implementations for performing rename operations will be
	 * instantiated
	 * 
	 * @param conn
	 *            The JDBC connection
	 * @param inpcmdFileName
	 * @param newTableName
	 * @param indexName
	 * @return An implementation of the {@link IRenameAndCreate}. Specific
	 *         implementation for doing rename operations are instantiated based
	 *         on input Database prod name and version
	 * @throws ArchiveException
	 */
	public static IRenameAndCreate getInstance(Connection conn,
			String inpcmdFileName, String newTableName, String indexName)
			throws ArchiveException {

		String methodName = "getInstance";

		String DBproductName = null;
		int majorVersion = -1;
		try {
			// Both values come from the driver metadata; the version checked below is the driver's
			// major version, not the server's.
			DBproductName = conn.getMetaData().getDatabaseProductName();
			majorVersion = conn.getMetaData().getDriverMajorVersion();
		} catch (SQLException e) {
			log.fatal(RenameAndCreateFactory.class, methodName,
					"UNEXPECTED_EXCEPTION_HAPPENED", null, e);
			throw new ArchiveException(e,
					"UNEXPECTED_EXCEPTION_HAPPENED", null);
		}

		if (log.isTracing())
			log.debug(RenameAndCreateFactory.class, methodName,
					"Product Name " + DBproductName);

		// Only Oracle and DB2 products are supported
		if (DBproductName.equals("Oracle")) {
			return new OracleRenameAndCreate(conn, inpcmdFileName,
					newTableName, indexName);
		} else if (DBproductName.startsWith("DB2")) {
			// Version 8 gets its own class; 7 and every other version, including newer ones, fall
			// back to the DB2 version 7 behaviour.
			switch (majorVersion) {
			case 8:
				return new DB28RenameAndCreate(conn, inpcmdFileName,
						newTableName, indexName);
			case 7:
			default:
				return new DB27RenameAndCreate(conn, inpcmdFileName,
						newTableName, indexName);
			}
		} else {
			throw new ArchiveException("UNSUPPORTED_DATABASE",
					new Object[] { DBproductName });
		}
	}

	private RenameAndCreateFactory() {
	}
}
