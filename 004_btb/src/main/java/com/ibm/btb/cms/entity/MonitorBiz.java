/*
 * Business methods of a monitor bean: reads and writes its MonitorInfo4Server and two sets of
 * MappingData rules, records the last change with a time and user ID, and reports its UID.
 */
package com.ibm.btb.cms.entity;

import com.ibm.btb.cms.data.MappingData;
import com.ibm.btb.common.MonitorInfo4Server;
import com.ibm.btb.common.cmsException;

import java.rmi.RemoteException;

public interface MonitorBiz
{
   public MonitorInfo4Server getMonitorInfo()
                                      throws RemoteException;

    /**
     * setMonitorInfo and the two rule setters declare cmsException in addition to RemoteException,
     * so callers must handle application failures as well as remote ones. All three take
     * lastServerListUpdate.
     */
    public void setMonitorInfo(MonitorInfo4Server info,
                              boolean updatesOnly,
                              long lastServerListUpdate,
                              boolean isFullSync)
                                      throws cmsException, RemoteException;

   public MappingData getAuthIDMappingRules()
                                      throws RemoteException;

   public void setAuthIDMappingRules(MappingData rules, boolean isAdd, long lastServerListUpdate)
                                      throws cmsException, RemoteException;

   public MappingData getPurposeMappingRules()
                                      throws RemoteException;

   public void setPurposeMappingRules(MappingData rules, boolean isAdd, long lastServerListUpdate)
                                      throws cmsException, RemoteException;

   public void setLastModified(long lastServerListUpdate, String userID)
                                      throws RemoteException;

   public String getMonitorUID()
                                      throws RemoteException;

} // end Interface MonitorBiz
