package com.ibm.btb.beancounter;

import com.ibm.btb.cms.data.HistoricalSKey;
import com.ibm.btb.utils.LogTraceWrapper;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * Bean Counter methods.
 */
public class BeanCounterEJB
    implements BeanCounterBiz, SessionBean {

    /////////////////////////////////////////////////////////////////////////////
    // Fields
    /////////////////////////////////////////////////////////////////////////////

    // Final Fields - Logging variables.
    private static final LogTraceWrapper log = new LogTraceWrapper("UTILS");

    // SCCS ids
    private static final String CR = "Licensed Materials - Property of Examplesoft 5724-C07 (c) Copyright Examplesoft Corp.  2001, 2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp. ";
    private static final String BI = "$Revision: @(#)53 1.22 pm/code/beancounter_impl/src/com/ibm/btb/beancounter/BeanCounterEJB.java, TUG_UTILS, pm_1.2.3, 051018d 03/05/08 18:10:22 $";

    // Non-static, non-final fields

    private SessionContext ctx = null;

    /** Count of SLOCs registered to the given monitor.
    */
    public int countAllSLocByMonitor(String monitorName)
        throws SQLException, EJBException  {

        String methodName = "countAllSlocByMonitor";
        Object[] args = new Object[1];
        int count = 0;
        StringBuffer clause = new StringBuffer(80);

        args[0] = monitorName;

        if (log.isTracing()) {
            log.evententry(this, methodName, null, args);
        }

        // STEP 01 - START CLASSIFY WHERE CLAUSE
        clause.append("FROM STORAGELOCATION WHERE MONITORNAME = '"); 
        // Quotes in monitorName are doubled so it stays one SQL literal. A null name throws
        // NullPointerException.
        clause.append(EscapeMetaChars(monitorName));
        clause.append("'"); 

        // STEP 02 - Call Count. Exception prop to Client.
        try {
            // The clause starts with FROM because queryCount puts "SELECT COUNT(*) " in front of
            // it. No isolation level is set for these lookups.
            count = queryCount("java:comp/env/jdbc/STORAGELOCATION", clause.toString(), false);
        }
        catch(SQLException sql) {
            // Rethrown unchanged. These catch blocks only spell out what reaches the client.
            throw sql;
        }
        catch(EJBException ejb) {
            throw ejb;
        }
        
        // STEP 03 - Exit with Event Log.
        if (log.isTracing()) {
            log.eventexit(this, methodName, "count=" + count, args);
        }
        return count;
    }

    /** Count of SLOCs matching name and pii classification.
    */
    public int countSLocListByFilter(String monitorName, String slocNamePattern, int piiClassification)
        throws SQLException, EJBException  {

        String methodName = "countSLocListByFilter(monitorName, slocNamePattern, piiClassification)";
        Object[] args = new Object[3];
        int count = 0;
        StringBuffer clause = new StringBuffer(256);

        args[0] = monitorName;
        args[1] = slocNamePattern;
        args[2] = new Integer(piiClassification);

        if (log.isTracing()) {
            log.evententry(this, methodName, null, args);
        }

        // STEP 01 - START CLASSIFY WHERE CLAUSE
        clause.append("FROM STORAGELOCATION WHERE MONITORNAME = '"); 
        clause.append(EscapeMetaChars(monitorName));
        clause.append("' AND SLOCNAME LIKE '");
        // A null pattern becomes %, which matches every name.
        clause.append( (slocNamePattern == null) ? "%" : EscapeMetaChars(slocNamePattern));
        clause.append("' AND PIICLASSIFICATION IN (");
        // -1 selects classifications 0, 1 and 2. Any other value is repeated three times so the IN
        // list keeps three entries; for example, 2 gives IN (2,2,2). No range check is made.
        if (piiClassification == -1) {
            clause.append(0);
            clause.append(",");
            clause.append(1);
            clause.append(",");
            clause.append(2);
        }
        else {
            clause.append(piiClassification);
            clause.append(",");
            clause.append(piiClassification);
            clause.append(",");
            clause.append(piiClassification);
        }
        clause.append(")");

        // STEP 02 - Call Count. Exception prop to Client.
        try {
            count = queryCount("java:comp/env/jdbc/STORAGELOCATION", clause.toString(), false);
        }
        catch(SQLException sql) {
            throw sql;
        }
        catch(EJBException ejb) {
            throw ejb;
        }
        
        // STEP 03 - Exit with Event Log.
        if (log.isTracing()) {
            log.eventexit(this, methodName, "count=" + count, args);
        }
        return count;
    }

    /** Count of all registered monitors.
    */
    public int countAllMonitors()
        throws SQLException, EJBException  {

        String methodName = "countAllMonitors";
        int count = 0;
        StringBuffer clause = new StringBuffer(80);

        if (log.isTracing()) {
            log.evententry(this, methodName, null);
        }

        // STEP 01 - START CLASSIFY WHERE CLAUSE
        clause.append("FROM MONITOR WHERE 1=1"); 

        // STEP 02 - Call Count. Exception prop to Client.
        try {
            // The clause "WHERE 1=1" matches every row, so this counts all monitors.
            count = queryCount("java:comp/env/jdbc/MONITOR", clause.toString(), false);
        }
        catch(SQLException sql) {
            throw sql;
        }
        catch(EJBException ejb) {
            throw ejb;
        }
        
        // STEP 03 - Exit with Event Log.
        if (log.isTracing()) {
            log.eventexit(this, methodName, "count=" + count);
        }
        return count;
    }

    /** Query SLOC names and bracket by values at specified chunk size.
    * Starting and Ending values are returned tagged by the case: LOW, HIGH.
    * These will be basis of subsquent chunks.
    */
    public Hashtable chunkAllSLocByMonitor(String monitorName, int chunkSize)
        throws SQLException, EJBException  {

        String methodName = "chunkAllSLocByMonitor(monitorName, chunkSize)";
        Object[] args = new Object[2];
        Hashtable hash = null;
        StringBuffer clause = new StringBuffer(128);

        args[0] = monitorName;
        args[1] = new Integer(chunkSize);

        if (log.isTracing()) {
            log.evententry(this, methodName, null, args);
        }

        // STEP 01 - BUILD CHUNK SQL.
        clause.append("SELECT SLOCNAME FROM STORAGELOCATION WHERE MONITORNAME = '"); 
        clause.append(EscapeMetaChars(monitorName));
        // ORDER BY is required: chunkHash relies on equal names being adjacent and on bounds
        // rising from chunk to chunk.
        clause.append("' ORDER BY SLOCNAME"); 

        // STEP 02 - Call Chunk. Exception prop to Client.
        try {
            // The result maps LOW1..LOWn and HIGH1..HIGHn to bounding names, and COUNT to n, all
            // as strings.
            hash = chunkHash("java:comp/env/jdbc/STORAGELOCATION", clause.toString(), chunkSize, false);
        }
        catch(SQLException sql) {
            throw sql;
        }
        catch(EJBException ejb) {
            throw ejb;
        }
        
        // STEP 03 - Exit with Event Log.
        if (log.isTracing()) {
            log.exit(this, methodName, "hash=" + hash);
        }
        return hash;
    }

    /** Query SLOC names and bracket by values at specified chunk size.
    * Starting and Ending values are returned tagged by the case: LOW, HIGH.
    * These will be basis of subsquent chunks.
    */
    public Hashtable chunkAllSLocByFilter(
        String monitorName, 
        String slocNamePattern,
        int piiClassification,
        int chunkSize) 
        throws SQLException, EJBException  {

        String methodName = "chunkAllSLocByFilter(monitorName, slocNamePattern, piiClassification, chunkSize)";
        Object[] args = new Object[4];
        Hashtable hash = null;
        StringBuffer clause = new StringBuffer(256);

        // Init variables for classification.
        String pat = null;
        int pii1 = 0, pii2 = 0, pii3 = 0;

        args[0] = monitorName;
        args[1] = slocNamePattern;
        args[2] = new Integer(piiClassification);
        args[3] = new Integer(chunkSize);

        if (log.isTracing()) {
            log.evententry(this, methodName, null, args);
        }

        // STEP 01 - Classify slocNamePattern.
        if (slocNamePattern == null)
            pat = new String("%");
        else
            pat = new String(slocNamePattern);

        // STEP 02 - Classify piiClassification.
        if (piiClassification == -1) {
            // Same rule as countSLocListByFilter: -1 gives IN (0,1,2), while 2 gives IN (2,2,2).
            pii1 = 0;
            pii2 = 1;
            pii3 = 2;
        }
        else {
            pii3 = piiClassification;
            pii2 = piiClassification;
            pii1 = piiClassification;
        }

        // STEP 03 - BUILD CHUNK SQL.
        clause.append("SELECT SLOCNAME FROM STORAGELOCATION WHERE MONITORNAME = '"); 
        clause.append(EscapeMetaChars(monitorName));
        clause.append("' AND SLOCNAME LIKE '");
        // pat is escaped here; a null pattern was already replaced by % above.
        clause.append(EscapeMetaChars(pat));
        clause.append("' AND PIICLASSIFICATION IN (");
        clause.append(pii1);
        clause.append(",");
        clause.append(pii2);
        clause.append(",");
        clause.append(pii3);
        clause.append(") ORDER BY SLOCNAME");

        // STEP 04 - Call Chunk. Exception prop to Client.
        try {
            hash = chunkHash("java:comp/env/jdbc/STORAGELOCATION", clause.toString(), chunkSize, false);
        }
        catch(SQLException sql) {
            throw sql;
        }
        catch(EJBException ejb) {
            throw ejb;
        }
        
        // STEP 05 - Exit with Event Log.
        if (log.isTracing()) {
            log.exit(this, methodName, "hash=" + hash);
        }
        return hash;
    }

    /** Query SLOC names and bracket by values at specified chunk size.
    * Starting and Ending values are returned tagged by the case: LOW, HIGH.
    * These will be basis of subsquent chunks.
    */
    public Hashtable chunkSLocByUpdates(String monitorName, long updatedSince, int chunkSize) 
        throws SQLException, EJBException  {

        String methodName = "chunkSLocByUpdates(monitorName, updatedSince, chunkSize)";
        Object[] args = new Object[3];
        Hashtable hash = null;
        StringBuffer clause = new StringBuffer(256);

        args[0] = monitorName;
        args[1] = new Long(updatedSince);
        args[2] = new Integer(chunkSize);

        if (log.isTracing()) {
            log.evententry(this, methodName, null, args);
        }

        // STEP 01 - BUILD CHUNK SQL.
        clause.append("SELECT SLOCNAME FROM STORAGELOCATION WHERE MONITORNAME = '"); 
        clause.append(EscapeMetaChars(monitorName));
        clause.append("' AND LASTMODIFIEDDATE > ");
        // updatedSince is compared strictly, so rows modified exactly at that value are left out.
        // It is written as a plain number and needs no quoting.
        clause.append(Long.toString(updatedSince));
        clause.append(" ORDER BY SLOCNAME");

        // STEP 02 - Call Chunk. Exception prop to Client.
        try {
            hash = chunkHash("java:comp/env/jdbc/STORAGELOCATION", clause.toString(), chunkSize, false);
        }
        catch(SQLException sql) {
            throw sql;
        }
        catch(EJBException ejb) {
            throw ejb;
        }
        
        // STEP 03 - Exit with Event Log.
        if (log.isTracing()) {
            log.exit(this, methodName, "hash=" + hash);
        }
        return hash;
    }

    // ////////////////////////////////////////////////////////////////////////////
    // Statistic Chunkers
    // ////////////////////////////////////////////////////////////////////////////

    /**
     * Chunks all SubmissionRecords by date range.
     */
    public Hashtable chunkFindSubListByDateRangeOnly(long startTime, long endTime, int chunkSize)
    throws SQLException, EJBException {

		Object[] args = new Object[3];
        String methodName = null;
        methodName = "chunkFindSubListByDateRangeOnly(startTime, endTime, chunkSize)";

        args[0] = new Long(startTime);
        args[1] = new Long(endTime);
        args[2] = new Integer(chunkSize);

        if (log.isTracing()) {
            log.evententry(this, methodName, null, args);
        }

        StringBuffer clause = new StringBuffer(1024);
        Hashtable hash = null;

        // STEP 02 - Construct SQL statement based on criteria submitted.
        try {
            // Both ends of the range are inclusive here, unlike the report methods, which exclude
            // startTime.
            clause.append("SELECT TIMESTAMP FROM SUBMISSIONRECORD WHERE TIMESTAMP >= ");
            clause.append(Long.toString(startTime)); 
            clause.append(" AND TIMESTAMP <= "); 
            clause.append(Long.toString(endTime));
            clause.append(" ORDER BY TIMESTAMP");
        }
        catch (Exception ex) {
            if (log.isTracing()) {
                log.debug(this, methodName, "Exception during SQL Statement construction = " + ex);
            }
        }

        // STEP 03 - Perform Chunking operation/
        try {
            // true sets READ_COMMITTED on the connection used for the record tables.
            hash = chunkHash("java:comp/env/jdbc/SUBMISSIONRECORDHOME", clause.toString(), chunkSize, true);
        }
        catch(SQLException sql) {
            if (log.isTracing()) {
                log.debug(this, methodName, "SQLException with chunkHash() = " + sql);
            }
            throw sql;
        }
        catch(EJBException ejb) {
            if (log.isTracing()) {
                log.debug(this, methodName, "EJBException with chunkHash() = " + ejb);
            }
            throw ejb;
        }
        catch(Exception ex) {
            // Any other exception is logged and not rethrown. hash is then still null, and null is
            // returned.
            log.trapexception(this, methodName, "Exception with chunkHash() = ", ex);
        }

        // STEP 04 - Exit with Event Log.
        if (log.isTracing()) {
            log.exit(this, methodName, "hash=" + hash);
        }
        return hash;
    }

    /**
     * Chunks all AccessRecords by date range.
     */
    public Hashtable chunkFindAccessListByDateRangeOnly(long startTime, long endTime, int chunkSize)
    throws SQLException, EJBException {

        String methodName = "chunkFindAccessListByDateRangeOnly(startTime, endTime, chunkSize)";
        Object[] args = new Object[3];

        args[0] = new Long(startTime);
        args[1] = new Long(endTime);
        args[2] = new Integer(chunkSize);

        if (log.isTracing()) {
            log.evententry(this, methodName, null, args);
        }

        StringBuffer clause = new StringBuffer(1024);
        Hashtable hash = null;

        // STEP 02 - Construct SQL statement based on criteria submitted.
        clause.append("SELECT TIMESTAMP FROM ACCESSRECORD WHERE TIMESTAMP >= ");
        clause.append(Long.toString(startTime)); 
        clause.append(" AND TIMESTAMP <= ");
        clause.append(Long.toString(endTime));
        // Ordering by TIMESTAMP keeps equal timestamps adjacent, so chunkHash never splits them
        // across chunks.
        clause.append(" ORDER BY TIMESTAMP");

        // STEP 03 - Perform Chunking operation/
        try {
            hash = chunkHash("java:comp/env/jdbc/ACCESSRECORDHOME", clause.toString(), chunkSize, true);
        }
        catch(SQLException sql) {
            if (log.isTracing()) {
                log.debug(this, methodName, "SQLException with chunkHash() = " + sql);
            }
            throw sql;
        }
        catch(EJBException ejb) {
            if (log.isTracing()) {
                log.debug(this, methodName, "EJBException with chunkHash() = " + ejb);
            }
            throw ejb;
        }
        catch(Exception ex) {
            log.trapexception(this, methodName, "Exception with chunkHash() = ", ex);
        }

        // STEP 04 - Exit with Event Log.
        if (log.isTracing()) {
            log.exit(this, methodName, "hash=" + hash);
        }
        return hash;
    }

    /**
     * Chunks all SubmissionRecords by date range, monitorNames, and SKeys.
     * Input 'monitorNames' list may be empty or null meaning ignoring the field.
     * Input 'skeyList' list may be empty or null meaning ignore the field.
     */
    public Hashtable chunkFindSubListForReports
    (long startTime, long endTime, int chunkSize, ArrayList monitorNames, ArrayList skeyList) 
    throws SQLException, EJBException {

        Object[] args = new Object[5];
        String methodName = null;
        methodName = "chunkFindSubListForReports(startTime, endTime, chunkSize, monitorNames, skeyList)";

        args[0] = new Long(startTime);
        args[1] = new Long(endTime);
        args[2] = new Integer(chunkSize);
        args[3] = monitorNames;
        args[4] = skeyList;

        if (log.isTracing()) {
            log.evententry(this, methodName, null, args);
        }

        StringBuffer clause = new StringBuffer(1024);
        Hashtable hash = null;
        String sql = null;

        // STEP 02 - Construct SQL statement based on criteria submitted.
        try {
            // startTime is excluded and endTime included. Every fragment ends with a space so the
            // next one can start directly with AND.
            sql = new StringBuffer().append("select sr.TIMESTAMP from HistoricalMonitor m, HistoricalStorageLocation s, SUBMISSIONRECORD sr ")
                  .append("where sr.timeStamp>")
                  .append(startTime)
                  .append(" AND sr.timeStamp<=")
                  .append(endTime).append(" ")
                  .toString();

            // Dynamically Build 'monitorName' criteria if exists.
            if (monitorNames != null && monitorNames.size() > 0) {
                // Names are joined with OR inside one parenthesis; for example, [a, b] gives AND
                // (m.MonitorUID='a' OR m.MonitorUID='b'). Elements must be Strings, and a null
                // element is written as the text null.
                for (int loop=0;loop<monitorNames.size();loop++) {
                   if (loop == 0)
                       sql = new StringBuffer(sql).append("AND (m.MonitorUID='").append(EscapeMetaChars(String.valueOf((String)monitorNames.get(0)))).append("'").toString();
                   else
                       sql = new StringBuffer(sql).append(" OR m.MonitorUID='").append(EscapeMetaChars(String.valueOf((String)monitorNames.get(loop)))).append("'").toString();
                }
                sql = new StringBuffer().append(sql).append(") ").toString();
            }
            
            // Dynamically Build 'skeyList' criteria if exists.
            if (skeyList != null && skeyList.size() > 0) {
                for (int loop=0;loop<skeyList.size();loop++) {
                  // Each element must be a HistoricalSKey. Only its getValue() text is compared,
                  // and a null value becomes the text null.
                  HistoricalSKey skey = (HistoricalSKey)skeyList.get(loop);
                  String temp = skey.getValue();
                  if (loop == 0) {
                      sql = new StringBuffer().append(sql).append("AND (sr.STORAGEKEYVALUE='").append(EscapeMetaChars(String.valueOf(temp))).append("'").toString();
                  }
                  else {
                      sql = new StringBuffer().append(sql).append(" OR sr.STORAGEKEYVALUE='").append(EscapeMetaChars(String.valueOf(temp))).append("'").toString();
                  }
                }
                sql = new StringBuffer().append(sql).append(") ").toString();
            }
            
            // Build Join Clause always needed and clarify supplied filters.
            sql = new StringBuffer().append(sql).append("AND m.MonitorUID=s.MonitorUID AND s.SlocUID=sr.SLOCPK ")
                  .append("order by sr.timestamp")
                  .toString();
        }
        catch (Exception ex) {
            if (log.isTracing()) {
                log.debug(this, methodName, "Exception during SQL Statement construction = " + ex);
            }
        }

        // STEP 03 - Perform Chunking operation/
        try {
            // The query is carried in sql; clause is not used by this method.
            hash = chunkHash("java:comp/env/jdbc/SUBMISSIONRECORDHOME", sql, chunkSize, true);
        }
        catch(SQLException sqlEx) {
            if (log.isTracing()) {
                log.debug(this, methodName, "SQLException with chunkHash() = " + sqlEx);
            }
            throw sqlEx;
        }
        catch(EJBException ejb) {
            if (log.isTracing()) {
                log.debug(this, methodName, "EJBException with chunkHash() = " + ejb);
            }
            throw ejb;
        }
        catch(Exception ex) {
            log.trapexception(this, methodName, "Exception with chunkHash() = ", ex);
        }

        // STEP 04 - Exit with Event Log.
        if (log.isTracing()) {
            log.exit(this, methodName, "hash=" + hash);
        }
        return hash;
    }

    /**
     * Chunks all AccessRecords by date range, monitorNames, and SKeys.
     * 'nonConfOnly' drops records whose conformance check result is 1.
     * Input 'monitorNames' list may be empty or null meaning ignoring the field.
     * Input 'skeyList' list may be empty or null meaning ignore the field.
     */
    public Hashtable chunkFindAccessListForReports
    (long startTime, long endTime, int chunkSize, ArrayList monitorNames, ArrayList skeyList, boolean nonConfOnly) 
    throws SQLException, EJBException {

        String methodName = "chunkFindAccessListForReports(startTime, endTime, chunkSize, monitorNames, skeyList, nonConfOnly)";
        Object[] args = new Object[6];

        args[0] = new Long(startTime);
        args[1] = new Long(endTime);
        args[2] = new Integer(chunkSize);
        args[3] = monitorNames;
        args[4] = skeyList;
        args[5] = new Boolean(nonConfOnly);

        if (log.isTracing()) {
            log.evententry(this, methodName, null, args);
        }

        StringBuffer clause = new StringBuffer(1024);
        Hashtable hash = null;

        // STEP 02 - Construct SQL statement based on criteria submitted.
        String sql = new StringBuffer().append("select ar.TIMESTAMP from HistoricalMonitor m, HistoricalStorageLocation s, ACCESSRECORD ar ")
              .append("where ar.timeStamp>")
              .append(startTime)
              .append(" AND ar.timeStamp<=")
              .append(endTime).append(" ")
              .toString();

        // Dynamically Build 'monitorName' criteria if exists.
        if (monitorNames != null && monitorNames.size() > 0) {
            // Same OR grouping as in chunkFindSubListForReports, here filtering access records.
            for (int loop=0;loop<monitorNames.size();loop++) {
               if (loop == 0)
                   sql = new StringBuffer(sql).append("AND (m.MonitorUID='").append(EscapeMetaChars(String.valueOf((String)monitorNames.get(0)))).append("'").toString();
               else
                   sql = new StringBuffer(sql).append(" OR m.MonitorUID='").append(EscapeMetaChars(String.valueOf((String)monitorNames.get(loop)))).append("'").toString();
            }
            sql = new StringBuffer().append(sql).append(") ").toString();
        }
        
        // Dynamically Build 'skeyList' criteria if exists.
        if (skeyList != null && skeyList.size() > 0) {
            for (int loop=0;loop<skeyList.size();loop++) {
              HistoricalSKey skey = (HistoricalSKey)skeyList.get(loop);
              String temp = skey.getValue();
              if (loop == 0) {
                  sql = new StringBuffer().append(sql).append("AND (ar.STORAGEKEYVALUE='").append(EscapeMetaChars(String.valueOf(temp))).append("'").toString();
              }
              else {
                  sql = new StringBuffer().append(sql).append(" OR ar.STORAGEKEYVALUE='").append(EscapeMetaChars(String.valueOf(temp))).append("'").toString();
              }
            }
            sql = new StringBuffer().append(sql).append(") ").toString();
        }

        // Instruct this type record to drop conforming items if indicated.
        if (nonConfOnly) {
            // Rows whose result is NULL are dropped too, since a comparison with NULL is not true
            // in SQL.
            sql = new StringBuffer().append(sql).append("AND ar.CONFORMANCECHECKRESULT<>1 ").toString();
        }
        
        // Build Join Clause always needed and clarify supplied filters.
        sql = new StringBuffer().append(sql).append("AND m.MonitorUID=s.MonitorUID AND s.SlocUID=ar.SLOCPK ")
                  .append("order by ar.timestamp")
                  .toString();

        // STEP 03 - Perform Chunking operation/
        try {
            hash = chunkHash("java:comp/env/jdbc/ACCESSRECORDHOME", sql, chunkSize, true);
        }
        catch(SQLException sqlEx) {
            if (log.isTracing()) {
                log.debug(this, methodName, "SQLException with chunkHash() = " + sqlEx);
            }
            throw sqlEx;
        }
        catch(EJBException ejb) {
            if (log.isTracing()) {
                log.debug(this, methodName, "EJBException with chunkHash() = " + ejb);
            }
            throw ejb;
        }
        catch(Exception ex) {
            log.trapexception(this, methodName, "Exception with chunkHash() = ", ex);
        }

        // STEP 04 - Exit with Event Log.
        if (log.isTracing()) {
            log.exit(this, methodName, "hash=" + hash);
        }
        return hash;
    }

    // ////////////////////////////////////////////////////////////////////////////
    // ////////////////////////////////////////////////////////////////////////////
    // Private Methods to Support Counting and Chunking and an associated Private Class.
    // ////////////////////////////////////////////////////////////////////////////
    // ////////////////////////////////////////////////////////////////////////////

    /** Returns the number of records matching clause.
    *   @param jndiName name of datasource property.
    *   @param clause SQL: "FROM MONITOR WHERE 1=1"
    *   @param setIsolation true if connection requires it
    */
    private int queryCount(
        String jndiName, String clause, boolean setIsolation)
        throws SQLException, EJBException  {

        String methodName = "queryCount(jndiName, clause, setIsolation)";
        Object[]args = new Object[3];
        SQLDATA sqldata = null;
        StringBuffer query = new StringBuffer(256);
        int count = 0;

        args[0] = jndiName;
        args[1] = clause;
        args[2] = new Boolean(setIsolation);

        if (log.isTracing()) {
            log.evententry(this, methodName, null, args);
        }

        // STEP 01 - Generate base SQL with clause.
        query.append("SELECT COUNT(*) ");
        // The clause must begin with FROM, since it follows "SELECT COUNT(*) " directly.
        query.append(clause);

        try {
            // STEP 02 - Query SQL. Exception prop to Client.
            try {
                sqldata  = querySQL(jndiName, query.toString(), setIsolation);
            }
            catch(SQLException sql) {
                throw sql;
            }
            catch(EJBException ejb) {
                throw ejb;
            }

            // STEP 03 - Get value
            sqldata.rs.next();
            count  = sqldata.rs.getInt(1);
        }

        // STEP 04 - Finally close all session objects.
        finally {
            // This also runs when querySQL threw. sqldata is then still null, which closeSQL
            // accepts.
            closeSQL(sqldata);
        }

        // STEP 05 - Exit with Event Log.
        if (log.isTracing()) {
            log.eventexit(this, methodName, "count=" + count, args);
        }

        return count;
    }

    /** Runs the query and splits its ordered first column into chunks of about chunkSize rows.
    *   Each chunk's bounds are tagged LOWn and HIGHn; duplicate keys are never split
    *   across chunks. The number of chunks is tagged COUNT.
    */
    private Hashtable chunkHash(
        String jndiName, String clause, int chunkSize, boolean setIsolation)
        throws SQLException, EJBException  {

        // Example with chunkSize 2 and ordered rows A, B, C, C, D. Chunk 1 is A..B, and C is
        // carried as nextlow. Chunk 2 reads the second C, then carries D, giving C..C. Chunk 3 is
        // D..D when next() runs out. Result: LOW1=A, HIGH1=B, LOW2=C, HIGH2=C, LOW3=D, HIGH3=D,
        // COUNT=3.
        String methodName = "chunkHash(jndiName, clause, chunkSize, setIsolation)";
        Object[]args = new Object[4];
        SQLDATA sqldata = null;

        int count = 0;
        Hashtable hash = new Hashtable();
        int chunk = 0, low = 0, high = 0, skip = 0;
        String lowkey = null, highkey = null, nextlow = null;
        boolean endOfRS = false;

        args[0] = jndiName;
        args[1] = clause;
        args[2] = new Integer(chunkSize);
        args[3] = new Boolean(setIsolation);

        if (log.isTracing()) {
            log.evententry(this, methodName, null, args);
        }

        try {
            // STEP 01 - Query SLOCs. Exception prop to Client.
            try {
                sqldata  = querySQL(jndiName, clause, setIsolation);
            }
            catch(SQLException sql) {
                throw sql;
            }
            catch(EJBException ejb) {
                throw ejb;
            }

            // STEP 02 - Iterate through ResultSet and place at hash.
            while (nextlow != null || sqldata.rs.next()) {

                // STEP 02a - Capture overall count.
                count++;
                // Chunk numbering starts at 1, so keys run LOW1, HIGH1 and upward, matching the
                // final COUNT.
                chunk++;

                // STEP 02b - Get low range from ResultSet or nextlow.
                if(nextlow != null) {
                    lowkey = nextlow;
                    nextlow = null;
                }
                else
                    lowkey  = sqldata.rs.getString(1);
                hash.put("LOW" + chunk, new String(lowkey));

                // STEP 02c - Skip to new high range at chunkSize.
                highkey = lowkey;
                // Reads up to chunkSize-1 further rows. With chunkSize 1 or less no row is read
                // here, so each chunk covers one distinct key with its duplicates.
                for(skip=1; skip<chunkSize; skip++) {
                    if(sqldata.rs.next() == false) {
                        endOfRS = true;
                        break;          // Reached end
                    }
                    count++;
                    highkey = sqldata.rs.getString(1);
                }

                // STEP 02d - Skip duplicates of highkey, assign nextlow until not equal
                while(endOfRS == false) {
                    if(sqldata.rs.next() == false) {
                        endOfRS = true;
                        // With endOfRS now true, this continue ends the loop through its own
                        // condition.
                        continue;
                    }
                    count++;
                    nextlow = sqldata.rs.getString(1);
                    if(nextlow.equals(highkey) == false)
                        break;
                }

                // STEP 02e - Set hash chunk range.
                hash.put("HIGH" + chunk, new String(highkey));
                // When the end is reached during the duplicate scan, nextlow still holds a copy of
                // highkey. Breaking here keeps that copy from opening an extra chunk.
                if(endOfRS) break;
            }

            // STEP 03 - Place chunk count in hash.
            hash.put("COUNT", Integer.toString(chunk));
        }

        // STEP 04 - Finally close all session objects.
        finally {
            closeSQL(sqldata);
        }

        // STEP 05 - Exit with Event Log.
        if (log.isTracing()) {
            log.exit(this, methodName, "hash=" + hash);
        }
        return hash;
    }

    // Helper method to get a connection via datasource, create a statement, make a query,
    // and then gracefully return jdbc objects to caller.
    private SQLDATA querySQL(
        String jndiName, String sqlText, boolean setIsolation)
        throws SQLException, EJBException  {

        String methodName = "querySQL(jndiName, sqlText, setIsolation)";
        Object[] args = new Object[3];
        SQLDATA sqldata = new SQLDATA();

        args[0] = jndiName;
        args[1] = sqlText;
        args[2] = new Boolean(setIsolation);

        if (log.isTracing()) {
            log.entry(this, methodName, null, args);
        }

        try {
            // STEP 01 - Get DataSource.
            //           Create Connection.
            Context ctx = new InitialContext();
            // This ctx is the local JNDI context and hides the session context field of the same
            // name.
            DataSource ds = (DataSource) ctx.lookup(jndiName);
            sqldata.conn = ds.getConnection();

            // STEP 02 - Set isolation level if requested.
            if (setIsolation)
                sqldata.conn.setTransactionIsolation(Connection.TRANSACTION_READ_COMMITTED);

            // STEP 03 - Create Statement. Fetch the object. TYPE_FORWARD_ONLY is ok.
            sqldata.stmt = sqldata.conn.createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            // On success, the open connection, statement and result set belong to the caller,
            // which must pass them to closeSQL.
            sqldata.rs = sqldata.stmt.executeQuery(sqlText);
        }
        catch(SQLException sql) {
            if (log.isTracing()) {
                log.trapexception(this, methodName, "SQLException", sql);
            }
            // The caller never receives sqldata when this method fails, so whatever was opened so
            // far is closed here before rethrowing.
            closeSQL(sqldata);
            throw sql;
        }
        catch(NamingException nam) {
            if (log.isTracing()) {
                log.trapexception(this, methodName, "NamingException", nam);
            }
            // Convert to EJB exception
            EJBException ejb = new EJBException(nam);
            // A NamingException can only come from creating the context or from the lookup, before
            // any connection exists, so nothing is closed.
            throw ejb;
        }
        catch(Exception ex) {
            if (log.isTracing()) {
                log.trapexception(this, methodName, "Exception", ex);
            }
            closeSQL(sqldata);
            // Convert to EJB exception
            EJBException ejb = new EJBException(ex);
            // Other failures, such as a ClassCastException when the looked-up object is not a
            // DataSource, reach the caller as EJBException.
            throw ejb;
        }

        if (log.isTracing()) {
            log.exit(this, methodName, "Returned a SQLDATA Object");
        }
        return sqldata;
    }

    // Helper method.
    private void closeSQL(SQLDATA sqldata) {
        String methodName = "closeSQL";

        if (log.isTracing()) {
            log.entry(this, methodName, null);
        }

        // Accepts null and partly filled holders. Closes in reverse order of opening, each in its
        // own try, so one failing close does not leave the others open.
        if(sqldata != null) {
            try {
                if(sqldata.rs != null) {
                    sqldata.rs.close();
                }
            } catch (Exception ex_rs) {}
            try {
                if(sqldata.stmt != null) {
                    sqldata.stmt.close();
                }
            } catch (Exception ex_st) {}
            try {
                if(sqldata.conn != null) {
                    sqldata.conn.close();
                }
            } catch (Exception ex_cn) {}

            // Clearing the fields makes a repeat call on the same holder do nothing.
            sqldata.conn = null;
            sqldata.stmt = null;
            sqldata.rs = null;
        }

        if (log.isTracing()) {
            log.exit(this, methodName, null);
        }
    }

    /**
     * Doubles every single quote so the value stays inside one quoted SQL literal: it's becomes
     * it''s. Only the quote is changed; % and _ pass through and still act as LIKE wildcards. A
     * null input throws NullPointerException at indexOf.
     */
    private String EscapeMetaChars(String input) {
        String methodName = "EscapeMetaChars";
        String output = null;

        if (log.isTracing()) {
            log.evententry(this, methodName, "input=" + input);
        }

        // See if SQL string require esscaping or building
        if(input.indexOf('\'') == -1)
            output = input;
        else
        {
            // There are embedded quotes that must be doubled. Build new buffer and process
            StringBuffer buf = new StringBuffer(input.length() + 16);
            // Each quote is appended twice, once by the unconditional append and once more by the
            // test below.
            for( int i = 0 ; i < input.length() ; i++ ) {
                char ch = input.charAt(i);
                buf.append(ch);
            if(ch == '\'')
                buf.append(ch);
            }
                output = new String(buf.toString());
        }

        if (log.isTracing()) {
            log.eventexit(this, methodName, "output=" + output);
        }

        return output;
    }

    // Private class for JDBC Objects of a query.

    private class SQLDATA
    {
        public Connection conn = null;
        public Statement stmt = null;
        public ResultSet rs = null;

        public SQLDATA() {
        }
    }

    // ///////////////////////////////////////////////////////////////////////////
    // ///////////////////////////////////////////////////////////////////////////
    // BEAN CREATION and UTILTY LIFE CYCLE METHODS FOLLOW.
    // ///////////////////////////////////////////////////////////////////////////
    // ///////////////////////////////////////////////////////////////////////////

    public void ejbCreate() {

    }

    /**
     * Default constructor.
     */
    public BeanCounterEJB() {
    }

    public void setSessionContext(SessionContext sessionctx) {
        ctx = sessionctx;
    }

    public void ejbActivate() {
    }

    public void ejbPassivate() {
    }

    public void ejbRemove() {
    }

}
