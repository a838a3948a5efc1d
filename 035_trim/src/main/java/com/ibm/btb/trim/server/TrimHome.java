/*
 * Declares the EJB home that clients use to obtain the remote Trim session object.
 */
package com.ibm.btb.trim.server;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 *  Home interface of the Trim Session bean
 */
public interface TrimHome
extends EJBHome
{
   static String CR = "Licensed Materials - Property of Acme 5724-C07"
   + " (c) Copyright Acme Inc.  2003 All Rights Reserved US "
   + "Government Users Restricted Rights - Use, duplication or disclosure "
   + "restricted by GSA ADP Schedule Contract with Acme Inc. ";

   /**
    * Besides the standard EJB failures, creation can also fail with a TrimException that wraps the
    * underlying cause.
    */
   public Trim create()
   throws CreateException,
   RemoteException,
   TrimException;

}
