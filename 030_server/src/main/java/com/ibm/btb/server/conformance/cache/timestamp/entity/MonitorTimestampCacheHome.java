/*
 * Home interface for monitor timestamp cache entries: create stores a new entry under a
 * MonitorTimestampCachePK with its first timestamp, and findByPrimaryKey returns the existing one,
 * both as the remote interface.
 */
package com.ibm.btb.server.conformance.cache.timestamp.entity;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/** 
 * MonitorTimestampCache Home Interface (Entity)
 * @ejb.home 
 * 		extends = "javax.ejb.EJBHome"
 */

public interface MonitorTimestampCacheHome extends EJBHome {
	public MonitorTimestampCache create(MonitorTimestampCachePK pkObj, long timestamp) throws EJBException, RemoteException, CreateException;
	public MonitorTimestampCache findByPrimaryKey(MonitorTimestampCachePK key) throws RemoteException, FinderException;
}
