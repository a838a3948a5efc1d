package com.ibm.btb.trim.server;

import com.ibm.btb.trim.common.TrimCriteriaVO;
import com.ibm.btb.trim.common.TrimVO;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 *  TrimRequest remote interface
 */
public interface TrimRequest
extends EJBObject {
   /**
    * Remote interface of the TrimRequest entity bean; each getter or setter is a remote call that
    * can throw RemoteException.
    */
   static String CR = "Licensed Materials - Property of Acme 5724-C07"
   + " (c) Copyright Acme Inc.  2003 All Rights Reserved US "
   + "Government Users Restricted Rights - Use, duplication or disclosure "
   + "restricted by GSA ADP Schedule Contract with Acme Inc. ";

   /**
    * Time stamps are longs, matching TrimVO.recCreateTimeStamp, which compareTo uses to order
    * requests.
    */
   public long getCreateTimeStamp()
   throws RemoteException;

   public void setCreateTimeStamp(long createTimeStamp)
   throws RemoteException;

   public long getStatusUpdateTimeStamp()
   throws RemoteException;

   public void setStatusUpdateTimeStamp(long statusUpdateTimeStamp)
   throws RemoteException;

   public long getNumberOfRecordsToDelete()
   throws RemoteException;

   public void setNumberOfRecordsToDelete(long numberOfRecordsToDelete)
   throws RemoteException;

   public long getNumberOfRecordsDeleted()
   throws RemoteException;

   public void setNumberOfRecordsDeleted(long numberOfRecordsDeleted)
   throws RemoteException;

   /**
    * Returns one of the ITrimConstants state codes.
    */
   public short getTrimState()
   throws RemoteException;

   public void setTrimState(short trimState)
   throws RemoteException;

   public TrimCriteriaVO getCriteria()
   throws RemoteException;

   /**
    * Set the trim criteria.
    */
   public void setCriteria(TrimCriteriaVO criteria)
   throws RemoteException;

   public String getErrorMessageID()
   throws RemoteException;

   public void setErrorMessageID(String errorMessageID)
   throws RemoteException;

   /**
    * Returns a TrimVO object
    */
   public TrimVO getTrimVO()
   throws RemoteException;

   /**
    * Returns the monitor name in the criteria.
    */
   public String getCriteriaMonitorName()
   throws RemoteException;

   /**
    * Allow the user to set the monitor name they want separately.
    */
   public void setCriteriaMonitorName(String monitorName)
   throws RemoteException;

   /**
    * Causes an update of the statusUpdateTimeStamp field
    */
   public void updateStatusTimeStamp()
   throws RemoteException;

   /**
    * Returns the trim UID of this request.
    */
   public String getTrimUID()
   throws RemoteException;
}
