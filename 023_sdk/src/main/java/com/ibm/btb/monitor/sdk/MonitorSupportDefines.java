package com.ibm.btb.monitor.sdk;

/**
 * Defines used by the Monitor SDK.
 */
public final class MonitorSupportDefines {

    /** The class that implements the "iiop" transport of the Monitor SDK. */
    public static final String IIOP_PSA_CLASS = "com.ibm.btb.monitor.sdk.iiop.MonitorPSAImplJaas";

    /**
     * The class name above is loaded by name, so it must follow any rename or move of that class.
     */
    private MonitorSupportDefines() {
        // Not instantiable
    }
}
