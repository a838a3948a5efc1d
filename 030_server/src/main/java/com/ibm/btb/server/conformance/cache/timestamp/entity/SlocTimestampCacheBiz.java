/*
 * Remote business operations for reading and replacing the single long timestamp kept under one
 * storage location cache key.
 */
package com.ibm.btb.server.conformance.cache.timestamp.entity;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/** 
 * SlocTimestampCache Bean Remote Biz Operations Interface
 *
 */
public interface SlocTimestampCacheBiz {

    public abstract long getTimestamp() throws EJBException, RemoteException;

    public abstract void setTimestamp(long timestamp) throws EJBException, RemoteException;

}
