package com.ibm.btb.tools.archive.extract.dao;

import com.ibm.btb.tools.archive.extract.common.ExtractToolConstants;
import com.ibm.btb.tools.utils.log.IToolsLTWrapper;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * The common functionality to the report helper that talks in  direct sql
 * language in order to get data.
 *  
 */
public abstract class ReportBaseHelper
{
    /** The one and only global log object */
    protected static final IToolsLTWrapper   log        = ExtractToolConstants.ltWrapper;

    /** Our classname for usage in trace properties */
    private static final String           CLASS_NAME = "ReportBaseHelper";     //$NON-NLS-1$

    /**
     * Prepare the sql statement with isolation level of "read committed"
     * 
     * @param statement
     * @return PreparedStatement
     */
    public PreparedStatement prepareStatement(String statement)
    {
        final String METHOD_NAME = "prepareStatement"; //$NON-NLS-1$
        if (log.isTracing())
        {
            log.entry(CLASS_NAME, METHOD_NAME, new Object[]
            {
                statement
            });
        }
        PreparedStatement pstmt    = null;
        try
        {
            Connection localConnection = getDatabaseConnection();
            if (log.isTracing())
            {
                log.debug(CLASS_NAME, METHOD_NAME, "Setting isolation level to read committed"); //$NON-NLS-1$
            }
            // The isolation level is set on the shared connection itself, so it stays in force for
            // every later statement on that connection, not just this one.
            localConnection.setTransactionIsolation(Connection.TRANSACTION_READ_COMMITTED);
            if (log.isTracing())
            {
                log.debug(CLASS_NAME, METHOD_NAME, "Preparing Statement on retrieved Connection"); //$NON-NLS-1$
            }
            pstmt = localConnection.prepareStatement(statement);
            
        }
        catch (SQLException sqle)
        {
            // Logged at fatal level whether or not tracing is on, before the failure is handed to
            // the subclass.
            log.fatal(CLASS_NAME, METHOD_NAME, "UNEXPECTED_EXCEPTION_HAPPENED", null, sqle); //$NON-NLS-1$
            // Subclasses are expected to throw here; if throwException returned normally, this
            // method would return null.
            throwException(sqle);
        }
        if (log.isTracing())
        {
            log.exit(CLASS_NAME, METHOD_NAME, "Successfully created this PreparedStatement: " //$NON-NLS-1$
                            + pstmt);
        }
        // Non-null on success; the caller owns the statement and must close it.
        return pstmt;
    }

    
    /**
     * This is the method that returns the Connection object used to generate
     * the PreparedStatement object.
     */
    protected abstract Connection getDatabaseConnection();   

    /**
     * Throws an Exception as an appropriate runtime exception
     * 
     * @param t   the exception that was thrown
     */
    public abstract void throwException(Exception t);
    
}
