/*
 * Holds the JNDI names used to look up the enterprise bean homes in the component's java:comp/env
 * namespace, along with defaults for caching: whether it is on, how long entries last and how many
 * entries to keep.
 */
package com.ibm.btb.server.conformance.cache;

import com.ibm.btb.global.Routines;

public interface CacheDefines {

	/**
	 * Each name is a lookup string that can be passed to CacheUtilities.getHomeInterface.
	 */
	public static final String 	PDS_HOME_INTERFACE = new String("java:comp/env/ejb/PolicyDeploymentServer");	
	public static final String 	PES_HOME_INTERFACE = "java:comp/env/ejb/PEServer";	
	public static final String 	ASS_HOME_INTERFACE = new String("java:comp/env/ejb/AuthorizationServiceServer");	
	public static final String 	ST_HOME_INTERFACE = new String("java:comp/env/ejb/SlocType");	
	public static final String	CC_HOME_INTERFACE = new String("java:comp/env/ejb/CollectConsent");		
	public static final String 	MC_HOME_INTERFACE = new String("java:comp/env/ejb/MonitorConnection");		
	public static final String 	MTC_HOME_INTERFACE = new String("java:comp/env/ejb/MonitorTimestampCache");	
	public static final String 	PTC_HOME_INTERFACE = new String("java:comp/env/ejb/PolicyTimestampCache");	
	public static final String 	STC_HOME_INTERFACE = new String("java:comp/env/ejb/SlocTimestampCache");	

	// By default, caching is enabled
	public static final boolean	DEFAULT_USE_CACHE = true;
 	
 	// 300000 milliseconds = 5 minutes
	public static final long DEFAULT_PM_CACHE_TIMEOUT = Routines.getConfig("PMCACHE_TIMEOUT_DEFAULT", 300000);
	/**
	 * Computed by a method call, so this is not a compile-time constant: its value is fixed once,
	 * when the interface's constants are first initialized. It passes 300000 ms as the fallback,
	 * the same as the PM timeout above.
	 */
	public static final long DEFAULT_AM_CACHE_TIMEOUT = Routines.getConfig("AMCACHE_TIMEOUT_DEFAULT", 300000);
	public static final int DEFAULT_CACHE_SIZE = 100;
	public static final String COMPONENT_LABEL = new String("Conformance");				
			
	
	
}
