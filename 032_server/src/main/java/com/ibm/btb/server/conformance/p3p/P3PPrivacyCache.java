/*
 * Serves the PrivacyCache interface by forwarding each invalidation request to the
 * CachedP3PPrivacyRepository it wraps, keyed by policy, by monitor, or by monitor plus storage
 * location. It keeps no state of its own beyond that reference, so the wrapped repository decides
 * what is dropped.
 */
package com.ibm.btb.server.conformance.p3p;

import com.ibm.btb.server.conformance.ConformanceConstants;
import com.ibm.btb.server.conformance.PrivacyCache;
import com.ibm.btb.utils.LogTraceWrapper;

/**
 * This class manages the cached data for the system.    
 */
public class P3PPrivacyCache implements PrivacyCache {
    
    private static final String CR = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";

    private static final String BI = "$Revision: @(#)12 1.5 pm/code/acc_impl/src/com/ibm/btb/server/conformance/p3p/P3PPrivacyCache.java, TUG_ENFORCE, pm_1.2.3, 051018d 03/05/12 10:31:25 $";
    
    /**
     * Class name in a constant
     */
    private static final String CLASS = "P3PPrivacyCache";
    
    /**
     * The logger for this class
     */
    private LogTraceWrapper log = ConformanceConstants.LOG;
            
    /**
     * The cache reference to be used 
     */
    private CachedP3PPrivacyRepository cache = null;
    
    /**
     * constructor for the P3PPrivacyCache
     * @param cacheImpl
     */
    public P3PPrivacyCache(CachedP3PPrivacyRepository cacheImpl) {
        
        String method = "P3PPrivacyCache()";
    
        if (log.isTracing()) {
            log.entry(CLASS, method, cacheImpl);
        }
        
        // Stored as given; a null here makes every later invalidate call throw
        // NullPointerException.
        cache = cacheImpl;
        
        if (log.isTracing()) {
            log.exit(CLASS, method, "");
        }
        
    }
    
    /**
     * Method invalidatePolicy
     * @param policy
     */
    public void invalidatePolicy(String policy) {
       
        String method = "invalidatePolicy(String policy)";
    
        if (log.isTracing()) {
            log.entry(CLASS, method, policy);
        }
        
        // Only this method traces an exit; invalidateMonitor and invalidateStorageLocation trace
        // entry alone.
        cache.invalidatePolicyCache(policy);
        
        if (log.isTracing()) {
            log.exit(CLASS, method, "");
        }
         
    }
    
    /**
     * Method invalidateMonitor
     * @param monitor
     */
    public void invalidateMonitor(String monitor) {
        
        String method = "invalidateMonitor(String monitor)";
    
        if (log.isTracing()) {
            log.entry(CLASS, method, monitor);
        }
        
        // Delegates directly, with no check on monitor before forwarding.
        cache.invalidateMonitorCache(monitor);
    
    }
    
    /**
     * Method invalidateStorageLocation
     * @param monitor
     * @param storageLocation
     */
    public void invalidateStorageLocation(String monitor, String storageLocation) {
        
		String method = "invalidateStorageLocation(String storageLocation)"; 
        
        if (log.isTracing()) {
             // Both arguments are traced together as one Object array.
             log.entry(CLASS, method, new Object[] {monitor, storageLocation});
        }        
        
        // Both monitor and storage location are passed on, so the repository receives the pair
        // rather than the location alone.
        cache.invalidateSlocCache(monitor, storageLocation);
    }
	

}
