/*
 * Remote call that records consent for several storage locations under one key value, with a use
 * mode and notes.
 */
package com.ibm.btb.server.consent;

import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.ejb.EJBObject;

/**
 * Public interface for Consent EJB
 */
public interface Consent extends EJBObject{

	void consentPII(long consentTimestamp, ArrayList slocList, String skeyValue,
			int useMode, String notes) throws RemoteException;

}
