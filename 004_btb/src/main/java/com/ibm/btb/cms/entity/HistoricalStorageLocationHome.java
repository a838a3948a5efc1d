/*
 * Home interface for historical storage location beans: creates one from a value object and finds
 * them by String UID, by owning monitor UID, or all at once.
 */
package com.ibm.btb.cms.entity;

import com.ibm.btb.cms.data.HistoricalStorageLocationVO;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface HistoricalStorageLocationHome extends EJBHome
{


   public HistoricalStorageLocation create(HistoricalStorageLocationVO cinfo)
               throws RemoteException, CreateException;

   public HistoricalStorageLocation findByPrimaryKey(String uid)
               throws RemoteException, FinderException;

   public Enumeration findAll()
                  throws RemoteException, FinderException;

   /**
    * Single-result finder keyed on both the owning monitor's UID and the location name.
    * CMSEntityHelper uses only findByPrimaryKey.
    */
   public HistoricalStorageLocation findByMonitorUIDAndSLocName(String monitorUID, String SLocName)
          throws RemoteException, FinderException;

   public Enumeration findAllByMonitorUID(String monitorUID)
          throws RemoteException,FinderException;


} // end Interface HistoricalStorageLocationHome
