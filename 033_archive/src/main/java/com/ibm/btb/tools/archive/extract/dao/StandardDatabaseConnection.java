/*
 * Opens a JDBC connection for the extract tool: it loads the named driver class, then asks
 * DriverManager for a connection with the given URL and credentials, tracing entry and exit only
 * when tracing is enabled.
 */
package com.ibm.btb.tools.archive.extract.dao;

import com.ibm.btb.tools.archive.extract.common.ExtractToolConstants;
import com.ibm.btb.tools.utils.log.IToolsLTWrapper;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class StandardDatabaseConnection implements IDataConnection {
    
    private static final String CR =
            "Licensed Materials - Property of Acme 5724-C07 (c) Copyright Acme Corp.  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp. ";
    
    private static final String BI =
            "$Revision: @(#)32 1.7 pm/code/archive/src/com/ibm/btb/tools/archive/extract/dao/StandardDatabaseConnection.java, ARCHIVE, pm_1.2.3, 051018d 04/01/28 10:30:06 $";
    
    private static final IToolsLTWrapper log = ExtractToolConstants.ltWrapper;
    
    
    public Connection getDatabaseConnection(String dbURL, String dbUser,
            String dbPassword, String dbConnClass) throws ClassNotFoundException,
            SQLException {
        
        String methodName = "getDatabaseConnection";
        
        if (log.isTracing()) {
            // The password is replaced by a placeholder so the real value never reaches the trace
            // log.
            Object[] argArray = { dbURL, dbUser, "**removed**", dbConnClass };
            log.entry(this, methodName,
                    "Entering getDatabaseConnection(String, String, String,String)",
                    argArray);
        }
        
        // Loading the class lets a driver that registers itself in its static initializer become
        // known to DriverManager; an unknown class name throws ClassNotFoundException.
        Class.forName(dbConnClass);
        // A refused or failed connection propagates as SQLException, and the caller owns and must
        // close the returned connection.
        Connection c = DriverManager.getConnection(dbURL, dbUser, dbPassword);
        
        if (log.isTracing()) {
            Object[] retArray = { c };
            log.exit(this, methodName,
                    "Exiting getDatabaseConnection(String, String, String,String)",
                    retArray);
        }
        
        return c;
    }
}
