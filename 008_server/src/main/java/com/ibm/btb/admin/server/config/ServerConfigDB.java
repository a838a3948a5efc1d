package com.ibm.btb.admin.server.config;

import com.ibm.btb.admin.server.entity.ServerConfigHome;
import com.ibm.btb.admin.server.exceptions.ServerConfigException;
import com.ibm.btb.admin.server.exceptions.ServerConfigKeyNotFound;

import javax.ejb.FinderException;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

/**
 * Every call to getInstance creates a new object, so the cached home interface below is shared
 * only by calls made on the same instance.
 */
public class ServerConfigDB implements ServerConfigInterface 
{
	private final static String CR = "Licensed Materials - Property of Example Vendor 5724-C07 (c) Copyright Example Vendor  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor. ";
    
	private final static String BI = "$Revision: @(#)11 1.4 pm/code/admin_api/src/com/ibm/btb/admin/server/config/ServerConfigDB.java, TUG_ADMIN, pm_1.2.3, 051018d 03/05/13 16:35:49 $";

    /**
     * Home interface for Server Config Entity Bean
     */
    private String SC_HOME_INTERFACE = new String( "java:comp/env/ejb/ServerConfig" );
    /**
     * Filled on first use by getHomeInterface and then reused, so the naming lookup runs once per
     * instance. No synchronization guards it.
     */
    private ServerConfigHome scHome = null;

    /**
     * Private constructor; instances are obtained through getInstance().
     */
    private ServerConfigDB() {
        String className = new String( "ServerConfigDB" );
    }
    
    /**
     * Returns an instance of this class.
     * 
     * @return instance of ServerConfigDB.
     */
    protected static ServerConfigDB getInstance() {
        return new ServerConfigDB();
    }   
    
    /**
     * @see ServerConfigInterface#getProperty(java.lang.String, java.lang.String)
     */
    public String getProperty (String key, String defaultValue) 
            throws ServerConfigException {
        String methodName = new String( "getProperty" );
        String returnValue = null;

        // A null or zero-length key never reaches the entity bean and is reported as a
        // ServerConfigException, not answered with the default.
        if ((key != null) && (key.length() > 0)) {
            try {
                // A FinderException from the primary-key lookup means the key has no row, which
                // this overload answers with defaultValue.
                returnValue = getHomeInterface().findByPrimaryKey (key).getValue();
            } catch (FinderException toCatch) {
                // Key not found so return default value
                return defaultValue;  
            }
            // Any other failure is wrapped in a ServerConfigException.
            catch (Exception toCatch) {
                ServerConfigException toThrow = new ServerConfigException(toCatch);
                throw toThrow;
            }
        } else {
            throw new ServerConfigException ("ServerConfig: key cannot be null or "
                    + "empty");
        }

        // If the stored value is null, null is returned here and the default is not used.
        return returnValue;
    }
  
    /**
     * @see ServerConfigInterface#getProperty(java.lang.String)
     */
    public String getProperty (String key) 
            throws ServerConfigException {
        String methodName = new String( "getProperty" );
        String returnValue = null;

        if ((key != null) && (key.length() > 0)) {
            try {                               
                returnValue = getHomeInterface().findByPrimaryKey (key).getValue();
            } catch (FinderException toCatch) {
                // Key not found so throw SCKeyNotFound exception
                ServerConfigKeyNotFound toThrow = new ServerConfigKeyNotFound (toCatch);
                // Callers can tell a missing key from other failures, since
                // ServerConfigKeyNotFound is a subclass of ServerConfigException.
                throw toThrow;
            }
            // Any other failure is wrapped in a ServerConfigException.
            catch (Exception toCatch) {
                ServerConfigException toThrow = new ServerConfigException(toCatch);
                throw toThrow;
            }
        } else {
            throw new ServerConfigException ("ServerConfig: key cannot be null or "
                    + "empty");
        }

        return returnValue;
    }    
    
    /**
     * @see ServerConfigInterface#setProperty(java.lang.String, java.lang.String)
     */
    public void setProperty (String key, String value) 
            throws ServerConfigException {
        String methodName = new String( "setProperty" );

        if ((key == null) || (key.length() <= 0)) {
            throw new ServerConfigException ("ServerConfig: key cannot be null or "
                    + "empty");
        }

        // An empty value is refused, so a key can never be stored with "" as its value.
        if ((value == null) || (value.length() <= 0)) {
            throw new ServerConfigException ("ServerConfig: value cannot be null or "
                    + "empty");
        }

        // The update-or-insert is done in two calls with no lock between them. If two callers set
        // the same new key, both may get FinderException and both try create, and the second
        // create fails into the ServerConfigException below.
        try {        
            /*  Look for the key in the property set.  */
            getHomeInterface().findByPrimaryKey (key).setValue (value);
        } catch (FinderException toCatch) {
            /* Key was not found in the property set, so add it.  */
            try 
            {      
                getHomeInterface().create (key, value);
            } catch (Exception toCatchAgain) {
                ServerConfigException toThrow = new ServerConfigException( "ServerConfig: key=\"" 
                        + key
                        + "\" value=\""
                        + value
                        + "\" could not be set.");
                
                // Uses the message constructor and then attaches the cause, so the exception
                // carries both the key/value text and the original failure.
                toThrow.setNestedException( toCatchAgain );
                throw toThrow;
            }             
        } catch (Exception toCatch) {                     
            ServerConfigException toThrow = new ServerConfigException( "ServerConfig: key=\"" 
                    + key
                    + "\" value=\""
                    + value
                    + "\" could not be set.");
            
            toThrow.setNestedException( toCatch );
            throw toThrow;
        }
    }
	
    /**
     * Get the Server Config Home Interface
     *
     * @return the home interface
     */
    private ServerConfigHome getHomeInterface() throws Exception {
        if ( scHome == null )
        {
			// Narrows the JNDI result to ServerConfigHome as the remote interface needs. The Class
			// object is resolved once by name and kept in the static serverConfigHomeClass.
			scHome = (ServerConfigHome)PortableRemoteObject.narrow      ( getInitialContext( ).lookup          ( SC_HOME_INTERFACE ),( serverConfigHomeClass == null                                           		? ( serverConfigHomeClass =  			classForName( "com.ibm.btb.admin.server.entity.ServerConfigHome" ))                                                  		: serverConfigHomeClass ));
        }
        return scHome;
    }

    /**
     * Gets a reference to an InitialContext object that can be used
     * to get a reference to the ServerConfigHome interface.
     *
     * @return the initial context needed to get a connection to the ServerConfigHome
     *         interface
     */
    private javax.naming.InitialContext getInitialContext() throws Exception {
        String methodName = new String( "getInitialContext" );
        return new javax.naming.InitialContext();
    }
    
	/**
	 * Cached class object of the home interface, resolved lazily by name.
	 */
	static Class serverConfigHomeClass;
	
	/**
	 * Turns the checked ClassNotFoundException into the unchecked NoClassDefFoundError, so a
	 * missing class shows up as an Error, not a ServerConfigException.
	 */
	static Class classForName( String className )
	{
		try 
		{ 
			return Class.forName( className ); 
		}
		catch ( ClassNotFoundException e ) 
		{
			throw new NoClassDefFoundError( e.getMessage() );
		}
	}
}
