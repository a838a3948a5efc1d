/*
 * Business methods of a PII type: a name, short and long descriptions, a struct reference, a list
 * of categories and a P3P-base flag. The remote interface PIIType extends this one, so every call
 * can throw RemoteException.
 */
package com.ibm.btb.pe.data.p3p;

import com.ibm.btb.pe.data.AbstractModTrackBiz;

import java.util.ArrayList;

/**
 * <p>
 * Title: PIITypeBiz
 * </p>
 * <p>
 * Description:
 * </p>
 * 
 */
public interface PIITypeBiz extends AbstractModTrackBiz {

	public String getName() throws java.rmi.RemoteException;

	public void setName(String name) throws java.rmi.RemoteException;

	public String getDescription() throws java.rmi.RemoteException;

	public void setDescription(String description)
			throws java.rmi.RemoteException;

	public String getStructRef() throws java.rmi.RemoteException;

	public void setStructRef(String structRef) throws java.rmi.RemoteException;

	/**
	 * Categories travel as a raw ArrayList, and the interface does not fix the type of its
	 * elements.
	 */
	public ArrayList getCategories() throws java.rmi.RemoteException;

	public void setCategories(ArrayList categories)
			throws java.rmi.RemoteException;

	public String getLongDescription() throws java.rmi.RemoteException;

	public void setLongDescription(String longDescription)
			throws java.rmi.RemoteException;
	
	public boolean getIsP3PBase() throws java.rmi.RemoteException;
	
	public void setIsP3PBase(boolean isP3PBase) throws java.rmi.RemoteException;
}
