package com.ibm.btb.trim.processor;

import com.ibm.btb.trim.common.TrimCriteriaVO;
import com.ibm.btb.utils.LogTraceWrapper;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Implementation of JDBCTrimProcessor for use with DB2 databases.
 * <p>
 * This processor uses DB2-specific SQL when retrieving records and when actually deleting records.
 * </p>
 * 
 */
public class DB2JDBCTrimProcessor extends BaseJDBCTrimProcessor {
    /**
     * This logger has the same "TRIM" name as the parent's private logger.
     */
    private static final LogTraceWrapper log = new LogTraceWrapper("TRIM");

    /** Parameter to batch delete call to indicate success (Statement.SUCCESS_NO_INFO). */
    private static final int BATCH_UPDATE_SUCCESS = -2;

    /** Query to extract AIDs from the accessrecord table. */
    protected static final String ACCESS_LOCATE = "SELECT aidpk FROM accessrecord WHERE confchecktimestamp < ?"; //$NON-NLS-1$

    /** Query to extract AIDs from the accessrecord table for a specific monitor. */
    protected static final String ACCESS_LOCATE_MONITOR = "SELECT aidpk FROM accessrecord WHERE confchecktimestamp < ? AND slocpk IN (SELECT slocuid FROM historicalstoragelocation WHERE monitoruid = ?)"; //$NON-NLS-1$

    /** Query to extract AIDs from the accessrecord table for a specific monitor status. */
    protected static final String ACCESS_LOCATE_STATUS = "SELECT aidpk FROM accessrecord WHERE confchecktimestamp < ? AND deployedstate = ?"; //$NON-NLS-1$

    /** Query to extract AIDs from the accessrecord table for a specific monitor and monitor status. */
    protected static final String ACCESS_LOCATE_BOTH = "SELECT aidpk FROM accessrecord WHERE confchecktimestamp < ? AND deployedstate = ? AND slocpk IN (SELECT slocuid FROM historicalstoragelocation WHERE monitoruid = ?)"; //$NON-NLS-1$

    /** Query to extract SIDs from the submissionrecord table. */
    protected static final String SUBMISSION_LOCATE = "SELECT sidpk FROM submissionrecord WHERE servertimestamp < ?"; //$NON-NLS-1$

    /** Query to extract SIDs from the submissionrecord table for a specific monitor. */
    protected static final String SUBMISSION_LOCATE_MONITOR = "SELECT sidpk FROM submissionrecord WHERE servertimestamp < ? AND slocpk IN (SELECT slocuid FROM historicalstoragelocation WHERE monitoruid = ?)"; //$NON-NLS-1$

    /** Query to extract SIDs from the submissionrecord table for a specific monitor status. */
    protected static final String SUBMISSION_LOCATE_STATUS = "SELECT sidpk FROM submissionrecord WHERE servertimestamp < ? AND deployedstate = ?"; //$NON-NLS-1$

    /** Query to extract SIDs from the submissionrecord table for a specific monitor and monitor status. */
    protected static final String SUBMISSION_LOCATE_BOTH = "SELECT sidpk FROM submissionrecord WHERE servertimestamp < ? AND deployedstate = ? AND slocpk IN (SELECT slocuid FROM historicalstoragelocation WHERE monitoruid = ?)"; //$NON-NLS-1$

    /** Base for query for count of rows that can be deleted - accessrecord table. */
    protected static final String ACCESS_COUNT = "SELECT count(aidpk) FROM accessrecord WHERE confchecktimestamp < ?"; //$NON-NLS-1$

    /** Base for query for count of rows that can be deleted from the accessrecord table for a specific monitor. */
    protected static final String ACCESS_COUNT_MONITOR = "SELECT count(aidpk) FROM accessrecord WHERE confchecktimestamp < ? AND slocpk IN (SELECT slocuid FROM historicalstoragelocation WHERE monitoruid = ?)"; //$NON-NLS-1$

    /** Base for query for count of rows that can be deleted from the accessrecord table for a specific monitor status. */
    protected static final String ACCESS_COUNT_STATUS = "SELECT count(aidpk) FROM accessrecord WHERE confchecktimestamp < ? AND deployedstate = ?"; //$NON-NLS-1$

    /**
     * Base for query for count of rows that can be deleted from the accessrecord table for a specific monitor
     * and monitor status.
     */
    protected static final String ACCESS_COUNT_BOTH = "SELECT count(aidpk) FROM accessrecord WHERE confchecktimestamp < ? AND deployedstate = ? AND slocpk IN (SELECT slocuid FROM historicalstoragelocation WHERE monitoruid = ?)"; //$NON-NLS-1$

    /** Base query for count of rows that can be deleted - submissionrecord table. */
    protected static final String SUBMISSION_COUNT = "SELECT count(sidpk) FROM submissionrecord WHERE servertimestamp < ?"; //$NON-NLS-1$

    /** Base for query for count of rows that can be deleted from the submissionrecord table for a specific monitor. */
    protected static final String SUBMISSION_COUNT_MONITOR = "SELECT count(sidpk) FROM submissionrecord WHERE servertimestamp < ? AND slocpk IN (SELECT slocuid FROM historicalstoragelocation WHERE monitoruid = ?)"; //$NON-NLS-1$

    /** Base for query for count of rows that can be deleted from the submissionrecord table for a specific monitor status. */
    protected static final String SUBMISSION_COUNT_STATUS = "SELECT count(sidpk) FROM submissionrecord WHERE servertimestamp < ? AND deployedstate = ?"; //$NON-NLS-1$

    /**
     * Base for query for count of rows that can be deleted from the submissionrecord table for a specific
     * monitor and monitor status.
     */
    protected static final String SUBMISSION_COUNT_BOTH = "SELECT count(sidpk) FROM submissionrecord WHERE servertimestamp < ? AND deployedstate = ? AND slocpk IN (SELECT slocuid FROM historicalstoragelocation WHERE monitoruid = ?)"; //$NON-NLS-1$

    /** String to add to count query to use UNION to let two queries work together. */
    protected static final String COUNT_UNION = " UNION ALL "; //$NON-NLS-1$

    /** Query to delete a single row of an accessrecord record. */
    protected static final String ACCESS_DELETE = "DELETE FROM accessrecord WHERE aidpk = ?"; //$NON-NLS-1$

    /** Query to delete a single row of an submissionrecord record. */
    protected static final String SUBMISSION_DELETE = "DELETE FROM submissionrecord WHERE sidpk = ?"; //$NON-NLS-1$

    /**
     * Constructor without JavaDoc - see parent class for details.
     * 
     * @param h
     * @param rl
     */
    public DB2JDBCTrimProcessor(TrimJDBCHelper h, long rl) {
        // The parent constructor rejects a null helper or a non-positive limit before anything
        // here runs.
        super(h, rl);
        if (log.isTracing()) {
            Object[] argArray = { h, new Long(rl) };
            log.entryexit(this, "DB2JDBCTrimProcessor", "Called constructor DB2JDBCTrimProcessor(TrimJDBCHelper, long)", argArray); //$NON-NLS-1$
        }
    }

    /**
     * Empty constructor. This constructor is private.
     */
    private DB2JDBCTrimProcessor() {
        // Private, so subclasses and callers cannot build an instance without a helper and limit.
        super();
    }

    ///////////////////////////////////////////////////////////////////////////////////////////// 
    //
    // PROTECTED METHODS
    //
    ///////////////////////////////////////////////////////////////////////////////////////////// 

    /**
     * Gets the int value returned from batch deletion operations to mean that all rows deleted
     * successfully.
     * 
     * @return int. The Statement.SUCCESS_NO_INFO value (i.e. -2).
     */
    protected int getBatchDeleteSuccessCode() {
        // This equals the JDBC Statement.SUCCESS_NO_INFO value, which a driver may report for a
        // batch entry that succeeded without giving a row count.
        return BATCH_UPDATE_SUCCESS;
    }

    /**
     * @see com.ibm.btb.trim.processor.BaseJDBCTrimProcessor#getAccessQuery(TrimCriteriaVO, long)
     */
    protected PreparedStatement getAccessQuery(TrimCriteriaVO criteria, long limit) throws SQLException, TrimProcessorException {
        if (log.isTracing()) {
            Object[] argArray = { criteria, new Long(limit) };
            log.entry(this, "getAccessQuery", "Entering getAccessQuery(TrimCriteriaVO, long)", argArray); //$NON-NLS-1$
        }
        // Initialize the query and the query parameters
        StringBuffer queryBuffer = new StringBuffer();
        // Parameters are added in the same order as the ? markers in the chosen SQL, so timestamp,
        // then status, then monitor. Reordering either side binds values to the wrong columns.
        ArrayList queryParams = new ArrayList();

        // Work out which query to use (status 3 means no restriction on monitor status)
        boolean restrictMonitorStatus = criteria.getMonitorStatus() != 3;
        // A null monitor UID means all monitors. Any non-null value, even an empty one, adds the
        // monitor subquery.
        boolean restrictMonitor = criteria.getMonitorInfoUID() != null;

        // 4 possible choices...
        if (!restrictMonitorStatus && !restrictMonitor) {
            // No restriction on monitor status or monitor - just use the base query

            queryBuffer.append(ACCESS_LOCATE);
            // The cutoff is bound as a Long and compared with strict less-than, so rows stamped
            // exactly at the cutoff are kept.
            queryParams.add(new Long(criteria.getDelUpToDate()));
        } else if (!restrictMonitorStatus && restrictMonitor) {
            // Restrict by monitor but not status

            queryBuffer.append(ACCESS_LOCATE_MONITOR);
            queryParams.add(new Long(criteria.getDelUpToDate()));
            queryParams.add(criteria.getMonitorInfoUID());
        } else if (restrictMonitorStatus && !restrictMonitor) {
            // Restrict by status but not monitor

            queryBuffer.append(ACCESS_LOCATE_STATUS);
            queryParams.add(new Long(criteria.getDelUpToDate()));
            queryParams.add(new Integer(criteria.getMonitorStatus()));
        } else {
            // Restrict by both monitor and status

            queryBuffer.append(ACCESS_LOCATE_BOTH);
            queryParams.add(new Long(criteria.getDelUpToDate()));
            queryParams.add(new Integer(criteria.getMonitorStatus()));
            queryParams.add(criteria.getMonitorInfoUID());
        }

        // Appended last because DB2 requires the FETCH FIRST clause after the WHERE clause.
        queryBuffer = addRowLimitToSQL(queryBuffer, limit);

        // Build the statement and set up the parameters
        PreparedStatement retValue = this.helper.buildStatement(queryBuffer.toString(), queryParams);

        if (log.isTracing()) {
            Object[] retArray = { retValue };
            log.entry(this, "getAccessQuery", "Exiting getAccessQuery(TrimCriteriaVO, long)", retArray); //$NON-NLS-1$
        }
        return retValue;
    }

    /**
     * @see com.ibm.btb.trim.processor.BaseJDBCTrimProcessor#getSubmissionQuery(TrimCriteriaVO, long)
     */
    protected PreparedStatement getSubmissionQuery(TrimCriteriaVO criteria, long limit) throws SQLException, TrimProcessorException {
        if (log.isTracing()) {
            Object[] argArray = { criteria, new Long(limit) };
            log.entry(this, "getSubmissionQuery", "Entering getSubmissionQuery(TrimCriteriaVO, long)", argArray); //$NON-NLS-1$
        }
        // Initialize the query and the query parameters
        StringBuffer queryBuffer = new StringBuffer();
        // As in getAccessQuery, the order of entries must follow the order of ? markers in the
        // chosen statement.
        ArrayList queryParams = new ArrayList();

        // Work out which query to use (status 3 means no restriction on monitor status)
        boolean restrictMonitorStatus = criteria.getMonitorStatus() != 3;
        // A null UID leaves submissions unrestricted by monitor; any non-null value restricts
        // them.
        boolean restrictMonitor = criteria.getMonitorInfoUID() != null;

        // 4 possible choices...
        if (!restrictMonitorStatus && !restrictMonitor) {
            // No restriction on monitor status or monitor - just use the base query

            queryBuffer.append(SUBMISSION_LOCATE);
            queryParams.add(new Long(criteria.getDelUpToDate()));
        } else if (!restrictMonitorStatus && restrictMonitor) {
            // Restrict by monitor but not status

            queryBuffer.append(SUBMISSION_LOCATE_MONITOR);
            queryParams.add(new Long(criteria.getDelUpToDate()));
            queryParams.add(criteria.getMonitorInfoUID());
        } else if (restrictMonitorStatus && !restrictMonitor) {
            // Restrict by status but not monitor

            queryBuffer.append(SUBMISSION_LOCATE_STATUS);
            queryParams.add(new Long(criteria.getDelUpToDate()));
            queryParams.add(new Integer(criteria.getMonitorStatus()));
        } else {
            // Restrict by both monitor and status

            queryBuffer.append(SUBMISSION_LOCATE_BOTH);
            queryParams.add(new Long(criteria.getDelUpToDate()));
            queryParams.add(new Integer(criteria.getMonitorStatus()));
            queryParams.add(criteria.getMonitorInfoUID());
        }

        // The limit may be the remaining allowance from trimAccessSubmission, which the base class
        // only passes when it is above zero.
        queryBuffer = addRowLimitToSQL(queryBuffer, limit);

        // Build the statement and set up the parameters
        PreparedStatement retValue = this.helper.buildStatement(queryBuffer.toString(), queryParams);

        if (log.isTracing()) {
            Object[] retArray = { retValue };
            log.entry(this, "getSubmissionQuery", "Exiting getSubmissionQuery(TrimCriteriaVO, long)", retArray); //$NON-NLS-1$
        }
        return retValue;
    }

    /**
     * @see com.ibm.btb.trim.processor.BaseJDBCTrimProcessor#getCountQuery(TrimCriteriaVO)
     */
    protected PreparedStatement getCountQuery(TrimCriteriaVO criteria) throws SQLException, TrimProcessorException {
        if (log.isTracing()) {
            Object[] argArray = { criteria };
            log.entry(this, "getCountQuery", "Entering getCountQuery(TrimCriteriaVO)", argArray); //$NON-NLS-1$
        }
        // Initialize the query and the query parameters
        StringBuffer queryBuffer = new StringBuffer();
        // When both tables are counted, the access parameters must come before the submission
        // ones, matching their position on each side of the UNION ALL.
        ArrayList queryParams = new ArrayList();

        // Work out which query to use (status 3 means no restriction on monitor status)
        boolean restrictMonitorStatus = criteria.getMonitorStatus() != 3;
        boolean restrictMonitor = criteria.getMonitorInfoUID() != null;

        // Work out which record types we want to count
        boolean countAccess = (criteria.getTypeOfRec() == 0 || criteria.getTypeOfRec() == 2);
        boolean countSubmission = (criteria.getTypeOfRec() == 0 || criteria.getTypeOfRec() == 1);

        // 4 possible choices...
        if (!restrictMonitorStatus && !restrictMonitor) {
            // No restriction on monitor status or monitor - just use the base query

            if (countAccess) {
                queryBuffer.append(ACCESS_COUNT);
                queryParams.add(new Long(criteria.getDelUpToDate()));
            }
            // UNION ALL rather than UNION keeps both rows even when the two counts are equal;
            // plain UNION would merge them and the summed total would come out short.
            if (countAccess && countSubmission) {
                queryBuffer.append(COUNT_UNION);
            }
            if (countSubmission) {
                queryBuffer.append(SUBMISSION_COUNT);
                queryParams.add(new Long(criteria.getDelUpToDate()));
            }
        } else if (!restrictMonitorStatus && restrictMonitor) {
            // Restrict by monitor but not status

            if (countAccess) {
                queryBuffer.append(ACCESS_COUNT_MONITOR);
                queryParams.add(new Long(criteria.getDelUpToDate()));
                queryParams.add(criteria.getMonitorInfoUID());
            }
            if (countAccess && countSubmission) {
                queryBuffer.append(COUNT_UNION);
            }
            if (countSubmission) {
                queryBuffer.append(SUBMISSION_COUNT_MONITOR);
                queryParams.add(new Long(criteria.getDelUpToDate()));
                queryParams.add(criteria.getMonitorInfoUID());
            }

        } else if (restrictMonitorStatus && !restrictMonitor) {
            // Restrict by status but not monitor

            if (countAccess) {
                queryBuffer.append(ACCESS_COUNT_STATUS);
                queryParams.add(new Long(criteria.getDelUpToDate()));
                queryParams.add(new Integer(criteria.getMonitorStatus()));
            }
            if (countAccess && countSubmission) {
                queryBuffer.append(COUNT_UNION);
            }
            if (countSubmission) {
                queryBuffer.append(SUBMISSION_COUNT_STATUS);
                queryParams.add(new Long(criteria.getDelUpToDate()));
                queryParams.add(new Integer(criteria.getMonitorStatus()));
            }

        } else {
            // Restrict by both monitor and status

            if (countAccess) {
                queryBuffer.append(ACCESS_COUNT_BOTH);
                queryParams.add(new Long(criteria.getDelUpToDate()));
                queryParams.add(new Integer(criteria.getMonitorStatus()));
                queryParams.add(criteria.getMonitorInfoUID());
            }
            if (countAccess && countSubmission) {
                queryBuffer.append(COUNT_UNION);
            }
            if (countSubmission) {
                queryBuffer.append(SUBMISSION_COUNT_BOTH);
                queryParams.add(new Long(criteria.getDelUpToDate()));
                queryParams.add(new Integer(criteria.getMonitorStatus()));
                queryParams.add(criteria.getMonitorInfoUID());
            }
        }
        // Build the statement and set up the parameters
        PreparedStatement retValue = this.helper.buildStatement(queryBuffer.toString(), queryParams);

        if (log.isTracing()) {
            Object[] retArray = { retValue };
            log.entry(this, "getCountQuery", "Exiting getCountQuery(TrimCriteriaVO)", retArray); //$NON-NLS-1$
        }
        return retValue;
    }

    /**
     * @see com.ibm.btb.trim.processor.BaseJDBCTrimProcessor#getAccessDelete()
     */
    protected String getAccessDelete() {
        // Returns a constant with no parameters, so it never changes with the criteria; the one ?
        // marker takes the primary key of each selected row.
        if (log.isTracing()) {
            Object[] retArray = { ACCESS_DELETE };
            log.entryexit(this, "getAccessDelete", "Entering getAccessDelete()", retArray); //$NON-NLS-1$
        }
        return ACCESS_DELETE;
    }

    /**
     * @see com.ibm.btb.trim.processor.BaseJDBCTrimProcessor#getSubmissionDelete()
     */
    protected String getSubmissionDelete() {
        // Like getAccessDelete, this returns the same constant on every call, with a single
        // primary-key marker.
        if (log.isTracing()) {
            Object[] retArray = { SUBMISSION_DELETE };
            log.entryexit(this, "getSubmissionDelete", "Entering getSubmissionDelete()", retArray); //$NON-NLS-1$
        }
        return SUBMISSION_DELETE;
    }

    /**
     * Add a limit to the number of rows returned by a query.
     * <p>
     * The StringBuffer passed to the method is updated with the row limit clause.
     * </p>
     * <p>
     * Note that if a value of 1 is chosen for the limit, DB2 is called with <i>fetch first row
     * only</i>.
     * </p>
     * 
     * @param sqlQuery
     *            The SQL to add the limit to.
     * @param limit
     *            The value of the limit to apply to the SQL.
     * @return StringBuffer the object passed to the method with the SQL restricting the number of rows.
     */
    protected StringBuffer addRowLimitToSQL(StringBuffer sqlQuery, long limit) {
        // Restrict the number of rows fetched to the required limit.
        if (limit == 1) {
            // If the limit is one, apply the fetch first row only syntax.
            sqlQuery.append(" FETCH FIRST ROW ONLY"); //$NON-NLS-1$
        } else {
            // The limit is appended as a literal, not a bound parameter, so the text changes with
            // each distinct limit. A limit of 50 yields " FETCH FIRST 50 ROWS ONLY".
            sqlQuery.append(" FETCH FIRST "); //$NON-NLS-1$
            sqlQuery.append(limit);
            sqlQuery.append(" ROWS ONLY"); //$NON-NLS-1$
        }
        // The same buffer is changed in place and returned, so callers may ignore the return value
        // or reassign it.
        return sqlQuery;
    }
}
