/*
 * Declares the business operations of the storage location manager session bean, which its remote
 * interface inherits. Every operation may fail with cmsException, EJBException or RemoteException.
 * List results come back as raw ArrayLists whose element type is not given here.
 */
package com.ibm.btb.cms.session;

import com.ibm.btb.common.SLocInfo4Server;
import com.ibm.btb.common.cmsException;

import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.ejb.EJBException;

public interface StorageLocationManagerBiz {
  public void registerSLocList(String monitorUID, ArrayList statusList) throws cmsException, EJBException, RemoteException;
  public void removeFromSLocList(String monitorUID, ArrayList statusList) throws cmsException, EJBException, RemoteException;
  /**
   * lastUpdate is a long, the same type that findSLocByUpdatesAndRange takes.
   */
  public ArrayList getSLocList(String monitorUID, long lastUpdate) throws cmsException, EJBException, RemoteException;
  public SLocInfo4Server getSLocInfo(String monitorUID, String slocUID) throws cmsException, EJBException, RemoteException;
  public void setSLocInfo(SLocInfo4Server sLocStatus, boolean updateMonitorSum) throws cmsException, EJBException, RemoteException;
  public ArrayList findMasterKey(String sLocUID) throws cmsException, EJBException, RemoteException;
  /**
   * filterType is a plain int code, also taken by findSLocByFilterAndRange, and this interface
   * does not fix which values it accepts.
   */
  public ArrayList findSLocListByFilter(String monitorUID, String deploymentInfo, int filterType) throws cmsException, EJBException, RemoteException;
  public ArrayList findUserIDSLocList(String monitorUID) throws cmsException, EJBException, RemoteException;
  /**
   * Range bounds are passed as strings, as in the other range finders.
   */
  public ArrayList findSLocByRange(String startSLoc, String endSLoc, String sLocUId) throws cmsException, EJBException, RemoteException;
  public ArrayList findSLocByFilterAndRange(String monitorUID, String filterString, int filterType, String startSLoc, String endSLoc) throws cmsException, EJBException, RemoteException;
  public ArrayList findSLocByUpdatesAndRange(String monitorUID, long lastUpdate, String startSLoc, String endSLoc) throws cmsException, EJBException, RemoteException;
  public void deploymentInfoUpdated(String monitorUID, String deploymentInfo) throws cmsException, EJBException, RemoteException;
}
