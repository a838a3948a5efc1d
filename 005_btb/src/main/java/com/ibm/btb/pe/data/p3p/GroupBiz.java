/*
 * Business methods of a group: a name, a description and an integer recipient type. Each call can
 * throw RemoteException because the remote interface Group extends this one.
 */
package com.ibm.btb.pe.data.p3p;

import com.ibm.btb.pe.data.AbstractModTrackBiz;

/**
 * <p>
 * Title: Group Interface Description:
 * 
 */
public interface GroupBiz extends AbstractModTrackBiz {

	public String getName() throws java.rmi.RemoteException;

	public void setName(String name) throws java.rmi.RemoteException;

	public String getDescription() throws java.rmi.RemoteException;

	public void setDescription(String description)
			throws java.rmi.RemoteException;

	public int getRecipientType() throws java.rmi.RemoteException;

	public void setRecipientType(int recipientType)
			throws java.rmi.RemoteException;

}
