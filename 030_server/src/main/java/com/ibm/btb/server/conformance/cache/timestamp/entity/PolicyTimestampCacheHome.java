/*
 * Home interface for policy timestamp cache entries: create stores a new entry under a
 * PolicyTimestampCachePK with its first timestamp, and findByPrimaryKey returns the existing one,
 * both as the remote interface.
 */
package com.ibm.btb.server.conformance.cache.timestamp.entity;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/** 
 * PolicyTimestampCache Home Interface (Entity)
 * @ejb.home 
 * 		extends = "javax.ejb.EJBHome"
 */

public interface PolicyTimestampCacheHome extends EJBHome {
	public PolicyTimestampCache create(PolicyTimestampCachePK pkObj, long timestamp) throws EJBException, RemoteException, CreateException;
	public PolicyTimestampCache findByPrimaryKey(PolicyTimestampCachePK key) throws RemoteException, FinderException;
}
