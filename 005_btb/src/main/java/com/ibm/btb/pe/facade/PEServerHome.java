package com.ibm.btb.pe.facade;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Represents the Policy Editor Home interface
 */
public interface PEServerHome extends EJBHome
{
	/**
	 * Constructs PEServer
	 * 
	 * @return  PEServer
	 * @throws   CreateException
	 * @throws   RemoteException
	 */
	public PEServer create() throws CreateException, RemoteException;
}
