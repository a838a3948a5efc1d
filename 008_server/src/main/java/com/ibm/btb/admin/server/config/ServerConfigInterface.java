package com.ibm.btb.admin.server.config;

import com.ibm.btb.admin.server.exceptions.ServerConfigException;

/**
 * Key/value access to server configuration. Keys must be non-empty, and setProperty also refuses
 * empty values.
 */
public interface ServerConfigInterface
{
	final static String CR = "Licensed Materials - Property of Example Vendor 5724-C07 (c) Copyright Example Vendor  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor. ";
    
	final static String BI = "$Revision: @(#)01 1.2 pm/code/admin_api/src/com/ibm/btb/admin/server/config/ServerConfigInterface.java, TUG_ADMIN, pm_1.2.3, 051018d 03/05/13 16:35:42 $";

    /**
     * Gets a property from the ServerConfig based on the given key,
     * with the given default.
     *
     * @param key String the property name to get
     * @param defaultValue String the default value to return 
     *
     * @return String the property value
     *
     * @exception ServerConfigException  Thrown to the caller if a data access error occurs.
     */

    public abstract String getProperty (
            String key, 
            String defaultValue)
            throws ServerConfigException;

    /**
     * Unlike the two-argument form, a missing key is reported by throwing ServerConfigKeyNotFound
     * instead of returning a default.
     */
    public abstract String getProperty (
            String key)
            throws ServerConfigException;
    
    /**
     * Sets a property in the ServerConfig based on the
     * given key and value.  If key already exists
     * then change value, else add new key-value pair.
     *
     * @param key String the property name to set
     * @param value String the property value
     *
     * @exception ServerConfigException  Thrown to the caller if a data access error occurs.
     */
    public abstract void setProperty (
            String key, 
            String value) 
            throws ServerConfigException;
}
