package com.ibm.btb.trim.processor;

import com.ibm.btb.trim.common.TrimCriteriaVO;
import com.ibm.btb.utils.LogTraceWrapper;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * This class is an Oracle specific implementation of the <code>BaseJDBCTrimProcessor</code>. This class 
 * and the <code>BaseJDBCTrimProcessor</code> implement the trim processing; this class supplies the
 * Oracle specific SQL used to locate, count and delete the records to be trimmed.
 * </P>
 * This implementation uses Oracle specific SQL syntax throughout.
 *<P>
 * Refer to the javadoc for <code>BaseJDBCTrimProcessor</code> for more information on the implementation
 * provided.
 * 
 *
 * @see         com.ibm.btb.trim.processor.BaseJDBCTrimProcessor
 * @see         com.ibm.btb.trim.processor.TrimJDBCHelper
 */
public class OracleJDBCTrimProcessor extends BaseJDBCTrimProcessor {

    /************************************************************************************
    * Statics and constants. 
    *************************************************************************************/
    private static final LogTraceWrapper log = new LogTraceWrapper("TRIM");


    /**
     * The value -2 equals java.sql.Statement.SUCCESS_NO_INFO, which a batch update may return for
     * each statement instead of a row count.
     */
    protected static final int BATCH_UPDATE_SUCCESS = -2;


    //SQL Oracle JDBC query to locate the records to be trimmed from the accessrecord table.
    protected static final String ACCESS_LOCATE				= "SELECT aidpk " +
                                                                  "FROM accessrecord " +
                                                                  "WHERE confchecktimestamp < ?";

    /**
     * Records are tied to a monitor only through their storage location. Rows whose slocpk has no
     * historicalstoragelocation row with that monitoruid are left out.
     */
    protected static final String ACCESS_LOCATE_MONITOR		= "SELECT aidpk " +
                                                                  "FROM accessrecord " +
                                                                  "WHERE confchecktimestamp < ? " +
                                                                  "AND slocpk IN (SELECT slocuid " +
                                                                  "FROM historicalstoragelocation " +
                                                                  "WHERE monitoruid = ?)";

    protected static final String ACCESS_LOCATE_STATUS		= "SELECT aidpk " +
                                                                  "FROM accessrecord " +
                                                                  "WHERE confchecktimestamp < ? " +
                                                                  "AND deployedstate = ?";

    protected static final String ACCESS_LOCATE_BOTH			= "SELECT aidpk " +
                                                                  "FROM accessrecord " +
                                                                  "WHERE confchecktimestamp < ? " +
                                                                  "AND deployedstate = ? " +
                                                                  "AND slocpk IN (SELECT slocuid " +
                                                                  "FROM historicalstoragelocation " +
                                                                  "WHERE monitoruid = ?)";


    //SQL Oracle JDBC query to locate the records to be trimmed from the submissionrecord table.
    protected static final String SUBMISSION_LOCATE			= "SELECT sidpk " +
                                                                  "FROM submissionrecord " +
                                                                  "WHERE servertimestamp < ?";

    protected static final String SUBMISSION_LOCATE_MONITOR	= "SELECT sidpk " +
                                                                  "FROM submissionrecord " +
                                                                  "WHERE servertimestamp < ? " +
                                                                  "AND slocpk IN (SELECT slocuid " +
                                                                  "FROM historicalstoragelocation " +
                                                                  "WHERE monitoruid = ?)";

    protected static final String SUBMISSION_LOCATE_STATUS	= "SELECT sidpk " +
                                                                  "FROM submissionrecord " +
                                                                  "WHERE servertimestamp < ? " +
                                                                  "AND deployedstate = ?";

    protected static final String SUBMISSION_LOCATE_BOTH		= "SELECT sidpk " +
                                                                  "FROM submissionrecord " +
                                                                  "WHERE servertimestamp < ? " +
                                                                  "AND deployedstate = ? " +
                                                                  "AND slocpk IN (SELECT slocuid " +
                                                                  "FROM historicalstoragelocation " +
                                                                  "WHERE monitoruid = ?)";


    //SQL Oracle JDBC query to count the records to be trimmed from the accessrecord table.
    protected static final String ACCESS_COUNT				= "SELECT count(aidpk) " +
                                                                  "FROM accessrecord " +
                                                                  "WHERE confchecktimestamp < ?";

    protected static final String ACCESS_COUNT_MONITOR		= "SELECT count(aidpk) " +
                                                                  "FROM accessrecord " +
                                                                  "WHERE confchecktimestamp < ? " +
                                                                  "AND slocpk IN (SELECT slocuid " +
                                                                  "FROM historicalstoragelocation " +
                                                                  "WHERE monitoruid = ?)";

    protected static final String ACCESS_COUNT_STATUS			= "SELECT count(aidpk) " +
                                                                  "FROM accessrecord " +
                                                                  "WHERE confchecktimestamp < ? " +
                                                                  "AND deployedstate = ?";

    protected static final String ACCESS_COUNT_BOTH			= "SELECT count(aidpk) " +
                                                                  "FROM accessrecord " +
                                                                  "WHERE confchecktimestamp < ? " +
                                                                  "AND deployedstate = ? " +
                                                                  "AND slocpk IN (SELECT slocuid " +
                                                                  "FROM historicalstoragelocation " +
                                                                  "WHERE monitoruid = ?)";


    //SQL Oracle JDBC query to count the records to be trimmmed from the submissionrecord table.
    protected static final String SUBMISSION_COUNT			= "SELECT count(sidpk) " +
                                                                  "FROM submissionrecord " +
                                                                  "WHERE servertimestamp < ?";

    protected static final String SUBMISSION_COUNT_MONITOR	= "SELECT count(sidpk) " +
                                                                  "FROM submissionrecord " +
                                                                  "WHERE servertimestamp < ? " +
                                                                  "AND slocpk IN (SELECT slocuid " +
                                                                  "FROM historicalstoragelocation " +
                                                                  "WHERE monitoruid = ?)";

    protected static final String SUBMISSION_COUNT_STATUS		= "SELECT count(sidpk) " +
                                                                  "FROM submissionrecord " +
                                                                  "WHERE servertimestamp < ? " +
                                                                  "AND deployedstate = ?";

    protected static final String SUBMISSION_COUNT_BOTH		= "SELECT count(sidpk) " +
                                                                  "FROM submissionrecord " +
                                                                  "WHERE servertimestamp < ? " +
                                                                  "AND deployedstate = ? " +
                                                                  "AND slocpk IN (SELECT slocuid " +
                                                                  "FROM historicalstoragelocation " +
                                                                  "WHERE monitoruid = ?)";

    /**
     * The per-table counts are joined with UNION ALL, not UNION. UNION would merge two equal
     * counts into one row, so when both tables held, say, 40 rows to trim, only one row of 40
     * would come back instead of two.
     */
    protected static final String COUNT_UNION					= " UNION ALL ";


    //SQL Oracle JDBC query to delete a record from the accessrecord table.
    protected static final String ACCESS_DELETE				= "DELETE FROM accessrecord WHERE aidpk = ?";

    //SQL Oracle JDBC query to delete a record from the submissionrecord table.
    protected static final String SUBMISSION_DELETE			= "DELETE FROM submissionrecord WHERE sidpk = ?";


    //------------------------------ Start Source File Header -------------------------------

    private static final String CR =
      "Licensed Materials - Property of Example Vendor 5724-C07 (c) Copyright Example Vendor  2003"
      + " All Rights Reserved US Government Users Restricted Rights -"
      + " Use, duplication or disclosure restricted by GSA ADP Schedule"
      + " Contract with Example Vendor ";

    /**
     * This keeps a revision identifier string inside the class. It is never read by the code.
     */
    private static final String BI = "$Revision: @(#)03 1.2 " +
      "pm/code/trim_impl/src/com/ibm/btb/trim/processor/OracleJDBCTrimProcessor.java, " +
      "TUG_TRIM, pm_1.2.3, 051018d 03/11/20 11:34:14 $";

    //-------------------------------  End Source File Header  -------------------------------

    /**
     * This constructor calls the constructor of it's parent class with the supplied parameters in order to allow 
     * initialization to occur in the parent.
     *
     * @param h - Allows for database access to be performed.
     * @param rl - contains the system defined default rows to delete limit.
     *
     * @exception     -No Exceptions thrown.
     */
    public OracleJDBCTrimProcessor(TrimJDBCHelper h, long rl){
        // The helper and the row limit are held by the parent class; the helper field used in the
        // query builders comes from this call.
        super(h, rl);
        if (log.isTracing()) {
            // The long is boxed only for the trace call, and only when tracing is on, so there is
            // no boxing cost when tracing is off.
            Object[] argArray = new Object[] {h, new Long(rl)}; 
            log.entryexit(this, "OracleJDBCTrimProcessor", "Called constructor OracleJDBCTrimProcessor(TrimJDBCHelper, long)", argArray);
        }

    }

/************************************************************************************************************** 
     * The OracleJDBCTrimProcessor constructor must be called with a TrimJDBCHelper instance, so hiding
     * this method ensures that it isn't called accidentally when instantiation. 
    **************************************************************************************************************/
    private OracleJDBCTrimProcessor(){}


    /**
    * To return the SQLCode for successful delete, which in this case is -2 (Statement.SUCCESS_NO_INFO).
    *
    * @param - none
    *
    * @return - integer
    *
    * @exception - none
    */
    protected int getBatchDeleteSuccessCode(){
		// The base class compares batch delete results against this code, so a statement reported
		// as -2 counts as deleted.
		return BATCH_UPDATE_SUCCESS;
    }

    /**
    * To retrieve the SQL to be used when retrieving a list of access records to be deleted respecting the specified trim 
    * filter criteria and return a prepared statement to be used.
    *
    * @param - <code>TrimCriteriaVO</code>
    * @param - long
    *
    * @return - <code>PreparedStatement</code>
    *
    * @exception - <code>SQLException</code>, <code>TrimProcessorException</code>
    */
    protected PreparedStatement getAccessQuery(TrimCriteriaVO criteria, long limit) throws SQLException, TrimProcessorException{
        if (log.isTracing()) {
            Object[] argArray = new Object[] {criteria, new Long(limit)}; 
            log.entry(this, "getAccessQuery", "Entering getAccessQuery(TrimCriteriaVO, long)", argArray);
        }

        // A fresh buffer and parameter list are built on every call, so nothing is shared between
        // concurrent callers.
        StringBuffer queryBuffer = new StringBuffer();
        ArrayList queryParams = new ArrayList();
        PreparedStatement retValue = null;

        // a monitor status of 3 means no status restriction
        boolean restrictMonitorStatus = (criteria.getMonitorStatus() != 3);
        // A null monitor UID means no filter on storage location. Any non-null value, even an
        // empty one, adds the historicalstoragelocation subquery.
        boolean restrictMonitor = (criteria.getMonitorInfoUID() != null);

        // The four branches cover every combination of the two restrictions, and each picks the
        // constant whose placeholders match the parameters added next. The cutoff date is always
        // the first parameter, then the status if present, then the monitor UID.
        if (!restrictMonitorStatus && !restrictMonitor){ //no monitor info needs to built in
            queryBuffer.append(ACCESS_LOCATE);
            queryParams.add(new Long(criteria.getDelUpToDate()));
        } else if (!restrictMonitorStatus && restrictMonitor){ //only the monitor info needs to be built in.
            queryBuffer.append(ACCESS_LOCATE_MONITOR);
            queryParams.add(new Long(criteria.getDelUpToDate()));
            queryParams.add(criteria.getMonitorInfoUID());
        } else if (restrictMonitorStatus && !restrictMonitor){ //only the monitor status needs to be built in.
            queryBuffer.append(ACCESS_LOCATE_STATUS);
            queryParams.add(new Long(criteria.getDelUpToDate()));
            queryParams.add(new Integer(criteria.getMonitorStatus()));
        } else { //both the monitor status and the monitor info need to be built in.
            queryBuffer.append(ACCESS_LOCATE_BOTH);
            queryParams.add(new Long(criteria.getDelUpToDate()));
            queryParams.add(new Integer(criteria.getMonitorStatus()));
            queryParams.add(criteria.getMonitorInfoUID());
        }               
        //add the row count restriction.
        queryBuffer = addRowLimitToSQL(queryBuffer, limit);


        //finally, build a prepared statement based on the query.
        retValue = helper.buildStatement(queryBuffer.toString(), queryParams);

        // The exit trace goes through log.entry, as it does in the other builders, and reports the
        // statement that is about to be returned.
        if (log.isTracing()) {
            Object[] retArray = new Object[] { retValue };
            log.entry(this, "getAccessQuery", "Exiting getAccessQuery(TrimCriteriaVO, long)", retArray);
        }

        return retValue;
    }

    /**
    * To retrieve the SQL to be used when retrieving a list of submission records to be deleted respecting the specified trim 
    * filter criteria and return a prepared statement to be used.
    *
    * @param - <code>TrimCriteriaVO</code>
    * @param - long
    *
    * @return - <code>PreparedStatement</code>
    *
    * @exception - <code>SQLException</code>, <code>TrimProcessorException</code>
    */
    protected PreparedStatement getSubmissionQuery(TrimCriteriaVO criteria, long limit) throws SQLException, TrimProcessorException{
        if (log.isTracing()) {
            Object[] argArray = new Object[] {criteria, new Long(limit)}; 
            log.entry(this, "getSubmissionQuery", "Entering getSubmissionQuery(TrimCriteriaVO, long)", argArray);
        }

        StringBuffer queryBuffer = new StringBuffer();
        ArrayList queryParams = new ArrayList();
        PreparedStatement retValue = null;

        // a monitor status of 3 means no status restriction
        boolean restrictMonitorStatus = (criteria.getMonitorStatus() != 3);
        boolean restrictMonitor = (criteria.getMonitorInfoUID() != null);

        // This uses the same branch and parameter-order rules as getAccessQuery, but against
        // submissionrecord and its servertimestamp column.
        if (!restrictMonitorStatus && !restrictMonitor){ //no monitor info needs to built in
            queryBuffer.append(SUBMISSION_LOCATE);
            queryParams.add(new Long(criteria.getDelUpToDate()));
        } else if (!restrictMonitorStatus && restrictMonitor){ //only the monitor info needs to be built in.
            queryBuffer.append(SUBMISSION_LOCATE_MONITOR);
            queryParams.add(new Long(criteria.getDelUpToDate()));
            queryParams.add(criteria.getMonitorInfoUID());
        } else if (restrictMonitorStatus && !restrictMonitor){ //only the monitor status needs to be built in.
            queryBuffer.append(SUBMISSION_LOCATE_STATUS);
            queryParams.add(new Long(criteria.getDelUpToDate()));
            queryParams.add(new Integer(criteria.getMonitorStatus()));
        } else { //both the monitor status and the monitor info need to be built in.
            queryBuffer.append(SUBMISSION_LOCATE_BOTH);
            queryParams.add(new Long(criteria.getDelUpToDate()));
            queryParams.add(new Integer(criteria.getMonitorStatus()));
            queryParams.add(criteria.getMonitorInfoUID());
        }               

        //add the row count restriction.
        queryBuffer = addRowLimitToSQL(queryBuffer, limit);

        //finally, build a prepared statement based on the query.
        retValue = helper.buildStatement(queryBuffer.toString(), queryParams);

        if (log.isTracing()) {
            Object[] retArray = new Object[] { retValue };
            log.entry(this, "getSubmissionQuery", "Exiting getSubmissionQuery(TrimCriteriaVO, long)", retArray);
        }

        return retValue;
    }


    /**
    * To retrieve the SQL to be used when count the number of records to be deleted respecting the specified trim filter
    * criteria and return a prepared statement to be used.
    *
    * @param - <code>TrimCriteriaVO</code>
    *
    * @return - <code>PreparedStatement</code>
    *
    * @exception - <code>SQLException</code>, <code>TrimProcessorException</code>
    */
    protected PreparedStatement getCountQuery(TrimCriteriaVO criteria) throws SQLException, TrimProcessorException{
        if (log.isTracing()) {
            Object[] argArray = new Object[] {criteria}; 
            log.entry(this, "getCountQuery", "Entering getCountQuery(TrimCriteriaVO)", argArray);
        }

        StringBuffer queryBuffer = new StringBuffer();
        ArrayList queryParams = new ArrayList();
        PreparedStatement retValue = null;

        // a monitor status of 3 means no status restriction
        boolean restrictMonitorStatus = (criteria.getMonitorStatus() != 3);
        boolean restrictMonitor = (criteria.getMonitorInfoUID() != null);
        // record type 0 counts both tables, 2 only access records, 1 only submission records
        boolean countAccess = (criteria.getTypeOfRec() == 0 || criteria.getTypeOfRec() == 2);
        boolean countSubmission = (criteria.getTypeOfRec() == 0 || criteria.getTypeOfRec() == 1);

        // The order of the parameters added here must match the order of the ? placeholders in the
        // chosen SQL, access part first and then submission part. In the BOTH case with both
        // tables counted, that is date, status, monitor UID, then date, status, monitor UID again,
        // six in all.
        if (!restrictMonitorStatus && !restrictMonitor){ //no monitor info needs to built in
            if (countAccess){
                queryBuffer.append(ACCESS_COUNT);
                queryParams.add(new Long(criteria.getDelUpToDate()));
            }
            // The union keyword goes between the two parts only when both tables are counted, so a
            // single-table count stays a plain SELECT.
            if (countAccess && countSubmission){
                queryBuffer.append(COUNT_UNION);
            }
            if (countSubmission){
                queryBuffer.append(SUBMISSION_COUNT);
                queryParams.add(new Long(criteria.getDelUpToDate()));
            }
        } else if (!restrictMonitorStatus && restrictMonitor){ //only the monitor info needs to be built in.
            if (countAccess){
                queryBuffer.append(ACCESS_COUNT_MONITOR);
                queryParams.add(new Long(criteria.getDelUpToDate()));
                queryParams.add(criteria.getMonitorInfoUID());
            }
            if (countAccess && countSubmission){
                queryBuffer.append(COUNT_UNION);
            }
            if (countSubmission){
                queryBuffer.append(SUBMISSION_COUNT_MONITOR);
                queryParams.add(new Long(criteria.getDelUpToDate()));
                queryParams.add(criteria.getMonitorInfoUID());
            }
        } else if (restrictMonitorStatus && !restrictMonitor){ //only the monitor status needs to be built in.
            if (countAccess){
                queryBuffer.append(ACCESS_COUNT_STATUS);
                queryParams.add(new Long(criteria.getDelUpToDate()));
                queryParams.add(new Integer(criteria.getMonitorStatus()));
            }
            if (countAccess && countSubmission){
                queryBuffer.append(COUNT_UNION);
            }
            if (countSubmission){
                queryBuffer.append(SUBMISSION_COUNT_STATUS);
                queryParams.add(new Long(criteria.getDelUpToDate()));
                queryParams.add(new Integer(criteria.getMonitorStatus()));
            }
        } else { //both the monitor status and the monitor info need to be built in.
            if (countAccess){
                queryBuffer.append(ACCESS_COUNT_BOTH);
                queryParams.add(new Long(criteria.getDelUpToDate()));
                queryParams.add(new Integer(criteria.getMonitorStatus()));
                queryParams.add(criteria.getMonitorInfoUID());
            }
            if (countAccess && countSubmission){
                queryBuffer.append(COUNT_UNION);
            }
            if (countSubmission){
                queryBuffer.append(SUBMISSION_COUNT_BOTH);
                queryParams.add(new Long(criteria.getDelUpToDate()));
                queryParams.add(new Integer(criteria.getMonitorStatus()));
                queryParams.add(criteria.getMonitorInfoUID());
            }
        }               

        //finally, build a prepared statement based on the query.
        retValue = helper.buildStatement(queryBuffer.toString(), queryParams);

        if (log.isTracing()) {
            Object[] retArray = new Object[] { retValue };
            log.entry(this, "getCountQuery", "Exiting getCountQuery(TrimCriteriaVO)", retArray);
        }
        return retValue;
    }


    /**
    * To retrieve the SQL to be used when deleting an access record.
    *
    * @param - none
    *
    * @return - <code>String</code>
    *
    * @exception - none
    */
    protected String getAccessDelete(){
        if (log.isTracing()) {
            Object[] retArray = new Object[] { ACCESS_DELETE };
            log.entryexit(this, "getAccessDelete", "Entering getAccessDelete()", retArray);
        }

        // The delete removes one row per key and is meant to be run once for each id returned by
        // the locate query.
        return ACCESS_DELETE;
    }

    /**
    * To retrieve the SQL to be used when deleting a submission record.
    *
    * @param - none
    *
    * @return - <code>String</code>
    *
    * @exception - none
    */
    protected String getSubmissionDelete(){
        if (log.isTracing()) {
            Object[] retArray = new Object[] { SUBMISSION_DELETE };
            log.entryexit(this, "getSubmissionDelete", "Entering getSubmissionDelete()", retArray);
        }

        // Each submission record is deleted by its sidpk, one row per execution.
        return SUBMISSION_DELETE;
    }

    /**
    * This method will add the syntax needed to restrict the number of rows to be returned in a query 
    * to the given limit, using Oracle's rownum.
    *
    * @param - <code>StringBuffer</code> that contains the base query the clients wants to execute.
    * @param - long
    *
    * @return - <code>StringBuffer</code> that contains the original query with the row limitation built in.
    *
    * @exception - none
    */
    private StringBuffer addRowLimitToSQL(StringBuffer sqlQuery, long limit){
        // The caller's buffer is changed in place and then returned, so the reference a caller
        // passes in already contains the limit clause afterwards.
        if (log.isTracing()) {
            Object[] argArray = new Object[] {sqlQuery, new Long(limit)}; 
            log.entry(this, "addRowLimitToSQL", "Entering addRowLimitToSQL(StringBuffer, long)", argArray);
        }

			// Appending " AND rownum <= n" works only because every base query already ends in a
			// WHERE clause; a base query without WHERE would become invalid SQL. The value is
			// concatenated straight into the text rather than bound, so the same SQL string
			// changes with each limit. Example: limit 500 on ACCESS_LOCATE gives "... WHERE
			// confchecktimestamp < ? AND rownum <= 500". A limit of 0 or less matches no rows.
			sqlQuery.append(" AND rownum <= ").append(limit);

        if (log.isTracing()) {
            Object[] retArray = new Object[] { sqlQuery };
            log.entry(this, "addRowLimitToSQL", "Exiting addRowLimitToSQL(StringBuffer, long)", retArray);
        }

        return sqlQuery;
    }

}
