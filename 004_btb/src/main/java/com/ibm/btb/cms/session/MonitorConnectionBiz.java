/*
 * Declares the business operations of the monitor connection session bean, which its remote
 * interface inherits. Every operation declares cmsException, EJBException and RemoteException, so
 * callers must handle application, container and transport failures. Collections pass as raw
 * ArrayList and Hashtable, and the signatures leave their element types open.
 */
package com.ibm.btb.cms.session;

import com.ibm.btb.cms.data.HistoricalMonitorVO;
import com.ibm.btb.cms.data.HistoricalStorageLocationVO;
import com.ibm.btb.cms.data.MappingData;
import com.ibm.btb.common.MonitorInfo4Server;
import com.ibm.btb.common.cmsException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.ejb.EJBException;

public interface MonitorConnectionBiz {  
    public MonitorInfo4Server getMonitorInfo(String monitorUID) throws cmsException, EJBException, RemoteException;
    /**
     * useResetFlag also appears on both mapping-rule setters. The element types of environment and
     * statusList are fixed only by agreement between caller and implementation.
     */
    public MonitorInfo4Server registerMonitor(String monitorUID, boolean useResetFlag, Hashtable environment, ArrayList statusList) 
        throws cmsException, EJBException, RemoteException;
    public ArrayList getMonitorInfoList() throws cmsException, EJBException, RemoteException;
    public void setMonitorInfo(MonitorInfo4Server monitorInfo, boolean setStatusOnly) throws cmsException, EJBException, RemoteException;
    /**
     * Mapping rules can be fetched either by monitor UID or by another key string, and the purpose
     * rules below follow the same pair of lookups.
     */
    public MappingData getAuthIDMappingRulesByMonitorUID(String monitorUID) throws cmsException, EJBException, RemoteException;
    public MappingData getAuthIDMappingRules(String masterKey) throws cmsException, EJBException, RemoteException;
    public void setAuthIDMappingRules(String monitorUID, MappingData data, boolean useResetFlag) 
        throws cmsException, EJBException, RemoteException;
    public MappingData getPurposeMappingRules(String purpose) throws cmsException, EJBException, RemoteException;
    public MappingData getPurposeMappingRulesByMonitorUID(String monitorUID) throws cmsException, EJBException, RemoteException;
    public void setPurposeMappingRules(String monitorUID, MappingData data, boolean useResetFlag) 
        throws cmsException, EJBException, RemoteException;
    /**
     * The list-returning historical getters give raw ArrayLists, so callers must cast each
     * element.
     */
    public ArrayList getAllHistoricalMonitorVOs() throws cmsException, EJBException, RemoteException;
    public HistoricalMonitorVO getHistoricalMonitorVO(String monitorUID) throws cmsException, EJBException, RemoteException;
    public HistoricalStorageLocationVO getHistoricalStorageLocationVO(String sLocUID) 
        throws cmsException, EJBException, RemoteException;
    public ArrayList getAllHistoricalStorageLocationVOs() throws cmsException, EJBException, RemoteException;
    public void markMonitorAsDeletedInHistoricalStatus(String monitorUID) throws cmsException, EJBException, RemoteException;
    public ArrayList getAllHistoricalStorageLocationVOsForMonitorUID(String monitorUID) 
        throws cmsException, EJBException, RemoteException;  
    /**
     * Returns nothing, so a failed lock can be reported only through one of the declared
     * exceptions.
     */
    public void lockMonitor(String monitorUID) throws cmsException, EJBException, RemoteException;
}
