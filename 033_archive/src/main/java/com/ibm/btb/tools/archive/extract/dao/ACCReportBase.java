/*
 * Reads access records through a query supplied by a subclass and streams them into a shared queue
 * in grouped batches. runAccessReport executes getAccessRecordQuery, and getRequestList turns each
 * row into a RequestVO through getRequestVO and the subclass's getAccessRequestVO. Every
 * nRecToRead rows, groupRequestVOs merges the collected VOs and the result is enqueued.
 * runAccessReport then enqueues the leftover groups, followed by an empty list as the end marker.
 * Reading stops early once the shared ExtractProcessingStatus reports ERROR_IN_PROCESSING.
 */
package com.ibm.btb.tools.archive.extract.dao;

import com.ibm.btb.tools.archive.extract.ExtractProcessingStatus;
import com.ibm.btb.tools.archive.extract.ReportController;
import com.ibm.btb.tools.archive.valueobjects.RequestVO;
import com.ibm.btb.tools.utils.queue.IQueue;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.LinkedList;

public abstract class ACCReportBase extends ReportBaseHelper implements
ACCReportHelper{

	private static final String CR =
        "Licensed Materials - Property of Sample Vendor "
			+ "5724-C07 "
			+ "(c) Copyright Sample Vendor Ltd.  2003, 2004 "
		+ "All Rights Reserved "
		+ "US Government Users Restricted Rights - Use, duplication or "
		+ "disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Ltd. ";

   private static final String BI =
        "$Revision: @(#)25 1.7 pm/code/archive/src/com/ibm/btb/tools/archive/extract/dao/ACCReportBase.java, ARCHIVE, pm_1.2.3, 051018d 04/02/03 08:34:24 $";
 
	private IQueue item = null; 
	private Connection connection = null;
	/**
	 * Rows per enqueued batch; the constructor replaces it only with a positive value, so 0 or -5
	 * keep 2500.
	 */
	private int nRecToRead = 2500; 
    private ExtractProcessingStatus eps = null;
    
	private static final String CLASS_NAME = "ACCReportBase";


	protected ACCReportBase(
		IQueue inputItem,
		Connection conn,
		int nRecToReadBeforeWrite,
		ExtractProcessingStatus inputEps) {
		String METHOD_NAME = "ACCReportBase";

		if (log.isTracing()) {
			log.entry(
				CLASS_NAME,
				METHOD_NAME,
				new Object[] {
					inputItem,
					conn,
					new Integer(nRecToReadBeforeWrite),
					inputEps });
		}
		item = inputItem;
		connection = conn;
        eps = inputEps; 
		if (nRecToReadBeforeWrite > 0)
			nRecToRead = nRecToReadBeforeWrite; 
		if (log.isTracing())
			log.exit(CLASS_NAME, METHOD_NAME, "Exiting"); 
	}



	public void runAccessReport() throws SQLException {
		PreparedStatement pstmt = null;
		ResultSet rset = null;
		try {
			pstmt = getAccessRecordQuery();
			rset = pstmt.executeQuery();
            LinkedList requests = getRequestList(rset, 1); // access records
			// Now populate rest of the values in the queue
			item.enqueue(requests); 

		} finally {
            if (rset != null)
				rset.close();
			if (pstmt != null)
				pstmt.close();
			// Last entry needs to be an empty list
			item.enqueue(new LinkedList()); 
		}

	}

    private LinkedList getRequestList(ResultSet rset, int type)
        throws SQLException {
    	String METHOD_NAME = "getRequestList"; 
		if (log.isTracing()) {
			log.entry(CLASS_NAME,
					  METHOD_NAME,
					  new Object[] { new Integer(type) }); 
		}
		LinkedList requests = new LinkedList(); 
        int i = 0; 
		if (rset != null) {
			try {
				// the error status means processing is being stopped
				while (rset.next() && eps.getStatus() != ExtractProcessingStatus.ERROR_IN_PROCESSING) {
					requests.add(getRequestVO(rset, type));
                    ReportController.bumpRecordCount(); 
                    i++; 
                    // With nRecToRead 2500 and 6000 rows, two batches of 2500 are enqueued here
                    // and 1000 are left for the return.
                    if (i == nRecToRead) {
						LinkedList groups; 
	                    groups = groupRequestVOs(requests);
						item.enqueue(groups); 
                        requests = new LinkedList(); 
                        i = 0; 
                    }
				} // end while 

			} finally {
				if (log.isTracing()){
					log.debug(CLASS_NAME,
							  METHOD_NAME,
							  "Processed getRequestList");
				}
			}
		} //end if
		if (log.isTracing()) {
			log.exit(CLASS_NAME, METHOD_NAME, "Success."); 
		}
		// Groups the remainder; the result is empty when no rows were read or the row count was an
		// exact multiple of nRecToRead.
		return groupRequestVOs(requests);
    }

    /**
     * Consumes the input list: each VO either joins the current group head through add when
     * groupEquals matches, or becomes a new head. Only runs of neighbours merge, so A,A,B,A gives
     * three groups.
     */
    private LinkedList groupRequestVOs(LinkedList requestVOs) {
		String METHOD_NAME = "groupRequestVOs"; 
		if (log.isTracing()) {
    		log.entry(CLASS_NAME,
    				  METHOD_NAME,
					  new Object[] { new Integer(requestVOs.size()) });
    	}
    	LinkedList groupedList = new LinkedList(); 
    	if (requestVOs != null && requestVOs.size() > 0) {
    		RequestVO current = (RequestVO) requestVOs.removeFirst(); 
            groupedList.add(current); 
    		while (! requestVOs.isEmpty()) {
    			// Compared with the group's head, not with the VO added last.
    			if (current.groupEquals((RequestVO) requestVOs.getFirst())) {
    				current.add((RequestVO) requestVOs.removeFirst()); 
    			} else {
    				current = (RequestVO) requestVOs.removeFirst(); 
	    			groupedList.add(current); 
    			}
    		}
    	}
    	if (log.isTracing()) {
    		log.exit(CLASS_NAME,
					 METHOD_NAME,
					 "Successfully grouped requests into "
        			  + groupedList.size() + " groups"); 
    	}
		
		return groupedList;
	}



	/**
	 * Returns the connection given to the constructor, for subclasses building their queries.
	 */
	protected Connection getDatabaseConnection() {
		return connection;  
	}

	/**
	 * Only type 1 yields a VO; type 0 and any other value log when tracing and return null.
	 */
	public RequestVO getRequestVO(ResultSet rset, int type)
		throws SQLException {

		String methodName = "getRequestVO";

		RequestVO requestVO = null;

		switch (type) {

			case 1 : // access
				requestVO = getAccessRequestVO(rset);
				break;
			case 0 : // consent
				if(log.isTracing())
					log.debug(this,
					          methodName,
					          "UNEXPECTED SWITCH -- consent" + type); 
				break;
			default :
			if (log.isTracing())
				log.debug(this, methodName, "UNEXPECTED SWITCH " + type);
		}
		return requestVO;

	}

	protected abstract RequestVO getAccessRequestVO(ResultSet rset)
		throws SQLException;

	public abstract PreparedStatement getAccessRecordQuery() throws SQLException;



}
