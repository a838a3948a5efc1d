/*
 * Home interface for storage location timestamp cache entries: create stores a new entry under a
 * SlocTimestampCachePK with its first timestamp, and findByPrimaryKey returns the existing one,
 * both as the remote interface.
 */
package com.ibm.btb.server.conformance.cache.timestamp.entity;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/** 
 * SlocTimestampCache Home Interface (Entity)
 * @ejb.home 
 * 		extends = "javax.ejb.EJBHome"
 */

public interface SlocTimestampCacheHome extends EJBHome {
	public SlocTimestampCache create(SlocTimestampCachePK pkObj, long timestamp) throws EJBException, RemoteException, CreateException;
	public SlocTimestampCache findByPrimaryKey(SlocTimestampCachePK key) throws RemoteException, FinderException;
}
