package com.ibm.btb.auth.session;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * 
 * The home interface for the AuthorizationServiceServer EJB.
 * 
 */
public interface AuthorizationServiceServerHome extends EJBHome
{
	
	/**
	 * 
	 * create
	 * 
	 * @return AuthorizationServiceServer 
	 */
	public AuthorizationServiceServer create()
	throws RemoteException, CreateException;
}
