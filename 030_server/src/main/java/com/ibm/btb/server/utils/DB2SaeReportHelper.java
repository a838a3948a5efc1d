package com.ibm.btb.server.utils;

import com.ibm.btb.cms.data.HistoricalSKey;
import com.ibm.btb.pe.data.p3p.PIITypePK;
import com.ibm.btb.server.valueobjects.AccessRecordVo;
import com.ibm.btb.server.valueobjects.SubmissionRecordVo;

import java.io.UnsupportedEncodingException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;

import javax.sql.DataSource;

/**
 * Holds the DB2-specific SQL queries for the submission and access record
 * reports and transforms their JDBC result sets into value objects.
 */
public class DB2SaeReportHelper extends SaeReportHelper {

    private static final String CR =
        "Licensed Materials - Property of Acme 5724-C07 " + "(c) Copyright Acme Corp."
            + "  2001, 2002 All Rights Reserved US Government Users Restricted "
            + "Rights - Use, duplication or disclosure restricted by GSA ADP "
            + "Schedule Contract with Acme Corp. ";
	private static final String BI =
	    "$Revision: @(#)54 1.16 pm/code/acc_api/src/com/ibm/btb/server/utils/DB2SaeReportHelper.java, TUG_SERVER, pm_1.2.3, 051018d 03/03/05 12:21:04 $";	

    /**
     * Constructor 
     * 
     * @param ds the DataSource from which jdbc connections will be obtained
     */
    public DB2SaeReportHelper(DataSource ds) throws SQLException {
        super(ds);
    }

    /**
     * Resolves, for one storage location at a point in time, which policies and PII types were
     * mapped and each policy's latest consent value at that time. Parameters are slocUID, cutoff
     * time, slocUID again, then the consent cutoff time. MAPSLOC keeps only the SlocType rows
     * carrying the newest timestamp at or before the cutoff. CONS1 and CONS2 pick each policy's
     * newest PolicyConsent row at or before the cutoff, so a policy with no consent row at or
     * before the cutoff drops out of the result.
     */
    static final String accMapSql =
        "WITH MAPSLOC (policyUID, typeUID) AS "
            + "(select policyUID, typeUID from SlocType where slocUID=? and "
            + "TIMESTAMP=(select max(timestamp) from SlocType where timestamp<=? "
            + "AND slocUID=?)), "
            + "CONS1(timestamp, policyUID) AS "
            + "(select max(timestamp), policyUID from PolicyConsent where "
            + "timestamp<=? group by policyUID having policyUID in (select "
            + "distinct policyUID from MAPSLOC)), "
            + "CONS2(policyUID, CONSENT) AS "
            + "(select c1.policyUID, p.CONSENT from CONS1 c1, PolicyConsent p "
            + "where c1.policyUID=p.policyUID AND c1.timestamp=p.timestamp) "
            + "select m.policyUID, m.typeUID, c.CONSENT from MAPSLOC m, CONS2 "
            + "c where m.policyUID=c.policyUID";

    /**
     * Takes the one parameter SIDPK, loads that submission record, finds the newest SlocType
     * mapping at or before the submission's own timestamp, and returns one row per mapped policy.
     * The submission columns repeat on every row, so callers read them once and collect policyUID
     * from each row.
     */
    static final String accSubSql =
        "WITH temp1 AS (SELECT * FROM SUBMISSIONRECORD WHERE SIDPK=?), "
            + "temp2(TIMESTAMP) AS (select max(s.timestamp) from SlocType s, "
            + "temp1 tp where s.timestamp<=tp.timestamp AND s.slocUID=tp.SLOCPK) "
            + "select distinct s.policyUID, tp1.timestamp, tp1.SIDPK, "
            + "tp1.DEPLOYEDSTATE, tp1.NOTES, tp1.SERVERTIMESTAMP, "
            + "tp1.STORAGEKEYVALUE "
            + "from SlocType s, temp1 tp1, temp2 tp2 "
            + "where s.slocUID=tp1.SLOCPK and s.TIMESTAMP=tp2.TIMESTAMP";

    /**
     * Lists the distinct policies mapped to a storage location by the newest SlocType entry at or
     * before the given time. Parameters are slocUID, time, slocUID, with the location bound twice
     * because the subquery needs it too.
     */
    static final String subMapSql =
        "select distinct policyUID from SlocType where slocUID=? and "
            + "TIMESTAMP=(select max(timestamp) from SlocType where timestamp<=? "
            + "AND slocUID=?)";
            

    /**
     * Builds and runs the submission report query, with each filter added only when its use flag
     * is set. The list of SubmissionRecordVos is ordered by timestamp. Placeholders are appended
     * in the same order as sqlParams, and the binding loop relies on that match. Both time bounds
     * are inclusive.
     */
    public ArrayList querySubmissionRecordList(
        long startTime,
        long endTime,
        boolean useDeploymentState,
        int deploymentState,
        boolean useStorageLocations,
        ArrayList storageLocationList,
        boolean useMonitorList,
        ArrayList monitorList,
        boolean useStorageKeyList,
        ArrayList storageKeyList)
        throws SQLException {

        // Initialize the submission retrieval by selecting MonitorName (from monitor), 
        // select submission record and storage location and filter by time range.
        // Also, initialize the ArrayList that will hold all the parameters for the 
        // prepared statement.
        ArrayList subList = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
  		
        try {

			// The result of this call is not used.
			log.isTracing();

            conn = ds.getConnection();
            conn.setTransactionIsolation(Connection.TRANSACTION_READ_COMMITTED);
            ArrayList sqlParams = new ArrayList();
            StringBuffer sql = new StringBuffer(
                    "select m.MonitorName, m.MonitorUID, m.CreationDate, " +
                    "s.SlocName, " +
                    " sr.TIMESTAMP, sr.SIDPK, sr.SERVERTIMESTAMP, sr.STORAGEKEYVALUE, sr.DEPLOYEDSTATE, sr.NOTES, sr.SLOCPK "+
                    " from HistoricalMonitor m, HistoricalStorageLocation s, " +
                    "SUBMISSIONRECORD sr"+
                    " where sr.timeStamp>=? AND sr.timeStamp<=? ");

           	sqlParams.add(new Long(startTime));
            sqlParams.add(new Long(endTime));
  		
            // If there are any storage locations in the list parameter,
            // then append the storage location filtering to the sql statement,
            // and add to parameter list.
            if (useStorageLocations) {
                // With the flag set and an empty list, no "AND (" is written but ") " still is,
                // which produces invalid SQL. Callers must pass at least one element whenever a
                // use flag is true. The same holds for the monitor and storage key filters.
                for (int loop=0; loop<storageLocationList.size(); loop++) {
                    if (loop==0)
                        sql.append("AND (s.SlocName=?");
                    else
                        sql.append(" OR s.SlocName=?");
                    sqlParams.add(storageLocationList.get(loop));
                }
                sql.append(") ");
            }
		    
            // If there are any monitors in the list parameter,
            // then append the monitor filtering to the sql statement,
            // and add to parameter list.
            if (useMonitorList) {
                for (int loop=0; loop<monitorList.size(); loop++) {
                    if (loop==0)
                        sql.append("AND (m.MonitorUID=?");
                    else
                        sql.append(" OR m.MonitorUID=?");
                    sqlParams.add(monitorList.get(loop));
                }
                sql.append(") ");
            }

            // Add filtering for storage key list.
            // If there are any storage keys in the list parameter,
            // then append the storage key filtering to the sql statement,
            // and add to parameter list.
            if (useStorageKeyList) {
                for (int loop=0; loop<storageKeyList.size(); loop++) {
                    String temp;
                    try {
                        HistoricalSKey skey = (HistoricalSKey) storageKeyList.get(loop);
                        temp = skey.getValue();
                        // Keys longer than 250 UTF-8 bytes are cut before comparing, which
                        // suggests the column holds truncated values. The cut is by characters, so
                        // multibyte text can still exceed 250 bytes. For example, 200 characters
                        // of 2 bytes each is 400 bytes, cut to 200 characters, still 400 bytes.
                        if (temp.getBytes("UTF8").length > 250)
                            temp = temp.substring(0, Math.min(250, temp.length()));
                    } catch (java.io.UnsupportedEncodingException e) {
                        // UTF8 is always supported by the JVM, so this wrapping exists only to
                        // satisfy the checked exception.
                        throw new SQLException(e.getMessage());
                    }
                    if (loop==0)
                        sql.append("AND (sr.STORAGEKEYVALUE=?");
                    else
                        sql.append(" OR sr.STORAGEKEYVALUE=?");
                    sqlParams.add(temp);
                }
                sql.append(") ");
            }
        
            // If the deployedState is an included parameter, then append
            // the appropriate string to the sql statement, and add the 
            // deployed state to the parameter list.
            if (useDeploymentState) {
                sql.append("AND sr.DEPLOYEDSTATE=? ");
                sqlParams.add(new Integer(deploymentState));
            }

            // Add the last component of the sql statement including table joins and order.
            sql.append( "AND m.MonitorUID=s.MonitorUID AND s.SlocUID=sr.SLOCPK ");
            sql.append( "ORDER BY sr.timeStamp");
        
            stmt = conn.prepareStatement(sql.toString(), ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);

            // Create object for setting prepared statement parameters.
            Iterator sqlParamsIt = sqlParams.iterator();
            Object value;
            int paramCount = 1;
            while (sqlParamsIt.hasNext()) {
                value=sqlParamsIt.next();
                // setObject lets the driver map the Long, Integer and String values. paramCount
                // starts at 1 because JDBC parameter indexes are 1-based.
                stmt.setObject(paramCount, value);
                paramCount++;
            }
            
            // Perform the prepared statement.
            rs = stmt.executeQuery();

            // Call on getSubVo to create a new ArrayList containing SubmissionRecordVos
            // from the data set.
            subList = getSubVo(rs);
        } finally {
            if (rs != null)
                rs.close();
            if (stmt != null)
                stmt.close();
            // conn is a field shared with getSubVo, so it stays open until the VOs are built and
            // is closed only here.
            conn.close();
        }
        return subList;
    }

    /**
     * Builds and runs the access report query, with the same filter rules as
     * querySubmissionRecordList plus an optional non-conformant-only filter. Returns
     * AccessRecordVos ordered by timestamp. STORAGEKEYVALUE is selected twice, and the value is
     * read by name.
     */
    public ArrayList queryAccessRecordList(
        long startTime,
        long endTime,
        boolean useDeploymentState,
        int deploymentState,
        boolean useStorageLocations,
        ArrayList storageLocationList,
        boolean useMonitorList,
        ArrayList monitorList,
        boolean useStorageKeyList,
        ArrayList storageKeyList,
        boolean nonConfOnly)
        throws SQLException {
        
        // Initialize the submission retrieval by selecting MonitorName (from monitor), 
        // select access record and storage location and filter by time range.
        // Also, initialize the ArrayList that will hold all the parameters for the 
        // prepared statement.
        ArrayList accList = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
  		
        try {
			log.isTracing();

            // Get access to the DataBase.
            conn = ds.getConnection();
            conn.setTransactionIsolation(Connection.TRANSACTION_READ_COMMITTED);
            ArrayList sqlParams = new ArrayList();
            StringBuffer sql =
                new StringBuffer(
                    "select m.MonitorName, m.MonitorUID, m.CreationDate, s.SlocName, "
                        + "ar.TIMESTAMP, ar.AIDPK, ar.DEPLOYEDSTATE, "
                        + "ar.CONFORMANCECHECKRESULT, ar.AUTHIDACCESSORINFOKEY, "
                        + "ar.AUTHIDACCESSORINFOVALUE, ar.PURPOSEACCESSORINFOKEY, "
                        + "ar.PURPOSEACCESSORINFOVALUE, ar.NOTES, ar.STORAGEKEYVALUE, "
                        + "ar.SLOCPK, ar.SRID, ar.CONFCHECKTIMESTAMP, ar.STORAGEKEYVALUE"
                        + " from HistoricalMonitor m, HistoricalStorageLocation s, "
                        + "ACCESSRECORD ar"
                        + " where ar.timeStamp>= ? AND ar.timeStamp<= ? ");
            
            sqlParams.add(new Long(startTime));
            sqlParams.add(new Long(endTime));

            // If there are any storage locations in the list parameter,
            // then append the storage location filtering to the sql statement,
            // and add to parameter list.
            if (useStorageLocations) {
                for (int loop=0; loop<storageLocationList.size(); loop++) {
                    if (loop==0)
                        sql.append("AND (s.SlocName=?");
                    else
                        sql.append(" OR s.SlocName=?");
                    sqlParams.add(storageLocationList.get(loop));
                }
                sql.append(") ");
            }
            
            // If there are any monitors in the list parameter,
            // then append the monitor filtering to the sql statement,
            // and add to parameter list.
            if (useMonitorList) {
                for (int loop=0; loop<monitorList.size(); loop++) {
                    if (loop==0)
                        sql.append("AND (m.MonitorUID=?");
                    else
                        sql.append(" OR m.MonitorUID=?");
                    sqlParams.add(monitorList.get(loop));
                }
                sql.append(") ");
            }

            // Add filtering for storage key list.
            // If there are any storage keys in the list parameter,
            // then append the storage key filtering to the sql statement,
            // and add to parameter list.
            if (useStorageKeyList) {
                for (int loop=0; loop<storageKeyList.size(); loop++) {
                    String temp;
                    try {
                        HistoricalSKey skey = (HistoricalSKey) storageKeyList.get(loop);
                        temp = skey.getValue();
                        if (temp.getBytes("UTF8").length > 250)
                            temp = temp.substring(0, Math.min(250, temp.length()));
                    } catch (java.io.UnsupportedEncodingException e) {
                        throw new SQLException(e.getMessage());
                    }
                    if (loop==0)
                        sql.append("AND (ar.STORAGEKEYVALUE=?");
                    else
                        sql.append(" OR ar.STORAGEKEYVALUE=?");
                    sqlParams.add(temp);
                }
                sql.append(") ");
            }		    

            // If the deployedState is an included parameter, then append
            // the appropriate string to the sql statement, and add the 
            // deployed state to the parameter list.
            if (useDeploymentState) {
                sql.append("AND ar.DEPLOYEDSTATE=? ");
                sqlParams.add(new Integer(deploymentState));
            }
            
            // If only nonconformant accesses are included, then append
            // the appropriate string to the sql statement
            if (nonConfOnly) {
                // The literal 1 is concatenated in, not bound, so it adds no entry to sqlParams
                // and placeholder order is unchanged. Rows whose result equals 1 are dropped, and
                // so are rows with a NULL result, under SQL three-valued logic.
                sql.append(
                    "AND ar.CONFORMANCECHECKRESULT<>"
                        + 1
                        + " ");
            }

            // Add the last component of the sql statement including table joins and order.
            sql.append( "AND m.MonitorUID=s.MonitorUID AND s.SlocUID=ar.SLOCPK ");
            sql.append( "ORDER BY ar.timestamp");
        
            stmt = conn.prepareStatement(sql.toString(), ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);

            // Create object for setting prepared statement parameters.
            Iterator sqlParamsIt = sqlParams.iterator();
            Object value;
            int paramCount = 1;
            while (sqlParamsIt.hasNext()) {
                value=sqlParamsIt.next();
                stmt.setObject(paramCount, value);
                paramCount++;
            }
            // Perform the prepared statement.
            rs = stmt.executeQuery();
            // Transform the result set into an object data set.
            // ArrayList of AccessRecordVo
            accList = getAccessVo(rs);

        } finally {
            if (rs != null)
                rs.close();
            if (stmt != null)
                stmt.close();
            // conn is read by getAccessVo, so it must stay open until that call returns.
            conn.close();
        }
        return accList;
    }

    /**
     * Turns the report rows into SubmissionRecordVos, running subMapSql once per row to attach the
     * policies in effect at that record's timestamp. All rows are buffered first and rsSub is
     * closed before any follow-up query runs, so only one result set is open on the shared
     * connection at a time. The parallel lists stay in step only while every column is added
     * exactly once per row. The caller's finally block closes conn, so this method must not close
     * it.
     */
    private ArrayList getSubVo(ResultSet rsSub) throws SQLException {

        ArrayList subList = new ArrayList();
        PreparedStatement pStmt = null;
        ResultSet rsMap = null;
		
        try {

        // Initialize the linked lists.
        LinkedList slocpkList = new LinkedList();
        LinkedList timestampList = new LinkedList();
        LinkedList monitorNameList = new LinkedList();
        LinkedList monitorUIDList = new LinkedList();
        LinkedList monitorCreationDateList = new LinkedList();
        LinkedList slocNameList = new LinkedList();
        LinkedList sidpkList = new LinkedList();
        LinkedList deployedStateList = new LinkedList();
        LinkedList notesList = new LinkedList();
        LinkedList serverTimestampList = new LinkedList();
        LinkedList storageKeyValueList = new LinkedList();
        
        // Traverse through the result set data adding to linked lists.
        while (rsSub.next()) {
            slocpkList.add(rsSub.getString("SLOCPK"));
            timestampList.add(new Long(rsSub.getLong("TIMESTAMP")));
            monitorNameList.add(rsSub.getString("MonitorName"));
            monitorUIDList.add(rsSub.getString("MonitorUID"));
            monitorCreationDateList.add(new Long(rsSub.getLong("CREATIONDATE")));
            slocNameList.add(rsSub.getString("SlocName"));
            sidpkList.add(rsSub.getString("SIDPK"));
            deployedStateList.add(new Integer(rsSub.getInt("DEPLOYEDSTATE")));
            notesList.add(rsSub.getString("NOTES"));
            serverTimestampList.add(new Long(rsSub.getLong("SERVERTIMESTAMP")));
            storageKeyValueList.add(rsSub.getString("STORAGEKEYVALUE"));
        }

        // Release the resultset resources.
        rsSub.close();
        
        // Create iterator ojects for linked lists.
        Iterator slocpkIt = slocpkList.iterator();
        Iterator timestampIt = timestampList.iterator();
        Iterator monitorNameIt = monitorNameList.iterator();
        Iterator monitorUIDIt = monitorUIDList.iterator();
        Iterator monitorCreationDateIt = monitorCreationDateList.iterator();
        Iterator slocNameIt = slocNameList.iterator();
        Iterator sidpkIt = sidpkList.iterator();
        Iterator deployedStateIt = deployedStateList.iterator();
        Iterator notesIt = notesList.iterator();
        Iterator serverTimestampIt = serverTimestampList.iterator();
        Iterator storageKeyValueIt = storageKeyValueList.iterator();

        // A new list is created for each record, so no VO shares a policy list with another.
        ArrayList policyList = null;

        // Prepare statement to obtain additional data from the storage location and policy
        // configurations table.
        pStmt =
            conn.prepareStatement(
                subMapSql,
                ResultSet.TYPE_FORWARD_ONLY,
                ResultSet.CONCUR_READ_ONLY);

        // Iterate through result to obtain information needed.
        while (slocpkIt.hasNext()) {
			
            // Load temporary components of the Submission record to be passed to the SubmissionVO.
            String slocpk = (String) slocpkIt.next();
            long timestamp = ((Long) timestampIt.next()).longValue();
            String monitorName = (String) monitorNameIt.next();
            String monitorUID = (String) monitorUIDIt.next();
            long monitorCreationDate = ((Long) monitorCreationDateIt.next()).longValue();
            String slocName = (String) slocNameIt.next();
            String sidpk = (String) sidpkIt.next();
            int deployedState = ((Integer) deployedStateIt.next()).intValue();
            String notes = (String)notesIt.next();
            long serverTimestamp = ((Long)serverTimestampIt.next()).longValue();
            String storageKeyValue = (String)storageKeyValueIt.next();
            
            // Set additional parameters for pStmt, and execute the statement.
            // Result set will provide a list of policies in effect for the 
            // submission record.
            pStmt.setString(1, slocpk);
            // The record's own timestamp selects the mapping that was current when it was
            // submitted.
            pStmt.setLong(2, timestamp);
            pStmt.setString(3, slocpk);
            rsMap = pStmt.executeQuery();

            // Load the obtained policies to a policy ArrayList.
            policyList = new ArrayList();
            while (rsMap.next()) {
                String temp = rsMap.getString("policyUID");
                if (temp != null && temp.length() > 0)
                    policyList.add(temp);
            }
            // Closing here on every pass keeps only the current rsMap open. The finally block
            // closes the last one a second time.
            rsMap.close();

            // Add newly created SubmissionRecordVo to list
            subList.add(
                new SubmissionRecordVo(
                    timestamp,
                    serverTimestamp,
                    monitorName,
                    monitorUID,
                    monitorCreationDate,
                    slocName,
                    sidpk,
                    deployedState,
                    policyList,
                    notes,
                    storageKeyValue));

            // Clear the parameters from the prepared statement.
            pStmt.clearParameters();
        }
        
        } finally {
            if (rsMap != null)
                rsMap.close();
            if (pStmt != null)
                pStmt.close();
        }
        return subList;
    }

    /**
     * Turns the report rows into AccessRecordVos. For each row it resolves the PII types and
     * consent values in effect at the conformance check time, and loads the linked submission
     * record if SRID is set. rsAcc is fully buffered and closed before the follow-up statements
     * run. Statements and result sets opened here are closed in finally, but conn is left for the
     * caller to close.
     */
    private ArrayList getAccessVo(ResultSet rsAcc) throws SQLException {

        ArrayList accList = new ArrayList();
        PreparedStatement pStmt = null;
        PreparedStatement subStmt = null;
        ResultSet rsMap = null;
        ResultSet rsSub = null;
		
        try {

        // Create empty linked lists.
        LinkedList slocpkList = new LinkedList();
        LinkedList timestampList = new LinkedList();
        LinkedList monitorNameList = new LinkedList();
        LinkedList monitorUIDList = new LinkedList();
        LinkedList monitorCreationDateList = new LinkedList();
        LinkedList slocNameList = new LinkedList();
        LinkedList deployedStateList = new LinkedList();
        LinkedList notesList = new LinkedList();
        LinkedList confTimestampList = new LinkedList();
        LinkedList sridList = new LinkedList();
        LinkedList authIDKeyList = new LinkedList();
        LinkedList authIDValueList = new LinkedList();
        LinkedList purposeKeyList = new LinkedList();
        LinkedList purposeValueList = new LinkedList();
        LinkedList aidpkList = new LinkedList();
        LinkedList confResultList = new LinkedList();
        LinkedList storageKeyValueList = new LinkedList();

        // Iterate through result set to load information to the lists.
        while (rsAcc.next()) {
            slocpkList.add(rsAcc.getString("SLOCPK"));
            timestampList.add(new Long(rsAcc.getLong("TIMESTAMP")));
            monitorNameList.add(rsAcc.getString("MonitorName"));
            monitorUIDList.add(rsAcc.getString("MonitorUID"));
            monitorCreationDateList.add(new Long(rsAcc.getLong("CREATIONDATE")));
            slocNameList.add(rsAcc.getString("SlocName"));
            deployedStateList.add(new Integer(rsAcc.getInt("DEPLOYEDSTATE")));
            notesList.add(rsAcc.getString("NOTES"));
            confTimestampList.add(new Long(rsAcc.getLong("CONFCHECKTIMESTAMP")));
            sridList.add(rsAcc.getString("SRID"));
            authIDKeyList.add(rsAcc.getString("AUTHIDACCESSORINFOKEY"));
            authIDValueList.add(rsAcc.getString("AUTHIDACCESSORINFOVALUE"));
            purposeKeyList.add(rsAcc.getString("PURPOSEACCESSORINFOKEY"));
            purposeValueList.add(rsAcc.getString("PURPOSEACCESSORINFOVALUE"));
            aidpkList.add(rsAcc.getString("AIDPK"));
            confResultList.add(new Integer(rsAcc.getInt("CONFORMANCECHECKRESULT")));
            storageKeyValueList.add(rsAcc.getString("STORAGEKEYVALUE"));
        }
        // Release resources from rsAcc
        rsAcc.close();
        
        // Create corresponding iterators for the lists.
        Iterator slocpkIt = slocpkList.iterator();
        Iterator timestampIt = timestampList.iterator();
        Iterator monitorNameIt = monitorNameList.iterator();
        Iterator monitorUIDIt = monitorUIDList.iterator();
        Iterator monitorCreationDateIt = monitorCreationDateList.iterator();
        Iterator slocNameIt = slocNameList.iterator();
        Iterator deployedStateIt = deployedStateList.iterator();
        Iterator notesIt = notesList.iterator();
        Iterator confTimestampIt = confTimestampList.iterator();
        Iterator sridIt = sridList.iterator();
        Iterator authIDKeyIt = authIDKeyList.iterator();
        Iterator authIDValueIt = authIDValueList.iterator();
        Iterator purposeKeyIt = purposeKeyList.iterator();
        Iterator purposeValueIt = purposeValueList.iterator();
        Iterator aidpkIt = aidpkList.iterator();
        Iterator confResultIt = confResultList.iterator();
        Iterator storageKeyValueListIt = storageKeyValueList.iterator();

        // Prepare statement to obtain additional information from storage location 
        // and policy configuration tables.
        pStmt = conn.prepareStatement(accMapSql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);

		// Prepare statement for obtaining submission records.
		subStmt = conn.prepareStatement(accSubSql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);

        // Iterate through list to add AccessRecordVos to array list.
        while (slocpkIt.hasNext()) {

            String slocpk = (String) slocpkIt.next();
            long timestamp = ((Long) timestampIt.next()).longValue();
            String monitorName = (String) monitorNameIt.next();
            String monitorUID = (String) monitorUIDIt.next();
            long monitorCreationDate = ((Long) monitorCreationDateIt.next()).longValue();
            String slocName = (String) slocNameIt.next();
            int deployedState = ((Integer) deployedStateIt.next()).intValue();
            String notes = (String) notesIt.next();
            long confTimestamp = ((Long) confTimestampIt.next()).longValue();
            String srid = (String) sridIt.next();
            String authIDKey = (String) authIDKeyIt.next();
            String authIDValue = (String) authIDValueIt.next();
            String purposeKey = (String) purposeKeyIt.next();
            String purposeValue = (String) purposeValueIt.next();
            String aidpk = (String) aidpkIt.next();
            int confResult = ((Integer) confResultIt.next()).intValue();
            String storageKeyValue = (String)storageKeyValueListIt.next();

            // Set additional unset parameter of pStmt statement and execute.
            pStmt.setString(1, slocpk);
            // The mapping is looked up at the conformance check time, not the access timestamp, so
            // consent reflects what was in force when conformance was checked.
            pStmt.setLong(2, confTimestamp);
            pStmt.setString(3, slocpk);
            pStmt.setLong(4, confTimestamp);
            rsMap = pStmt.executeQuery();

            // Load obtained data to individual array list with corresponding 
            // elements capturing a policy ID and a consent status.
            ArrayList piiTypeList = new ArrayList();
            ArrayList policyConsentTypeList = new ArrayList();
            
            while (rsMap.next()) {
                String policyUID = rsMap.getString("policyUID");
                String typeUID = rsMap.getString("typeUID");
                int consent = rsMap.getInt("CONSENT");
                // Rows with an empty policyUID are skipped. piiTypeList and policyConsentTypeList
                // are appended together so index i in each refers to the same policy.
                if (policyUID != null && policyUID.length() > 0) {
                    piiTypeList.add(new PIITypePK(typeUID, policyUID));
                    policyConsentTypeList.add(new Integer(consent));
                }
            }
            
            // Release resources from pStmt result.
            rsMap.close();

            // Load authIDAccessorInfo and purpose data into hashtable to be passed to the AccessRecordVo.
            Hashtable accessorInfo = new Hashtable();
            if (null != authIDKey && authIDKey.length() != 0) {
                accessorInfo.put("AUTHIDACCESSORINFOKEY", authIDKey);
                accessorInfo.put("AUTHIDACCESSORINFOVALUE", authIDValue);
            }
            if (null != purposeKey && purposeKey.length() != 0) {
                accessorInfo.put("PURPOSEACCESSORINFOKEY", purposeKey);
                accessorInfo.put("PURPOSEACCESSORINFOVALUE", purposeValue);
            }
            // Set accessor info to null if nothing found.
            if (accessorInfo.isEmpty()) {
                accessorInfo = null;
            }

            SubmissionRecordVo subVo = null;
            ArrayList policyList = null;
            boolean sawFirstSubRec = false;
            
            // A missing or empty SRID leaves subVo null and sawFirstSubRec false. The VO gets that
            // flag to tell whether a submission record was found.
            if (srid != null && srid.length() > 0) {
				subStmt.setString(1,srid);
				rsSub = subStmt.executeQuery();
					
				long subTimestamp = 0;
				String subSidpk = null;
				int subDeployedState = 0;
				String subNotes = null;
				policyList = new ArrayList();
				long subServerTimestamp = 0;
				String subStorageKeyValue=null;
					
				while (rsSub.next()) {
					// Submission fields repeat on every joined row, so they are read from the
					// first row only. Later rows contribute just their policyUID.
					if (!sawFirstSubRec) {
						subTimestamp = rsSub.getLong("TIMESTAMP");
						subSidpk = rsSub.getString("SIDPK");
						subDeployedState = rsSub.getInt("DEPLOYEDSTATE");
						subNotes = rsSub.getString("NOTES");
						sawFirstSubRec = true;
						subServerTimestamp = rsSub.getLong("SERVERTIMESTAMP");
						subStorageKeyValue = rsSub.getString("STORAGEKEYVALUE");
					}
					String policyUID = rsSub.getString("policyUID");
					if (policyUID != null && policyUID.length() > 0)
						policyList.add(policyUID);
				}
				rsSub.close();
					
				// An SRID that matches no SUBMISSIONRECORD row, or no SlocType mapping, returns no
				// rows and leaves subVo null. The monitor and location names are borrowed from the
				// access row, which assumes the submission shares its storage location.
				if (sawFirstSubRec) {
					subVo = new SubmissionRecordVo(
						subTimestamp,
						subServerTimestamp,
						monitorName,
						monitorUID,
						monitorCreationDate,
						slocName,
						subSidpk,
						subDeployedState,
						policyList,
						subNotes,
						subStorageKeyValue);
				}
				subStmt.clearParameters();
            }

            // Add new AccessRecordVo to Arraylist.
            accList.add(
                new AccessRecordVo(
                    timestamp,
                    confTimestamp,
                    monitorName,
                    monitorUID,
                    monitorCreationDate,
                    slocName,
                    piiTypeList,
                    policyConsentTypeList,
                    aidpk,
                    confResult,
                    accessorInfo,
                    sawFirstSubRec,
                    subVo,
                    deployedState,
                    notes,
                    storageKeyValue));

            // Clear parameters from prepared statement for next use.
            pStmt.clearParameters();
        }
        
        } finally {
            if (rsMap != null)
                rsMap.close();
            if (rsSub != null)
                rsSub.close();
            if (subStmt != null)
                subStmt.close();
            if (pStmt != null)
                pStmt.close();
        }
        return accList;
    }
}
