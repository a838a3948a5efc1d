/*
 * Home interface for monitor beans: creates one from a monitor name, and finds monitors by
 * MonitorPK, by UID, or all at once.
 */
package com.ibm.btb.cms.entity;

import com.ibm.btb.common.cmsException;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface MonitorHome extends EJBHome
{

   public Monitor create(String monitorName)
               throws RemoteException, CreateException, cmsException;

   public Monitor findByPrimaryKey(com.ibm.btb.cms.entity.MonitorPK pk)
               throws RemoteException, FinderException;

   public Enumeration findAll()
                  throws RemoteException, FinderException;

   public Monitor findByUID(String monitorUID)
                         throws RemoteException, FinderException;



   /**
    * Takes the monitor name as a plain String, whereas findByPrimaryKey takes a MonitorPK.
    */
   public Monitor findByPrimaryKeyForUpdate (String monitorName)
          throws FinderException, RemoteException;

} // end Interface MonitorHome
