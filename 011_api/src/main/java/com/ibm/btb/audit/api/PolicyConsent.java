/*
 * Remote entity interface holding a policy UID, an int consent value and a long timestamp, each
 * read and written through remote get/set pairs.
 */
package com.ibm.btb.audit.api;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface PolicyConsent extends EJBObject {
	public String getPolicyUID() throws RemoteException;
	public void setPolicyUID(String v) throws RemoteException;

	public int getConsent() throws RemoteException;
	public void setConsent(int v) throws RemoteException;

	public long getTimestamp() throws RemoteException;
	public void setTimestamp(long v) throws RemoteException;
}
