package com.ibm.btb.monitor.sdk.iiop;

/**
 * The settings of the "iiop" transport, read from the SDK properties file: the naming service to
 * use, the optional login, and the JNDI names of the session beans.
 */
public interface IiopProperties {

    /** Reads the properties file again. */
    public void reload();

    /**
     * The naming context takes these values only in IiopContextManager.refresh(), which leaves out
     * InitialContextFactory and ProviderURL when they are null. After reload() the context keeps
     * its old settings until refresh() runs.
     */
    public String getPsaClass();

    /** The initial context factory of the naming service (key InitialContextFactory). */
    public String getInitialContextFactory();

    /** The provider URL of the naming service (key ProviderURL). */
    public String getProviderURL();

    /** The user id for the programmatic login (key Userid). */
    public String getUserId();

    /** The password for the programmatic login (key Password). */
    public String getPassword();

    /** JNDI name of the MonitorConnection home (key MonitorConnectionEJBName). */
    public String getMonitorConnectionEJBName();

    /** JNDI name of the StorageLocationManager home (key StorageLocationManagerEJBName). */
    public String getStorageLocationManagerEJBName();

    /** JNDI name of the Consent home (key SubmissionServerEJBName). */
    public String getSubmissionServerEJBName();

    /** JNDI name of the Access home (key AccessServerEJBName). */
    public String getAccessServerEJBName();

    /** JNDI name of the ConformanceEngine home (key EnforcementServerEJBName). */
    public String getEnforcementServerEJBName();

    /** JNDI name of the BeanCounter home (key BeanCounterEJBName). */
    public String getBeanCounterEJBName();

    /** True when both a user id and a password are set, so the monitor logs in itself. */
    public boolean isLoginProgrammatic();
}
