package com.ibm.btb.monitor.sdk.trace;

/**
 * Defines used for the Monitor SDK tracing facility.
 * This class has some static fields which are used
 * to trace some entry/exit informations within the methods.
 *
 */
public final class MonitorTraceDefines {

    /**
     * These are passed as typeRecord to entry, exit and exception, and they start each traced
     * line.
     */
    public static final String RECORD_TYPE_ENTRY      = "--> Entry"; 

    public static final String RECORD_TYPE_FATAL      = "-XX- Fatal"; 

    public static final String RECORD_TYPE_EXIT       = "<-- Exit"; 

    public static final String RECORD_TYPE_ERROR_EXC  = "-XX- Error"; 

}
