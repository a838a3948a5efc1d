/*
 * Hands out JDBC connections cached in a static map, one per combination of key name, URL and
 * user. getInstance rejects calls where any argument other than typeOfDB is null. On a cache miss
 * it opens a connection through StandardDatabaseConnection and stores it. The private constructor
 * leaves getInstance as the only way in.
 */
package com.ibm.btb.tools.archive.extract.dao;

import com.ibm.btb.tools.archive.extract.common.ExtractToolConstants;
import com.ibm.btb.tools.utils.log.IToolsLTWrapper;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;

public class DatabaseConnectionFactory {
	

    private static final String CR =
        "Licensed Materials - Property of Sample Vendor "
			+ "5724-C07 "
			+ "(c) Copyright Sample Vendor Ltd.  2003, 2004 "
		+ "All Rights Reserved "
		+ "US Government Users Restricted Rights - Use, duplication or "
		+ "disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Ltd. ";

   private static final String BI =
        "$Revision: @(#)29 1.11 pm/code/archive/src/com/ibm/btb/tools/archive/extract/dao/DatabaseConnectionFactory.java, ARCHIVE, pm_1.2.3, 051018d 04/01/28 10:27:43 $";

	/**
	 * Entries are only ever added here, so each key keeps its first connection.
	 */
	private static HashMap mapsOfConnections = new HashMap(); 
	private static final IToolsLTWrapper log = ExtractToolConstants.ltWrapper;
	private static final String className = 
		DatabaseConnectionFactory.class.getName(); 

	/**
	 * Synchronized on the class, so the lookup and the put below happen atomically and two threads
	 * with one key cannot both open a connection.
	 */
	public synchronized static Connection 	getInstance(String keyName, String dbURL, 
		String DBUser, String DBPassword, String DBConnClass, 
		String typeOfDB) 
		throws SQLException, ClassNotFoundException {
        
        String methodName = "getInstance"; 
        
        if (log.isTracing()) {
            // The password is masked in the traced arguments.
            Object[]  argArray = new Object[] {keyName, dbURL, 
                DBUser, "**removed**", DBConnClass, typeOfDB}; 
            log.entry(className, 
				methodName,
                "Entering getInstance(String,String, String, String,String,String)",
                argArray);
        }
		// The key joins key name, URL and user with no separator, e.g. k, jdbc:x and u give
		// kjdbc:xu. Password, driver class and typeOfDB are left out, so calls differing only in
		// those share a connection.
		StringBuffer sbuff = new StringBuffer(); 
		sbuff.append(keyName); 
		sbuff.append(dbURL); 
		sbuff.append(DBUser); 
        if ((keyName == null) || (dbURL == null) || 
            (DBUser == null) || (DBConnClass == null) ||
            (DBPassword == null))      {
            // The message shows null arguments as the text null and marks a missing password, but
            // never contains the password itself.
            if(DBPassword == null) {
                sbuff.append("NULL_STRING");
            }
            sbuff.append(DBConnClass);
            IllegalArgumentException exception = 
                new IllegalArgumentException(sbuff.toString());
            throw exception;
        }
        
		String keyStr = sbuff.toString(); 
				
		Connection item = (Connection) mapsOfConnections.get(keyStr); 
		if (item == null) {
            if (log.isTracing()) {
                log.debug(className, methodName, "Obtaining New connection");
            }
            IDataConnection conn = new StandardDatabaseConnection();
			item = conn.getDatabaseConnection(dbURL, DBUser, DBPassword, DBConnClass); 
			mapsOfConnections.put(keyStr, item); 
		}
		else {
            if (log.isTracing()) {
                log.debug(className, methodName, "Obtaining existing connection");
            }
		}
        if (log.isTracing()) {
            log.exit(className, methodName, new Object[] { item });
        }
        return item;
	}
    
    private DatabaseConnectionFactory() {}

}
