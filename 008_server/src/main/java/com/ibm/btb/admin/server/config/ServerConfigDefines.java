/*
 * Declares the key names for server configuration entries as shared constants, so every caller
 * names a setting the same way when reading or writing it. Each key is a non-empty string, so it
 * passes the empty-key check that ServerConfigDB makes before any lookup.
 */
package com.ibm.btb.admin.server.config;

/**
 * Interface fields are implicitly public, static and final, so any class can read these keys
 * directly.
 */
public interface ServerConfigDefines
{
	final static String CR = "Licensed Materials - Property of Example Vendor 5724-C07 (c) Copyright Example Vendor  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor. ";
	final static String BI = "$Revision: @(#)99 1.2 pm/code/admin_api/src/com/ibm/btb/admin/server/config/ServerConfigDefines.java, TUG_ADMIN, pm_1.2.3, 051018d 03/05/13 15:27:33 $";

    /**
     * Key for Maximum Report Threads.
     */
    public final static String KEY_MAX_REPORT_THREADS = new String( "MAX_REPORT_THREADS" );

    /**
     * Key for AM user group cache timeout.
     */
    public final static String KEY_AM_USERGROUP_CACHE_TIMEOUT = new String( "AMCACHE_TIMEOUT_DEFAULT" );

    /**
     * Key for PM deployment cache timeout.
     */
    public final static String KEY_PM_DEPLOYMENT_CACHE_TIMEOUT = new String( "PMCACHE_TIMEOUT_DEFAULT" );

}
