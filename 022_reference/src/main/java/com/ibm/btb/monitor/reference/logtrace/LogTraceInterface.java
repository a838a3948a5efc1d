/*
 * Declares a logging and tracing service. Callers emit keyed messages, with optional arguments and
 * throwables, through msg, free text through msgtext, and objects or throwables through trace.
 * Paired setters and getters hold the output settings: tracing and logging switches, a callback, a
 * resource name, file names, and stdout and file flags.
 */
package com.ibm.btb.monitor.reference.logtrace;

import java.io.Serializable;

/**
 * Because this extends Serializable, every implementation is serializable, and serialization
 * succeeds only if its non-transient fields are too.
 */
public interface LogTraceInterface extends Serializable
{

	public void msg( Object resource,
					 String method,
					 String key,
					 Object[] args,
					 Throwable thr );
	public void msg( Object resource,
					 String method,
					 String key,
					 Object[] args );
	public void msg( Object resource,
					 String method,
					 String key );
	public void msg( Object resource,
					 String method,
					 String key,
					 Throwable thr );
	public void msg( Object resource,
					 String method,
					 Throwable thr );
	public void msgtext( Object resource,
						 String method,
						 String text );
	public void trace( Object resource,
					   String method,
					   Object obj,
					   Throwable thr );
	public void trace( Object resource,
					   String method,
					   Object obj );
	public void trace( Object resource,
					   String method,
					   Throwable thr );
	/**
	 * Callers such as PrivacyServerAdapterFactory check this before building trace text, so the
	 * string concatenation is skipped when tracing is off.
	 */
	public boolean isTracing();
	public void setTracing( boolean setting );
	public boolean isLogging();
	public void setLogging( boolean setting );

	public void setLogTraceCallback( LogTraceCallbackInterface cbi );
	public LogTraceCallbackInterface getLogTraceCallback();
	public void setResource( String setting );
	public String getResource();
	public void setUseShortClassNames( boolean setting );
	public boolean getUseShortClassNames();
	public void setTraceFileName( String setting );
	public String getTraceFileName();
	public void setLogFileName( String setting );
	public String getLogFileName();
	public void setTracingSTDOUT( boolean setting );
	public boolean getTracingSTDOUT();
	public void setLoggingSTDOUT( boolean setting );
	public boolean getLoggingSTDOUT();
	public void setTracingFILE( boolean setting );
	public boolean getTracingFILE();
	public void setLoggingFILE( boolean setting );
	public boolean getLoggingFILE();
	public void term();
}
