/*
 * Remote entity interface holding a rule UID, a short rank, a long timestamp and a monitor UID;
 * PurposeRankHome looks these records up by monitor UID, with or without a timestamp.
 */
package com.ibm.btb.audit.api;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface PurposeRank extends EJBObject {
	public String getRuleUID() throws RemoteException;
	public void setRuleUID(String v) throws RemoteException;

	public short getRank() throws RemoteException;
	public void setRank(short v) throws RemoteException;

	public long getTimestamp() throws RemoteException;
	public void setTimestamp(long v) throws RemoteException;

	public String getMonitorUID() throws RemoteException;
	public void setMonitorUID(String v) throws RemoteException;
}
