package com.ibm.btb.monitor.sdk.iiop;

/**
 * The <code>BeanManagerFactory</code> gives the one BeanManager of the SDK, so that
 * MonitorPSAImplJaas, which initialises it, and MonitorActions share the bean references.
 */
public final class BeanManagerFactory {

    // Singleton for the factory.
    private static final BeanManager beanMgr = new BeanManagerImpl();

    private BeanManagerFactory() {
        // Do not instantiate
    }

    /**
     * The instance is made once, when the class is initialised, so all callers share it.
     */
    public static BeanManager getInstance() {
        return BeanManagerFactory.beanMgr;
    }
}
