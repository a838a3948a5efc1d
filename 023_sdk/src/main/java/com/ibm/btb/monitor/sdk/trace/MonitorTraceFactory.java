package com.ibm.btb.monitor.sdk.trace;

/**
 * The <code>MonitorTraceFactory</code> will be used to get a singleton
 * object that enable tracing within the Monitor SDK methods.
 */
public final class MonitorTraceFactory {

    // Singleton for the factory.
    private static final MonitorTrace trace = new MonitorTraceImpl();

    /**
     * Constructor is private so that the factory is never instantiated.
     */
    private MonitorTraceFactory() {
        // Do not instantiate
    }

    /**
     * Return the trace object that's used for the Monitor SDK.
     * 
     * @return the trace object used to trace inside Monitor SDK.
     */
    public static MonitorTrace getInstance() {
        // This always returns the same MonitorTraceImpl, created when this class is initialized,
        // so every caller shares one trace object.
        return MonitorTraceFactory.trace;
    }
}
