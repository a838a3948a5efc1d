/*
 * Reads access records from a renamed historical access table and turns each result row into a
 * RequestVO holding one AccessRecordVO. The constructor first builds the access SQL with the given
 * table name, then loads every HistoricalMonitor row, joined to its storage location, into an
 * in-memory table keyed by monitor UID. Each mapped access row later looks up its monitor in that
 * table, so construction must finish before rows are mapped. Statements come from the inherited
 * prepareStatement, which sets read-committed isolation on the connection from
 * getDatabaseConnection. SQL failures are rethrown as ETRuntimeException through throwException.
 */
package com.ibm.btb.tools.archive.extract.dao;

import com.ibm.btb.tools.archive.extract.ExtractProcessingStatus;
import com.ibm.btb.tools.archive.extract.exceptions.ETRuntimeException;
import com.ibm.btb.tools.archive.valueobjects.AccessRecordVO;
import com.ibm.btb.tools.archive.valueobjects.AuthIdInfoVO;
import com.ibm.btb.tools.archive.valueobjects.MonitorInfoVO;
import com.ibm.btb.tools.archive.valueobjects.PurposeInfoVO;
import com.ibm.btb.tools.archive.valueobjects.RequestVO;
import com.ibm.btb.tools.utils.queue.IQueue;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;

/**
 * The StandardACCReportHelper class is responsible for getting records from
 * the Historical* relational Tables.
 * 
 *  
 */
public class StandardACCReportHelper extends ACCReportBase
{

    /** The DB2 Query */
    private static final String DB2_MONITOR_INFO_HEADER                                     = "SELECT m.monitoruid,monitorname,m.creationdate,slocname FROM HistoricalMonitor m,HistoricalStorageLocation s WHERE m.mkslocuid=s.slocuid";

    /** The DB2 Query */
    private static final String DB2_ACCESS_HEADER_1                                         = "SELECT aidpk,ar.timestamp,conformancecheckresult,accessidrank,purposerank,confchecktimestamp,ar.slocpk,ar.storagekeyvalue,srid,authidaccessorinfokey,authidaccessorinfovalue,purposeaccessorinfokey,purposeaccessorinfovalue,ar.notes,accessorinfo,evalresultsinfo,slocname,monitoruid,sr.servertimestamp,ar.deployedstate FROM ";  //$NON-NLS-1$

    /** The DB2 Query */
    private static final String DB2_ACCESS_FOOTER                                           = "  ar LEFT OUTER JOIN submissionrecord sr on sr.sidpk=ar.srid ,  HistoricalStorageLocation hsl WHERE  slocuid=ar.slocpk ORDER BY confchecktimestamp asc , ar.timestamp asc";    //$NON-NLS-1$

    /** The DB2 Query */
    private              String DB2_ACCESS_FULLRECORD_HEADER1                               = null;                                                                                                                                                                                                                                                                                                    // So we can inject the table name as we need

    /** Our classname for usage in trace properties */
    private static final String          CLASS_NAME                                         = "StandardACCReportHelper";                                                                                                                                                                                                                                                                                                    //$NON-NLS-1$

    /**
     * Maps a monitor UID string to its MonitorInfoVO. It is filled once by loadMonitorInfoTable
     * and only read afterwards, once per access row, in getAccessRequestVO.
     */
    private Hashtable monitorInfo                                                   = null;

    /**
     * Constructor for StandardACCReportHelper.
     * @param item
     * @param conn
     */
    public StandardACCReportHelper(
        IQueue item,
        Connection conn,
        int nRecToRead,
        String renamedTableName,
        ExtractProcessingStatus inputEps)
    
    {
        // The table name is not passed up; it is only used below to build this instance's access
        // query.
        super(item,conn, nRecToRead, inputEps);

        final String METHOD_NAME = "StandardACCReportHelper"; //$NON-NLS-1$
        if (log.isTracing())
        {
            log.entry(CLASS_NAME, METHOD_NAME, new Object[]
            {
                conn, new Integer(nRecToRead), renamedTableName
            });
        }
        
        try
        {
            if (log.isTracing())
            {
                log.debug(CLASS_NAME, METHOD_NAME, "Loading the Monitor Table"); //$NON-NLS-1$
            }
            // This field is per instance, so each helper keeps the query for its own table name.
            // The table name is concatenated, not bound,
            // because JDBC cannot bind a table name as a parameter.
            DB2_ACCESS_FULLRECORD_HEADER1 = new StringBuffer().append(DB2_ACCESS_HEADER_1).append(renamedTableName).append(DB2_ACCESS_FOOTER).toString(); // Add the correct tablename to the sql
            // Load the Monitor Table
            loadMonitorInfoTable();
        }
        catch (SQLException sqle)
        {
            if (log.isTracing())
            {
                log.trap(
                    CLASS_NAME,
                    METHOD_NAME,
                    "UNEXPECTED_EXCEPTION_HAPPENED", //$NON-NLS-1$
                    sqle);
            }
            // A SQLException from executing, reading or closing the monitor query ends
            // construction here as an ETRuntimeException. Errors from preparing it have already
            // been converted inside prepareStatement.
            throwException(sqle);
        }
        
    }
    
    /**
     * Returns the query to use to retrieve the access records
     * 
     * @return PreparedStatement to use
     * @throws SQLException
     */
    protected PreparedStatement getAccessQuery() throws SQLException
    {
        final String METHOD_NAME = "getAccessQuery"; //$NON-NLS-1$
        if (log.isTracing())
        {
            log.entry(CLASS_NAME, METHOD_NAME, null);
        }
        // Is null until this instance's constructor has set it.
        String query = DB2_ACCESS_FULLRECORD_HEADER1;
        // A new statement is prepared on each call, and this method does not close it. Preparation
        // errors reach the caller as ETRuntimeException rather than SQLException.
        PreparedStatement pstmt = prepareStatement(query);
        if (log.isTracing())
        {
            log.exit(CLASS_NAME, METHOD_NAME, pstmt);
        }
        return pstmt;
    }

    /**
     * Returns the column set for the Access records and their joins across the given ResultSet object
     * 
     * @param rset  the ResultSet against which to turn data into a RequestVO object
     * 
     * @throws SQLException
     */
    protected RequestVO getAccessRequestVO(ResultSet rset)
        throws SQLException
    {
        final String METHOD_NAME = "getAccessRequestVO"; //$NON-NLS-1$
        if (log.isTracing())
        {
            log.entry(CLASS_NAME, METHOD_NAME, new Object[]
            {
                "ResultSet" //$NON-NLS-1$
            });
        }

        RequestVO     rVO        = new RequestVO();
        // Every RequestVO built here gets the same fixed type value.
        rVO.setType(1);

        AccessRecordVO aRVO      = new AccessRecordVO();
        AuthIdInfoVO  authIdInfo = new AuthIdInfoVO();
        PurposeInfoVO purposeInfo = new PurposeInfoVO();
        // JDBC column indexes start at 1, so i is incremented before each read. The reads must
        // follow the exact order of the DB2_ACCESS_HEADER_1 select list; adding or moving a column
        // there shifts every later index.
        int i = 0;

        // Column 1 is aidpk, column 2 is ar.timestamp (monitor time) and column 6 is
        // confchecktimestamp (server time).
        i++; aRVO.setAccessId(rset.getString(i));
        i++; rVO.setMonitorTime(rset.getLong(i));
        i++; aRVO.setConfResult(rset.getShort(i));
        i++; authIdInfo.setRank(rset.getShort(i));
        i++; purposeInfo.setRank(rset.getShort(i));
        i++; rVO.setServerTime(rset.getLong(i));
        i++; aRVO.setSlocUID(rset.getString(i));

        i++;
        // Column 8, ar.storagekeyvalue, is kept aside and set on the RequestVO as its master key
        // value.
        String masterKeyValue = rset.getString(i);

        i++;
        // Column 9, srid, may be null when the access has no submission record. It is also reused
        // below to decide whether a consent time is set.
        String srid = rset.getString(i);
        aRVO.setConsentId(srid);

        i++; authIdInfo.setKey(rset.getString(i));
        i++; authIdInfo.setValue(rset.getString(i));
        i++; purposeInfo.setKey(rset.getString(i));
        i++; purposeInfo.setValue(rset.getString(i));

        i++;
        String monitorNotes = rset.getString(i);

        i++;
        String accessorInfo = rset.getString(i);
        if (accessorInfo != null)
        {
            // Null guards leave the setter uncalled, so the value object keeps whatever default it
            // has instead of receiving null.
            rVO.setAccessorInformation(accessorInfo);
        }
        
        i++;
        String evalResultsInfo = rset.getString(i);
        if (evalResultsInfo != null)
        {
            aRVO.setEvalResultsInfo(evalResultsInfo);
        }
        
        // Column 17 is slocname; the bare increment after it moves to column 18, monitoruid.
        i++; aRVO.setSlocName(rset.getString(i));
        i++;

        String monitorUID = rset.getString(i);

        i++;
        // Column 19 comes from the LEFT OUTER JOIN on submissionrecord; getLong returns 0 when
        // that column is SQL NULL.
        long submissionTimeStamp = rset.getLong(i);
        // A consent time is only recorded when the row has a submission id. Otherwise the joined
        // timestamp is ignored.
        if (srid != null)
        {
            aRVO.setConsentTime(submissionTimeStamp);
        }
        
        i++; 
        // Column 20, ar.deployedstate; getShort returns 0 for SQL NULL.
        short monitorDeployedState = rset.getShort(i); 

        // The monitor details come from the table loaded in the constructor, not from this row. A
        // UID with no matching HistoricalMonitor row yields a null MonitorInfoVO.
        MonitorInfoVO monitorInfoVO = (MonitorInfoVO)monitorInfo.get(monitorUID);
        rVO.setMonitorInfoVO(monitorInfoVO);
        rVO.setAuthIdInfoVO(authIdInfo);
        rVO.setPurposeInfoVO(purposeInfo);
        rVO.setMasterKeyValue(masterKeyValue);
        rVO.setMonitorNotes(monitorNotes);
        aRVO.setMonitorDeploymentStatus(monitorDeployedState);
        rVO.addRecord(aRVO);
        return rVO;
    }

    /** This method retrieves the entire monitor table and loads it into memory.
     * @throws SQLException
     */
    private void loadMonitorInfoTable()
        throws SQLException
        {
    
            final String METHOD_NAME = "loadMonitorInfoTable"; //$NON-NLS-1$
            if (log.isTracing())
            {
                log.entry(CLASS_NAME, METHOD_NAME, new Object[]
                {
		        });
            }

            PreparedStatement pstmt = null;
            ResultSet         rset  = null;
            try
            {
                // The guard makes the load happen at most once per instance. The table is created
                // before the query runs, so a failed query leaves it empty or partly filled, but
                // the constructor then throws anyway.
                if (monitorInfo==null)
                {
                    monitorInfo = new Hashtable();
                    StringBuffer query = new StringBuffer();
                    query.append(DB2_MONITOR_INFO_HEADER);
                    pstmt = prepareStatement(query.toString());
                    rset = pstmt.executeQuery();
                    while(rset.next())
                    {
                        // The indexes follow DB2_MONITOR_INFO_HEADER: monitoruid, monitorname,
                        // creationdate, then slocname.
                        int i=0;
                        MonitorInfoVO monitorInfoVO = new MonitorInfoVO();
                        i++;
                        String monitorUID = rset.getString(i);
                        if (log.isTracing())
                        {
                            log.debug(CLASS_NAME, METHOD_NAME, "Loading MonitorUID:"+monitorUID);//$NON-NLS-1$
                        }
                        monitorInfoVO.setMonitorUID(monitorUID);
                        i++;monitorInfoVO.setMonitorName(rset.getString(i));
                        // creationdate is read as a long and stored as the monitor registration
                        // date.
                        i++;monitorInfoVO.setMonitorRegistrationDate(rset.getLong(i));
                        // The storage location name (column 4) is stored as the monitor's master
                        // key.
                        i++;monitorInfoVO.setMasterKey(rset.getString(i));
                        // If the same monitor UID appears twice, the later row replaces the
                        // earlier one.
                        monitorInfo.put(monitorUID,monitorInfoVO);
                    }
                }
            }
            finally
            {
                // The result set and statement are closed in the finally block, whether loading
                // succeeds or fails. The connection is not closed here, so later queries can still
                // use it.
                if (rset!=null)
                {
                    rset.close();
                }
                if (pstmt!=null)
                {
                    pstmt.close();
                }
            }
            if (log.isTracing())
            {
                log.exit(CLASS_NAME, METHOD_NAME, "Success."); //$NON-NLS-1$
            }
        
    }


    /**
     * Public entry point for callers wanting the access-record statement. It delegates to
     * getAccessQuery and only adds entry and exit tracing; the caller must close the returned
     * statement.
     */
    public PreparedStatement getAccessRecordQuery() throws SQLException
    {
        final String METHOD_NAME = "getAccessRecordQuery"; //$NON-NLS-1$
        if (log.isTracing())
        {
            log.entry(CLASS_NAME, METHOD_NAME, null);
        }
        PreparedStatement pstmt = getAccessQuery();
        if (log.isTracing())
        {
            log.exit(CLASS_NAME, METHOD_NAME, pstmt);
        }
        return pstmt;
    }
    
    
    /**
     * Throws an Exception as an appropriate runtime exception
     * 
     * @param t   the exception that was thrown
     */
    public void throwException(Exception t)
    {
        if (log.isTracing())
        {
            log.trap(CLASS_NAME, "throwException", "UNEXPECTED_EXCEPTION_HAPPENED", t); //$NON-NLS-1$ //$NON-NLS-2$
        }
        // The checked exception is always wrapped in an unchecked ETRuntimeException. Because of
        // this, the inherited prepareStatement never reaches its return after a failure and never
        // hands back a null statement.
        throw new ETRuntimeException(t);
    }

}
