/*
 * Lists the business methods a usage PII-type bean adds to AbstractModTrackBiz: an isOptional flag
 * and a categories list, each read and written through remote calls.
 */
package com.ibm.btb.pe.data.p3p;

import com.ibm.btb.pe.data.AbstractModTrackBiz;

import java.rmi.RemoteException;
import java.util.ArrayList;

/**
 * UsagePIIType business interface.
 *
 */
public interface UsagePIITypeBiz extends AbstractModTrackBiz
{
	public boolean getIsOptional() throws RemoteException;

	public void setIsOptional( boolean isOptional ) throws RemoteException;

	public ArrayList getCategories() throws RemoteException;

	public void setCategories( ArrayList categories ) throws RemoteException;
}
