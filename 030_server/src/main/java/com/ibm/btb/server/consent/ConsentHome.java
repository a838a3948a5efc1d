package com.ibm.btb.server.consent;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * A home interface for the Consent EJB
 */
public interface ConsentHome extends EJBHome {

	/**
	 * Takes no arguments; all consent data goes through consentPII.
	 */
	Consent create(  ) throws CreateException, RemoteException;
}
