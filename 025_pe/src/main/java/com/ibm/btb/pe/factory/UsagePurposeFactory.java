package com.ibm.btb.pe.factory;

import com.ibm.btb.pe.common.NotImplementedException;
import com.ibm.btb.pe.data.GeneralPolicyHome;
import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.data.p3p.PIITypePK;
import com.ibm.btb.pe.data.p3p.Purpose;
import com.ibm.btb.pe.data.p3p.PurposeHome;
import com.ibm.btb.pe.data.p3p.UsagePurpose;
import com.ibm.btb.pe.data.p3p.UsagePurposeHome;
import com.ibm.btb.pe.data.p3p.UsagePurposePK;
import com.ibm.btb.pe.data.p3p.UsageStatementPK;
import com.ibm.btb.pe.facade.UsagePurposeMngmntBiz;
import com.ibm.btb.pe.facade.exceptions.PESConcurrencyException;
import com.ibm.btb.pe.facade.exceptions.PESCreateException;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
import com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException;
import com.ibm.btb.pe.facade.exceptions.PESRemoveException;
import com.ibm.btb.pe.facade.exceptions.PESUniquenessException;
import com.ibm.btb.pe.facade.exceptions.UsagePurposeParameterException;
import com.ibm.btb.pe.facade.p3p.UsagePurposeLiteVO;
import com.ibm.btb.pe.facade.p3p.UsagePurposeVO;
import com.ibm.btb.pe.factory.comparators.UsagePurposeLiteVOComparator;
import com.ibm.btb.pe.factory.validators.UsagePurposeValidator;
import com.ibm.btb.utils.LogTraceWrapper;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.DuplicateKeyException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;
import javax.rmi.PortableRemoteObject;

/**
  * The <tt>UsagePurposeFactory</tt> Facade is used to perform all operations related to the
  * UsagePurpose entity. This includes creating/updating/removing UsagePurpose Objects.
  */
public class UsagePurposeFactory implements UsagePurposeMngmntBiz {
	// Setup Logger for debugging, error reporting, and performance analysis
	protected static final LogTraceWrapper log = new LogTraceWrapper("PolicyEditor");
	protected final String CLASS_NAME = getClass().getName();

	// Grab our validator
	protected static final UsagePurposeValidator usagePurposeVldtr = new UsagePurposeValidator();

	private static final String CR = "Licensed Materials - Property of Sample Vendor Ltd 5724-C07 (c) Copyright Sample Vendor Ltd.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Ltd. ";
	private static final String BI = "$Revision: @(#)11 1.14 pm/code/pes_impl/src/com/ibm/btb/pe/factory/UsagePurposeFactory.java, TUG_PE, pm_1.2.3, 051205a 05/12/01 20:32:14 $";

	// JNDI names of the EJB homes used by this factory
	private static final String GENPOL_HOME_REF = "java:comp/env/ejb/GeneralPolicyHome";
	private static final String UG_HOME_REF = "java:comp/env/ejb/UsagePurposeHome";
	private static final String PURPOSE_HOME_REF = "java:comp/env/ejb/PurposeHome";

	/**
	 * Called by Customer implementing Biz Interface to create new UsagePurpose objects.
	 * <p>
	 * @param usagePurpose The specified VO representing the UsagePurpose to be created.
	 * This VO supports both creating a new UsagePurpose and setting a new value of an existing
	 * UsagePurpose via the 'update' function, with the same VO.
	 * <p>
	 * @return Returns a VO representing the UsagePurpose created.<p>
	 * 
	 * @exception PESProhibitedPolicyStateException Thrown when any operation affecting this object is not allowed by the objects owning Policy state. <p>
	 * @exception PESCreateException Thrown if PE or the Application encountered a problem creating the above specified UsagePurpose <p>
	 * @exception UsagePurposeParameterException Thrown if PE recieved an incorrect value for the UsagePurpose parameter passed in <p>
	 * @exception PESExistenceException Thrown if the Policy, Statement, or Purpose referenced by this UsagePurpose did not exist <p>
	 * @exception PESUniquenessException Thrown if an UsagePurpose constraint relationship was violated <p>
	 * @exception EJBException Thrown if system encountered an Application intialization error and is rejecting the request <p>
	 * @exception RemoteException Thrown when encountering an network system exception<p> 
	 * <p>
	 */
	public UsagePurposeVO createUsagePurpose(UsagePurposeVO usagePurpose)
		throws PESProhibitedPolicyStateException,
			PESCreateException,
			UsagePurposeParameterException,
			PESExistenceException,
			PESUniquenessException,
			EJBException,
			RemoteException {
		final String METHOD_NAME = "createUsagePurpose(usagePurpose)";
		if (log.isTracing())
			log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { usagePurpose });

		UsagePurposeVO createdUsagePurpose = null;

		try {
			// As a preliminary step in this transaction, lock the corresponding
			// parent policy - add the policies primary key as a related resource.
			// This will enable us to protect ourselves from concurrent creates
			GeneralPolicyHome genPolHome = (GeneralPolicyHome) FactoryHelper.getEJBHome(GENPOL_HOME_REF, false, GeneralPolicyHome.class);
			// The row lock on the parent policy is taken before any validation so that the policy
			// state check and the create below see a policy no other transaction can change until
			// this one ends; moving it after validation reopens the window for concurrent creates.
			genPolHome.findByPrimaryKeyForUpdate(usagePurpose.getPolicyPK().pk);

			// Perform a lookup of our local ejb's home interface.
			// We will need this to get ourselves a usage purpose ejb object reference.
			UsagePurposeHome ugHome = (UsagePurposeHome) FactoryHelper.getEJBHome(UG_HOME_REF, false, UsagePurposeHome.class);

			// Validation
			// only create if policy is in MODIFIABLE state.
			// validateCreateState(PK) - will throw exception if fails
			usagePurposeVldtr.validateCreateState(usagePurpose.getPolicyPK());

			// Now we need to ensure the entities referenced by this usage purpose are still available.
			// validateLinkedObjects(VO)
			usagePurposeVldtr.validateLinkedObjects(usagePurpose);

			//Create a new UsagePurpose EJB object
			UsagePurpose usagePurposeEjb =
				ugHome.create(
					usagePurpose.getPurposePK().getUID(),
					usagePurpose.getUsageStatementPK().getUID(),
					usagePurpose.getPolicyPK().getUID(),
					usagePurpose.getRequired());
			//convert from EJB back to VO before returning
			createdUsagePurpose = voFactory(usagePurposeEjb);

		} catch (DuplicateKeyException dke) {
			// Rethrow as PESUniquenessException
			PESUniquenessException ue = new PESUniquenessException();
			// DuplicateKeyException extends CreateException, so this handler must stay above the
			// CreateException handler or duplicates would be reported as generic create failures.
			if (log.isTracing())
				log.exception(CLASS_NAME, METHOD_NAME, "Caught DuplicateKeyException Rethrowing as PESUniquenessException", ue);
			throw ue;

		} catch (CreateException ce) {
			// Rethrow as PESCreateException
			throw new PESCreateException();

		} catch (FinderException fe) {
			// Rethrow as PESExistenceException
			throw new PESExistenceException();
		}

		if (log.isTracing())
			log.exit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { createdUsagePurpose });

		return createdUsagePurpose;

	}
	// End createUsagePurpose(UsagePurpose VO)

	/**
	 * Called by Customer implementing Biz Interface to modify an existing UsagePurpose object.
	 * <p>
	 * @param usagePurpose - The specified VO representing the UsagePurpose to be modified.
	 * This VO Only supports setting a new value of an existing
	 * UsagePurpose via the 'update' function.<p>
	 * @return Returns a VO representing the updated UsagePurpose.
	 * 
	 * @exception PESProhibitedPolicyStateException Thrown when any operation affecting this object is not allowed by the objects owning Policy state. <p>
	 * @exception PESConcurrencyException Thrown if PE detected concurrent modifications to the object being updated.  No changes were applied to this object. <p>
	 * @exception PESExistenceException Thrown if the UsagePurpose did not exist <p>
	 * @exception UsagePurposeParameterException Thrown if PE recieved an incorrect value for the UsagePurpose parameter passed in <p>
	 * @exception EJBException Thrown if system encountered an Application intialization error and is rejecting the request <p>
	 * @exception RemoteException Thrown when encountering an network system exception<p> 
	 * <p>
	 */
	public UsagePurposeVO updateUsagePurpose(UsagePurposeVO usagePurpose)
		throws
			PESProhibitedPolicyStateException,
			PESConcurrencyException,
			PESExistenceException,
			UsagePurposeParameterException,
			EJBException,
			RemoteException {
		final String METHOD_NAME = "updateUsagePurpose(usagePurpose)";

		// Is tracing on?
		if (log.isTracing())
			log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { usagePurpose });

		UsagePurposeVO updatedUsagePurpose = null;

		try {
			// As a preliminary step in this transaction, lock the corresponding
			// parent policy - add the policies primary key as a related resource.
			// This will enable us to protect ourselves from concurrent updates
			GeneralPolicyHome genPolHome = (GeneralPolicyHome) FactoryHelper.getEJBHome(GENPOL_HOME_REF, false, GeneralPolicyHome.class);
			// Locking the parent policy first serialises updates to its children, so the state and
			// version checks below cannot be overtaken by another transaction on the same policy.
			genPolHome.findByPrimaryKeyForUpdate(usagePurpose.getPolicyPK().pk);

			// Perform a lookup of our local ejb's home interface.
			// We will need this to get ourselves a UsagePurpose ejb object reference.
			UsagePurposeHome ugHome = (UsagePurposeHome) FactoryHelper.getEJBHome(UG_HOME_REF, false, UsagePurposeHome.class);

			// The entity is fetched even when nothing was modified, because the caller always gets
			// back a fresh copy read from the store; a missing entity surfaces here as
			// FinderException and becomes PESExistenceException.
			UsagePurpose usagePurposeToUpdate = ugHome.findByPrimaryKey(usagePurpose.getPK());

			// We will update our current UsagePurpose with the values we have found
			// in the VO that was passed to us.

			// Only update when something in the VO was modified
			if (usagePurpose.getWasVoModifed()) {
				// 1) validateUpdateState(PK)
				// only update if policy is in MODIFIABLE state.
				usagePurposeVldtr.validateUpdateState(usagePurpose.getPolicyPK());

				// 2) validateNoConcurMod(verPK, UGrp)
				//  if retrieved version was different, concurrent update
				usagePurposeVldtr.validateNoConcurMod(usagePurposeToUpdate, usagePurpose);

				// Compare existing data with VO data and update if it's different.
				updateUsagePurposeFields(usagePurposeToUpdate, usagePurpose);

			} else {
				// Nothing is written and no state or version check is made in this branch, so an
				// unmodified VO succeeds even when the policy is not modifiable.
				if (log.isTracing())
					log.debug(
						CLASS_NAME,
						METHOD_NAME,
						"Warning!!! none of the fields passed to us in the UsageStatement were modified"
							+ " update has been skipped, a new copy of this object will be" + " retrieved and returned");
			}

			//convert from EJB back to VO before returning
			// need to do this regardless of whether ejb updated or not!
			updatedUsagePurpose = voFactory(usagePurposeToUpdate);
		} catch (FinderException fe) {
			// Rethrow as PESExistenceException
			PESExistenceException ee = new PESExistenceException();
			if (log.isTracing())
				log.exception(
					CLASS_NAME,
					METHOD_NAME,
					"Caught Application Exception: " + fe + " Rethrowing as",
					ee);

			throw ee;
		}
		// Now we have finished returning and exit
		if (log.isTracing())
			log.exit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { updatedUsagePurpose });

		return updatedUsagePurpose;
	}
	// end updateUsagePurpose(UsagePurpose VO)

	/**
	 * Called by Customer implementing Biz Interface to delete an existing usagePurpose object.
	 * Also deletes any Condition Rules referencing this UsagePurpose.
	 * <p>
	 * @param usagePurpose The UId of the usagePurpose entity to be deleted.<p>
	 * 
	 * @exception PESProhibitedPolicyStateException Thrown when any operation affecting this object is not allowed by the objects owning Policy state. <p>
	 * @exception PESExistenceException Thrown to indicate that the usagePurpose did not exist. <p>
	 * @exception PESRemoveException Thrown if PE or the Appication encountered a problem in removing the usagePurpose <p>
	 * @exception UsagePurposeParameterException Thrown if PE recieved an incorrect value for the usagePurposeUID parameter passed in <p>
	 * @exception RemoteException Thrown when encountering an network system exception<p> 
	 */
	public void deleteUsagePurpose(UsagePurposePK usagePurpose)
		throws
			PESProhibitedPolicyStateException,
			PESExistenceException,
			PESRemoveException,
			UsagePurposeParameterException,
			RemoteException {
		final String METHOD_NAME = "deleteUsagePurpose(usagePurpose)";

		// Is tracing on?
		if (log.isTracing())
			log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { usagePurpose });

		// A null key is rejected before any lock or lookup; error code 101 is the same null-key
		// code used by the read methods.
		if (usagePurpose != null) {
			try {
				// As a preliminary step in this transaction, lock the corresponding
				// parent policy - add the policies primary key as a related resource.
				// This will enable us to protect ourselves from concurrent ops.
				GeneralPolicyHome genPolHome = (GeneralPolicyHome) FactoryHelper.getEJBHome(GENPOL_HOME_REF, false, GeneralPolicyHome.class);
				// The policy lock comes before the state check and before dependent condition
				// rules are removed, so no other operation on the same policy can interleave with
				// the cascade.
				genPolHome.findByPrimaryKeyForUpdate(usagePurpose.getPolicyPK().pk);

				// 1) validateDeleteState(PK)
				usagePurposeVldtr.validateDeleteState(usagePurpose.getPolicyPK());

				// Find any dependent ejb's and delete
				deleteDependentCRs(usagePurpose);

				// Perform a lookup of our local ejb's home interface.
				UsagePurposeHome ugHome = (UsagePurposeHome) FactoryHelper.getEJBHome(UG_HOME_REF, false, UsagePurposeHome.class);

				// Now we have an existing usage purpose to remove
				// grab an ejb Object representing the usage purpose referenced by the primary key.
				UsagePurpose ugEjb = ugHome.findByPrimaryKey(usagePurpose);

				// Inform the container to remove this UsagePurpose from persistant store.
				ugEjb.remove();

				// Handle exceptions
			} catch (RemoveException re) {
				PESRemoveException pre = new PESRemoveException(re);
				if (log.isTracing())
					log.exception(
						CLASS_NAME,
						METHOD_NAME,
						"Caught Application Exception Wrapping and Rethrowing",
						pre);
				throw pre;

			} catch (FinderException fe) {
				PESExistenceException ee = new PESExistenceException();
				if (log.isTracing())
					log.exception(
						CLASS_NAME,
						METHOD_NAME,
						"Caught Application Finder Exception Rethrowing as: ",
						ee);
				throw ee;

			}
		} else {
			//if *any* key field passed is null, is an error
			UsagePurposeParameterException ugpe =
				new UsagePurposeParameterException(101);
			if (log.isTracing())
				log.exception(CLASS_NAME, METHOD_NAME, "NULL PK Not allowed", ugpe);
			throw ugpe;
		}

		if (log.isTracing())
			log.exit(CLASS_NAME, METHOD_NAME, "Exit");
	}

	/**
	 * Deletes any Condition Rules referencing this UsagePurpose.
	 * <p>
	 * @param usagePurpose The UsagePurpose to delete Condition Rules under.
	 * 
	 */
	protected void deleteDependentCRs(UsagePurposePK usagePurpose)
		throws FinderException, RemoveException, RemoteException {
		//  Task:  get CR Factory; call deleteConditionRules(usagePurpose)
		ConditionRuleFactory crFact = new ConditionRuleFactory();
		// Ask the Condition Rule Factory to delete CR's under
		// this usage purpose.
		crFact.deleteConditionRules(usagePurpose);
	}

	/**
	 * Called by Customer implementing Biz Interface to read an existing usagePurpose object.
	 * <p>
	 * @param usagePurpose The UId of the usagePurpose entity to be read.<p>
	 * 
	 * @exception PESExistenceException Thrown to indicate that the usagePurpose did not exist. <p>
	 * @exception UsagePurposeParameterException Thrown if PE recieved an incorrect value for the usagePurposeUID parameter passed in <p>
	 * @exception EJBException Thrown when encountering an internal error in the EJB Container<p> 
	 * @exception RemoteException Thrown when encountering an network system exception<p> 
	 */
	public UsagePurposeVO getUsagePurpose(UsagePurposePK usagePurpose)
		throws PESExistenceException, UsagePurposeParameterException, EJBException, RemoteException {
		final String METHOD_NAME = "getUsagePurpose(usagePurpose)";

		// Is tracing on?
		if (log.isTracing())
			log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] {});

		if (usagePurpose != null) {
			UsagePurposeVO retrievedUsagePurpose = null;

			try {
				// Perform a lookup of our local ejb's home interface.
				// We will need this to get ourselves a UsagePurpose ejb object reference.
				UsagePurposeHome ugHome = (UsagePurposeHome) FactoryHelper.getEJBHome(UG_HOME_REF, false, UsagePurposeHome.class);

				// grab an ejb Object representing the usage purpose referenced by the primary key.
				UsagePurpose ugEjb = ugHome.findByPrimaryKey(usagePurpose);

				retrievedUsagePurpose = voFactory(ugEjb);

				// Handle exceptions
			} catch (FinderException fe) {
				PESExistenceException ee = new PESExistenceException();
				if (log.isTracing())
					log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);
				throw ee;
			}

			// Now we have finished returning and exit
			if (log.isTracing())
				log.exit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { retrievedUsagePurpose });

			return retrievedUsagePurpose;
		} else {
			//if *any* key field passed is null, is an error
			UsagePurposeParameterException ugpe =
				new UsagePurposeParameterException(101);
			if (log.isTracing())
				log.exception(CLASS_NAME, METHOD_NAME, "NULL PK Not allowed", ugpe);
			throw ugpe;
		}
	}

	/**
	 * Called by Customer implementing Biz Interface to read existing usage purpose objects.
	 * <p>
	 * @param usageStatement The Identifier of the Statement for which Usage Purposes will be read.<p>
	 * 
	 * @exception PESExistenceException Thrown to indicate that the usagePurpose did not exist. <p>
	 * @exception UsagePurposeParameterException Thrown if PE recieved an incorrect value for the usagePurposeUID parameter passed in <p>
	 * @exception EJBException Thrown when encountering an internal error in the EJB Container<p> 
	 * @exception RemoteException Thrown when encountering an network system exception<p> 
	 */
	public ArrayList getLiteUsagePurposes(UsageStatementPK usageStatement)
		throws PESExistenceException, UsagePurposeParameterException, EJBException, RemoteException {
		// The trace name differs from the method name, so trace output for this method is labelled
		// getUsagePurpose.
		final String METHOD_NAME = "getUsagePurpose(usageStatement)";

		// Is tracing on?
		if (log.isTracing())
			log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] {});

		if (usageStatement != null) {

			ArrayList retrievedUsagePurposes = null;
			try {
				// Perform a lookup of our local ejb's home interface.
				// We will need this to get ourselves a UsagePurpose ejb object reference.
				UsagePurposeHome ugHome = (UsagePurposeHome) FactoryHelper.getEJBHome(UG_HOME_REF, false, UsagePurposeHome.class);

				// grab an ejb Object representing the usage purposes referenced by the usage Statement.
				Collection ugEjbs =
					ugHome.findByUsageStatement(usageStatement.getPolicyUID(), usageStatement.getUID());
				// Each lite VO costs an extra Purpose lookup, so a statement with N usage purposes
				// makes N further finder calls.
				retrievedUsagePurposes = liteVOsFactory(ugEjbs);

				// Maintain a uniform sort order... (collections do not sort themselves).
				Collections.sort(retrievedUsagePurposes, new UsagePurposeLiteVOComparator());

				// Handle exceptions
			} catch (FinderException fe) {
				PESExistenceException ee = new PESExistenceException();
				if (log.isTracing())
					log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);
				throw ee;
			}

			// Now we have finished returning and exit
			if (log.isTracing())
				log.exit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { retrievedUsagePurposes });

			return retrievedUsagePurposes;
		} else {
			//if *any* key field passed is null, is an error
			UsagePurposeParameterException ugpe =
				new UsagePurposeParameterException(101);
			if (log.isTracing())
				log.exception(CLASS_NAME, METHOD_NAME, "NULL PK Not allowed", ugpe);
			throw ugpe;
		}
	}
	/**
	 * Gets a list of light value objects describing the UsagePurposes belonging to a given Usage Statement.
	 * This version will be restricted to those with or without condition rules.
	 * 
	 * @param usageStatement - A primary key which identifies the Usage Statement whose UsagePurpose VO's are needed.
	 * @param isConditional - If set to true, only usage purposes having condition rules will be returned.
	 * @return An ArrayList of UsagePurposeLiteVO.
	 * 
	 */
	public ArrayList getLiteUsagePurposes(UsageStatementPK usageStatement, boolean isConditional)
		throws PESExistenceException, UsagePurposeParameterException, RemoteException {
		// Setup a few variables common to all of our processing
		final String METHOD_NAME = "getLiteUsagePurposes(usageStatement, isConditional)";

		// Is tracing on?
		if (log.isTracing())
			log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { usageStatement, new Boolean(isConditional)});

		// Check for null before we go any further
		if (usageStatement != null) {
			ArrayList retrievedUsagePurposes = null;
			try {
				// Perform a lookup of our local ejb's home interface.
				UsagePurposeHome upHome = (UsagePurposeHome) FactoryHelper.getEJBHome(UG_HOME_REF, false, UsagePurposeHome.class);

				// Based on whether we want the Conditional Rule or non-conditional
				// rule list, we will use a different home method
				Collection upEjbs = null;
				// The conditional and unconditional lists come back in finder order and, unlike
				// the single-argument variant, are not sorted here.
				if (isConditional){
					upEjbs =
						upHome.findByUsageStatementCondRules(
							usageStatement.getPolicyUID(), usageStatement.getUID(), usageStatement.getPolicyUID(), usageStatement.getUID());
				} else {
					upEjbs =
						upHome.findByUsageStatementNoCondRules(
							usageStatement.getPolicyUID(), usageStatement.getUID(), usageStatement.getPolicyUID(), usageStatement.getUID());
				}
				// convert the EJBs to lite VOs
				retrievedUsagePurposes = liteVOsFactory(upEjbs);

			} catch (FinderException fe) {
				PESExistenceException ee = new PESExistenceException();
				if (log.isTracing())
					log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);
				throw ee;
			}
			// Now we have finished returning and exit
			if (log.isTracing())
				log.exit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { retrievedUsagePurposes });

			return retrievedUsagePurposes;
		} else {
			//if any key field passed is null, is an error
			UsagePurposeParameterException ugpe =
				new UsagePurposeParameterException(101);
			if (log.isTracing())
				log.exception(CLASS_NAME, METHOD_NAME, "NULL PK Not allowed", ugpe);
			throw ugpe;
		}
	}
	/**
	 * Not implemented; always throws NotImplementedException.
	 * 
	 * @param piiType - The PK of the PII Type.
	 * @param isConditional - A flag indicating whether the Usage Purposes should have condition rules.
	 * 
	 */
	public ArrayList getLiteUsagePurposesByPIIType(PIITypePK piiType, boolean isConditional) {
		// Callers of the Biz interface get an unchecked exception from this method on every call.
		throw new NotImplementedException();

	}
	/**
	 * Copies all UsagePurposes of the source policy to the target policy.
	 * 
	 * @param srcPolicy - Policy containing items to copy
	 * @param targetPolicy - Policy for items to be copied to
	 * 
	 */

	void copyUsagePurposes(PolicyPK srcPolicy, PolicyPK targetPolicy) throws CreateException, RemoteException, FinderException {
		//
		// Get the source Usage Purposes
		//
		UsagePurposeHome usagePurposeHome = (UsagePurposeHome) FactoryHelper.getEJBHome(UG_HOME_REF, false, UsagePurposeHome.class);
		// Each source entity yields one create under the target; the loop stops at the first
		// CreateException and leaves earlier copies in place, so callers rely on the surrounding
		// transaction to undo a partial copy.
		Collection usagePurposesToCopy = usagePurposeHome.findByPolicy(srcPolicy.getUID());

		//
		// Copy each to the target policy
		//
		Iterator copyIt = usagePurposesToCopy.iterator();
		while (copyIt.hasNext()) {
			Object obj = copyIt.next();
			// Results of a remote finder must be narrowed rather than cast directly, since the
			// container may hand back stubs that a plain cast rejects.
			UsagePurpose usagePurpose = (UsagePurpose) PortableRemoteObject.narrow(obj, UsagePurpose.class);
			copyUsagePurpose(usagePurpose, targetPolicy);
		}
	}
	/**
	 * Copies all UsagePurposes of the specified Usage Statement to the specified target Usage Statement.
	 * 
	 * @param srcUsageStatement - Usage Statement containing items to copy
	 * @param targetUsageStatement - Usage Statement for items to be copied to
	 * 
	 */
	void copyUsagePurposes(UsageStatementPK srcUsageStatement, UsageStatementPK targetUsageStatement)
		throws CreateException, RemoteException, FinderException {

		//
		// Get the source Usage Purposes
		//
		UsagePurposeHome usagePurposeHome = (UsagePurposeHome) FactoryHelper.getEJBHome(UG_HOME_REF, false, UsagePurposeHome.class);
		Collection usagePurposesToCopy =
			usagePurposeHome.findByUsageStatement(srcUsageStatement.getPolicyUID(), srcUsageStatement.getUID());

		//
		// Copy each to the target usage statement
		//
		Iterator copyIt = usagePurposesToCopy.iterator();
		while (copyIt.hasNext()) {
			Object obj = copyIt.next();
			UsagePurpose usagePurpose = (UsagePurpose) PortableRemoteObject.narrow(obj, UsagePurpose.class);
			copyUsagePurpose(usagePurpose, targetUsageStatement);
		}
	}
	/**
	 * Copy the given UsagePurpose EJB to the specified policy.
	 * <p>
	 * @param usagePurpose - The EJB used to create a clone of this usage purpose under the target policy.
	 * @param targetPolicy - The policy to copy to.
	 */
	protected void copyUsagePurpose(UsagePurpose usagePurpose, PolicyPK targetPolicy) throws CreateException, RemoteException {
		//
		// get originals composite pk to be copied
		//  and perform creation
		UsagePurposePK usagePurposePK = (UsagePurposePK) usagePurpose.getPrimaryKey();

		UsagePurposeHome usagePurposeHome = (UsagePurposeHome) FactoryHelper.getEJBHome(UG_HOME_REF, false, UsagePurposeHome.class);

		// The copy keeps the purpose UID and usage statement UID of the source and changes only
		// the policy UID, so the target policy must hold a usage statement with the same UID;
		// creating twice into the same policy raises DuplicateKeyException from create.
		usagePurposeHome.create(
			usagePurposePK.getUID(),
			usagePurposePK.getUsageStatementUID(),
			targetPolicy.getUID(),
			usagePurpose.getRequired());
	}
	/**
	 * Copy the given UsagePurpose EJB to the specified usage statement.
	 * 
	 * @param usagePurpose - The EJB used to create a clone of this usage purpose under the target usage statement.
	 * @param targetUsageStatement - The usage statement to copy to.
	 */
	protected void copyUsagePurpose(UsagePurpose usagePurpose, UsageStatementPK targetUsageStatement)
		throws CreateException, RemoteException {
		//
		// get originals composite pk to be copied
		//  and perform creation
		UsagePurposePK usagePurposePK = (UsagePurposePK) usagePurpose.getPrimaryKey();

		UsagePurposeHome usagePurposeHome = (UsagePurposeHome) FactoryHelper.getEJBHome(UG_HOME_REF, false, UsagePurposeHome.class);

		// Only the usage statement UID changes; the policy UID is taken from the source key, so
		// this copy always stays inside the source policy.
		usagePurposeHome.create(
			usagePurposePK.getUID(),
			targetUsageStatement.getUID(),
			usagePurposePK.getPolicyUID(),
			usagePurpose.getRequired());
	}
	//---------------------------------------------------------------
	// Private Methods / Utility Methods
	//---------------------------------------------------------------
	/** Helper method that creates a value object representation of the
	  * EJB reference passed in.
	*/
	protected UsagePurposeVO voFactory(UsagePurpose usagePurpose) throws RemoteException, FinderException {

		// Create a new UsagePurpose value object based the our usage purpose container
		// managed persistence field values
		UsagePurposePK ugPK = (UsagePurposePK) usagePurpose.getPrimaryKey();
		// The statement and purpose keys come from the composite primary key rather than from
		// entity fields, so the VO always matches the entity's identity.
		UsagePurposeVO ugVO =
			new UsagePurposeVO(ugPK.getUsageStatementPK(), ugPK.getPurposePK(), usagePurpose.getRequired(), usagePurpose.getLastModified(), ugPK);
		return ugVO;
	}
	protected UsagePurposeLiteVO liteVOFactory(UsagePurpose usagePurpose) throws RemoteException, FinderException {
		// Create a new UsagePurpose value object based the our usage purpose container
		// managed persistence field values, and the purpose name. Access the purpose's
		// name by doing an ejb factory call here and using the required fields/args.
		UsagePurposePK ugPK = (UsagePurposePK) usagePurpose.getPrimaryKey();
		PurposeHome purposeHome = (PurposeHome) FactoryHelper.getEJBHome(PURPOSE_HOME_REF, false, PurposeHome.class);
		// A Purpose that no longer exists raises FinderException here, which the public read
		// methods report as PESExistenceException for the whole list.
		Purpose purposeEjb = purposeHome.findByPrimaryKey(ugPK.getPurposePK());
		return new UsagePurposeLiteVO(purposeEjb.getName(), purposeEjb.getDescription(), ugPK);
	}
	/**
	 *  Gets a list of light UsagePurpose VO's from the collection of
	 * of passed in UsagePurpose EJB's.
	 */
	protected ArrayList liteVOsFactory(Collection usagePurposes) throws RemoteException, FinderException {
		ArrayList liteUsagePurposes = new ArrayList();

		Iterator usagePurposesIt = usagePurposes.iterator();
		UsagePurposeLiteVO ltVO = null;
		while (usagePurposesIt.hasNext()) {
			ltVO =
				liteVOFactory(
					(UsagePurpose) PortableRemoteObject.narrow(usagePurposesIt.next(), UsagePurpose.class));
			liteUsagePurposes.add(ltVO);
		}
		return liteUsagePurposes;
	}

	/**
	*   Copies the modified REQUIRED value from the VO to the EJB.
	*/
	protected void updateUsagePurposeFields(UsagePurpose usagePurpose, UsagePurposeVO ugVO)
		throws RemoteException {
		final String METHOD_NAME = "updateUsagePurposeFields(usagePurpose, ugVO)";
		
		// field index 2 is the REQUIRED field
		if (ugVO.getWasValueModified(2)) {
			if (log.isTracing())
				log.debug(CLASS_NAME, METHOD_NAME, "Updating REQUIRED to: " + ugVO.getRequired());
			usagePurpose.setRequired(ugVO.getRequired());
		} else {

			if (log.isTracing())
				log.debug(CLASS_NAME, METHOD_NAME, "Skipping update of REQUIRED to: " + ugVO.getRequired());
		}

	}

	/*
	 * Deletes the usage purposes of given usage statement.
	 * @param: usage statement parent
	 * @exception: FinderException, RemoveException, RemoteException
	 * @return: nothing                               
	 */
	void deleteUsagePurposes(UsageStatementPK usageStatement) throws FinderException, RemoveException, RemoteException {
		UsagePurposeHome upHome = (UsagePurposeHome) FactoryHelper.getEJBHome(UG_HOME_REF, false, UsagePurposeHome.class);
		Collection upsToDelete = upHome.findByUsageStatement(usageStatement.getPolicyUID(), usageStatement.getUID());
		// The usage purposes found here are removed without first removing their condition rules,
		// unlike deleteUsagePurpose.
		FactoryHelper.deleteEJBObjects(upsToDelete);
	}
	/*
	 * Deletes the usage purposes of given policy.
	 * 
	 * @param policy - Parent policy 
	 * @exception FinderException - If we are unable to complete the finder for the policy
	 * @exception RemoveException - If we are unable Remove an object associated with the policy
	 * @exception RemoteException - If we were unable to connect to EJB environment
	 */
	void deleteUsagePurposes(PolicyPK policy) throws FinderException, RemoveException, RemoteException {
		UsagePurposeHome upHome = (UsagePurposeHome) FactoryHelper.getEJBHome(UG_HOME_REF, false, UsagePurposeHome.class);
		Collection upsToDelete = upHome.findByPolicy(policy.getUID());
		// Same as the statement variant, but selects every usage purpose of the policy through
		// findByPolicy.
		FactoryHelper.deleteEJBObjects(upsToDelete);
	}
}
// End class UsagePurposeFactory
