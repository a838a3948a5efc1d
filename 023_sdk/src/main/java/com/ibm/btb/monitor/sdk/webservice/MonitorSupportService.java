package com.ibm.btb.monitor.sdk.webservice;

import com.ibm.btb.common.ConfCheckInfo;
import com.ibm.btb.common.MonitorInfo;
import com.ibm.btb.monitor.sdk.MonitorParameterException;
import com.ibm.btb.monitor.sdk.MonitorRemoteException;
import com.ibm.btb.monitor.sdk.MonitorSupport;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * The server side of the MonitorSupport SOAP service (/axis/services/MonitorSupport) that
 * MonitorPSAImpl calls; server-config.wsdd deploys it. Each operation is handed to the static
 * method of MonitorSupport of the same name, which checks the arguments and calls the session
 * beans through the "iiop" transport. A MonitorParameterException reaches the client as a fault
 * whose string starts with the exception class name, from which MonitorPSAImpl rebuilds it.
 */
public class MonitorSupportService {

    public MonitorInfo getRegisteredMonitor(String monitorName)
            throws MonitorParameterException, MonitorRemoteException {
        return MonitorSupport.getRegisteredMonitor(monitorName);
    }

    public MonitorInfo registerMonitor(String monitorName, boolean realTimeEnforcementSupported,
            Hashtable monitorAttrs, ArrayList accessorAttrs)
            throws MonitorParameterException, MonitorRemoteException {
        return MonitorSupport.registerMonitor(monitorName, realTimeEnforcementSupported,
                monitorAttrs, accessorAttrs);
    }

    public void registerSLocList(MonitorInfo monitorInfo, ArrayList slocList)
            throws MonitorParameterException, MonitorRemoteException {
        MonitorSupport.registerSLocList(monitorInfo, slocList);
    }

    public void removeFromSLocList(MonitorInfo monitorInfo, ArrayList slocList)
            throws MonitorParameterException, MonitorRemoteException {
        MonitorSupport.removeFromSLocList(monitorInfo, slocList);
    }

    public ArrayList getSLocList(MonitorInfo monitorInfo)
            throws MonitorParameterException, MonitorRemoteException {
        return MonitorSupport.getSLocList(monitorInfo);
    }

    public ArrayList getSLocListUpdates(MonitorInfo monitorInfo, long updatedSince)
            throws MonitorParameterException, MonitorRemoteException {
        return MonitorSupport.getSLocListUpdates(monitorInfo, updatedSince);
    }

    public void submitPII(long timestamp, MonitorInfo monitorInfo, ArrayList slocList,
            ArrayList skeyList)
            throws MonitorParameterException, MonitorRemoteException {
        MonitorSupport.submitPII(timestamp, monitorInfo, slocList, skeyList);
    }

    public void submitPII(long timestamp, MonitorInfo monitorInfo, ArrayList slocList,
            String masterKeyValue, String notes)
            throws MonitorParameterException, MonitorRemoteException {
        MonitorSupport.submitPII(timestamp, monitorInfo, slocList, masterKeyValue, notes);
    }

    public void accessPII(long timestamp, MonitorInfo monitorInfo, ArrayList slocList,
            ArrayList skeyList, Hashtable accessorInfo, int operation, ArrayList confResults)
            throws MonitorParameterException, MonitorRemoteException {
        MonitorSupport.accessPII(timestamp, monitorInfo, slocList, skeyList, accessorInfo,
                operation, confResults);
    }

    public void accessPII(long timestamp, MonitorInfo monitorInfo, ArrayList slocList,
            String masterKeyValue, Hashtable accessorInfo, int operation,
            ConfCheckInfo confResults, String notes)
            throws MonitorParameterException, MonitorRemoteException {
        MonitorSupport.accessPII(timestamp, monitorInfo, slocList, masterKeyValue, accessorInfo,
                operation, confResults, notes);
    }

    public ArrayList realTimeConfCheck(long timestamp, MonitorInfo monitorInfo,
            ArrayList slocList, ArrayList skeyList, Hashtable accessorInfo, int operation)
            throws MonitorParameterException, MonitorRemoteException {
        return MonitorSupport.realTimeConfCheck(timestamp, monitorInfo, slocList, skeyList,
                accessorInfo, operation);
    }

    public ConfCheckInfo realTimeConfCheck(long timestamp, MonitorInfo monitorInfo,
            ArrayList slocList, String masterKeyValue, Hashtable accessorInfo, int operation)
            throws MonitorParameterException, MonitorRemoteException {
        return MonitorSupport.realTimeConfCheck(timestamp, monitorInfo, slocList, masterKeyValue,
                accessorInfo, operation);
    }
}
