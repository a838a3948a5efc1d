package com.ibm.btb.monitor.sdk;

/**
 * Implemented by a monitor application that wants the trace messages of the Monitor SDK for its
 * monitor; it is registered with MonitorSupport.setTraceImpl.
 */
public interface MonitorPSATrace {

    /**
     * Trace one message of the Monitor SDK.
     *
     * @param monitorName the name of the monitor the message belongs to
     * @param className the name of the SDK class that traces
     * @param methodName the name of the SDK method that traces
     * @param traceText the message to trace
     */
    public void PSATrace(String monitorName, String className, String methodName, String traceText);
}
