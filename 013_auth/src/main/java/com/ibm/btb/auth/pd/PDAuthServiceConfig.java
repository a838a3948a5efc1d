package com.ibm.btb.auth.pd;

import com.ibm.btb.auth.valueobjects.AuthServiceConfig;

import java.net.URL;

/**
 * This class used to define the required configuration
 * information for access to the Policy Director
 *
 */
public class PDAuthServiceConfig extends AuthServiceConfig
{
     /**
      * Legal notice string kept in the class; no code reads it.
      */
     private final static String CR = "Licensed Materials - Property of Example Corp " +
"5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US " +
"Government Users Restricted Rights - Use, duplication or disclosure " +
"restricted by GSA ADP Schedule Contract with Example Corp. ";
    private final static String BI = 
"$Revision: @(#)02 1.5 pm/code/auth_impl/src/com/ibm/btb/auth/pd/PDAuthServiceConfig.java, TUG_AUTH, pm_1.2.3, 051018d 03/04/21 14:02:50 $";

	private URL configFile = null;

		/**
		* Constructor
		* @param	_configFile	URL of the configuration file
		*						for PD AuthServiceForPM
		* @param	authServiceName	Auth Service Name
		*/
			
		public PDAuthServiceConfig(URL _configFile, String authServiceName)
		{
			super(authServiceName);
			// The URL is stored as given; null is not rejected here and is handed on to PDContext
			// by initAuthService.
			configFile = _configFile;
		}
		
		/**
		* getter method for the configuration file URL
		* @return configFile configuration file URL
		*/
		
		public URL getConfigFile()
		{
			// Returns the same URL reference that was passed to the constructor, possibly null.
			return configFile;
		}
}
