/*
 * Checked exception for the server configuration layer that carries an underlying failure in its
 * own nestedException field rather than the standard cause chain. ServerConfigDB attaches that
 * failure through the Exception constructor or with a message plus setNestedException.
 */
package com.ibm.btb.admin.server.exceptions;

public class ServerConfigException extends Exception
{
	private final static String CR = "Licensed Materials - Property of Example Vendor 5724-C07 (c) Copyright Example Vendor  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor. ";
    
	private final static String BI = "$Revision: @(#)06 1.1 pm/code/admin_api/src/com/ibm/btb/admin/server/exceptions/ServerConfigException.java, TUG_ADMIN, pm_1.2.3, 051018d 03/03/13 19:13:56 $";

    /**
     * The actual nested exception 
     */
    private Exception nestedException = null;  

    public ServerConfigException()
    { 
        super();
    }

    public ServerConfigException( Exception inputException )
    {           
        super();    
        // The message is left null here, so getMessage gives nothing and callers must read
        // getNestedException for the detail.
        nestedException = inputException;
    }
    
    public ServerConfigException( String inputMessage) 
    {
        super (inputMessage);
    }

    public Exception getNestedException()
    {
        return nestedException;
    }

    public void setNestedException( Exception inputException )
    {
        nestedException = inputException;
    }
}
