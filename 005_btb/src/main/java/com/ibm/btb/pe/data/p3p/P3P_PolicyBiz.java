/*
 * Business methods of a P3P policy: its Access and Entity values, a description URI, an opt URI
 * and a list of disputes. The remote interface P3P_Policy extends this one, so each call can throw
 * RemoteException.
 */
package com.ibm.btb.pe.data.p3p;

import com.ibm.btb.pe.data.AbstractModTrackBiz;
import com.ibm.btb.pe.facade.p3p.Access;
import com.ibm.btb.pe.facade.p3p.Entity;

import java.util.ArrayList;

/**
 * <p>
 * Title: PolicyBiz
 * </p>
 * <p>
 * Description:
 * </p>
 * 
 */
public interface P3P_PolicyBiz extends AbstractModTrackBiz {

	// Properties

	public Access getAccess() throws java.rmi.RemoteException;

	public void setAccess(Access newAccess) throws java.rmi.RemoteException;

	public String getDescURI() throws java.rmi.RemoteException;

	public void setDescURI(String uri) throws java.rmi.RemoteException;

	public ArrayList getDisputes() throws java.rmi.RemoteException;

	/**
	 * The list is a raw ArrayList, so its element type is not checked at compile time.
	 */
	public void setDisputes(ArrayList newDisputes)
			throws java.rmi.RemoteException;

	public Entity getEntity() throws java.rmi.RemoteException;

	public void setEntity(Entity newEntity) throws java.rmi.RemoteException;

	public String getOptURI() throws java.rmi.RemoteException;

	public void setOptURI(String uri) throws java.rmi.RemoteException;
}
