package com.ibm.btb.monitor.sdk.trace;

import com.ibm.btb.monitor.sdk.MonitorSupport;

/**
 * Tracing facility for libraries used by the Monitor SDK.
 * 
 */
final class MonitorTraceImpl implements MonitorTrace {

    /*
     * Constructor is protected so that the only instance will be used via the
     * MonitorTraceFactory which is a singleton.
     */
    protected MonitorTraceImpl() {
        // Do nothing.
    }

    /**
     * Callback the MonitorSupport for tracing.
     */
    public void trace(String monitorName, String methodName, String toTrace) {
        // All output goes through MonitorSupport. trace() itself does no isTracing check, so it
        // writes whatever it is given.
        MonitorSupport.traceMessage(monitorName, methodName, toTrace);
    }

    /**
     * Tracing facility when entering the method.
     * 
     * @param type
     * @param className
     * @param methodName
     * @param args
     */
    public void entry(String type, String className, String methodName, Object[] args) {

        // isTracing, as written, returns true, so this guard does not skip tracing.
        if (!this.isTracing()) {
            return;
        }

        StringBuffer buf = new StringBuffer(type);
        buf.append(" Class[");
        buf.append(className);
        buf.append("]");

        // null or empty args add no Input section. Each value is followed by ", ", e.g. {"a", 2}
        // gives "Input= a, 2, " and then the array's own text.
        if (args != null && args.length > 0) {
            buf.append(" Input= ");
            for (int i = 0; i < args.length; i++) {
                buf.append(String.valueOf(args[i]));
                buf.append(", ");
            }
            buf.append(args.toString());
        }

        String msgToTrace = buf.toString();
        // The monitor name is empty because entry, exit and exception records are not tied to a
        // monitor.
        this.trace("", methodName, msgToTrace);
    }

    /**
     * Tracing facility when exiting the method.
     * 
     * @param type
     * @param className
     * @param methodName
     * @param result
     */
    public void exit(String type, String className, String methodName, Object result) {

        if (!this.isTracing()) {
            return;
        }

        StringBuffer buf = new StringBuffer(type);
        buf.append(" Class[");
        buf.append(className);
        buf.append("]");

        // A null result leaves out the Output part entirely.
        if (result != null) {
            buf.append(" Output= ");
            buf.append(result.toString());
        }
        String msgToTrace = buf.toString();

        this.trace("", methodName, msgToTrace);
    }

    /**
     * Tracing facility when exiting the method.
     * 
     * @param type
     * @param className
     * @param methodName
     */
    public void exit(String type, String className, String methodName) {

        if (!this.isTracing()) {
            return;
        }

        StringBuffer buf = new StringBuffer(type);
        buf.append(" Class[");
        buf.append(className);
        buf.append("]");
        String msgToTrace = buf.toString();

        this.trace("", methodName, msgToTrace);
    }

    /**
     * Tracing facility when exiting the method when an exception occurs.
     * 
     * @param type
     * @param className
     * @param methodName
     * @param t
     */
    public void exception(String type, String className, String methodName, Throwable t) {

        if (!this.isTracing()) {
            return;
        }

        StringBuffer buf = new StringBuffer(type);
        buf.append(" Class[");
        buf.append(className);
        buf.append("]");

        // A null t gives only the type and class. A null message is appended as the text "null".
        if (t != null) {
            buf.append(" Exception message= ");
            buf.append(t.getMessage());
        }
        String msgToTrace = buf.toString();

        this.trace("", methodName, msgToTrace);
    }

    /**
     * Return <code>true</code> or <code>false</code> depending on whether
     * the tracing is on or not.
     * 
     * @return true because there is no Monitor Name available
     */
    private boolean isTracing() {
        // With no monitor name at hand, entry, exit and exception always trace. Per-monitor
        // filtering goes only through isTracingMonitor.
        String monitorName = null;
        if (monitorName == null) {
            return true;
        } else {
            return MonitorSupport.getTracing(monitorName);
        }
    }

    /**
     * Indicate whether the tracing is on or off for this very monitor.
     * 
     * @param monitorName
     *                the Monitor's name that's used to determine if the trace
     *                is on or off
     * @return <code>true</code> if the tracing is on, <code>false</code>
     *         otherwise.
     */
    public boolean isTracingMonitor(String monitorName) {
        // MonitorPrivilegedExceptionAction uses this to set its traceOn flag.
        return MonitorSupport.getTracing(monitorName);
    }

}
