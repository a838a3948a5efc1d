/*
 * Implements the tool-set logging contract over JLog with two loggers per component: one for
 * bundle-based messages and one for trace. The constructor builds both loggers and a console and a
 * file handler for each, but attaches none of them. setConfig attaches or detaches the handlers
 * and sets file names, encoding and rollover limits, so output appears only once a configuration
 * has been applied. Message calls go through logMessage, which appends exception text to the
 * message parameters, while trace calls go straight to the trace logger. Per-kind counters live in
 * one array guarded by synchronized accessors.
 */
package com.ibm.btb.tools.utils.log;

import com.ibm.btb.tools.utils.ToolsException;
import com.ibm.log.ConsoleHandler;
import com.ibm.log.CorporateLevelLogger;
import com.ibm.log.FileHandler;
import com.ibm.log.Handler;
import com.ibm.log.Level;
import com.ibm.log.LogEventFormatter;
import com.ibm.log.LogEventListener;
import com.ibm.log.Logger;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;

/**
 * ToolsLT internal implementation implemented using JLog
 */

public class JLogToolsLTWrapperImpl implements IToolsLTWrapper {

	//
	//                               constants
	//

	private static final String ENCODING = "UTF8";
	/**
	 * Slots of logCounts. Each public message method bumps exactly one, so traps and errors are
	 * counted apart even though both log at ERROR.
	 */
	private static final int INDEX_TRAP = 0;
	private static final int INDEX_INFO = 1;
	private static final int INDEX_WARN = 2;
	private static final int INDEX_ERROR = 3;
	private static final int INDEX_FATAL = 4;

	//
	//                               member variables
	//


	private String component = null;
	/**
	 * Default bundle for info, warn, error and fatal; trap uses the bundle carried by a
	 * ToolsException instead.
	 */
	private String bundle = null;
	/**
	 * Both loggers are set to Level.ALL, so the level never suppresses an event; output depends on
	 * setLogging and on which handlers are attached.
	 */
	private CorporateLevelLogger log = null;
	private CorporateLevelLogger trace = null;
	private Handler consoleLogHandler = null;
	private Handler consoleTraceHandler = null;
	private FileHandler fileLogHandler = null;
	private FileHandler fileTraceHandler = null;
	
	// Counts per message kind, indexed by the INDEX_ constants.
	private long[] logCounts = new long[] {0, 0, 0, 0, 0};

  //
  //                  Copyright and Version
  //
  private static final String CR = 
      "Licensed Materials - Property of Exampleco 5724-C07 " + 
      "(c) Copyright Exampleco Ltd.  2003 All Rights Reserved " +
      "US Government Users Restricted Rights - Use, duplication or disclosure restricted " +
      "by GSA ADP Schedule Contract with Exampleco Ltd. ";
  private static final String BI = "$Revision: @(#)92 1.6 pm/code/cmdline_utils/src/com/ibm/btb/tools/utils/log/JLogToolsLTWrapperImpl.java, CMDLINE_UTILS, pm_1.2.3, 051018d 03/12/15 11:43:31 $";



	//
	//                                  Constructors
	//

	public JLogToolsLTWrapperImpl(String compName, String bundleName) {
		
		component = compName;
		bundle = bundleName;
		
		log = new CorporateLevelLogger();
		log.setComponent(compName);
		// Only the message logger gets a message file, since only it resolves message IDs through
		// log.msg.
		log.setMessageFile(bundleName);
		log.setLevel(Level.ALL);
		consoleLogHandler = new ConsoleHandler();
		LogEventFormatter messageFormatter = new JLogMessageFormatter();
		consoleLogHandler.setFormatter(messageFormatter);
		fileLogHandler = new FileHandler();
		fileLogHandler.setFormatter(messageFormatter);
		
		trace = new CorporateLevelLogger();
		trace.setComponent(compName);
		trace.setLevel(Level.ALL);
		consoleTraceHandler = new ConsoleHandler();
		LogEventFormatter traceFormatter = new JLogTraceFormatter();
		consoleTraceHandler.setFormatter(traceFormatter);
		fileTraceHandler = new FileHandler();
		fileTraceHandler.setFormatter(traceFormatter);
	}


	
	//
	//                               public methods
	//

	public void setConfig(ToolsLTConfig config) {

		// A logger is switched on when it has at least one target. For example, logging to a file
		// alone still enables log, while tracing to neither stdout nor a file disables trace and
		// makes isTracing return false.
		log.setLogging(config.getLoggingToFile() || config.getLoggingToStdout());
		trace.setLogging(config.getTracingToFile() || config.getTracingToStdout());
		// Each handler is attached or detached to match its flag, so a new configuration can also
		// turn a target off.
		addOrRemoveListener(log, config.getLoggingToStdout(), consoleLogHandler);
		addOrRemoveListener(log, config.getLoggingToFile(), fileLogHandler);
		addOrRemoveListener(trace, config.getTracingToStdout(), consoleTraceHandler);
		addOrRemoveListener(trace, config.getTracingToFile(), fileTraceHandler);
		// File settings are touched only when that target is on; a disabled file handler keeps
		// whatever name and limits it last had.
		if (config.getLoggingToFile()) {
			fileLogHandler.setFileName(config.getLoggingToFilePath());
			fileLogHandler.setEncoding(ENCODING);
			fileLogHandler.setMaxFiles(config.getLoggingMaxFiles());
			fileLogHandler.setMaxFileSize(config.getLoggingMaxFileSize());
		}
		if (config.getTracingToFile()) {
			fileTraceHandler.setFileName(config.getTracingToFilePath());
			fileTraceHandler.setEncoding(ENCODING);
			fileTraceHandler.setMaxFiles(config.getTracingMaxFiles());
			fileTraceHandler.setMaxFileSize(config.getTracingMaxFileSize());
		}
	}
	
	public boolean isTracing() {
		return trace.isLogging();
	}		
	
	/**
	 * Closes every listener on both loggers, trace first; the listeners stay registered on the
	 * loggers.
	 */
	public void shutdown() {
		LogEventListener[] listeners = null;
		listeners = trace.getLogEventListeners();
		for (int i=0;i<listeners.length;i++) {
			listeners[i].close();
		}
		listeners = log.getLogEventListeners();
		for (int i=0;i<listeners.length;i++) {
			listeners[i].close();
		}
	}

	/**
	 * The guard skips converting the class name and building the event when trace is off or has no
	 * handler, which is the case until setConfig enables a trace target.
	 */
	public void entry(Object className, String methodName, String message, Object[] data) {
		//If the log is turned on and there are listeners enabled to do the trace entry
		if (trace.isLogging() && trace.getLogEventListeners().length > 0)
			trace.entry(Level.DEBUG_MAX, convertClassName(className), methodName, data);
	}
	public void entry(Object className, String methodName, Object[] data) {
		entry(className, methodName, null, data);
	}

	public void exit(Object className, String methodName, String message, Object data) {
		//If the log is turned on and there are listeners enabled to do the trace exit
		if (trace.isLogging() && trace.getLogEventListeners().length > 0)
			trace.exit(Level.DEBUG_MAX, convertClassName(className), methodName, data);
	}
	public void exit(Object className, String methodName, Object data) {
		exit(className, methodName, null, data);
	}
	public void exit(Object className, String methodName, String message) {
		//If the log is turned on and there are listeners enabled to do the trace exit
		if (trace.isLogging() && trace.getLogEventListeners().length > 0)
			trace.exit(Level.DEBUG_MAX, convertClassName(className), methodName, message);
	}

	public void debug(Object className, String methodName, Object data) {
		//If the log is turned on and there are listeners enabled to do the trace text
		if (trace.isLogging() && trace.getLogEventListeners().length > 0)
			trace.text(Level.DEBUG_MAX, convertClassName(className), methodName, data.toString());
	}

	/**
	 * Counts the trap before any check, then picks the output. A ToolsException with both a
	 * non-empty bundle name and a non-empty message ID is logged at ERROR as a message from its
	 * own bundle, with its nested exception appended as parameters. Any other throwable, including
	 * a ToolsException that lacks either value, goes whole to log.exception. Only the first path
	 * passes through logMessage's guard.
	 */
	public void trap(Object className, String methodName, Throwable t) {
		incrementCount(INDEX_TRAP);
		if (t instanceof ToolsException){
			ToolsException te = (ToolsException)t;
			if ((te.getBundleName() != null && te.getBundleName().length() != 0) &&
			    (te.getMessageId() != null && te.getMessageId().length() != 0))
				logMessage(Level.ERROR, convertClassName(className), methodName, te.getBundleName(),
					te.getMessageId(), te.getMessageParams(), te.getNestedException());
			else
				log.exception(Level.ERROR, convertClassName(className), methodName, t);
		} else {
			log.exception(Level.ERROR, convertClassName(className), methodName, t);
		}
	}
	public void trap(Object className, String methodName, String message, Throwable t) {
		trap(className, methodName, t);
	}

	/**
	 * Each message method increments its counter before logMessage checks whether logging is on,
	 * so the counts include messages that were never written.
	 */
	public void info(Object className, String methodName, String message, Object[] params, Throwable exception) {
		incrementCount(INDEX_INFO);
		logMessage(Level.INFO, className, methodName, bundle, message, params, exception);
	}
	public void info(Object className, String methodName, String message, Object[] params) {
		incrementCount(INDEX_INFO);
		logMessage(Level.INFO, className, methodName, bundle, message, params, null);
	}

	public void warn(Object className, String methodName, String message, Object[] params, Throwable exception) {
		incrementCount(INDEX_WARN);
		logMessage(Level.WARN, className, methodName, bundle, message, params, exception);
	}

	public void error(Object className, String methodName, String message, Object[] params, Throwable exception) {
		incrementCount(INDEX_ERROR);
		logMessage(Level.ERROR, className, methodName, bundle, message, params, exception);
	}

	public void fatal(Object className, String methodName, String message, Object[] params, Throwable exception) {
		incrementCount(INDEX_FATAL);
		logMessage(Level.FATAL, className, methodName, bundle, message, params, exception);
	}
	
	public long getTrapCount() {
		return getCount(INDEX_TRAP);
	}
	
	public long getInfoCount() {
		return getCount(INDEX_INFO);
	}
	
	public long getWarnCount() {
		return getCount(INDEX_WARN);
	}
	
	public long getErrorCount() {
		return getCount(INDEX_ERROR);
	}
	
	public long getFatalCount() {
		return getCount(INDEX_FATAL);
	}

	//
	//                               private methods
	//
	private void logMessage(Level lev, Object className, String methodName, String bundleName,
									String messageID, Object[] params, Throwable exception) {
		//If the log is turned on and there are listeners enabled to do the log message
		if (log.isLogging() && log.getLogEventListeners().length > 0){
			// Builds the array passed to log.msg. With an exception, two slots are added at the
			// end: three params become five, with the exception message at index 3 and the stack
			// trace at index 4. With null params and an exception, the array holds just those two
			// slots. With neither, null is passed. With params and no exception, a same-length
			// copy is passed.
			Object[] newparams = null;

			//Append the exception message and stack trace to the parameter array if an exception is present
			if (params != null) {
				int length = params.length;
				if (exception != null){
					length += 2;
				}
				newparams = new Object[length];
				System.arraycopy(params, 0, newparams, 0, params.length);
			} else if (exception != null) {
				newparams = new Object[2];
			}

			if ((exception != null)){
				newparams[newparams.length-2] = exception.getMessage();
				StringWriter sw = new StringWriter();
				PrintWriter pw = new PrintWriter(sw);
				// The stack trace is rendered to a string so it can be passed as an ordinary
				// message parameter.
				exception.printStackTrace(pw);
				newparams[newparams.length-1] = sw.toString();
			}

			log.msg(lev, convertClassName(className), methodName, messageID, bundleName, newparams);
		}
	}			

	//Creates a usable class name for logging by JLog that is in the form of a fully qualified Java Class Name.
	//It accepts a Class, a String or any other object (whose class name is used).
	private String convertClassName(Object className){
		// For example, String.class and "java.lang.String" both give "java.lang.String", and
		// passing a caller's this gives that caller's runtime class name. A null argument falls to
		// the last branch and throws NullPointerException.
		String returnValue = null;
		
		if (className instanceof Class)
			returnValue = ((Class)className).getName();
		else if(className instanceof String)
			returnValue = (String)className;
		else
			returnValue = className.getClass().getName();

	    return returnValue;
	}

	private static void addOrRemoveListener(Logger logger, boolean status, Handler handler) {
		// The listeners are copied into a list only to use contains, which compares with equals.
		// Adding only when absent and removing only when present means a repeated setConfig with
		// the same flags changes nothing.
		LogEventListener[] array = logger.getLogEventListeners();
		ArrayList list = new ArrayList();
		for (int i=0;i<array.length;i++) {
			list.add(array[i]);
		}
		if (status && !(list.contains(handler))) { 
			logger.addLogEventListener(handler);
		}
		else if (!status && list.contains(handler)) {
			logger.removeLogEventListener(handler);
		}
	}
	
	/**
	 * Synchronized together with getCount, so concurrent increments are not lost and readers see
	 * the latest value.
	 */
	private synchronized void incrementCount(int index) {
		logCounts[index]++;
	}
	
	private synchronized long getCount(int index) {
		return logCounts[index];
	}
}
