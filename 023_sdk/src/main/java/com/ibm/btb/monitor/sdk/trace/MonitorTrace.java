package com.ibm.btb.monitor.sdk.trace;

/**
 * Simple tracing facility for libraries used by the Monitor SDK.
 * 
 */
public interface MonitorTrace {

	/**
	 * Simply trace this message that is related to a Monitor.
	 * 
	 * @param monitorName 	the name of the monitor that corresponds to the
	 * 						trace.
	 * @param methodName 	the method name where this trace occurs
	 * @param toTrace 		the entire message tracing
	 */
	public void trace(String monitorName, String methodName, String toTrace);

	/**
	 * Indicate whether the tracing is on or off for this very monitor.
	 * @param monitorName the Monitor's name that's used to determine if the trace is on or off
	 * @return <code>true</code> if the tracing is on, <code>false</code> otherwise.
	 */
	public boolean isTracingMonitor(String monitorName);
	
	/**
	 * Complex tracing function which records some entry data.
	 * @param typeRecord String Header of tracing, typically Entry
	 * @param className String trace of this class.
	 * @param methodName String
	 * @param formalParms  Object[] Array of data that's in input of the corresponding method.
	 */

	public void entry(String typeRecord, String className,
			String methodName, Object [] formalParms);
	
	/**
	 * Complex tracing function which records some exit data.
	 * @param typeRecord String Header of tracing, typically Exit
	 * @param className String trace of this class.
	 * @param methodName String
	 * @param result Object Result of the method.
	 */
	public void exit(String typeRecord, String className,
			String methodName, Object result);

	/**
	 * Complex tracing function which records some exit data.
	 * @param typeRecord String Header of tracing, typically Exit
	 * @param className String trace of this class.
	 * @param methodName String
	 */
	public void exit(String typeRecord, String className,
			String methodName);

	/**
	 * Complex tracing function which records some exit data when an exception occurs.
	 * @param typeRecord String Header of tracing, typically Error
	 * @param className String trace of this class.
	 * @param methodName String
	 * @param t Exception that's been raised
	 */
	public void exception(String typeRecord, String className,
			String methodName, Throwable t);
}
