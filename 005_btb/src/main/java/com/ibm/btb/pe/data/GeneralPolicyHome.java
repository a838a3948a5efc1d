package com.ibm.btb.pe.data;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface GeneralPolicyHome extends EJBHome
{
	/**
	 * @param newName 
	 * @param newVersion
	 * @param newDescription
	 * @param newState
	 * @param newPolicyType
	 * @param newPublishedDate
	 * @param newConsentType
	 * @param newAuditDefault
	 * @return the new EJB
	 * @throws CreateException
	 * @throws RemoteException
	 */
	GeneralPolicy create(
			String newName,
			String newVersion,
			String newDescription,
			int newState,
			String newPolicyType,
			long newPublishedDate,
			int newConsentType,
			int newAuditDefault) throws CreateException, RemoteException;
	
	/**
	 * @param primaryKey to find
	 * @return the object ref of an existing EJB in the db
	 * with primary key = primaryKey
	 * @throws FinderException
	 */
	GeneralPolicy findByPrimaryKey(PolicyPK primaryKey) 
		throws FinderException, RemoteException;
		
	/**
	 * @return a collection of all instances
	 */
	Collection findAll(
		) throws FinderException, RemoteException;
	/**
	 * @param state as defined in PolicyStates<br>
	 * @return a collection of all instances<br>
	 * with state = state
	 */
	Collection findByState(
		int state
		) throws FinderException, RemoteException;
	/**
	 * @param name
	 * @param version
	 * @return a single EJB with the name and version indicated
	 * @throws FinderException
	 * @throws RemoteException
	 */
	GeneralPolicy findByNameVersion(
			String name,
			String version
	) throws FinderException, RemoteException;
	/**
	 * @param sLoc
	 * @param loc
	 * @param consentType defined in ConsentTypes
	 * @return a collection of the matching instances
	 */
	Collection findBySLocConsent(
		String sLoc,
		String loc,
		int consentType
		) throws FinderException, RemoteException;
		

	/**
	 * Creates an instance with no fields set; the field values then come through the setters.
	 */
	GeneralPolicy create  ()
		throws CreateException, RemoteException;

/**
 * Takes a String, unlike findByPrimaryKey, which takes a PolicyPK.
 */
GeneralPolicy findByPrimaryKeyForUpdate(String primaryKey)
	throws FinderException, RemoteException;
}
