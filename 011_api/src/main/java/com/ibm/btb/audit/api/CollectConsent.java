/*
 * Remote entity interface holding a policy UID, a long timestamp and a short collect-consent
 * value, each read and written through remote get/set calls.
 */
package com.ibm.btb.audit.api;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface CollectConsent extends EJBObject {
	public String getPolicyUID() throws RemoteException;
	public void setPolicyUID(String v) throws RemoteException;

	public long getTimestamp() throws RemoteException;
	public void setTimestamp(long v) throws RemoteException;

	public short getCollectConsent() throws RemoteException;
	public void setCollectConsent(short v) throws RemoteException;
}
