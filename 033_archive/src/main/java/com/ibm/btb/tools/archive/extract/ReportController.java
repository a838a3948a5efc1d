package com.ibm.btb.tools.archive.extract;

import com.ibm.btb.tools.archive.common.ArchiveException;
import com.ibm.btb.tools.archive.extract.common.ExtractToolConstants;
import com.ibm.btb.tools.archive.extract.dao.DatabaseConnectionFactory;
import com.ibm.btb.tools.archive.extract.exceptions.ETRuntimeException;
import com.ibm.btb.tools.archive.extract.rename.IRenameAndCreate;
import com.ibm.btb.tools.archive.extract.rename.RenameAndCreateFactory;
import com.ibm.btb.tools.utils.log.IToolsLTWrapper;
import com.ibm.btb.tools.utils.queue.IQueue;
import com.ibm.btb.tools.utils.queue.QueueFactory;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;

/**
 * Runs one extract pass: it renames the access record table and creates a fresh one, then runs
 * three threads (reader, audit, writer) linked by two queues, and finally drops the renamed table
 * only after a clean run.
 */
public class ReportController {

	private final static String CR = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2003, 2004 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";

	private final static String BI = "$Revision: @(#)19 1.22 pm/code/archive/src/com/ibm/btb/tools/archive/extract/ReportController.java, ARCHIVE, pm_1.2.3, 051018d 04/02/04 12:40:30 $";

	private final static IToolsLTWrapper log = ExtractToolConstants.ltWrapper;

	private final static String ACCESS_TO_AUDIT_QNAME = "ACCESS_TO_AUDIT_Q";
	private final static String AUDIT_TO_STORAGE_QNAME = "AUDIT_TO_STORAGE_Q";
	private final static String MAIN_THREAD_WAIT_FINAL_MESSAGE_Q = "FINAL_MESSAGE_Q";
	/**
	 * Static, so the count is shared across instances and is never reset between runs in the same
	 * JVM.
	 */
	private static long record_count = 0;
	private static final int EXT_BUSY_MULTIPLIER = 25;
	/**
	 * Prints one progress dot for every 12500 records, which is 500 times 25.
	 */
	private static int EXT_BUSY_INTERVAL = 500 * EXT_BUSY_MULTIPLIER;

	private IQueue accessQ = null;
	private IQueue writerQ = null;
	private IQueue mainWaitQ = null;

	private Connection accessConnection = null;
	private Connection auditConnection = null;

	private Properties inputProps = null;

	private Runnable[] actions = new Runnable[3];

	/**
	 * Static and shared with all three threads, which report their outcome through it; runStuff
	 * reads the final status from it after the joins.
	 */
	private static ExtractProcessingStatus eps = new ExtractProcessingStatus();

	private boolean isDropRenameTableRequired = true;

	public ReportController(Properties props) throws ClassNotFoundException,
			SQLException, IOException {
		String methodName = "ReportController";
		if (log.isTracing())
			log.entry(this, methodName, new Object[] { "INPUT IS PROPERTIES" });
		eps.setStatus(ExtractProcessingStatus.NOT_STARTED);
		inputProps = props;
		// These casts assume the caller already stored Integer values; a String value here throws
		// ClassCastException, and a missing key throws NullPointerException.
		int qsize = ((Integer) props.get("QUEUESIZE")).intValue();
		int nRecToRead = ((Integer) props
				.get("NUMBER_OF_RECORDS_TO_READ_BEFORE_WRITE")).intValue();

		if (log.isTracing())
			log.debug(this, methodName, "Creating Qs");

		// All three queues share one capacity. A reader that gets ahead of the audit or writer
		// thread is therefore bounded by QUEUESIZE.
		accessQ = QueueFactory.getWorkQueueInstance(ACCESS_TO_AUDIT_QNAME,
				qsize);
		writerQ = QueueFactory.getWorkQueueInstance(AUDIT_TO_STORAGE_QNAME,
				qsize);
		mainWaitQ = QueueFactory.getWorkQueueInstance(
				MAIN_THREAD_WAIT_FINAL_MESSAGE_Q, qsize);

		if (log.isTracing())
			log.debug(this, methodName, "Creating Database Connections");

		// one connection for the reading thread (also used for the rename)
		// and one for the audit thread
		accessConnection = DatabaseConnectionFactory.getInstance(
				ACCESS_TO_AUDIT_QNAME, (String) props.get("DATABASE_URL"),
				(String) props.get("DATABASE_USERID"), (String) props
						.get("DATABASE_USER_PASSWORD"), (String) props
						.get("DATABASE_CONNECTION_MANAGER_CLASS"), null);
		auditConnection = DatabaseConnectionFactory.getInstance(
				AUDIT_TO_STORAGE_QNAME, (String) props.get("DATABASE_URL"),
				(String) props.get("DATABASE_USERID"), (String) props
						.get("DATABASE_USER_PASSWORD"), (String) props
						.get("DATABASE_CONNECTION_MANAGER_CLASS"), null);
		String outputDir = (String) props.get("WORKINGDIR");
		String targetDir = (String) props.get("OUTPUTDIR");

		if (log.isTracing())
			log.debug(this, methodName, "Creating the Threads");

		// The order in the array matters, because the threads are started in this order: reader
		// first, then audit, then writer. The reader feeds accessQ from the renamed table, the
		// audit thread moves items from accessQ to writerQ, and the writer drains writerQ and
		// signals on mainWaitQ.
		actions[0] = new ReportThreadController(accessQ, (String) props
				.get("RENAMED_TABLENAME"), accessConnection, nRecToRead, eps);
		actions[1] = new ReportThreadController(accessQ, writerQ,
				auditConnection, eps);
		boolean inBytes = false;
		// Only whether the key is present counts, not its value, so even a value of "false" turns
		// on large file support.
		if (props.get("ENABLE_LARGE_FILESYSTEM_SUPPORT") != null) inBytes = true;
		actions[2] = new ReportThreadController(writerQ, mainWaitQ, inBytes,
				outputDir, targetDir, eps);

		// dropping the renamed table can be turned off through a system property
		String dropFlag = System.getProperty("com.ibm.btb.tools.archive.extract.dropTable");
		// Only the exact text "false", in any letter case, turns off the drop; any other value
		// keeps the default, which is to drop.
		if (dropFlag != null)
		  if (dropFlag.equalsIgnoreCase("false"))
		    isDropRenameTableRequired = false;
		
		if (log.isTracing())
			log.exit(this, methodName, null);
	}

	public void runStuff() throws ArchiveException {
		String methodName = "runStuff";
		if (log.isTracing())
			log.entry(this, methodName, null);

		IRenameAndCreate renameAndCreate = null;

		/*
		 * Perform the rename and creation of second access record table
		 */
		try {
			// The rename has to finish before any thread starts, since the reader thread reads
			// from the renamed table. Each failure here marks the status as error and ends the
			// run before any thread is created.
			renameAndCreate = RenameAndCreateFactory.getInstance(
					accessConnection, (String) inputProps
							.get("RENAME_CREATE_ACCESSRECORD_CMD_FILENAME"),
					(String) inputProps.get("RENAMED_TABLENAME"),
					(String) inputProps.get("INDEXNAME_FOR_RENAMEDTABLE"));
			renameAndCreate.renameAndCreate();
		} catch (ETRuntimeException ae) {
			eps.setStatus(ExtractProcessingStatus.ERROR_IN_PROCESSING);
			throw new ArchiveException(ae, null, null, null, 0);
		} catch (ArchiveException ae) {
			eps.setStatus(ExtractProcessingStatus.ERROR_IN_PROCESSING);
			log.trap(this, methodName, ExtractToolResources.UNEXPECTED_EXCEPTION_HAPPENED, ae);
			throw ae;
		} catch (SQLException e) {
			eps.setStatus(ExtractProcessingStatus.ERROR_IN_PROCESSING);
			throw new ArchiveException(e, ExtractToolResources.UNEXPECTED_EXCEPTION_HAPPENED, null, null, 1);
		}
		// The threads may change the status during processing.
		eps.setStatus(ExtractProcessingStatus.PROCESSING);
		int len = actions.length;
		Thread[] threads = new Thread[len];
		String threadName = null;
		boolean failure = false;
		for (int i = 0; i < actions.length; i++) {
			threadName = actions[i].toString();
			threads[i] = new Thread(actions[i], threadName);
			try {
				threads[i].start();
			} catch (ETRuntimeException ae) {
				ae.printStackTrace();
				failure = true;
			}

		}

		// Every thread is joined before the final status is read, so the status check below sees
		// every update the threads made. An interrupt stops the wait and leaves any remaining
		// threads unjoined.
		for (int i = 0; i < actions.length; i++) {
			try {
				threads[i].join();
			} catch (InterruptedException e) {
				eps.setStatus(ExtractProcessingStatus.ERROR_IN_PROCESSING);
				log.fatal(this, methodName, ExtractToolResources.UNEXPECTED_EXCEPTION_HAPPENED,
						null, e);
				throw new ArchiveException(e,
						ExtractToolResources.UNEXPECTED_EXCEPTION_HAPPENED, null);
			}

		}

		// Blocks until the writer posts its final message, which confirms that output is complete
		// even after the joins.
		mainWaitQ.dequeue();
		Connection tempConnection = null;
		/* This is just to print a new line at the end */
		if (ArchiveExtract.getBusyFlag()) {
			System.out.println("");
		}
		if (log.isTracing())
			log.debug(this, methodName, "Processing status : " + eps.toString());
		if (eps.getStatus() == ExtractProcessingStatus.WARNING) {
			log.info(this, methodName, ExtractToolResources.COMPLETED_EXTRACT_WARNING, null);
			log.info(this, methodName, ExtractToolResources.EXTTOOL_TOTAL_RECORDS,
					new Object[] { new Long(record_count) });

		} else if (eps.getStatus() == ExtractProcessingStatus.ERROR_IN_PROCESSING) {
			log.info(this, methodName, ExtractToolResources.COMPLETED_EXTRACT_ERROR, null);
		}
		/**
		 * This 'else' covers every status other than warning and error; the
		 * status is then set to successful completion.
		 */
		else {
			if (log.isTracing())
				log
						.debug(this, methodName,
								"Setting the Status to Successfull completion");
			eps.setStatus(ExtractProcessingStatus.SUCCESSFUL_COMPLETION);
			log.info(this, methodName, ExtractToolResources.COMPLETED_EXTRACT_SUCCESS, null);
			log.info(this, methodName, ExtractToolResources.EXTTOOL_TOTAL_RECORDS,
					new Object[] { new Long(record_count) });
		}
		/*
		 * Now the renamed table is no longer required so the table along with
		 * the index is no longer required.
		 * 
		 * Note that the drop table will be called only if the extraction is
		 * successful.
		 */
		if (!failure) {
			// After the else branch above, only a success status can reach this point, so the renamed
			// table is dropped only after a successful extraction. With a warning or an error, the
			// table is kept so its data is not lost.
			if (eps.getStatus() != ExtractProcessingStatus.ERROR_IN_PROCESSING && eps.getStatus() != ExtractProcessingStatus.NOT_STARTED
					&& eps.getStatus() != ExtractProcessingStatus.WARNING) {
				if(isDropRenameTableRequired)
				{
					log.info(this, methodName, ExtractToolResources.DROPPING_RENAMED_TABLE, null);
					if (log.isTracing())
						log.debug(this, methodName, "Creating temporary Connection to Drop the newly created table");
	
					try {
						// A fresh connection is opened for the drop, separate from the reader and
						// audit connections, and it is closed in the finally block whether or not
						// the drop succeeds.
						tempConnection = DatabaseConnectionFactory.getInstance("TEMP",
								(String) inputProps.get("DATABASE_URL"), (String) inputProps
										.get("DATABASE_USERID"),
								(String) inputProps.get("DATABASE_USER_PASSWORD"),
								(String) inputProps
										.get("DATABASE_CONNECTION_MANAGER_CLASS"),
								null);
						renameAndCreate.dropRenamedTable(tempConnection);
	
					} catch (SQLException sqle) {
						// A failed drop counts as a warning, because the extracted files are
						// already complete; the exception is still thrown to the caller.
						eps.setStatus(ExtractProcessingStatus.WARNING);
						log.trap(this, methodName, ExtractToolResources.UNEXPECTED_EXCEPTION_HAPPENED, sqle);
						throw new ArchiveException(sqle, ExtractToolResources.FAILURE_IN_DROPPING_OF_NEW_TABLE, null, null, 1);
					} catch (ClassNotFoundException cnfe) {
						eps.setStatus(ExtractProcessingStatus.WARNING);
						log.trap(this, methodName, ExtractToolResources.UNEXPECTED_EXCEPTION_HAPPENED, cnfe);
						throw new ArchiveException(cnfe, ExtractToolResources.FAILURE_IN_DROPPING_OF_NEW_TABLE, null, null, 1);
					} finally {
						if (tempConnection != null)
						try {
							tempConnection.close();
						} catch (SQLException e) {
							// a failure to close the temporary connection is ignored
						}
					}
					log.info(this, methodName, ExtractToolResources.DROPPING_OF_TABLE_COMPLETED_SUCCESSFULLY,	null);
				}
			}
		}
		if (log.isTracing())
			log.exit(this, methodName, null);

	}

	/**
	 * Counts one processed record and prints a progress dot in busy mode.
	 */
	public static void bumpRecordCount() {
		// This counter is not synchronized, but it is called from worker threads, so simultaneous
		// increments can be lost.
		record_count++;
		if (ArchiveExtract.getBusyFlag()) {
			if (record_count % EXT_BUSY_INTERVAL == 0) {
				System.out.print(".");
			}
		}
	}

	public static ExtractProcessingStatus getExtractToolProcessingStatus() {
		return eps;
	}

}
