package com.ibm.btb.report.server.utils;

import com.ibm.btb.utils.HomeIntfCache;
import com.ibm.btb.utils.LogTraceWrapper;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 *
 * Base class which specifies how to obtain a reference to the
 * data source for the runtime reference database (which holds
 * audited information in the context of the reporting system).
 */
public abstract class ReportBaseHelper
{

    // The main log/trace instance for this component
    public static final LogTraceWrapper log = new LogTraceWrapper("RPT_SERVER");

    // The DataSource referring to the database on which all the
    // preparation functions will be executed
    private DataSource dataSource;

    /**
     * Used as the class name in trace entries.
     */
    private static String CLASS_NAME = "ReportBaseHelper";

    // Pertains to a connection problem.
    // If set true, the next lookup will clear the JNDI cache
    // in HomeIntfCache.
    private static boolean refresh = false;

    /**
     * Gets the DataSource for the reference database.
     * If a previous connection returned a SQLException, the JNDI cache
     * is cleared before the lookup.
     */
    public DataSource getDataSource()
    throws NamingException
    {
        String METHOD_NAME = "getDataSource";

        if(log.isTracing())
        {
            log.entry(CLASS_NAME, METHOD_NAME, new Object[0]);
        }

        // Obtain the JNDI lookup cache
        HomeIntfCache cache = HomeIntfCache.getInstance();
        // Set after a failed connection or prepare, so the next lookup clears the cached JNDI
        // entries instead of returning the same stale DataSource.
        if(refresh) {
            if(log.isTracing()) { log.debug(CLASS_NAME, METHOD_NAME, "Clearing the JNDI cache"); }
            cache.clear();
            // Reset before the lookup, so one failure triggers only one cache clear.
            refresh = false;
        }

        if(log.isTracing()) { log.debug(CLASS_NAME, METHOD_NAME, "Searching for the DataSource ..."); }

        // Each call overwrites the field, so after a refresh it holds the latest DataSource.
        dataSource = cache.getDataSource("java:comp/env/jdbc/PrivacyDatabase");

        if(log.isTracing())
        {
            log.exit(CLASS_NAME, METHOD_NAME, "Success.");
        }
        return dataSource;
    }


    /**
     * Convenience method for retrieving a JDBC prepared statement object
     * using the globals locally.
     * Naming and SQL problems are passed to throwException.
     */
    public PreparedStatement prepareStatement(String statement)
    {
        String METHOD_NAME = "prepareStatement";

        if(log.isTracing())
        {
            log.entry(CLASS_NAME, METHOD_NAME, new Object[] {statement});
        }
        PreparedStatement pstmt = null;
        Connection conn = null;
        try
        {
            if(log.isTracing()) { log.debug(CLASS_NAME, METHOD_NAME, "Retrieving DataSource"); }
            DataSource dSource = getDataSource();
            if(log.isTracing()) { log.debug(CLASS_NAME, METHOD_NAME, "Retrieving Connection from DataSource"); }
            conn = dSource.getConnection();
            if(log.isTracing()) { log.debug(CLASS_NAME, METHOD_NAME, "Setting isolation level to read committed"); }
            // Every statement runs under read committed, so reports see only committed audit rows.
            conn.setTransactionIsolation(Connection.TRANSACTION_READ_COMMITTED);
            if(log.isTracing()) { log.debug(CLASS_NAME, METHOD_NAME, "Preparing Statement on retrieved Connection"); }
            // The connection is not kept anywhere, so it can only be reached through the statement
            // and must be closed via pstmt.getConnection().
            pstmt = conn.prepareStatement(statement);
        }
        catch(javax.naming.NamingException e)
        {
            throwException(e);
        }
        catch(SQLException sqle)
        {
            if(log.isTracing()) { log.debug(CLASS_NAME, METHOD_NAME, "Encountered problems with DataSource, setting refresh flag."); }
            // The refresh flag is static, so a failure in one helper makes the next lookup in
            // every helper clear the cache.
            refresh = true;
            if(pstmt == null && conn != null)
            {
                try
                {
                    conn.close();
                }
                catch(SQLException closeEx)
                {
                    if(log.isTracing()) { log.debug(CLASS_NAME, METHOD_NAME, "Could not close Connection: " + closeEx); }
                }
            }
            // If throwException returns instead of throwing, execution continues and this method
            // returns null.
            throwException(sqle);
        }
        if(log.isTracing())
        {
            log.exit(CLASS_NAME, METHOD_NAME, new StringBuffer().append("Successfully created this PreparedStatement:").append(pstmt).toString());
        }

        return pstmt;
    }

    /**
     * Subclasses decide how naming and SQL failures are raised to callers.
     */
    public abstract void throwException(Exception e);
}
