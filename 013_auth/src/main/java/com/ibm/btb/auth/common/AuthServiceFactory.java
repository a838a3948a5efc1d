/*
 * Keeps one shared instance of each authentication service plugin, keyed by the plugin's
 * implementation class name, and tracks how many callers have initialized it.
 * initializeAuthService validates the plugin description, loads and instantiates the class through
 * the thread's context class loader, asks the new instance for its configuration by plugin name,
 * initializes it and stores it; later calls find the stored instance and only adjust the count.
 * updateConfig reinitializes an instance with a configuration the caller supplies, getAuthService
 * looks one up, and shutdownAuthService lowers the count, shutting the instance down and removing
 * it when the count reaches zero. Two static maps hold this state, and every public method that
 * changes them is synchronized on the class.
 */
package com.ibm.btb.auth.common;

import com.ibm.btb.auth.exceptions.AuthPluginParameterException;
import com.ibm.btb.auth.exceptions.AuthServiceConfigurationException;
import com.ibm.btb.auth.exceptions.AuthServiceException;
import com.ibm.btb.auth.exceptions.AuthServiceNotInitializedException;
import com.ibm.btb.auth.exceptions.AuthServicePluginException;
import com.ibm.btb.auth.pd.PDAuthServiceConfig;
import com.ibm.btb.auth.valueobjects.AuthServiceConfig;
import com.ibm.btb.cms.data.AuthPluginInfo;
import com.ibm.btb.utils.LogTraceWrapper;

import java.net.URL;
import java.util.HashMap;

import javax.ejb.EJBException;

public class AuthServiceFactory
{
	private final static String CR = "Licensed Materials - Property of Sample Vendor 5724-C07 (c) Copyright Sample Vendor  2001, 2004 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor. " ;


    private final static String BI = "$Revision: @(#)89 1.13 pm/code/auth_impl/src/com/ibm/btb/auth/common/AuthServiceFactory.java, TUG_AUTH, pm_1.2.3, 051018d 04/02/11 14:17:51 $";

    /**
     * Shared logger; trace calls below are guarded by isTracing and error or trapped-exception
     * calls by isLogging, so message arrays are only built when that level is on.
     */
    private static final LogTraceWrapper log =
        new LogTraceWrapper( "AUTHSERVICE" ) ;

    /**
     * Single instance made at class load; every public method is static, so callers work on the
     * shared maps rather than through this object.
     */
    private static AuthServiceFactory factory = new AuthServiceFactory() ;
    /**
     * Maps implementation class name to the initialized AuthServiceForPM instance; plugins that
     * name the same class share one entry.
     */
    private static HashMap authServices   ;
    /**
     * Maps implementation class name to an Integer count, raised by initializeAuthService calls
     * with increment true and lowered by shutdownAuthService.
     */
    private static  HashMap initCount ;

    static
    {
        authServices = new HashMap();
        initCount = new HashMap();
    }

	private static String CLASS_NAME = "com.ibm.btb.auth.common.AuthServiceFactory";



	/**
	* @param authInfo
	*/
	public synchronized static void initializeAuthService(AuthPluginInfo authInfo, boolean increment )
		throws AuthPluginParameterException,
		AuthServiceConfigurationException,
		AuthServiceException,
		EJBException
	{
		AuthServiceForPM authService = null ;
		AuthServiceConfig authConfig = null ;
		String METHOD_NAME = "initializeAuthService(authInfo,increment)" ;

		if( log.isTracing() ){
		Object[] p ={authInfo, new Boolean(increment)};
		log.entry( CLASS_NAME, METHOD_NAME, "Entry", p);
		}

		try
		{
			// The count is raised before validation and loading, so it stays raised even when a
			// later step throws; with false the count is untouched.
			if ( increment == true )
			{
				_incrementInitCount(authInfo);
			}

			validateAuthPluginInfo( authInfo );
			// A stored instance under the same class name means the plugin is already set up;
			// nothing is reloaded or reinitialized, and only the count above changes.
			authService = _getAuthService( authInfo );
			if ( authService == null )
			{
				authService = getAuthServiceForPM( authInfo );

				if( log.isTracing() )
					log.debug( CLASS_NAME, METHOD_NAME, "Retrieving the AuthServiceConfig...");

				// The configuration comes from the freshly created instance itself, looked up by
				// the plugin name, rather than being passed in by the caller as in updateConfig.
				authConfig =  authService.getAuthServiceConfig( authInfo.getName() );

				if( log.isTracing() )
					log.debug( CLASS_NAME, METHOD_NAME, "Retrieved the AuthServiceConfig.");

				if( log.isTracing() )
					log.debug( CLASS_NAME, METHOD_NAME, "Initializing the AuthService..." ) ;

				authService.initAuthService( authConfig ) ;
				if( log.isTracing() )
					log.debug( CLASS_NAME, METHOD_NAME, "Initialized the AuthService.");
				// Stored only after initAuthService returns, so a failing initialization leaves no
				// entry and the next call starts again from scratch.
				_setAuthService( authInfo, authService ) ;
			}
			else
			{
				if( log.isTracing() )
					log.debug( CLASS_NAME, METHOD_NAME, "The AuthService already exists" );
			}
		}
		catch ( AuthPluginParameterException e )
		{
			// The three more specific exception types are rethrown unchanged with only a trace
			// entry.
			if( log.isTracing() )
				log.exception( CLASS_NAME, METHOD_NAME, "Catch AuthPluginParameterException and rethrow", e );
			throw e;
		}
		catch ( AuthServiceConfigurationException e )
		{
			if( log.isTracing() )
				log.exception( CLASS_NAME, METHOD_NAME, "Catch AuthServiceConfigurationException and rethrow", e );
			throw e;
		}
		catch ( AuthServicePluginException e )
		{
			if( log.isTracing() )
				log.exception( CLASS_NAME, METHOD_NAME, "Catch AuthServicePluginException and rethrow", e );
			throw e;
		}
		catch( AuthServiceException e )
		{
			// Any other AuthServiceException also writes an error log entry carrying the service
			// name and the message from getAuthServiceMessage before being rethrown.
			if( log.isLogging() )
				log.error( CLASS_NAME, METHOD_NAME, "AUTHSVC_NOT_INITIALIZED",
					new Object[]{ e.getAuthServiceName(), getAuthServiceMessage( e ) } );
			if( log.isTracing() )
				log.exception( CLASS_NAME, METHOD_NAME, "Catch AuthServiceException and rethrow", e );
			throw e ;
		}
		catch( Throwable t )
		{
			if( log.isLogging() )
				log.trapexception( CLASS_NAME, METHOD_NAME, t) ;
			// Anything else, including unchecked exceptions and a ClassCastException when the
			// loaded class is not an AuthServiceForPM, reaches the caller wrapped in
			// AuthServicePluginException with the plugin name.
			throw new AuthServicePluginException( authInfo.getName(), t ) ;
		}
		if( log.isTracing() )
			log.exit( CLASS_NAME, METHOD_NAME, "Exit", new Object[0]);
	}


	/**
	 * Reinitializes the service for a plugin with a configuration supplied by the caller, creating
	 * the instance first when none is stored. Unlike initializeAuthService it never changes the
	 * init count, so a service first created here has no count entry and a single
	 * shutdownAuthService call removes it.
	 */
	public synchronized static void updateConfig(AuthPluginInfo authInfo, AuthServiceConfig authConfig)
		throws AuthPluginParameterException,
		AuthServiceConfigurationException,
		AuthServiceException,
		EJBException
	{
		AuthServiceForPM authService = null ;
		String METHOD_NAME = "updateConfig(authInfo,authConfig)" ;

		if( log.isTracing() )
		{
			Object[] p ={authInfo, authConfig};
			log.entry( CLASS_NAME, METHOD_NAME, "Entry", p);
		}

		try
		{

			validateAuthPluginInfo( authInfo );
			// Only plugins whose class name equals the PD service class get configuration checks;
			// for any other class the configuration passes through unchecked, null included.
			validateAuthServiceConfig (authInfo, authConfig);

			authService = _getAuthService( authInfo );
			// Both branches call initAuthService with the caller's configuration; an existing
			// instance is reinitialized in place, so callers already holding it from
			// getAuthService see the new settings.
			if ( authService == null )
			{
				authService = getAuthServiceForPM( authInfo );

				if( log.isTracing() )
					log.debug( CLASS_NAME, METHOD_NAME, "Initializing the AuthService..." ) ;

				authService.initAuthService( authConfig ) ;

				if( log.isTracing() )
					log.debug( CLASS_NAME, METHOD_NAME, "Initialized the AuthService." ) ;

			}
			else
			{
				if( log.isTracing() )
					log.debug( CLASS_NAME, METHOD_NAME, "Initializing the AuthService..." ) ;

				authService.initAuthService( authConfig ) ;
				if( log.isTracing() )
					log.debug( CLASS_NAME, METHOD_NAME, "Initialized the AuthService." ) ;

			}
			// For an existing instance this puts the same object back; for a new one it registers
			// it.
			_setAuthService( authInfo, authService ) ;
		}
		catch ( AuthPluginParameterException e )
		{
			if( log.isTracing() )
				log.exception( CLASS_NAME, METHOD_NAME, "Catch AuthPluginParameterException and rethrow", e );
			throw e;
		}
		catch ( AuthServiceConfigurationException e )
		{
			if( log.isTracing() )
				log.exception( CLASS_NAME, METHOD_NAME, "Catch AuthServiceConfigurationException and rethrow", e );
			throw e;
		}
		catch ( AuthServicePluginException e )
		{
			if( log.isTracing() )
				log.exception( CLASS_NAME, METHOD_NAME, "Catch AuthServicePluginException and rethrow", e );
			throw e;
		}
		catch( AuthServiceException e )
		{
			if( log.isLogging() )
				log.error( CLASS_NAME, METHOD_NAME, "AUTHSVC_NOT_INITIALIZED",
					new Object[]{ e.getAuthServiceName(), getAuthServiceMessage( e ) } );

			if( log.isTracing() )
				log.exception( CLASS_NAME, METHOD_NAME, "Catch AuthServiceException and rethrow", e );
			throw e ;
		}
		catch( Throwable t )
		{
			if( log.isLogging() )
				log.trapexception( CLASS_NAME, METHOD_NAME, t) ;
			throw new AuthServicePluginException( authInfo.getName(), t ) ;
		}
		if( log.isTracing() )
			log.exit( CLASS_NAME, METHOD_NAME, "Exit", new Object[0]);
	}



	/**
	* @param authInfo
	* @return
	*/
	public static  AuthServiceForPM getAuthService(AuthPluginInfo authInfo)
		throws AuthPluginParameterException, AuthServiceNotInitializedException
	{
		String METHOD_NAME = "getAuthService(authInfo)" ;

		if( log.isTracing() )
			log.entry( CLASS_NAME, METHOD_NAME, "Entry", new Object[]{ authInfo } );
		AuthServiceForPM authService = null ;

		try
		{
			validateAuthPluginInfo( authInfo );

			authService = _getAuthService( authInfo ) ;
			// A missing entry is reported as AuthServiceNotInitializedException rather than a null
			// return, so callers must run initializeAuthService or updateConfig for the same class
			// name first.
			if ( authService == null )
			{
				AuthServiceNotInitializedException e =
					new AuthServiceNotInitializedException( authInfo.getName() ) ;
				throw e ;
			}
		}
		catch ( AuthPluginParameterException e )
		{
			// Only parameter errors pass through this catch; the not-initialized exception thrown
			// above leaves without a trace entry.
			if( log.isTracing() )
				log.exception( CLASS_NAME, METHOD_NAME,
					"Unexpected AuthPluginParameterException", e );
			throw e ;
		}
		if( log.isTracing() )
			log.exit( CLASS_NAME, METHOD_NAME, "Exit", new Object[]{ authService });
		return authService ;
	}




	/**
	* @param authInfo
	*/
	public synchronized static void shutdownAuthService(AuthPluginInfo authInfo)
		throws AuthPluginParameterException,
		AuthServiceException
	{
		String METHOD_NAME = "shutdownAuthService(authInfo)" ;

		if( log.isTracing() )
			log.entry( CLASS_NAME, METHOD_NAME, "Entry", new Object[]{ authInfo } );

		try
		{
			validateAuthPluginInfo( authInfo );

			// With no stored instance the call does nothing, and the count is not touched either.
			AuthServiceForPM authService = _getAuthService( authInfo ) ;
			if ( authService != null )
			{
				 // Example: after two counted initializations the count is 2, so the first
				 // shutdown leaves 1 and the instance stays; the second brings it to 0 and shuts
				 // it down.
				 int newCount = _decrementInitCount ( authInfo );

				if ( newCount == 0 )
				{
					if( log.isTracing() )
						log.debug( CLASS_NAME, METHOD_NAME, "Shutting down the AuthService..." ) ;

					// Shutdown runs before removal, so if shutdown throws, the instance stays
					// registered and the wrapped exception reaches the caller.
					authService.shutdown();
					_deleteAuthService( authInfo );

					if( log.isTracing() )
						log.debug( CLASS_NAME, METHOD_NAME, "Shut down the AuthService." ) ;

				}

			}
		}
		catch ( AuthPluginParameterException e )
		{
			if( log.isTracing() )
				log.exception( CLASS_NAME, METHOD_NAME,
					"Unexpected AuthPluginParameterException", e );
			throw e ;
		}
		catch( Throwable t )
		{
			if( log.isLogging() )
				log.trapexception( CLASS_NAME, METHOD_NAME, t) ;
			// Every failure other than a parameter error, including an AuthServiceException from
			// shutdown, is wrapped in AuthServicePluginException with the plugin name.
			throw new AuthServicePluginException( authInfo.getName(), t ) ;
		}
		if( log.isTracing() )
			log.exit( CLASS_NAME, METHOD_NAME, "Exit", new Object[0]);
	}




	/**
	* @param authInfo
	*/
	private static void validateAuthPluginInfo(AuthPluginInfo authInfo)
		throws AuthPluginParameterException
	{
		String METHOD_NAME = "validateAuthPluginInfo(authInfo)" ;

		if( log.isTracing() )
			log.entry( CLASS_NAME, METHOD_NAME, "Entry", new Object[]{ authInfo } );
		AuthPluginParameterException e = null ;

		// Checks run in order and throw on the first null found: the object itself, then name,
		// description and class name; empty strings pass.
		if( authInfo == null )
		{
			e = new AuthPluginParameterException( 1 ) ;
			if( log.isTracing() )
				log.exception( CLASS_NAME, METHOD_NAME,
					"AuthPluginParameterException.OBJECT_IS_NULL", e );
			throw e ;
		}
		if( authInfo.getName() == null )
		{
			e = new AuthPluginParameterException( 2 ) ;
			if( log.isTracing() )
				log.exception( CLASS_NAME, METHOD_NAME,
					"AuthPluginParameterException.NAME_IS_NULL", e );
			throw e ;
		}
		if( authInfo.getDescription() == null )
		{
			e = new AuthPluginParameterException( 3 ) ;
			if( log.isTracing() )
				log.exception( CLASS_NAME, METHOD_NAME,
					"AuthPluginParameterException.DESCRIPTION_IS_NULL", e );
			throw e ;
		}
		if( authInfo.getClassName() == null )
		{
			e = new AuthPluginParameterException( 4 ) ;
			if( log.isTracing() )
				log.exception( CLASS_NAME, METHOD_NAME,
					"AuthPluginParameterException.CLASS_NAME_IS_NULL", e );
			throw e ;
		}
		if( log.isTracing() )
			log.exit( CLASS_NAME, METHOD_NAME, "Exit", new Object[0]);
	}

	/**
	* @param authInfo
	* @param authSvcCfg
	*/
	private static void validateAuthServiceConfig (AuthPluginInfo authInfo,
			AuthServiceConfig authSvcCfg)
		throws
		AuthServiceConfigurationException
	{
		String METHOD_NAME = "validateAuthServiceConfig(authInfo,authSvcCfg)" ;

		if( log.isTracing() )
		{
			Object[] p = {authInfo,authSvcCfg};
			log.entry( CLASS_NAME, METHOD_NAME, "Entry", p );
		}
		AuthServiceConfigurationException e = null ;

		// The class name is non-null here because updateConfig runs validateAuthPluginInfo first.
		String className = authInfo.getClassName();

		// PDAuthServiceConfig unique checks for PD login module here
		if ( className.equals("com.ibm.btb.auth.pd.PDAuthServiceForPM") )
		{
			// The cast succeeds for null, which the else branch below reports; a configuration of
			// another type throws ClassCastException, which updateConfig wraps as
			// AuthServicePluginException.
			PDAuthServiceConfig pdcfg = (PDAuthServiceConfig) authSvcCfg;

			// Fixed display name used in every configuration error and log entry of this method,
			// in place of the plugin's own name.
			String authSvcName = new String("Access Manager");
			if ( pdcfg != null )
			{
				// Verify the auth service name exists
				String authServiceName = pdcfg.getAuthServiceName();
				// The name is checked before the config file URL, so a configuration missing both
				// reports only the name.
				if ( authServiceName == null )
				{
					e = new AuthServiceConfigurationException(
								authSvcName,
								4);

					if( log.isLogging() )
						log.error(  CLASS_NAME, METHOD_NAME , "AUTHSERVICE_NAME_IS_NULL",
									new Object[]{ authSvcName });

					if( log.isTracing() )
						log.exception(  CLASS_NAME, METHOD_NAME,
									"AuthServiceConfigurationException.AUTH_SVC_NAME_IS_NULL", e );
					throw e;

				}

				// Verify the configuration file URL is set
				URL configFile = pdcfg.getConfigFile() ;
				// Only the URL's presence is checked here, not whether it points to anything
				// readable.
				if ( configFile == null )
				{
					e = new AuthServiceConfigurationException(
								authSvcName,
								2);

					if( log.isLogging() )
						log.error(  CLASS_NAME, METHOD_NAME , "INVALID_AUTHSVC_CFG_URL",
									new Object[]{ authSvcName });

					if( log.isTracing() )
						log.exception(  CLASS_NAME, METHOD_NAME,
									"AuthServiceConfigurationException.INVALID_CONFIGFILE_URL", e );
					throw e;

				}
			}
			else
			{
				e = new AuthServiceConfigurationException(
						authSvcName,
						3) ;

				if( log.isLogging() )
					log.error(  CLASS_NAME, METHOD_NAME , "AUTHSERVICE_CONFIGURATION_OBJECT_IS_NULL",
								new Object[]{ authSvcName });

				if( log.isTracing() )
					log.exception(  CLASS_NAME, METHOD_NAME,
								"AuthServiceConfigurationException.OBJECT_IS_NULL", e );
					throw e;
			}

		}

		//Add unique check for other Login Modules


		if( log.isTracing() )
			log.exit( CLASS_NAME, METHOD_NAME, "Exit", new Object[0] );

	}




	/**
	* @param authInfo
	* @return
	*/
	private static AuthServiceForPM _getAuthService( AuthPluginInfo authInfo )
	{
		String METHOD_NAME = "_getAuthService(authInfo)" ;

		if( log.isTracing() )
			log.entry( CLASS_NAME, METHOD_NAME, "Entry", new Object[]{ authInfo } );

		String authServiceClassName = authInfo.getClassName() ;
		// Lookup is by class name, so any two AuthPluginInfo objects with equal class names
		// resolve to the same instance whatever their names.
		AuthServiceForPM authService = ( AuthServiceForPM ) authServices.get( authServiceClassName ) ;
		if( log.isTracing() )
			log.exit( CLASS_NAME, METHOD_NAME, "Exit", new Object[]{ authService });
		return authService ;
	}


	/**
	* @param authInfo
	* @param authService
	*/
	private static void _setAuthService( AuthPluginInfo authInfo, AuthServiceForPM authService )
	{
		String METHOD_NAME = "_setAuthService(authInfo, authService)" ;

		if( log.isTracing() ) {
			Object[] p = {authInfo,authService};
			log.entry( CLASS_NAME, METHOD_NAME, "Entry", p );
		}

		String authServiceClassName = authInfo.getClassName() ;
		// Replaces any instance already stored under this class name.
		authServices.put( authServiceClassName, authService ) ;

		if( log.isTracing() )
			log.exit( CLASS_NAME, METHOD_NAME, "Exit", new Object[0]);
	}


	/**
	* @param authInfo
	*
	* increments the initialization count for the specified authentication plugin
	*
	*/
	private static void _incrementInitCount(AuthPluginInfo authInfo)
	{
		String METHOD_NAME = "_incrementInitCount(authInfo)" ;

		if( log.isTracing() )
			log.entry( CLASS_NAME, METHOD_NAME, "Entry", new Object[]{ authInfo } );

		Integer newCount = null;

		String authServiceClassName = authInfo.getClassName() ;

		// A missing entry counts as zero: the first call stores 1 and a second stores 2.
		Integer currentCount =(Integer) initCount.get(authServiceClassName) ;

		if ( currentCount != null )
		{
			if ( log.isTracing() )
			{
				log.debug ( CLASS_NAME, METHOD_NAME, "Current count for " +
						authServiceClassName + " is " + currentCount.intValue() );
			}

			// Integer objects are immutable, so the new value is put back into the map rather than
			// changed in place.
			newCount = new Integer(currentCount.intValue() + 1);
			initCount.put( authServiceClassName, newCount );

			if ( log.isTracing() )
			{
				log.debug ( CLASS_NAME, METHOD_NAME, "Set new count for " +
					authServiceClassName + " to " + newCount );
			}

		}
		else
		{
			newCount = new Integer(1);
			initCount.put( authServiceClassName, newCount );

			if ( log.isTracing() )
			{
				log.debug ( CLASS_NAME, METHOD_NAME, "Set new count for " +
					authServiceClassName + " to " + newCount );
			}
		}

		if( log.isTracing() )
			log.exit( CLASS_NAME, METHOD_NAME, "Exit", new Object[0]);
	}


	/**
	* @param authInfo
	*
	* decrements the initialization count for the specified authentication plugin
	*
	*/
	private static int _decrementInitCount(AuthPluginInfo authInfo)
	{
		String METHOD_NAME = "_decrementInitCount(authInfo)" ;

		if( log.isTracing() )
			log.entry( CLASS_NAME, METHOD_NAME, "Entry", new Object[]{ authInfo } );

		Integer newCount = null;

		String authServiceClassName = authInfo.getClassName() ;

		Integer currentCount =(Integer) initCount.get(authServiceClassName) ;

		if ( currentCount != null )
		{
			if ( log.isTracing() )
			{
				log.debug ( CLASS_NAME, METHOD_NAME, "Current count for " +
						authServiceClassName + " is " + currentCount.intValue() );

			}

			// Example: a stored 3 becomes 2 and is written back; the caller shuts the service down
			// only when the returned value is 0.
			if ( currentCount.intValue() > 0 )
			{
				newCount = new Integer(currentCount.intValue() - 1);
				initCount.put( authServiceClassName, newCount );

				if ( log.isTracing() )
				{
					log.debug ( CLASS_NAME, METHOD_NAME, "Set new count for " +
						authServiceClassName + " to " + newCount );
				}
			}
			else
			{
				// Zero or negative stored counts return 0 and leave the map unchanged, so the
				// caller will shut the service down.
				if ( currentCount.intValue() < 0 )
				{
					newCount = new Integer(0);

					if ( log.isTracing() )
					{
						log.debug ( CLASS_NAME, METHOD_NAME, "Remove count for " +
							authServiceClassName + " from list and return to 0" );
					}

				}
				else
				{
					newCount = new Integer(0);

					if ( log.isTracing() )
					{
						log.debug ( CLASS_NAME, METHOD_NAME, "Current count for " +
							authServiceClassName + " is already 0" );
					}
				}
			}
		}
		else
		{
			// A service that was never counted, such as one created with increment false or by
			// updateConfig, also returns 0.
			newCount = new Integer(0);

			if ( log.isTracing() )
			{
				log.debug ( CLASS_NAME, METHOD_NAME, "Count for " +
							authServiceClassName + " is not in list and return to 0" );
			}
		}

		if( log.isTracing() )
			log.exit( CLASS_NAME, METHOD_NAME, "Exit", new Object[]{ newCount });

		// Unboxed to int for the caller's comparison with 0.
		return newCount;
	}



	/**
	* @param authInfo
	*/
	private static void _deleteAuthService( AuthPluginInfo authInfo )
	{
		String METHOD_NAME = "_deleteAuthService(authInfo)" ;

		if( log.isTracing() )
			log.entry( CLASS_NAME, METHOD_NAME, "Entry", new Object[]{ authInfo } );

		String authServiceClassName = authInfo.getClassName() ;
		// Removes only the instance; the count entry stays, holding 0 after a normal shutdown, so
		// the next counted initialization starts again at 1.
		authServices.remove( authServiceClassName ) ;

		if( log.isTracing() )
			log.exit( CLASS_NAME, METHOD_NAME, "Exit", new Object[0]);
	}


	/**
	* @param authInfo
	* @return
	* @throws AuthServicePluginException
	*
	*  This is an internal method.
	*/
	private static AuthServiceForPM getAuthServiceForPM(AuthPluginInfo authInfo)
		throws AuthServicePluginException
	{
		String METHOD_NAME = "getAuthServiceForPM(authInfo)" ;

		if( log.isTracing() )
			log.entry( CLASS_NAME, METHOD_NAME, "Entry", new Object[]{ authInfo } );
		AuthServiceForPM authService = null ;
		String className = null ;
		if( log.isTracing() )
			log.debug( CLASS_NAME, METHOD_NAME, "Retrieving the AuthService classname..." ) ;

		className = authInfo.getClassName() ;

		if( log.isTracing() )
			log.debug( CLASS_NAME, METHOD_NAME, "Retrieved the AuthService classname." ) ;
		Class c = null ;
		try
		{
			if( log.isTracing() )
				log.debug( CLASS_NAME, METHOD_NAME,
					"Loading AuthService: " + className );
			// The thread's context class loader, not this class's own loader, resolves the plugin
			// class, so the class must be visible to the calling thread.
			ClassLoader cl = Thread.currentThread().getContextClassLoader();
			c = cl.loadClass( className);

		}
		catch ( ClassNotFoundException e )
		{
			// Each loading failure writes an error log with the class name and cause, then a
			// trapped-exception entry, and is rethrown wrapped with the plugin name.
			if( log.isLogging() )
			{
				log.error( CLASS_NAME, METHOD_NAME,
					"AUTHSVC_NOT_LOADED",
					new Object[]{ className, e.getMessage() } ) ;
			}
			if( log.isLogging() )
				log.trapexception( CLASS_NAME, METHOD_NAME, e ) ;
			throw new AuthServicePluginException( authInfo.getName(), e ) ;
		}
		try
		{
			// Requires an accessible no-argument constructor; the cast is outside these catches,
			// so a class of the wrong type throws ClassCastException to the caller.
			authService = ( AuthServiceForPM ) c.newInstance() ;

		}
		catch ( InstantiationException e )
		{
			if( log.isLogging() )
			{
				log.error( CLASS_NAME, METHOD_NAME,
					"AUTHSVC_NOT_LOADED",
					new Object[]{ className, e.getMessage() } ) ;
			}
			if( log.isLogging() )
				log.trapexception( CLASS_NAME, METHOD_NAME, e ) ;
			throw new AuthServicePluginException( authInfo.getName(), e ) ;
		}
		catch ( IllegalAccessException e )
		{
			if( log.isLogging() )
			{
				log.error( CLASS_NAME, METHOD_NAME,
					"AUTHSVC_NOT_LOADED",
					new Object[]{ className, e.getMessage() } ) ;
			}
			if( log.isLogging() )
				log.trapexception( CLASS_NAME, METHOD_NAME, e ) ;
			throw new AuthServicePluginException( authInfo.getName(), e ) ;
		}
		if( log.isTracing() )
			log.exit( CLASS_NAME, METHOD_NAME, "Exit", new Object[]{ authService });
		return authService ;
	}


	/**
	* @param e
	* @return
	*/
	private static String getAuthServiceMessage(AuthServiceException e)
	{
		String METHOD_NAME = new String( "logAuthServiceException(e)" ) ;

		if( log.isTracing() )
			log.entry( CLASS_NAME, METHOD_NAME, "Entry", new Object[]{ e } );
		String authServiceMessage = null ;
		Throwable ex = null ;
		String nestedExceptionMessage = null ;
		String message = null ;
		int messageCode = -1 ;
		if( e != null )
		{
			// The nested throwable's message is preferred over the exception's own; a null
			// exception gives null.
			ex = e.getThrowable() ;
			if( ex != null )
			{
				authServiceMessage = ex.getMessage() ;
			}
			else
			{
				authServiceMessage = e.getMessage() ;
			}
		}
		if( log.isTracing() )
			log.exit( CLASS_NAME, METHOD_NAME, "Exit", new Object[]{ authServiceMessage });
		return authServiceMessage ;
	}




	/**
	* @param className
	*/
	static Class classForName( String className )
	{
		try
		{
			// Uses the loader of this class, not the context loader used for plugins, and turns a
			// missing class into NoClassDefFoundError.
			return Class.forName( className ) ;
		}
		catch ( ClassNotFoundException e )
		{
			throw new NoClassDefFoundError( e.getMessage() ) ;
		}
	}


	/**
	 * Filled by the initializer below during class initialization.
	 */
	static Class adminToolHomeClass;
	private static String ADMIN_TOOL_JNDI_CONTEXT = "java:comp/env/ejb/adminToolHome" ;
	/**
	 * Evaluated once at class load while the field is still null, so classForName always runs; if
	 * that class cannot be found, the NoClassDefFoundError stops AuthServiceFactory itself from
	 * initializing.
	 */
	private static Class ADMIN_TOOL_CLASS_NAME	=
			adminToolHomeClass == null ?
			adminToolHomeClass= classForName( "com.ibm.btb.admin.server.session.adminToolHome") :
			(adminToolHomeClass) ;

}
