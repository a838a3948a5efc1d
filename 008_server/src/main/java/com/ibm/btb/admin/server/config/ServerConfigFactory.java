/*
 * Hands callers a ServerConfigInterface without exposing the implementing class; the
 * database-backed ServerConfigDB is the one it returns.
 */
package com.ibm.btb.admin.server.config;

public class ServerConfigFactory
{
	private final static String CR = "Licensed Materials - Property of Example Vendor 5724-C07 (c) Copyright Example Vendor  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor. ";
    
	private final static String BI = "$Revision: @(#)00 1.1 pm/code/admin_api/src/com/ibm/btb/admin/server/config/ServerConfigFactory.java, TUG_ADMIN, pm_1.2.3, 051018d 03/03/13 19:13:51 $";

    /**
     * Static method for getting an instance of ServerConfigInterface.
     */    
    public static ServerConfigInterface getInstance()
    { 
        // Each call builds a new ServerConfigDB, which looks up its home interface on first use
        // and then keeps it for later calls.
        return ServerConfigDB.getInstance();
    }  
}
