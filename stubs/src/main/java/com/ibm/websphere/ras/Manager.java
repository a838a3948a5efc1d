/*
 * Stand-in for the WebSphere JRAS Manager: hands out message and trace loggers that write through
 * java.util.logging.
 */
package com.ibm.websphere.ras;

import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;

public class Manager {

    private static Manager manager = null;

    private Manager() {
    }

    /**
     * Returns the one Manager of this JVM.
     */
    public static synchronized Manager getManager() {
        if (manager == null)
            manager = new Manager();
        return manager;
    }

    /**
     * Creates a message logger; its java.util.logging logger is the one called name.
     */
    public RASMessageLogger createRASMessageLogger(String organization, String product,
                                                   String component, String name) {
        return new RASMessageLogger(name);
    }

    /**
     * Creates a trace logger; its java.util.logging logger is the one called name.
     */
    public RASTraceLogger createRASTraceLogger(String organization, String product,
                                               String component, String name) {
        return new RASTraceLogger(name);
    }

    /**
     * Logger groups only matter to the WebSphere administration console; nothing reads them here.
     */
    public void addLoggerToGroup(RASTraceLogger logger, String group) {
    }
}
