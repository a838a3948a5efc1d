/*
 * Remote entity interface exposing get/set pairs for a short rank, a long timestamp, a monitor
 * UID, an auth ID, a sub regular expression and a case-insensitivity flag; each accessor is a
 * remote call that may throw RemoteException.
 */
package com.ibm.btb.audit.api;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface AuthIdRank extends EJBObject {
	public short getRank() throws RemoteException;
	public void setRank(short v) throws RemoteException;

	public long getTimestamp() throws RemoteException;
	public void setTimestamp(long v) throws RemoteException;

	public String getMonitorUID() throws RemoteException;
	public void setMonitorUID(String v) throws RemoteException;

	public String getAuthId() throws RemoteException;
	public void setAuthId(String v) throws RemoteException;

	public String getSubRegExp() throws RemoteException;
	public void setSubRegExp( String v) throws RemoteException;

	public boolean isCaseInsensitive() throws RemoteException;
	public void setCaseInsensitive(boolean v) throws RemoteException;
}
