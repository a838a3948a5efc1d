/*
 * Declares the calls a monitor makes to the privacy server: finding or registering a monitor by
 * name, keeping its storage location list, reporting submissions and accesses of PII, and asking
 * for a real-time conformance check. Apart from the two calls that take a monitor name, each call
 * names the monitor by a MonitorInfo. The submission, access and conformance check calls come in
 * pairs: one form takes a list of keys and the other a single master key value. Every method
 * declares MonitorRemoteException and MonitorParameterException.
 */
package com.ibm.btb.monitor.sdk;

import com.ibm.btb.common.ConfCheckInfo;
import com.ibm.btb.common.MonitorInfo;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * The transport between MonitorSupport and the privacy server. MonitorSupport loads one
 * implementation by name: iiop.MonitorPSAImplJaas (the session beans over RMI-IIOP) or
 * webservice.MonitorPSAImpl (the MonitorSupport SOAP service).
 */
public interface MonitorPSA {

    public MonitorInfo getRegisteredMonitor(String monitorName)
            throws MonitorRemoteException, MonitorParameterException;

    public MonitorInfo registerMonitor(String monitorName,
            boolean realTimeEnforcementSupported,
            Hashtable monitorAttrs,
            ArrayList accessorAttrs)
            throws MonitorRemoteException, MonitorParameterException;

    public void registerSLocList(MonitorInfo monitorInfo, ArrayList slocList)
            throws MonitorRemoteException, MonitorParameterException;

    public void removeFromSLocList(MonitorInfo monitorInfo, ArrayList slocList)
            throws MonitorRemoteException, MonitorParameterException;

    public ArrayList getSLocList(MonitorInfo monitorInfo)
            throws MonitorRemoteException, MonitorParameterException;

    public ArrayList getSLocListUpdates(MonitorInfo monitorInfo, long updatedSince)
            throws MonitorRemoteException, MonitorParameterException;

    public void submitPII(long timestamp,
            MonitorInfo monitorInfo,
            ArrayList slocList,
            ArrayList skeyList)
            throws MonitorRemoteException, MonitorParameterException;

    /**
     * Unlike the key-list form, this one carries a single master key value and a notes string.
     */
    public void submitPII(long timestamp,
            MonitorInfo monitorInfo,
            ArrayList slocList,
            String masterKeyValue,
            String notes)
            throws MonitorRemoteException, MonitorParameterException;

    public void accessPII(long timestamp,
            MonitorInfo monitorInfo,
            ArrayList slocList,
            ArrayList skeyList,
            Hashtable accessorInfo,
            int operation,
            ArrayList confResults)
            throws MonitorRemoteException, MonitorParameterException;

    /**
     * The ConfCheckInfo form lets the monitor pass back the result object of the matching
     * realTimeConfCheck instead of a bare list of results, so the server gets its srids, slocs and
     * audit decisions too.
     */
    public void accessPII(long timestamp,
            MonitorInfo monitorInfo,
            ArrayList slocList,
            String masterKeyValue,
            Hashtable accessorInfo,
            int operation,
            ConfCheckInfo confResults,
            String notes)
            throws MonitorRemoteException, MonitorParameterException;

    public ArrayList realTimeConfCheck(long timestamp,
            MonitorInfo monitorInfo,
            ArrayList slocList,
            ArrayList skeyList,
            Hashtable accessorInfo,
            int operation)
            throws MonitorRemoteException, MonitorParameterException;

    /**
     * The returned ConfCheckInfo gives, through getResults, one Boolean per storage location in
     * the order of slocList.
     */
    public ConfCheckInfo realTimeConfCheck(long timestamp,
            MonitorInfo monitorInfo,
            ArrayList slocList,
            String masterKeyValue,
            Hashtable accessorInfo,
            int operation)
            throws MonitorRemoteException, MonitorParameterException;
}
