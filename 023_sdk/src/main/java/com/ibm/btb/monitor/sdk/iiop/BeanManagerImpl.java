/*
 * Keeps one reference to each of the six session beans the iiop transport calls, all created in
 * one pass by createBeans when init or refresh is called. Each home is looked up by the JNDI name
 * from the IIOP properties in the IiopContextManager context, narrowed and asked to create its
 * bean; when a subject is set, that pass runs as the subject. Every public method is synchronized
 * on the instance, so a getter waits for a creation pass in progress and then sees the fields it
 * set.
 */
package com.ibm.btb.monitor.sdk.iiop;

import com.ibm.btb.beancounter.BeanCounter;
import com.ibm.btb.beancounter.BeanCounterHome;
import com.ibm.btb.cms.session.MonitorConnection;
import com.ibm.btb.cms.session.MonitorConnectionHome;
import com.ibm.btb.cms.session.StorageLocationManager;
import com.ibm.btb.cms.session.StorageLocationManagerHome;
import com.ibm.btb.monitor.sdk.trace.MonitorTrace;
import com.ibm.btb.monitor.sdk.trace.MonitorTraceFactory;
import com.ibm.btb.server.access.Access;
import com.ibm.btb.server.access.AccessHome;
import com.ibm.btb.server.conformance.ejb.ConformanceEngine;
import com.ibm.btb.server.conformance.ejb.ConformanceEngineHome;
import com.ibm.btb.server.consent.Consent;
import com.ibm.btb.server.consent.ConsentHome;
import com.ibm.websphere.security.auth.WSSubject;

import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

import javax.naming.Context;
import javax.rmi.PortableRemoteObject;
import javax.security.auth.Subject;

/**
 * Looks up the bean homes by the JNDI names of the IIOP properties, through the context of the
 * IiopContextManager, and creates one bean of each. A bean that cannot be reached is traced and
 * left null.
 */
final class BeanManagerImpl implements BeanManager {

    private final MonitorTrace monTrace = MonitorTraceFactory.getInstance();

    /**
     * Read only when the next init or refresh runs; setting it does not recreate the beans already
     * held.
     */
    private Subject subject;

    private MonitorConnection monitorConnectionBean;
    private StorageLocationManager storLocMgrBean;
    private BeanCounter beanCounterBean;
    private Access accessServerBean;
    private Consent consentServerBean;
    private ConformanceEngine confEngineBean;

    protected BeanManagerImpl() {
        // Beans are created by init()
    }

    public synchronized void setSubject(Subject subject) {
        this.subject = subject;
    }

    public synchronized void init() {
        createBeans();
    }

    /**
     * Does the same as init: a failed lookup replaces the bean held before with null, while a
     * failure in reading the properties or the context leaves every field as it was.
     */
    public synchronized void refresh() {
        createBeans();
    }

    public synchronized MonitorConnection getMonitorConnectionBean() {
        return monitorConnectionBean;
    }

    public synchronized StorageLocationManager getStorLocMgrBean() {
        return storLocMgrBean;
    }

    public synchronized BeanCounter getBeanCounterBean() {
        return beanCounterBean;
    }

    public synchronized Access getAccessServerBean() {
        return accessServerBean;
    }

    public synchronized Consent getConsentServerBean() {
        return consentServerBean;
    }

    public synchronized ConformanceEngine getConfEngineBean() {
        return confEngineBean;
    }

    /**
     * Creates the beans, as the subject when one is set.
     */
    private void createBeans() {
        final String methodName = "createBeans()";
        // The action assigns the fields itself and returns null, so the same code serves whether
        // it runs directly or through WSSubject.doAs.
        PrivilegedExceptionAction action = new PrivilegedExceptionAction() {
            public Object run() throws Exception {
                IiopProperties iiopProps = IiopPropertiesFactory.getInstance();
                Context ctx = IiopContextManagerFactory.getInstance().getCtx();
                monitorConnectionBean = (MonitorConnection) createBean(ctx,
                        iiopProps.getMonitorConnectionEJBName(), MonitorConnectionHome.class);
                storLocMgrBean = (StorageLocationManager) createBean(ctx,
                        iiopProps.getStorageLocationManagerEJBName(), StorageLocationManagerHome.class);
                beanCounterBean = (BeanCounter) createBean(ctx,
                        iiopProps.getBeanCounterEJBName(), BeanCounterHome.class);
                accessServerBean = (Access) createBean(ctx,
                        iiopProps.getAccessServerEJBName(), AccessHome.class);
                consentServerBean = (Consent) createBean(ctx,
                        iiopProps.getSubmissionServerEJBName(), ConsentHome.class);
                confEngineBean = (ConformanceEngine) createBean(ctx,
                        iiopProps.getEnforcementServerEJBName(), ConformanceEngineHome.class);
                return null;
            }
        };
        try {
            if (subject == null) {
                action.run();
            } else {
                // doAs wraps a checked exception from run in PrivilegedActionException, which is
                // why the first catch traces its cause rather than the wrapper.
                WSSubject.doAs(subject, action);
            }
        } catch (PrivilegedActionException e) {
            monTrace.trace(null, methodName, "Exception: " + e.getException());
        } catch (Exception e) {
            monTrace.trace(null, methodName, "Exception: " + e);
        }
    }

    /**
     * Looks up the home under the given name, narrows it and calls its create() method. Returns
     * null when any of these fails.
     */
    private Object createBean(Context ctx, String jndiName, Class homeClass) {
        final String methodName = "createBean()";
        try {
            // The lookup result is narrowed because a remote home reached over RMI-IIOP cannot
            // simply be cast to the home interface.
            Object home = PortableRemoteObject.narrow(ctx.lookup(jndiName), homeClass);
            // The no-argument create is called by reflection so that one method serves all six
            // home classes; an exception thrown by create itself arrives wrapped in
            // InvocationTargetException and is traced by the catch below.
            return homeClass.getMethod("create", new Class[0]).invoke(home, new Object[0]);
        } catch (Exception e) {
            monTrace.trace(null, methodName, "Cannot get a reference to the EJB " + jndiName + ": " + e);
            return null;
        }
    }
}
