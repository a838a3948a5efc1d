package com.ibm.btb.trim.server;

import com.ibm.btb.trim.common.TrimCriteriaVO;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 *  Home interface for the TrimRequest entity bean
 */
public interface TrimRequestHome
extends EJBHome
{
   static String CR = "Licensed Materials - Property of Acme 5724-C07"
   + " (c) Copyright Acme Inc.  2003 All Rights Reserved US "
   + "Government Users Restricted Rights - Use, duplication or disclosure "
   + "restricted by GSA ADP Schedule Contract with Acme Inc. ";
   
   TrimRequest findByPrimaryKey(String primaryKey)
   throws FinderException,
   RemoteException;
   
   /**
    * The creation argument is the trim criteria.
    */
   public TrimRequest create(TrimCriteriaVO criteria)
   throws CreateException, RemoteException;
   
   /**
    * Returns all records in the table.
    */
   public Collection findAll()
   throws FinderException,
   RemoteException;
   
   /**
    * Returns the oldest trim request in the table.
    */
   public TrimRequest findOldestTrimRequest()
   throws FinderException,
   RemoteException;
   
   /**
    * Returns all records of a specific trim state in the table.
    */
   public Collection findByTrimState(short trimState)
   throws FinderException,
   RemoteException;
}
