package com.ibm.btb.monitor.sdk.iiop;

import com.ibm.btb.monitor.sdk.trace.MonitorTrace;
import com.ibm.btb.monitor.sdk.trace.MonitorTraceFactory;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Builds the InitialContext from the InitialContextFactory and ProviderURL of the IIOP
 * properties; a setting missing from the file is left to the JNDI defaults. When the monitor logs
 * in programmatically, its Userid and Password are the principal and credentials of the context,
 * so that the server sees the calls as made by that user.
 */
final class IiopContextManagerImpl implements IiopContextManager {

    private Context ctx;

    private final MonitorTrace monTrace = MonitorTraceFactory.getInstance();

    /**
     * The context is built here, so getCtx() returns a built context, or null after a failure,
     * from the very first call on.
     */
    protected IiopContextManagerImpl() {
        refresh();
    }

    /**
     * Shares the lock with refresh(), so a caller waits for a refresh in progress and then gets
     * its result.
     */
    public synchronized Context getCtx() {
        return ctx;
    }

    /**
     * A context that cannot be created is traced and left null; the bean lookups then fail and
     * leave the beans unset.
     */
    public synchronized void refresh() {
        final String methodName = "refresh()";
        // The properties are read on every refresh, so values changed by IiopProperties.reload()
        // take effect here.
        IiopProperties iiopProps = IiopPropertiesFactory.getInstance();

        Hashtable env = new Hashtable();
        if (iiopProps.getInitialContextFactory() != null) {
            env.put(Context.INITIAL_CONTEXT_FACTORY, iiopProps.getInitialContextFactory());
        }
        if (iiopProps.getProviderURL() != null) {
            env.put(Context.PROVIDER_URL, iiopProps.getProviderURL());
        }
        // The environment is traced before the user id and password are added, so the trace never
        // shows them.
        if (monTrace.isTracingMonitor(null)) {
            monTrace.trace(null, methodName, "Creating InitialContext with " + env);
        }
        if (iiopProps.isLoginProgrammatic()) {
            env.put(Context.SECURITY_PRINCIPAL, iiopProps.getUserId());
            env.put(Context.SECURITY_CREDENTIALS, iiopProps.getPassword());
        }
        try {
            ctx = new InitialContext(env);
        } catch (NamingException e) {
            // A failed refresh drops any earlier context instead of keeping it.
            ctx = null;
            monTrace.trace(null, methodName, "Cannot create the InitialContext: " + e);
        }
    }
}
