package com.ibm.btb.pe.data.p3p;

import com.ibm.btb.pe.data.AbstractModTrackBiz;
import com.ibm.btb.pe.facade.p3p.Required;

import java.rmi.RemoteException;

/**
 * UsageGroup business interface.
 *
 */
public interface UsageGroupBiz extends AbstractModTrackBiz
{
	/**
	 * Returns the Required object corresponding to the required field value.
	 */
	public Required getRequired() throws RemoteException;

	/**
	 * Stores the value through the Required object; callers should not pass null.
	 */
	public void setRequired(Required required) throws RemoteException;
}
