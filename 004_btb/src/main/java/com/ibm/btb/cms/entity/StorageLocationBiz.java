/*
 * Business methods of a storage location bean: reads and writes its SLocInfo4Server and records
 * the last change time and user ID.
 */
package com.ibm.btb.cms.entity;

import com.ibm.btb.common.SLocInfo4Server;
import com.ibm.btb.common.cmsException;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

public interface StorageLocationBiz
{
   public SLocInfo4Server getSLocInfo()
                                 throws RemoteException, EJBException;

   /**
    * Only this setter declares cmsException, so application failures surface here alongside
    * RemoteException.
    */
   public void setSLocInfo(SLocInfo4Server sLocInfo, boolean updatesOnly, long lastServerListUpdate, boolean isFullSync) throws cmsException,RemoteException;

   public void setLastModified(long lastServerListUpdate, String userID) throws RemoteException;


} // end Interface StorageLocationBiz
