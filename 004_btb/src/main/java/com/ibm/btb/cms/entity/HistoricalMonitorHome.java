/*
 * Home interface for historical monitor beans: creates one from a HistoricalMonitorVO and finds
 * them by String UID, by monitor name, or all at once.
 */
package com.ibm.btb.cms.entity;

import com.ibm.btb.cms.data.HistoricalMonitorVO;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface HistoricalMonitorHome extends EJBHome
{


   public HistoricalMonitor create(HistoricalMonitorVO cinfo)
               throws RemoteException, CreateException;

   public HistoricalMonitor findByPrimaryKey(String uid)
               throws RemoteException, FinderException;

   public Enumeration findAll()
                  throws RemoteException, FinderException;

   public Enumeration findAllByMonitorName(String monitorName)
          throws RemoteException, FinderException;

   /**
    * Variant of findByPrimaryKey that CMSEntityHelper.getRemoteHistoricalMonitor calls when its
    * forUpdate flag is true.
    */
   public HistoricalMonitor findByPrimaryKeyForUpdate(String uid)
	         throws FinderException, RemoteException;

} // end Interface HistoricalMonitorHome
