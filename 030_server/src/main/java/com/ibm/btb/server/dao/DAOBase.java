/*
 * Base for DAOs that write one row per storage location in a JDBC batch: subclasses supply the
 * SQL, fill the batch and decide how errors are raised, while this class gets connections, runs
 * the batch and reruns only rows that failed on a duplicate key. persistRecords drives the flow
 * through prepareStatement, prepareBatch, executeBatch and processException, then closes the
 * connection. The DataSource and a refresh flag are static, so one instance's connection failure
 * makes the next lookup by any instance clear the shared cache. Two helpers encode evaluation
 * results and accessor data into strings capped at a configured length.
 */
package com.ibm.btb.server.dao;

import com.ibm.btb.common.ConfCheckInfo4Server;
import com.ibm.btb.common.EvalResultInfo4Server;
import com.ibm.btb.common.SLocInfo4Server;
import com.ibm.btb.global.Routines;
import com.ibm.btb.server.common.ACCConstants;
import com.ibm.btb.utils.HomeIntfCache;
import com.ibm.btb.utils.LogTraceWrapper;
import com.ibm.btb.utils.UniversalOIDManager;
import com.ibm.btb.utils.UniversalOIDPrimer;

import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;

import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * This is an abstract class for Data Access Objects.  These objects would have
 * corresponding SQL objects that would run inside of the current context set
 * up in the DAOBase instance.
 *
 */
public abstract class DAOBase {
	/** This holds the Class Name of this DAO Base for Logging Purposes */
	private final static String CLASS_NAME = "DAOBase";
	/**
	 * Static, so shared by all instances and overwritten on each getDataSource call.
	 */
	private static DataSource dataSource;
	/**
	 * Set when prepareStatement hits an SQLException; the next getDataSource call in any instance
	 * clears the whole lookup cache once and resets it.
	 */
	private static boolean refresh = false;

	private LogTraceWrapper log;

	/**
	 * A batch failure counts as a retriable collision only when this SQLSTATE and the SQLCODE
	 * below both match.
	 */
	private final static String DUP_KEY_SQLSTATE = "23505";

	private final static int DUP_KEY_SQLCODE = -803;
	
	/**
	 * Character budget shared by getEvalResultsStr and getAccessorStr, fixed when the class loads.
	 */
	private static final int ACCESSORINFO_AND_EVAL_INFO_COL_LEN = Routines.getConfig("ACCESSORINFO_AND_EVAL_INFO_COL_LEN", 1024);
	
	// The JNDI name of the Datasource
	private final static String DATASOURCE_JNDI = "java:comp/env/jdbc/Privacy";
	
	static {
		// Runs once at class load, before any getUID call can ask the OID manager for an
		// identifier.
		UniversalOIDPrimer.primeOIDGenerator();
	}

	protected DAOBase(LogTraceWrapper log) {
		this.log = log;
	}
	/**
	 * This method will get a universal oid to be used for the field 'UID'.
	 * 
	 * @return String - string of the oid.
	 */
	public String getUID() {
		return UniversalOIDManager.singleton().createStringOID();
	}
	
	public DataSource getDataSource() throws NamingException {
		final String METHOD_NAME = "getDataSource";
		if (log.isTracing())
			log.entry(CLASS_NAME, METHOD_NAME, new Object[0]);
		HomeIntfCache cache = HomeIntfCache.getInstance();

		if (refresh) {
			if (log.isTracing())
				log.debug(CLASS_NAME, METHOD_NAME, "Clearing the JNDI cache");
			cache.clear();
			refresh = false;
		}

		if (log.isTracing())
			log.debug(CLASS_NAME, METHOD_NAME, "Searching for the DataSource ...");
		dataSource = cache.getDataSource(DATASOURCE_JNDI);
		if (log.isTracing())
			log.exit(CLASS_NAME, METHOD_NAME, "Success.");
		return dataSource;
	}

	/**
	 * Each call takes a new connection from the DataSource and leaves it open behind the returned
	 * statement; the caller must close it through pstmt.getConnection(), as persistRecords does in
	 * its finally block.
	 */
	public PreparedStatement prepareStatement(String statement) {
		final String METHOD_NAME = "prepareStatement";
		if (log.isTracing())
			log.entry(CLASS_NAME, METHOD_NAME, new Object[] { statement });

		PreparedStatement pstmt = null;
		Connection conn = null;
		try {
			if (log.isTracing())
				log.debug(CLASS_NAME, METHOD_NAME, "Retrieving DataSource");
			DataSource dSource = getDataSource(); 
			if (log.isTracing())
				log.debug(CLASS_NAME, METHOD_NAME, "Retrieving Connection from DataSource");
			conn = dSource.getConnection();
			if (log.isTracing())
				log.debug(CLASS_NAME, METHOD_NAME, "Preparing Statement on retrieved Connection");
			pstmt = conn.prepareStatement(statement);
		} catch (NamingException e) {
			throwException(e);
		} catch (SQLException sqle) {
			if (log.isTracing())
				log.debug(CLASS_NAME, METHOD_NAME, "Encountered problems with DataSource, setting refresh flag.");
			refresh = true;
			// conn is set only if getConnection succeeded, so this closes a connection that no
			// statement will own.
			if (conn != null) {
				try {
					conn.close();
				} catch (SQLException closeEx) {
					if (log.isTracing())
						log.debug(CLASS_NAME, METHOD_NAME, "Could not close Connection: " + closeEx);
				}
			}
			throwException(sqle);
		}
		if (log.isTracing())
			log.exit(CLASS_NAME, METHOD_NAME, "Successfully created this PreparedStatement:" + pstmt);
		return pstmt;
	}

	/**
	 * Prepares one statement for all retries and takes one server timestamp, so every row written
	 * by this call, rerun rows included, gets the same serverTimestamp.
	 */
	public void persistRecords(ArrayList slocList, String skeyValue, long timestamp, ConfCheckInfo4Server confCheckInfo, int deployedState, String notes, Hashtable accessorinfo, boolean storeEvalInfo) {
		final String METHOD_NAME = "persistRecords";
		if (log.isTracing())
			log.entry(CLASS_NAME, METHOD_NAME, new Object[] { slocList, skeyValue, new Long(timestamp), confCheckInfo, new Integer(deployedState), notes, accessorinfo, new Boolean(storeEvalInfo) });

		PreparedStatement pstmt = prepareStatement(getSQL());
		long serverTimestamp = System.currentTimeMillis();

		if (log.isTracing())
			log.debug(CLASS_NAME, METHOD_NAME, "Current Server Timestamp is:" + serverTimestamp);

		try {
			// attempts is checked before it is incremented, so the batch can run up to 11 times:
			// attempts 0 through 10 pass, and the check fires once attempts reaches 11.
			final int MAX_RETRIES = 10;

			int attempts = 0;
			// Re-run only the rows that hit duplicate key collisions until all succeed
			while (slocList != null) {
				if (attempts > MAX_RETRIES) {
					if (log.isTracing())
						log.debug(CLASS_NAME, METHOD_NAME, "Exceeded Number of allowed retries");
					throwException(ACCConstants.UID_COLLISION);
				}
				// Called again with only the failed rows on each retry; processException maps
				// update counts to list entries by index, so prepareBatch must add exactly one
				// batch entry per slocList element, in list order.
				prepareBatch(pstmt, slocList, skeyValue, timestamp, serverTimestamp, confCheckInfo, deployedState, notes, accessorinfo, storeEvalInfo);
				int[] counts = executeBatch(pstmt);
				// A null counts array from executeBatch means the whole batch succeeded and ends
				// the loop; otherwise slocList shrinks to the rows marked EXECUTE_FAILED.
				slocList = (counts == null ? null : processException(counts, slocList));
				if (log.isTracing())
					log.debug(CLASS_NAME, METHOD_NAME, "Attempts So Far:" + attempts + "/" + MAX_RETRIES + " Is slocList NULL?:" + (slocList == null));
				attempts++;
			}
		} finally {
			// Runs after the loop ends or throws, returning the connection prepareStatement
			// opened; a close failure goes to throwException.
			try {
				pstmt.getConnection().close();
				if (log.isTracing())
					log.exit(CLASS_NAME, METHOD_NAME, "Connection returned to the DataSource");
			} catch (SQLException e) {
				if (log.isTracing())
					log.exit(CLASS_NAME, METHOD_NAME, "Unable to return connection to DataSource");
				throwException(e);
			}
		}
	}
	/**
	 * Returns null when every row succeeded, or the driver's per-row update counts when the batch
	 * failed on duplicate keys; persistRecords uses this difference to decide whether to retry.
	 */
	public int[] executeBatch(PreparedStatement pstmt) {
		final String METHOD_NAME = "executeBatch";
		if (log.isTracing())
			log.entry(CLASS_NAME, METHOD_NAME, new Object[] { pstmt });

		int[] counts = null;

		try {
			pstmt.executeBatch();
			if (log.isTracing())
				log.debug(CLASS_NAME, METHOD_NAME, "Successfully Executed Batch");

		} catch (BatchUpdateException bue) {
			if (log.isTracing())
				log.debug(CLASS_NAME, METHOD_NAME, "BatchUpdateException was thrown");
			// BatchUpdateException extends SQLException, so it must be caught before the general
			// handler; this duplicate-key test is what decides between retrying and failing.
			if (bue.getSQLState().equals(DUP_KEY_SQLSTATE) && bue.getErrorCode() == DUP_KEY_SQLCODE) {
				if (log.isTracing())
					log.debug(CLASS_NAME, METHOD_NAME, "Duplicate Key Collisions Detected");
				counts = bue.getUpdateCounts();
			} else {
				if (log.isTracing())
					log.exit(CLASS_NAME, METHOD_NAME, "Unrecognized SQLSTATE and SQLCODE.");
				throwException(bue);
			}
		} catch (SQLException e) {
			if (log.isTracing())
				log.exit(CLASS_NAME, METHOD_NAME, "Irrecoverable SQLExceptin occurred");
			throwException(e);
		}
		if (log.isTracing())
			log.exit(CLASS_NAME, METHOD_NAME, counts + " ('null' means all succeeded)");
		return counts;
	}

	/**
	 * Process the update counts to determine which got duplicate key exceptions
	 */
	public ArrayList processException(int[] counts, ArrayList list) {
		final String METHOD_NAME = "processException";
		if (log.isTracing())
			log.entry(CLASS_NAME, METHOD_NAME, new Object[] { counts, list });

		// Example: counts [1, EXECUTE_FAILED, 1, EXECUTE_FAILED] for list [a, b, c, d] gives [b,
		// d]; if no count is EXECUTE_FAILED the result is an empty list, not null.
		ArrayList redoList = new ArrayList();
		for (int i = 0; i < counts.length; i++) {
			if (counts[i] == PreparedStatement.EXECUTE_FAILED) {
				redoList.add(list.get(i));
			}
		}

		if (log.isTracing())
			log.exit(CLASS_NAME, METHOD_NAME, "Unsuccessful Batches:" + redoList);
		return redoList;
	}

	/**
	 * Builds a string of the condition rule UIDs, each followed by its result character
	 */
	protected String getEvalResultsStr(SLocInfo4Server slocInfo) { 
		final String methodName = "getEvalResultsStr";
		if (log.isTracing())
			log.entry(CLASS_NAME, methodName,"getEvalResultsStr", new Object[] { slocInfo }); 
		
		StringBuffer sbuf = new StringBuffer(); 
	 	int lenOfCol= ACCESSORINFO_AND_EVAL_INFO_COL_LEN; // Defaults to 1024
		
	 	java.util.ArrayList listOfEvals = null;
	 	if (slocInfo.getEvalResults()== null)
	 	    listOfEvals = new java.util.ArrayList();
	 	else 
	 	    listOfEvals = slocInfo.getEvalResults(); 
	 	       
		int lengthSofar = 0;
		for (int i = 0; i < listOfEvals.size(); i ++) {
			EvalResultInfo4Server evalsInfo = (EvalResultInfo4Server) listOfEvals.get(i); 
			String uid = evalsInfo.getConditionRule();
			
			// Each entry costs its UID length plus one for the result character, written as a
			// single char. Example with a budget of 1024: 27 UIDs of 36 characters use 999, and a
			// 28th would make 1036, so it is not written.
			int totalLenOfThis = uid.length() + 1; 
			
			// if total length of access information is less than length of defined col in db we put all, otherwise we stop and discard the rest
			if (lengthSofar + totalLenOfThis <= lenOfCol) {
			     sbuf.append(uid); 
			     char result = (char) evalsInfo.getResult();  	      
			     sbuf.append(result); 
			     
			     lengthSofar += totalLenOfThis; 
			} else {
				if (log.isTracing())
					log.debug(CLASS_NAME, methodName, "Eval Results is truncated."); 
				// Stops at the first entry that does not fit, so later entries are dropped even if
				// they are shorter.
				break; 
			}	
				
		}
		
		if (log.isTracing())
			log.exit(CLASS_NAME, methodName,"getEvalResultsStr", new Object[] { sbuf.toString() });
		return sbuf.toString(); 			
  	}
	
	/**
	 * Process the accessor information in Hashtable format into String
	 */
	protected String getAccessorStr(Hashtable accessorinfo) { 
		// each key and value is written as a length char followed by the string
		final String methodName = "getAccessorStr";
		if (log.isTracing())
		  	log.entry(CLASS_NAME, methodName,"getAccessorStr", new Object[] { accessorinfo }); 
		
		StringBuffer sbuf = new StringBuffer(); 
 
		int lenOfCol= ACCESSORINFO_AND_EVAL_INFO_COL_LEN; // Defaults to 1024
		
		// accessorinfo must be non-null; entries come out in Hashtable iteration order, not
		// insertion order, and that order decides which entries survive when the budget runs out.
		Iterator htItr = accessorinfo.keySet().iterator(); 
		int lengthSofar = 0;
		while (htItr.hasNext() ) {		
			Object keyObj = htItr.next(); 
			Object valObj = accessorinfo.get(keyObj); 
			
			String keyStr = keyObj.toString();
			String valStr = valObj.toString(); 
			
			// if a value obj is an empty string, then we change it to " "
			if (valStr.length() == 0) {
					// Replacing an empty value with one space keeps every value's length prefix at
					// least 1.
					valStr = " ";
			} 				

			// Example: key "role" and value "admin" cost 4 + 5 + 2 = 11 and are written as char 4,
			// role, char 5, admin. The budget uses untruncated lengths, so a 300-character key is
			// charged 300 though only 255 are written.
			int totalLenOfThis = keyStr.toString().length()+ valStr.toString().length() + 2;  // The plus 2 is for the fact that we apppend a length to the key and value string
			if (lengthSofar + totalLenOfThis <= lenOfCol) {
				int length = keyStr.toString().length(); 
				if (length > 255) {
					length = 255;
					if (log.isTracing()) 
					     log.debug(CLASS_NAME, methodName, "Key String is to be Truncated real value : " + keyStr);
					keyStr= keyStr.substring(0,length);
					if (log.isTracing()) 
						 log.debug(CLASS_NAME, methodName, "Key String is Truncated to : " + keyStr);
				}
				// The prefix is the char whose code equals the length, not decimal digits, so a
				// reader takes one character to learn how many follow; the 255 cap keeps it within
				// one byte's range.
				char len = (char) length;
				sbuf.append(len); 
			    sbuf.append(keyStr); 
			    
				length = valStr.toString().length(); 
				if (length > 255) {
					length = 255;
					if (log.isTracing()) 
						log.debug(CLASS_NAME, methodName, "Value String is to be Truncated real value : " + valStr);
					valStr = valStr.substring(0,length);
					if (log.isTracing()) 
						log.debug(CLASS_NAME, methodName, "Value String is Truncated to : " + valStr);
				}
				len = (char) length;
				sbuf.append(len); 
			    sbuf.append(valStr);  
			    
					    	      
			    lengthSofar += totalLenOfThis; 
			} else {
				if (log.isTracing()) 
					log.debug(CLASS_NAME, methodName, "Accessor Information is truncated"); 
				break; 
			}				
		}
		
		if (log.isTracing())
		   	log.exit(CLASS_NAME, methodName,"getAccessorStr", new Object[] { sbuf.toString() }); 
			    				     
	    return sbuf.toString(); 			
  	}
	
	/**
	 * Every failure path in this class ends in one of these; the class has no other error
	 * handling, so whether an operation stops depends on the subclass implementation throwing.
	 */
	public abstract void throwException(Exception e);
	public abstract void throwException(String exceptionString);
	public abstract void prepareBatch(PreparedStatement pstmt, ArrayList slocList, String skeyValue, long timestamp, long serverTimestamp, ConfCheckInfo4Server confCheckInfo, int operation4CC, String str1, Hashtable htable, boolean needToPersistEvalInfo);
	public abstract String getSQL();
	
	private final static String CR =
	"Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
	private final static String BI =
		"$Revision: @(#)96 1.11 pm/code/acc_api/src/com/ibm/btb/server/dao/DAOBase.java, TUG_SERVER, pm_1.2.3, 051018d 04/07/17 23:33:49 $";
}
