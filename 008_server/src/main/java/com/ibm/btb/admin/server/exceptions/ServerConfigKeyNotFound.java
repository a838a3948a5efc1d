/*
 * Thrown by the one-argument getProperty when the finder reports a missing key, so callers can
 * catch a missing setting apart from other data-access failures.
 */
package com.ibm.btb.admin.server.exceptions;

public class ServerConfigKeyNotFound extends ServerConfigException
{
	private final static String CR = "Licensed Materials - Property of Example Vendor 5724-C07 (c) Copyright Example Vendor  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor. ";
    
	private final static String BI = "$Revision: @(#)34 1.1 pm/code/admin_api/src/com/ibm/btb/admin/server/exceptions/ServerConfigKeyNotFound.java, TUG_ADMIN, pm_1.2.3, 051018d 03/03/26 23:59:59 $";

    public ServerConfigKeyNotFound()
    { 
        super();
    }

    public ServerConfigKeyNotFound( Exception inputException )
    {           
        // The finder exception is kept as the nested exception and no message is set.
        super( inputException );
    }
    
    public ServerConfigKeyNotFound( String inputMessage) 
    {
        super (inputMessage);
    }

}
