package com.ibm.btb.utils;

import com.ibm.btb.global.Routines;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
*
* The methods in this class wrap the calls to the actual logging
* and tracing for the product.
*
* This class supports WAS_JRAS, STDOUT, STDERR, STDOUT_STDERR.
* The service and the logging/tracing switches are read per component
* from the LogTraceConfig resource bundle (falling back to the DEFAULT
* component), and can be overridden with system properties prefixed
* with LOGTRACEWRAPPER_.
*
* Log types:
*
*	TYPE_INFO
*	TYPE_WARN
*	TYPE_ERROR
*	TYPE_FATAL
*	TYPE_TRAP
*
* Trace types:
*
*	TYPE_EVENT
*	TYPE_DEBUG
*	TYPE_ENTRY
*	TYPE_EXIT
*	TYPE_STACK
*	TYPE_EXCEPTION
*
* With WAS_JRAS a RASMessageLogger and a RASTraceLogger are created once
* per component.  If JRAS is not available, output falls back to
* stdout/stderr.  With STDOUT_STDERR, log output goes to stdout and
* trace output goes to stderr.
*
*/

public class LogTraceWrapper
{
    private static final String CR     = "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2001, 2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
    private static final String BI     = "$Revision: @(#)38 1.24 pm/code/utils/src/com/ibm/btb/utils/LogTraceWrapper.java, TUG_LOGTRACE, pm_1.2.3, 051018d 03/05/19 09:45:54 $";

//--------------------------------------
//--------------------------------------
//-- LogTrace Public Type Definitions  --
//--------------------------------------
//--------------------------------------

   /**
   * @summary TYPE_NONE - No types.
   */
   public final static long    TYPE_NONE     = 0x00000000;

   /**
   * @summary TYPE_INFO - Logging of Informational message.
   */
   public final static long    TYPE_INFO     = 0x00000001; // bit 00
   /**
   * @summary TYPE_WARN - Logging of Warning message.
   */
   public final static long    TYPE_WARN     = 0x00000002; // bit 01
   /**
   * @summary TYPE_ERROR - Logging of Error message.
   */
   public final static long    TYPE_ERROR    = 0x00000004; // bit 02
   /**
   * @summary TYPE_FATAL - Logging of Fatal message.
   */
   public final static long    TYPE_FATAL    = 0x00000008; // bit 03
   /**
   * @summary TYPE_TRAP - Logging of Trap message.
   */
   public final static long    TYPE_TRAP     = 0x00000010; // bit 04

   /**
   * @summary TYPE_EVENT - Tracing of events.
   */
   public final static long    TYPE_EVENT    = 0x00000100; // bit 08
   /**
   * @summary TYPE_DEBUG - Tracing of method debuging.
   */
   public final static long    TYPE_DEBUG    = 0x00000200; // bit 09
   /**
   * @summary TYPE_ENTRY - Tracing method entry.
   */
   public final static long    TYPE_ENTRY    = 0x00000400; // bit 10
   /**
   * @summary TYPE_EXIT - Tracing method exit.
   */
   public final static long    TYPE_EXIT     = 0x00000800; // bit 11
   /**
   * @summary TYPE_STACK - Tracing a stack dump.
   */
   public final static long    TYPE_STACK    = 0x00001000; // bit 12
   /**
   * @summary TYPE_EXCEPTION - Tracing exceptions.
   */
   public final static long    TYPE_EXCEPTION = 0x00002000; // bit 13

   /**
   * @summary TYPE_ALL_LOG - Logging of all log types.
   */
   public final static long    TYPE_ALL_LOG  = 0x0000001f;  // bit 00-04
   /**
   * @summary TYPE_ALL_TRACE - Tracing of all trace types.
   */
   public final static long    TYPE_ALL_TRACE = 0x00003F00; // bit 08,09,10,11,12,13
   /**
   * @summary TYPE_ALL - Logging/Tracing of all types.
   */
   public final static long    TYPE_ALL      = 0xFFFFFFFF;  // all bits

//-----------------------------------------
//-----------------------------------------
//-- LogTrace Private Parameter Constants --
//-----------------------------------------
//-----------------------------------------

    /**
    * <code>SERVICE_WAS_JRAS</code> indicates use of WebSphere JRAS.
    */
    final static private String SERVICE_WAS_JRAS     = "WAS_JRAS";
    /**
    * <code>SERVICE_STDOUT</code> indicates use of stdout (System.out).
    */
    final static private String SERVICE_STDOUT       = "STDOUT";
    /**
    * <code>SERVICE_STDERR</code> indicates use of stderr (System.err).
    */
    final static private String SERVICE_STDERR       = "STDERR";
    /**
    * <code>SERVICE_STDOUT_STDERR</code> indicates logging to stdout and tracing to stderr, the default service.
    */
    final static private String SERVICE_STDOUT_STDERR = "STDOUT_STDERR";

    /**
    * <code>DEFAULT_COMPONENT</code> is used to monitor any component that is not configured.
    */
    final static private String DEFAULT_COMPONENT    = "DEFAULT";
    /**
    * <code>DEFAULT_SERVICE</code> is used to monitor any component that is not configured.
    */
    final static private String DEFAULT_SERVICE      = SERVICE_STDOUT_STDERR;
    /**
    * <code>LOGTRACE_RESOURCE</code> is used for the default message resource bundle.
    */
    final static private String LOGTRACE_RESOURCE    = "com.ibm.btb.utils.LogTraceResource";
    /**
    * <code>LOGTRACE_CONFIG</code> is used for the configuration resource bundle.
    */
    final static private String LOGTRACE_CONFIG      = "com.ibm.btb.utils.LogTraceConfig";

    /**
    * <code>ON</code> indicates value ON
    */
    final static private String ON                   = "on";
    /**
    * <code>OFF</code> indicates value OFF
    */
    final static private String OFF                  = "off";

    /**
    * <code>DEFAULT_LOGGING</code> holds the default value for logging configuration
    */
    final static private String DEFAULT_LOGGING      = ON;

    /**
    * <code>DEFAULT_TRACING</code> holds the default value for tracing configuration
    */
    final static private String DEFAULT_TRACING      = OFF;

    /**
    * <code>EMPTY_STRING</code> is used a calling parameter that might not exist.
    */
    final static private String EMPTY_STRING   = "";

    /**
    * <code>NULL</code> used to handle null values for arguments that need to be displayed.
    */
    final static private String NULL           = "null";

    /**
    * <code>REGISTERING</code> is a special log message that shows the component and name.
    */
    final static private String REGISTERING    = "LT_REGISTERING";

   /**
   * <code>TRAP_MESSAGE</code> is used for the default log message of trap() method calls.
   */
   final static private String TRAP_MESSAGE     = "LT_TRAP_MESSAGE";

   /**
   * <code>NOT_CONFIGURED</code> is used for the special log message.
   */
   final static private String NOT_CONFIGURED   = "LT_NOT_CONFIGURED";

   /**
   * <code>JRAS_USE_TEXTMESSAGE</code> is used to specify using textMessage() method in JRAS
   */
   final static private String JRAS_USE_TEXTMESSAGE = "JRAS_USE_TEXTMESSAGE";

   /**
   * <code>FOOTPRINT_TRACING</code> specifies to print internal LogTraceWrapper footprint tracing.
   */
   final static private String FOOTPRINT_TRACING = "LOGTRACEWRAPPER_TRACING";

   //-- Some static constants used for retriving and building configuration keys.
   final static private String OVERRIDE_PREFIX  = "LOGTRACEWRAPPER_";
   final static private String NAME             = "_NAME";
   final static private String RESOURCE         = "_RESOURCE";
   final static private String SERVICE          = "_SERVICE";
   final static private String LOGGING          = "_LOGGING";
   final static private String TRACING          = "_TRACING";

   /**
    * <code>hashConfig</code> holds the content of the LogTraceConfig resource bundle.
    */
   private static Hashtable hashConfig = new Hashtable();

   /**
    * <code>JRASConfig</code> holds JRAS handles for messages and traces.
    */
   private static Hashtable JRASConfig = new Hashtable();

   /**
    * <code>ltmsg</code> LogTraceResource resource bundle, or null if it cannot be found.
    */
   private static ResourceBundle ltmsg = null;

   /**
    * <code>ltcfg</code> LogTraceConfig resource bundle, or null if it cannot be found.
    */
   private static ResourceBundle ltcfg = null;

   /**
    * <code>component</code> is there to be able to handle multiple components from a single JVM.
    */
   private String component = DEFAULT_COMPONENT;
   private String service   = DEFAULT_SERVICE;

   private static boolean footprint_tracing = false;

   /**
    * <code>init()</code> obtains the JRAS manager once.  This is only called when the
    * WAS_JRAS service is configured.
    */
    private static boolean initialized = false;
    private static Manager manager = null;
    /**
     * Synchronized so that concurrent constructors obtain the Manager only once. The flag is set
     * before getManager, so a throw leaves it true until init_JRAS resets it.
     */
    private static synchronized void init() {
         if(!initialized) {
            initialized = true;
            manager = Manager.getManager();
         }
    }

    /**
    * <code>constants</code> used for the LogTrace JRAS Group and Component definitions
    */
    final static private String JRAS_ORGANIZATION     = "IBM";
    final static private String JRAS_PRODUCT          = "IBM Tivoli Privacy Manager";
    final static private String JRAS_COMPONENT_PREFIX = "com.ibm.btb.";
    final static private String JRAS_GROUP            = "IBM Tivoli Privacy Manager for e-business";

    final static private String JRAS_MESSAGE_LOGGER   = "_MESSAGE_LOGGER";
    final static private String JRAS_TRACE_LOGGER     = "_TRACE_LOGGER";

//==========================
//== Constructor Methods ==
//========================

   //-----------------------------------------------------
   //-- Static initializer --
   //-----------------------------------------------------
   static
   {
      //--
      //-- Load the Config file and place in hashtable
      //--
      ltcfg = Routines.getResourceBundle( LOGTRACE_CONFIG );
      ltmsg = Routines.getResourceBundle( LOGTRACE_RESOURCE );

      // Every key in LogTraceConfig is copied into the shared static table. Per-component keys
      // take the form <component>_SERVICE, _LOGGING and so on, and the DEFAULT component uses the
      // same form.
      if(ltcfg != null) {
         Enumeration keys = ltcfg.getKeys();
         while(keys.hasMoreElements()) {
            Object key = keys.nextElement();
            String value = ltcfg.getString( (String)key );
            hashConfig.put( key, value );
         }
      } else {
         // When the config bundle is missing, footprint tracing is switched on so the fallback
         // behaviour is visible. The system property below can still turn it off.
         setHashConfig( FOOTPRINT_TRACING, ON );
      }

      // The system property LOGTRACEWRAPPER_TRACING wins over both the bundle and the
      // missing-bundle default.
      String override = System.getProperty( FOOTPRINT_TRACING );
      if( override != null )
           setHashConfig( FOOTPRINT_TRACING, override );

      // footPrint prints nothing until this flag is set, so calls earlier in this initializer are
      // silent. Any value other than "on" (compared case-insensitively) leaves footprint tracing
      // off.
      footprint_tracing = getHashConfig( FOOTPRINT_TRACING, OFF ).equalsIgnoreCase( ON );

      //--
      //-- Dump the loaded configuration when footprint tracing is on
      //--
      if( footprint_tracing )
      {
         // Dumps every loaded key and value once per class load.
         footPrint( "--> Static Initializer" );
         Enumeration enumeration = hashConfig.keys();
         while(enumeration.hasMoreElements()) {
            Object key = enumeration.nextElement();
            Object value = hashConfig.get( key );
            footPrint( "-- hashConfig[" + key + "]='" + value + "'" );
         }
         footPrint( "<-- Static Initializer" );
      }
   }

//--------------------------------------
//--------------------------------------
//-- LogTrace Contructor methods --
//--------------------------------------
//--------------------------------------
   /**
   * Not allowed to be called; a component name is required.
   */
   private LogTraceWrapper() {} // Not allowed to be called

   /**
   * Basic constructor for the LogTraceWrapper class.
   * The component parameter is where LogTraceConfig.properties can be customized.
   *
   * @param componentName The component for this code.
   */
   public LogTraceWrapper( String componentName )
   {
      footPrint( "-> LogTraceWrapper("+componentName+")" );

      if(componentName != null)
         component = componentName;

      // These flags only choose which NOT_CONFIGURED warnings are logged at the end. Missing
      // configuration never stops construction.
      boolean ltresource_found = true;
      boolean ltconfig_found = true;
      boolean lttemp_found = true;
      //
      // On the name we check message resouce to see if just incase there is logtraceconfig
      // is messed up or missing so LogTraceWrapper can still function
      if(!hashConfig.containsKey( component + NAME )) {
         // Version with no resource bundle
         if( ltmsg == null) {
            ltresource_found = defaultCompHashConfig( NAME, component );
         //
         // Version with resource bundle
         } else {
            try {
              // The display name is read from the message bundle rather than the config bundle, so
              // a damaged or missing config file still leaves a name to show.
              String name = ltmsg.getString( component + NAME );
              setHashConfig( component + NAME, name );
            } catch (MissingResourceException e) {
              footPrint( "!! "+e );
              ltresource_found = defaultCompHashConfig( NAME, component );
            }
         }
         footPrint( "-- Component Name for "+component+" is "+getCompHashConfig( NAME, component ) );
      }
      // An empty resource means no message file is configured
      lttemp_found = defaultCompHashConfig( RESOURCE, EMPTY_STRING );
      if( !lttemp_found ) ltconfig_found = false;

      // This has to be called before any logging or tracing methods.
      lttemp_found = defaultCompHashConfig( SERVICE, DEFAULT_SERVICE );
      if( !lttemp_found ) ltconfig_found = false;

      lttemp_found = defaultCompHashConfig( LOGGING, DEFAULT_LOGGING );
      if( !lttemp_found ) ltconfig_found = false;

      lttemp_found = defaultCompHashConfig( TRACING, DEFAULT_TRACING );
      if( !lttemp_found ) ltconfig_found = false;

      // The result is cached in the instance field. Later changes to the table entry do not change
      // this instance's routing.
      service = getCompHashConfig( SERVICE, DEFAULT_SERVICE );

      // Only the four known services are accepted, compared case-insensitively. Any other value is
      // replaced in the shared table by STDOUT_STDERR.
      if( !service.equalsIgnoreCase( SERVICE_STDOUT ) &&
          !service.equalsIgnoreCase( SERVICE_STDERR ) &&
          !service.equalsIgnoreCase( SERVICE_STDOUT_STDERR ) &&
          !service.equalsIgnoreCase( SERVICE_WAS_JRAS ) ) {
         footPrint( "-- SERVICE '"
             +service+"' is not supported, defaulting to "+DEFAULT_SERVICE );
         setHashConfig( component + SERVICE, DEFAULT_SERVICE );
         service = getCompHashConfig( SERVICE, DEFAULT_SERVICE );
      }

      footPrint( "-- SERVICE is '"+service+"'" );

      // Initialize the JRAS Service
      if( isService( SERVICE_WAS_JRAS ) ) {
          init_JRAS();
      }

      // The warnings are logged through this instance's own service after it is fully set up.
      // Their text comes from LogTraceResource, which is the getMessage special case.
      if( !ltresource_found ) {
         // The component is missing from the message resource
         commonLog( TYPE_WARN, this, "LogTraceWrapper", NOT_CONFIGURED,
                    new Object[]{component,LOGTRACE_RESOURCE+".xml"} );
      }

      if( !ltconfig_found ) {
         // The component is missing from the configuration
         commonLog( TYPE_WARN, this, "LogTraceWrapper", NOT_CONFIGURED,
                    new Object[]{component,LOGTRACE_CONFIG+".properties"} );
      }

      footPrint( "<- LogTraceWrapper("+component+")" );
   }

//========================
//== Logger/Tracer Methods
//========================

   /**
   *
   * Logging is in use.  Will only return true for logging, not tracing.
   *
   * @return true when we are logging (any message type).
   * @see #isLogging
   */
    public boolean isLogging() {
        return( isLogging( TYPE_ALL_LOG ) ); // there is isTracing() if you need
    }

   /**
   *
   * Logging is in use. Will only return true for logging, not tracing.
   *
   * @param types The message types to check (by bitmask).
   * @return true when we are logging at the message type.
   * @see #isLogging
   */
    public boolean isLogging( long types ) {
         // Logging defaults to on. Only an explicit "off" (case-insensitive) disables it, so a
         // misspelled value leaves logging on.
         boolean result = true;

         // With JRAS loggers present, JRAS alone decides, and the _LOGGING switch is ignored.
         if( isService( SERVICE_WAS_JRAS ) ) {
            RASMessageLogger ml = getJRASMessageLogger();
            if( ml != null ) {
                result = ml.isLoggable( map2JRASmsg( types ) );
            } else {
                // No JRAS message logger, use the configured logging switch
                if( getCompHashConfig( LOGGING, DEFAULT_LOGGING )
                    .equalsIgnoreCase( OFF ) ) {
                   result = false;
                }
            }
         // STDOUT, STDERR, STDOUT_STDERR
         } else if( isService( SERVICE_STDOUT ) ||
                    isService( SERVICE_STDERR ) ||
                    isService( SERVICE_STDOUT_STDERR ) ) {
                if( getCompHashConfig( LOGGING, DEFAULT_LOGGING ).equalsIgnoreCase( OFF ) )
                   result = false;
         }

         return( result );
    }

   /**
   *
   * Tracing is in use.  Will only return true for tracing, not logging.
   *
   * @return true when we are tracing (any trace type).
   */
    public boolean isTracing()
    {
        return( isTracing( TYPE_ALL_TRACE ) );
    }

   /**
   *
   * Tracing is in use.  Will only return true for tracing, not logging.
   *
   * @param types The trace types to check (by bitmask).
   * @return true when we are tracing at the trace type.
   * @see #isTracing
   */
    public boolean isTracing( long types ) {
         // Tracing defaults to off. Only an explicit "on" (case-insensitive) enables it, and on
         // the stdout and stderr services the type mask is ignored.
         boolean result = false;

         if( isService( SERVICE_WAS_JRAS ) ) {
            RASTraceLogger tl = getJRASTraceLogger();
            if( tl != null ) {
                result = tl.isLoggable( map2JRAStrc( types ) );
            } else {
                if( getCompHashConfig( TRACING, DEFAULT_TRACING ).equalsIgnoreCase( ON ) )
                   result = true;
            }
       // STDOUT, STDERR, STDOUT_STDERR
         } else if( isService( SERVICE_STDOUT ) ||
                    isService( SERVICE_STDERR ) ||
                    isService( SERVICE_STDOUT_STDERR ) ) {
            if( getCompHashConfig( TRACING, DEFAULT_TRACING ).equalsIgnoreCase( ON ) )
               result = true;
         }

         return( result );
    }

   //=============================================
   //-- Logging Method Calls (levels are in code) --
   //=============================================

   /**
   * Log an information message (with an id string).
   *
   * @param className Pass "this", or supply the class name.
   * @param methodName Pass the unmangled method name.
   * @param msgID Message ID key that corresponds to a message in the messages.properties file.
   */
   public void info( Object className, String methodName, String msgID )
   { commonLog( TYPE_INFO, className, methodName, msgID, null ); }

   /**
   * Log an information message (with an id string).
   *
   * @param className Pass "this", or supply the class name.
   * @param methodName Pass the unmangled method name.
   * @param msgID Message ID key that corresponds to a message in the messages.properties file.
   * @param        args values to substitute into the message (associated with the message ID).
   */
   public void info( Object className, String methodName, String msgID, Object[] args )
   { commonLog( TYPE_INFO, className, methodName, msgID, args ); }

   /**
   * Log an warning message (with an id string).
   *
   * @param className Pass "this", or supply the class name.
   * @param methodName Pass the unmangled method name.
   * @param msgID Message ID key that corresponds to a message in the messages.properties file.
   */
   public void warn( Object className, String methodName, String msgID )
   { commonLog( TYPE_WARN, className, methodName, msgID, null ); }

   /**
   * Log an warning message (with an id string).
   *
   * @param className Pass "this", or supply the class name.
   * @param methodName Pass the unmangled method name.
   * @param msgID Message ID key that corresponds to a message in the messages.properties file.
   * @param        args values to substitute into the message (associated with the message ID).
   */
   public void warn( Object className, String methodName, String msgID, Object[] args )
   { commonLog( TYPE_WARN, className, methodName, msgID, args ); }

   /**
   * Log an error message (with an id string).
   *
   * @param className Pass "this", or supply the class name.
   * @param methodName Pass the unmangled method name.
   * @param msgID Message ID key that corresponds to a message in the messages.properties file.
   */
   public void error( Object className, String methodName, String msgID )
   { commonLog( TYPE_ERROR, className, methodName, msgID, null ); }

   /**
   * Log an error message (with an id string).
   *
   * @param className Pass "this", or supply the class name.
   * @param methodName Pass the unmangled method name.
   * @param msgID Message ID key that corresponds to a message in the messages.properties file.
   * @param        args values to substitute into the message (associated with the message ID).
   */
   public void error( Object className, String methodName, String msgID, Object[] args )
   { commonLog( TYPE_ERROR, className, methodName, msgID, args ); }

   /**
   * Log a fatal message (with an id string).
   *
   * @param className Pass "this", or supply the class name.
   * @param methodName Pass the unmangled method name.
   * @param msgID Message ID key that corresponds to a message in the messages.properties file.
   */
   public void fatal( Object className, String methodName, String msgID )
   { commonLog( TYPE_FATAL, className, methodName, msgID, null ); }

   /**
   * Log a fatal message (with an id string).
   *
   * @param className Pass "this", or supply the class name.
   * @param methodName Pass the unmangled method name.
   * @param msgID Message ID key that corresponds to a message in the messages.properties file.
   * @param        args values to substitute into the message (associated with the message ID).
   */
   public void fatal( Object className, String methodName, String msgID, Object[] args )
   { commonLog( TYPE_FATAL, className, methodName, msgID, args ); }

   /**
   * Convenience method to log a Throwable exception, and stack trace.
   *
   * @param className Pass "this", or supply the class name or a string.
   * @param methodName Pass the unmangled method name.
   * @param throwable pass Throwable exception, or null.
   */
   public void trap( Object className, String methodName, Throwable throwable )
   { trap( className, methodName, null, throwable ); }

   /**
   * Convenience method to log a Throwable exception, and stack trace.
   *
   * @param className Pass "this", or supply the class name or a string.
   * @param methodName Pass the unmangled method name.
   * @param msgID (Optional) trap message to log; when null the default trap message is used.
   * @param throwable pass Throwable exception, or null.
   */
   public void trap( Object  className,
                     String  methodName,
                     String  msgID,
                     Throwable throwable )
   {
      // args[0] is the throwable's text, or "null", and args[1] is the stack trace. With no
      // throwable, the stack is the current call stack rather than an exception's.
      Object args[] = new Object[2];
      // Default value when exception is null
      args[0] = ( throwable != null ? throwable.toString() : NULL );
      args[1] = getStackTrace( throwable ); // works with null throwable

      // A null msgID selects LT_TRAP_MESSAGE, whose text comes from LogTraceResource.
      if( msgID == null ) {
                 commonLog( TYPE_TRAP, className, methodName, TRAP_MESSAGE, args );
      } else commonLog( TYPE_TRAP, className, methodName, msgID, args );
   }

   /**
   * Log an Information message via formatting string.
   *
   * @param className Pass "this", or supply the class name or a string.
   * @param methodName Pass the unmangled method name.
   * @param formattedMessage The formatted string to pass directly.
   */
   public void infotext( Object className, String methodName, String formattedMessage )
   { commonFormattedLog( TYPE_INFO, className, methodName, formattedMessage ); }

   /**
   * Log an Warning message via formatting string.
   *
   * @param className Pass "this", or supply the class name or a string.
   * @param methodName Pass the unmangled method name.
   * @param formattedMessage The formatted string to pass directly.
   */
   public void warntext( Object className, String methodName, String formattedMessage )
   { commonFormattedLog( TYPE_WARN, className, methodName, formattedMessage ); }

   /**
   * Log an Error message via formatting string.
   *
   * @param className Pass "this", or supply the class name or a string.
   * @param methodName Pass the unmangled method name.
   * @param formattedMessage The formatted string to pass directly.
   */
   public void errortext( Object className, String methodName, String formattedMessage )
   { commonFormattedLog( TYPE_ERROR, className, methodName, formattedMessage ); }

   /**
   * Log an Fatal message via formatting string.
   *
   * @param className Pass "this", or supply the class name or a string.
   * @param methodName Pass the unmangled method name.
   * @param formattedMessage The formatted string to pass directly.
   */
   public void fataltext( Object className, String methodName, String formattedMessage )
   { commonFormattedLog( TYPE_FATAL, className, methodName, formattedMessage ); }

   /**
   * Log an Trap message via formatting string.  This can be used to log a trap message
   * without a Throwable exception and stack dump.
   *
   * @param className Pass "this", or supply the class name or a string.
   * @param methodName Pass the unmangled method name.
   * @param formattedMessage The formatted string to pass directly.
   */
   public void traptext( Object className, String methodName, String formattedMessage )
   { commonFormattedLog( TYPE_TRAP, className, methodName, formattedMessage ); }

   //=================================
   //-- Tracing Method Calls (levels are in code) --
   //=================================
   /**
   * Trace a method first line of code on the stack (trace type TYPE_ENTRY).
   * <br>
   *
   * @param className Pass "this", or supply the class name or a string.
   * @param methodName Pass the unmangled method name.
   * @param traceMsg (optional) tracing message.
   */
   public void entry( Object className, String methodName, Object traceMsg )
   { commonTrace( TYPE_ENTRY, className, methodName, traceMsg, null ); }

   /**
   * Trace a method first line of code on the stack (trace type TYPE_ENTRY).
   * <br>
   *
   * @param className Pass "this", or supply the class name or a string.
   * @param methodName Pass the unmangled method name.
   * @param traceMsg (optional) tracing message.
   * @param        args Any values to trace (defaults to null).
   */
   public void entry( Object className, String methodName, Object traceMsg, Object[] args )
   { commonTrace( TYPE_ENTRY, className, methodName, traceMsg, args ); }

   /**
   * Trace a method last line of code just prior to popping off the stack (trace type TYPE_EXIT).
   * <br>
   *
   * @param className Pass "this", or supply the class name or a string.
   * @param methodName Pass the unmangled method name.
   * @param traceMsg (optional) tracing message.
   */
   public void exit( Object className, String methodName, Object traceMsg )
   { commonTrace( TYPE_EXIT, className, methodName, traceMsg, null ); }

   /**
   * Trace a method last line of code just prior to popping off the stack (trace type TYPE_EXIT).
   * <br>
   *
   * @param className Pass "this", or supply the class name or a string.
   * @param methodName Pass the unmangled method name.
   * @param traceMsg (optional) tracing message.
   * @param        args Any values to trace (defaults to null).
   */
   public void exit( Object className, String methodName, Object traceMsg, Object[] args )
   { commonTrace( TYPE_EXIT, className, methodName, traceMsg, args ); }

   /**
   * Trace a method first and last line on the stack (call with values passed in traceMsg)
   * <br>
   *
   * @param className Pass "this", or supply the class name or a string.
   * @param methodName Pass the unmangled method name.
   * @param traceMsg (optional) tracing message.
   */
   public void entryexit( Object className, String methodName, Object traceMsg )
   { commonTrace( (TYPE_ENTRY|TYPE_EXIT), className, methodName, traceMsg, null ); }

   /**
   * Trace a method first and last line on the stack (call with values passed in traceMsg)
   * <br>
   *
   * @param className Pass "this", or supply the class name or a string.
   * @param methodName Pass the unmangled method name.
   * @param traceMsg (optional) tracing message.
   * @param        args Any values to trace (defaults to null).
   */
   public void entryexit( Object className, String methodName, Object traceMsg, Object[] args )
   { commonTrace( (TYPE_ENTRY|TYPE_EXIT), className, methodName, traceMsg, args ); }

   //----------------
   //-- Specialized debug and event calls
   //----------------

   /**
   * Trace the debug of something to fix or detail a problem.
   * <br>
   *
   * @param className Pass "this", or supply the class name or a string.
   * @param methodName Pass the unmangled method name.
   * @param traceMsg (optional) tracing message.
   */
   public void debug( Object className, String methodName, Object traceMsg )
   { commonTrace( TYPE_DEBUG, className, methodName, traceMsg, null ); }

   /**
   * Trace an event.
   * <br>
   *
   * @param className Pass "this", or supply the class name or a string.
   * @param methodName Pass the unmangled method name.
   * @param traceMsg (optional) tracing message.
   */
   public void event( Object className, String methodName, Object traceMsg )
   { commonTrace( TYPE_EVENT, className, methodName, traceMsg, null ); }

   /**
   * Trace an event representing the entry of this method.
   * <br>
   *
   * @param className Pass "this", or supply the class name or a string.
   * @param methodName Pass the unmangled method name.
   * @param traceMsg (optional) tracing message.
   */
   public void evententry( Object className, String methodName, Object traceMsg )
   { commonTrace( (TYPE_EVENT|TYPE_ENTRY), className, methodName, traceMsg, null ); }

   /**
   * Trace an event representing the entry of this method.
   * <br>
   *
   * @param className Pass "this", or supply the class name or a string.
   * @param methodName Pass the unmangled method name.
   * @param traceMsg (optional) tracing message.
   * @param        args Any values to trace (defaults to null).
   */
   public void evententry( Object className, String methodName, Object traceMsg, Object[] args )
   { commonTrace( (TYPE_EVENT|TYPE_ENTRY), className, methodName, traceMsg, args ); }

   /**
   * Trace an event representing the exit of this method.
   * <br>
   *
   * @param className Pass "this", or supply the class name or a string.
   * @param methodName Pass the unmangled method name.
   * @param traceMsg (optional) tracing message.
   */
   public void eventexit( Object className, String methodName, Object traceMsg )
   { commonTrace( (TYPE_EVENT|TYPE_EXIT), className, methodName, traceMsg, null ); }

   /**
   * Trace an event representing the exit of this method.
   * <br>
   *
   * @param className Pass "this", or supply the class name or a string.
   * @param methodName Pass the unmangled method name.
   * @param traceMsg (optional) tracing message.
   * @param        args Any values to trace (defaults to null).
   */
   public void eventexit( Object className, String methodName, Object traceMsg, Object[] args )
   { commonTrace( (TYPE_EVENT|TYPE_EXIT), className, methodName, traceMsg, args ); }

   //---------------
   //-- Specialized exception and event calls
   //---------------

   /**
   * Trace a stack dump (just calls stack( className, methodName, null )
   * <br>
   *
   * @param className Pass "this", or supply the class name or a string.
   * @param methodName Pass the unmangled method name.
   */
   public void stack( Object className, String methodName )
   { stack( className, methodName, null ); }

   /**
   * Trace a stack dump of the current call stack.
   * <br>
   *
   * @param className Pass "this", or supply the class name or a string.
   * @param methodName Pass the unmangled method name.
   * @param traceMsg (optional) tracing message.
   */
   public void stack( Object className, String methodName, Object traceMsg )
   {
      Object args[] = new Object[1];
      // getStackTrace(null) prints a fresh Throwable, so the trace includes getStackTrace and
      // stack() frames at its top.
      args[0] = getStackTrace( null ); // a null throwable gives the current stack
      commonTrace( TYPE_STACK, className, methodName, traceMsg, args );
   }

   /**
   * Trace an exception (traces the exception toString value and its stack trace).
   * So this method is like a stack() with a Throwable exception.
   * <br>
   * This method uses commonTrace() with the custom trace type TYPE_EXCEPTION.
   * <br>
   * @param className Pass "this", or supply the class name or a string.
   * @param methodName Pass the unmangled method name.
   * @param throwable pass Throwable exception, or null.
   */
   public void exception( Object className, String methodName, Throwable throwable )
   {
      Object args[] = new Object[2];
      // Default value when exception is null
      args[0] = ( throwable != null ? throwable.toString() : NULL );
      args[1] = getStackTrace( throwable ); // throwable can be null

      commonTrace( TYPE_EXCEPTION, className, methodName,
                   null, args );
   }
   /**
   * Trace an exception (traces the exception toString value and its stack trace).
   * So this method is like a stack() with a Throwable exception.
   * <br>
   * This method uses commonTrace() with the custom trace type TYPE_EXCEPTION.
   * <br>
   * @param className Pass "this", or supply the class name or a string.
   * @param methodName Pass the unmangled method name.
   * @param traceMsg (optional) tracing message.  Often in a catch block this key should
   *                 be used to describe the outcome of the exception.
   * @param          throwable pass Throwable exception, or null.
   */
   public void exception( Object className, String methodName, Object traceMsg, Throwable throwable )
   {
      Object args[] = new Object[2];
      // Default value when exception is null
      args[0] = ( throwable != null ? throwable.toString() : NULL );
      args[1] = getStackTrace( throwable ); // throwable can be null

      commonTrace( TYPE_EXCEPTION, className, methodName,
                   traceMsg, args );
   }

   /**
   * Convenience method to let the programmer replace their trap() with an exception()
   * followed by a trap() (both of which need a Throwable exception, or null).
   * <br>
   * Calls both exception() and trap().
   * <br>
   * @param className Pass "this", or supply the class name or a string.
   * @param methodName Pass the unmangled method name.
   * @param throwable pass Throwable exception, or null.
   */
   public void trapexception( Object className, String methodName, Throwable throwable )
   {
      trapexception( className, methodName, null, throwable );
   }

   /**
   * Convenience method to let the programmer replace their trap() with an exception()
   * followed by a trap() (both of which need a Throwable exception, or null).
   * <br>
   * Calls both exception() and trap().
   * <br>
   * @param className Pass "this", or supply the class name or a string.
   * @param methodName Pass the unmangled method name.
   * @param traceMsg Often in a catch block this key should be used to describe the outcome of the
   *                        exception.  It is passed to exception().
   * @param          throwable pass Throwable exception, or null.
   */
   public void trapexception( Object className, String methodName, Object traceMsg,
                                Throwable throwable )
   {
      // Produces two records: an exception trace, which appears only when tracing is on, and a
      // trap log. traceMsg goes only to the trace.
      exception( className, methodName, traceMsg, throwable );
      trap( className, methodName, throwable );
   }

//-------------------------
//-- Common Private Methods
//-------------------------

   /**
   * Log an message via either
   * JRAS
   * or
   * Registered configured services
   * Values are passed through to messages.properties file.
   *
   * @param type The log message type (like TYPE_INFO, TYPE_WARN...).
   * @param classNameObj String or Class name object.
   * @param methodName Pass the unmangled method name.
   * @param msgID message key from the messages.properties file.
   * @param args Values to be used, via formatting, in the message.
   */
   private void commonLog( long type, Object classNameObj, String methodName,
                           String msgID, Object[] args ) {
      // reuse the loggable feature
      if( !isLogging( type ) )
         return;

      String className = getClassName(classNameObj);

      // if user wants to output to JRAS
      if( !isService( SERVICE_STDOUT )
          &&
          !isService( SERVICE_STDERR )
          &&
          !isService( SERVICE_STDOUT_STDERR ) ) {
         // This JRAS attempt runs only when the service is WAS_JRAS. Any Throwable from JRAS falls
         // back to plain output, so a log call never throws from here.
         try {
            RASMessageLogger ml = getJRASMessageLogger();
            if( ml == null ) {
              commonLogTrace( false, true, type, className, methodName, msgID, args );
            } else {
               // With text messages enabled, this class formats the text itself from the logger's
               // message file. Otherwise JRAS looks up msgID.
               if( getHashConfig( JRAS_USE_TEXTMESSAGE, "false" ).equalsIgnoreCase( "true" ) ) {
                  String msgfile = ml.getMessageFile();
                  footPrint( "LogTraceWrapper lookup message where key='"+msgID+
                             "' and resource='"+msgfile+"'" );
                  String outmsg = getMessage( msgID, msgfile, args );
                  ml.textMessage( map2JRASmsg( type ), className, methodName, outmsg );
               } else {
                  footPrint( "Calling message where key='"+msgID+
                             "' and resource='"+ml.getMessageFile()+"'" );
                  if(args == null) {
                     ml.message( map2JRASmsg( type ), className, methodName, msgID );
                  } else {
                     ml.message( map2JRASmsg( type ), className, methodName, msgID, args );
                  }
            }
         }
         } catch (Throwable t ) {
            footPrint( "-- Throwable:"+t+":"+getStackTrace( t ) );
            commonLogTrace( false, true, type, className, methodName, msgID, args );
         }
      } else {
         commonLogTrace( false, true, type, className, methodName, msgID, args );
      }
   }

   /**
   * Log an formatted message via either
   * JRAS
   * or
   * Registered configured services
   *
   * @param type The log message type (like TYPE_INFO, TYPE_WARN...).
   * @param classNameObj String or Class name object.
   * @param methodName Pass the unmangled method name.
   * @param formattedMessage String containing fully formatted message.
   */
   private void commonFormattedLog( long type, Object classNameObj, String methodName,
                                    String formattedMessage ) {
      // reuse the loggable feature
      if( !isLogging( type ) )
         return;

      String className = getClassName(classNameObj);

      // if user wants to output to JRAS
      if( !isService( SERVICE_STDOUT )
          &&
          !isService( SERVICE_STDERR )
          &&
          !isService( SERVICE_STDOUT_STDERR ) ) {
         // Formatted text is always sent through textMessage, because there is no key to look up.
         try {
            RASMessageLogger ml = getJRASMessageLogger();
            if( ml == null ) {
               commonLogTrace( true, true, type, className, methodName,
                               formattedMessage, null );
            } else {
               footPrint( "LogTraceWrapper calling textMessage for formattedMessage='"
                          +formattedMessage+"'" );
               ml.textMessage( map2JRASmsg( type ), className, methodName,
                               formattedMessage );
            }
         } catch (Throwable t ) {
            footPrint( "-- Throwable:"+t+":"+getStackTrace( t ) );
            commonLogTrace( true, true, type, className, methodName,
                            formattedMessage, null );
         }
      } else {
            commonLogTrace( true, true, type, className, methodName,
                            formattedMessage, null );
      }
   }

   /**
   * Trace a message via either
   * JRAS (using the TRACE services)
   * or
   * Registered configured services.
   *
   * @param type The trace type (like TYPE_ENTRY, TYPE_DEBUG...).
   * @param classNameObj String or Class name object.
   * @param method_Name Pass the unmangled method name.
   * @param traceMsg (optional) tracing message.
   * @param args Values to be traced with the message.
   */
   private void commonTrace( long type, Object classNameObj, String method_Name,
                             Object traceMsg, Object[] args )
   {
      // reuse the tracing feature
      if( !isTracing( type ) )
         return;

      String className = getClassName( classNameObj );
      // Trace output always prefixes the method with the type names. For example, entryexit(this,
      // "run", ...) traces the method as "ENTRY EXIT: run".
      String methodName = mapType2Name( type ) + ": "+method_Name;

      // if user wants to output to JRAS
      if( !isService( SERVICE_STDOUT )
          &&
          !isService( SERVICE_STDERR )
          &&
          !isService( SERVICE_STDOUT_STDERR ) ) {
         try {
            RASTraceLogger tl = getJRASTraceLogger();
            if( tl != null ) {
               if( traceMsg == null ) traceMsg = EMPTY_STRING;
               // Exception tracing is checked before stack tracing, so a type with both bits takes
               // the exception path. That path returns early with a marker line when args or
               // args[0] is missing.
               if( (type & TYPE_EXCEPTION) != 0 ) {
                  tl.trace( map2JRAStrc( type ), className, methodName,
                              traceMsg.toString());
                  if( args == null ){
                     tl.trace( map2JRAStrc( type ), className, methodName,
                               "args=null, expected args[0]=throwable exception!");
                     return;
                  } else if( args.length <= 0 ){
                     tl.trace( map2JRAStrc( type ), className, methodName,
                               "args.length <=0, expected args[0]=throwable exception!");
                     return;
                  } else if( args[0] == null ) {
                     tl.trace( map2JRAStrc( type ), className, methodName,
                               "args[0]=null, expected args[0]=throwable exception!");
                     return;
                  } else {
                     Exception e;
                     if ( args[0] instanceof Exception ) {
                        e = (Exception)args[0];
                        tl.exception( map2JRAStrc( type ), className, methodName, e );
                     } else {
                        // Any args[0] that is not an Exception is traced as text, followed by the
                        // stack text that exception() passes in args[1].
                        tl.trace( map2JRAStrc( type ), className, methodName, args[0].toString() );
                        if( args.length > 1 && args[1] != null )
                           tl.trace( map2JRAStrc( type ), className, methodName, args[1].toString() );
                     }
                  }
               } else if( (type & TYPE_STACK) != 0 ) {
                  tl.trace( map2JRAStrc( type ), className, methodName,
                            traceMsg.toString(),args );
               } else {
                  if( args == null) {
                     tl.trace( map2JRAStrc( type ), className, methodName, traceMsg.toString() );
                  } else {
                     tl.trace( map2JRAStrc( type ), className, methodName,
                               traceMsg.toString(),
                               args);
                  }
               }
            } else {
               commonLogTrace( false, false, type, className, methodName, traceMsg, args );
            }
         } catch (Throwable t ) {
            footPrint( "-- Throwable:"+t+":"+getStackTrace( t ) );
            commonLogTrace( false, false, type, className, methodName, traceMsg.toString(), args );
         }
      } else {
         commonLogTrace( false, false, type, className, methodName, traceMsg, args );
      }
   }

   /**
   * Looks up the message for msgID in the given resource bundle and formats it with args.
   * Defaults to msgID itself when no resource bundle is available.
   */
   private static String getMessage( String msgID, String msgFileRB, Object[] args ) {
     footPrint( "-> getMessage("+msgID+","+msgFileRB+","+args+")" );
     String msgFile = msgFileRB;
     String retmsg = EMPTY_STRING;
     //
     // Check "special case" for TRAP_MESSAGE because it needs LogTraceResource
     if(msgID != null) {
       // These two keys are defined by this class, so their text is always taken from
       // LogTraceResource, whatever message file the component or JRAS logger names.
       if( msgID.equals( TRAP_MESSAGE ) ||
           msgID.equals( NOT_CONFIGURED ) ) {
          msgFile = LOGTRACE_RESOURCE;
          footPrint( "-- Special Case Trap Message uses ResourceBundle "+msgFile );
       }
     }

     // A null msgID returns the empty string. A missing or empty bundle name, or a bundle that
     // cannot be loaded, returns msgID unchanged.
     if(msgID != null) {
        retmsg = msgID; // default to avoid null values in string
        if(msgFile != null && !msgFile.equals(EMPTY_STRING)) {
           ResourceBundle rb = Routines.getResourceBundle( msgFile );
           if( rb != null ) {
              String msg = Routines.getMSGorKEY( rb, msgID );
              // With no args the raw bundle text is returned unformatted, so placeholders such as
              // {0} stay literal.
              if(args == null) {
                 retmsg = msg;
              } else {
                 FixMessageFormat formatter = new FixMessageFormat( msg, null );
                 retmsg = formatter.format( args );
              }
           }
        }
     }
     footPrint( "<- getMessage: "+retmsg );
     return retmsg;
   }

   /**
   * Log or trace the specified message via specified method call
   *
   * @param preformattedMessage true if the traceMsg is already formatted (formattedMessage),
   *                            false if it is a message key that still needs to be completed.
   * @param loggingFlag Whether we are calling this from logging or tracing.
   * @param type The log or trace type (like TYPE_INFO, TYPE_DEBUG...).
   * @param classNameObj String or Class name object.
   * @param methodName Pass the unmangled method name.
   * @param traceMsg message key, formatted message or trace message (may be null).
   * @param args Values to be used, via formatting, in the message.
   */
   private void commonLogTrace( boolean preformattedMessage, boolean loggingFlag,
                                long type, Object classNameObj, String methodName,
                                Object traceMsg, Object[] args ) {
      // Output format: [timestamp] component|0x0type|class|method|message|args

      String cn;
      cn = getClassName(classNameObj);

      // A null method name prints "<methodName>" in the output line.
      String mn = (methodName==null ? "<methodName>" : methodName );
      String tm = null;

         // Only key-based log calls resolve a message through the component's _RESOURCE bundle.
         // Formatted logs and all traces print traceMsg as given, and null becomes an empty
         // string.
         if(loggingFlag && !preformattedMessage) {
            tm = EMPTY_STRING;
            if(traceMsg != null) {
                // An empty resource name makes getMessage return the key itself, so an
                // unconfigured component still prints the message ID.
                String resource = getCompHashConfig( RESOURCE, "" );
                tm = getMessage( traceMsg.toString(), resource, args );
            }
         } else {
            tm = ( traceMsg == null ? EMPTY_STRING : traceMsg.toString() );
         }

      String ar = EMPTY_STRING;
      if(args == null) {
        ar = EMPTY_STRING;
      } else {
        // Each argument is quoted with its index, for example "args[0]='x' args[1]='<null>' ".
        for(int i=0; i < args.length; i++) {
           if(args[i] == null) {
              ar = ar + "args["+i+"]='<null>' ";
           } else {
              ar = ar + "args["+i+"]='"+args[i].toString()+"' ";
           }
        }
      }

      String ts = getTimeStamp();
      // Combined types print as their OR. For example, entryexit gives 0x400|0x800 = 0xc00, shown
      // as "0x0c00".
      String hextype = Long.toHexString( type );
      // One line per call, in the form [timestamp] component|0x0hex|class|method|message|args.
      // TYPE_WARN (0x2) prints as "0x02" and TYPE_ENTRY (0x400) as "0x0400". The "0x0" is a fixed
      // prefix, not padding to a width.
      String OutputString = "["+ts+"] "+component+"|0x0"+hextype+"|"+cn+"|"+mn+"|"+tm+"|"+ar;

      if( isService( SERVICE_STDERR ) ) {
         System.err.println( OutputString );
      } else if( isService( SERVICE_STDOUT ) ) {
         System.out.println( OutputString );
      } else if( isService( SERVICE_STDOUT_STDERR ) ) {
        // With STDOUT_STDERR, loggingFlag decides the stream: log lines go to stdout and trace
        // lines go to stderr.
        if(loggingFlag) {
           System.out.println( OutputString );
        } else {
           System.err.println( OutputString );
        }
      } else {
         // The service is validated in the constructor, so this branch runs only for WAS_JRAS,
         // where the JRAS loggers were missing or failed.
         System.err.println( OutputString );
      }
   }

   /**
   * Get the name of the class from the className object.
   *
   * @param classNameObj The class name to pre-process.
   * @return The name of the class from the classNameObj object.
   */
   private static String getClassName( Object classNameObj ) {
      // A String argument is used as the name. Any other object gives its runtime class name, and
      // null gives "<className>".
      String cn = "<className>";
      if(classNameObj != null) {
         if( classNameObj instanceof java.lang.String ) {
           cn = (String) classNameObj;
         } else {
           cn = classNameObj.getClass().getName();
         }
      }
      return( cn );
   }

   /**
   * Private method to return the time stamp in the following format:
   *
   *	yyyymmddhhmmssmmm
   *	YYYY
   *	  MM
   *	    DD
   *	      HH (24 hour format)
   *	        mm
   *		  ss
   *		     MMM
   *
   * @return time stamp in the format above.
   */
   private static String getTimeStamp() {
      Calendar cal = Calendar.getInstance();
      // The result is 17 characters for four-digit years: yyyyMMddHHmmss plus three millisecond
      // digits.
      StringBuffer ts = new StringBuffer( 17 );    // timestamp (17)
      ts.append( cal.get( Calendar.YEAR     ) );   // yyyy
      // Calendar months count from zero, hence the +1.
      ts.append( pad2( cal.get( Calendar.MONTH ) + 1 ) ); // mm
      ts.append( pad2( cal.get( Calendar.DATE  ) ) ); // dd
      ts.append( pad2( cal.get( Calendar.HOUR_OF_DAY ) ) ); // hh
      ts.append( pad2( cal.get( Calendar.MINUTE ) ) ); // mm
      ts.append( pad2( cal.get( Calendar.SECOND ) ) ); // ss
      StringBuffer ms = new StringBuffer( 3 ); // millisecond (3)
      ms.append( cal.get( Calendar.MILLISECOND ) );
      // Left-pads milliseconds to three digits. For example, 7 becomes "007" and 45 becomes "045".
      for( int i=3; i>ms.length(); i-- ) ts.append( "0" );
      ts.append( ms.toString() );
      return ts.toString();
   }

   /**
   * Pads a number to two digits with a leading zero.
   */
   private static final String pad2( int num ) {
     String retstr = EMPTY_STRING;
     // Only values below 10 are padded. For example, 5 gives "05", and values from 10 up are
     // appended unchanged.
     if(num < 10) retstr = retstr + "0";
     retstr = retstr + num;
     return retstr;
   }

   /**
   * Convenience method to get a stack trace string.
   *
   * @param throwable returned exception, or null for the current call stack.
   *
   * @return the printed stack trace.
   */
   private static String getStackTrace( Throwable throwable )
   {
     StringWriter sw = new StringWriter();
     PrintWriter pw = new PrintWriter( sw );
     // A null throwable yields the current call stack instead of failing.
     if(throwable == null) {
       // If you pass a null value for a throwable at this level, you
       // basicly just get a stack trace of the method
       new Throwable().printStackTrace( pw );
     } else {
       throwable.printStackTrace( pw );
     }
     return sw.toString();
   }


/**
*
* Handling of some configuration is simple enough that we use
* this same method over and over.  If no value is configured for the
* component, we use the value of the default component if that exists,
* otherwise the defaultvalue.  A system property can override the result.
*
* @param key The key to set (like _SERVICE).
* @param defaultvalue Sets this value.
* @return true when the component was configured, otherwise false.
* @see #getCompHashConfig
*/
   private boolean defaultCompHashConfig( String key, String defaultvalue )
   {
      // Fills <component><key> from DEFAULT<key>, or else from defaultvalue, so later lookups find
      // a per-component entry. The return value reports only whether the component had its own
      // entry.
      boolean retvalue = true;
      if( !hashConfig.containsKey( component + key ) )
      {
         retvalue = false; // no configuration found, hopefully we have a default
         if( hashConfig.containsKey( DEFAULT_COMPONENT + key ) ) {
            hashConfig.put( component + key, hashConfig.get( DEFAULT_COMPONENT + key ) );
         } else {
            hashConfig.put( component + key, defaultvalue );
         }
      }

      // A non-empty system property such as LOGTRACEWRAPPER_Foo_SERVICE for component "Foo"
      // replaces the value, whether or not the component was configured. An empty property is
      // ignored.
      String override_value = System.getProperty( OVERRIDE_PREFIX + component + key );

      // Let a system property override the configuration file
      if( override_value != null && !override_value.equals( EMPTY_STRING )) {
           footPrint( "System Properties Override: "+component+key+"='"+override_value+"'" );
           hashConfig.put( component + key, override_value );
      }

      return( retvalue );
   }

/**
*
* This method only returns a value that is found in configuration
*
* @param key The key to get (like _SERVICE).
* @param defaultvalue Returns this value if not configured for the component or the default component.
* @return the configured value, or the defaultvalue.
* @see #defaultCompHashConfig
*/
   private String getCompHashConfig( String key, String defaultvalue )
   {
      // Lookup order is the component entry, then the DEFAULT component entry, then the caller's
      // default.
      if( hashConfig.containsKey( component + key ) ) {
         return ( (String) hashConfig.get( component + key ) );
      } else if( hashConfig.containsKey( DEFAULT_COMPONENT + key ) ) {
         return ( (String) hashConfig.get( DEFAULT_COMPONENT + key ) );
      } else {
         return defaultvalue;
      }
   }

   /**
   * Sets a value in the hashConfig table
   *
   * @param key The key to set.
   * @param value The value to set.
   */
   final private static void setHashConfig( String key, String value )
   {
     // Hashtable rejects null keys and values, so nulls are dropped here instead of throwing.
     if((key != null) && (value != null))
       hashConfig.put( key, value );
   }

   /**
   * Gets a value from the hashConfig table else if the specified key is not found in the hashtable,
   * the defaultvalue is returned.
   *
   * @param key Get the value associated with this key.
   * @param defaultvalue The default value to use if key not found.
   * @return The value associated with key, or the defaultvalue.
   */
   final private static String getHashConfig( String key, String defaultvalue )
   {
     // These keys are global, not per component. JRAS_USE_TEXTMESSAGE and the JRAS_* naming keys
     // apply to every component.
     if( hashConfig.containsKey( key ) )
       return ( (String) hashConfig.get( key ) );
     return( defaultvalue );
   }

   /**
    *
    * Test the service.
    *
    * @return true if the service currently being used matches the one passed to isService().
    */
    private boolean isService( String serviceType ) {
       boolean value = false;
       // Case-insensitive, matching the validation in the constructor.
       if( service.equalsIgnoreCase( serviceType ) )
         value = true;
       return value;
    }

   /*
   * Private method to initialize the JRAS Config and JRAS Trace
   */
   private void init_JRAS() {

      String key = null;

      // initialized is read here without the lock. init() checks it again under the lock before
      // fetching the Manager.
      if( !initialized ) {
         try {
            footPrint( "-- Calling init() to get the JRAS Log Manager" );
            init();
            footPrint( "-- Returning from init() after getting the JRAS Log Manager" );
         } catch( Throwable t ) {
            footPrint( "-- init() failed: "+t );
            footPrint( "!! Throwable Stack Trace:"+getStackTrace( t ) );
            footPrint( "-- "+SERVICE_WAS_JRAS+" failed, defaulting to "+
                       SERVICE_STDOUT_STDERR+" instead" );
            // Must set the _SERVICE to DEFAULT_SERVICE because of the failure
            setHashConfig( component + SERVICE, DEFAULT_SERVICE );
            manager = null; // completly failed, make sure we know
            // Cleared so that a later constructor tries to obtain the Manager again.
            initialized = false; // bad failure
            return;
         }
      }

      // Setup the RASMessageLogger

      key = component + JRAS_MESSAGE_LOGGER;
      // JRAS loggers are stored per component in a static table. They are created once and then
      // shared by every instance with the same component name.
      if( !JRASConfig.containsKey( key ) ) {

         RASMessageLogger ml = null;
         String org  = getHashConfig( "JRAS_ORGANIZATION", JRAS_ORGANIZATION );
         String prod = getHashConfig( "JRAS_PRODUCT", JRAS_PRODUCT );
         // The JRAS component name is the prefix plus the component. For example, "Foo" gives
         // "com.ibm.btb.Foo", and it is passed as both logger name and component.
         String comp = getHashConfig( "JRAS_COMPONENT_PREFIX", JRAS_COMPONENT_PREFIX )+component;

         try {
            footPrint( "-- Before createRASMessageLogger for "+component );
            footPrint( "-- Parameters are ("+org+","+prod+","+comp+","+comp+")" );
            ml = manager.createRASMessageLogger( org, prod, comp, comp );
            footPrint( "-- After createRASMessageLogger for "+component );

            String msgfile = getCompHashConfig( RESOURCE, EMPTY_STRING );
            // An empty _RESOURCE leaves the JRAS logger's own message file untouched.
            if( !msgfile.equals( EMPTY_STRING ) ) {
               footPrint( "-- Setting message file: '"+msgfile+"'" );
               ml.setMessageFile( msgfile );
            }

            // The logger is stored before the registration message is sent, so a failure while
            // sending still leaves a usable logger cached.
            JRASConfig.put( key, ml );

            // Registration announces the component and its display name. The message file is
            // LogTraceResource, not the component's file.
            if( getHashConfig( JRAS_USE_TEXTMESSAGE, "false" ).equalsIgnoreCase( "true" ) ) {
               Object args[] = new Object[2];
               args[0] = component;
               args[1] = getCompHashConfig( NAME, component );
               ml.textMessage( map2JRASmsg( TYPE_INFO ), this,  "init_JRAS",
                               getMessage( REGISTERING, LOGTRACE_RESOURCE, args ) );
            } else {
               ml.msg( map2JRASmsg( TYPE_INFO ), this,  "init_JRAS",
                     REGISTERING, LOGTRACE_RESOURCE, component, getCompHashConfig( NAME, component ) );
            }
         } catch( Throwable t ) {
            footPrint( "-- Throwable createRASMessageLogger:"+t );
            footPrint( "!! Throwable Stack Trace:"+getStackTrace( t ) );
            // Must set the _SERVICE to DEFAULT_SERVICE because of the failure
            setHashConfig( component + SERVICE, DEFAULT_SERVICE );
         }
      }

      // Setup the RASTraceLogger
      key = component + JRAS_TRACE_LOGGER;
      if( !JRASConfig.containsKey( key ) ) {

         RASTraceLogger tl = null;

         String org  = getHashConfig( "JRAS_ORGANIZATION", JRAS_ORGANIZATION );
         String prod = getHashConfig( "JRAS_PRODUCT", JRAS_PRODUCT );
         String comp = getHashConfig( "JRAS_COMPONENT_PREFIX", JRAS_COMPONENT_PREFIX )+component;
         String grp = getHashConfig( "JRAS_GROUP", JRAS_GROUP );

         try {
            footPrint( "-- Before createRASTraceLogger for "+component );
            footPrint( "-- Parameters are ("+org+","+prod+","+comp+","+comp+")" );
            tl = manager.createRASTraceLogger( org, prod, comp, comp );
            footPrint( "-- After createRASTraceLogger for "+component );

            // Stored before adding the logger to a group, so a group failure, which is only
            // footprinted, keeps the trace logger.
            JRASConfig.put( key, tl );

            try {
               footPrint( "-- Before addLoggerToGroup("+grp+")" );
               manager.addLoggerToGroup( tl, grp );
               footPrint( "-- After addLoggerToGroup("+grp+")" );
            } catch( Throwable t ) {
              footPrint( "-- Throwable addLoggerToGroup:"+t );
              footPrint( "!! Throwable Stack Trace:"+getStackTrace( t ) );
            }
         } catch( Throwable t ) {
           footPrint( "-- Throwable createRASTraceLogger:"+t );
           footPrint( "!! Throwable Stack Trace:"+getStackTrace( t ) );
           // Must set the _SERVICE to DEFAULT_SERVICE because of the failure
           setHashConfig( component + SERVICE, DEFAULT_SERVICE );
         }
      }

      return;
   }

   private RASMessageLogger getJRASMessageLogger() {
     RASMessageLogger ml = null;
     // A null result makes the isLogging and commonLog callers fall back to the config switches
     // and stdout or stderr.
     if( JRASConfig.containsKey( component + JRAS_MESSAGE_LOGGER ) )
       ml = (RASMessageLogger) JRASConfig.get( component + JRAS_MESSAGE_LOGGER );
     if(ml == null) footPrint( "-- getJRASMessageLogger returned an unexpected NULL Message Logger!" );
     return ml;
   }

   private RASTraceLogger getJRASTraceLogger() {
     RASTraceLogger tl = null;

     if( JRASConfig.containsKey( component + JRAS_TRACE_LOGGER ) )
       tl = (RASTraceLogger) JRASConfig.get( component + JRAS_TRACE_LOGGER );
     if(tl == null) footPrint( "-- getJRASTraceLogger returned an unexpected NULL Trace Logger!" );
     return tl;
   }

   /**
   * maps the before bitmask to a JRAS message mask
   *
   * @param before The message bitmask before conversion.
   * @return The JRAS message bitmask (info 0x1, warning 0x2, error 0x4).
   */
   private static long map2JRASmsg( long before ) {
     long after = 0L;

     // Several bits can be combined, for example TYPE_ALL_LOG maps to 0x1|0x2|0x4 = 0x7. FATAL and
     // TRAP share the error bit, so JRAS cannot tell them apart from ERROR.
     if( ( before & TYPE_INFO ) != 0 ) after |= 0x1L;
     if( ( before & TYPE_WARN ) != 0 ) after |= 0x2L;
     if( ( before & TYPE_ERROR ) != 0 ) after |= 0x4L;
     if( ( before & TYPE_FATAL ) != 0 ) after |= 0x4L; // FATAL mapped to error
     if( ( before & TYPE_TRAP  ) != 0 ) after |= 0x4L; // TRAP mapped to error

     return( after );
   }

   /**
   * maps the TYPE bitmask to a JRAS trace mask
   */
   private static long map2JRAStrc( long before ) {
     long after = 0L;

     // Trace bits are mapped onto three JRAS levels. ENTRY and EXIT share one, and DEBUG, STACK
     // and EXCEPTION share another, so TYPE_ALL_TRACE maps to 0x414.
     if( ( before & TYPE_EVENT ) != 0 ) after |= 0x400L;
     if( ( before & TYPE_DEBUG ) != 0 ) after |= 0x10L;
     if( ( before & TYPE_ENTRY ) != 0 ) after |= 0x4L;
     if( ( before & TYPE_EXIT  ) != 0 ) after |= 0x4L;
     if( ( before & TYPE_STACK ) != 0 ) after |= 0x10L;
     if( ( before & TYPE_EXCEPTION  ) != 0 ) after |= 0x10L;

     return( after );
   }

   //--
   //-- map to original values, for when formatting outout
   //--
   private static String mapType2Name( long type ) {
      // Names are appended in bit order, not call order, and trimmed. A type with no trace bits
      // gives an empty name.
      StringBuffer buf = new StringBuffer();

      if( ( type & TYPE_EVENT ) != 0 ) { buf.append( "EVENT " ); }
      if( ( type & TYPE_DEBUG ) != 0 ) { buf.append( "DEBUG " ); }
      if( ( type & TYPE_ENTRY ) != 0 ) { buf.append( "ENTRY " ); }
      if( ( type & TYPE_EXIT  ) != 0 ) { buf.append( "EXIT " ); }
      if( ( type & TYPE_STACK ) != 0 ) { buf.append( "STACK " ); }
      if( ( type & TYPE_EXCEPTION  ) != 0 ) { buf.append( "EXCEPTION " ); }

      return( buf.toString().trim() );
   }

   //--------------------------------------
   //-- Print out Tracing is done via my own
   //-- configuration, this way I can control
   //-- it without interferring with any service
   //-- in use or not.
   //--------------------------------------
   private static final void footPrint( Object text ) {
      // Goes to stdout independently of the configured service, so footprint tracing works even
      // when JRAS is not set up.
      if(footprint_tracing)
         System.out.println( "FootPrint: "+text.toString() );
   }

}
