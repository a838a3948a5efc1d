/*
 * Stand-in for the WebSphere JRAS Manager: hands out message and trace loggers that write through
 * java.util.logging.
 */
package com.ibm.websphere.ras;

import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;

import java.util.Hashtable;
import java.util.Vector;

public class Manager {

    private static Manager manager = null;

    /** Trace loggers by group name. */
    private Hashtable groups = new Hashtable();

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
     * Adds the trace logger to the named group, once.
     */
    public synchronized void addLoggerToGroup(RASTraceLogger logger, String group) {
        Vector members = (Vector) groups.get(group);
        if (members == null) {
            members = new Vector();
            groups.put(group, members);
        }
        if (!members.contains(logger))
            members.addElement(logger);
    }
}
