package com.ibm.btb.server.conformance.cache.mechanism;

import com.ibm.btb.server.conformance.cache.timestamp.TimestampCheckInterface;

/**
 * CacheMechanismFactory is the class responsible for creating
 * different cache mechanisms currently supported.  These mechanisms
 * include: LRU and Time Window.
 *
 */
public class CacheMechanismFactory {

	private static final String CR =
		"Licensed Materials - Property of IBM 5724-C07 "
			+ "(c) Copyright IBM Corp.  2003 All Rights "
			+ "Reserved US Government Users Restricted Rights - Use, "
			+ "duplication or disclosure restricted by GSA ADP Schedule "
			+ "Contract with IBM Corp. ";
	
	/**
	 * Build Information
	 */
	private static final String BI =
		"$Revision: @(#)71 1.2 pm/code/acc_impl/src/com/ibm/btb/server"
			+ "/conformance/cache/mechanism/CacheMechanismFactory.java, "
			+ "TUG_ENFORCE, pm_1.2.3, 051018d 02/12/24 00:58:24 $";
			
	/**
	 * Private constructor to avoid instantiation
	 */
	private CacheMechanismFactory() {
		new String("CacheMechanismFactory");
	}
	
	/**
	 * Gets the default instance of the cache system, 
	 * which is an instance of the LRU cache.
	 * 
	 * @return	Handle to the default instance of 
	 * 		    the actual cache implementation.
	 */
	public static CacheMechanismInterface getInstance() {
			// The default cache is LRU without a timeout, so there is no timestamp tool and every
			// cached entry is returned without a database check.
			return CacheMechanismLRU.getInstance(null, false, 0);
	}
	
	/**
	 * Gets the instance of the LRU cache with
	 * a cache timeout value.
	 * 
	 * @param inputTCI		Handle to full object of
	 * 						type TimestampCheckInterface.
	 * @param inputTimeout	Timeout value specified
	 * 						for the cache.	
	 * @return  			Handle to the instance of
	 * 			 			the LRU cache.
	 */
	public static CacheMechanismInterface getLRUInstance(
		TimestampCheckInterface inputTCI, long inputTimeout) {
			// The timeout is switched on here, so inputTCI must not be null. Once an entry is
			// older than inputTimeout milliseconds, every get calls checkTimestamp on it.
			return CacheMechanismLRU.getInstance(inputTCI, true, inputTimeout);
	}
	
	/**
	 * Gets the instance of the Time Window cache.
	 * 
	 * @param inputTCI		Handle to full object of
	 * 						type TimestampCheckInterface.
	 * @param inputTimeout	Timeout value specified
	 * 						for the cache.
	 * @return  			Handle to the instance of
	 * 			 			the Time Window cache.
	 */
	public static CacheMechanismInterface getTimeWindowInstance(
		TimestampCheckInterface inputTCI, long inputTimeout) {
			// Each call builds a new, empty cache rather than returning a shared one. Keys used
			// with it must be Long values.
			return CacheMechanismTimeWindow.getInstance(inputTCI, inputTimeout);
	}
}
