/*
 * Plain interface, not extending EJBObject, declaring get/set pairs for a sloc UID, a long
 * timestamp, a type UID and a policy UID; SlocType gets its accessors from it.
 */
package com.ibm.btb.audit.api;

import java.rmi.RemoteException;

public interface SlocTypeBiz {
	public String getSlocUID() throws RemoteException;
	public void setSlocUID( String v) throws RemoteException;
	
	public long getTimestamp() throws RemoteException;
	public void setTimestamp(long v) throws RemoteException;
	
	public String getTypeUID() throws RemoteException;
	public void setTypeUID( String v) throws RemoteException;

	public String getPolicyUID() throws RemoteException;
	public void setPolicyUID( String v) throws RemoteException;
}
