package com.ibm.btb.monitor.sdk;

/**
 * The trace implementation registered for one monitor and whether tracing is enabled for it.
 */
class TraceData {

    /**
     * Fixed for the life of this entry; only the tracing switch can change after construction.
     */
    private final MonitorPSATrace traceImpl;

    private boolean tracing;

    TraceData(MonitorPSATrace traceImpl, boolean tracing) {
        this.traceImpl = traceImpl;
        this.tracing = tracing;
    }

    MonitorPSATrace getTraceImpl() {
        return traceImpl;
    }

    boolean getTracing() {
        return tracing;
    }

    void setTracing(boolean tracing) {
        this.tracing = tracing;
    }
}
