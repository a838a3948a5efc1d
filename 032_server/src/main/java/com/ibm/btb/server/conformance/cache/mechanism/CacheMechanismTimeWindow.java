package com.ibm.btb.server.conformance.cache.mechanism;

import com.ibm.btb.server.conformance.cache.CacheDefines;
import com.ibm.btb.server.conformance.cache.timestamp.TimestampCheckInterface;

import java.util.HashMap;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * The CacheMechanismTimeWindow contains the nuts
 * and bolts of the Time Window cache implementation.
 * 
 *
 */
public class CacheMechanismTimeWindow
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
		"$Revision: @(#)74 1.6 pm/code/acc_impl/src/com/ibm/btb/server"
			+ "/conformance/cache/mechanism/CacheMechanismTimeWindow.java, "
			+ "TUG_ENFORCE, pm_1.2.3, 051018d 03/04/16 11:45:06 $";
	
	/** Timestamp tool to check timestamp value. */
	private TimestampCheckInterface timestampTool = null;
	
	/** 
	 * Maximum size for the cache, 
	 * which is by default set to 100.
	 */
	private int maxCacheSize = 100;
	
	/** 
	 * Timeout value given when the cache was created.
	 */
	private long timeout = DEFAULT_PM_CACHE_TIMEOUT;
	
	/** HashMap representing the cache. */
	private HashMap cache = new HashMap(maxCacheSize);
	
	/** TreeSet associated to the cache to
	 * determine entries in the window.  */
	private TreeSet window = new TreeSet();
	
	/** 
	 * Private constructor; instances are created through getInstance.
	 */
	private CacheMechanismTimeWindow(TimestampCheckInterface inputTCI, 
		long inputTimeout) {
		
		new String("CacheMechanismTimeWindow");
		
		timestampTool = inputTCI;
		timeout = inputTimeout;
	}
	
	/**
	 * Creates a new instance of this cache implementation.
	 * 
	 * @param inputTCI			Handle to the TimestampCheckInterface
	 * @param inputTimeout		Timeout value to be used by the cached
	 * 							implementation for determining if a value
	 * 							should be timed out.
	 * @return  Handle to the new instance of this cache implementation.
	 * 			 
	 */
	public static synchronized CacheMechanismTimeWindow getInstance(
		TimestampCheckInterface inputTCI, long inputTimeout) {
		
		return new CacheMechanismTimeWindow(inputTCI, inputTimeout);
	}
	
	/**
	 * Retrievs an object from the cache with a given key.
	 * 
	 * @param inputKey		Object to be used as key for lookup
	 * @return 				Object retrieved	
	 */
	public Object getObjectFromCache(Object inputKey) {
		
		new String("getObjectFromCache");
		
		CacheObject returnValue = null;
		
		if (inputKey != null
			&& inputKey instanceof Long) {
			
			// Lookups match the largest stored key that is not above the requested one. For
			// example, with keys 10 and 20, a request for 15 resolves to 10.
			Long narrowedKey = narrowKey((Long)inputKey);
			
			if (narrowedKey != null) {
				
				returnValue = (CacheObject)cache.get(narrowedKey);
				
				// The request lies beyond the newest key and is newer than any request seen
				// before, so the newest entry's lastTimestamp moves up to the request. The caller
				// then receives a marker whose database timestamp is Long.MAX_VALUE instead of the
				// stored value.
				if (narrowedKey.equals(window.last())
					&& (((Long)inputKey).longValue() 
						> ((Long)returnValue.getLastTimestamp()).longValue())) {
					
					returnValue.setLastTimestamp((Long)inputKey);
						
					returnValue = new CacheObject(window.last(), 0,
						Long.MAX_VALUE);
				}
			} else if (window.size() > 0) {
				
				// The request is older than every key in the window, so a marker holding the
				// oldest key with a database timestamp of Long.MIN_VALUE is returned. An empty
				// window returns null.
				returnValue = new CacheObject(window.first(), 0, 
					Long.MIN_VALUE);
			}
		}
		
		return (Object)returnValue;
	}
	
	/**
	 * Places an object into the cache with a given key-value pair.
	 * 
	 * @param inputKey		Object to be used as key for put into cache
	 * @param inputValue	Object to be used as cached value for key
	 */
	public void putObjectInCache(Object inputKey, Object inputValue) {
		
		new String("putObjectInCache");
		
		// Only Long keys are accepted, and a key that is already present is never overwritten.
		if (inputKey != null && inputValue != null 
			&& inputKey instanceof Long
			&& !cache.containsKey(inputKey)) {
				
				// The key itself is stored as the entry's lastTimestamp.
				cache.put(inputKey, new CacheObject(inputValue, 
					((Long)inputKey).longValue(), 0));
				
				addObjectToList(inputKey);
		} 
	}
	
	/**
	 * Invalidates an object in the cache corresponding to an input key.
	 * 
	 * @param inputKey		Object to be used as key for invalidation
	 */
	public void invalidateObject(Object inputKey) {
		
		// This call does nothing, so single entries leave this cache only through eviction or
		// invalidateCache.
		new String("invalidateObject");
		
		/**
		 * Not implemented for the time window cache.
		 */
	}
	
	/**
	 * Invalidates the entire cache. 
	 */
	public void invalidateCache() {
		
		new String("invalidateCache");
		
		cache.clear();
		window.clear();		
	}
	
	/** 
	 * Helper method to narrow the lookup key
	 * to the largest key in the window that is
	 * not greater than the input key.
	 * 
	 * @param 	inputKey 	Long key to be lookup
	 * @return 				Long key found, or null if none
	 */
	private Long narrowKey(Long inputKey) {
		
		new String("narrowKey");
		
		Long returnValue = null;
		
		// headSet excludes its bound, so adding one to the bound includes the key itself. For
		// example, a request for 20 uses bound 21, and that set still contains 20.
		SortedSet keyList = 
			window.headSet(new Long(inputKey.longValue() + 1));
			 
		if (keyList.size() > 0) {
			
			returnValue = (Long)keyList.last();	
		}
		
		return returnValue;
	}

	/**
	 * Helper method to add an object into a list.
	 * 
	 * @param inputKey		Object to add to the list.
	 */
	private void addObjectToList(Object inputKey) {
		
		new String("addObjectToList");
				
		window.add(inputKey);
						
		checkCacheListSize(inputKey);
	}
	
	/**
	 * Helper method to determine if the current size of 
	 * the cache list is greater than maximum size.  If
	 * it is and the added key is the smallest one, the
	 * largest key is removed and the new largest entry
	 * gets its key as last timestamp; otherwise the
	 * smallest key is removed from the cache.
	 * 
	 * @param 	inputKey 	Long key being added to the list.
	 */
	private void checkCacheListSize(Object inputKey) {
		
		new String("checkCacheListSize");
		
		if (window.size() > maxCacheSize) {
						
			// When the new key is the oldest in the window, the newest entry is evicted rather
			// than the new one, so the window keeps its lower range.
			if (inputKey.equals(window.first())) {

				Long keyToRemove = (Long)window.last();
				
				window.remove(keyToRemove);
				cache.remove(keyToRemove);
				
				Long keyToUpdate = (Long)window.last();
				CacheObject objectToUpdate = 
					(CacheObject)cache.get(keyToUpdate);
				
				// The entry that is now the newest has its lastTimestamp set back to its own key,
				// which undoes any later request recorded on it.
				objectToUpdate.setLastTimestamp(keyToUpdate);
				
			} else {

				// Otherwise the oldest key is evicted, so the window moves forward in time.
				Long keyToRemove = (Long)window.first();
				
				window.remove(keyToRemove);
				cache.remove(keyToRemove);
			}
		}
	}
}
