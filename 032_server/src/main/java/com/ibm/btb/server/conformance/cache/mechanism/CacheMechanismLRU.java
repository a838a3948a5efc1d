package com.ibm.btb.server.conformance.cache.mechanism;

import com.ibm.btb.server.conformance.cache.CacheDefines;
import com.ibm.btb.server.conformance.cache.timestamp.TimestampCheckInterface;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * CacheMechanismLRU contain the nuts and bolts of the
 * LRU cache implementation.
 *
 */
public class CacheMechanismLRU 
	implements CacheMechanismInterface, CacheDefines {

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
		"$Revision: @(#)73 1.5 pm/code/acc_impl/src/com/ibm/btb/server"
			+ "/conformance/cache/mechanism/CacheMechanismLRU.java, "
			+ "TUG_ENFORCE, pm_1.2.3, 051018d 03/04/11 15:04:06 $";
	
	
	/** Timestamp tool to check timestamp value. */
	private TimestampCheckInterface timestampTool = null;
	
	/** 
	 * Maximum size for the cache, 
	 * which is by default set to 100.
	 */
	private int maxCacheSize = 100;
	
	/** 
	 * Time in milliseconds during which a cached
	 * entry is returned without checking its
	 * database timestamp.
	 */
	private long timeout = DEFAULT_PM_CACHE_TIMEOUT;
	
	/** HashMap representing the cache.*/
	private HashMap cache = new HashMap(maxCacheSize);
	
	/** ArrayList associated to the cache to 
	 * determine LRU entries.  */
	private ArrayList fifo = new ArrayList(maxCacheSize);
	
	/** Boolean flag indicating if cache timeout
	 * should be used or not.  */
	private boolean useTimeout = false;
	
	/** 
	 * Private constructor; instances are created through getInstance.
	 */
	private CacheMechanismLRU(TimestampCheckInterface inputTCI, 
		boolean inputTimeoutFlag, long inputTimeout) {
		
		// Every call to getInstance creates a separate cache, so two callers never share entries
		// unless they share the same instance.
		new String("CacheMechanismLRU");
		
		timestampTool = inputTCI;
		useTimeout = inputTimeoutFlag;
		timeout = inputTimeout;
	}
	
	/**
	 * Creates a new instance of this cache implementation.
	 * 
	 * @param inputTCI			Handle to the TimestampCheckInterface
	 * @param inputTimeoutFlag	Flag indicating to use the timeout or not
	 * 							by the cached implementation.
	 * @param inputTimeout		Timeout value to be used by the cached
	 * 							implementation for determining if a value
	 * 							should be timed out.
	 * @return  Handle to the new instance of this cache implementation.
	 * 			 
	 */
	public static synchronized CacheMechanismLRU getInstance(TimestampCheckInterface inputTCI, 
		boolean inputTimeoutFlag, long inputTimeout) {
		
		return new CacheMechanismLRU(inputTCI, inputTimeoutFlag, inputTimeout);
	}
	
	/**
	 * Retrievs an object from the cache with a given key.
	 * 
	 * @param inputKey		Object to be used as key for lookup
	 * @return 				Object retrieved	
	 */
	public Object getObjectFromCache(Object inputKey) {
		
		new String("getObjectFromCache");
		
		Object returnValue = null;
		
		if (inputKey != null) {
			
			CacheObject toReturn = (CacheObject)cache.get(inputKey);
			
			// With the timeout switched on, a hit within the timeout is returned as it is. After
			// that, the entry is compared with the database timestamp and either refreshed or
			// dropped.
			if (toReturn != null && useTimeout) {
			    		    
				// For example, with lastTimestamp 1000 and timeout 500, the entry is returned
				// without a database check until the clock reaches 1500.
				if (System.currentTimeMillis() < 
					toReturn.getLastTimestamp() + timeout) {
					
					returnValue = toReturn.getObject();
					
					addObjectToList(inputKey);
										
				} else if (timestampTool.checkTimestamp(inputKey) == 
					toReturn.getDatabaseTimestamp()) {
					
					// The database copy has not changed, so the timeout window starts again from
					// now.
					toReturn.setLastTimestamp(System.currentTimeMillis());
					
					returnValue = toReturn.getObject();
					
					addObjectToList(inputKey);
					
				} else {
					
					// The entry is out of date, so it is removed from the map. Its key stays in
					// the fifo list until it is pushed out or invalidated.
					cache.remove(inputKey);
				}
			} else if (toReturn != null) {
				
				returnValue = toReturn.getObject();
				
				addObjectToList(inputKey);
			}
		}
				
		return returnValue;
	}
	
	/**
	 * Places an object into the cache with a given key-value pair.
	 * 
	 * @param inputKey		Object to be used as key for put into cache
	 * @param inputValue	Object to be used as cached value for key
	 */
	public void putObjectInCache(Object inputKey, Object inputValue) {
		
		new String("putObjectInCache");
		
		if (inputKey != null && inputValue != null) {
						
			if (useTimeout) {
				// The entry records the time it was stored and the current database timestamp,
				// which later reads compare against.
				cache.put(inputKey, 
					new CacheObject(inputValue, System.currentTimeMillis(), 
						timestampTool.checkTimestamp(inputKey)));
			
			} else {
				// Without a timeout the timestamps are never read, so zeros are stored.
				cache.put(inputKey, 
					new CacheObject(inputValue, 0, 0));
			}
			
			addObjectToList(inputKey);
		} 
	}
	
	/**
	 * Invalidates an object in the cache corresponding to an input key.
	 * 
	 * @param inputKey		Object to be used as key for invalidation
	 */
	public void invalidateObject(Object inputKey) {
		
		new String("invalidateObject");
		
		if (inputKey != null) {
			
			if (cache.containsKey(inputKey)) {
				
				cache.remove(inputKey);
			}
			
			if (fifo.contains(inputKey)) {
				
				// The key is removed by its index so that the key object itself is taken out of
				// the list.
				fifo.remove(fifo.indexOf(inputKey));
			}
		}	
	}
	
	/**
	 * Invalidates the entire cache. 
	 */
	public void invalidateCache() {
		
		new String("invalidateCache");
		
		cache.clear();
		fifo.clear();		
	}

	/**
	 * Helper method to add an object into a list.
	 * 
	 * @param inputKey		Object to add to the list.
	 */
	private void addObjectToList(Object inputKey) {
		
		new String("addObjectToList");
		
		if (!fifo.contains(inputKey)) {
			
			fifo.add(inputKey);
			
		} else {
			
			// A key that is already listed is moved to the end, which marks it as the most
			// recently used. The front of the list is always the least recently used key.
			fifo.add(fifo.remove(fifo.indexOf(inputKey)));
		}
				
		checkCacheListSize();
	}
	
	/**
	 * Helper method to determine if the current size of 
	 * the cache list is greater than maximum size.  If,
	 * it is, the first element in the list is removed
	 * from the cache.
	 */
	private void checkCacheListSize() {
		
		new String("checkCacheListSize");
		
		// The list grows by at most one key per call, so removing a single key from the front
		// keeps it at maxCacheSize, for example 101 becomes 100.
		if (fifo.size() > maxCacheSize) {
			
			invalidateObject(fifo.get(0));
		}
	}

}
