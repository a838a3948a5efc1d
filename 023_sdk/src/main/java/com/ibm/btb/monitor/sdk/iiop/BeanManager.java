package com.ibm.btb.monitor.sdk.iiop;

import com.ibm.btb.beancounter.BeanCounter;
import com.ibm.btb.cms.session.MonitorConnection;
import com.ibm.btb.cms.session.StorageLocationManager;
import com.ibm.btb.server.access.Access;
import com.ibm.btb.server.conformance.ejb.ConformanceEngine;
import com.ibm.btb.server.consent.Consent;

import javax.security.auth.Subject;

/**
 * Holds the references to the session beans that the "iiop" transport calls. A getter returns
 * null when the bean could not be reached.
 */
public interface BeanManager {

    /** Sets the JAAS subject as which the beans are created; null creates them as the caller. */
    public void setSubject(Subject subject);

    /** Looks up the homes named in the IIOP properties and creates the beans. */
    public void init();

    /** Looks up the homes and creates the beans again. */
    public void refresh();

    /**
     * A getter never creates a bean; it returns the reference from the last init or refresh, or
     * null. A subject set later applies only to the next init or refresh.
     */
    public MonitorConnection getMonitorConnectionBean();

    public StorageLocationManager getStorLocMgrBean();

    public BeanCounter getBeanCounterBean();

    public Access getAccessServerBean();

    public Consent getConsentServerBean();

    public ConformanceEngine getConfEngineBean();
}
