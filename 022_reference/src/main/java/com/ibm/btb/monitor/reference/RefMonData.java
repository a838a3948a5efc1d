package com.ibm.btb.monitor.reference;

import com.ibm.btb.monitor.reference.logtrace.LogTraceFactory;
import com.ibm.btb.monitor.reference.logtrace.LogTraceInterface;
import com.ibm.btb.monitor.reference.utils.RefMonRoutines;

import java.util.ArrayList;
import java.util.Hashtable;

public class RefMonData {
    private static final String CR = "Licensed Materials - Property of IBM "
        + "5724-C07 "
        + "(c) Copyright IBM Corp.  2003 All "
        + "Rights Reserved "
        + "US Government Users Restricted Rights - Use, duplication or "
        + "disclosure "
        + "restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Each instance takes the next counter value under counterLock and prefixes it to the current
     * thread's name, e.g. "RM3:main". Constructing more than one on the same thread stacks the
     * prefixes.
     */
    public RefMonData() {
        // instance data
        synchronized (counterLock) {
            counter++;
            threadPrefix = new String("RM" + counter + ":");
            String curName = Thread.currentThread().getName();
            Thread.currentThread().setName(threadPrefix + curName);
        }// synchronized

        // dump message if debugging
        if (infomational) {
            INFOMSG("Inside RefMonData constructor ...");
        } // if
        // The log is created and its resource bundle set last, so a log is in place before any
        // other member uses it.
        refmon_log = LogTraceFactory.getInstance();
        refmon_log.setResource("com.ibm.btb.monitor.reference.RefMonResources");
    } // constructor

    // message switches
    boolean infomational = false;

    boolean warning = false;

    boolean error = false;

    private LogTraceInterface refmon_log = null;

    // class name -> list of [object, creation stack trace] entries
    private Hashtable constructorList = new Hashtable();

    private static int counter = 0;

    /**
     * A string literal is interned, so any code locking on the same literal shares this monitor.
     */
    private static String counterLock = "CounterLock";

    private Hashtable sharedObjects = new Hashtable();

    private String threadPrefix = ""; // set this later

    public String getThreadPrefix() {
        return threadPrefix;
    }

    /**
     * Passing the instance already in use does nothing. Otherwise the old log is terminated before
     * the new one is adopted; a null argument would throw when setResource is called.
     */
    public void setRefMonLog(LogTraceInterface logTraceObject) {
        // try to avoid unnecessary re-initialization
        if (refmon_log == logTraceObject)
            return;
        // needs to be re-initialized
        if (refmon_log != null) {
            // terminate the old reference, if any
            refmon_log.term();
        } // if
        // the combination of the following two statements
        // reinitializes the service
        refmon_log = logTraceObject;
        refmon_log.setResource("com.ibm.btb.monitor.reference.RefMonResources");
    } // setRefMonLog

    // init
    // resets the constructor list
    public synchronized void init() {
        // Drops all registrations, so later getConstructor calls return null until setConstructor
        // runs again.
        constructorList = new Hashtable();
    } // init

    // getSharedObjects
    public synchronized Hashtable getSharedObjects() {
        // Returns the live table, not a copy; changes made through it bypass this object's lock.
        return (sharedObjects);
    } // getSharedObjects

    // getSharedObject
    public synchronized Object getSharedObject(Object key) {
        return (sharedObjects.get(key));
    } // getSharedObject

    // setSharedObject
    public synchronized void setSharedObject(Object key, Object value) {
        sharedObjects.put(key, value);
    } // setSharedObject

    // getRefMonLog
    // Returns the LogTraceInterface instance
    public synchronized LogTraceInterface getRefMonLog() {
        return refmon_log;
    } // getRefMonLog

    // setConstructor
    // Set the specified object into the constructor list hashtable
    public synchronized void setConstructor(Object classObject) {
        boolean warn = false;
        String className = classObject.getClass().getName();
        if (infomational) {
            System.err.println("INFO: setConstructor className='" + className
                + "'");
        } // if
        ArrayList list = (ArrayList) constructorList.get(className);
        if (warning) {
            // if list is not null and holds exactly one earlier object
            if ((list != null) && (list.size() == 1)) {
                // duplicate for real
                warn = true;
            } // if
        } // if
        if (list == null) {
            list = new ArrayList();
        } // if
        ArrayList entry = new ArrayList();
        // save the object and stackTrace
        entry.add(classObject);
        entry.add(RefMonRoutines.getStackTrace(null));
        list.add(entry);
        constructorList.put(className, list);
        if (warn) {
            WARNMSG("Duplicate object: " + className + " list=" + list);
        } // if
    } // setConstructor

    // getConstructorQuietly
    // Returns the first object saved for the specified classname,
    // or null if none is registered
    public synchronized Object getConstructorQuietly(String className) {
        Object retobj = null;
        ArrayList list = (ArrayList) constructorList.get(className);
        if (list != null) {
            // Always returns the earliest registration, even if later duplicates exist.
            ArrayList entry = (ArrayList) list.get(0);
            if (entry != null) {
                retobj = entry.get(0); // list contains object and creation
                // stack trace
            } // if
        } // if
        return (retobj);
    } // getConstructorQuietly

    // getConstructor
    // Returns the object saved for the specified classname
    // and reports an error if not registered
    public synchronized Object getConstructor(String className) {
        Object retobj = null;
        if (infomational) {
            INFOMSG("getConstructor className='" + className + "'");
        } // if
        retobj = getConstructorQuietly(className);
        // A missing registration is reported only when error messages are enabled; the null is
        // returned either way.
        if (error) {
            if (retobj == null) {
                ERRORMSG("null constructor: " + className + ":"
                    + RefMonRoutines.getStackTrace(null));
            } // if
        } // if
        return (retobj);
    } // getConstructor

    // getConstructorList
    public synchronized Hashtable getConstructorList() {
        return (constructorList);
    } // getConstructorList

    // INFOMSG - prints an informational message to standard error
    public synchronized void INFOMSG(String message) {
        System.err.println("INFO: " + message);
    } // INFOMSG

    // WARNMSG - prints a warning message to standard error
    public synchronized void WARNMSG(String message) {
        System.err.println("WARN: " + message);
    } // WARNMSG

    // ERRORMSG - prints an error message to standard error
    public synchronized void ERRORMSG(String message) {
        System.err.println("ERROR: " + message);
    } // ERRORMSG

} // RefMonData
