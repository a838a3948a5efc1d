package com.ibm.btb.pe.factory;

import com.ibm.btb.pe.data.GeneralPolicy;
import com.ibm.btb.pe.data.GeneralPolicyHome;
import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.data.p3p.Purpose;
import com.ibm.btb.pe.data.p3p.PurposeHome;
import com.ibm.btb.pe.data.p3p.PurposePK;
import com.ibm.btb.pe.data.p3p.UsageStatementPK;
import com.ibm.btb.pe.facade.PurposeMngmntBiz;
import com.ibm.btb.pe.facade.exceptions.PESConcurrencyException;
import com.ibm.btb.pe.facade.exceptions.PESCreateException;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
import com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException;
import com.ibm.btb.pe.facade.exceptions.PESUniquenessException;
import com.ibm.btb.pe.facade.exceptions.PurposeParameterException;
import com.ibm.btb.pe.facade.exceptions.PurposeRemoveException;
import com.ibm.btb.pe.facade.p3p.PurposeLiteVO;
import com.ibm.btb.pe.facade.p3p.PurposeVO;
import com.ibm.btb.pe.factory.comparators.PurposeLiteVOComparator;
import com.ibm.btb.pe.factory.validators.PurposeValidator;
import com.ibm.btb.utils.LogTraceWrapper;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;
import javax.rmi.PortableRemoteObject;

public class PurposeFactory implements PurposeMngmntBiz {

	protected static final LogTraceWrapper log = new LogTraceWrapper("PolicyEditor");
	protected final String CLASS_NAME = this.getClass().getName();
	
	protected static final PurposeValidator purposeVldtr = new PurposeValidator();
	protected static final boolean USER_CREATED_PURPOSE_BASE_P3P_STATUS = false;

	private static final String CR="Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2001, 2002 " +
	"All Rights Reserved US Government Users Restricted Rights - " +
	"Use, duplication or disclosure restricted by GSA ADP Schedule " +
	"Contract with Example Corp. ";
	private static final String BI="$Revision: @(#)54 1.11 pm/code/pes_impl/src/com/ibm/btb/pe/factory/PurposeFactory.java, TUG_PE, pm_1.2.3, 051205a 05/12/01 20:31:55 $";

	/**
	 * createPurpose:	will create a purpose if all the purpose data are valid.
	 * 
	 * @param purpose
	 * @return PurposeVO				populated with newly created Purpose data
	 * @throws PESProhibitedPolicyStateException
	 * @throws PESCreateException
	 * @throws PurposeParameterException
	 * @throws PESExistenceException
	 * @throws PESUniquenessException
	 * @throws EJBException
	 */
	public PurposeVO createPurpose(PurposeVO purpose) 
	throws PESProhibitedPolicyStateException, PESCreateException, PurposeParameterException, 
	PESExistenceException, PESUniquenessException, EJBException 
	{
		final String METHOD_NAME = "createPurpose(purpose)";
		if (log.isTracing()) {
			log.entry(CLASS_NAME, METHOD_NAME, "Entry", 
					new Object[]{purpose});
		}
		PurposeVO createdPurpose = null;
		
		try {
			// Find the associated parent GeneralPolicy obj and lock it
			GeneralPolicyHome genPolHome = 
				(GeneralPolicyHome)FactoryHelper.getEJBHome("java:comp/env/ejb/GeneralPolicyHome", 
							false, GeneralPolicyHome.class);
			// Locking the parent policy before validating keeps the policy state and name
			// uniqueness from changing between the checks and the create.
			genPolHome.findByPrimaryKeyForUpdate(purpose.getPolicyPK().pk);
			
			// Get a home object for the purpose
			PurposeHome purHome = (PurposeHome)FactoryHelper.getEJBHome("java:comp/env/ejb/PurposeHome", 
					false, PurposeHome.class);
			
			// validate each piece of data for the purpose ... each validator throws exceptions
			// if validation fails
			purposeVldtr.validateCreateState(purpose.getPolicyPK());
			purposeVldtr.validateName(purpose.getName());
			// Runs after validateName, so a name that fails the format rules never reaches the
			// uniqueness lookup.
			purposeVldtr.validateNameUniqueness(purpose.getName(), purpose.getPolicyPK(), null);
			purposeVldtr.validateDescription(purpose.getDescription());
			
			// All validation has passed and the lock is held, which is the precondition of
			// createPurposeNoValidate.
			createdPurpose = createPurposeNoValidate(purpose);
		} // end try
		catch (javax.ejb.FinderException fe) {
			// will be no generalPolicy if the given parent policy populated cannot be found
			PESExistenceException ee = new PESExistenceException();
			if (log.isTracing()) {
				log.exception(CLASS_NAME, METHOD_NAME, 
						"Caught Application Exception: " + fe + 
						" Rethrowing as", ee);
			}
			throw ee;						
		}
		catch ( java.rmi.RemoteException re ) {
			throw new EJBException(re);	
		}
		
		if ( log.isTracing() ) {
			log.exit(CLASS_NAME, METHOD_NAME, "Exit", 
					new Object[]{createdPurpose});
		}
		
		return createdPurpose;
	}// end of createPurpose(PurposeVO purpose)
	
	/**
	 * createPurposeNoValidate: Assumes that we have a lock on the parent policy.
	 * see: createPurpose for more javadoc comments (this method just does not do critical 
	 * validation, that has already been done by other facade spots)
	 * 
	 * @param purpose
	 * @return PurposeVO				populated with newly created Purpose data
	 * @throws PESCreateException
	 * @throws PESUniquenessException
	 * @throws EJBException
	 */
	public PurposeVO createPurposeNoValidate(PurposeVO purpose) 
	throws PESCreateException, PESUniquenessException, EJBException 
	{
		final String METHOD_NAME = "createPurposeNoValidate(purpose)";
		if (log.isTracing()) {
			log.entry(CLASS_NAME, METHOD_NAME, "Entry", 
					new Object[]{purpose});
		}
		PurposeVO createdPurpose = null;
		
		try {			
			// Get a home object for the purpose
			PurposeHome purHome = (PurposeHome)FactoryHelper.getEJBHome("java:comp/env/ejb/PurposeHome", 
					false, PurposeHome.class);

			// This create has no UID argument, unlike the one in copyPurpose, so the stored
			// purpose gets its key from the entity bean.
			Purpose purposeEjb = purHome.create(purpose.getName(), purpose.getDescription(), 
					purpose.getIsP3PBase(), purpose.getPolicyPK().getUID());
			
			createdPurpose = voFactory(purposeEjb);
		} // end try
		catch (javax.ejb.CreateException ce) {
			throw new PESCreateException();
		}
		catch ( java.rmi.RemoteException re ) {
			throw new EJBException(re);	
		}

		if ( log.isTracing() ) {
			log.exit(CLASS_NAME, METHOD_NAME, "Exit", 
					new Object[]{createdPurpose});
		}
		
		return createdPurpose;
	}// end of createPurposeNoValidate(PurposeVO purpose)	
	
	/**
	 * getPurpose:		retrieves the purpose with the given purpose PK.
	 * @param purpose
	 * @return PurposeVO							populated with Purpose data
	 * @throws PESExistenceException
	 * @throws PurposeParameterException
	 * @throws EJBException
	 * @throws java.rmi.RemoteException
	 */
	public PurposeVO getPurpose(PurposePK purpose) 
	throws PESExistenceException, PurposeParameterException, EJBException, java.rmi.RemoteException 
	{
		final String METHOD_NAME = "getPurpose(purpose)";
		if (log.isTracing()) {
			log.entry(CLASS_NAME, METHOD_NAME, "Entry", 
					new Object[]{purpose});
		}
		PurposeVO retrievedPurpose = null;

		try {
			PurposeHome purHome = (PurposeHome)FactoryHelper.getEJBHome("java:comp/env/ejb/PurposeHome", 
					false, PurposeHome.class);

			Purpose purposeEjb = purHome.findByPrimaryKey(purpose);
			retrievedPurpose = voFactory(purposeEjb);									
		} // end try
		catch ( javax.ejb.FinderException ee ) {
			throw new PESExistenceException();
		}
		catch ( java.rmi.RemoteException re ) {
			throw new EJBException(re);
		}
		
		if ( log.isTracing() ) {
			log.exit(CLASS_NAME, METHOD_NAME, "Exit", 
					new Object[]{retrievedPurpose});
		}
				
		return retrievedPurpose;
	}// end of getPurpose(PurposePK purpose)

	/**
	 * getLitePurpose:		retrieves the purpose with the given purpose PK.
	 * @param purpose
	 * @return PurposeLiteVO							populated with Purpose data
	 * @throws PESExistenceException
	 * @throws PurposeParameterException
	 * @throws EJBException
	 * @throws java.rmi.RemoteException
	 */
	public PurposeLiteVO getLitePurpose(PurposePK purpose) 
	throws PESExistenceException, PurposeParameterException, EJBException, java.rmi.RemoteException 
	{
		final String METHOD_NAME = "getLitePurpose(purpose)";
		if (log.isTracing()) {
			log.entry(CLASS_NAME, METHOD_NAME, "Entry", 
					new Object[]{purpose});
		}
		PurposeLiteVO retrievedPurpose = null;

		try {
			PurposeHome purHome = (PurposeHome)FactoryHelper.getEJBHome("java:comp/env/ejb/PurposeHome", 
					false, PurposeHome.class);

			Purpose purposeEjb = purHome.findByPrimaryKey(purpose);
			retrievedPurpose = liteVOFactory(purposeEjb);
		} // end try
		catch ( javax.ejb.FinderException ee ) {
			throw new PESExistenceException();
		}
		catch ( java.rmi.RemoteException re ) {
			throw new EJBException(re);
		}
		
		if ( log.isTracing() ) {
			log.exit(CLASS_NAME, METHOD_NAME, "Exit", 
					new Object[]{retrievedPurpose});
		}
				
		return retrievedPurpose;
	}// end of getLitePurpose(PurposePK purpose)
	
	
	/**
	 * 
	 * @param policy
	 * @param onlyUsedInStatement   true = return only purposes currently in USs
	 * 								false = return all purposes
	 * @return list of PurposeLiteVOs
	 * @throws PESExistenceException
	 * @throws PurposeParameterException
	 * @throws EJBException
	 * @throws RemoteException
	 */
	public ArrayList getLitePurposes(PolicyPK policy, boolean onlyUsedInStatement) throws PESExistenceException,
		PurposeParameterException, EJBException, RemoteException {
			
		final String METHOD_NAME = "getLitePurposes(policy,onlyUsedInStatement)";

		if (log.isTracing())
			log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { policy, new Boolean(onlyUsedInStatement) });

		ArrayList retrievedPurposes = null;

		try {
			PurposeHome purHome = (PurposeHome) FactoryHelper.getEJBHome("java:comp/env/ejb/PurposeHome", false,
				PurposeHome.class);

			// The second argument is the negation of the flag: true asks the finder for all
			// purposes, false only those in usage statements. The policy UID is passed twice
			// because the finder takes it in two positions.
			Collection foundPurposes = purHome.findByPolicy(policy.getUID(), !onlyUsedInStatement, policy.getUID());
			retrievedPurposes = liteVOsFactory(foundPurposes);
			
			// sort
			Collections.sort(retrievedPurposes, new PurposeLiteVOComparator(2));

		} // end try
		catch (javax.ejb.FinderException ee) {
			throw new PESExistenceException();
		}
		catch (java.rmi.RemoteException re) {
			throw new EJBException(re);
		}

		if (log.isTracing())
			log.exit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { retrievedPurposes });

		return retrievedPurposes;
	} // end of getLitePurposes(PolicyPK policy, boolean onlyUsedInStatement)
	
	/**
	 * getLitePurposesNotInUS: will return all purposes attached to a policy that are not in the given
	 * 							usage statement
	 * 
	 * @param usageStatement
	 * @return list of PurposeLiteVOs
	 * @throws PESExistenceException
	 * @throws PurposeParameterException
	 * @throws EJBException
	 * @throws RemoteException
	 */
	public ArrayList getLitePurposesNotInUS(UsageStatementPK usageStatement) throws PESExistenceException,
		PurposeParameterException, EJBException, RemoteException {
			
		final String METHOD_NAME = "getLitePurposesNotInUS(usageStatement)";

		if (log.isTracing())
			log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { usageStatement });

		ArrayList retrievedPurposes = new ArrayList();

		try {
			PurposeHome purHome = (PurposeHome) FactoryHelper.getEJBHome("java:comp/env/ejb/PurposeHome", false,
				PurposeHome.class);

			// The policy UID fills two finder parameters, and the usage statement UID excludes
			// purposes already in that statement.
			Collection foundPurposes = purHome.findByPolicyNotInUS(usageStatement.getPolicyUID(), 
					usageStatement.getPolicyUID(), usageStatement.getUID());
			retrievedPurposes.addAll(liteVOsFactory(foundPurposes));
			
			// sort
			Collections.sort(retrievedPurposes, new PurposeLiteVOComparator(2));

		} // end try
		catch (javax.ejb.FinderException ee) {
			throw new PESExistenceException();
		}
		catch (java.rmi.RemoteException re) {
			throw new EJBException(re);
		}

		if (log.isTracing())
			log.exit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { retrievedPurposes });

		return retrievedPurposes;
	} // end of getLitePurposesNotInUS(UsageStatementPK usageStatement)
	
	/**
	 * getLitePurposes:  will return all purposes in policies that have a state of policyStates. 
	 * 
	 * @param policyStates  an array of ints, each int represents a policy state.
	 * @param onlyUsedInStatement - 
	 * 							false = return all purposes
	 * 							true = return only purposes currently in USs
	 * @return list of PurposeLiteVOs
	 * @throws PESExistenceException
	 * @throws PurposeParameterException
	 * @throws EJBException
	 * @throws RemoteException
	 */
	public ArrayList getLitePurposes(int [] policyStates, boolean onlyUsedInStatement) throws PESExistenceException,
		PurposeParameterException, EJBException, RemoteException {
			
		final String METHOD_NAME = "getLitePurposes(policyStates,onlyUsedInStatement)";

		if (log.isTracing())
		{
			// The array is turned into text such as "[1, 2]" because tracing the array object
			// itself would print only its identity.
			StringBuffer sb = new StringBuffer();
			sb.append("[");
			if (policyStates != null)
			{
				for (int i = 0; i < policyStates.length; i++)
				{
					if (i != 0)
						sb.append(", ");
					sb.append(policyStates[i]);
				}
 			}
			sb.append("]");
			log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { sb, new Boolean(onlyUsedInStatement) });
		}
			

		ArrayList retrievedPurposes = new ArrayList();

		try {
			PurposeHome purHome = (PurposeHome) FactoryHelper.getEJBHome("java:comp/env/ejb/PurposeHome", false,
				PurposeHome.class);
			
			// will return a collection for each policy state, add each found purpose to our main 
			// collection
			for (int i = 0; i < policyStates.length; i++)
			{
				Collection foundPurposes;
				if (onlyUsedInStatement)
				{
					foundPurposes = purHome.findByPolicyStateInUS(policyStates[i]);
				}
				else
				{
					foundPurposes = purHome.findByPolicyState(policyStates[i]);
				}
				retrievedPurposes.addAll(liteVOsFactory(foundPurposes));
			}
			
			// sort
			Collections.sort(retrievedPurposes, new PurposeLiteVOComparator(0));

		} // end try
		catch (javax.ejb.FinderException ee) {
			throw new PESExistenceException();
		}
		catch (java.rmi.RemoteException re) {
			throw new EJBException(re);
		}

		if (log.isTracing())
			log.exit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { retrievedPurposes });

		return retrievedPurposes;
	} // end of getLitePurposes(int [] policyStates, boolean onlyUsedInStatement)
	
	
	/**
	 * updatePurpose:	updates the given purpose.  If none of the fields in the given 
	 * 					PurposeVO were modified then an update to the db does not 
	 * 					occur and a copy of the current record is returned.
	 * 
	 * @param purpose
	 * @return PurposeVO								populated with newly updated Purpose data
	 * @throws PESProhibitedPolicyStateException				
	 * @throws PESConcurrencyException
	 * @throws PESExistenceException
	 * @throws PurposeParameterException
	 * @throws PESUniquenessException
	 * @throws EJBException
	 * @throws java.rmi.RemoteException
	 */
	public PurposeVO updatePurpose(PurposeVO purpose) 
	throws PESProhibitedPolicyStateException, PESConcurrencyException, PESExistenceException, 
	PurposeParameterException, PESUniquenessException, EJBException, java.rmi.RemoteException
	{
		final String METHOD_NAME = "updatePurpose(purpose)";
		if (log.isTracing()) {
			log.entry(CLASS_NAME, METHOD_NAME, "Entry", 
					new Object[]{purpose});
		}
		PurposeVO updatePurpose = null;

		try {		
			// Find the associated  parent GeneralPolicy obj and lock it
			GeneralPolicyHome genPolHome = 
				(GeneralPolicyHome)FactoryHelper.getEJBHome("java:comp/env/ejb/GeneralPolicyHome", 
							false, GeneralPolicyHome.class);
			// Taking the parent policy lock first makes the state, concurrency and name-uniqueness
			// checks below hold until the transaction ends, so two editors cannot both pass them
			// for the same policy.
			genPolHome.findByPrimaryKeyForUpdate(purpose.getPolicyPK().pk);
			
			// Get a home object for the purpose
			PurposeHome purHome = (PurposeHome)FactoryHelper.getEJBHome("java:comp/env/ejb/PurposeHome", 
					false, PurposeHome.class);

			// get a reference to the purpose that we want to update
			Purpose purposeToUpdate = purHome.findByPrimaryKey(purpose.getPK()); // will throw a exception if the purpose is not found
		
			// check the purpose's flags to see if any of the fields in the VO where actual modified,
			// if so we update, otherwise we skip and return a copy of the read object
			if ( purpose.getWasVoModifed()) {
				purposeVldtr.validateUpdateState(purpose.getPolicyPK());
				// Compares the stored purpose with the VO the caller edited, which is why the
				// purpose is read before any field is changed.
				purposeVldtr.validateNoConcurMod(purposeToUpdate, purpose);
				purposeVldtr.validateNotP3PBaseForUpdate(purpose.getPK());
				// Only fields whose modified flag is set are validated and written; see
				// updatePurposeFields.
				updatePurposeFields(purposeToUpdate, purpose);
			}
			else {
				if ( log.isTracing()) {
					log.debug(CLASS_NAME, METHOD_NAME, 
							"Warning!!! none of the fields passed to us in the Purpose were modified" +
							" update has been skipped, a new copy of this object will be retrieved and returned");
				}
			}
			
			// Built from the entity rather than the input VO, so the caller gets stored values,
			// including any fields it did not send.
			updatePurpose = voFactory(purposeToUpdate);			
		} // end try
		catch ( javax.ejb.FinderException fe ) {
			PESExistenceException ee = new PESExistenceException();
			if (log.isTracing()) {
				log.exception(CLASS_NAME, METHOD_NAME, 
						"Caught Application Exception: " + fe + 
						" Rethrowing as", ee);
			}
			throw ee;						
		}
				
		if ( log.isTracing() ) {
			log.exit(CLASS_NAME, METHOD_NAME, "Exit", 
					new Object[]{updatePurpose});
		}
		
		return updatePurpose;		
	}// end of updatePurpose(PurposeVO purpose)
	
	
	/**
	 * deletePurpose 	removes the purpose with given purposePK.
	 * 
	 * @param purpose
	 * @throws PESProhibitedPolicyStateException
	 * @throws PESExistenceException
	 * @throws PurposeRemoveException
	 * @throws java.rmi.RemoteException
	 */
	public void deletePurpose(PurposePK purpose) 
	throws PESProhibitedPolicyStateException, PESExistenceException, PurposeRemoveException, 
	java.rmi.RemoteException 
	{
		final String METHOD_NAME = "deletePurpose(purpose)";
		if (log.isTracing()) {
			log.entry(CLASS_NAME, METHOD_NAME, "Entry", 
					new Object[]{purpose});
		}
		
		try {
			// Find the associated  parent GeneralPolicy obj and lock it
			GeneralPolicyHome genPolHome = 
				(GeneralPolicyHome)FactoryHelper.getEJBHome("java:comp/env/ejb/GeneralPolicyHome", 
							false, GeneralPolicyHome.class);
			// The policy PK comes from the purpose PK, so a missing parent policy fails here as
			// PESExistenceException before any validation runs.
			genPolHome.findByPrimaryKeyForUpdate(purpose.getPolicyPK().pk);
			
			// validate purpose
			purposeVldtr.validateDeleteState(purpose.getPolicyPK());
			purposeVldtr.validateNotInUSForDelete(purpose);
			purposeVldtr.validateNotP3PBaseForDelete(purpose);
			
			// Get a home object for the purpose
			PurposeHome purHome = (PurposeHome)FactoryHelper.getEJBHome("java:comp/env/ejb/PurposeHome", 
					false, PurposeHome.class);
			
			// get a reference to the purpose that we want to remove
			Purpose purposeToRemove = purHome.findByPrimaryKey(purpose); // will throw a exception if the purpose is not found
			// A RemoveException from the container becomes PurposeRemoveException with the
			// original as its cause.
			purposeToRemove.remove();
		} // end try
		catch ( javax.ejb.RemoveException re ) {
			PurposeRemoveException pre = new PurposeRemoveException(re);
			if (log.isTracing()) {
				log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception " + re + 
						"and Rethrowing as", pre);
			}
			throw pre;			
		}
		catch ( javax.ejb.FinderException fe) {
			PESExistenceException ee = new PESExistenceException();
			if (log.isTracing()) {
				log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception " + fe + 
						"and Rethrowing as", ee);
			}
			throw ee;			
		}
		
		if ( log.isTracing() ) {
			log.exit(CLASS_NAME, METHOD_NAME, "Exit");
		}
	}// end of deletePurpose(PurposePK purpose)

	/**
	 * deletePurposes()	Deletes all of the purposes that are part of the specified policy.
	 * 
	 * **NOTE** this is NOT a facade method
	 * 
	 * @param policy		policy who's purposes are to be deleted
	 * @throws FinderException
	 * @throws RemoveException
	 * @throws RemoteException
	 */
	void deletePurposes(PolicyPK policy)
	throws FinderException, RemoveException, RemoteException
	{
		/**********
		 * Get a ref to the purposes home
		 **********/
		PurposeHome purposeHome = (PurposeHome) FactoryHelper.getEJBHome("java:comp/env/ejb/PurposeHome", false,
			PurposeHome.class);

		/**********
		 * Get a list of the policy's purposes
		 **********/
		Collection purposesToDelete = purposeHome.findByPolicy(policy.getUID(), true, policy.getUID());

		/**********
		 * Delete all of the policy's purposes
		 **********/
		FactoryHelper.deleteEJBObjects(purposesToDelete);
	} // end of deletePurposes(PolicyPK policy)

	/**
	 * copyPurposes will copy the purposes from srcPolicy to targetPolicy
	 * 
	 * **NOTE** this is NOT a facade method
	 * 
	 * @param srcPolicy
	 * @param targetPolicy
	 * @throws CreateException
	 * @throws RemoteException
	 * @throws FinderException
	 */
	void copyPurposes(PolicyPK srcPolicy, PolicyPK targetPolicy) throws CreateException, RemoteException,
		FinderException {
		/**********
		 * Get a ref to the purposes home
		 **********/
		PurposeHome purposeHome = (PurposeHome) FactoryHelper.getEJBHome("java:comp/env/ejb/PurposeHome", false,
			PurposeHome.class);

		/**********
		 * Get a list of purposes to copy
		 **********/
		Collection purposesToCopy = purposeHome.findByPolicy(srcPolicy.getUID(), true, srcPolicy.getUID());

		/**********
		 * Copy the purposes
		 **********/
		Iterator copyIt = purposesToCopy.iterator();
		while (copyIt.hasNext()) {
			// Remote references must be narrowed with PortableRemoteObject rather than cast,
			// because over RMI-IIOP a plain cast can fail.
			Purpose purpose = (Purpose) PortableRemoteObject.narrow(copyIt.next(), Purpose.class);
			copyPurpose(purpose, targetPolicy);
		}
	} // end of copyPurposes(PolicyPK srcPolicy, PolicyPK targetPolicy)

	/**
	 * Reuses the source purpose's UID for the copy, so the copy is told apart from the original
	 * only by its target policy. A create that clashes with an existing key fails with
	 * CreateException.
	 */
	protected void copyPurpose(Purpose purpose, PolicyPK targetPolicy) throws CreateException,
		RemoteException {
		String purposeUID = ((PurposePK) purpose.getPrimaryKey()).getUID();

		/**********
		 * Get a ref to the purposes home
		 **********/
		PurposeHome purposeHome = (PurposeHome) FactoryHelper.getEJBHome("java:comp/env/ejb/PurposeHome", false,
			PurposeHome.class);
		purposeHome.create(purposeUID, purpose.getName(), purpose.getDescription(), purpose.getIsP3PBase(),
			targetPolicy.getUID());
	} // end of copyPurpose(Purpose purpose, PolicyPK targetPolicy)

	/**
	 * Builds the full VO from the entity; the policy PK is taken from the purpose's own key, not
	 * from a separate lookup.
	 */
	protected PurposeVO voFactory(Purpose purpose) throws RemoteException {
		PurposePK purPK = (PurposePK) purpose.getPrimaryKey();
		PurposeVO purVO = new PurposeVO(purpose.getName(), purpose.getDescription(),
			purPK.getPolicyPK(), purpose.getIsP3PBase(), purpose.getLastModified(), purPK);
		return purVO;
	}// end of voFactory(Purpose purpose)

	/**
	 * Looks up the parent policy for every purpose, so a list of N purposes costs N extra finds. A
	 * missing parent policy raises FinderException, which the public getters report as
	 * PESExistenceException.
	 */
	protected PurposeLiteVO liteVOFactory(Purpose purpose) throws RemoteException, FinderException {
		PurposePK purPK = (PurposePK) purpose.getPrimaryKey();
		
		
		/**********
		 * Get the purpose's parent policy
		 **********/
		GeneralPolicyHome gph = (GeneralPolicyHome) FactoryHelper.getEJBHome("java:comp/env/ejb/GeneralPolicyHome",
				false, GeneralPolicyHome.class);
		GeneralPolicy gp = gph.findByPrimaryKey(purPK.getPolicyPK());
		
		PurposeLiteVO ltVO = new PurposeLiteVO(gp.getName(), gp.getVersion(), purpose.getName(),
				purpose.getDescription(), purpose.getIsP3PBase(), purPK);


		return ltVO;
	}// end of liteVOFactory(Purpose purpose)
	
	/**
	 * Returns the VOs in the order the collection iterates; an empty collection gives an empty
	 * list.
	 */
	protected ArrayList liteVOsFactory(Collection purposes) throws RemoteException, FinderException {
		ArrayList litePurposes = new ArrayList();
		// for each purpose in the collection, make a lite vo
		Iterator purposesIt = purposes.iterator();
		while (purposesIt.hasNext()) {
			PurposeLiteVO ltVO = liteVOFactory((Purpose) PortableRemoteObject.narrow(purposesIt.next(), Purpose.class));
			litePurposes.add(ltVO);
		}
		
		return litePurposes;
	}// end of liteVOsFactory(Collection purposes)
	
	/**
	 * Flag index 0 is the name and index 1 the description; any other VO field is never written
	 * here. A purpose with neither flag set is left unchanged.
	 */
	protected void updatePurposeFields(Purpose purpose, PurposeVO purVO)
	throws PurposeParameterException, PESExistenceException, PESUniquenessException, java.rmi.RemoteException {
		// if the name was updated pass the new name through the validator
		if ( purVO.getWasValueModified(0)) {
			purposeVldtr.validateName(purVO.getName());
			// The purpose's own PK is passed so that it is not counted as a duplicate of itself;
			// createPurpose passes null because no purpose exists yet.
			purposeVldtr.validateNameUniqueness(purVO.getName(), purVO.getPolicyPK(), purVO.getPK());
			purpose.setName(purVO.getName());
		}

		// if the description was updated pass the new description through the validator
		if ( purVO.getWasValueModified(1)) {
			purposeVldtr.validateDescription(purVO.getDescription());
			purpose.setDescription(purVO.getDescription());
		}
		
	}// end of updatePurposeFields(Purpose purpose, PurposeVO purVO)
  
}//end of class PurposeFactory
