package com.ibm.btb.monitor.sdk.iiop;

/**
 * The <code>IiopContextManagerFactory</code> gives the one IiopContextManager of the SDK, made
 * when it is first asked for.
 */
public final class IiopContextManagerFactory {

    private static IiopContextManager ctxMgr = null;

    private IiopContextManagerFactory() {
        // Do not instantiate
    }

    /**
     * Synchronized so that callers arriving at the same moment share one manager and its first
     * context.
     */
    public static synchronized IiopContextManager getInstance() {
        if (ctxMgr == null) {
            ctxMgr = new IiopContextManagerImpl();
        }
        return ctxMgr;
    }
}
