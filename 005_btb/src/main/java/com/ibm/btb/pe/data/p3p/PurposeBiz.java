/*
 * Business methods of a purpose: its name, its description and a P3P-base flag. Each is declared
 * with RemoteException because the remote interface Purpose extends this one.
 */
package com.ibm.btb.pe.data.p3p;

import com.ibm.btb.pe.data.AbstractModTrackBiz;

/**
 * <p>
 * Title: PurposeBiz
 * </p>
 * <p>
 * Description:
 * </p>
 * 
 */
public interface PurposeBiz extends AbstractModTrackBiz {

	public String getName() throws java.rmi.RemoteException;

	public void setName(String name) throws java.rmi.RemoteException;

	public String getDescription() throws java.rmi.RemoteException;

	public void setDescription(String description)
			throws java.rmi.RemoteException;

	public boolean getIsP3PBase() throws java.rmi.RemoteException;
	
	public void setIsP3PBase(boolean isP3PBase) throws java.rmi.RemoteException;
}
