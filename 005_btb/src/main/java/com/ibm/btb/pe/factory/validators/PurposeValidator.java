/*
 * Checks requests to create, update or delete the purposes of a policy. Each check either returns
 * normally or throws a typed exception that carries a numeric code, and it logs entry, exit and
 * the exception only when tracing is on. Policy-state checks pass a constant array of allowed
 * states to PolicyStateValidator. Name and description checks build a SimpleStringValidator and
 * map its return code to an exception. Lookups resolve EJB homes through FactoryHelper, using
 * Class objects cached in static fields that are loaded on first use.
 */
package com.ibm.btb.pe.factory.validators;

import com.ibm.btb.pe.data.AbstractModTrackBiz;
import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.data.p3p.Purpose;
import com.ibm.btb.pe.data.p3p.PurposeHome;
import com.ibm.btb.pe.data.p3p.PurposePK;
import com.ibm.btb.pe.data.p3p.UsagePurposeHome;
import com.ibm.btb.pe.facade.exceptions.PESConcurrencyException;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
import com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException;
import com.ibm.btb.pe.facade.exceptions.PESUniquenessException;
import com.ibm.btb.pe.facade.exceptions.PurposeParameterException;
import com.ibm.btb.pe.facade.exceptions.PurposeRemoveException;
import com.ibm.btb.pe.facade.p3p.PurposeVO;
import com.ibm.btb.pe.factory.FactoryHelper;
import com.ibm.btb.pe.factory.constants.PurposeVldtnCnst;
import com.ibm.btb.utils.LogTraceWrapper;

import java.util.Collection;

import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.rmi.PortableRemoteObject;

public class PurposeValidator {
	
	/**
	 * The logger is shared by all instances. Every call to it is guarded by isTracing, so the
	 * argument arrays and concatenated messages are built only while tracing.
	 */
	private static final LogTraceWrapper log = new LogTraceWrapper("PolicyEditor");
	
	/**
	 * This uses the runtime class, so a subclass logs under its own name.
	 */
	private final String CLASS_NAME = this.getClass().getName();
	
	/**
	 * Both collaborators are protected instance fields, so a subclass or test can replace them
	 * before the validate methods run.
	 */
	protected PolicyStateValidator stateValidator = new PolicyStateValidator();
	protected ConcurrentModificationValidator concurVldtr = new ConcurrentModificationValidator();

	private static final String CR =  
	"Licensed Materials - Property of Example Vendor 5724-C07 (c) Copyright Example Vendor.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor. ";
	private static final String BI=
	"$Revision: @(#)57 1.4 pm/code/pes_api/src/com/ibm/btb/pe/factory/validators/PurposeValidator.java, TUG_PE, pm_1.2.3, 051205a 05/12/01 20:45:03 $"; 
	
	public void validateName(String name) throws PurposeParameterException {
		final String METHOD_NAME = "validateName(name)";
		if (log.isTracing()) {
			log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[]{name});
		}
		// A name must be non-null, must not be blank after trimming, and may hold at most 250
		// UTF-8 bytes of its trimmed value. No illegal characters are configured, so ILLEGAL_CHAR
		// cannot be returned here.
		SimpleStringValidator ssv = new SimpleStringValidator(false, false, 250);
		
		int validStringRC = ssv.validate(name);
		
		switch(validStringRC) {
			case 0:
				if (log.isTracing()) {
					log.exit(CLASS_NAME, METHOD_NAME, "Exit");
				}
				return;
			// A null name and an empty name both raise code 500; only the trace message tells them
			// apart.
			case StringVldtrRCs.NULL_STRING:
				PurposeParameterException nullppe = new PurposeParameterException(500);
				if (log.isTracing()) {
					log.exception(CLASS_NAME, METHOD_NAME, "Purpose Name was null", nullppe);
				}
				throw nullppe;
			case StringVldtrRCs.EMPTY_STRING:
				PurposeParameterException emptyppe = new PurposeParameterException(500);
				if (log.isTracing()) {
					log.exception(CLASS_NAME, METHOD_NAME, "Purpose Name was empty", emptyppe);
				}
				throw emptyppe;
			case StringVldtrRCs.EXCEEDED_MAX_LENGTH:
				PurposeParameterException maxLngthppe = new PurposeParameterException(501);
				if (log.isTracing()) {
					log.exception(CLASS_NAME, METHOD_NAME, "Purpose Name was too long", maxLngthppe);
				}
				throw maxLngthppe;
			// Any other return code falls through to the generic code 100.
			default:
				PurposeParameterException ppe = new PurposeParameterException(100);
				if (log.isTracing()) {
					log.exception(CLASS_NAME, METHOD_NAME, "Purpose Name validation error", ppe);
				}
				throw ppe;
		}
		
	}

	/** Method checks the uniqueness of the name in the given collection of purposes
	 * aggregated by the policy specified by polPK.  If the name is unique, then a flag
	 * is set.  True if the name is unique, false if it already exists in the list. 
	 * @param polPK primaryKey of the Policy to look at for the name
	 * @param pk primary key of the Purpose we want to know if unique, this is because if its the current Purpose then
	 * the state still qualifies as Unique.
	 * @param name The name to test for uniqueness
	 * @exception PESUniquenessException Name is not unique
	 */
	public void validateNameUniqueness(String name, PolicyPK polPK, PurposePK pk) throws PESUniquenessException, java.rmi.RemoteException{
		final String METHOD_NAME = "validateNameUniqueness(name, polPK, pk)";
		if (log.isTracing()) {
			log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[]{name, polPK, pk});
		}
		// The flag starts false. It becomes true only when the finder reports no match or when the
		// match is the purpose identified by pk.
		boolean isUnique = false;
		try {
			PurposeHome purHome = (PurposeHome)
						FactoryHelper.getEJBHome("java:comp/env/ejb/PurposeHome", false, purposeHomeClass == null ? (purposeHomeClass = loadClass("com.ibm.btb.pe.data.p3p.PurposeHome")) : purposeHomeClass); 
			// The finder searches by name within the policy's UID. If it returns without throwing,
			// a purpose with this name already exists.
			Purpose purposeEjb = purHome.findByNamePolicy(name, polPK.getUID());
			
			//If the pk is null then it means that this method
			//is being validated as part of a creation process
			if (pk == null) {
				// A null pk means a new purpose is being created, so any existing purpose with the
				// name is a conflict.
				isUnique = false;
			} else {
				//If the pks are equal then this is the same Purpose
				//and therefore unique in regards to itself
				if (pk.equals(purposeEjb.getPrimaryKey())) {
					// If the match is the same purpose, for example one updated without renaming,
					// the name still counts as unique.
					isUnique = true;
				} else {
					isUnique = false;
				}
			}
		}catch(FinderException fe) {
			//If the finder couldn't find a Purpose with a given name
			if (fe instanceof ObjectNotFoundException) {
				//the purpose is still unique
				isUnique = true;
			} else {
				//Otherwise something unexpected went wrong, so log and throw an exception
				EJBException ejbex = new EJBException(fe);
				// Any FinderException other than ObjectNotFoundException is wrapped in the
				// unchecked EJBException and thrown, so no uniqueness decision is made.
				if (log.isTracing()) {
					log.exception(CLASS_NAME, METHOD_NAME, "Caught unexpected: " + fe + "Rethrowing as", ejbex);
				}
				throw ejbex;
			}
		}

		// The flag is still false only when another purpose holds the name, or when any purpose
		// holds it during creation.
		if (!isUnique) {
			PESUniquenessException ue = new PESUniquenessException();
			if (log.isTracing()) {
				log.exception(CLASS_NAME, METHOD_NAME, "The Purpose name was not unique", ue);
			}
			throw ue;
		}
		if (log.isTracing()) {
			log.exit(CLASS_NAME, METHOD_NAME, "Exit");
		}
	}
	
	
	public void validateDescription(String description) throws PurposeParameterException{
		final String METHOD_NAME = "validateDescription(description)";
		if (log.isTracing()) {
			log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[]{description});
		}
		// A description may be null or blank, and only the 250-byte limit on its trimmed value is
		// enforced. A too-long value raises code 502, and any other non-zero code raises code 100.
		SimpleStringValidator ssv = new SimpleStringValidator(true, true, 250);
		
		int validStringRC = ssv.validate(description);
		
		switch(validStringRC) {
			case 0:
				if (log.isTracing()) {
					log.exit(CLASS_NAME, METHOD_NAME, "Exit");
				}
				return;
			case StringVldtrRCs.EXCEEDED_MAX_LENGTH:
				PurposeParameterException maxLngthppe = new PurposeParameterException(502);
				if (log.isTracing()) {
					log.exception(CLASS_NAME, METHOD_NAME, "Description was to long", maxLngthppe);
				}
				throw maxLngthppe;
			default:
				PurposeParameterException ppe = new PurposeParameterException(100);
				if (log.isTracing()) {
					log.exception(CLASS_NAME, METHOD_NAME, "Purpose Name validation error", ppe);
				}
				throw ppe;
		}
	}
	
	public void validateNotP3PBaseForDelete(PurposePK purpose) throws PurposeRemoveException, FinderException, java.rmi.RemoteException{
		final String METHOD_NAME = "validateNotP3PBaseForDelete(purpose)";
		if (log.isTracing()) {
			log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[]{purpose});
		}
		// A non-zero result from validateNotP3PBase means the purpose is a P3P base purpose, which
		// is rejected with remove code 31.
		if (validateNotP3PBase(purpose) != 0) {
			PurposeRemoveException ptre = new PurposeRemoveException(31);
			if (log.isTracing()) {
				log.exception(CLASS_NAME, METHOD_NAME, "Purpose is a P3PBase Type it can't be deleted", ptre);
			}
			throw ptre;
		}
		if (log.isTracing()) {
			log.exit(CLASS_NAME, METHOD_NAME, "Exit");
		}
	}
	
	public void validateNotP3PBaseForUpdate(PurposePK purpose) throws PurposeParameterException, FinderException, java.rmi.RemoteException{
		final String METHOD_NAME = "validateNotP3PBaseForDelete(purpose)";
		if (log.isTracing()) {
			log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[]{purpose});
		}
		// This runs the same base-purpose check as the delete variant but raises parameter code
		// 503.
		if (validateNotP3PBase(purpose) != 0) {
			PurposeParameterException ppre = new PurposeParameterException(503);
			if (log.isTracing()) {
				log.exception(CLASS_NAME, METHOD_NAME, "Purpose is P3PBase it can't be updated", ppre);
			}
			throw ppre;
		}
		if (log.isTracing()) {
			log.exit(CLASS_NAME, METHOD_NAME, "Exit");
		}
	}
	
	/**
	 * Returns 1 when the purpose is flagged as a P3P base purpose and 0 otherwise. A
	 * FinderException is not caught here, so a missing purpose reaches the caller as
	 * ObjectNotFoundException.
	 */
	public int validateNotP3PBase(PurposePK purpose) throws FinderException, java.rmi.RemoteException{
		int  returnVal=0;
		PurposeHome purHome = (PurposeHome)
						FactoryHelper.getEJBHome("java:comp/env/ejb/PurposeHome", false, purposeHomeClass == null ? (purposeHomeClass = loadClass("com.ibm.btb.pe.data.p3p.PurposeHome")) : purposeHomeClass); 
		Purpose purposeEjb = purHome.findByPrimaryKey(purpose);
		if (purposeEjb.getIsP3PBase()) { 
			returnVal = 1 ;
		}
		return returnVal; 
	}
	
	public void validateNotInUSForDelete(PurposePK pk) 
		throws java.rmi.RemoteException, PurposeRemoveException{
		
		final String METHOD_NAME = "validateNotInUSForDelete(pk)";
		if (log.isTracing()) {
			log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[]{pk});
		}
		try {
			//Find all UsagePurposes that are referencing the Purpose specified
			UsagePurposeHome upurHome = (UsagePurposeHome)
					FactoryHelper.getEJBHome("java:comp/env/ejb/UsagePurposeHome", false, usagePurposeHomeClass == null ? (usagePurposeHomeClass = loadClass("com.ibm.btb.pe.data.p3p.UsagePurposeHome")) : usagePurposeHomeClass); 
			// The lookup selects usage-purpose links by the purpose key's policy UID and purpose
			// UID. A collection finder returns an empty collection when nothing matches, so only a
			// referenced purpose fails, with code 32.
			Collection usagePurposes = upurHome.findByPurpose(pk.getPolicyUID(), pk.getUID());
			//See if any were found
			if (usagePurposes.size() != 0) {
				PurposeRemoveException ptre = new PurposeRemoveException(32);
				if (log.isTracing()) {
					log.exception(CLASS_NAME, METHOD_NAME, "The Purpose specifed can not be deleted because it is referenced by usageStatements", ptre);
				}
				throw ptre;
			}
		} catch(FinderException fe) {
			// Here a FinderException means an unexpected lookup failure, not a missing record, so
			// it is wrapped in the unchecked EJBException.
			EJBException ejbEx = new EJBException(fe);
			if (log.isTracing()) {
				log.exception(CLASS_NAME, METHOD_NAME, "Caught an unexpected Application Exception: " + fe + " Rethrowing as", ejbEx);
			}
			throw ejbEx;
		}	
		if (log.isTracing()) {
			log.exit(CLASS_NAME, METHOD_NAME, "Exit");
		}
	}
	
	public void validateUpdateState(PolicyPK pk) throws PESProhibitedPolicyStateException, PESExistenceException {
		final String METHOD_NAME = "validateUpdateState(pk)";
		if (log.isTracing()) {
			log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[0]);
		}
		// stateValidator returns 0 when the policy's current state is in the allowed array and 1
		// otherwise. Any non-zero result raises code 112, and a missing policy surfaces as
		// PESExistenceException.
		int stateValidation = stateValidator.validate(pk, PurposeVldtnCnst.VALID_UPDATE_STATES);
		if (stateValidation != 0) {
			PESProhibitedPolicyStateException ppse = new PESProhibitedPolicyStateException(112);
			if (log.isTracing()) {
				log.exception(CLASS_NAME, METHOD_NAME, "Purposes cannot be updated in the current state policy state", ppse);
			}
			throw ppse;
		}
		if (log.isTracing()) {
			log.exit(CLASS_NAME, METHOD_NAME, "Exit");
		}
	}

	public void validateCreateState(PolicyPK pk) throws PESProhibitedPolicyStateException, PESExistenceException {
		final String METHOD_NAME = "validateCreateState(pk)";
		if (log.isTracing()) {
			log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[]{pk});
		}
		// This is the same pattern as the update check, using the create states and code 111.
		int stateValidation = stateValidator.validate(pk, PurposeVldtnCnst.VALID_CREATE_STATES);
		if (stateValidation != 0) {
			PESProhibitedPolicyStateException ppse = new PESProhibitedPolicyStateException(111);
			if (log.isTracing()) {
				log.exception(CLASS_NAME, METHOD_NAME, "Purposes cannot be created in the current state policy state", ppse);
			}
			throw ppse;
		}
		if (log.isTracing()) {
			log.exit(CLASS_NAME, METHOD_NAME, "Exit");
		}
	}

	public void validateDeleteState(PolicyPK pk) throws PESProhibitedPolicyStateException, PESExistenceException {
		final String METHOD_NAME = "validateDeleteState(pk)";
		if (log.isTracing()) {
			log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[]{pk});
		}
		// This is the same pattern, using the delete states and code 113.
		int stateValidation = stateValidator.validate(pk, PurposeVldtnCnst.VALID_DELETE_STATES);
		if (stateValidation != 0) {
			PESProhibitedPolicyStateException ppse = new PESProhibitedPolicyStateException(113);
			if (log.isTracing()) {
				log.exception(CLASS_NAME, METHOD_NAME, "Purposes cannot be deleted in the current state policy state", ppse);
			}
			throw ppse;
		}
		if (log.isTracing()) {
		log.exit(CLASS_NAME, METHOD_NAME, "Exit", new Object[0]);
		}
	}

	public void validateNoConcurMod(Purpose purposeEjb,PurposeVO ptVO) throws PESConcurrencyException, java.rmi.RemoteException{
		// The remote Purpose is narrowed to AbstractModTrackBiz, then passed with the timestamp
		// from the value object to ConcurrentModificationValidator, which decides whether to raise
		// PESConcurrencyException.
		concurVldtr.validate((AbstractModTrackBiz)PortableRemoteObject.narrow(purposeEjb, abstractModTrackBizClass== null ? (abstractModTrackBizClass = loadClass("com.ibm.btb.pe.data.AbstractModTrackBiz")) : abstractModTrackBizClass), ptVO.getTimestamp());
	}
/**
 * The Class caches have no synchronization. A race can only cause Class.forName to run more than
 * once for the same name.
 */
static Class purposeHomeClass;

static Class usagePurposeHomeClass;

static Class abstractModTrackBizClass;

/**
 * This turns the checked ClassNotFoundException into NoClassDefFoundError, so the inline ternary
 * expressions can call it without a throws clause.
 */
static Class loadClass(String className){
		try{
			return Class.forName(className);
		}catch(java.lang.ClassNotFoundException e){
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
