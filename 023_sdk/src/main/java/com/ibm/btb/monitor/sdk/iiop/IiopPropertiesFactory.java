package com.ibm.btb.monitor.sdk.iiop;

/**
 * The <code>IiopPropertiesFactory</code> gives the one IiopProperties object of the SDK. The
 * properties file is read when it is first asked for.
 */
public final class IiopPropertiesFactory {

    private static IiopProperties props = null;

    private IiopPropertiesFactory() {
        // Do not instantiate
    }

    /**
     * Synchronized so that callers arriving at the same moment share one instance and the file is
     * read once.
     */
    public static synchronized IiopProperties getInstance() {
        if (props == null) {
            props = new IiopPropertiesImpl();
        }
        return props;
    }
}
