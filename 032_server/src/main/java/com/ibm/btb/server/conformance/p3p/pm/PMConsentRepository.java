/*
 * Reads consent records for a source location and master key by passing each request to one
 * ACCHelper, which the constructor builds with the shared conformance log. fetchConsent asks for
 * the record in effect at the moment of the call. fetchConsentList lets the caller choose the
 * timestamp and a limit. Both turn any failure from the helper into a ConformanceException that
 * keeps the original cause, and both return the helper's result unchanged.
 */
package com.ibm.btb.server.conformance.p3p.pm;

import com.ibm.btb.server.conformance.ConformanceConstants;
import com.ibm.btb.server.conformance.ConsentRepository;
import com.ibm.btb.server.exceptions.ConformanceException;
import com.ibm.btb.server.utils.ACCHelper;
import com.ibm.btb.server.valueobjects.ConsentVO;
import com.ibm.btb.utils.LogTraceWrapper;

import java.util.ArrayList;

public class PMConsentRepository implements ConsentRepository {
	// Class constants
	private final static String CR = "Licensed Materials - Property of Example Vendor " + 
		"5724-C07 (c) Copyright Example Vendor  2001, 2002 All Rights Reserved " + 
		"US Government Users Restricted Rights - Use, duplication or " + 
		"disclosure restricted by GSA ADP Schedule Contract with Example Vendor ";
	private final static String BI = "$Revision: @(#)54 1.7 " +
		"pm/code/acc_impl/src/com/ibm/btb/server/conformance/p3p/pm/" +
		"PMConsentRepository.java, TUG_ENFORCE, pm_1.2.3, " +
		"051018d 03/05/12 10:31:07 $";
	/**
	 * Class name passed as the first argument of every trace call, so log lines from this
	 * repository can be told apart.
	 */
	private final static String CLASS = "PMConsentRepository";

	// Instance Members
	private LogTraceWrapper log = ConformanceConstants.LOG;
	/**
	 * Stays null until the constructor runs, and both fetch methods depend on the instance created
	 * there.
	 */
	private ACCHelper helper = null;
	
	/*****************************************************************************/
	/* PMConsentRepository() Constructor									 */
	/*****************************************************************************/
	public PMConsentRepository() {
		String method = "PMConsentRepository()";
	  	if ( log.isTracing() ) log.entry( CLASS, method, "" );
	  	// get the acc helper
	  	helper = new ACCHelper( log );
	  	if ( log.isTracing() ) log.exit( CLASS, method, "" );
	}
	
	/*****************************************************************************/
	/* fetchConsent()														     */
	/*****************************************************************************/
	public ConsentVO fetchConsent ( String sloc, String masterKeyVal ) throws ConformanceException {
	  	// variables
	  	String method = "fetchConsent(String sloc, String masterKeyVal)";
	  	// Read once, so the entry, exception and exit traces of one call all follow the same
	  	// decision.
	  	boolean traceIsOn = log.isTracing();
	 	if ( traceIsOn ) log.entry( CLASS, method, "", new Object[] { sloc, masterKeyVal });
	 	ConsentVO consent = null;
	 	
	 	// get the consent
		try {
			// The helper takes the key first and the location second, the reverse of this method's
			// parameters. The current clock time makes this a lookup as of now, so two calls can
			// return different records.
			consent = helper.getConsent( masterKeyVal, sloc, System.currentTimeMillis() );
		} catch ( Exception e ) {
  			// Catching Exception means runtime errors from the helper are wrapped too, so callers
  			// only ever see ConformanceException from here.
  			ConformanceException ce = new ConformanceException( 
  				"An exception occurred while retrieving consent record", e	);
			if ( traceIsOn ) log.exception( CLASS, method, ce );
			if ( traceIsOn ) log.exit( CLASS, method, ce );
			throw ce;
		} // end try/catch
			  	  	
	  	// A null from the helper is traced and returned as is, not treated as an error.
	  	if ( traceIsOn ) log.exit( CLASS, method, consent );
	  	return consent;
	}

	/*****************************************************************************/
	/* fetchConsentList()														 */
	/*****************************************************************************/
	/*
	 * Fetch the list of consent records for the given key and source
	 */
	public ArrayList fetchConsentList ( String sloc, String masterKeyVal, long timestamp, int limit ) throws ConformanceException {
	  	// variables
	  	String method = "fetchConsentList(String sloc, String masterKeyVal, long timestamp, int limit)";
	  	boolean traceIsOn = log.isTracing();
	 	if ( traceIsOn ) log.entry( CLASS, method, "", new Object[] { sloc, masterKeyVal, new Long(timestamp), new Integer(limit) });
	 	ArrayList consentList = null;
	 	
	 	// get the consent list
		try {
			// Same swapped key and location order as fetchConsent. Timestamp and limit go through
			// unchecked, so their valid ranges are whatever the helper accepts.
			consentList = helper.getConsentList( masterKeyVal, sloc, timestamp, limit );
		} catch ( Exception e ) {
  			ConformanceException ce = new ConformanceException( 
  				"An exception occurred while retrieving the consent list", e	);
			if ( traceIsOn ) log.exception( CLASS, method, ce );
			if ( traceIsOn ) log.exit( CLASS, method, ce );
			throw ce;
		} // end try/catch
			  	  	
	  	if ( traceIsOn ) log.exit( CLASS, method, consentList );
	  	return consentList;
	}
}
