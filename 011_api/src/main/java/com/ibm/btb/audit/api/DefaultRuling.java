/*
 * Remote entity interface holding a policy UID, a long timestamp and a short default ruling value,
 * each read and written through remote accessor pairs.
 */
package com.ibm.btb.audit.api;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface DefaultRuling extends EJBObject {
	public String getPolicyUID() throws RemoteException;
	public void setPolicyUID(String v) throws RemoteException;

	public long getTimestamp() throws RemoteException;
	public void setTimestamp(long v) throws RemoteException;

	public short getDefaultRuling() throws RemoteException;
	public void setDefaultRuling(short v) throws RemoteException;
}
