package com.ibm.btb.trim.processor;

import com.ibm.btb.trim.common.TrimCriteriaVO;
import com.ibm.btb.utils.LogTraceWrapper;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * TrimProcessor implementation for use with JDBC connections.
 * 
 */
public abstract class BaseJDBCTrimProcessor implements ITrimProcessor {

    private static final LogTraceWrapper log = new LogTraceWrapper("TRIM");

    /** Max. rows to delete per delete call. */
    private long rowDeleteLimit = 0;

    /** Whether all accessrecord records have been deleted. */
    private boolean finishedAccess = false;

    /** Whether all submissionrecord records have been deleted. */
    private boolean finishedSubmission = false;

    /** Helper for database common functionality. */
    protected TrimJDBCHelper helper = null;

    /**
     * Constructor.
     * 
     * @param h
     *            TrimJDBCHelper for executing database commands.
     * @param rl
     *            Max. number of rows to delete at once. Must be a positive, non-zero, non-negative number.
     */
    protected BaseJDBCTrimProcessor(TrimJDBCHelper h, long rl) {
        // The no-argument constructor leaves helper null and rowDeleteLimit at 0, so only this
        // constructor yields a processor whose public methods can run.
        super();
        if (log.isTracing(1024L)) {
            Object[] argArray = { h, new Long(rl) };
            log.entry(this, "BaseJDBCTrimProcessor", "Entering constructor BaseJDBCTrimProcessor(TrimJDBCHelper, long)", argArray); //$NON-NLS-1$
        }
        if (h == null) {
            IllegalArgumentException iae = new IllegalArgumentException();
            iae.fillInStackTrace();
            throw iae;
        }
        // A limit of zero would make every trim call delete nothing yet still mark both tables
        // finished, and a negative limit would reach the SQL as a negative FETCH FIRST count.
        if (rl <= 0) {
            IllegalArgumentException iae = new IllegalArgumentException();
            iae.fillInStackTrace();
            throw iae;
        }
        // Fields are assigned only after both checks pass, so a rejected argument never leaves a
        // half-built processor.
        this.helper = h;
        this.rowDeleteLimit = rl;
        if (log.isTracing(2048L)) {
            log.exit(this, "BaseJDBCTrimProcessor", "Exiting constructor BaseJDBCTrimProcessor(TrimJDBCHelper, long)"); //$NON-NLS-1$
        }
    }

    /**
     * Empty constructor.
     */
    protected BaseJDBCTrimProcessor() {
        // This leaves helper null and rowDeleteLimit at 0; any public method called on such an
        // instance will fail on the helper.
        super();
    }

    ///////////////////////////////////////////////////////////////////////////////////////////// 
    //
    // PUBLIC METHODS
    //
    ///////////////////////////////////////////////////////////////////////////////////////////// 

    /**
     * Determines whether any accessrecord or submissionrecord records need to be trimmed.
     * <p>
     * Note: this method is not necessary, the other methods on this interface will behave in
     * exactly the same way when there is no work to do, but not having this method will be
     * slower than using it.
     * </p>
     * 
     * @param criteria.
     *            TrimCriteriaVo. Parameters for the trim operation.
     * @return boolean. Whether there are accessrecord or submissionrecord records to be trimmed.
     * @exception TrimProcessorException
     */
    public boolean getAccessSubmissionRecordsExist(TrimCriteriaVO criteria) throws TrimProcessorException {
        if (log.isTracing(1024L)) {
            Object[] argArray = { criteria };
            log.entry(this, "getAccessSubmissionRecordsExist", "Entering getAccessSubmissionRecordsExist(TrimCriteriaVo)", argArray); //$NON-NLS-1$
        }
        if (criteria == null) {
            IllegalArgumentException iae = new IllegalArgumentException();
            iae.fillInStackTrace();
            throw iae;
        }
        // Stays false when the type of record is neither 0, 1 nor 2, because then neither query
        // runs.
        boolean recordsFound = false;
        try {
            // These are never closed one by one; the finally block relies on helper.closeAll() to
            // release every statement and result set the helper opened.
            PreparedStatement psAccess = null;
            PreparedStatement psSubmission = null;
            ResultSet rsAccess = null;
            ResultSet rsSubmission = null;

            // First check for accessrecord records
            if (criteria.getTypeOfRec() == 0 || criteria.getTypeOfRec() == 2) {
                // Want access types
                psAccess = getAccessQuery(criteria, 1);
                rsAccess = this.helper.executeQuery(psAccess);
                // A single next() is the whole test: true means at least one matching row exists.
                recordsFound = rsAccess.next();
            }

            // Now check for submissionrecord records
            if (!recordsFound && (criteria.getTypeOfRec() == 0 || criteria.getTypeOfRec() == 1)) {
                // Want submissionrecord types, and didn't find any accessrecord records
                psSubmission = getSubmissionQuery(criteria, 1);
                rsSubmission = this.helper.executeQuery(psSubmission);
                recordsFound = rsSubmission.next();
            }
        } catch (SQLException sqle) {
            log.trap(this, "getAccessSubmissionRecordsExist", "TRIM_PROCESSOR_SQL_EXCEPTION", sqle); //$NON-NLS-1$ //$NON-NLS-2$
            TrimProcessorException tpe = new TrimProcessorException(sqle);
            tpe.fillInStackTrace();
            throw tpe;
        } finally {
            // Runs on success and on SQLException alike, so each public call starts and ends with
            // no open helper resources.
            this.helper.closeAll();
        }

        if (log.isTracing(2048L)) {
            Object[] retArray = { new Boolean(recordsFound) };
            log.exit(this, "getAccessSubmissionRecordsExist", "Exiting getAccessSubmissionRecordsExist(TrimCriteriaVo)", retArray); //$NON-NLS-1$
        }
        return recordsFound;
    }

    /**
     * Determine how many trimmable rows satisfy the criteria.
     * 
     * @param criteria.
     *            TrimCriteriaVo. Parameters for the trim process.
     * @return long. Number of rows that can be trimmed.
     * @exception TrimProcessorException
     */
    public long countAccessSubmission(TrimCriteriaVO criteria) throws TrimProcessorException {
        if (log.isTracing(1024L)) {
            Object[] argArray = { criteria };
            log.entry(this, "countAccessSubmission", "Entering countAccessSubmission(TrimCriteriaVo)", argArray); //$NON-NLS-1$
        }
        if (criteria == null) {
            IllegalArgumentException iae = new IllegalArgumentException();
            iae.fillInStackTrace();
            throw iae;
        }

        long count = 0;
        try {
            // Get query string and parameters
            PreparedStatement psCount = getCountQuery(criteria);

            ResultSet rsCount = this.helper.executeQuery(psCount);
            // Each row is a per-table count and they are summed; for example an access count of 40
            // and a submission count of 15 give 55. No rows leaves the total at 0.
            while (rsCount.next()) {
                long currentCount = rsCount.getLong(1);
                count += currentCount;

                if (log.isTracing(512L)) {
                    StringBuffer traceBuffer = new StringBuffer("Adding a count of "); //$NON-NLS-1$
                    traceBuffer.append(currentCount);
                    traceBuffer.append(" gives a new total of "); //$NON-NLS-1$
                    traceBuffer.append(count);

                    log.debug(this, "countAccessSubmission", traceBuffer.toString()); //$NON-NLS-1$
                }
            }
        } catch (SQLException sqle) {
            log.trap(this, "countAccessSubmission", "TRIM_PROCESSOR_SQL_EXCEPTION", sqle); //$NON-NLS-1$ //$NON-NLS-2$
            TrimProcessorException tpe = new TrimProcessorException(sqle);
            tpe.fillInStackTrace();
            throw tpe;
        } finally {
            this.helper.closeAll();
        }

        if (log.isTracing(2048L)) {
            Object[] retArray = { new Long(count) };
            log.exit(this, "countAccessSubmission", "Exiting countAccessSubmission(TrimCriteriaVo)", retArray); //$NON-NLS-1$
        }
        return count;
    }

    /**
     * Trim data from the tables based on the criteria.
     * 
     * @param criteria.
     *            TrimCriteriaVo. Parameters for the trim process.
     * @return long. Number of rows that were trimmed.
     * @exception TrimProcessorException
     */
    public long trimAccessSubmission(TrimCriteriaVO criteria) throws TrimProcessorException {
        if (log.isTracing(1024L)) {
            Object[] argArray = { criteria };
            log.entry(this, "trimAccessSubmission", "Entering trimAccessSubmission(TrimCriteriaVo)", argArray); //$NON-NLS-1$
        }

        if (criteria == null) {
            IllegalArgumentException iae = new IllegalArgumentException();
            iae.fillInStackTrace();
            throw iae;
        }

        long count = 0;
        // Cache type of rec. to test to decide which records to extract/delete.
        int recordType = criteria.getTypeOfRec();

        try {
            // First process accessrecord records
            if (!finishedAccess && (recordType == 0 || recordType == 2)) {
                // Want access types
                PreparedStatement psAccess = getAccessQuery(criteria, rowDeleteLimit);
                ResultSet rsAccess = this.helper.executeQuery(psAccess);
                long countAccess = this.helper.executeDelete(getAccessDelete(), rsAccess, getBatchDeleteSuccessCode());
                // Fill in the flag if necessary
                if (countAccess < rowDeleteLimit) {
                    finishedAccess = true;
                }
                // Update accessrecord deletion total
                count += countAccess;
            }
            // Then process submissionrecord records
            if (count < rowDeleteLimit && !finishedSubmission && (recordType == 0 || recordType == 1)) {
                // Want submissionrecord types, and still room in the delete limit
                PreparedStatement psSub = getSubmissionQuery(criteria, rowDeleteLimit - count);
                ResultSet rsSub = this.helper.executeQuery(psSub);
                long countSub = this.helper.executeDelete(getSubmissionDelete(), rsSub, getBatchDeleteSuccessCode());
                // Fill in the flag if necessary
                if (countSub < rowDeleteLimit - count) {
                    finishedSubmission = true;
                }
                // Update submissionrecord deletion total
                count += countSub;
            }
        } catch (SQLException sqle) {
            log.trap(this, "trimAccessSubmission", "TRIM_PROCESSOR_SQL_EXCEPTION", sqle); //$NON-NLS-1$ //$NON-NLS-2$
            TrimProcessorException tpe = new TrimProcessorException(sqle);
            tpe.fillInStackTrace();
            throw tpe;
        } finally {
            // Cleanup runs even if the access delete succeeded and the submission part failed;
            // those access deletes are not rolled back here, and finishedAccess may already be
            // set.
            this.helper.closeAll();
        }

        if (log.isTracing(2048L)) {
            Object[] retArray = { new Long(count) };
            log.exit(this, "trimAccessSubmission", "Exiting trimAccessSubmission(TrimCriteriaVo)", retArray); //$NON-NLS-1$
        }
        // With the limit above, the total never exceeds rowDeleteLimit. The caller can keep
        // calling until 0 is returned.
        return count;
    }

    ///////////////////////////////////////////////////////////////////////////////////////////// 
    //
    // PROTECTED METHODS
    //
    ///////////////////////////////////////////////////////////////////////////////////////////// 

    /**
     * Gets the int value returned from batch deletion operations to mean that all rows deleted
     * successfully.
     * <p>
     * The Statement.SUCCESS_NO_INFO constant (-2) is defined by JDBC so should be used.
     * </p>
     * 
     * @return int. Constant indicating a successful batch delete.
     */
    protected abstract int getBatchDeleteSuccessCode();

    /**
     * Get query to extract AIDs from the accessrecord table.
     * 
     * @param criteria.
     *            TrimCriteriaVo. Parameters for this trim process.
     * @param limit.
     *            long. Maximum number of rows to return.
     * @return PreparedStatement. Prepared query.
     */
    protected abstract PreparedStatement getAccessQuery(TrimCriteriaVO criteria, long limit) throws SQLException, TrimProcessorException;

    /**
     * Get query to extract SIDs from the submissionrecord table.
     * 
     * @param criteria.
     *            TrimCriteriaVo. Parameters for this trim process.
     * @param limit.
     *            long. Maximum number of rows to return.
     * @return PreparedStatement. Prepared query.
     */
    protected abstract PreparedStatement getSubmissionQuery(TrimCriteriaVO criteria, long limit) throws SQLException, TrimProcessorException;

    /**
     * Get query to get total count of rows that can be deleted.
     * 
     * @param criteria.
     *            TrimCriteriaVo. Parameters for this trim process.
     * @return PreparedStatement. Prepared query.
     */
    protected abstract PreparedStatement getCountQuery(TrimCriteriaVO criteria) throws SQLException, TrimProcessorException;

    /**
     * Get a String containing the delete query to use for accessrecord records. Note that only the SQL
     * statement is required, not a PreparedStatement.
     * <p>
     * The string should be standard JDBC prepared statement SQL, with one replaceable parameter (?). The
     * parameter should be the unique ID (PK) of the record to be deleted.
     * </p>
     * <p>
     * For DB2, the string should be<br/>
     * DELETE FROM accessrecord WHERE aidpk = ?
     * </p>
     * 
     * @return String.
     */
    protected abstract String getAccessDelete();

    /**
     * Get a String containing the delete query to use for submissionrecord records. Note that only the SQL
     * statement is required, not a PreparedStatement.
     * <p>
     * The string should be standard JDBC prepared statement SQL, with one replaceable parameter (?). The
     * parameter should be the unique ID (PK) of the record to be deleted.
     * </p>
     * <p>
     * For DB2, the string should be<br/>
     * DELETE FROM submissionrecord WHERE sidpk = ?
     * </p>
     * 
     * @return String. Delete query for submissionrecord records.
     */
    protected abstract String getSubmissionDelete();

}
