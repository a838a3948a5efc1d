/*
 * Receives trace and log output as resource, method, key and message strings, one method per
 * stream.
 */
package com.ibm.btb.monitor.reference.logtrace;

public interface LogTraceCallbackInterface
{
	public void traceOutput(String resource,
							String method,
							String key,
							String message);
	public void logOutput(String resource,
						  String method,
						  String key,
						  String message);
}
