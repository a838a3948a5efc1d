/*
 * Adds to AbstractModTrackBiz the remote getter and setter for a usage purpose's Required value.
 */
package com.ibm.btb.pe.data.p3p;

import com.ibm.btb.pe.data.AbstractModTrackBiz;
import com.ibm.btb.pe.facade.p3p.Required;

import java.rmi.RemoteException;

/**
 * UsagePurpose business interface.
 *
 */
public interface UsagePurposeBiz extends AbstractModTrackBiz
{
	public Required getRequired() throws RemoteException;

	public void setRequired( Required required ) throws RemoteException;
}
