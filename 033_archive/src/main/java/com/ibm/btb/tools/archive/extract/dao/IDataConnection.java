/*
 * Defines how to open a JDBC connection from a URL, user, password and driver class name.
 */
package com.ibm.btb.tools.archive.extract.dao;

import java.sql.Connection;
import java.sql.SQLException;

public interface IDataConnection {
	public Connection getDatabaseConnection(
		String dbURL, 
		String DBUser,
		String DBPassword,
		String DBConnClass)		
		throws ClassNotFoundException, SQLException; 
}
