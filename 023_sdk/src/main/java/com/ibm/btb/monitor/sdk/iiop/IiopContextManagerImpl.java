package com.ibm.btb.monitor.sdk.iiop;

import com.ibm.btb.monitor.sdk.trace.MonitorTrace;
import com.ibm.btb.monitor.sdk.trace.MonitorTraceFactory;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Builds the InitialContext from the InitialContextFactory and ProviderURL of the IIOP
 * properties; a setting missing from the file is left to the JNDI defaults.
 */
final class IiopContextManagerImpl implements IiopContextManager {

    private Context ctx;

    private final MonitorTrace monTrace = MonitorTraceFactory.getInstance();

    protected IiopContextManagerImpl() {
        refresh();
    }

    public synchronized Context getCtx() {
        return ctx;
    }

    public synchronized void refresh() {
        final String methodName = "refresh()";
        IiopProperties iiopProps = IiopPropertiesFactory.getInstance();

        Hashtable env = new Hashtable();
        if (iiopProps.getInitialContextFactory() != null) {
            env.put(Context.INITIAL_CONTEXT_FACTORY, iiopProps.getInitialContextFactory());
        }
        if (iiopProps.getProviderURL() != null) {
            env.put(Context.PROVIDER_URL, iiopProps.getProviderURL());
        }
        if (monTrace.isTracingMonitor(null)) {
            monTrace.trace(null, methodName, "Creating InitialContext with " + env);
        }
        try {
            ctx = new InitialContext(env);
        } catch (NamingException e) {
            // wrap checked exceptions in IllegalStateException, as the IIOP properties do
            throw new IllegalStateException("Cannot create the InitialContext: " + e.getMessage());
        }
    }
}
