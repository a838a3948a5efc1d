package com.ibm.btb.trim.server;

import com.ibm.btb.trim.common.TrimCriteriaVO;
import com.ibm.btb.trim.common.TrimVO;

import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.ejb.EJBObject;
import javax.ejb.FinderException;

/**
 *  Interface for the remote object of the Trim Session bean
 */
public interface Trim
extends EJBObject {
   /**
    * Remote business interface of the Trim session bean; every method may throw RemoteException on
    * transport failure.
    */
   static String CR = "Licensed Materials - Property of Acme 5724-C07"
   + " (c) Copyright Acme Inc.  2003 All Rights Reserved US "
   + "Government Users Restricted Rights - Use, duplication or disclosure "
   + "restricted by GSA ADP Schedule Contract with Acme Inc. ";

   /**
    * Gets the status of all Trim requests
    *
    * This method provides the caller with an ArrayList of TrimVO objects
    * which represent all of the current Trim requests in the TRIMREQ
    * table, including COMPLETED requests.
    *
    * @return ArrayList An ArrayList of TrimVO objects
    */
   public ArrayList getTrimStatus()
   throws FinderException,
   RemoteException,
   TrimException;

   /**
    * Deletes the specified trim request.
    * This parameter is the UUID as a string of a trimreq
    */
   public void deleteTrimRequest(String trimUid)
   throws RemoteException,
   TrimException;
   
   /**
    * Cancels the specified trim request.
    * This parameter is the UUID as a string of a trimreq
    */
   public void cancelTrimRequest(String trimUid)
   throws RemoteException,
   TrimException;

   /**
    * Continues a previously UNKNOWN trimreq.
    * This parameter is the UUID as a string of a trimreq
    */
   public void continueTrimRequest(String trimUid)
   throws RemoteException,
   TrimException;

   /**
    * Returns a boolean indicating whether the database contains records
    * that are within the specified criteria.
    */
   public boolean getRecordsToDelete(TrimCriteriaVO Cvo)
   throws RemoteException,
   TrimException;
   
   /*
    * Updates the number of deleted records and the state of a trim request.
    */
   public void updateTrimStatus(String TrimUid,
                                long newNumberDeleted,
                                short newState)
   throws RemoteException, TrimException;
   
   /**
    * Used by the client to ensure that the TrimUID provided in the
    * continue request is a valid request, and returns its
    * TrimCriteriaVO object.
    */
   public TrimCriteriaVO amIValidTrimRequest(String TrimUID)
   throws RemoteException,
   TrimException;
   
   /**
    * Secures a spot in the TRIMREQ table and reports what the spot taken
    * was.
    */
   public TrimVO secureaSpot()
   throws RemoteException,
   TrimException;
   
   /**
    * Creates a trim request from the specified criteria.  A TrimUid is
    * returned, which may be used to reference the request.
    */
   public String createARequest(TrimCriteriaVO Cvo)
   throws RemoteException,
   TrimException;

   /**
    * Processes the outstanding trim requests.
    */
   public void ProcessTrimRequest()
   throws TrimException,
   RemoteException;
   
   /**
    * Returns whether a trim request is still pending.
    */
   public boolean isThereAPendingRequest()
   throws TrimException,
   RemoteException;

}
