/*
 * Defines the logging and tracing contract the tool set calls through. setConfig applies a
 * configuration. entry, exit and debug write diagnostic trace. info, warn, error and fatal write
 * messages that the implementation looks up by ID in its bundle, and trap reports exceptions. The
 * count getters report how many calls of each kind have been made, and the factory sums them
 * across all components.
 */
package com.ibm.btb.tools.utils.log;

/**
 *  Front End interface for use by classes throughout the toolSet
 */

public interface IToolsLTWrapper {

   //
   //                            public member methods
   //

   public void setConfig(ToolsLTConfig config);
   public boolean isTracing();
   public void shutdown();

   public void entry(Object className, String methodName, String message, Object[] data);
   public void entry(Object className, String methodName, Object[] data);
   public void exit(Object className, String methodName, String message, Object data);
   public void exit(Object className, String methodName, Object data);
   public void exit(Object className, String methodName, String message);
   public void debug(Object className, String methodName, Object data);

   public void info(Object className, String methodName, String message, Object[] params, Throwable exception);
   public void info(Object className, String methodName, String message, Object[] params);
   public void warn(Object className, String methodName, String message, Object[] params, Throwable exception);
   public void error(Object className, String methodName, String message, Object[] params, Throwable exception);
   public void fatal(Object className, String methodName, String message, Object[] params, Throwable exception);

   public void trap(Object className, String methodName, Throwable exception);
   public void trap(Object className, String methodName, String message, Throwable exception);

	/**
	 * In the JLog implementation each count grows on every call, whether or not any output is
	 * enabled.
	 */
	public long getTrapCount();
	public long getInfoCount();
	public long getWarnCount();
	public long getErrorCount();
	public long getFatalCount();
	
}
