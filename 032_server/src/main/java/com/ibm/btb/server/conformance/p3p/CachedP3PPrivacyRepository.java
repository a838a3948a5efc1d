package com.ibm.btb.server.conformance.p3p;

/**
 * This interface represents the methods used to support caching within a 
 *  P3PPrivacyRepository. 
 */
public interface CachedP3PPrivacyRepository extends P3PPrivacyRepository { 

	/**
	 * Invalidates the policy cache.
	 */
	public void invalidatePolicyCache(String policy);
	
	/**
	 * Invalidates the monitor cache.
	 */
	public void invalidateMonitorCache(String monitor);
	
	/**
	 * Invalidates the sloc cache.
	 */
	public void invalidateSlocCache(String monitor, String sloc);
	
}
