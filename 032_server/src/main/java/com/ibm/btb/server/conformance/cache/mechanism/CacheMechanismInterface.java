package com.ibm.btb.server.conformance.cache.mechanism;

/**
 * Methods to be used by a cached implementation.
 * 
 *
 */
public interface CacheMechanismInterface {
	
	/**
	 * Retrievs an object from the cache with a given key.
	 * 
	 * @param inputKey		Object to be used as key for lookup
	 * @return 				Object retrieved	
	 */
	public Object getObjectFromCache(Object inputKey);
	
	/**
	 * Places an object into the cache with a given key-value pair.
	 * 
	 * @param inputKey		Object to be used as key for put into cache
	 * @param inputValue	Object to be used as cached value for key
	 */
	public void putObjectInCache(Object inputKey, Object inputValue);
	
	/**
	 * Invalidates an object in the cache corresponding to an input key.
	 * 
	 * @param inputKey		Object to be used as key for invalidation
	 */
	public void invalidateObject(Object inputKey);
	
	/**
	 * Invalidates the entire cache. 
	 */
	public void invalidateCache();
}
