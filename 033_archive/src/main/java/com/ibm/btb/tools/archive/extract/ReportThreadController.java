package com.ibm.btb.tools.archive.extract;

import com.ibm.btb.tools.archive.extract.common.ExtractToolConstants;
import com.ibm.btb.tools.archive.extract.dao.ACCReportHelper;
import com.ibm.btb.tools.archive.extract.dao.AuditReportHelper;
import com.ibm.btb.tools.archive.extract.dao.ReportHelperFactory;
import com.ibm.btb.tools.archive.extract.exceptions.ETRuntimeException;
import com.ibm.btb.tools.archive.extract.storage.IStorageOfRecords;
import com.ibm.btb.tools.archive.extract.storage.RecordsStorageFactory;
import com.ibm.btb.tools.utils.log.IToolsLTWrapper;
import com.ibm.btb.tools.utils.queue.IQueue;

import java.sql.Connection;
import java.util.LinkedList;
import java.util.List;

/**
 * One of the three steps of an extract pass, run on its own thread by ReportController; the
 * constructor used decides the step.
 *
 * READER reads the renamed access record table in batches of grouped requests onto its queue.
 * AUDIT takes each batch, fills in the audit details, trims what does not belong in the archive
 * and passes the rest on. WRITER stores the batches into the archive files and, at the end,
 * posts the final message the main thread waits for. An empty list on a queue marks its end and
 * is passed on by every step, also after an error, so that no step is left waiting; after an
 * error the later batches are only drained.
 */
public class ReportThreadController implements Runnable {

    private static final IToolsLTWrapper log = ExtractToolConstants.ltWrapper;

    /**
     * These values index THREAD_NAMES, so the two must stay in the same order.
     */
    private static final int READER = 0;
    private static final int AUDIT = 1;
    private static final int WRITER = 2;
    private static final String[] THREAD_NAMES = { "READER", "AUDIT", "WRITER" };

    private int step;
    private IQueue inQ = null;
    private IQueue outQ = null;
    private Connection connection = null;
    private String renamedTableName = null;
    private int nRecToRead = 0;
    private boolean enableLargeFS = false;
    private String workingDir = null;
    private String targetDir = null;
    private ExtractProcessingStatus eps = null;

    /**
     * The reader: puts the records of the renamed table on outQ.
     */
    public ReportThreadController(IQueue outQ, String renamedTableName,
            Connection conn, int nRecToRead, ExtractProcessingStatus eps) {
        this.step = READER;
        this.outQ = outQ;
        this.renamedTableName = renamedTableName;
        this.connection = conn;
        this.nRecToRead = nRecToRead;
        this.eps = eps;
    }

    /**
     * The audit step: takes batches from inQ and puts the audited ones on outQ.
     */
    public ReportThreadController(IQueue inQ, IQueue outQ, Connection conn,
            ExtractProcessingStatus eps) {
        this.step = AUDIT;
        this.inQ = inQ;
        this.outQ = outQ;
        this.connection = conn;
        this.eps = eps;
    }

    /**
     * The writer: stores the batches from inQ and posts the final message on mainWaitQ.
     */
    public ReportThreadController(IQueue inQ, IQueue mainWaitQ, boolean enableLargeFS,
            String workingDir, String targetDir, ExtractProcessingStatus eps) {
        this.step = WRITER;
        this.inQ = inQ;
        this.outQ = mainWaitQ;
        this.enableLargeFS = enableLargeFS;
        this.workingDir = workingDir;
        this.targetDir = targetDir;
        this.eps = eps;
    }

    public void run() {
        if (log.isTracing())
            log.entry(this, "run", null);
        switch (step) {
            case READER :
                runReader();
                break;
            case AUDIT :
                runAudit();
                break;
            // Only the constructors set step, so any value other than READER or AUDIT means the
            // writer.
            default :
                runWriter();
        }
        if (log.isTracing())
            log.exit(this, "run", eps.toString());
    }

    private void runReader() {
        ACCReportHelper helper = null;
        try {
            helper = ReportHelperFactory.getACCInstance(outQ, connection, nRecToRead,
                    renamedTableName, eps);
            // queues every batch and then the end marker, also when reading fails
            helper.runAccessReport();
        } catch (Throwable t) {
            failed(t);
            // The helper was never created, so nothing has queued the end marker yet. It is queued
            // here so that AUDIT and WRITER do not wait forever.
            if (helper == null) {
                outQ.enqueue(new LinkedList());
            }
        }
    }

    private void runAudit() {
        AuditReportHelper helper = ReportHelperFactory.getAuditInstance(connection);
        List requests = null;
        // After an error, the remaining batches are still taken off the queue but dropped, until
        // the end marker arrives.
        while (!(requests = (List) inQ.dequeue()).isEmpty()) {
            if (eps.getStatus() == ExtractProcessingStatus.ERROR_IN_PROCESSING)
                continue;
            try {
                requests = helper.trimRequests(helper.populateRequests(requests));
                // A batch trimmed to nothing is not passed on, because the writer would read an
                // empty list as the end marker.
                if (!requests.isEmpty()) {
                    outQ.enqueue(requests);
                }
            } catch (Throwable t) {
                failed(t);
            }
        }
        // The end marker is always passed on, even after an error.
        outQ.enqueue(new LinkedList());
    }

    private void runWriter() {
        IStorageOfRecords storage = null;
        boolean stored = false;
        boolean end = false;
        while (!end) {
            List requests = (List) inQ.dequeue();
            // The end is noted before the status check, so the writer still leaves the loop on the
            // marker after an error.
            end = requests.isEmpty();
            // After an error, nothing more is stored, and complete() is not called either.
            if (eps.getStatus() == ExtractProcessingStatus.ERROR_IN_PROCESSING)
                continue;
            try {
                // Storage is created on the first batch or on the end marker. A pass that fails
                // before the writer receives anything creates no storage.
                if (storage == null) {
                    storage = RecordsStorageFactory.getRecordsStorage(workingDir, targetDir,
                            enableLargeFS, eps);
                }
                if (end) {
                    storage.complete();
                    if (!stored) {
                        log.info(this, "run", ExtractToolResources.NO_RECORDS_EXTRACTED, null);
                    }
                } else {
                    storage.storeInformation(requests);
                    stored = true;
                }
            } catch (Throwable t) {
                failed(t);
            }
        }
        // Posted on every path once the loop ends. The main thread's wait then ends, and it can
        // read the status of the pass.
        outQ.enqueue(eps);
    }

    /**
     * Logs the failure of this step and marks the pass as failed, which also stops the reader.
     */
    private void failed(Throwable t) {
        if (t instanceof ETRuntimeException && ((ETRuntimeException) t).getErrorId() != null) {
            ETRuntimeException rte = (ETRuntimeException) t;
            log.info(this, "run", rte.getErrorId(), rte.getErrorIDParms());
        }
        log.fatal(this, "run", ExtractToolResources.UNEXPECTED_EXCEPTION_HAPPENED, null, t);
        ArchiveExtract.printStackTraceToLog(t);
        eps.setErrorStatus(toString());
    }

    /**
     * The thread name ReportController gives the step.
     */
    public String toString() {
        // step is always 0, 1 or 2, because only the constructors set it.
        return THREAD_NAMES[step];
    }
}
