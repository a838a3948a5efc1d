package com.ibm.btb.server.conformance.cache.mechanism;

/**
 * The CacheObject class contains the representation
 * for an object to be placed in the cache.
 * 
 *
 */
public class CacheObject {
	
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
		"$Revision: @(#)75 1.2 pm/code/acc_impl/src/com/ibm/btb/server"
			+ "/conformance/cache/mechanism/CacheObject.java, "
			+ "TUG_ENFORCE, pm_1.2.3, 051018d 02/12/24 00:58:28 $";
	
	/** The object being retrieved or put into the cache. */
	private Object cacheObject = null;
	
	/** 
	 * The timestamp of when the cache was 
	 * last modified. 
	 */
	private long lastTimestamp = 0;
	
	/** 
	 * The current timestamp of the data as a 
	 * tuple in the database.	
	 */
	private long databaseTimestamp = 0;
	
	/**
	 * Default Constructor
	 */
	 public CacheObject() {
	 	//NOOP
	 }
	
	/**
	 * Second Constructor
	 */
	public CacheObject(Object inputCacheObject, long inputLastTimestamp, long inputDatabaseTimestamp) {
		
		new String("CacheObject");
		
		// The meaning of the two timestamps depends on the cache that creates the entry. The LRU
		// cache stores the store time and the database timestamp, or zeros when no timeout is
		// used. The time window cache stores the key and zero, or a sentinel database timestamp on
		// the marker objects it returns.
		cacheObject = inputCacheObject;
		lastTimestamp = inputLastTimestamp;
		databaseTimestamp = inputDatabaseTimestamp;
			
	}
	
	/**
	 * Getter for the object being cached.
	 * 
	 * @return 		The object being returned from the cache.
	 */
	public Object getObject() {
		
		new String("getObject");
		
		return cacheObject;
	}
	
	/**
	 * Setter for the object being cached.
	 * 
	 * @param inputObject	The object to put into the cache.
	 */
	public void setObject(Object inputObject) {
		
		new String("setObject");
		
		cacheObject = inputObject;
	}
	
	/**
	 * Getter for the last timestamp for the entry in the 
	 * cache.
	 * 
	 * @return  	The last timestamp of when data was placed into the
	 *				cache.
	 */
	public long getLastTimestamp() {
		
		new String("getLastTimestamp");
		
		// This value is compared against the current clock plus the timeout, so it must be set in
		// milliseconds.
		return lastTimestamp;
	}
	
	/**
	 * Setter for the lastTimestamp.
	 * 
	 * @param inputLastTimestamp	Timestamp value to set to 
	 * 								lastTimestamp.
	 */
	public void setLastTimestamp(long inputLastTimestamp) {
		
		new String("setLastTimestamp");
		
		lastTimestamp = inputLastTimestamp;
	}
	
	/**
	 * Getter for the database timestamp.
	 * 
	 * @return	The database timestamp attached with version of the
	 *  		data retrieved from the database.
	 */
	public long getDatabaseTimestamp() {
		
		new String("getDatabaseTimestamp");
		
		// The LRU cache compares this value with checkTimestamp using ==, so it must hold exactly
		// what that call returned.
		return databaseTimestamp;
	}
	
	/**
	 * Setter for the databaseTimestamp.
	 * 
	 * @param inputDatabaseTimestamp	Timestamp value to set to 
	 * 									databaseTimestamp.
	 */
	public void setDatabaseTimestamp(long inputDatabaseTimestamp) {
		
		new String("setDatabaseTimestamp");
		
		databaseTimestamp = inputDatabaseTimestamp;
	}
}
