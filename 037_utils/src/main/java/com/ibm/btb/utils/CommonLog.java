package com.ibm.btb.utils;

import org.apache.commons.logging.Log;

/**
 * The CommonLog class is a declaration of the methods that we call to
 * do logging and tracing. This class is called from the CommonLogFactory.
 */
public class CommonLog implements Log
{
   private static final String CR = "Licensed Materials - Property of Examplesoft " +
          "5724-C07 " +
          "(c) Copyright Examplesoft Inc.  2003 " +
          "All Rights Reserved " +
          "US Government Users Restricted Rights - Use, duplication or " +
          "disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc. ";
   private static final String BI = "$Revision: @(#)09 1.3 pm/code/utils/src/com/ibm/btb/utils/CommonLog.java, TUG_UTILS, pm_1.2.3, 051018d 03/06/17 22:03:25 $";

   // the LogTraceWrapper is the wrapper for logging and tracing we have
   // developed for our various utilities.
   private static String commonComponentName = "CommonLog";
   /**
    * One wrapper is shared by every CommonLog instance, so all categories write through the
    * "CommonLog" component.
    */
   static LogTraceWrapper myLog = new LogTraceWrapper(commonComponentName);
   /**
    * Only the public no-argument constructor leaves this default; instances made by
    * CommonLogFactory carry the requested name.
    */
   private String className = "WebService";  // category for logging & tracing
   /**
    * Never assigned here, so every call passes a null method name to the wrapper.
    */
   private String methodName = null;


/**
 * CommonLog generic constructor
 */

   public CommonLog() {
   }

   protected CommonLog(String cat) {
      this.className = cat;
   }

/**
 * isDebugEnabled returns true if and only if Debug level tracing is enabled
 *
 * @return    true if and only if Debug level tracing is enabled
 */

   public boolean isDebugEnabled() {
    // Debug and trace both check tracing at the same 512 level, so enabling one enables the other.
    return myLog.isTracing(512L);
   }

/**
 * isErrorEnabled returns true if and only if Error level logging is enabled
 *
 * @return    true if and only if Error level logging  is enabled
 */

   public boolean isErrorEnabled() {
    // Error, fatal, info and warn all check logging at the same 512 level, so none of them can be
    // switched on alone.
    return myLog.isLogging(512L);
   }

/**
 * isFatalEnabled returns true if and only if Fatal level logging
 * is enabled
 *
 * @return    true if and only if Fatal level logging is enabled
 */

   public boolean isFatalEnabled() {
    return myLog.isLogging(512L);
   }

/**
 * isInfoEnabled returns true if and only if logging at Info level is enabled
 *
 * @return    true if and only if logging at Info level is enabled
 */

   public boolean isInfoEnabled() {
    return myLog.isLogging(512L);
   }

/**
 * isTraceEnabled returns true if and only if tracing at Trace level is enabled
 *
 * @return    true if and only if tracing at Trace level is enabled
 */

   public boolean isTraceEnabled() {
    return myLog.isTracing(512L);
   }

/**
 * isWarnEnabled returns true if and only if logging at Warn level is enabled
 *
 * @return    true if and only if logging at Warn level is enabled
 */

   public boolean isWarnEnabled() {
    return myLog.isLogging(512L);
   }

/**
 * trace method takes an Object (which will be the String
 * value for the the <code>toString</code> method for the object) and
 * which is traced at debug level
 *
 * @param    debugInfo   an Object for tracing
 */

   public void trace(Object debugInfo) {
    // Every level in this class, from trace through fatal, writes through myLog.debug; the Log
    // level is not kept in the output.
    myLog.debug(className, methodName, debugInfo);
   }

/**
 * trace method takes an Object (which will be the String
 * value for the the <code>toString</code> method for the object) and a Throwable
 * which are traced at debug level
 *
 * @param    debugInfo   an Object for tracing
 * @param    t           a Throwable for tracing
 */

   public void trace(Object debugInfo, Throwable t) {
    myLog.debug(className, methodName, debugInfo);
    // The message and the Throwable go out as two separate entries, message first.
    myLog.exception(className, methodName, t);
   }

/**
 * debug method takes an Object (which will be the String
 * value for the the <code>toString</code> method for the object) and
 * which is traced with Debug level tracing
 *
 * @param    debugInfo   an Object for tracing - debug level
 */

   public void debug(Object debugInfo) {
    myLog.debug(className, methodName, debugInfo);
   }

/**
 * debug method takes an Object (which will be the String
 * value for the the <code>toString</code> method for the object) and a Throwable
 * which is traced with Debug level tracing
 *
 * @param    debugInfo   an Object for tracing - debug level
 * @param    t           a Throwable for tracing - debug level
 */

   public void debug(Object debugInfo, Throwable t) {
    myLog.debug(className, methodName, debugInfo);
    myLog.exception(className, methodName, t);
   }

/**
 * info method takes an Object (which will be the String
 * value for the the <code>toString</code> method for the object) and
 * which is traced at debug level
 *
 * @param    debugInfo   an Object for tracing
 */

   public void info(Object debugInfo) {
    // Info is written at debug level, like every other level here.
    myLog.debug(className, methodName, debugInfo);
   }

/**
 * info method takes an Object (which will be the String
 * value for the the <code>toString</code> method for the object) and a Throwable
 * which are traced at debug level
 *
 * @param    debugInfo   an Object for tracing
 * @param    t           a Throwable for tracing
 */

   public void info(Object debugInfo, Throwable t) {
    myLog.debug(className, methodName, debugInfo);
    myLog.exception(className, methodName, t);
   }

/**
 * warn method takes an Object (which will be the String
 * value for the the <code>toString</code> method for the object) and
 * which is traced at debug level
 *
 * @param    debugInfo   an Object for tracing
 */

   public void warn(Object debugInfo) {
    myLog.debug(className, methodName, debugInfo);
   }

/**
 * warn method takes an Object (which will be the String
 * value for the the <code>toString</code> method for the object) and a Throwable
 * which are traced at debug level
 *
 * @param    debugInfo   an Object for tracing
 * @param    t           a Throwable for tracing
 */

   public void warn(Object debugInfo, Throwable t) {
    myLog.debug(className, methodName, debugInfo);
    myLog.exception(className, methodName, t);
   }

/**
 * error method takes an Object (which will be the String
 * value for the the <code>toString</code> method for the object) and
 * which is traced at debug level
 *
 * @param    debugInfo   an Object for tracing
 */

   public void error(Object debugInfo) {
    // Errors are written at debug level too, so they appear only where debug output is enabled.
    myLog.debug(className, methodName, debugInfo);
   }

/**
 * error method takes an Object (which will be the String
 * value for the the <code>toString</code> method for the object) and a Throwable
 * which are traced at debug level
 *
 * @param    debugInfo   an Object for tracing
 * @param    t           a Throwable for tracing
 */

   public void error(Object debugInfo, Throwable t) {
    myLog.debug(className, methodName, debugInfo);
    myLog.exception(className, methodName, t);
   }

/**
 * fatal method takes an Object (which will be the String
 * value for the the <code>toString</code> method for the object) and
 * which is traced at debug level
 *
 * @param    debugInfo   an Object for tracing
 */

   public void fatal(Object debugInfo) {
    myLog.debug(className, methodName, debugInfo);
   }

/**
 * fatal method takes an Object (which will be the String
 * value for the the <code>toString</code> method for the object) and a Throwable
 * which are traced at debug level
 *
 * @param    debugInfo   an Object for tracing
 * @param    t           a Throwable for tracing
 */

   public void fatal(Object debugInfo, Throwable t) {
    myLog.debug(className, methodName, debugInfo);
    myLog.exception(className, methodName, t);
   }
}
