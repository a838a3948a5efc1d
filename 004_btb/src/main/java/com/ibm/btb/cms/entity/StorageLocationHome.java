/*
 * Home interface for storage location beans: creates one under a monitor name and finds locations
 * by StorageLocationPK, by user ID, or as Enumerations scoped to a monitor UID.
 */
package com.ibm.btb.cms.entity;

import com.ibm.btb.common.cmsException;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface StorageLocationHome extends EJBHome
{

   /**
    * create identifies the owning monitor by name, while most finders below take its UID.
    */
   public com.ibm.btb.cms.entity.StorageLocation create(String monitorName,
                               String storageLocationName,
                               String describtion
                               )
               throws RemoteException, CreateException, cmsException;


   public StorageLocation findByPrimaryKey(com.ibm.btb.cms.entity.StorageLocationPK pk)
               throws RemoteException, FinderException;

   public Enumeration findAll(String monitorUID)
	          throws RemoteException, FinderException;

   public Enumeration findSinceDate(String monitorUID, long date)
          throws RemoteException, FinderException;

   public Enumeration findMasterKey(String monitorUID)
          throws RemoteException, FinderException;

   /**
    * The filter finders take a filter string, two int values and an offset. The range variants add
    * startKey and endKey. findSLocByUpdatesAndRange replaces the filter arguments with an
    * updateSince time.
    */
   public Enumeration findSLocByFilter(String monitorUID, String filter, int filter1, int filter2, int offset)
   throws RemoteException, FinderException;

    /**
     * The only finder scoped to a user ID rather than to a monitor UID.
     */
    public Enumeration findUserIDSLocList(String userID)
        throws RemoteException,FinderException;

   public Enumeration findSLocByRange(String monitorUID, String startKey, String endKey)
           throws RemoteException,FinderException;


   public Enumeration findSLocByFilterAndRange(String monitorUID, String filter, int filter1, int filter2, int offset, String startKey, String endKey)
           throws RemoteException,FinderException;

  public Enumeration findSLocByUpdatesAndRange(String monitorUID, long updateSince,  String startKey, String endKey)
           throws RemoteException,FinderException;


 } // end Interface StorageLocationHome
