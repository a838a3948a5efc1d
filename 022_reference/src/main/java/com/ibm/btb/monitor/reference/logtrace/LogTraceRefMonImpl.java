package com.ibm.btb.monitor.reference.logtrace;

import com.ibm.btb.monitor.reference.utils.RefMonRoutines;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

public class LogTraceRefMonImpl implements LogTraceInterface
{
  /**
   * Notice text only; no code in this class reads it.
   */
  protected static final String CR = "Licensed Materials - Property of Example Corp. (c) Copyright Example Corp. All Rights Reserved.";

  /**
   * These three maps are static, so every instance shares them. Named instances are keyed by
   * appName. Unnamed instances are not kept, so each can be collected and finalized. openFiles
   * maps a file name to one shared FileData, so instances that write to the same file share one
   * writer.
   */
  protected static Hashtable namedLogTraceHash=new Hashtable();
  protected static ArrayList unnamedLogTraceList=new ArrayList();
  protected static Hashtable openFiles=new Hashtable();

  protected String logTraceApplName=null;

  protected boolean defaultTraceFlag=false;
  protected boolean defaultLogFlag=true;
  protected boolean footprint_tracing=false;

  protected boolean traceSTDOUTFlag=false;
  protected boolean logSTDOUTFlag=true;

  protected boolean traceFILEFlag=false;
  protected boolean logFILEFlag=true;
  protected String traceFileName=null;
  protected String logFileName=null;

  protected String messageResource=null;
  protected ResourceBundle messageBundle=null;

  protected LogTraceCallbackInterface logtraceCallback=null;

  protected boolean useShortClassNames=true;

  protected boolean firstTraceCalled=false;
  protected String traceMessagePrefix="+ ";

  /**
   * Defaults come from system properties and configuration when the object is built. The trace,
   * nolog and footprints properties act on presence alone: any value, even an empty one, turns
   * them on.
   */
  protected LogTraceRefMonImpl()
  {
    // Set the trace message prefix if specified using:
    // java -Dcom.ibm.btb.monitor.reference.tracemsgprefix=%c ...
    // If not specified, use the configured value
    traceMessagePrefix=System.getProperty("com.ibm.btb.monitor.reference.tracemsgprefix", RefMonRoutines.getConfig("REFMON_TRACE_MESSAGE_PREFIX","+ "));

    // Set the default trace indicator if specified as a system property:
    // java -Dcom.ibm.btb.monitor.reference.trace ...
    try
    {
      // System.getProperty can throw a SecurityException under a security manager. Each lookup is
      // guarded separately, so one denied property leaves the others and the defaults in effect.
      if (System.getProperty("com.ibm.btb.monitor.reference.trace")!=null)
        defaultTraceFlag=true;
    }
    catch (Exception e)
    {
      /* system property not accessible */
    }

    // Set the default logging indicator if specified as a system property:
    // java -Dcom.ibm.btb.monitor.reference.nolog ...
    try
    {
      if (System.getProperty("com.ibm.btb.monitor.reference.nolog")!=null)
        defaultLogFlag=false;
    }
    catch (Exception e)
    {
      /* system property not accessible */
    }

    // Set the footprint tracing indicator if specified as a system property:
    // java -Dcom.ibm.btb.monitor.reference.footprints ...
    try
    {
      if (System.getProperty("com.ibm.btb.monitor.reference.footprints")!=null)
        footprint_tracing=true;
    }
    catch (Exception e)
    {
      /* system property not accessible */
    }
    // footprint_tracing is set only here, so this is the first point at which FootPrint can print
    // anything.
    if (footprint_tracing)
      FootPrint("<> (constructor) Footprint tracing for LogTrace has been turned on.");
  }

  /**
   * Get a new, unnamed instance of a LogTrace object.
   *
   * @return Instance of a LogTrace object
   */
  public static LogTraceRefMonImpl getInstance()
  {
    return getInstance(null);
  }

  /**
   * Get an instance of a LogTrace object.
   *
   * <p>An application may request multiple LogTrace object instances by supplying
   * different appName values.  The settings of these objects are completely independent.
   *
   * @param appName Name of service requesting LogTrace object. Set the service name to
   * allow different components to independently configure usage of LogTrace.
   *
   * @return Instance of a LogTrace object
   */
  public static synchronized LogTraceRefMonImpl getInstance(String appName)
  {
    // Every call with a null appName returns a brand-new instance. A non-null appName returns the
    // same instance each time that name is used.
    LogTraceRefMonImpl impl=null;
    boolean newImpl=false;
    if (appName==null)
    {
      // obtain a new unique logtrace object
      impl=new LogTraceRefMonImpl();
      newImpl=true;
    }
    else
    {
      // attempt to locate logtrace object with supplied name
      impl=(LogTraceRefMonImpl)namedLogTraceHash.get(appName);
      if (impl==null)
      {
        // need to obtain a new logtrace object
        impl=new LogTraceRefMonImpl();
        newImpl=true;
        // Lookups go by the map key, so logTraceApplName is only reported back by
        // getLogTraceApplName.
        impl.logTraceApplName=new String(appName);
        namedLogTraceHash.put(appName,impl);
      }
    }

    // Defaults are applied only to a new instance. A cached named instance keeps whatever its
    // callers have set since it was created.
    if (newImpl)
    {
      // set log & tracing flags for newly obtained object
      impl.setLogging(impl.defaultLogFlag);
      impl.setTracing(impl.defaultTraceFlag);
    }

    if (impl.footprint_tracing)
      impl.FootPrint("<> getInstance LogTrace appName='"+appName+"' isLogging="+impl.isLogging()+" isTracing="+impl.isTracing());

    return impl;
  }

  /**
   * Log a RefMon message using a message ID and arguments.

   * <p>This method will log a RefMon message using a message ID and arguments along
   * with current timestamp, thread ID, and optional associated exception data.
   *
   * <p>The date, time and thread ID will precede the message in '[ ]' brackets, for example:
   *
   * <blockquote><pre>
   * [20011031154329891:Thread-1] This is a test.
   * </pre></blockquote>
   *
   * <p>Refer to the RefMonResources.properties file in the RefMon JAR file for all pre-defined
   * RefMon Runtime messages.  Add or modify messages in this file and customize the RefMon usage of
   * this file with the LogTrace.setResource(...) method.
   *
   * <ul>
   * <li>LogTrace.isLogging()
   * <li>LogTrace.setLogging(boolean)
   * <li>LogTrace.getLogTraceCallback()
   * <li>LogTrace.setLogTraceCallback(LogTraceCallbackInterface)
   * <li>LogTrace.setResource(String)
   * </ul>
   *
   * @param className Class issuing log.  Its full or short class name will be passed to a registered callback.
   *
   * @param methodName Method name issuing log.
   *
   * @param msgID Message ID whose text will be placed in the log.
   *
   * @param args Optional arguments that will be substituted into the message text.
   *
   * @param throwable Optional throwable whose stack trace will be placed in the log.
   */
  public void msg(Object className, String methodName, String msgID, Object[] args, Throwable throwable)
  {
    CommonMsg(className,methodName,msgID,args,throwable);
  }

  /**
   * Log a RefMon message using a message ID and arguments.

   * <p>This method will log a RefMon message using a message ID and arguments along
   * with current timestamp and thread ID.
   *
   * <p>The date, time and thread ID will precede the message in '[ ]' brackets, for example:
   *
   * <blockquote><pre>
   * [20011031154329891:Thread-1] This is a test.
   * </pre></blockquote>
   *
   * <p>Refer to the RefMonResources.properties file in the RefMon JAR file for all pre-defined
   * RefMon Runtime messages.  Add or modify messages in this file and customize the RefMon usage of
   * this file with the LogTrace.setResource(...) method.
   *
   * <ul>
   * <li>LogTrace.isLogging()
   * <li>LogTrace.setLogging(boolean)
   * <li>LogTrace.getLogTraceCallback()
   * <li>LogTrace.setLogTraceCallback(LogTraceCallbackInterface)
   * <li>LogTrace.setResource(String)
   * </ul>
   *
   * @param className Class issuing log.  Its full or short class name will be passed to a registered callback.
   *
   * @param methodName Method name issuing log.
   *
   * @param msgID Message ID whose text will be placed in the log.
   *
   * @param args Optional arguments that will be substituted into the message text.
   */
  public void msg(Object className, String methodName, String msgID, Object[] args)
  {
    CommonMsg(className,methodName,msgID,args,null);
  }

  /**
   * Log a RefMon message using a message ID.

   * <p>This method will log a RefMon message using a message ID along
   * with current timestamp and thread ID.
   *
   * <p>The date, time and thread ID will precede the message in '[ ]' brackets, for example:
   *
   * <blockquote><pre>
   * [20011031154329891:Thread-1] This is a test.
   * </pre></blockquote>
   *
   * <p>Refer to the RefMonResources.properties file in the RefMon JAR file for all pre-defined
   * RefMon Runtime messages.  Add or modify messages in this file and customize the RefMon usage of
   * this file with the LogTrace.setResource(...) method.
   *
   * <ul>
   * <li>LogTrace.isLogging()
   * <li>LogTrace.setLogging(boolean)
   * <li>LogTrace.getLogTraceCallback()
   * <li>LogTrace.setLogTraceCallback(LogTraceCallbackInterface)
   * <li>LogTrace.setResource(String)
   * </ul>
   *
   * @param className Class issuing log.  Its full or short class name will be passed to a registered callback.
   *
   * @param methodName Method name issuing log.
   *
   * @param msgID Message ID whose text will be placed in the log.
   */
  public void msg(Object className, String methodName, String msgID)
  {
    CommonMsg(className,methodName,msgID,null,null);
  }

  /**
   * Log a RefMon message using a message ID and throwable exception.

   * <p>This method will log a RefMon message using a message ID along
   * with current timestamp, thread ID, and optional associated exception data.
   *
   * <p>The date, time and thread ID will precede the message in '[ ]' brackets, for example:
   *
   * <blockquote><pre>
   * [20011031154329891:Thread-1] This is a test.
   * </pre></blockquote>
   *
   * <p>Refer to the RefMonResources.properties file in the RefMon JAR file for all pre-defined
   * RefMon Runtime messages.  Add or modify messages in this file and customize the RefMon usage of
   * this file with the LogTrace.setResource(...) method.
   *
   * <ul>
   * <li>LogTrace.isLogging()
   * <li>LogTrace.setLogging(boolean)
   * <li>LogTrace.getLogTraceCallback()
   * <li>LogTrace.setLogTraceCallback(LogTraceCallbackInterface)
   * <li>LogTrace.setResource(String)
   * </ul>
   *
   * @param className Class issuing log.  Its full or short class name will be passed to a registered callback.
   *
   * @param methodName Method name issuing log.
   *
   * @param msgID Message ID whose text will be placed in the log.
   *
   * @param throwable If supplied, exception whose stack trace will be placed in the log.
   */
  public void msg(Object className, String methodName, String msgID, Throwable throwable)
  {
    CommonMsg(className,methodName,msgID,null,throwable);
  }

  /**
   * Log a RefMon exception.

   * <p>This method will log a RefMon exception along
   * with current timestamp and thread ID.
   *
   * <p>The date, time and thread ID will precede the exception data in '[ ]' brackets, for example:
   *
   * <blockquote><pre>
   * [20011031154329891:Thread-1]  =>Bad:java.lang.IllegalStateException: Bad ...
   * </pre></blockquote>
   *
   * <ul>
   * <li>LogTrace.isLogging()
   * <li>LogTrace.setLogging(boolean)
   * <li>LogTrace.getLogTraceCallback()
   * <li>LogTrace.setLogTraceCallback(LogTraceCallbackInterface)
   * </ul>
   *
   * @param className Class issuing log.  Its full or short class name will be passed to a registered callback.
   *
   * @param methodName Method name issuing log.
   *
   * @param throwable Exception whose stack trace will be placed in the log.
   */
  public void msg(Object className, String methodName, Throwable throwable)
  {
    CommonMsg(className,methodName,null,null,throwable);
  }

  /**
   * Log a text-based message.

   * <p>This method will log a text-based message along
   * with current timestamp and thread ID.
   *
   * <p>The date, time and thread ID will precede the message in '[ ]' brackets, for example:
   *
   * <blockquote><pre>
   * [20011031154329891:Thread-1] This is a test.
   * </pre></blockquote>
   *
   * <ul>
   * <li>LogTrace.isLogging()
   * <li>LogTrace.setLogging(boolean)
   * <li>LogTrace.getLogTraceCallback()
   * <li>LogTrace.setLogTraceCallback(LogTraceCallbackInterface)
   * </ul>
   *
   * @param className Class issuing log.  Its full or short class name will be passed to a registered callback.
   *
   * @param methodName Method name issuing log.
   *
   * @param formattedMessage Message to be placed in the log.
   */
  public void msgtext(Object className, String methodName, String formattedMessage)
  {
    CommonMsgText(className,methodName,formattedMessage);
  }

  /**
   * Trace a message.

   * <p>This method will trace a message along
   * with current timestamp, thread ID, and optional associated exception data.
   *
   * <p>The date, time and thread ID will precede the class and method name in '[ ]' brackets.
   * By default, trace messages are preceded with the "+ " string; for example:
   *
   * <blockquote><pre>
   * [20011031154329891:Thread-1] RecoveryManager.recover: + This is a test.
   * </pre></blockquote>
   *
   * <ul>
   * <li>LogTrace.isTracing()
   * <li>LogTrace.setTracing(boolean)
   * <li>LogTrace.getLogTraceCallback()
   * <li>LogTrace.setLogTraceCallback(LogTraceCallbackInterface)
   * </ul>
   *
   * @param className Class issuing trace.  Its full or short class name will be placed in the trace.
   *
   * @param methodName Method name issuing trace.
   *
   * @param traceMsg Message (typically string) to be placed in the trace.
   *
   * @param throwable Optional throwable whose stack trace will be placed in the trace.
   */
  public void trace(Object className, String methodName, Object traceMsg, Throwable throwable)
  {
    CommonTrace(className,methodName,traceMsg,throwable);
  }

  /**
   * Trace a message.

   * <p>This method will trace a message along
   * with current timestamp and thread ID.
   *
   * <p>The date, time and thread ID will precede the class and method name in '[ ]' brackets.
   * By default, trace messages are preceded with the "+ " string; for example:
   *
   * <blockquote><pre>
   * [20011031154329891:Thread-1] RecoveryManager.recover: + This is a test.
   * </pre></blockquote>
   *
   * <ul>
   * <li>LogTrace.isTracing()
   * <li>LogTrace.setTracing(boolean)
   * <li>LogTrace.getLogTraceCallback()
   * <li>LogTrace.setLogTraceCallback(LogTraceCallbackInterface)
   * </ul>
   *
   * @param className Class issuing trace.  Its full or short class name will be placed in the trace.
   *
   * @param methodName Method name issuing trace.
   *
   * @param traceMsg Message (typically string) to be placed in the trace.
   */
  public void trace(Object className, String methodName, Object traceMsg)
  {
    CommonTrace(className,methodName,traceMsg,null);
  }

  /**
   * Trace an exception.

   * <p>This method will trace an exception along
   * with current timestamp and thread ID.
   *
   * <p>The date, time and thread ID will precede the class and method name in '[ ]' brackets, for example:
   *
   * <blockquote><pre>
   * [20011031154329891:Thread-1] RecoveryManager.recover: +  =>Bad:java.lang.IllegalStateException: Bad ...
   * </pre></blockquote>
   *
   * <p>By default, trace messages are preceded with the "+ " string.
   *
   * <ul>
   * <li>LogTrace.isTracing()
   * <li>LogTrace.setTracing(boolean)
   * <li>LogTrace.getLogTraceCallback()
   * <li>LogTrace.setLogTraceCallback(LogTraceCallbackInterface)
   * </ul>
   *
   * @param className Class issuing trace.  Its full or short class name will be placed in the trace.
   *
   * @param methodName Method name issuing trace.
   *
   * @param throwable Optional throwable whose stack trace will be placed in the trace.
   */
  public void trace(Object className, String methodName, Throwable throwable)
  {
    CommonTrace(className,methodName,null,throwable);
  }

  /**
   * Determine if tracing currently enabled for STDOUT or FILE.
   *
   * <p>This setting is independent of any value returned by LogTrace.isLogging().
   */
  public boolean isTracing()
  {
    // True if either output wants trace, so turning on only the file or only stdout still counts
    // as tracing.
    return getTracingSTDOUT() || getTracingFILE();
  }

  /**
   * Set tracing on or off for STDOUT and FILE.
   *
   * @param value Turn tracing on or off
   */
  public void setTracing(boolean value)
  {
    setTracingSTDOUT(value);
    setTracingFILE(value);
  }

  /**
   * Determine if logging currently enabled for STDOUT or FILE.
   *
   * <p>This setting is independent of any value returned by LogTrace.isTracing().
   */
  public boolean isLogging()
  {
    return getLoggingSTDOUT() || getLoggingFILE();
  }
  
  /**
   * Register a LogTraceCallbackInterface instance (or null) to
   * receive callbacks for all log and trace processing.
   *
   * @param callback Instance of callback object with whom to register.
   */
  public void setLogTraceCallback(LogTraceCallbackInterface callback)
  {
    if (footprint_tracing)
      FootPrint("<> setLogTraceCallback("+callback+")");

    // Do not validate registered callback interface before assigning

    logtraceCallback=callback;
  }

  /**
   * Obtain current LogTraceCallbackInterface instance.
   *
   * @return Instance of currently registered callback object or null if none.
   */
  public LogTraceCallbackInterface getLogTraceCallback()
  {
    if (footprint_tracing)
      FootPrint("<> getLogTraceCallback() returns "+logtraceCallback);

    return logtraceCallback;
  }

  /**
   * Set logging on or off for STDOUT and FILE.
   *
   * @param value Turn logging on or off
   */
  public void setLogging(boolean value)
  {
    setLoggingSTDOUT(value);
    setLoggingFILE(value);
  }

  /**
   * Set resource to be used for LogTrace messages.
   *
   * @param msgResource Name of resource to be accessed. Resource may be a property file
   * on the classpath, a java ListResourceBundle instance, or a java PropertyResourceBundle instance;
   * for example:
   *
   * <dl>
   *   <dt><tt>sendMessages</tt>
   *   <dd>This should be the resource name as seen by the classloader.
   *   <dt><tt>&nbsp;</tt>
   *   <dd><tt>&nbsp;</tt>
   *   <dt><tt>com.acme.Resources</tt>
   *   <dd>This should be the fully qualified class name for a java ListResourceBundle
   *       or PropertyResourceBundle instance that is accessible from the currently
   *       active classpath.
   * </dl>
   */
  public void setResource(String msgResource)
  {
    if (footprint_tracing)
      FootPrint("<> setResource("+msgResource+")");

    // Clearing the cached bundle together with the name, under the same lock as the bundle lookup,
    // means a stale bundle is never paired with a new resource name.
    synchronized (this)
    {
      messageResource=msgResource;
      messageBundle=null;
    }
  }

  /**
   * Get resource to be used for LogTrace messages.
   *
   * @return Name of resource to be accessed. Resource may be a property file
   * on the classpath, a java ListResourceBundle instance, or a java PropertyResourceBundle instance.
   */
  public String getResource()
  {
    if (footprint_tracing)
      FootPrint("<> getResource returns "+messageResource);

    return messageResource;
  }

  /**
   * Set flag to indicate to LogTrace that class names should be shortened.
   * By default, class names will be shortened, so com.acme.Blah will occur just as Blah.
   *
   * @param value Shorten classnames flag
   */
  public void setUseShortClassNames(boolean value)
  {
    if (footprint_tracing)
      FootPrint("<> setUseShortClassNames("+value+")");

    useShortClassNames=value;
  }

  /**
   * Get flag indicating whether class names are currently shortened.
   *
   * @return Shorten classnames flag
   */
  public boolean getUseShortClassNames()
  {
    if (footprint_tracing)
      FootPrint("<> getUseShortClassNames returns "+useShortClassNames);

    return useShortClassNames;
  }

  /**
   * Set tracing FILE to use or null to disable.
   *
   * <p>This setting is independent of any value returned by LogTrace.getLogFileName().
   *
   * @param filename Name of tracing output file.
   */
  public void setTraceFileName(String filename)
  {
    if (footprint_tracing)
      FootPrint("<> setTraceFileName("+filename+")");

    // Stores the returned name, which also updates the shared file reference counts. Passing null
    // releases the file.
    traceFileName=HandleNewLogTraceFileName(filename,traceFileName);
  }

  /**
   * Get tracing FILE name or null if none active.
   *
   * <p>This setting is independent of any value returned by LogTrace.getLogFileName().
   *
   * @return Tracing FILE name or null
   */
  public String getTraceFileName()
  {
    if (footprint_tracing)
      FootPrint("<> getTraceFileName returns "+traceFileName);

    return traceFileName;
  }

  /**
   * Set logging FILE to use or null to disable.
   *
   * <p>This setting is independent of any value returned by LogTrace.getTraceFileName().
   *
   * @param filename Name of logging output file.
   */
  public void setLogFileName(String filename)
  {
    if (footprint_tracing)
      FootPrint("<> setLogFileName("+filename+")");

    logFileName=HandleNewLogTraceFileName(filename,logFileName);
  }

  /**
   * Get logging FILE name or null if none active.
   *
   * <p>This setting is independent of any value returned by LogTrace.getTraceFileName().
   *
   * @return Logging FILE name or null
   */
  public String getLogFileName()
  {
    if (footprint_tracing)
      FootPrint("<> getLogFileName returns "+logFileName);

    return logFileName;
  }

  /**
   * Set tracing for SYSTEM.OUT on or off.
   *
   * <p>This setting is independent of values returned by LogTrace.getTracingFILE().
   *
   * @param enabled Enable or disable tracing for SYSTEM.OUT
   */
  public void setTracingSTDOUT(boolean enabled)
  {
    if (footprint_tracing)
      FootPrint("<> setTracingSTDOUT("+enabled+")");

    traceSTDOUTFlag=enabled;
  }

  /**
   * Get tracing for SYSTEM.OUT.
   *
   * @return Tracing state for SYSTEM.OUT
   */
  public boolean getTracingSTDOUT()
  {
    if (footprint_tracing)
      FootPrint("<> getTracingSTDOUT returns "+traceSTDOUTFlag);

    return traceSTDOUTFlag;
  }

  /**
   * Set logging for SYSTEM.OUT on or off.
   *
   * <p>This setting is independent of values returned by LogTrace.getLoggingFILE().
   *
   * @param enabled Enable or disable logging for SYSTEM.OUT
   */
  public void setLoggingSTDOUT(boolean enabled)
  {
    if (footprint_tracing)
      FootPrint("<> setLoggingSTDOUT("+enabled+")");

    logSTDOUTFlag=enabled;
  }

  /**
   * Get logging for SYSTEM.OUT.
   *
   * @return Logging state for SYSTEM.OUT
   */
  public boolean getLoggingSTDOUT()
  {
    if (footprint_tracing)
      FootPrint("<> getLoggingSTDOUT returns "+logSTDOUTFlag);

    return logSTDOUTFlag;
  }

  /**
   * Set tracing for FILE on or off.
   *
   * <p>This setting is independent of values returned by LogTrace.getTracingSTDOUT().
   *
   * @param enabled Enable or disable tracing for FILE
   */
  public void setTracingFILE(boolean enabled)
  {
    if (footprint_tracing)
      FootPrint("<> setTracingFILE("+enabled+")");

    traceFILEFlag=enabled;
  }

  /**
   * Get tracing for FILE.
   *
   * @return Tracing state for FILE
   */
  public boolean getTracingFILE()
  {
    if (footprint_tracing)
      FootPrint("<> getTracingFILE returns "+traceFILEFlag);

    return traceFILEFlag;
  }

  /**
   * Set logging for FILE on or off.
   *
   * <p>This setting is independent of values returned by LogTrace.getLoggingSTDOUT().
   *
   * @param enabled Enable or disable logging for FILE
   */
  public void setLoggingFILE(boolean enabled)
  {
    if (footprint_tracing)
      FootPrint("<> setLoggingFILE("+enabled+")");

    logFILEFlag=enabled;
  }

  /**
   * Get logging for FILE.
   *
   * @return Logging state for FILE
   */
  public boolean getLoggingFILE()
  {
    if (footprint_tracing)
      FootPrint("<> getLoggingFILE returns "+logFILEFlag);

    return logFILEFlag;
  }

  /**
   * Clean up resources associated with this LogTrace instance.
   */
  public void term()
  {
    // File names are released before the flags are cleared, so shared files drop their counts and
    // close when no one else uses them.
    if (footprint_tracing)
      FootPrint("<> term");

    traceFileName=HandleNewLogTraceFileName(null,traceFileName);
    logFileName=HandleNewLogTraceFileName(null,logFileName);
    setLogging(false);
    setTracing(false);
    setLogTraceCallback(null);
  }

  /**
   * Return the LogTrace application name provided on a call to the
   * LogTrace.getInstance(appName) method.
   *
   * <p>If the LogTrace.getInstance() method was called without an
   * appName, then null will be returned.
   */
  public String getLogTraceApplName()
  {
    return logTraceApplName;
  }

  protected void OutputMsg(String message)
  {
    if (footprint_tracing)
      FootPrint("<> OutputMsg("+message+")");

    // Log output uses the log flags and log file. OutputTrace uses the trace set, so the two can
    // point to different places.
    OutputLogTraceMsg(message,getLoggingSTDOUT(),getLoggingFILE(),getLogFileName());
  }

  protected void OutputTrace(String message)
  {
    if (footprint_tracing)
      FootPrint("<> OutputTrace("+message+")");

    OutputLogTraceMsg(message,getTracingSTDOUT(),getTracingFILE(),getTraceFileName());
  }

  /**
   * Finalization releases this instance's file claims through term().
   */
  protected void finalize() throws Throwable
  {
    if (footprint_tracing)
      FootPrint("<> finalize");

    term();
  }

  /**
   * Nothing is built when logging is off on both outputs. With a callback registered, output goes
   * only to the callback and not to stdout or the file.
   */
  protected void CommonMsg(Object className, String methodName, String msgID, Object[] args, Throwable throwable)
  {
    if (footprint_tracing)
      FootPrint("<> CommonMsg("+className+","+methodName+","+msgID+","+FormattedArgs(args)+","+throwable+")");

    if (!isLogging())
      return;

    LogTraceCallbackInterface cb=getLogTraceCallback();
    if (cb!=null)
    {
      // The callback gets the time/thread prefix separately from the message and exception text.
      logOutput(cb,getClassName(className),methodName,OutTimeThread(),OutMessage(msgID,args)+OutException(throwable));
    }

    else
    {
      StringBuffer buf=new StringBuffer();
      buf.append(OutTimeThread());
      buf.append(OutMessage(msgID,args));
      buf.append(OutException(throwable));
      OutputMsg(buf.toString());
    }
  }

  /**
   * Same routing as CommonMsg, but the caller's text is used without any resource lookup.
   */
  protected void CommonMsgText(Object className, String methodName, String formattedMessage)
  {
    if (footprint_tracing)
      FootPrint("<> CommonMsgText("+className+","+methodName+","+formattedMessage+")");

    if (!isLogging())
      return;

    LogTraceCallbackInterface cb=getLogTraceCallback();
    if (cb!=null)
    {
      logOutput(cb,getClassName(className),methodName,OutTimeThread(),formattedMessage);
    }

    else
    {
      StringBuffer buf=new StringBuffer();
      buf.append(OutTimeThread());
      buf.append(formattedMessage);
      OutputMsg(buf.toString());
    }
  }

  protected void CommonTrace(Object className, String methodName, Object originalTraceMsg, Throwable throwable)
  {
    if (footprint_tracing)
      FootPrint("<> CommonTrace("+className+","+methodName+","+originalTraceMsg+","+throwable+")");

    // A null or missing trace flag on both outputs skips all formatting work.
    if (!isTracing())
      return;

    // The flag is set before calling trace(). That nested trace runs back through CommonTrace, and
    // with the flag already set it does not print the build line again or recurse.
    if (!firstTraceCalled)
    {
      firstTraceCalled=true;
      StringBuffer buf=new StringBuffer();
      buf.append("RefMon build information: ");
      buf.append(RefMonRoutines.getConfig("REFMON_BUILD_INFO","UNKNOWN"));
      trace(this,"CommonTrace",buf.toString());
    }

    String traceMsg=null;
    // A null message still prints the prefix on its own, so a trace of only an exception reads as
    // "+  =>...".
    if (originalTraceMsg==null)
      traceMsg=traceMessagePrefix;
    else
      traceMsg=new String(traceMessagePrefix+originalTraceMsg);

    LogTraceCallbackInterface cb=getLogTraceCallback();
    if (cb!=null)
    {
      // The callback gets the class and method prefix separately from the text, and the class name
      // is also passed on its own.
      traceOutput(cb,getClassName(className),methodName,OutPrefix(className,methodName),STR(traceMsg)+OutException(throwable));
    }

    else
    {
      StringBuffer buf=new StringBuffer();
      buf.append(OutPrefix(className,methodName));
      buf.append(STR(traceMsg));
      buf.append(OutException(throwable));
      OutputTrace(buf.toString());
    }
  }

  protected String OutTimeThread()
  {
    StringBuffer buf=new StringBuffer();
    buf.append("[");
    buf.append(getTimeStamp());
    buf.append(":");
    buf.append(getThreadID());
    buf.append("] ");
    return buf.toString();
  }

  protected String OutPrefix(Object className, String methodName)
  {
    StringBuffer buf=new StringBuffer();
    buf.append(OutTimeThread());
    buf.append(getClassName(className));
    buf.append(".");
    buf.append(STR(methodName,"<methodName>"));
    buf.append(": ");
    return buf.toString();
  }

  /**
   * Returns the message text for msgID, or "" when msgID is null. When no bundle gives usable
   * text, it returns the collected reasons for each resource tried instead, so the caller always
   * gets a string to output.
   */
  protected String OutMessage(String msgID, Object[] args)
  {
    if (footprint_tracing)
      FootPrint("-> OutMessage("+msgID+","+FormattedArgs(args)+")");

    if (msgID==null)
      return "";

    StringBuffer errbuf=new StringBuffer();

    ArrayList resourceList=new ArrayList();
    ArrayList bundleList=new ArrayList();

    // With no custom resource set, the caller's msgID is not looked up. It and its formatted
    // arguments become the two arguments of REFMON_MISSING_RESOURCE, which is looked up in the
    // built-in bundle.
    if (messageResource==null)
    {
      // User has not specified a custom resource, so use RefMonResources.properties
      resourceList.add("com.ibm.btb.monitor.reference.RefMonResources");
      bundleList.add(null);
      
      // Report the original message ID and arguments through the missing resource message
      String formatted_args=FormattedArgs(args);
      args=new Object[] { msgID,formatted_args };
      msgID="REFMON_MISSING_RESOURCE";
    }
    else
    {
      resourceList.add(messageResource);
      bundleList.add(messageBundle);

      // If not using RefMon resources, fall back to them as well
      if (!messageResource.equals("com.ibm.btb.monitor.reference.RefMonResources"))
      {
        resourceList.add("com.ibm.btb.monitor.reference.RefMonResources");
        bundleList.add(null);
      }
    }

    for (int i=0;i<resourceList.size();i++)
    {
      // See if we need to lazy initialize ResourceBundle for this resource
      if (bundleList.get(i)==null)
      {
        // Each loader is tried in turn: the default lookup, this class's loader, the thread
        // context loader, then the system loader. The first that finds the bundle wins. If all
        // four fail, every cause is reported in one Throwable, which the outer catch turns into a
        // null entry.
        synchronized (this)
        {
          try
          {
            try {
              bundleList.add(i,ResourceBundle.getBundle((String)resourceList.get(i)));
            } catch (Throwable t1) {
              try {
                bundleList.add(i,ResourceBundle.getBundle((String)resourceList.get(i),Locale.getDefault(),getClass().getClassLoader()));
              } catch (Throwable t2) {
                try {
                  bundleList.add(i,ResourceBundle.getBundle((String)resourceList.get(i),Locale.getDefault(),Thread.currentThread().getContextClassLoader()));
                } catch (Throwable t3) {
                  try {
                    bundleList.add(i,ResourceBundle.getBundle((String)resourceList.get(i),Locale.getDefault(),ClassLoader.getSystemClassLoader()));
                  } catch (Throwable t4) {
                    StringBuffer buf=new StringBuffer();
                    buf.append("t1='");
                    buf.append(t1);
                    buf.append("' ");
                    buf.append("t2='");
                    buf.append(t2);
                    buf.append("' ");
                    buf.append("t3='");
                    buf.append(t3);
                    buf.append("' ");
                    buf.append("t4='");
                    buf.append(t4);
                    buf.append("' ");
                    throw new Throwable(buf.toString());
                  }
                }
              }
            }
          }
          catch (Throwable t)
          {
            if (footprint_tracing)
              FootPrint("-- OutMessage throwable="+t);
            bundleList.add(i,null);
          }
        }
      }

      StringBuffer buf=new StringBuffer();

      try
      {
        // Check for valid ResourceBundle instance
        if (bundleList.get(i)==null)
          throw new Exception("Message Bundle '"+(String)resourceList.get(i)+"' not found. ");

        // Check for valid message
        String msgText=null;

        try
        {
          // getString throws rather than returning null for a missing key, and the catch turns
          // that into a per-resource error so the next resource is tried.
          msgText=((ResourceBundle)bundleList.get(i)).getString(msgID);
        }
        catch (Throwable t)
        {
          throw new Exception("Message in '"+(String)resourceList.get(i)+"' not found. ");
        }

        if (msgText==null)
          throw new Exception("Message in '"+(String)resourceList.get(i)+"' is null. ");

        // Substitute arguments into the message text if supplied
        if (args==null)
          buf.append(msgText);
        else
          buf.append(LogTraceRefMonFixMessageFormat.format(msgText,args));

        if (footprint_tracing)
          FootPrint("<- OutMessage returns: "+buf.toString());

        return buf.toString();
      }
      catch (Exception e)
      {
        // Errors build up across resources, so the returned text names every resource that failed,
        // with msgID and args.
        errbuf.append(e.getMessage());
        errbuf.append("msgID='");
        errbuf.append(msgID);
        errbuf.append("' args='");
        errbuf.append(FormattedArgs(args));
        errbuf.append("' ");
      }
    }

    if (footprint_tracing)
      FootPrint("<- OutMessage returns error: "+errbuf.toString());

    return errbuf.toString();
  }

  /**
   * Returns "" for a null throwable, so callers can always concatenate the result. A null message
   * becomes "" before the ":" and the stack trace.
   */
  protected String OutException(Throwable throwable)
  {
    if (throwable==null)
      return "";

    StringBuffer buf=new StringBuffer();
    buf.append(" =>");
    buf.append(STR(throwable.getMessage()));
    buf.append(":");
    buf.append(RefMonRoutines.getStackTrace(throwable));
    return buf.toString();
  }

  /**
   * Builds a 17-character local-time stamp, YYYYMMDDHHMISSTTT. For example, 2001-10-31
   * 15:43:29.891 becomes 20011031154329891. Months are offset by one because Calendar.MONTH starts
   * at 0.
   */
  protected String getTimeStamp()
  {
    Calendar cal=Calendar.getInstance();

    StringBuffer ts=new StringBuffer(17); // YYYYMMDDHHMISSTTT

    // Year
    ts.append(cal.get(Calendar.YEAR));

    // Month
    ts.append(Pad2(1+cal.get(Calendar.MONTH)));

    // Day
    ts.append(Pad2(cal.get(Calendar.DAY_OF_MONTH)));

    // Hours
    ts.append(Pad2(cal.get(Calendar.HOUR_OF_DAY)));

    // Minutes
    ts.append(Pad2(cal.get(Calendar.MINUTE)));

    // Seconds
    ts.append(Pad2(cal.get(Calendar.SECOND)));

    // Milliseconds
    StringBuffer ms=new StringBuffer(3);
    ms.append(cal.get(Calendar.MILLISECOND));
    // Left-pads milliseconds to three digits. For 7 ms, ms is "7", so the loop runs for i=3 and
    // i=2, adds two zeros and gives "007". For 891 ms it adds nothing.
    for (int i=3;i>ms.length();i--)
      ts.append("0");
    ts.append(ms.toString());

    return ts.toString();
  }

  /**
   * Pads to at least two digits. 5 gives "05" and 12 gives "12". Three-digit values are never cut.
   */
  protected String Pad2(int num)
  {
    StringBuffer buf=new StringBuffer();
    if (num<10)
      buf.append("0");
    buf.append(num);
    return buf.toString();
  }

  protected String getThreadID()
  {
    return Thread.currentThread().getName();
  }

  /**
   * A String is taken as the class name itself. Any other object gives its runtime class name, and
   * null gives "<className>". When shortening is on, text after the last '.' is kept, so
   * "com.acme.Blah" becomes "Blah" and a name without a dot is left as is.
   */
  protected String getClassName(Object classNameObj)
  {
    if (footprint_tracing)
      FootPrint("-> getClassName("+classNameObj+")");

    StringBuffer buf=new StringBuffer();
    if (classNameObj!=null)
    {
      if (classNameObj instanceof String)
        buf.append(classNameObj);
      else
        buf.append(classNameObj.getClass().getName());
    }
    else
    {
      buf.append("<className>");
    }
    if (useShortClassNames)
    {
      String fullName=buf.toString();
      int ix=fullName.lastIndexOf('.');
      if (ix!=-1)
        buf.delete(0,ix+1);
    }

    if (footprint_tracing)
      FootPrint("<- getClassName returns "+buf.toString());

    return buf.toString();
  }

  protected String STR(String str)
  {
    return (str!=null ? str : "");
  }

  protected String STR(String str, String defaultStr)
  {
    return (str!=null ? str : defaultStr);
  }

  protected String STR(Object obj)
  {
    return (obj!=null ? obj.toString() : "");
  }

  /**
   * Returns null for a null array and "" for an empty one. Otherwise each element is rendered,
   * e.g. {"a",null} gives "[0]='a' [1]='null' ".
   */
  protected String FormattedArgs(Object[] args)
  {
    if (args==null)
      return null;

    StringBuffer buf=new StringBuffer();
    for (int i=0;i<args.length;i++)
    {
      buf.append("[");
      buf.append(i);
      buf.append("]='");
      buf.append(String.valueOf(args[i]));
      buf.append("' ");
    }
    return buf.toString();
  }

  /**
   * Writes to stdout and/or the named file according to the flags. A message that was meant for
   * the file still reaches stdout if the file write fails, there is no file name, or no FileData
   * is registered, unless stdout already printed it.
   */
  protected void OutputLogTraceMsg(String message, boolean outSTDOUT, boolean outFILE, String filename)
  {
    if (footprint_tracing)
      FootPrint("<> OutputLogTraceMsg("+message+","+outSTDOUT+","+outFILE+","+filename+")");

    if (!outSTDOUT && !outFILE)
      return;

    boolean issuedSTDOUT=false;

    if (outSTDOUT)
    {
      System.out.println(message);
      issuedSTDOUT=true;
    }

    if (outFILE)
    {
      FileData fd=null;
	  boolean issuedFILE=false;

      if (filename!=null)
      {
        // Held across lookup and print so another thread cannot close or remove this FileData
        // between the two.
        synchronized (openFiles)
        {
          fd=(FileData)(openFiles.get(filename));
          if (footprint_tracing)
            FootPrint("-- FileData="+fd);

          if (fd!=null)
          {
            if (footprint_tracing)
              FootPrint("-- OutputLogTraceMsgCalling fd.print("+message+")");

            if (fd.print(message))
			{
              issuedFILE=true;
              if (footprint_tracing)
                FootPrint("-- OutputLogTraceMsgCalling File printing worked.");
 			}
			else
			{
              if (footprint_tracing)
                FootPrint("-- OutputLogTraceMsgCalling File printing failed.");
			}
          }
        }
      }

      // fall back to standard out if the file output failed and standard out was not already used
      if (!issuedFILE && !issuedSTDOUT)
	  	System.out.println(message);
    }
  }

  /**
   * Moves this instance's claim from oldFileName to newFileName in the shared openFiles map and
   * returns the name to store. The same name on both sides, or null on both, changes no reference
   * counts.
   */
  protected String HandleNewLogTraceFileName(String newFileName, String oldFileName)
  {
    if (footprint_tracing)
      FootPrint("<> HandleNewLogTraceFileName("+newFileName+","+oldFileName+")");

    FileData fd=null;

    // Check for no change in filenames
    if (RefMonRoutines.EqualStrings(newFileName,oldFileName))
      return RefMonRoutines.NEWSTR(newFileName);

    // Deal with oldFileName if specified
    if (oldFileName!=null)
    {
      synchronized (openFiles)
      {
        // Get FileData object associated with the old filename
        fd=(FileData)(openFiles.get(oldFileName));
        if (footprint_tracing)
          FootPrint("-- HandleNewLogTraceFileName FileData="+fd);

        // Valid FileData object for old filename?
        if (fd!=null)
        {
          // Decrement reference count
          if (footprint_tracing)
            FootPrint("-- HandleNewLogTraceFileName Calling fd.decReferenceCount()");
          fd.decReferenceCount();

          // Check for fd object to be thrown away
          if (footprint_tracing)
            FootPrint("-- HandleNewLogTraceFileName Calling fd.getReferenceCount()="+fd.getReferenceCount());
          // A file is closed and removed only when its last user lets go. Other instances writing
          // to the same file keep it open.
          if (fd.getReferenceCount()<=0)
          {
            if (footprint_tracing)
              FootPrint("-- HandleNewLogTraceFileName Calling fd.close()");
            fd.close();
            openFiles.remove(oldFileName);
          }
        }
      }
    }

    // Deal with newFileName if specified
    if (newFileName!=null)
    {
      synchronized (openFiles)
      {
        // Get FileData object associated with the new filename
        fd=(FileData)(openFiles.get(newFileName));
        if (footprint_tracing)
          FootPrint("-- HandleNewLogTraceFileName FileData="+fd);

        // Valid FileData object for new filename?
        if (fd!=null)
        {
          // Increment reference count
          if (footprint_tracing)
            FootPrint("-- HandleNewLogTraceFileName Calling fd.incReferenceCount()");
          // Another instance already has this file open, so it is shared and counted rather than
          // reopened.
          fd.incReferenceCount();
        }

        else
        {
          // Create FileData object for new filename
          fd=new FileData(newFileName);

          if (footprint_tracing)
            FootPrint("-- HandleNewLogTraceFileName FileData="+fd);

          openFiles.put(newFileName,fd);
        }
      }
    }

    return RefMonRoutines.NEWSTR(newFileName);
  }

  /**
   * A failing callback is reported to stderr and swallowed, so logging never throws into the
   * caller.
   */
  protected void logOutput(LogTraceCallbackInterface cb, String className, String methodName, String logPrefix, String logText)
  {
    if (cb==null)
      return;

    if (footprint_tracing)
    {
      StringBuffer buf=new StringBuffer();
      buf.append("<> Calling LogTraceCallback handler: ");
      buf.append(cb);
      buf.append(" logOutput: className='");
      buf.append(className);
      buf.append("' methodName='");
      buf.append(methodName);
      buf.append("' logPrefix='");
      buf.append(logPrefix);
      buf.append("' logText='");
      buf.append(logText);
      buf.append("'");
      FootPrint(buf.toString());
    }

    try
    {
      cb.logOutput(className,methodName,logPrefix,logText);
    }
    catch (Throwable t)
    {
      t.printStackTrace();
    }
  }

  /**
   * As with logOutput, exceptions thrown by the callback never reach the tracing caller.
   */
  protected void traceOutput(LogTraceCallbackInterface cb, String className, String methodName, String tracePrefix, String traceText)
  {
    if (cb==null)
      return;

    if (footprint_tracing)
    {
      StringBuffer buf=new StringBuffer();
      buf.append("<> Calling LogTraceCallback handler: ");
      buf.append(cb);
      buf.append(" traceOutput: className='");
      buf.append(className);
      buf.append("' methodName='");
      buf.append(methodName);
      buf.append("' tracePrefix='");
      buf.append(tracePrefix);
      buf.append("' traceText='");
      buf.append(traceText);
      buf.append("'");
      FootPrint(buf.toString());
    }

    try
    {
      cb.traceOutput(className,methodName,tracePrefix,traceText);
    }
    catch (Throwable t)
    {
      t.printStackTrace();
    }
  }

  /**
   * Goes straight to stdout with the instance hash, bypassing all flags and callbacks, so this
   * class's own diagnostics cannot recurse into itself.
   */
  protected void FootPrint(String text)
  {
    if (footprint_tracing)
      System.out.println("["+hashCode()+"] LogTrace Footprint: "+text);
  }

  /**
   * One open append-mode writer per file name, shared by every instance using that name, with a
   * count of how many instances refer to it.
   */
  protected class FileData
  {
    private int referenceCount=0;
    private PrintWriter printWriter=null;

    private FileData()
    {
      // only allow use of constructor with supplied filename
    }

    public FileData(String filename)
    {
      if (filename==null)
        throw new NullPointerException("filename is null!");

      referenceCount=1;
      try {
        // Opens the file in append mode with autoflush on println, so each message reaches the
        // file as it is written. If opening fails, printWriter stays null, and every print then
        // returns false so callers fall back to stdout.
        printWriter=new PrintWriter(new BufferedWriter(new FileWriter(filename,true)),true);
      } catch (Throwable t) {
        printWriter=null;
        t.printStackTrace();
      }
    }

    public void close()
    {
      if (printWriter!=null)
      {
        try
        {
          printWriter.close();
        }
        catch (Throwable t)
        {
          t.printStackTrace();
        }
        // Nulling the writer makes later prints report failure instead of writing to a closed
        // stream.
        printWriter=null;
      }
    }

    public boolean print(String text)
    {
      // A null message counts as written, so it does not set off the stdout fallback.
      if (text==null)
        return true;

      if (printWriter==null)
        return false;

      printWriter.println(text);
      // PrintWriter swallows IOExceptions, so checkError is the only sign that the write failed.
      return !printWriter.checkError();
    }

    public int getReferenceCount()
    {
      return referenceCount;
    }

    public void incReferenceCount()
    {
      referenceCount++;
    }

    public void decReferenceCount()
    {
      referenceCount--;
    }

    public String toString()
    {
      StringBuffer buf=new StringBuffer();
      buf.append("referenceCount=");
      buf.append(referenceCount);
      buf.append(" printWriter=");
      buf.append(printWriter);
      return buf.toString();
    }
  }
}
