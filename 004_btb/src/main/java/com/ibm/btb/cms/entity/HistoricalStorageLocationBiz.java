/*
 * Business methods of a historical storage location, whose whole state moves as one
 * HistoricalStorageLocationVO per call; each call may raise RemoteException.
 */
package com.ibm.btb.cms.entity;

import com.ibm.btb.cms.data.HistoricalStorageLocationVO;

import java.rmi.RemoteException;

public interface HistoricalStorageLocationBiz
{
   public void setHistoricalStorageLocationVO(HistoricalStorageLocationVO cinfo)
                                      throws RemoteException;

   public HistoricalStorageLocationVO getHistoricalStorageLocationVO()
                                      throws RemoteException;
} // end Interface HistoricalStorageLocationBiz
