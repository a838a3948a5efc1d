/*
 * Checked exception keyed by one of five setup keys, and declared only by ReferenceMonitor's init
 * methods. Four of its strings match keys in ReferenceMonitorApplicationException, so catch these
 * exceptions by type, not by key.
 */
package com.ibm.btb.monitor.reference;

public class ReferenceMonitorSetupException 
	extends ReferenceMonitorException 
	{ 
	
	public final static String NULL_POINTER       		     = "NULL_POINTER"; 
	public final static String ALREADY_INITIALIZED		     = "ALREADY_INITIALIZED";
	public final static String PSATYPE_UNKNOWN    		     = "PSATYPE_UNKNOWN";
	public final static String NESTED_EXCEPTION   		     = "NESTED_EXCEPTION";
	public final static String MISSING_PROPERTY   		     = "MISSING_PROPERTY";
	
	//---------------------------------------
	//
	// Constructor
	//
	//---------------------------------------
	
	public ReferenceMonitorSetupException(String messageKey) {
		 
		super(messageKey);
		
	}

    }
