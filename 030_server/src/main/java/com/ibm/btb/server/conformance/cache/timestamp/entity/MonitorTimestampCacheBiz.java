/*
 * Remote business operations for reading and replacing the single long timestamp kept under one
 * monitor timestamp cache key.
 */
package com.ibm.btb.server.conformance.cache.timestamp.entity;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/** 
 * MonitorTimestampCache Bean Remote Biz Operations Interface
 *
 */
public interface MonitorTimestampCacheBiz {

	public abstract long getTimestamp() throws EJBException, RemoteException;

	public abstract void setTimestamp(long timestamp) throws EJBException, RemoteException;

}
