package com.ibm.btb.monitor.sdk;

import com.ibm.btb.common.ConfCheckInfo;
import com.ibm.btb.common.ConfCheckInfo4Server;
import com.ibm.btb.common.ConformanceMappings;
import com.ibm.btb.common.EvalResultInfo;
import com.ibm.btb.common.EvalResultInfoImpl;
import com.ibm.btb.common.EvalRuleInfo;
import com.ibm.btb.common.EvalRuleInfoImpl;
import com.ibm.btb.common.MonitorInfo;
import com.ibm.btb.common.MonitorInfo4Server;
import com.ibm.btb.common.SKey;
import com.ibm.btb.common.SLocInfo;
import com.ibm.btb.common.SLocInfoImpl;
import com.ibm.btb.global.EventTimer;
import com.ibm.btb.global.Routines;

import java.io.InputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;

/**
 * This class is the service/support class for communication between technology applications
 * and the monitor PSA component. All registration and communication with the monitor PSA
 * should be done using the static methods available on this class. It has a private
 * constructor so it cannot be instantiated.
 */
public class MonitorSupport {
    //Constants
    private static final String CR = "Licensed Materials - Property of Acme 5724-C07 (c) Copyright Acme Corp.  2001, 2005 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp. ";
    private static final String BI = "$Revision: @(#)25 " +
            "1.59.2.11 pm/code/monitor_sdk_client/src/com/ibm/btb/monitor/sdk/MonitorSupport.java, TUG_SDK, pm_1.2.3, 051018d 05/08/28 20:26:39 $";
    private static MonitorPSA psaImpl;

    //These values are gotten from the definitions in the EJBs 
    private static final int SKEY_MAX_LENGTH = Routines.getEJBsize("ACCESSRECORD_STORAGEKEYVALUE", 250);
    private static final int ACCESS_NOTES_MAX_LENGTH = Routines.getEJBsize("ACCESSRECORD_NOTES", 250);
    private static final int SUBMISSION_NOTES_MAX_LENGTH = Routines.getEJBsize("SUBMISSIONRECORD_NOTES", 250);

    //Access operations
    /**
     * This value is passed into accessPII when the location is being <em>read</em> from.
     */
    public static final int ACCESS_FOR_READ = 0;

    //Tracing variables
    private static final Hashtable<String, TraceData> traceHash = new Hashtable<String, TraceData>();
    private static boolean isDefaultTracing = false;
    //Timing and monitoring variables
    private static boolean isTiming = false;

    //Special characters allowed in string validation
    private static final char isoTAB = (char) 9;
    private static final char isoCR = (char) 13;
    private static final char isoLF = (char) 10;

    //Set up tracing, timing and the PSA implementation when the class is loaded
    static {
        // Runs when the class is first loaded, so psaImpl, isDefaultTracing and isTiming are set
        // before any public method executes. If no PSA class could be loaded, psaImpl stays null
        // and every call validates its input and then returns null or does nothing.
        setupSDKEnvironment();
    }

    /**
     * The constructor for this class has been private so that an instance of it cannot be
     * instantiated.  This class contains all static methods that should be called directly,
     * without requiring an instance of this class.
     */
    private MonitorSupport() {
    }

    /**
     * This method returns a MonitorInfo object for the technology application with the given monitorName. If any errors occurred
     * during the creation of the MonitorInfo, an appropriate MonitorParameterException will be
     * thrown.
     * @param monitorName -- the name the Monitor technology application you are wanting the MonitorInfo object for
     * @return MonitorInfo -- the MonitorInfo object for this technology application, if it is already registered
     * @throws MonitorParameterException
     * @throws MonitorRemoteException
     *
     */
    public static MonitorInfo getRegisteredMonitor(String monitorName)
            throws MonitorParameterException, MonitorRemoteException {
        //Make sure we do not have any whitespace to deal with
        if (null != monitorName) {
            // The name is trimmed before validation, so a name made only of whitespace becomes ""
            // and is rejected as BAD_MONITOR_NAME.
            monitorName = monitorName.trim();
        }
        String methodName = "getRegisteredMonitor";
        MonitorInfo returnValue = null;
        if (getTracing(monitorName)) {
            traceMessage(monitorName, methodName, "Testing monitor name");
        }
        validateMonitorName(monitorName);
        //Make the call.
        if (psaImpl != null) {
            returnValue = psaImpl.getRegisteredMonitor(monitorName);
        } else {
            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "The Monitor PSA has not been initialized.");
            }
        }
        return returnValue;
    }

    /**
     * This method creates a MonitorInfo object for the technology application with the given monitorName. If any errors occurred
     * during the creation of the MonitorInfo, an appropriate MonitorParameterException will be
     * thrown.
     * @param monitorName -- the name the Technology application is wanting to register
     * @param realTimeEnforcementSupported -- true if real time enforcement is supported; false if enforcement is not supported
     * @param monitorAttrs -- a Hashtable of key/value pairs containing any other information that is required by the monitor PSA for registering the technology application.  This hashtable
     * should contain ONLY Strings for keys and values.
     * @param accessorAttrs -- a list of accessor attribute names (keys) for the accessorInfo object that will be passed in to accessPII()
     * @throws MonitorParameterException
     * @throws MonitorRemoteException
     *
     */
    public static MonitorInfo registerMonitor(String monitorName,
            boolean realTimeEnforcementSupported,
            Hashtable monitorAttrs,
            ArrayList accessorAttrs)
            throws MonitorParameterException, MonitorRemoteException {
        //Make sure we do not have any whitespace to deal with in the monitorName
        if (null != monitorName) {
            monitorName = monitorName.trim();
        }
        String methodName = "registerMonitor";
        MonitorInfo returnValue = null;

        if (getTracing(monitorName)) {
            traceMessage(monitorName, methodName, "Testing monitor name");
        }
        validateMonitorName(monitorName);

        if (getTracing(monitorName)) {
            traceMessage(monitorName, methodName, "Testing monitor attributes");
        }
        validateAttrList(monitorName, monitorAttrs);

        if (getTracing(monitorName)) {
            traceMessage(monitorName, methodName, "Testing accessor attribute names");
        }
        validateAccAttrList(monitorName, accessorAttrs);

        // This runs after the null and type checks above, so monitorAttrs and accessorAttrs are
        // known to be non-null, and the accessor attribute names are known to be Strings, before
        // they are cast and scanned.
        validateMonitorRegistrationStrings(monitorName, monitorAttrs, accessorAttrs);

        //Make the call.
        if (psaImpl != null) {
            returnValue = psaImpl.registerMonitor(monitorName,
                    realTimeEnforcementSupported,
                    monitorAttrs,
                    accessorAttrs);
        } else {
            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "The Monitor PSA has not been initialized.");
            }
        }
        return returnValue;
    }

    /**
     * This method passes a list of storage location objects to the monitor PSA to be
     * registered in real time enforcement mode for the technology application. If any
     * errors occured during the registration of these storage locations, an appropriate
     * MonitorParameterException will be thrown.
     * @param monitorInfo -- the MonitorInfo object for the technology application registering the storage locations
     * @param slocList -- a list of SLocInfo objects for all storage locations that should be registered in real time
     * enforcement mode for this technology application.
     * @throws MonitorParameterException
     * @throws MonitorRemoteException
     *
     */
    public static void registerSLocList(MonitorInfo monitorInfo, ArrayList slocList)
            throws MonitorParameterException, MonitorRemoteException {
        String methodName = "registerSLocList";
        String monitorName = null;
        if (null != monitorInfo) {
            monitorName = monitorInfo.getName();
        }

        if (getTracing(monitorName)) {
            traceMessage(monitorName, methodName, "Testing monitor info");
        }
        validateMonitorInfo(monitorInfo);

        if (getTracing(monitorName)) {
            traceMessage(monitorName, methodName, "Testing registration storage location list");
        }
        validateRegistrationSLocList(monitorInfo.getName(), slocList);

        // This must follow validateRegistrationSLocList, which rejects null lists, non-SLocInfo
        // elements and null attribute tables that this scan would otherwise hit.
        validateSLocRegistrationStrings(slocList);

        if (psaImpl != null) {
            psaImpl.registerSLocList(monitorInfo, slocList);
        } else {
            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "The Monitor PSA has not been initialized.");
            }
        }
    }

    /**
     * This method removes a list of storage location objects from being registered in
     * real time enforcement mode for the technology application. If any errors occurred
     * during the process of removing these storage locations, an appropriate 
     * MonitorParameterException will be thrown.
     * @param monitorInfo -- the MonitorInfo object for the technology application registering the storage locations
     * @param slocList -- a list of SLocInfo objects for all storage locations that should be
     * removed from being registered in real time enforcement mode for this technology
     * application.
     * @throws MonitorParameterException
     * @throws MonitorRemoteException
     *
     */
    public static void removeFromSLocList(MonitorInfo monitorInfo, ArrayList slocList)
            throws MonitorParameterException, MonitorRemoteException {
        String methodName = "removeFromSLocList";
        String monitorName = null;
        if (null != monitorInfo) {
            monitorName = monitorInfo.getName();
        }

        if (getTracing(monitorName)) {
            traceMessage(monitorName, methodName, "Testing monitor info");
        }
        validateMonitorInfo(monitorInfo);

        if (getTracing(monitorName)) {
            traceMessage(monitorName, methodName, "Testing removal storage location list");
        }
        validateRemovalSLocList(monitorInfo.getName(), slocList);

        if (psaImpl != null) {
            psaImpl.removeFromSLocList(monitorInfo, slocList);
        } else {
            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "The Monitor PSA has not been initialized.");
            }
        }
    }

    /**
     * This method returns all storage locations for the given technology application,
     * by requesting the updates since timestamp 0.
     * @param monitorInfo
     * @return ArrayList with list of storage locations
     * @throws MonitorParameterException
     * @throws MonitorRemoteException
     */
    public static ArrayList getSLocList(MonitorInfo monitorInfo)
            throws MonitorParameterException, MonitorRemoteException {
        // Timestamp 0 means "updated since the epoch", which returns the complete list.
        return getSLocListUpdates(monitorInfo, 0);
    }

    /**
     * This method returns a list of storage location objects from the given technology application. If any
     * errors occurred during the retrieval of these storage locations, an appropriate
     * MonitorParameterException will be thrown.
     * @param monitorInfo -- the MonitorInfo object for the technology application registering the storage locations
     * @param updatedSince -- used to to obtain any updates of storage locations that may have occurred since the timestamp
     * @throws MonitorParameterException
     * @throws MonitorRemoteException
     * @return an ArrayList object containing all storage locations registered for a given technology application.
     *
     */
    public static ArrayList getSLocListUpdates(MonitorInfo monitorInfo, long updatedSince)
            throws MonitorParameterException, MonitorRemoteException {
        String methodName = "getSLocListUpdates";
        ArrayList returnValue = null;
        String monitorName = null;
        if (null != monitorInfo) {
            monitorName = monitorInfo.getName();
        }
        if (getTracing(monitorName)) {
            traceMessage(monitorName, methodName, "Testing timestamp");
        }
        validateTimestamp(monitorName, updatedSince);

        if (getTracing(monitorName)) {
            traceMessage(monitorName, methodName, "Testing monitor info");
        }
        validateMonitorInfo(monitorInfo);

        if (psaImpl != null) {
            returnValue = psaImpl.getSLocListUpdates(monitorInfo, updatedSince);
        } else {
            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "The Monitor PSA has not been initialized.");
            }
        }
        return returnValue;
    }

    /**
     * This method reports a list of PII storage locations and its associated PII
     * use keys for a given technology application. If any errors occurred during the
     * reporting of these PII locations and keys, an appropriate MonitorParameterException
     * will be thrown.
     * @param timestamp -- the time (in milliseconds) obtained from System.currentTimeMillis() that the list of storage locations and keys was validated
     * @param monitorInfo -- the MonitorInfo object for the technology application reporting the storage locations and their associated PII use keys
     * @param slocList -- the list of SLocInfo objects for all storage locations within the technology application that have been identified as PII
     * @param skeyList -- the list of SKey objects for all storage locations within the technology application that have been identified as PII and their associated PII use keys
     * @throws MonitorParameterException
     * @throws MonitorRemoteException
     *
     */
    public static void submitPII(long timestamp,
            MonitorInfo monitorInfo,
            ArrayList slocList,
            ArrayList skeyList)
            throws MonitorParameterException, MonitorRemoteException {
        String methodName = "submitPII";
        String monitorName = null;
        if (null != monitorInfo) {
            monitorName = monitorInfo.getName();
        }
        EventTimer timer = new EventTimer("SubmitPII");
        try {
            // The timer stops in the finally block, so the timing also covers calls that end with
            // a validation exception.
            if (isTiming) {
                timer.startEventTimer();
            }

            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "Testing timestamp");
            }
            validateTimestamp(monitorName, timestamp);

            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "Testing monitor info");
            }
            validateMonitorInfo(monitorInfo);

            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "Testing deployment status");
            }
            validateDeployStatus(monitorName, monitorInfo.getDeploymentStatus());

            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "Testing report storage location list");
            }
            validateReportSLocList(monitorInfo.getName(), slocList);

            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "Testing report storage key list");
            }
            validateReportSKeyList(monitorInfo.getName(), skeyList);

            if (psaImpl != null) {
                psaImpl.submitPII(timestamp, monitorInfo, slocList, skeyList);
            } else {
                if (getTracing(monitorName)) {
                    traceMessage(monitorName, methodName, "The Monitor PSA has not been initialized.");
                }
            }
        } finally {
            if (isTiming) {
                timer.stopEventTimer();
            }
        }
    }

    /**
     * This method reports a list of PII storage locations and its associated PII
     * use keys for a given technology application. If any errors occurred during the
     * reporting of these PII locations and keys, an appropriate MonitorParameterException
     * will be thrown.
     * @param timestamp -- the time (in milliseconds) obtained from System.currentTimeMillis() that the list of storage locations and keys was validated
     * @param monitorInfo -- the MonitorInfo object for the technology application reporting the storage locations and their associated PII use keys
     * @param slocList -- the list of SLocInfo objects for all storage locations within the technology application that have been identified as PII
     * @param masterKeyValue -- the master-key that identifies the data subject that these PII storage locations relate to
     * @param notes -- a free form string available submitting sytems to supply additional information regarding this PII submission
     * @throws MonitorParameterException
     * @throws MonitorRemoteException
     *
     */
    public static void submitPII(long timestamp,
            MonitorInfo monitorInfo,
            ArrayList slocList,
            String masterKeyValue,
            String notes)
            throws MonitorParameterException, MonitorRemoteException {
        String methodName = "submitPII";
        String monitorName = null;
        if (null != monitorInfo) {
            monitorName = monitorInfo.getName();
        }
        EventTimer timer = new EventTimer("SubmitPII");
        try {
            if (isTiming) {
                timer.startEventTimer();
            }

            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "Testing timestamp");
            }
            validateTimestamp(monitorName, timestamp);

            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "Testing monitor info");
            }
            validateMonitorInfo(monitorInfo);

            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "Testing deployment status");
            }
            validateDeployStatus(monitorName, monitorInfo.getDeploymentStatus());

            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "Testing report storage location list");
            }
            validateReportSLocList(monitorInfo.getName(), slocList);

            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "Testing report user key");
            }
            validateUserKeyValue(monitorName, masterKeyValue);

            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "Testing notes");
            }
            validateNotes(monitorName, notes, SUBMISSION_NOTES_MAX_LENGTH);

            if (psaImpl != null) {
                psaImpl.submitPII(timestamp, monitorInfo, slocList, masterKeyValue, notes);
            } else {
                if (getTracing(monitorName)) {
                    traceMessage(monitorName, methodName, "The Monitor PSA has not been initialized.");
                }
            }
        } finally {
            if (isTiming) {
                timer.stopEventTimer();
            }
        }
    }

    /**
     * This method sends an audit report for the given PII storage locations, their associated PII
     * use keys and conformance to use checking criteria to the monitor PSA.
     * If any errors occurred during the reporting of this access audit, an
     * appropriate MonitorParameterException will be thrown.
     * @param timestamp -- the time (in milliseconds) obtained from System.currentTimeMillis() that the list of storage locations and keys was validated
     * @param monitorInfo -- the MonitorInfo object for the technology application reporting this audit
     * @param slocList -- the list of SLocInfo objects for all storage locations within the technology application that have been identified as PII
     * @param skeyList -- the list of SKey objects for all storage locations within the technology application that have been identified as PII and their associated PII use keys
     * @param accessorInfo -- The hashtable of key/value pairs containing the accessor information that was specified when the monitor PSA was initially registered
     * @param operation -- an integer defining the operation that was attempted
     * @param confResults -- an ArrayList of boolean values containing the conformance results for each storage location that was reported in the storage locations list
     * @throws MonitorParameterException
     * @throws MonitorRemoteException
     *
     */
    public static void accessPII(long timestamp,
            MonitorInfo monitorInfo,
            ArrayList slocList,
            ArrayList skeyList,
            Hashtable accessorInfo,
            int operation,
            ArrayList confResults)
            throws MonitorParameterException, MonitorRemoteException {
        String methodName = "accessPII";
        String monitorName = null;
        if (null != monitorInfo) {
            monitorName = monitorInfo.getName();
        }
        EventTimer timer = new EventTimer("AccessPII");
        try {
            if (isTiming) {
                timer.startEventTimer();
            }

            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "Testing timestamp");
            }
            validateTimestamp(monitorName, timestamp);

            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "Testing monitor info");
            }
            validateMonitorInfo(monitorInfo);

            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "Testing deployment status");
            }
            validateDeployStatus(monitorName, monitorInfo.getDeploymentStatus());

            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "Testing report storage location list");
            }
            validateReportSLocList(monitorInfo.getName(), slocList);

            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "Testing report storage key list");
            }
            validateReportSKeyList(monitorInfo.getName(), skeyList);

            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "Testing accessor info");
            }
            validateAccInfo(monitorInfo, accessorInfo);

            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "Testing operation");
            }
            validateOperation(monitorName, operation);

            //Conformance results are optional
            if (null != confResults) {
                if (getTracing(monitorName)) {
                    traceMessage(monitorName, methodName, "Testing conformance results");
                }
                // The conformance results are checked against slocList before commonAccessPII
                // filters them by index.
                validateConfResultsList(monitorName, slocList, confResults);
            }
            if (psaImpl != null) {
                // This is a normal old-style submission (e.g. masterKeyValue == null).
                // The commonAccessPII() method will determine if TPM is actually called, based 
                // on monitor and storage location auditing settings.
                commonAccessPII(timestamp, monitorInfo, slocList, skeyList,
                        null, accessorInfo, operation, confResults, null, null);
            } else {
                if (getTracing(monitorName)) {
                    traceMessage(monitorName, methodName, "The Monitor PSA has not been initialized.");
                }
            }
        } finally {
            if (isTiming) {
                timer.stopEventTimer();
            }
        }
    }

    /**
     * This method sends an audit report for the given PII storage locations, associated master-key
     * value and conformance to use checking criteria to the monitor PSA.
     * If any errors occurred during the reporting of this access audit, an
     * appropriate MonitorParameterException will be thrown.
     * @param timestamp -- the time (in milliseconds) obtained from System.currentTimeMillis() that the list of storage locations and keys was validated
     * @param monitorInfo -- the MonitorInfo object for the technology application reporting this audit
     * @param slocList -- the list of SLocInfo objects for all storage locations within the technology application that have been identified as PII
     * @param masterKeyValue -- The master-key for the data subject the storage locations refer to
     * @param accessorInfo -- The hashtable of key/value pairs containing the accessor information that was specified when the monitor PSA was initially registered
     * @param operation -- an integer defining the operation that was attempted
     * @param confResults -- a ConfCheckInfo object containing the conformance check results for each storage location that was reported in the storage locations list
     * @param notes -- a free form string available submitting sytems to supply additional information regarding this PII access
     * @throws MonitorParameterException
     * @throws MonitorRemoteException
     *
     */
    public static void accessPII(long timestamp,
            MonitorInfo monitorInfo,
            ArrayList slocList,
            String masterKeyValue,
            Hashtable accessorInfo,
            int operation,
            ConfCheckInfo confResults,
            String notes)
            throws MonitorParameterException, MonitorRemoteException {
        String methodName = "accessPII";
        String monitorName = null;
        if (null != monitorInfo) {
            monitorName = monitorInfo.getName();
        }
        EventTimer timer = new EventTimer("AccessPII");
        try {
            if (isTiming) {
                timer.startEventTimer();
            }

            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "Testing timestamp");
            }
            validateTimestamp(monitorName, timestamp);

            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "Testing monitor info");
            }
            validateMonitorInfo(monitorInfo);

            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "Testing deployment status");
            }
            validateDeployStatus(monitorName, monitorInfo.getDeploymentStatus());

            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "Testing report storage location list");
            }
            validateReportSLocList(monitorInfo.getName(), slocList);

            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "Testing user key");
            }
            validateUserKeyValue(monitorName, masterKeyValue);

            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "Testing accessor info");
            }
            validateAccInfo(monitorInfo, accessorInfo);

            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "Testing operation");
            }
            validateOperation(monitorName, operation);

            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "Testing notes");
            }
            validateNotes(monitorName, notes, ACCESS_NOTES_MAX_LENGTH);

            //Conformance results are optional
            if (null != confResults) {
                if (getTracing(monitorName)) {
                    traceMessage(monitorName, methodName, "Testing conformance results");
                }
                validateConfResults(monitorName, (ConfCheckInfo4Server) confResults);

                if (getTracing(monitorName)) {
                    traceMessage(monitorName, methodName, "Testing storage locations with conformance results");
                }
                validateSlocsWithConfResults(monitorName, slocList, (ConfCheckInfo4Server) confResults);

                // Filter the conformance results by the reported storage locations.
                ((ConfCheckInfo4Server) confResults).filterByStorageLocation(slocList);
            }

            if (psaImpl != null) {
                // This is a normal master-key submission (e.g. masterKeyValue != null)
                commonAccessPII(timestamp, monitorInfo, slocList, null,
                        masterKeyValue, accessorInfo, operation, null, confResults, notes);
            } else {
                if (getTracing(monitorName)) {
                    traceMessage(monitorName, methodName, "The Monitor PSA has not been initialized.");
                }
            }
        } finally {
            if (isTiming) {
                timer.stopEventTimer();
            }
        }
    }

    /**
     * This method sends real-time conformance check data for the given PII storage
     * locations and their associated PII use keys to the monitor PSA. It returns a list
     * of Boolean objects that identify the use-checking conformance of each PII
     * storage location that was submitted.  If any errors occurred during the reporting
     * of this access audit, an appropriate MonitorParameterException will be thrown.
     * @return -- the list of Boolean objects containing the conformance results of the PII storage locations that was submitted
     * @param timestamp -- the time (in milliseconds) obtained from System.currentTimeMillis() that the list of storage locations and keys was validated
     * @param monitorInfo -- the MonitorInfo object for the technology application submitting this check request
     * @param slocList -- the list of SLocInfo objects for all storage locations within the technology application that have been identified as PII
     * @param skeyList -- the list of SKey objects for all storage locations within the technology application that have been identified as PII and their associated PII use keys
     * @param accessorInfo -- The hashtable of key/value pairs containing the accessor information that was specified when the monitor PSA was initially registered
     * @param operation -- an integer defining the operation that was attempted
     * @throws MonitorParameterException
     * @throws MonitorRemoteException
     *
     */
    public static ArrayList realTimeConfCheck(long timestamp,
            MonitorInfo monitorInfo,
            ArrayList slocList,
            ArrayList skeyList,
            Hashtable accessorInfo,
            int operation)
            throws MonitorParameterException, MonitorRemoteException {
        String methodName = "realTimeConfCheck";
        ArrayList returnValue = null;
        String monitorName = null;
        if (null != monitorInfo) {
            monitorName = monitorInfo.getName();
        }
        EventTimer timer = new EventTimer("RTConfChk");
        try {
            if (isTiming) {
                timer.startEventTimer();
            }

            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "Testing timestamp");
            }
            validateTimestamp(monitorName, timestamp);

            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "Testing monitor info");
            }
            validateMonitorInfo(monitorInfo);

            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "Testing deployment status");
            }
            validateDeployStatus(monitorName, monitorInfo.getDeploymentStatus());

            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "Testing real time enforcement");
            }
            validateRealTimeEnforcement(monitorInfo);

            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "Testing report storage location list");
            }
            validateReportSLocList(monitorInfo.getName(), slocList);

            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "Testing report storage key list");
            }
            validateReportSKeyList(monitorInfo.getName(), skeyList);

            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "Testing accessor info");
            }
            validateAccInfo(monitorInfo, accessorInfo);

            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "Testing operation");
            }
            validateOperation(monitorName, operation);

            if (psaImpl != null) {
                returnValue = psaImpl.realTimeConfCheck(timestamp,
                        monitorInfo,
                        slocList,
                        skeyList,
                        accessorInfo,
                        operation);
            } else {
                if (getTracing(monitorName)) {
                    traceMessage(monitorName, methodName, "The Monitor PSA has not been initialized.");
                }
            }
        } finally {
            if (isTiming) {
                timer.stopEventTimer();
            }
        }
        return returnValue;
    }

    /**
     * This method sends real-time conformance check data for the given storage
     * locations and their associated Master-keys to the monitor PSA. It returns a ConfCheckInfo 
     * object containing the results for the PII storage locations that were submitted. If any errors occurred
     * during the reporting of this access audit, an appropriate MonitorParameterException will be thrown.
     * @return -- the ConfCheckInfo object containing the conformance results for the PII storage locations that were submitted
     * @param timestamp -- the time (in milliseconds) obtained from System.currentTimeMillis() that the list of storage locations and keys was validated
     * @param monitorInfo -- the MonitorInfo object for the technology application submitting this check request
     * @param slocList -- the list of SLocInfo objects for all storage locations within the technology application that have been identified as PII
     * @param masterKeyValue -- The master-key for the data subject the storage locations refer to
     * @param accessorInfo -- The hashtable of key/value pairs containing the accessor information that was specified when the monitor PSA was initially registered
     * @param operation -- an integer defining the operation that was attempted
     * @throws MonitorParameterException
     * @throws MonitorRemoteException
     *
     */
    public static ConfCheckInfo realTimeConfCheck(long timestamp,
            MonitorInfo monitorInfo,
            ArrayList slocList,
            String masterKeyValue,
            Hashtable accessorInfo,
            int operation)
            throws MonitorParameterException, MonitorRemoteException {
        String methodName = "realTimeConfCheck";
        ConfCheckInfo returnValue = null;
        String monitorName = null;
        if (null != monitorInfo) {
            monitorName = monitorInfo.getName();
        }
        EventTimer timer = new EventTimer("RTConfChk");
        try {
            if (isTiming) {
                timer.startEventTimer();
            }

            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "Testing timestamp");
            }
            validateTimestamp(monitorName, timestamp);

            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "Testing monitor info");
            }
            validateMonitorInfo(monitorInfo);

            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "Testing deployment status");
            }
            validateDeployStatus(monitorName, monitorInfo.getDeploymentStatus());

            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "Testing real time enforcement");
            }
            validateRealTimeEnforcement(monitorInfo);

            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "Testing report storage location list");
            }
            validateReportSLocList(monitorInfo.getName(), slocList);

            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "Testing user key");
            }
            validateUserKeyValue(monitorName, masterKeyValue);

            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "Testing accessor info");
            }
            validateAccInfo(monitorInfo, accessorInfo);

            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "Testing operation");
            }
            validateOperation(monitorName, operation);

            if (psaImpl != null) {
                returnValue = psaImpl.realTimeConfCheck(timestamp,
                        monitorInfo,
                        slocList,
                        masterKeyValue,
                        accessorInfo,
                        operation);
            } else {
                if (getTracing(monitorName)) {
                    traceMessage(monitorName, methodName, "The Monitor PSA has not been initialized.");
                }
            }
        } finally {
            if (isTiming) {
                timer.stopEventTimer();
            }
        }
        return returnValue;
    }

    /**
     * This method will create a SLocInfo object to be used for registering a storage
     * location with a technology application in the data monitoring system. The SLocInfo
     * object that is returned can then have other attributes defining the storage location
     * set on the object, and then it is used to register that storage location with the
     * data monitoring system. If any errors occur during the creation of this SLocInfo
     * object, an appropriate MonitorParameterException will be thrown.
     * @return -- the new SLocInfo object
     * @param monitor -- the MonitorInfo object for the technology application owning the storage location
     * @param slocName -- the String defining the logical name of the storage location
     * @throws MonitorParameterException
     *
     */
    public static SLocInfo createSLocForRegistration(MonitorInfo monitor, String slocName)
            throws MonitorParameterException {
        String methodName = "createSLocForRegistration";
        String monitorName = null;
        if (monitor != null) {
            monitorName = monitor.getName();
        }

        if (getTracing(monitorName)) {
            traceMessage(monitorName, methodName, "Testing MonitorInfo");
        }
        validateMonitorInfo(monitor);

        if (getTracing(monitorName)) {
            traceMessage(monitorName, methodName, "Testing storage location name: " + slocName);
        }
        validateSLocName(monitorName, slocName);

        if (getTracing(monitorName)) {
            traceMessage(monitorName, methodName, "Returning new SLocInfoImpl for " + slocName);
        }
        return new SLocInfoImpl(monitor.getName(), slocName);
    }

    /**
     * This method returns a copy of the given SLocInfo object for reporting the use
     * of PII within a technology application with the data monitoring system. If any
     * errors occur while validating the storage location presented, an appropriate
     * MonitorParameterException will be thrown.
     * @param slocToCopy -- the SLocInfo object of the storage location being reported
     * @throws MonitorParameterException
     * @return SLocInfo
     *
     */
    public static SLocInfo copySLocForReporting(SLocInfo slocToCopy)
            throws MonitorParameterException {
        String methodName = "copySLocForReporting";
        String monitorName = null;
        if (slocToCopy != null) {
            monitorName = slocToCopy.getMonitorName();
        }
        if (slocToCopy == null) {
            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "SLocInfo to copy is null");
            }
            throw new MonitorParameterException("NULL_POINTER");
        }

        if (getTracing(monitorName)) {
            traceMessage(monitorName, methodName, "Validating SLocInfo being copied");
        }
        validateMonitorName(slocToCopy.getMonitorName());
        validateSLocName(monitorName, slocToCopy.getSLocName());
        SLocInfoImpl slocCopy = new SLocInfoImpl(slocToCopy.getMonitorName(), slocToCopy.getSLocName());
        // This assumes the source is an SLocInfoImpl. Only the listed fields are copied, so the
        // attribute table and the evaluation results are not carried into the copy.
        SLocInfoImpl slocToCopyImpl = (SLocInfoImpl) slocToCopy;
        slocCopy.setIsMasterKey(slocToCopyImpl.getIsMasterKey());
        slocCopy.setPIIClassification(slocToCopyImpl.getPIIClassification());
        slocCopy.setIsPII(slocToCopyImpl.getIsPII());
        slocCopy.setSLocUID(slocToCopyImpl.getSLocUID());
        slocCopy.setMonitorUID(slocToCopyImpl.getMonitorUID());
        slocCopy.setFlags(slocToCopyImpl.getFlags());
        return slocCopy;
    }

    /**
     * This method creates a new EvalResultInfo object from the given EvalRuleInfo and
     * the result of executing that evaluation rule. The result code must be 0, 1 or -1.
     * If an invalid result code is supplied, or if any other errors occured during this
     * operation, an appropriate MonitorParameterException will be thrown.
     * @return the new EvalResultInfo object
     * @param evalRule -- the EvalRuleInfo object that was executed
     * @param result -- the result of executing that rule when evaluated with a given set
     * of accessor information
     * @throws MonitorParameterException
     *
     */
    public static EvalResultInfo createEvalResult(EvalRuleInfo evalRule, int result)
            throws MonitorParameterException {
        String methodName = "createEvalResult";
        String monitorName = null;

        // monitorName is always null here, so tracing in this method depends only on the default
        // tracing flag.
        if (getTracing(monitorName)) {
            traceMessage(monitorName, methodName, "Validating evalRule parameter");
        }
        if (evalRule == null) {
            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "EvalRuleInfo is null");
            }
            throw new MonitorParameterException("NULL_POINTER");
        }
        // Result codes are limited to -1, 0 and 1. validateReportSLocList enforces the same set on
        // evaluation results.
        if ((result != 0)
                && (result != 1)
                && (result != -1)) {
            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "EvalRuleInfo result code is not valid");
            }
            throw new MonitorParameterException("BAD_RESULT_CODE");
        }
        if (getTracing(monitorName)) {
            traceMessage(monitorName, methodName, "Creating the EvalResultInfo");
        }
        // The cast through Object requires evalRule to be an EvalRuleInfoImpl. Any other
        // implementation throws a ClassCastException.
        EvalRuleInfoImpl evalRuleImpl = (EvalRuleInfoImpl) (Object) evalRule;
        EvalResultInfoImpl evalResult = new EvalResultInfoImpl(evalRuleImpl.getConditionRule(),
                result);
        return evalResult;
    }

    //*****************************
    // Tracing Methods Start Here *
    //*****************************

    /**
     * This method allows for a class that implements the deployment of the 
     * MonitorPSATrace interface to be associated with a monitor application.
     * If the enabled parameter is set to true, tracing messages will
     * be redirected to the traceMessage method implemented on the class identified
     * by this traceImpl object.  If the traceImpl parameter is null, the trace
     * implementation for the monitor is removed.
     * @param monitorName -- the String specifying the name of the monitor you wish to trace
     * @param traceImpl -- the MonitorPSATrace implemented object
     * @param enabled -- a Boolean value set to true if you wish for tracing to be enabled for this monitor application, and false if you do not.
     * @throws MonitorParameterException
     */
    public static void setTraceImpl(String monitorName, MonitorPSATrace traceImpl, boolean enabled)
            throws MonitorParameterException {
        String methodName = "setTraceImpl";

        if (getTracing(monitorName)) {
            traceMessage(monitorName, methodName, "Validating monitor name");
        }
        validateMonitorName(monitorName);

        if (traceImpl == null) {
            // A null traceImpl removes the entry, so later setTracing calls for this monitor fail
            // until a new one is registered.
            traceHash.remove(monitorName);
        } else {
            traceHash.put(monitorName, new TraceData(traceImpl, enabled));
        }

        if (getTracing(monitorName)) {
            traceMessage(monitorName, methodName, "monitorName='"
                    + monitorName
                    + "' traceImpl='"
                    + traceImpl
                    + "' enabled='"
                    + enabled
                    + "'");
        }
    }

    /**
     * This method obtains the reference to the currently established MonitorPSATrace
     * implementation class, which is responsible for tracing PSA messages for a specific monitor application.
     * @param monitorName -- the String specifying the name of the monitor you wish to retrieve the trace implementation class for
     * @throws MonitorParameterException
     * @return MonitorPSATrace
     */
    public static MonitorPSATrace getTraceImpl(String monitorName)
            throws MonitorParameterException {
        String methodName = "getTraceImpl";
        if (getTracing(monitorName)) {
            traceMessage(monitorName, methodName, "Validating monitor name");
        }
        validateMonitorName(monitorName);

        MonitorPSATrace traceImpl = null;
        TraceData traceData = null;
        traceData = traceHash.get(monitorName);
        if (traceData != null) {
            traceImpl = traceData.getTraceImpl();
        }

        if (getTracing(monitorName)) {
            traceMessage(monitorName,
                    methodName,
                    "returning traceImpl=" + traceImpl);
        }
        return traceImpl;
    }

    /**
     * This method turns tracing of the PSA on or off for a specific monitor application.
     * If tracing is enabled, then methods on this class will trace the messages identifying
     * the type of processing that has begun. If tracing is disabled, then tracing messages
     * are not sent to the TraceImpl instance that has been established for this monitor. If
     * this method updates a monitor trace implementation that does not exist, an appropriate
     * MonitorParameterException will be thrown. If the monitorName parameter is null or an
     * empty string, the default tracing state is updated.
     * @param monitorName -- the String specifying the name of the monitor you wish to set tracing for
     * @param enabled -- Setting this Boolean value to true enables tracing, and setting it to false disables tracing
     * @throws MonitorParameterException
     */
    public static void setTracing(String monitorName, boolean enabled)
            throws MonitorParameterException {
        String methodName = "setTracing";

        if (getTracing(monitorName)) {
            traceMessage(monitorName, methodName, "monitorName='"
                    + monitorName
                    + "' enabled='"
                    + enabled + "'");
        }

        // A null or empty name changes the process-wide default flag. A named monitor must already
        // have a trace implementation registered through setTraceImpl; otherwise UNREG_TRACEIMPL
        // is thrown.
        if ((monitorName != null) && (!monitorName.equals(""))) {
            TraceData traceData = null;
            // Locking on the Hashtable makes the get, update and put a single step with respect to
            // other synchronized Hashtable operations.
            synchronized (traceHash) {
                traceData = traceHash.get(monitorName);
                if (traceData != null) {
                    traceData.setTracing(enabled);
                    traceHash.put(monitorName, traceData);
                }
            }

            if (traceData == null) {
                if (getTracing(monitorName)) {
                    traceMessage(monitorName, methodName, "TraceData is null");
                }
                throw new MonitorParameterException("UNREG_TRACEIMPL");
            }
        } else {
            isDefaultTracing = enabled;
        }
    }

    /**
     * This method gets the trace state for the PSA for a specific monitor application.
     * If tracing is enabled, then methods on this class will trace the messages identifying
     * the type of processing that has begun. If tracing is disabled, then tracing messages
     * are not sent to the TraceImpl instance that has been established for this monitor.
     * @param monitorName -- the String specifying the name of the monitor you wish to get the tracing state for
     * @return -- returns true if tracing is enabled, and false if tracing is disabled
     */
    public static boolean getTracing(String monitorName) {
        boolean enabled = isDefaultTracing;

        if ((monitorName != null) && (!monitorName.equals(""))) {
            TraceData traceData = null;
            traceData = traceHash.get(monitorName);
            if (traceData != null) {
                enabled = traceData.getTracing();
            }
        }
        return enabled;
    }

    /**
     * This method traces the given message.
     * If tracing has been enabled for the given monitor, then the message passed
     * into this method will be traced using the MonitorPSATrace implementation
     * class associated with the monitor.  Otherwise, if default tracing is enabled,
     * it will be traced to System.out.
     * @param monitorName -- the String specifying the name of the monitor you wish to trace to
     * @param methodName -- The String containing the monitor application method name that is being traced
     * @param msgToTrace -- the String containing the message to trace
     */
    public static void traceMessage(String monitorName, String methodName, String msgToTrace) {

        String className = MonitorSupport.class.getName();
        boolean defaultTrace = true;
        //Is this trace for a monitor (vs. global trace)
        if (monitorName != null) {
            TraceData traceData = null;
            traceData = traceHash.get(monitorName);
            if (traceData != null) {
                if (traceData.getTracing()) {
                    MonitorPSATrace traceImpl = traceData.getTraceImpl();
                    if (traceImpl != null) {
                        traceImpl.PSATrace(monitorName, className, methodName, msgToTrace);
                        defaultTrace = false;
                    }
                }
            }
        }
        // The console fallback is used only when the monitor has no enabled implementation of its
        // own and default tracing is on.
        if (defaultTrace && isDefaultTracing) {
            System.out.println("<" + Thread.currentThread().getName()
                    + "> " + className + "."
                    + methodName
                    + ": " + msgToTrace);
        }
    }

    /**
     * This method will check whether or not calling accessPII is required for the
     * given monitor, based on its access audit setting and its deployment status.
     * @param monitorInfo -- the MonitorInfo object that identifies this monitor
     * @return -- true if accessPII() should be called, false if it is not necessary
     */
    public static boolean isAccessPIICallRequired(MonitorInfo monitorInfo) {

        //Establish variables
        String methodName = "isAccessPIICallRequired";
        boolean back = false;
        String monitorName = monitorInfo != null
                ? monitorInfo.getName()
                : null;
        boolean isTracing = MonitorSupport.getTracing(monitorName);

        //Make sure we have a valid MonitorData
        try {
            validateMonitorInfo(monitorInfo);
        } catch (MonitorParameterException e) {
            if (isTracing) {
                traceMessage(monitorName, methodName, "MonitorInfo is not valid.  Returning false.");
            }
            return back;
        }

        //Check the monitor access audit field and the deployment status field
        boolean accessAudit = ((MonitorInfo4Server) monitorInfo).getMonitorAccessAudit();
        // An audit call is required only when the monitor is deployed and its access-audit flag
        // is on.
        boolean notDeployed = ((MonitorInfo4Server) monitorInfo).getDeploymentStatus() == MonitorInfo.NOT_DEPLOYED;
        if (isTracing) {
            StringBuffer buf = new StringBuffer();
            buf.append(" accessAudit=");
            buf.append(accessAudit);
            buf.append(" notDeployed=");
            buf.append(notDeployed);
            traceMessage(monitorName, methodName, buf.toString());
        }
        if (!notDeployed && accessAudit) {
            back = true;
        }
        if (isTracing) {
            traceMessage(monitorName, methodName, "Returning " + back + ".");
        }
        return back;
    }

    /**
     * This method filters out storage locations that are not audited and only calls
     * the PSA when monitor auditing is on and at least one storage location remains.
     * 
     * @param monitorInfo
     * @param accessorInfo
     * @param timestamp
     * @param slocList
     * @param skeyList
     * @param operation
     * @param oldConfResults
     * @throws MonitorParameterException
     * @throws MonitorRemoteException
     */
    private static void commonAccessPII(
            long timestamp,
            MonitorInfo monitorInfo,
            ArrayList slocList,
            ArrayList skeyList,
            String masterKeyValue,
            Hashtable accessorInfo,
            int operation,
            ArrayList oldConfResults,
            ConfCheckInfo newConfResults,
            String notes
            )
            throws MonitorParameterException, MonitorRemoteException {

        //Establish variables
        String methodName = "commonAccessPII";
        String monitorName = monitorInfo != null
                ? monitorInfo.getName()
                : null;
        boolean isTracing = MonitorSupport.getTracing(monitorName);
        boolean oldapi = masterKeyValue == null;
        boolean monitorAudit = ((MonitorInfo4Server) monitorInfo).getMonitorAccessAudit();
        if (isTracing) {
            StringBuffer buf = new StringBuffer();
            buf.append( "Entry: oldapi=" );
            buf.append( oldapi );
            buf.append( " monitorAudit=" );
            buf.append( monitorAudit );
            traceMessage(monitorName, methodName, buf.toString());
        }

        //If monitor auditing is false, return.
        if (!monitorAudit) {
            if (isTracing) {
                StringBuffer buf = new StringBuffer();
                buf.append( "Exit: TPM accessPII was not called.  Monitor auditing is turned off." );
                traceMessage(monitorName, methodName, buf.toString());
            }
            return;
        }

        //If no storage locations are capable of auditing, return
        ArrayList newSlocList = new ArrayList();
        SLocInfoImpl thisSloc = null;
        // Only locations whose access-audit flag is set are passed on. If none remain, the PSA is
        // not called and the access is silently dropped, not reported as an error.
        for (int i = 0; i < slocList.size(); i++) {
            thisSloc = (SLocInfoImpl) slocList.get(i);
            if (thisSloc.getSLocAccessAudit()) {
                newSlocList.add(thisSloc);
            }
        }
        if (newSlocList.size() == 0) {
            if (isTracing) {
                StringBuffer buf = new StringBuffer();
                buf.append( "Exit: TPM accessPII was not called.  Filtered SLOC list is empty." );
                traceMessage(monitorName, methodName, buf.toString());
            }
            return;
        }

        //Invoke TPM
        if (isTracing) {
            traceMessage(monitorName, methodName, "Calling TPM accessPII with trimmed down SLoc list: : " + newSlocList);
        }
        if (oldapi) {
            // Get the conformance results that did not get filtered out.
            ArrayList confResults = null;
            if (oldConfResults != null) {
                confResults = new ArrayList();
                // The old API pairs confResults with slocList by index. This keeps result i only
                // when location i survived the audit filter, so the trimmed results stay aligned
                // with newSlocList. The index pairing depends on validateConfResultsList having
                // checked that both lists are the same size.
                for (int i = 0; i < slocList.size(); i++) {
                    try {
                        SLocInfoImpl sloc = (SLocInfoImpl) slocList.get(i);
                        // contains() uses SLocInfoImpl.equals. If two entries in slocList are
                        // equal, both of their results are kept as long as one of them is in
                        // newSlocList.
                        if (newSlocList.contains(sloc)) {
                            confResults.add(oldConfResults.get(i));
                        }
                    } catch (Throwable t) {
                        //Skip this result if there is a problem with it
                    }
                }
            }
            // Call our local implementation
            psaImpl.accessPII(timestamp, monitorInfo, newSlocList, skeyList, accessorInfo, operation, confResults);
        } else {
            // Get the conformance results that did not get filtered out.
            ConfCheckInfo confResults = newConfResults;
            if (confResults != null) {
                //We have confResults, filter.
                ((ConfCheckInfo4Server)confResults).filterByStorageLocation(newSlocList);
            }
            // Call our local implementation
            psaImpl.accessPII(timestamp, monitorInfo, newSlocList, masterKeyValue, accessorInfo, operation, confResults, notes);
        }
        if (isTracing) {
            traceMessage(monitorName, methodName, "Exit");
        }
    }

    //*************************
    // Validation Methods      *
    //*************************
    /**
     * This method validates the given timestamp.
     * @param inputMonitorName -- the name of the monitor that this timestamp applies to, if known.
     * @param inputTimestamp -- the timestamp to validate
     * @throws MonitorParameterException
     */
    private static void validateTimestamp(String inputMonitorName, long inputTimestamp)
            throws MonitorParameterException {
        String methodName = "validateTimestamp";

        if (inputTimestamp < 0l) {
            if (getTracing(inputMonitorName)) {
                traceMessage(inputMonitorName, methodName, "The timestamp is negative.");
            }
            throw new MonitorParameterException("NEGATIVE_TIMESTAMP");
        }
    }

    /**
     * This method is used to validate monitorInfo.
     * @param monitor -- the monitorInfo object to validate
     * @throws MonitorParameterException
     */
    private static void validateMonitorInfo(MonitorInfo monitor)
            throws MonitorParameterException {
        String methodName = "validateMonitorInfo";
        String monitorName = null;
        if (monitor != null) {
            monitorName = monitor.getName();
        }
        if (monitor == null) {
            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "MonitorInfo is null");
            }
            throw new MonitorParameterException("NULL_POINTER");
        }

        validateMonitorName(monitorName);
    }

    /**
     * This method will validate that the deployment status for a technology application
     * is either IN_TEST or DEPLOYED.
     * @param monitorName -- the name of the monitor to validate the deployment status for
     * @param deployStatus -- the deployment status of the technology application
     * @throws MonitorParameterException
     */
    private static void validateDeployStatus(String monitorName, int deployStatus)
            throws MonitorParameterException {
        String methodName = "validateDeployStatus";

        // Only deployment status 1 or 2 is accepted. The trace text names these IN_TEST and
        // DEPLOYED.
        if ((deployStatus != 1)
                && (deployStatus != 2)) {
            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "Deploy status is not IN_TEST or DEPLOYED");
            }
            throw new MonitorParameterException("INCORRECT_DEPLOY_STATUS");
        }
    }

    /**
     * This method validates that the real time enforcement flag is set on the monitor info object.
     * @param monitor -- the MonitorInfo object to validate
     * @throws MonitorParameterException
     */
    private static void validateRealTimeEnforcement(MonitorInfo monitor)
            throws MonitorParameterException {
        String methodName = "validateRealTimeEnforcement";
        String monitorName = null;
        if (monitor != null) {
            monitorName = monitor.getName();
        }
        // There is no null guard on this path. Callers run validateMonitorInfo first, so monitor
        // is never null here.
        if (!monitor.getRealTimeEnforcementEnabled()) {
            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "Real time enforcement is not enabled");
            }
            throw new MonitorParameterException("ENFORCEMENT_DISABLED");
        }
    }

    /**
     * This method will validate the registerMonitor parameters to make sure that they
     * do not contain illegal ISO control characters that will cause the SDK to throw
     * fatal errors.
     * @param monitorName The monitor name.
     * @param monitorAttrs The monitor attributes.
     * @param accessorAttrs The list of accessor attributes.
     * @throws MonitorParameterException If there is a problem with one of the parameters.
     */
    private static void validateMonitorRegistrationStrings(
            String monitorName,
            Hashtable monitorAttrs,
            ArrayList accessorAttrs)
            throws MonitorParameterException {

        validateStringChars(monitorName, monitorName);

        // Only String keys and values are checked for control characters. Other Serializable types
        // pass through unchecked.
        Enumeration enumeration = monitorAttrs.keys();
        while (enumeration.hasMoreElements()) {
            Object key = enumeration.nextElement();
            Object val = monitorAttrs.get(key);
            if (key instanceof String) {
                validateStringChars((String) key, monitorName);
            }
            if (val instanceof String) {
                validateStringChars((String) val, monitorName);
            }
        }

        for (int i = 0; i < accessorAttrs.size(); i++) {
            validateStringChars((String) accessorAttrs.get(i), monitorName);
        }
    }

    /**
     * This method will validate the monitor strings provided in a list of
     * storage location objects.
     * @param slocList The list of storage location objects.
     * @throws MonitorParameterException If there is a problem with one of the parameters.
     */
    @SuppressWarnings("unchecked")
    private static void validateSLocRegistrationStrings(
            ArrayList slocList)
            throws MonitorParameterException {

        for (int i = 0; i < slocList.size(); i++) {
            // This assumes each element is an SLocInfoImpl, which holds because
            // validateRegistrationSLocList ran first. Any other SLocInfo implementation fails the
            // cast.
            SLocInfoImpl sloc = (SLocInfoImpl) slocList.get(i);
            String monitorName = sloc.getMonitorName();
            validateStringChars(monitorName, monitorName);
            validateStringChars(sloc.getSLocName(), monitorName);

            Hashtable attrs = sloc.getMonitorAttrList();
            Enumeration enumeration = attrs.keys();
            while (enumeration.hasMoreElements()) {
                Object key = enumeration.nextElement();
                Object val = attrs.get(key);
                if (key instanceof String) {
                    validateStringChars((String) key, monitorName);
                }
                if (val instanceof String) {
                    validateStringChars((String) val, monitorName);
                }
            }
        }
    }

    /**
     * This method will validate a single string to make sure that it
     * does not contain illegal ISO control characters that will cause
     * the SDK to throw fatal errors.
     * @param str The string to validate.
     * @param monitorName The name of the monitor.
     * @throws MonitorParameterException If there are illegal ISO
     * control characters present in the string.
     */
    private static void validateStringChars(String str, String monitorName)
            throws MonitorParameterException {

        String methodName = "validateStringChars";
        boolean strValid = true;

        if (str != null) {
            for (int i = 0; i < str.length(); i++) {
                char c = str.charAt(i);

                if (Character.isISOControl(c)) {
                    // Control characters are rejected except tab, CR and LF. A null string is
                    // rejected too, so a null monitor name or accessor attribute fails here with
                    // BAD_STRING_CHARS.
                    if (!(c == isoTAB || c == isoCR || c == isoLF)) {
                        if (getTracing(monitorName)) {
                            traceMessage(monitorName, methodName, "Invalid ISO chars in string: " + str);
                        }
                        strValid = false;
                        break;
                    }
                }
            }
        } else {
            strValid = false;
        }
        if (!strValid) {
            throw new MonitorParameterException("BAD_STRING_CHARS");
        }
    }

    /**
     * This method will validate the monitorName provided.
     * @param monitorName -- the monitorName to validate
     * @throws MonitorParameterException
     */
    private static void validateMonitorName(String monitorName)
            throws MonitorParameterException {
        String methodName = "validateMonitorName";

        if (monitorName == null) {
            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "Monitor name is null");
            }
            throw new MonitorParameterException("NULL_POINTER");
        }
        if (monitorName.equals("")) {
            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "Monitor name is not valid");
            }
            throw new MonitorParameterException("BAD_MONITOR_NAME");
        }
    }

    /**
     * This method validates a given storage location name from a SLocInfo object.
     * @param monitorName -- the name of the monitor that this storage location name applies to, if known.
     * @param name -- the String containing the storage location name to validate.
     * @throws MonitorParameterException
     */
    private static void validateSLocName(String monitorName, String name)
            throws MonitorParameterException {
        String methodName = "validateSLocName";

        if (name == null) {
            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "SLoc name is null");
            }
            throw new MonitorParameterException("NULL_POINTER");
        }
        if (name.equals("")) {
            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "SLoc name is not valid");
            }
            throw new MonitorParameterException("BAD_SLOC_NAME");
        }
    }

    /**
     * This method validates that a given Hashtable is NOT null and implements serializable
     * for its keys and values.
     * @param monitorName -- the name of the monitor that this Hashtable applies to, if known.
     * @param attrs -- the Hashtable to make sure implements Serializable for all of its keys and values
     * @throws MonitorParameterException
     */
    private static void validateAttrList(String monitorName, Hashtable attrs)
            throws MonitorParameterException {
        String methodName = "validateAttrList";

        if (attrs == null) {
            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "Attributes parameter is null");
            }
            throw new MonitorParameterException("NULL_POINTER");
        }
        Enumeration enumeration = attrs.keys();
        while (enumeration.hasMoreElements()) {
            Object key = enumeration.nextElement();
            Object value = attrs.get(key);
            if ((!(key instanceof Serializable)) || (!(value instanceof Serializable))) {
                if (getTracing(monitorName)) {
                    traceMessage(monitorName, methodName, "Attribute keys/values are not serializable");
                }
                throw new MonitorParameterException("NOT_SERIALIZABLE");
            }
        }
    }

    /**
     * This method makes sure that the array list is not null or empty before
     * dealing with its content.  It also makes sure that all list items
     * inside the array list are of type <code>String</code>
     * @param monitorName -- the name of the monitor that this ArrayList applies to, if known.
     * @param attrs -- the ArrayList containing the accessor attributes to check
     * @throws MonitorParameterException
     */
    private static void validateAccAttrList(String monitorName, ArrayList attrs)
            throws MonitorParameterException {
        String methodName = "validateAccAttrList";

        if (attrs == null) {
            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "Accessor attribute names paramter is null");
            }
            throw new MonitorParameterException("NULL_POINTER");
        }
        if (attrs.size() == 0) {
            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "Accessor attribute names list is empty");
            }
            throw new MonitorParameterException("EMPTY_LIST");
        }
        Iterator iter = attrs.iterator();
        while (iter.hasNext()) {
            Object attrName = iter.next();
            if (!(attrName instanceof String)) {
                if (getTracing(monitorName)) {
                    traceMessage(monitorName, methodName, "Accessor attribute names are not strings");
                }
                throw new MonitorParameterException("BAD_LIST_ELEMENT");
            }
        }
    }

    /**
     * validate the registered storage location list on the call
     * registerSLocList(). This method makes sure that the array list is not
     * null before dealing with its content. It also makes sure that all list
     * items inside the array list are of type <code>SLocInfo</code> and that
     * each of these SLocInfo objects contain the same monitor name as the
     * MonitorInfo object. Finally, this method will validate any name/value
     * paris defined in the SLocInfo's attribute table.
     * @param monitorName --
     *            the name of the monitor that this ArrayList applies to, if
     *            known.
     * @param slocs --
     *            the ArrayList containing the storage location list
     * @throws MonitorParameterException
     */
    @SuppressWarnings("unchecked")
    private static void validateRegistrationSLocList(String monitorName, ArrayList slocs)
            throws MonitorParameterException {
        String methodName = "validateRegistrationSLocList";

        if (slocs == null) {
            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "Storage location list is NULL");
            }
            throw new MonitorParameterException("NULL_POINTER");
        }
        if (slocs.size() == 0) {
            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "Storage location list is empty");
            }
            throw new MonitorParameterException("EMPTY_LIST");
        }

        Iterator iter = slocs.iterator();
        while (iter.hasNext()) {
            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "Validating next element in SLoc list");
            }
            Object slocObj = iter.next();
            if (!(slocObj instanceof SLocInfo)) {
                if (getTracing(monitorName)) {
                    traceMessage(monitorName, methodName, "List elements are not SLocInfo objects");
                }
                throw new MonitorParameterException("BAD_LIST_ELEMENT");
            }
            SLocInfo sloc = (SLocInfo) slocObj;

            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "Validating SLoc: "
                        + sloc.getSLocName());
            }
            String slocMonitorName = sloc.getMonitorName();
            // monitorName is dereferenced, so callers must pass a non-null name. Every caller
            // passes monitorInfo.getName() only after validateMonitorInfo has passed.
            if (!monitorName.equals(slocMonitorName)) {
                if (getTracing(monitorName)) {
                    traceMessage(monitorName, methodName, "SLocInfo monitor name mismatch: "
                            + monitorName
                            + "!="
                            + slocMonitorName);
                }
                throw new MonitorParameterException("MONITOR_NAME_MISMATCH");
            }
            validateSLocName(monitorName, sloc.getSLocName());

            //Validate the monitor attributes in the SLocInfo object
            Hashtable monAttrs = sloc.getMonitorAttrList();
            validateAttrList(monitorName, monAttrs);
        }
    }

    /**
     * validate the removal storage location list on the call
     * removeFromSLocList(). This method makes sure that the array list is not
     * null before dealing with its content. It also makes sure that all list
     * items inside the array list are of type <code>SLocInfo</code> and that
     * each of these SLocInfo objects contain the same monitor name as the
     * MonitorInfo object. Finally, this method will validate any name/value
     * paris defined in the SLocInfo's attribute table.
     * @param monitorName --
     *            the name of the monitor that this ArrayList applies to, if
     *            known.
     * @param slocs --
     *            the ArrayList containing the storage location list
     * @throws MonitorParameterException
     */
    @SuppressWarnings("unchecked")
    private static void validateRemovalSLocList(String monitorName, ArrayList slocs)
            throws MonitorParameterException {
        String methodName = "validateRemovalSLocList";

        if (slocs == null) {
            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "Storage location list is NULL");
            }
            throw new MonitorParameterException("NULL_POINTER");
        }
        if (slocs.size() == 0) {
            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "Storage location list is empty");
            }
            throw new MonitorParameterException("EMPTY_LIST");
        }

        Iterator iter = slocs.iterator();
        while (iter.hasNext()) {
            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "Validating next element in SLoc list");
            }
            Object slocObj = iter.next();
            if (!(slocObj instanceof SLocInfo)) {
                if (getTracing(monitorName)) {
                    traceMessage(monitorName, methodName, "List elements are not SLocInfo objects");
                }
                throw new MonitorParameterException("BAD_LIST_ELEMENT");
            }
            SLocInfo sloc = (SLocInfo) slocObj;

            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "Validating SLoc: "
                        + sloc.getSLocName());
            }
            String slocMonitorName = sloc.getMonitorName();
            if (!monitorName.equals(slocMonitorName)) {
                if (getTracing(monitorName)) {
                    traceMessage(monitorName, methodName, "SLocInfo monitor name mismatch");
                }
                throw new MonitorParameterException("MONITOR_NAME_MISMATCH");
            }
            validateSLocName(monitorName, sloc.getSLocName());

            // Removal tolerates a missing attribute table. Registration goes through
            // validateAttrList, which rejects a null table.
            Hashtable monAttrs = sloc.getMonitorAttrList();
            if (monAttrs != null) {
                validateAttrList(monitorName, monAttrs);
            }
        }
    }

    /**
     * This method will validate the storage location list that is reported to the PSA.
     * It will check to make sure that it is not null, or an empty list before dealing with
     * its contents.  It will also validate that all objects in the list are of
     * type <code>SLocInfo</code>, that the list of storage locations are all for the
     * monitor specified by <code>monitorName</code>, that each storage location
     * name is not null or empty, and that these storage locations define PII.
     * If a storage location has evaluation results, each of them must be an
     * <code>EvalResultInfo</code> with a valid result code.
     * @param monitorName -- the name of the monitor that this ArrayList applies to, if known.
     * @param slocs -- the ArrayList containing the report storage location list to validate
     * @throws MonitorParameterException
     */
    @SuppressWarnings("unchecked")
    private static void validateReportSLocList(String monitorName, ArrayList slocs)
            throws MonitorParameterException {
        String methodName = "validateReportSLocList";

        if (slocs == null) {
            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "Storage location list is NULL");
            }
            throw new MonitorParameterException("NULL_POINTER");
        }
        if (slocs.size() == 0) {
            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "Storage location list is empty");
            }
            throw new MonitorParameterException("EMPTY_LIST");
        }

        Iterator iter = slocs.iterator();
        while (iter.hasNext()) {
            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "Validating next element in SLoc list");
            }
            Object slocObj = iter.next();
            if (!(slocObj instanceof SLocInfo)) {
                if (getTracing(monitorName)) {
                    traceMessage(monitorName, methodName, "List elements are not SLocInfo objects");
                }
                throw new MonitorParameterException("BAD_LIST_ELEMENT");
            }
            SLocInfo sloc = (SLocInfo) slocObj;

            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "Validating SLoc: "
                        + sloc.getSLocName());
            }
            String slocMonitorName = sloc.getMonitorName();
            if (!monitorName.equals(slocMonitorName)) {
                if (getTracing(monitorName)) {
                    traceMessage(monitorName, methodName, "SLocInfo monitor name mismatch: "
                            + monitorName
                            + "!="
                            + slocMonitorName);
                }
                throw new MonitorParameterException("MONITOR_NAME_MISMATCH");
            }
            validateSLocName(monitorName, sloc.getSLocName());

            // Report calls accept only locations marked as PII. Registration and removal do not
            // check this flag.
            if (!sloc.getIsPII()) {
                if (getTracing(monitorName)) {
                    traceMessage(monitorName, methodName, "SLoc " + sloc.getSLocName() + " is not PII");
                }
                throw new MonitorParameterException("SLOC_NOT_PII");
            }

            // Only SLocInfoImpl carries evaluation results, so any other SLocInfo implementation
            // fails this cast with a ClassCastException, not a MonitorParameterException.
            if (((SLocInfoImpl) sloc).getEvalResults() != null) {
                if (getTracing(monitorName)) {
                    traceMessage(monitorName, methodName, "Validating the evaluation results");
                }
                ArrayList evalResults = ((SLocInfoImpl) sloc).getEvalResults();
                Iterator iter2 = evalResults.iterator();
                while (iter2.hasNext()) {
                    if (getTracing(monitorName)) {
                        traceMessage(monitorName, methodName, "Validating next element in evaluation results list");
                    }
                    Object evalResultObj = iter2.next();
                    if (!(evalResultObj instanceof EvalResultInfo)) {
                        if (getTracing(monitorName)) {
                            traceMessage(monitorName, methodName, "List elements are not EvalResultInfo objects");
                        }
                        throw new MonitorParameterException("BAD_LIST_ELEMENT");
                    }
                    int result = ((EvalResultInfo) evalResultObj).getResult();
                    if ((result != 0)
                            && (result != 1)
                            && (result != -1)) {
                        if (getTracing(monitorName)) {
                            traceMessage(monitorName, methodName, "EvalRuleInfo result code is not valid");
                        }
                        throw new MonitorParameterException("BAD_RESULT_CODE");
                    }
                }
            }
        }
    }

    /**
     * This method will validate the storage key list that is reported to the PSA.
     * It will check to make sure that it is not null, or an empty list before dealing with
     * its contents.  It will also validate that: all objects in the list are of
     * type <code>SKey</code>, that each SKey has a storage location, that each of these
     * storage locations is for the monitor specified by <code>monitorName</code> and
     * has a name that is not null or empty. SKeys whose storage location is not the
     * master key are removed from the list; the values of the master keys are validated,
     * and at least one master key must be present.
     * @param monitorName -- the name of the monitor that this ArrayList applies to, if known.
     * @param skeys -- the ArrayList containing the storage key list to validate
     * @throws MonitorParameterException
     */
    @SuppressWarnings("unchecked")
    private static void validateReportSKeyList(String monitorName, ArrayList skeys)
            throws MonitorParameterException {
        String methodName = "validateReportSKeyList";
        boolean keyDropped = false;
        boolean masterKeyFound = false;

        if (skeys == null) {
            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "Storage key list is NULL");
            }
            throw new MonitorParameterException("NULL_POINTER");
        }
        if (skeys.size() == 0) {
            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "Storage key list is empty");
            }
            throw new MonitorParameterException("EMPTY_LIST");
        }

        // Validate the master-key
        Iterator iter = skeys.iterator();
        while (iter.hasNext()) {
            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "Validating next element in SKey list");
            }

            Object skeyObj = iter.next();
            if (!(skeyObj instanceof SKey)) {
                if (getTracing(monitorName)) {
                    traceMessage(monitorName, methodName, "List elements are not SKey objects");
                }
                throw new MonitorParameterException("BAD_LIST_ELEMENT");
            }
            SKey skey = (SKey) skeyObj;
            String skeyValue = skey.getValue();

            SLocInfo sloc = skey.getStorageLocation();
            if (sloc == null) {
                if (getTracing(monitorName)) {
                    traceMessage(monitorName, methodName, "SKey contains NULL SLocInfo object");
                }
                throw new MonitorParameterException("NULL_POINTER");
            }

            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "Validating SLoc: "
                        + sloc.getSLocName());
            }
            String slocMonitorName = sloc.getMonitorName();
            if (!monitorName.equals(slocMonitorName)) {
                if (getTracing(monitorName)) {
                    traceMessage(monitorName, methodName, "SLocInfo monitor name mismatch: "
                            + monitorName
                            + "!="
                            + slocMonitorName);
                }
                throw new MonitorParameterException("MONITOR_NAME_MISMATCH");
            }
            validateSLocName(monitorName, sloc.getSLocName());

            //If this is not the master key, drop it from the array list
            if (!sloc.getIsMasterKey()) {
                // Removing through the iterator changes the caller's skeyList. After a successful
                // validation, the list holds only master-key entries, and that reduced list is
                // what the PSA receives. An exception thrown partway through leaves the list
                // partly trimmed.
                iter.remove();
                keyDropped = true;

            //If this is the master key, validate the value
            } else {
                // The master-key value is checked only for master-key entries. The value of a
                // dropped entry is never validated.
                validateUserKeyValue(monitorName, skeyValue);
                masterKeyFound = true;
            }
        }

        //If one or more elements were dropped, this will put them in the trace logs
        if (keyDropped) {
            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "One or more NON-MasterKeys dropped from the Array List skeys");
            }
        }
        //Did we find a master key?
        if (!masterKeyFound) {
            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "Array List skeys does not contain a MasterKey");
            }
            // Every entry may be a well-formed non-master key and the call still fails, because at
            // least one master key is required. When that happens, the list has already been
            // emptied.
            throw new MonitorParameterException("MASTER_KEY_NOT_FOUND");
        }
    }

    /**
     * This method will validate the accInfo hashtable on the call
     * accessPII(). It will validate that the hashtable is not null, and
     * contains String keys registered for the monitor and Serializable values
     * for each entry in the hashtable. There must be one or more key/value
     * pairs in this hashtable as well.
     * @param monitor -- the monitorInfo object to validate against
     * @param accInfo -- the accessor information hashtable to validate
     * @throws MonitorParameterException
     */
    private static void validateAccInfo(MonitorInfo monitor, Hashtable accInfo)
            throws MonitorParameterException {
        String methodName = "validateAccInfo";
        String monitorName = null;
        if (monitor != null) {
            monitorName = monitor.getName();
        }
        if (getTracing(monitorName)) {
            traceMessage(monitorName, methodName, "Validating accessor information");
        }

        if (accInfo == null) {
            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "Accessor info list is NULL");
            }
            throw new MonitorParameterException("NULL_POINTER");
        }
        if (accInfo.size() == 0) {
            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "Accessor info list is empty");
            }
            throw new MonitorParameterException("EMPTY_LIST");
        }

        Enumeration enumeration = accInfo.keys();
        while (enumeration.hasMoreElements()) {
            Object keyObj = enumeration.nextElement();
            if (!(keyObj instanceof String)) {
                if (getTracing(monitorName)) {
                    traceMessage(monitorName, methodName, "Accessor attribute name is not a String");
                }
                throw new MonitorParameterException("BAD_LIST_ELEMENT");
            }

            // The registered accessor names are looked up again for every key. A key is accepted
            // only if it was in the accessor attribute list given when the monitor was registered.
            ArrayList regAccessorAttrs = monitor.getAccessorAttrNameList();
            if (!regAccessorAttrs.contains(keyObj)) {
                if (getTracing(monitorName)) {
                    traceMessage(monitorName, methodName, "Accessor attribute name is not registered for monitor");
                }
                throw new MonitorParameterException("UNREG_ACCESSOR_ATTR");
            }

            Object valObj = accInfo.get(keyObj);
            if (!(valObj instanceof Serializable)) {
                if (getTracing(monitorName)) {
                    traceMessage(monitorName, methodName, "Accessor attribute value is not Serializable");
                }
                throw new MonitorParameterException("NOT_SERIALIZABLE");
            }
        }
    }

    /**
     * This method will validate that the operation parameter passed into
     * accessPII is of a valid operation number, it will not validate
     * whether any of these attempted operations are legal.
     * @param monitorName -- the name of the monitor to validate the operation for
     * @param operation -- the operation to validate
     * @throws MonitorParameterException
     */
    private static void validateOperation(String monitorName, int operation)
            throws MonitorParameterException {
        String methodName = "validateOperation";
        if (getTracing(monitorName)) {
            traceMessage(monitorName, methodName, "Validating access operation");
        }
        // Only operation 0 (ACCESS_FOR_READ) is accepted. Any other value is rejected.
        if (operation != 0) {
            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "Access operation "
                        + operation
                        + " is not valid");
            }
            throw new MonitorParameterException("BAD_OPERATION");
        }
    }

    /**
     * This method is only valid for the original api that used the
     * SKey rather than the masterKeyValue.
     *
     * This method will validate the list that is passed into the accessPII() method.
     * It will validate that the size of the list matches the
     * size of the slocs list, and that all objects in the list are of
     * type <code>Boolean</code>.
     * @param monitorName -- the name of the monitor that this ArrayList applies to, if known.
     * @param slocs -- the ArrayList containing the report storage location list to validate against
     * @param confResults -- the ArrayList of Boolean objects identifying the results of the conformance check
     * @throws MonitorParameterException
     */
    @SuppressWarnings("unchecked")
    private static void validateConfResultsList(String monitorName, ArrayList slocs, ArrayList confResults)
            throws MonitorParameterException {
        String methodName = "validateConfResultsList";

        if (getTracing(monitorName)) {
            traceMessage(monitorName, methodName, "Validating conformance results");
        }

        // Results pair one-to-one and in order with slocs, which is what the index mapping in
        // commonAccessPII relies on.
        if (confResults.size() != slocs.size()) {
            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "Number of conformance results "
                        + confResults.size()
                        + " does not equal number of SLocs "
                        + slocs.size());
            }
            throw new MonitorParameterException("BAD_CONF_RESULTS");
        }

        Iterator iter = confResults.iterator();
        while (iter.hasNext()) {
            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "Validating next element in ConfResults list");
            }
            Object boolObj = iter.next();
            if (!(boolObj instanceof Boolean)) {
                if (getTracing(monitorName)) {
                    traceMessage(monitorName, methodName, "List elements are not Boolean objects");
                }
                throw new MonitorParameterException("BAD_LIST_ELEMENT");
            }
        }
    }

    /**
     * This method validates the provided user key value on a method call.
     * @param monitorName -- the name of the monitor that the PII belongs to
     * @param userKeyValue -- the String containing the user key value to validate
     * @throws MonitorParameterException
     */
    private static void validateUserKeyValue(String monitorName, String userKeyValue)
            throws MonitorParameterException {
        String methodName = "validateUserKeyValue";

        if (getTracing(monitorName)) {
            traceMessage(monitorName, methodName, "Validating user key value");
        }

        if (userKeyValue == null) {
            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "User key value is NULL");
            }
            throw new MonitorParameterException("NULL_POINTER");
        }
        if (userKeyValue.compareTo("") == 0) {
            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "User key value is an empty string");
            }
            throw new MonitorParameterException("BAD_SKEY_VALUE");
        }

        // Make sure that the value has a byte length
        // that does not exceed SKEY_MAX_LENGTH
        byte[] userKeyBytes = null;
        try {
            userKeyBytes = userKeyValue.getBytes("UTF-8");
        } catch (UnsupportedEncodingException uee) {
            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "Could not convert user key value to byte array: " + uee);
            }
        }

        // The limit is in UTF-8 bytes, not characters. With the default of 250, a key of 100
        // two-byte characters (200 bytes) passes, while 126 such characters (252 bytes) are
        // rejected. A failed encoding leaves userKeyBytes null, which is rejected the same way.
        if ((userKeyBytes == null) || (userKeyBytes.length > SKEY_MAX_LENGTH)) {
            if (getTracing(monitorName)) {
                // If userKeyBytes is null, this trace line itself throws a NullPointerException
                // when tracing is on.
                traceMessage(monitorName, methodName, "User key value has a length of "
                        + userKeyBytes.length
                        + " bytes, "
                        + userKeyValue.length()
                        + " chars, which exceeds the maximum length of "
                        + SKEY_MAX_LENGTH);
            }
            throw new MonitorParameterException("BAD_PARAMETER_LENGTH");
        }
    }

    /**
     * This method validates the notes on a method call.
     * @param monitorName -- the name of the monitor that the PII belongs to
     * @param notes -- the String containing the notes to validate
     * @param maxLength -- the maximum byte length of the notes
     * @throws MonitorParameterException
     */
    private static void validateNotes(String monitorName, String notes, int maxLength)
            throws MonitorParameterException {
        String methodName = "validateNotes";

        if (getTracing(monitorName)) {
            traceMessage(monitorName, methodName, "Validating notes");
        }

        if (notes != null) {

            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "Notes value is non-null, checking length");
            }

            // Make sure that the value has a byte length
            // that does not exceed maxLength
            byte[] notesBytes = null;
            try {
                notesBytes = notes.getBytes("UTF-8");
            } catch (UnsupportedEncodingException uee) {
                if (getTracing(monitorName)) {
                    traceMessage(monitorName, methodName, "Could not convert notes value to byte array: " + uee);
                }
            }

            // Null notes are allowed and skip this check entirely. Otherwise the same UTF-8 byte
            // rule as the user key applies, with the maximum supplied by the caller: the
            // access-record limit for accessPII and the submission-record limit for submitPII.
            if ((notesBytes == null) || (notesBytes.length > maxLength)) {
                if (getTracing(monitorName)) {
                    traceMessage(monitorName, methodName, "Notes has a length of "
                            + notesBytes.length
                            + " bytes, "
                            + notes.length()
                            + " chars, which exceeds the maximum length of "
                            + maxLength);
                }
                throw new MonitorParameterException("BAD_PARAMETER_LENGTH");
            }
        }
    }

    /**
     * This method validates that the storage locations passed in are a subset
     * of the storage locations in the conformance check results.
     * @param monitorName
     * @param slocs
     * @param confResults
     */
    private static void validateSlocsWithConfResults(String monitorName, ArrayList slocs, ConfCheckInfo4Server confResults)
            throws MonitorParameterException {
        String methodName = "validateSlocsWithConfResults";

        if (getTracing(monitorName)) {
            traceMessage(monitorName, methodName, "Validating storage locations with conformance check results");
        }

        // Get the original sloc list from the conf check info
        ArrayList cciSlocs = confResults.getSLocs();

        Iterator slocIt = slocs.iterator();
        while (slocIt.hasNext()) {
            SLocInfoImpl slocInfo = (SLocInfoImpl) slocIt.next();

            // contains() relies on SLocInfoImpl.equals. Every reported location must appear in the
            // results, though the results may cover extra locations.
            if (!cciSlocs.contains(slocInfo)) {
                if (getTracing(monitorName)) {
                    traceMessage(monitorName, methodName,
                            "The storage location "
                            + slocInfo
                            + " was sent on the call to accessPII in real-time mode, but was not found in the conformance results sloc list: "
                            + cciSlocs);
                }
                throw new MonitorParameterException("BAD_SLOC_ACCESS");
            }
        }
    }

    /**
     * This method accesses the contents of the conformance check results and ensures that the
     * results, srid and sloc lists are non-null, non-empty and of the same size, and that
     * a conformance mapping object is present.
     * @param monitorName
     * @param confResults
     * @throws MonitorParameterException
     */
    private static void validateConfResults(String monitorName, ConfCheckInfo4Server confResults)
            throws MonitorParameterException {
        String methodName = "validateConfResults";

        if (getTracing(monitorName)) {
            traceMessage(monitorName, methodName, "Validating conformance check results");
        }

        ArrayList results = confResults.getResultsAsIntegers();
        ArrayList srids = confResults.getSRIDs();
        ArrayList slocs = confResults.getSLocs();

        if ((results == null) || (results.size() == 0)) {
            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "The confResults has a null or empty results list");
            }
            throw new MonitorParameterException("BAD_CONF_RESULTS");
        }
        if ((srids == null) || (srids.size() == 0)) {
            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "The confResults has a null or empty srid list");
            }
            throw new MonitorParameterException("BAD_CONF_RESULTS");
        }
        if ((slocs == null) || (slocs.size() == 0)) {
            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "The confResults has a null or empty sloc list");
            }
            throw new MonitorParameterException("BAD_CONF_RESULTS");
        }
        // The three lists are parallel: entry i of results, srids and slocs all describe the same
        // location.
        if ((results.size() != srids.size()) || (srids.size() != slocs.size())) {
            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName,
                        "The confResults results, srids, and slocs have different sizes: "
                        + results.size()
                        + ", "
                        + srids.size()
                        + ", "
                        + slocs.size());
            }
            throw new MonitorParameterException("BAD_CONF_RESULTS");
        }

        ConformanceMappings cm = confResults.getMappings();
        if (cm == null) {
            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "The confResults has a null conformance mapping object");
            }
            throw new MonitorParameterException("BAD_CONF_RESULTS");
        }
    }

    /**
     * This method is used to set up the SDK environment based on the client-side
     * properties.  It currently sets up tracing, and initializes the selected
     * PSA imnplementation to be used by the SDK.
     */
    private static void setupSDKEnvironment() {
        String methodName = "setupSDKEnvironment";
        String monitorName = null;

        //See if tracing was enabled on the SDK
        try {
            if (System.getProperty("com.ibm.btb.monitor.sdk.trace") != null) {
                isDefaultTracing = true;
            }
            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, new String("com.ibm.btb.monitor.sdk.trace"
                        + " = '"
                        + isDefaultTracing
                        + "'"));
            }
        } catch (Exception e) {
            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, new String("There was an exception retrieving the tracing property: "
                        + e));
                traceMessage(monitorName, methodName, new String("Default tracing will be off."));
            }
        }

        //See if event timing should be used
        try {
            if (System.getProperty("com.ibm.btb.monitor.sdk.EventTimer") != null) {
                isTiming = true;
            }
            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, new String("com.ibm.btb.monitor.sdk.EventTimer"
                        + " = '"
                        + isTiming
                        + "'"));
            }
        } catch (Exception e) {
            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, new String("There was an exception retrieving the timing property: "
                        + e));
                traceMessage(monitorName, methodName, new String("Default timing will be off."));
            }
        }

        //See if a filename was given for the properties file
        String psaConfigPropertyValue = new String("");
        try {
            // If no properties file is named, the empty string is used as the resource name. The
            // lookup may then fail, in which case PSAClass falls back to iiop.
            if ((System.getProperty("com.ibm.btb.monitor.sdk.props") != null)
                    && (!System.getProperty("com.ibm.btb.monitor.sdk.props")
                    .equalsIgnoreCase(""))) {
                psaConfigPropertyValue = System.getProperty("com.ibm.btb.monitor.sdk.props");
                // The configured file name is copied to a second system property, where other
                // components can read it.
                System.setProperty("com.ibm.btb.monitor.sdk.J2EEProps",
                        psaConfigPropertyValue);
            }
            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, new String("com.ibm.btb.monitor.sdk.props"
                        + " = '"
                        + System.getProperty("com.ibm.btb.monitor.sdk.props")
                        + "'"));
            }
        } catch (Exception e) {
            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, new String(
                        "There was an exception retrieving the PSA property filename: "
                        + e));
            }
        }

        //Read properties from the PSA properties file
        Properties toUse = loadPSAProperties(psaConfigPropertyValue);

        //Load the proper PSA class based on the property values
        if (toUse.getProperty("PSAClass").equalsIgnoreCase("webservice")
                || toUse.getProperty("PSAClass").equalsIgnoreCase("com.ibm.btb.monitor.sdk.webservice.MonitorPSAImplJaas")) {
            loadPSAClass("webservice", "com.ibm.btb.monitor.sdk.webservice.MonitorPSAImpl");
        } else {
            loadPSAClass("iiop", MonitorSupportDefines.IIOP_PSA_CLASS);
        }
    }

    /**
     * This method loads the PSA properties from the given file to provide
     * configuration settings for the selected PSA instance.
     * @param inputFilename -- the String containing the properties filename
     * @return the loaded Properties object
     */
    private static Properties loadPSAProperties(String inputFilename) {
        String methodName = "loadPSAProperties";
        String monitorName = null;
        Properties returnValue = new Properties();

        try {
            URL propURL = MonitorSupport.class.getClassLoader().getResource(inputFilename);
            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, new String("Loading properties from URL: "
                        + propURL));
            }
            // A null URL throws a NullPointerException here. It is caught below, and the defaults
            // are applied.
            InputStream propertiesStream = propURL.openStream();
            returnValue.load(propertiesStream);
        } catch (Exception e) {
            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, new String("Exception reading properties from URL: "
                        + e));
            }
        }
        if ((returnValue.getProperty("PSAClass") == null)
                || (returnValue.getProperty("PSAClass").equalsIgnoreCase(""))) {
            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "'PSAClass' is empty or does not exist, "
                        + "inserting default value: '"
                        + "iiop"
                        + "'");
            }
            returnValue.setProperty("PSAClass", "iiop");
        }
        return returnValue;
    }

    /**
     * This method loads the specific PSA class implementation to be used
     * by the SDK for communication with the MonitorPSA.
     * @param inputShortName -- the short name of the PSA implementation
     * @param inputClassName -- the full class name of the PSA implementation
     */
    private static void loadPSAClass(String inputShortName, String inputClassName) {
        String methodName = "loadPSAClass";
        String monitorName = null;
        try {
            Class toLoad = Class.forName(inputClassName);
            // A failure leaves psaImpl null and is only traced. Errors thrown from the constructor
            // are not caught and would fail class initialisation.
            psaImpl = (MonitorPSA) toLoad.newInstance();
        } catch (ClassNotFoundException e) {
            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "The "
                        + inputShortName
                        + " implementation class could not be loaded.");
            }
        } catch (IllegalAccessException e) {
            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "IllegalAccessException exception when creating the "
                        + inputShortName
                        + " implementation: "
                        + e.getMessage());
            }
        } catch (InstantiationException e) {
            if (getTracing(monitorName)) {
                traceMessage(monitorName, methodName, "InstantiationException exception when creating the "
                        + inputShortName
                        + " implementation: "
                        + e.getMessage());
            }
        }
    }

    /**
     * This method is used to invoke the main() method on Monitor client-side SDK applications
     * and it assumes the first parameter will be the name of the Monitor client application to
     * be executed.  All subsequent arguments will be passed along as the arguments to the Monitor
     * client application's main() method.  The first argument can be "-MonitorSDKTrace" to cause
     * messages to be sent to System.out from the SDK if the SDK's debug property is not being used.
     *
     * @param args a String array containing the path and specified parameters
     */
    public static void main(String[] args) {
        String methodName = "main";
        String monitorName = null;
        int exitStatus = 1;
        try {
            //Get the number of arguments
            if (args.length == 0) {
                if (getTracing(monitorName)) {
                    traceMessage(monitorName, methodName, "No main class name specified... exit.");
                }
                return;
            }

            //Now read the command-line arguments
            String mainClassName = null;
            int skipNum = 0;
            // The trace flag is honoured only when a class name follows it. A lone
            // "-MonitorSDKTrace" is treated as the class name.
            if ((args.length >= 2) && (args[0].equalsIgnoreCase("-MonitorSDKTrace"))) {
                //We want to turn on tracing for our SDK
                isDefaultTracing = true;
                mainClassName = args[1];
                skipNum = 2;
            } else {
                mainClassName = args[0];
                skipNum = 1;
            }

            //Call the main method on the client-side application passing along the rest of the parms
            try {
                if (getTracing(monitorName)) {
                    traceMessage(monitorName, methodName, "Looking up class: " + mainClassName);
                }
                Class mainClass = Class.forName(mainClassName);
                if (getTracing(monitorName)) {
                    traceMessage(monitorName, methodName, "Looking up main method on class: " + mainClassName);
                }
                Class[] argTypeList = new Class[1]; //Will contain one String[] element
                argTypeList[0] = (new String[0]).getClass();
                Method mainMethod = mainClass.getMethod("main", argTypeList);
                if (getTracing(monitorName)) {
                    traceMessage(monitorName, methodName, "Building modified argument list");
                }
                String[] newArgs = new String[args.length - skipNum];
                for (int i = skipNum; i < args.length; i++) {
                    newArgs[i - skipNum] = args[i];
                }
                if (getTracing(monitorName)) {
                    traceMessage(monitorName, methodName, "Building main() parameter list");
                }
                Object[] objList = new Object[1];
                objList[0] = newArgs;
                if (getTracing(monitorName)) {
                    traceMessage(monitorName, methodName, "Invoking " + mainClassName + ".main(String[]) now...");
                }
                // main is static, so the first argument to invoke is ignored. The String[] is
                // wrapped in an Object[] so that it arrives as one argument rather than being
                // spread out as varargs.
                mainMethod.invoke(mainClass, objList);
                exitStatus = 0;
            } catch (ClassNotFoundException cnfe) {
                if (getTracing(monitorName)) {
                    traceMessage(monitorName, methodName, "The specified class cannot be found: " + mainClassName);
                    traceMessage(monitorName, methodName, "Please verify that this is the fully-qualified class name, and");
                    traceMessage(monitorName, methodName, "be sure the location of this class is included in the classpath");
                    traceMessage(monitorName, methodName, "(e.g. on the -CCclasspath parameter of launchClient).");
                }
                cnfe.printStackTrace();
            } catch (NoSuchMethodException nsme) {
                if (getTracing(monitorName)) {
                    traceMessage(monitorName, methodName, "The class " + mainClassName + " does not have a main(String[]) method");
                }
                nsme.printStackTrace();
            } catch (IllegalAccessException iae) {
                if (getTracing(monitorName)) {
                    traceMessage(monitorName, methodName, "Unable to access the main(String[]) method of class " + mainClassName);
                }
                iae.printStackTrace();
            } catch (InvocationTargetException ite) {
                if (getTracing(monitorName)) {
                    traceMessage(monitorName, methodName, "Error invoking the main(String[]) method of class " + mainClassName);
                    traceMessage(monitorName, methodName, "The following exception was caught while executing this class: " + ite.getTargetException());
                }
                ite.getTargetException().printStackTrace();
            } catch (ExceptionInInitializerError eiie) {
                if (getTracing(monitorName)) {
                    traceMessage(monitorName, methodName, "Error instantiating the class " + mainClassName);
                    traceMessage(monitorName, methodName, "Error during class initialization: " + eiie);
                }
                eiie.printStackTrace();
            }
        } finally {
            // When the target class could not be run or its main() threw, the JVM ends with a
            // non-zero status. After a normal return the target application's own threads keep
            // running until they finish.
            if (exitStatus != 0) {
                System.exit(exitStatus);
            }
        }
    }
}
