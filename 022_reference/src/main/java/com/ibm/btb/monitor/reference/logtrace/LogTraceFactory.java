package com.ibm.btb.monitor.reference.logtrace;

import java.lang.reflect.Method;

public class LogTraceFactory
{
	private static final String CR = "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2002, 2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Constructor. (declared private)
	 */
	private LogTraceFactory()
	{
	}

	/**
	 * Provided a single instance of a logtrace class, suitable to
	 * handle logging and tracing for the application.
	 *
	 * @return The singleton instance of the logtrace for this
	 *   application.
	 */
	public static LogTraceInterface getInstance()
	{
		return getInstance(null);
	}

	/**
	 * Provided a single instance of a logtrace class, suitable to
	 * handle logging and tracing for the application.
	 *
	 * @param appname The name of the application to be used by the
	 *   logtrace for the back-end implementation. May be null.
	 *
	 * @return The singleton instance of the logtrace for this
	 *   application.
	 */
	public static LogTraceInterface getInstance( String appname )
	{
		String class_name = System.getProperty( "com.ibm.btb.monitor.reference.logtraceclass" );

		LogTraceInterface retlog = null;

		// An unset or empty property selects the built-in implementation; any other value names a
		// class loaded by reflection.
		if ( class_name == null || class_name.length() < 1 )
		{
			retlog = LogTraceRefMonImpl.getInstance( appname );
		}
		else
		{
			// Any failure here, including a bad class name, a missing getInstance or a result that
			// is not a LogTraceInterface, prints the trace and falls back to the built-in
			// implementation, so this method never returns a failure for a bad property.
			try
			{
				Class logtraceClass = Class.forName( class_name );
				Method logtraceMethod = null;
		
				// The String class is looked up once and cached in stringClass on first use.
				Class [] logtraceArgs = new Class []
				{
					( stringClass != null ) ? stringClass : ( stringClass = classForName( "java.lang.String" ) )
				};
				
				// A null appname selects the no-argument getInstance, so the configured class must
				// provide both forms to serve every caller.
				if ( appname == null )
				{
					logtraceMethod = logtraceClass.getMethod( "getInstance", null );
					retlog = (LogTraceInterface) logtraceMethod.invoke( logtraceClass, null );			
				}
				else
				{
					logtraceMethod = logtraceClass.getMethod( "getInstance", logtraceArgs );
					retlog = (LogTraceInterface) logtraceMethod.invoke( logtraceClass, appname );			
				}			
				
			}
			catch ( Exception e )
			{
				e.printStackTrace();
				/* fall back to the default implementation */
				retlog = LogTraceRefMonImpl.getInstance( appname );
			}

		}

		return retlog;
	}

	static Class stringClass = null;

	/**
	 * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError so the
	 * lookup can be used inside an expression.
	 */
	static Class classForName( final String className )
	{
		try
		{
			return Class.forName( className );
		}
		catch ( ClassNotFoundException cnfe )
		{
			throw new NoClassDefFoundError( cnfe.getMessage() );
		}
	}

}
