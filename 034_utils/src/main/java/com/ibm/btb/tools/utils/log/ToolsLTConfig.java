/*
 * Holds the log and trace targets and the file rollover limits that
 * JLogToolsLTWrapperImpl.setConfig reads. A stdout target is switched on by its flag, and a file
 * target by a non-null path. Both constructors fill the file counts and sizes from the internal
 * properties bundle when it can be found, otherwise from the compiled defaults. Setters can
 * override any value afterwards.
 */
package com.ibm.btb.tools.utils.log;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Log/Tracing configuration for the toolSet
 */
public class ToolsLTConfig {
	
	//
	//                          settings and constants
	//
	private boolean stdOutLogging = true;
	private boolean stdOutTracing = false;
	/**
	 * A null path means no file output for that stream.
	 */
	private String fileLoggingPath = null;
	private String fileTracingPath = null;
	private static final int DEFAULT_MAX_FILES = 10;
	/**
	 * The default caps work out to 10,485,760 for log files and 52,428,800 for trace files; they
	 * are passed to setMaxFileSize.
	 */
	private static final int DEFAULT_LOG_FILE_SIZE = 1024 * 1024 * 10;
	private static final int DEFAULT_TRACE_FILE_SIZE = 1024 * 1024 * 50;
	private int loggingMaxFiles = DEFAULT_MAX_FILES;
	private int tracingMaxFiles = DEFAULT_MAX_FILES;
	private long loggingMaxFileSize = DEFAULT_LOG_FILE_SIZE;
	private long tracingMaxFileSize = DEFAULT_TRACE_FILE_SIZE;

 	/**
 	 * Base name resolved by ResourceBundle.getBundle; the four keys below name the entries it is
 	 * expected to hold.
 	 */
 	private static final String INTERNAL_PROPS_FILENAME = "com.ibm.btb.tools.utils.log.ToolsLTConfigInternal";
 	private static final String NUMBER_OF_LOGFILES = "NUMBER_OF_LOGFILES";
 	private static final String NUMBER_OF_TRACEFILES = "NUMBER_OF_TRACEFILES";
	private static final String LOGFILE_SIZE = "LOGFILE_SIZE";
 	private static final String TRACE_FILE_SIZE = "TRACE_FILE_SIZE";

	private static final String CR = 
	      "Licensed Materials - Property of Exampleco 5724-C07 " + 
	      "(c) Copyright Exampleco Ltd.  2003, 2004 All Rights Reserved " +
	      "US Government Users Restricted Rights - Use, duplication or disclosure restricted " +
	      "by GSA ADP Schedule Contract with Exampleco Ltd. ";
	private static final String BI = "$Revision: @(#)94 1.3 pm/code/cmdline_utils/src/com/ibm/btb/tools/utils/log/ToolsLTConfig.java, CMDLINE_UTILS, pm_1.2.3, 051018d 04/01/26 19:10:41 $";

	//
	//                         constructors
	//
	/**
	 * Constructor for setting default values
	 */
	public ToolsLTConfig() {
	    setupDefaults();    
	}
	
	
	/**
	 * Constructor taking the stdout flags and the log/trace file paths
	 */
	public ToolsLTConfig(boolean logstdout, boolean tracestdout, String logFile, String traceFile) {
		stdOutLogging = logstdout;
		stdOutTracing = tracestdout;
		fileLoggingPath = logFile;
		fileTracingPath = traceFile;
	    // setupDefaults runs after the flags and paths are stored and changes only counts and
	    // sizes, so the arguments are kept.
	    setupDefaults();    
	}

	/**
	 * Setup the default values, reading the number and size of 
	 * log and trace files from the internal properties file
	 */
	private void setupDefaults() {
		
		ResourceBundle rb = null;
	
	    try{
	        rb = ResourceBundle.getBundle(INTERNAL_PROPS_FILENAME);
	    }
	    catch(MissingResourceException mre){
	        // Without the bundle, the compiled defaults already in the fields stay in force.
	        rb = null;
	    }
	    
		if (rb != null){
			// Each key is parsed separately, so one bad value falls back on its own. For example,
			// NUMBER_OF_LOGFILES=abc gives 10 while the other three entries are still read.
			loggingMaxFiles = getValueFromRB(rb.getString(NUMBER_OF_LOGFILES),DEFAULT_MAX_FILES);
			loggingMaxFileSize = getValueFromRB(rb.getString(LOGFILE_SIZE),DEFAULT_LOG_FILE_SIZE);
			tracingMaxFiles = getValueFromRB(rb.getString(NUMBER_OF_TRACEFILES),DEFAULT_MAX_FILES);
			tracingMaxFileSize = getValueFromRB(rb.getString(TRACE_FILE_SIZE),DEFAULT_TRACE_FILE_SIZE);
		}
    }
	
	/**
	 * @param inputStringFromRb the string to convert to an int
	 * @param defaultValue the default for if the string cant be converted
	 * @return the parsed value or the default if the string is not a valid number
	 */
	private int getValueFromRB(String inputStringFromRb,int defaultValue){
		int returnValue = defaultValue;
		
		try{
			// parseInt accepts an optional sign but no spaces or decimals. "20" gives 20, while "
			// 20" or a value above Integer.MAX_VALUE keeps the default.
			returnValue = Integer.parseInt(inputStringFromRb);
		}
		catch(NumberFormatException nfe){
			// keep the default
		}
		
		return returnValue;
	}

	//
	//                      public methods
	//
	
	public void setLoggingToStdout(boolean enabled) {
		stdOutLogging = enabled;
	}
	public boolean getLoggingToStdout() {
		return stdOutLogging;
	}
	
	public void setTracingToStdout(boolean enabled) {
		stdOutTracing = enabled;
	}
	public boolean getTracingToStdout() {
		return stdOutTracing;
	}

	/**
	 * Passing null switches file logging off; any other value, including an empty string, switches
	 * it on.
	 */
	public void setLoggingToFile(String file) {
		fileLoggingPath = file;
	}
	public boolean getLoggingToFile() {
		return (fileLoggingPath != null);
	}
	public String getLoggingToFilePath() {
		return fileLoggingPath;
	}
	
	public void setTracingToFile(String file) {
		fileTracingPath = file;
	}
	public boolean getTracingToFile() {
		return (fileTracingPath != null);
	}
	public String getTracingToFilePath() {
		return fileTracingPath;
	}
	
	public int getLoggingMaxFiles(){
		return loggingMaxFiles;
	}
	public void setLoggingMaxFiles(int max){
		loggingMaxFiles = max;
	}
	
	public int getTracingMaxFiles(){
		return tracingMaxFiles;
	}
	public void setTracingMaxFiles(int max){
		tracingMaxFiles = max;
	}
	
	public long getLoggingMaxFileSize(){
		return loggingMaxFileSize;
	}
	public void setLoggingMaxFileSize(long max){
		loggingMaxFileSize = max;
	}
	
	public long getTracingMaxFileSize(){
		return tracingMaxFileSize;
	}
	public void setTracingMaxFileSize(int max){
		tracingMaxFileSize = max;
	}

}
