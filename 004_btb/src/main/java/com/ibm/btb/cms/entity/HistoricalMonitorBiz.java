/*
 * Business methods of a historical monitor, whose state is read and written as one
 * HistoricalMonitorVO per call; each call may raise RemoteException.
 */
package com.ibm.btb.cms.entity;

import com.ibm.btb.cms.data.HistoricalMonitorVO;

import java.rmi.RemoteException;

public interface HistoricalMonitorBiz
{
   public void setHistoricalMonitorVO(HistoricalMonitorVO newVO)
                                      throws RemoteException;

   public HistoricalMonitorVO getHistoricalMonitorVO()
                                      throws RemoteException;
} // end Interface HistoricalMonitorBiz
