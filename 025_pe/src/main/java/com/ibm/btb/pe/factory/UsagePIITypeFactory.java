/*
 * Manages usage-PII-type entities through EJB homes looked up with FactoryHelper, and exposes them
 * as value objects. The public create, update and delete methods first lock the owning policy with
 * findByPrimaryKeyForUpdate. They then have the shared validator check the policy state before
 * they touch the entity, while the read methods skip both steps. Results are built by voFactory,
 * or for lists by liteVOsFactory, and both look up the linked PIIType to fill in data the usage
 * entry does not hold. Package-level bulk delete and copy routines act on every entry of a policy
 * or usage statement without locking or validation. At the public methods, EJB finder, create and
 * remove exceptions are translated into the PES exception types.
 */
package com.ibm.btb.pe.factory;

import com.ibm.btb.pe.data.GeneralPolicyHome;
import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.data.p3p.PIIType;
import com.ibm.btb.pe.data.p3p.PIITypeHome;
import com.ibm.btb.pe.data.p3p.UsagePIIType;
import com.ibm.btb.pe.data.p3p.UsagePIITypeHome;
import com.ibm.btb.pe.data.p3p.UsagePIITypePK;
import com.ibm.btb.pe.data.p3p.UsageStatementPK;
import com.ibm.btb.pe.facade.UsagePIITypeMngmntBiz;
import com.ibm.btb.pe.facade.exceptions.PESConcurrencyException;
import com.ibm.btb.pe.facade.exceptions.PESCreateException;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
import com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException;
import com.ibm.btb.pe.facade.exceptions.PESRemoveException;
import com.ibm.btb.pe.facade.exceptions.PESUniquenessException;
import com.ibm.btb.pe.facade.exceptions.UsagePIITypeParameterException;
import com.ibm.btb.pe.facade.p3p.UsagePIITypeLiteVO;
import com.ibm.btb.pe.facade.p3p.UsagePIITypeVO;
import com.ibm.btb.pe.factory.comparators.UsagePIITypeLiteVOComparator;
import com.ibm.btb.pe.factory.validators.UsagePIITypeValidator;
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
*	UsagePIITypeFactory is responsible for
*	Instantiating, creating, managing, deleting, and
*	performing other bulk operations for UsagePIITypeMngmntBiz
*	EJB's.
*
**/
public class UsagePIITypeFactory implements UsagePIITypeMngmntBiz {

	// Logging and Tracing
	protected static final LogTraceWrapper	log							= new LogTraceWrapper("PolicyEditor");
	/**
	 * Resolved per instance with getClass(), so a subclass logs under its own class name rather
	 * than this one.
	 */
	protected final String	CLASS_NAME								= getClass().getName();

	/**
	 * One validator instance is shared by every factory instance and thread, so the validator must
	 * not hold per-call state.
	 */
	protected static final UsagePIITypeValidator usagePIITypeVldtr 	= new UsagePIITypeValidator();
	
	private static final String	BI											= "$Revision: @(#)34 1.12 pm/code/pes_impl/src/com/ibm/btb/pe/factory/UsagePIITypeFactory.java, TUG_PE, pm_1.2.3, 051205a 05/12/01 20:31:38 $";

	/**
	 * Create a new usagePIIType in a policy
	**	@param required UsagePIITypeVO
	**/	
	public UsagePIITypeVO createUsagePIIType(UsagePIITypeVO usagePIIType)
		throws	PESProhibitedPolicyStateException,
				PESCreateException,
				UsagePIITypeParameterException,
				PESExistenceException,
				PESUniquenessException,
				EJBException,
				RemoteException
	{
		String METHOD_NAME = "createUsagePIIType(usagePIIType)";
		if (log.isTracing()) log.entry(CLASS_NAME,METHOD_NAME,"Entry",
										new Object[] {
											usagePIIType
										}
										);
		// Stays null unless creation and the VO build both succeed; any failure leaves the method
		// by an exception instead.
		UsagePIITypeVO createdUsagePIIType = null;
						
		try {
			//	setup
			UsagePIITypeHome			upHome		= (UsagePIITypeHome)			FactoryHelper.getEJBHome("java:comp/env/ejb/UsagePIITypeHome", false, UsagePIITypeHome.class);
			GeneralPolicyHome			genPolHome	= (GeneralPolicyHome)			FactoryHelper.getEJBHome("java:comp/env/ejb/GeneralPolicyHome", false, GeneralPolicyHome.class);
			
			//	Lock on policy, and validate state/ownership/locks
			genPolHome.findByPrimaryKeyForUpdate(usagePIIType.getPolicyPK().pk);
			usagePIITypeVldtr.validateCreateState(usagePIIType.getPolicyPK());

			//	Validate - created completely
			usagePIITypeVldtr.validateLinkedObjects(usagePIIType);
			// Runs after the state and linkage checks, so a request against a prohibited policy
			// fails on state before its categories are examined.
			usagePIITypeVldtr.validateCategories(usagePIIType);
			
			//	create the object
			UsagePIIType usagePIITypeEjb = upHome.create(
							usagePIIType.getPIITypePK().getUID(),
							usagePIIType.getUsageStatementPK().getUID(),
							usagePIIType.getPIITypePK().getPolicyUID(),
							usagePIIType.getIsOptional(),
							prepareCategories(usagePIIType.getCategories())
						);
			// The returned VO is rebuilt from the stored entity rather than echoing the input, so
			// categories can come from the base PIIType (see voFactory) and lastModified is the
			// stored value.
			createdUsagePIIType = voFactory(usagePIITypeEjb);
   
		}
		catch(DuplicateKeyException dke) 		{
			PESUniquenessException ue = new PESUniquenessException();
			if (log.isTracing()) log.exception(CLASS_NAME,METHOD_NAME,"Caught DuplicateKeyException Rethrowing as PESUniquenessException",ue);
			throw ue;
		}
		catch(CreateException ce) 
		{
			throw new PESCreateException();
		}
		catch (FinderException fe)
		{
			// Covers a missing policy during the lock as well as a missing PIIType during
			// voFactory.
			throw new PESExistenceException();
		}

		if (log.isTracing()) log.exit(CLASS_NAME,METHOD_NAME,"Exit",
			new Object[] {
				createdUsagePIIType
			});
		return createdUsagePIIType;		

	}

	/**
	* Updates an usagePIIType.
	**/
	public UsagePIITypeVO updateUsagePIIType(UsagePIITypeVO usagePIIType) 
		throws	PESProhibitedPolicyStateException, 
				PESConcurrencyException, 
				PESExistenceException,
				UsagePIITypeParameterException,
				EJBException,
				RemoteException {
		
		String METHOD_NAME = "updateUsagePIIType(usagePIIType)";
		if (log.isTracing()) log.entry(CLASS_NAME,METHOD_NAME,"Entry",
										new Object[] {
											usagePIIType
										}
										);
		UsagePIITypeVO updatedUsagePIIType = null;
		
		try {
			GeneralPolicyHome genPolHome		= (GeneralPolicyHome)			FactoryHelper.getEJBHome("java:comp/env/ejb/GeneralPolicyHome",		false, GeneralPolicyHome.class);

			
			// The policy is locked before the entity is loaded, so the concurrency check and field
			// copy below run while the policy row is held.
			genPolHome.findByPrimaryKeyForUpdate(usagePIIType.getPolicyPK().pk);
								
			UsagePIITypeHome uptHome = (UsagePIITypeHome) FactoryHelper.getEJBHome("java:comp/env/ejb/UsagePIITypeHome", false, UsagePIITypeHome.class);		
			UsagePIIType usagePIITypeToUpdate 		= uptHome.findByPrimaryKey(usagePIIType.getPK());

			// When the VO reports no modification, no state or concurrency validation runs and
			// nothing is written; the caller still gets a freshly built VO of the stored entity.
			if(usagePIIType.getWasVoModifed()){
				usagePIITypeVldtr.validateUpdateState(usagePIIType.getPolicyPK());
				// Make sure that usagePIIType to update matches what we got from database
				usagePIITypeVldtr.validateNoConcurMod(usagePIITypeToUpdate, usagePIIType);
				
				// Copy the modified fields from the value object
				// over to the usagePIIType which was just retrieved from the database
				updateUsagePIITypeFields(usagePIITypeToUpdate, usagePIIType);
			}	else 
					if (log.isTracing()) log.debug(CLASS_NAME,METHOD_NAME,"Warning!!! none of the fields passed to us in the UsageStatement were modified update has been skipped, a new copy of this object will be retrieved and returned"
				);
			// Built after the field copy, so the returned VO reflects the values just written.
			updatedUsagePIIType = voFactory(usagePIITypeToUpdate);				
		}
		catch(FinderException fe)
		{
			// Raised when either the policy or the usage entry cannot be found.
			PESExistenceException ee = new PESExistenceException();
			if (log.isTracing()) log.exception(CLASS_NAME,METHOD_NAME,"Caught Application Exception: "+fe+" Rethrowing as",ee);			
			throw ee;
		}
		if (log.isTracing()) log.exit(CLASS_NAME,METHOD_NAME,"Exit",
			new Object[] {
				updatedUsagePIIType
			});
		return updatedUsagePIIType;		
	}

	/**
	* Deletes an UsagePIIType by delecting the representing EJB based on usagePIIType PK.
	**/
	public void deleteUsagePIIType(UsagePIITypePK usagePIIType) 
		throws	PESProhibitedPolicyStateException,
				PESExistenceException,
				PESRemoveException,
				UsagePIITypeParameterException,
				RemoteException {		
		String METHOD_NAME = "deleteUsagePIIType(usagePIIType)";
		if (log.isTracing()) log.entry(CLASS_NAME,METHOD_NAME,"Entry",
										new Object[] {
											usagePIIType
										}
		
										);
		// A null key is rejected up front with parameter code 101, the same code getUsagePIIType
		// and getLiteUsagePIITypes use.
		if (usagePIIType != null)
		{
			try 
			{
				// Lock on policy, and validate state
				GeneralPolicyHome genPolHome		= (GeneralPolicyHome)			FactoryHelper.getEJBHome("java:comp/env/ejb/GeneralPolicyHome", false, GeneralPolicyHome.class);								
				// The policy key is taken from the usage key itself, so the lock and the state
				// check apply to the policy that owns the entry being removed.
				genPolHome.findByPrimaryKeyForUpdate(usagePIIType.getPolicyPK().pk);
				usagePIITypeVldtr.validateDeleteState(usagePIIType.getPolicyPK());

				//	Remove the usagePIIType
				UsagePIITypeHome uptHome = (UsagePIITypeHome) FactoryHelper.getEJBHome("java:comp/env/ejb/UsagePIITypeHome", false, UsagePIITypeHome.class);
				// Found again through the home so the EJB's own remove runs on the
				// container-managed entity.
				UsagePIIType uptEjb		= uptHome.findByPrimaryKey(usagePIIType);
				uptEjb.remove();
			}
			
			catch(RemoveException re) 
			{
				// Unlike the other translations in this class, the original RemoveException is
				// kept as the cause of the new exception.
				PESRemoveException pre = new PESRemoveException(re);
				if (log.isTracing()) log.exception(CLASS_NAME,METHOD_NAME,"Caught Application Exception Wrapping and Rethrowing",pre);			
				throw pre;
			}
			catch(FinderException fe) 
			{
				PESExistenceException ee = new PESExistenceException();
				if (log.isTracing()) log.exception(CLASS_NAME,METHOD_NAME,"Caught Application Finder Exception Rethrowing as: ",ee);			
				throw ee;
			}
		}
		else { // usagePIIType == null
			UsagePIITypeParameterException uptpe = new UsagePIITypeParameterException(101);
			if (log.isTracing()) log.exception(CLASS_NAME,METHOD_NAME,"NULL PK Not allowed",uptpe);
			throw uptpe;
		}
		if (log.isTracing()) log.exit(CLASS_NAME,METHOD_NAME,"Exit");

	}

	/**
	* Retrieve an UsagePIIType by PK
	**/
	public UsagePIITypeVO getUsagePIIType(UsagePIITypePK usagePIIType) 
		throws  PESExistenceException,
						UsagePIITypeParameterException,
						EJBException,
						RemoteException
	{
		String METHOD_NAME = "getUsagePIIType(usagePIIType)";
		// The entry trace passes an empty array, so the requested key does not appear in the
		// trace.
		if (log.isTracing()) log.entry(CLASS_NAME,METHOD_NAME,"Entry",
										new Object[] 
										{}
										);
		UsagePIITypeVO retrievedUsagePIIType = null;
		
		if (usagePIIType != null)
		{
			try
			{
				// Fetch the usagePIIType by its primary key
				UsagePIITypeHome uptHome = (UsagePIITypeHome) FactoryHelper.getEJBHome("java:comp/env/ejb/UsagePIITypeHome", false, UsagePIITypeHome.class);
				UsagePIIType uptEjb = uptHome.findByPrimaryKey(usagePIIType);
					
				retrievedUsagePIIType = voFactory(uptEjb);
			}
			catch (FinderException fe)
			{
				PESExistenceException ee = new PESExistenceException();
				if (log.isTracing()) log.exception(CLASS_NAME,METHOD_NAME,"Caught Application Exception and Rethrowing",ee);			
				throw ee;
			}
				
			if (log.isTracing()) log.exit(CLASS_NAME,METHOD_NAME,"Exit",
				new Object[] {
					retrievedUsagePIIType
				});								
			return retrievedUsagePIIType;				
		}
		else
		{
			UsagePIITypeParameterException uptpe = new UsagePIITypeParameterException(101);
			if (log.isTracing()) log.exception(CLASS_NAME,METHOD_NAME,"NULL PK Not allowed",uptpe);
			throw uptpe;
		}		
	}

	/**
	* Retrieve a list of LiteUsagePIITypes assocaited with a usage statement
	**/
	public ArrayList getLiteUsagePIITypes(UsageStatementPK usageStatement) 
		throws  PESExistenceException,
						UsagePIITypeParameterException,
						EJBException,
						RemoteException
	{
		String METHOD_NAME = "getUsagePIIType(usageStatement)";
		if (log.isTracing()) log.entry(CLASS_NAME,METHOD_NAME,"Entry",
										new Object[] 
										{}
										);
		ArrayList retrievedUsagePIITypes = null;
		
		if (usageStatement != null)
		{
			try
			{
				// Fetch the usagePIITypes belonging to the usageStatement
				UsagePIITypeHome uptHome = (UsagePIITypeHome) FactoryHelper.getEJBHome("java:comp/env/ejb/UsagePIITypeHome", false, UsagePIITypeHome.class);
				// A usage statement is addressed by its policy UID together with its own UID, so
				// both parts of the key go to the finder.
				Collection uptEjbs = uptHome.findByUsageStatement(usageStatement.getPolicyUID(), usageStatement.getUID());
					
				// Each element costs one PIIType lookup; a missing PIIType raises FinderException
				// here and the whole call fails with PESExistenceException.
				retrievedUsagePIITypes =  liteVOsFactory(uptEjbs);
				// Sorted in place with UsagePIITypeLiteVOComparator, so callers get that order
				// instead of the finder's order.
				Collections.sort(retrievedUsagePIITypes,  new UsagePIITypeLiteVOComparator());
			}
			catch (FinderException fe)
			{
				PESExistenceException ee = new PESExistenceException();
				if (log.isTracing()) log.exception(CLASS_NAME,METHOD_NAME,"Caught Application Exception and Rethrowing",ee);			
				throw ee;
			}
				
			if (log.isTracing()) log.exit(CLASS_NAME,METHOD_NAME,"Exit",
				new Object[] {
					retrievedUsagePIITypes
				});								
			return retrievedUsagePIITypes;				
		}
		else
		{
			UsagePIITypeParameterException uptpe = new UsagePIITypeParameterException(101);
			if (log.isTracing()) log.exception(CLASS_NAME,METHOD_NAME,"NULL PK Not allowed",uptpe);
			throw uptpe;
		}		
	}
	
	// Bulk deletes
	
	/**
	 * Deletes all usagePIITypes for a given usageStatementUID
	**/
	void deleteUsagePIITypes(UsageStatementPK usageStatement) throws FinderException, RemoveException, RemoteException
	{
		UsagePIITypeHome uptHome = (UsagePIITypeHome) FactoryHelper.getEJBHome("java:comp/env/ejb/UsagePIITypeHome", false, UsagePIITypeHome.class);
		Collection upsToDelete = uptHome.findByUsageStatement(usageStatement.getPolicyUID(), usageStatement.getUID());		
		FactoryHelper.deleteEJBObjects(upsToDelete);		
	}

	/**
	 * Deletes all usagePIITypes for a policy
	**/
	void deleteUsagePIITypes(PolicyPK policy) throws FinderException, RemoveException, RemoteException
	{
		UsagePIITypeHome uptHome = (UsagePIITypeHome) FactoryHelper.getEJBHome("java:comp/env/ejb/UsagePIITypeHome", false, UsagePIITypeHome.class);
		// Selects by policy UID only, so every entry under every usage statement of that policy is
		// removed.
		Collection upsToDelete = uptHome.findByPolicy(policy.getUID());		
		FactoryHelper.deleteEJBObjects(upsToDelete);

	}
	
	//	Copy Routines
	
	/**
	 * Copies all usagePIITypes from one policy to another policy
	**/
	void copyUsagePIITypes(PolicyPK srcPolicy, PolicyPK targetPolicy) throws CreateException, RemoteException, FinderException
	{
		UsagePIITypeHome usagePIITypeHome = (UsagePIITypeHome) FactoryHelper.getEJBHome("java:comp/env/ejb/UsagePIITypeHome", false, UsagePIITypeHome.class);
		Collection usagePIITypesToCopy = usagePIITypeHome.findByPolicy(srcPolicy.getUID());

		// A finder error on the source stops before any copy, but a create failure partway leaves
		// the earlier copies created, apart from any rollback the surrounding transaction gives.
		for (Iterator copyIt = usagePIITypesToCopy.iterator(); copyIt.hasNext(); ) {
			UsagePIIType usagePIIType = (UsagePIIType)PortableRemoteObject.narrow(copyIt.next(), UsagePIIType.class);
			copyUsagePIIType(usagePIIType, targetPolicy);
		}
	}

	/**
	 * Copies all usagePIITypes from one usageStatement to another usageStatement
	**/
	void copyUsagePIITypes(UsageStatementPK srcUsageStatement, UsageStatementPK targetUsageStatement) throws CreateException, RemoteException, FinderException
	{
		UsagePIITypeHome usagePIITypeHome = (UsagePIITypeHome) FactoryHelper.getEJBHome("java:comp/env/ejb/UsagePIITypeHome", false, UsagePIITypeHome.class);
		Collection usagePIITypesToCopy = usagePIITypeHome.findByUsageStatement(srcUsageStatement.getPolicyUID(), srcUsageStatement.getUID());

		for (Iterator copyIt = usagePIITypesToCopy.iterator(); copyIt.hasNext(); ) {
			UsagePIIType usagePIIType = (UsagePIIType)PortableRemoteObject.narrow(copyIt.next(), UsagePIIType.class);
			copyUsagePIIType(usagePIIType, targetUsageStatement);
		}
	}
	/**
	 * Copies a usagePIIType to a new policy
	**/	
	protected void copyUsagePIIType(UsagePIIType usagePIIType, PolicyPK targetPolicy) throws CreateException, RemoteException
	{
		// The composite primary key supplies the UID and the statement and policy UIDs reused by
		// the copy.
		UsagePIITypePK usagePIITypePK = (UsagePIITypePK)usagePIIType.getPrimaryKey();
		UsagePIITypeHome usagePIITypeHome = (UsagePIITypeHome) FactoryHelper.getEJBHome("java:comp/env/ejb/UsagePIITypeHome", false, UsagePIITypeHome.class);
		usagePIITypeHome.create(
						usagePIITypePK.getUID(),	//	UID is same on a copy
						usagePIITypePK.getUsageStatementUID(), //	SUID is same but pointing to a different object
						targetPolicy.getUID(),		//	Policy is changed in a copy
						usagePIIType.getIsOptional(), 
						usagePIIType.getCategories());
	}

	/**
	 * Copies a usagePIIType to a new usageStatement
	**/	
	protected void copyUsagePIIType(UsagePIIType usagePIIType, UsageStatementPK targetUsageStatement) throws CreateException, RemoteException
	{
		UsagePIITypePK usagePIITypePK = (UsagePIITypePK)usagePIIType.getPrimaryKey();
		UsagePIITypeHome usagePIITypeHome = (UsagePIITypeHome) FactoryHelper.getEJBHome("java:comp/env/ejb/UsagePIITypeHome", false, UsagePIITypeHome.class);
		usagePIITypeHome.create(
						usagePIITypePK.getUID(),	//	UID is same on a copy
						targetUsageStatement.getUID(),	//	SUID is a new value
						usagePIITypePK.getPolicyUID(), //	Policy is same in a copy
						usagePIIType.getIsOptional(), 
						usagePIIType.getCategories());
	}

	// Helpers
	
	/**
	 * Constructs a usagePIIType value object from data in an associated UsagePIIType object
	**/
	protected UsagePIITypeVO voFactory(UsagePIIType usagePIIType) throws RemoteException, FinderException
	{
		// The usage key embeds the PIIType key, which is used to fetch the base PIIType.
		UsagePIITypePK uptPK = (UsagePIITypePK) usagePIIType.getPrimaryKey();			
		PIITypeHome piiTypeHome = (PIITypeHome) FactoryHelper.getEJBHome("java:comp/env/ejb/PIITypeHome", false, PIITypeHome.class);
		PIIType pType = piiTypeHome.findByPrimaryKey(uptPK.getPIITypePK());
		ArrayList categories;
		//	Override the UsagePIIType categories with the basePIIType Categories if any are present
		if (pType.getCategories() != null && pType.getCategories().size() != 0) {
			categories = pType.getCategories();
		} else {
			categories = usagePIIType.getCategories();
		}
		UsagePIITypeVO uptVO = new UsagePIITypeVO(
												uptPK.getUsageStatementPK(),
												uptPK.getPIITypePK(),
												categories,
												usagePIIType.getIsOptional(),
												usagePIIType.getLastModified(),
												uptPK
											);
		return uptVO;
	}

	/**
	 * Constructs a UsagePIITypeLiteVO based on an UsagePIIType
	**/	
	protected UsagePIITypeLiteVO liteVOFactory(UsagePIIType usagePIIType) throws RemoteException, FinderException
	{
		UsagePIITypePK uptPK = (UsagePIITypePK) usagePIIType.getPrimaryKey();			
		PIITypeHome piiTypeHome = (PIITypeHome) FactoryHelper.getEJBHome("java:comp/env/ejb/PIITypeHome", false, PIITypeHome.class);
		PIIType pType = piiTypeHome.findByPrimaryKey(uptPK.getPIITypePK());
		// The lite VO holds only the PIIType's name and description plus the usage key, so callers
		// needing categories or the optional flag must fetch the full VO.
		UsagePIITypeLiteVO ltVO = new UsagePIITypeLiteVO(pType.getName(),
																											pType.getDescription(),
																											uptPK
																											);		
		return ltVO;
	}		

	/**
	 * Constructs a ArrayList of usagePIITypeLiteVO's by based on a collection of UsagePIIType EJB's
	**/	
	protected ArrayList liteVOsFactory(Collection usagePIITypes) throws RemoteException, FinderException
	{
		// An empty collection yields an empty list, not null, and the list keeps the finder's
		// order until the caller sorts it.
		ArrayList liteUsagePIITypes = new ArrayList();
		for(Iterator usagePIITypesIt = usagePIITypes.iterator(); usagePIITypesIt.hasNext() ; )
		{
			//	Get the next usagePIIType
			UsagePIITypeLiteVO ltVO = liteVOFactory((UsagePIIType)PortableRemoteObject.narrow( usagePIITypesIt.next(), UsagePIIType.class ));
			liteUsagePIITypes.add(ltVO);
		}
		return liteUsagePIITypes;
		
	}
	
	/**
	 * Updates UsagePIIType fields from an UsagePIITypeVO.  This method does not modify 
	 * the updateTimeStamp
	**/
	protected void updateUsagePIITypeFields(UsagePIIType usagePIIType, UsagePIITypeVO uptVO) throws UsagePIITypeParameterException, PESExistenceException, RemoteException {				
		// Each field is written only when the VO marks its slot as modified, so unchanged fields
		// are left alone and the categories are validated only when they are changing.
		if(uptVO.getWasValueModified(2)) {
			//	Categories
			usagePIITypeVldtr.validateCategories(uptVO);
			// An empty category list is stored as null, the same form create uses.
			usagePIIType.setCategories(prepareCategories(uptVO.getCategories()));
		}
		if(uptVO.getWasValueModified(3)) {
			//	isOptional
			usagePIIType.setIsOptional(uptVO.getIsOptional());
		}		
	}
	
	/**
	* Returns the categories, or null if there are none
	**/	
	protected ArrayList prepareCategories(ArrayList cats) {
		// An empty list and null both map to null, so callers storing categories never persist an
		// empty list: an empty ArrayList returns null, while [A] comes back as the same list
		// object.
		if (cats != null && cats.size() != 0) {
			return cats;
		} else {
			return null;
		}
	}


}
