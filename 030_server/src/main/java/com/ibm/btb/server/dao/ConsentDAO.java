/*
 * Data access contract for consent: one write of consent records for several storage locations, a
 * single-record lookup by location, key and timestamp, and a list lookup bounded by an end
 * timestamp and mode.
 */
package com.ibm.btb.server.dao;

import com.ibm.btb.server.valueobjects.ConsentVO;
import com.ibm.btb.utils.LogTraceWrapper;

import java.sql.SQLException;
import java.util.ArrayList;

public interface ConsentDAO {

	public static LogTraceWrapper log = new LogTraceWrapper("SubServ");

	public void persistConsentRecords (ArrayList slocList, String skeyValue, long timestamp, int consentMode, String comment );
		
	public ConsentVO findConsent( String slocUid, String skeyValue, long clientTimestamp ) throws SQLException;
	
	public ArrayList findConsentList( String slocUid, String skeyValue, long endTimestamp, int consentMode ) throws SQLException;
}
