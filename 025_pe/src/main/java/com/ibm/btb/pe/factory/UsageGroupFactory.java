/*
 * Manages usage groups through container-managed entity beans: each operation looks up the
 * UsageGroup home through FactoryHelper, finds or creates beans and converts them into value
 * objects for the caller. Create, update and delete first lock the owning policy with
 * findByPrimaryKeyForUpdate and then run the shared validator's state checks before changing any
 * bean. Checked EJB exceptions are translated into the PES exception types the facade declares.
 * The package-private bulk delete and copy methods act on every group of a policy or usage
 * statement with no lock or validation, and let EJB exceptions propagate unchanged. Home and bean
 * Class objects are loaded on first use into static fields shared by all instances.
 */
package com.ibm.btb.pe.factory;

import com.ibm.btb.pe.data.GeneralPolicyHome;
import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.data.p3p.Group;
import com.ibm.btb.pe.data.p3p.GroupHome;
import com.ibm.btb.pe.data.p3p.UsageGroup;
import com.ibm.btb.pe.data.p3p.UsageGroupHome;
import com.ibm.btb.pe.data.p3p.UsageGroupPK;
import com.ibm.btb.pe.data.p3p.UsageStatementPK;
import com.ibm.btb.pe.facade.UsageGroupMngmntBiz;
import com.ibm.btb.pe.facade.exceptions.PESConcurrencyException;
import com.ibm.btb.pe.facade.exceptions.PESCreateException;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
import com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException;
import com.ibm.btb.pe.facade.exceptions.PESRemoveException;
import com.ibm.btb.pe.facade.exceptions.PESUniquenessException;
import com.ibm.btb.pe.facade.exceptions.UsageGroupParameterException;
import com.ibm.btb.pe.facade.p3p.UsageGroupLiteVO;
import com.ibm.btb.pe.facade.p3p.UsageGroupVO;
import com.ibm.btb.pe.factory.comparators.UsageGroupLiteVOComparator;
import com.ibm.btb.pe.factory.validators.UsageGroupValidator;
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

public class UsageGroupFactory implements UsageGroupMngmntBiz {
    /**
     * One static logger serves every instance; each call is wrapped in isTracing() so the argument
     * arrays for entry and exit are only built when tracing is on.
     */
    protected static final LogTraceWrapper log = new LogTraceWrapper("PolicyEditor");
    /**
     * Taken from getClass() rather than a literal, so trace output from a subclass shows the
     * subclass name.
     */
    protected final String CLASS_NAME = getClass().getName();

    /**
     * A single validator instance is shared by all factories and all calls.
     */
    protected static final UsageGroupValidator usageGroupVldtr = new UsageGroupValidator();
    
	/** This is a string containing the copyright. */
	private static final String CR =
		"Licensed Materials - Property of Example " +
		"5724-C07 " +
		"(c) Copyright Example Corp.  2001, 2002 " +
		"All Rights Reserved " +
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";

	/** This is a string containing build info. */
	private static final String BI =
		"$Revision: @(#)02 1.12 pm/code/pes_impl/src/com/ibm/btb/pe/factory/UsageGroupFactory.java, TUG_PE, pm_1.2.3, 051205a 05/12/01 20:32:03 $";

/**
 * Steps: lock the parent policy, validate the policy state and the linked group and usage
 * statement, create the bean from the group UID, statement UID, policy UID and the required flag,
 * then build the returned VO from the new bean so it carries the stored lastModified value.
 */
public  UsageGroupVO createUsageGroup(UsageGroupVO usageGroup)
	throws PESProhibitedPolicyStateException, PESCreateException, UsageGroupParameterException, PESExistenceException, PESUniquenessException, EJBException, RemoteException {
		final String METHOD_NAME = "createUsageGroup(usageGroup)";
		if (log.isTracing()) 
            log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { usageGroup });
	    UsageGroupVO createdUsageGroup;
  		try {
  			
  			// Lock parent Policy while creating dependent objects
  			GeneralPolicyHome genPolHome = (GeneralPolicyHome)FactoryHelper.getEJBHome("java:comp/env/ejb/GeneralPolicyHome", false, generalPolicyHomeClass == null ? generalPolicyHomeClass = loadClass("com.ibm.btb.pe.data.GeneralPolicyHome") : generalPolicyHomeClass );
   			// The returned bean is discarded; the call is made for the lock it takes. An unknown
   			// policy raises FinderException, which becomes PESExistenceException below.
   			genPolHome.findByPrimaryKeyForUpdate(usageGroup.getPolicyPK().pk);
  			
  			UsageGroupHome ugHome = (UsageGroupHome)FactoryHelper.getEJBHome("java:comp/env/ejb/UsageGroupHome", false, usageGroupHomeClass == null ? usageGroupHomeClass = loadClass("com.ibm.btb.pe.data.p3p.UsageGroupHome") : usageGroupHomeClass );
  			
  			// Both checks run after the policy has been locked, so they read the policy under that
  			// lock and before any bean is created.
  			usageGroupVldtr.validateCreateState(usageGroup.getPolicyPK());    
			usageGroupVldtr.validateLinkedObjects(usageGroup);
  
  			UsageGroup usageGroupEjb = ugHome.create(usageGroup.getGroupPK().getUID(),
  					usageGroup.getUsageStatementPK().getUID(),
  					usageGroup.getPolicyPK().getUID(),
					usageGroup.getRequired());
  			createdUsageGroup = voFactory(usageGroupEjb);
  		} catch ( DuplicateKeyException dke ) {
  			PESUniquenessException ue = new PESUniquenessException();
  			if (log.isTracing()) 
                log.exception(CLASS_NAME, METHOD_NAME, "Caught DuplicateKeyException Rethrowing as PESUniquenessException", ue);
  			throw ue;
  		} catch (CreateException ce ) {
  			throw new PESCreateException();
        } catch (FinderException fe ) {
			throw new PESExistenceException();
		}

        if (log.isTracing()) 
            log.exit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { createdUsageGroup });
            
        return createdUsageGroup;
 	}

	/**
	 * Locks the policy, loads the stored bean by the VO's key and writes changes only when the VO
	 * says it was modified. In both cases the result is rebuilt from the bean, so the caller
	 * always gets the stored values back.
	 */
	public UsageGroupVO updateUsageGroup(UsageGroupVO usageGroup)
		throws PESProhibitedPolicyStateException, PESConcurrencyException, PESExistenceException , UsageGroupParameterException, EJBException, RemoteException {
		final String METHOD_NAME = "updateUsageGroup(usageGroup)";
		if (log.isTracing()) 
            log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { usageGroup });

        UsageGroupVO updatedUsageGroup;
		try {
  			
  			// Lock parent Policy
  			GeneralPolicyHome genPolHome = (GeneralPolicyHome)FactoryHelper.getEJBHome("java:comp/env/ejb/GeneralPolicyHome", false,
  					generalPolicyHomeClass == null ? (generalPolicyHomeClass = loadClass("com.ibm.btb.pe.data.GeneralPolicyHome")) : generalPolicyHomeClass);
  			genPolHome.findByPrimaryKeyForUpdate(usageGroup.getPolicyPK().pk);
  			UsageGroupHome ugHome = (UsageGroupHome)FactoryHelper.getEJBHome("java:comp/env/ejb/UsageGroupHome", false, usageGroupHomeClass == null ? (usageGroupHomeClass = loadClass("com.ibm.btb.pe.data.p3p.UsageGroupHome")) : usageGroupHomeClass);

			// A usage group that does not exist is reported as PESExistenceException through the
			// FinderException handler below, even when the VO was not modified.
			UsageGroup usageGroupToUpdate = ugHome.findByPrimaryKey(usageGroup.getPK());

			// When the flag is false, neither the state check nor the concurrency check runs; the
			// call becomes a plain re-read under the policy lock.
			if(usageGroup.getWasVoModifed()){
				usageGroupVldtr.validateUpdateState(usageGroup.getPolicyPK());    
				// The stored bean and the incoming VO are compared before any field is written, so
				// a rejected update leaves the bean untouched.
				usageGroupVldtr.validateNoConcurMod(usageGroupToUpdate, usageGroup);
				updateUsageGroupFields(usageGroupToUpdate, usageGroup);        
			}else{
				if (log.isTracing()) 
				    log.debug(CLASS_NAME, METHOD_NAME, "Warning!!! none of the fields passed to us in the UsageStatement were modified update has been skipped, a new copy of this object will be retrieved and returned");
			}
			// Built after the field update, so the returned VO reflects the stored state,
			// including lastModified.
			updatedUsageGroup = voFactory(usageGroupToUpdate);
		} catch ( FinderException fe ) {
			PESExistenceException ee = new PESExistenceException();
			if (log.isTracing()) 
                log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception: "+fe+" Rethrowing as", ee);
			throw ee;
        }

        if (log.isTracing()) 
            log.exit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { updatedUsageGroup });
                    
        return updatedUsageGroup;
	}

    /**
     * A null key is rejected with parameter error 101. Otherwise the steps are: lock the policy,
     * check that deletion is allowed, remove the dependent condition rules, then find and remove
     * the group itself.
     */
    public void deleteUsageGroup(UsageGroupPK usageGroup) 
		throws PESProhibitedPolicyStateException, PESExistenceException , PESRemoveException , UsageGroupParameterException , RemoteException {
		final String METHOD_NAME = "deleteUsageGroup(usageGroup)";
		if (log.isTracing()) 
            log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { usageGroup });
	
		if(usageGroup!=null){
			try {
				// Lock parent Policy while deleting dependent objects
				GeneralPolicyHome genPolHome = (GeneralPolicyHome)FactoryHelper.getEJBHome("java:comp/env/ejb/GeneralPolicyHome", false,
							generalPolicyHomeClass == null ? (generalPolicyHomeClass = loadClass("com.ibm.btb.pe.data.GeneralPolicyHome")) : generalPolicyHomeClass);
				// The policy key comes from the usage group key itself, so no lookup of the group
				// is needed to find the policy to lock.
				genPolHome.findByPrimaryKeyForUpdate(usageGroup.getPolicyPK().pk);

				usageGroupVldtr.validateDeleteState(usageGroup.getPolicyPK());

				/* Delete any dependent ConditionRules first*/
				deleteDependentCRs(usageGroup);

				// The group is only looked up after its condition rules have been deleted, so an
				// unknown key shows up as PESExistenceException after deleteDependentCRs has
				// already run.
				UsageGroupHome ugHome = (UsageGroupHome)FactoryHelper.getEJBHome("java:comp/env/ejb/UsageGroupHome", false,
							usageGroupHomeClass == null ? (usageGroupHomeClass = loadClass("com.ibm.btb.pe.data.p3p.UsageGroupHome")) : usageGroupHomeClass);
				UsageGroup ugEjb = ugHome.findByPrimaryKey(usageGroup);
				ugEjb.remove();
			} catch ( RemoveException re ) {
				PESRemoveException pre = new PESRemoveException(re);
				if (log.isTracing()) 
                    log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception Wrapping and Rethrowing", pre);
				throw pre;
			} catch ( FinderException fe ) {
				PESExistenceException ee = new PESExistenceException();
				if (log.isTracing()) 
                    log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Finder Exception Rethrowing as: ", ee);
				throw ee;
			} 

			if (log.isTracing()) 
                log.exit(CLASS_NAME, METHOD_NAME, "Exit");
		}else{
			UsageGroupParameterException ugpe = new UsageGroupParameterException(101);
			if (log.isTracing()) 
                log.exception(CLASS_NAME, METHOD_NAME, "NULL PK Not allowed", ugpe);
			throw ugpe;
		}
	}

	/**
	 * A new ConditionRuleFactory is made for each call. Its Finder and Remove exceptions pass
	 * straight up to the handlers in deleteUsageGroup, which translate them.
	 */
	protected void deleteDependentCRs(UsageGroupPK usageGroup) throws FinderException,  RemoveException, RemoteException {
		ConditionRuleFactory crFact = new ConditionRuleFactory();
		crFact.deleteConditionRules(usageGroup);
	}

	/**
	 * A read-only lookup: no policy lock and no state validation, only a null check and a find by
	 * primary key.
	 */
	public UsageGroupVO getUsageGroup(UsageGroupPK usageGroup)
		throws PESExistenceException, UsageGroupParameterException , EJBException, RemoteException {
		final String METHOD_NAME = "getUsageGroup(usageGroup)";
		if (log.isTracing()) 
            log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[0]);
		if(usageGroup!=null){
			UsageGroupVO retrievedUsageGroup;
			try {
				UsageGroupHome ugHome = (UsageGroupHome)FactoryHelper.getEJBHome("java:comp/env/ejb/UsageGroupHome", false, usageGroupHomeClass == null ? (usageGroupHomeClass = loadClass("com.ibm.btb.pe.data.p3p.UsageGroupHome")) : usageGroupHomeClass);
	
				UsageGroup ugEjb = ugHome.findByPrimaryKey(usageGroup);
				retrievedUsageGroup = voFactory(ugEjb);
			} catch ( FinderException fe ) {
				PESExistenceException ee = new PESExistenceException();
				if (log.isTracing()) 
                    log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);
				throw ee;
			} 
			if (log.isTracing()) 
                log.exit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { retrievedUsageGroup });
			return retrievedUsageGroup;
			
		}else{
			UsageGroupParameterException ugpe = new UsageGroupParameterException(101);
			if (log.isTracing()) 
                log.exception(CLASS_NAME, METHOD_NAME, "NULL PK Not allowed", ugpe);
			throw ugpe;
		}
	}

	/**
	 * Returns lite VOs for every group of one usage statement, sorted by
	 * UsageGroupLiteVOComparator. An empty finder result gives an empty list; each element costs
	 * one extra Group lookup in liteVOFactory.
	 */
	public ArrayList getLiteUsageGroups(UsageStatementPK usageStatement)
		throws PESExistenceException, UsageGroupParameterException , EJBException, RemoteException {
		final String METHOD_NAME = "getUsageGroup(usageStatement)";
		if (log.isTracing()) 
            log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[0]);
		if(usageStatement!=null){
			ArrayList retrievedUsageGroups;
			try {
				UsageGroupHome ugHome = (UsageGroupHome)FactoryHelper.getEJBHome("java:comp/env/ejb/UsageGroupHome", false, usageGroupHomeClass == null ? (usageGroupHomeClass = loadClass("com.ibm.btb.pe.data.p3p.UsageGroupHome")) : usageGroupHomeClass);
	
				// The finder takes the policy UID and the statement UID, both read from the usage
				// statement key.
				Collection ugEjbs = ugHome.findByUsageStatement(usageStatement.getPolicyUID(), usageStatement.getUID());
				retrievedUsageGroups = liteVOsFactory(ugEjbs);
				// Sorts the freshly built list in place. The two-argument overload below returns
				// its list in finder order without sorting.
				Collections.sort(retrievedUsageGroups, new UsageGroupLiteVOComparator());
			} catch ( FinderException fe ) {
				PESExistenceException ee = new PESExistenceException();
				if (log.isTracing()) 
                    log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);
				throw ee;
			} 
			if (log.isTracing()) 
                log.exit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { retrievedUsageGroups });
			return retrievedUsageGroups;
		}else{
			UsageGroupParameterException ugpe = new UsageGroupParameterException(101);
			if (log.isTracing()) 
                log.exception(CLASS_NAME, METHOD_NAME, "NULL PK Not allowed", ugpe);
			throw ugpe;
		}

	}

	/**
	 * Same contract as the one-argument overload, except that isConditional picks between the
	 * finder for groups that have condition rules and the one for groups that do not; the result
	 * is not sorted.
	 */
	public ArrayList getLiteUsageGroups(UsageStatementPK usageStatement, boolean isConditional) 
			throws PESExistenceException, UsageGroupParameterException, RemoteException {
		final String METHOD_NAME = "getUsageGroups(usageStatement, isConditional)";
		if (log.isTracing()) 
			log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { usageStatement , new Boolean(isConditional)});
		if(usageStatement!=null){
			ArrayList retrievedUsageGroups;
			try {
				UsageGroupHome ugHome = (UsageGroupHome)FactoryHelper.getEJBHome("java:comp/env/ejb/UsageGroupHome", false, usageGroupHomeClass == null ? (usageGroupHomeClass = loadClass("com.ibm.btb.pe.data.p3p.UsageGroupHome")) : usageGroupHomeClass);
				Collection ugEjbs;
				if(isConditional){
					// Both finders are given the same policy UID and statement UID pair twice,
					// matching their four parameters.
					ugEjbs = ugHome.findByUsageStatementCondRules(usageStatement.getPolicyUID(), usageStatement.getUID(), 
																													usageStatement.getPolicyUID(), usageStatement.getUID());
				}
				else{
					ugEjbs = ugHome.findByUsageStatementNoCondRules(usageStatement.getPolicyUID(), usageStatement.getUID(), 
																													usageStatement.getPolicyUID(), usageStatement.getUID());
				}
				retrievedUsageGroups = liteVOsFactory(ugEjbs);
			} catch ( FinderException fe ) {
				PESExistenceException ee = new PESExistenceException();
				if (log.isTracing()) 
					log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);
				throw ee;
			} 
			if (log.isTracing()) 
				log.exit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { retrievedUsageGroups });
			return retrievedUsageGroups;
		}else{
			UsageGroupParameterException ugpe = new UsageGroupParameterException(101);
			if (log.isTracing()) 
				log.exception(CLASS_NAME, METHOD_NAME, "NULL PK Not allowed", ugpe);
			throw ugpe;
		}

	}

	/**
	 * Removes every group of the usage statement through FactoryHelper.deleteEJBObjects, without
	 * locking the policy, validating state or deleting condition rules.
	 */
	void deleteUsageGroups(UsageStatementPK usageStatement) throws FinderException,  RemoveException, RemoteException {
		UsageGroupHome ugHome = (UsageGroupHome)FactoryHelper.getEJBHome("java:comp/env/ejb/UsageGroupHome", false, usageGroupHomeClass == null ? (usageGroupHomeClass = loadClass("com.ibm.btb.pe.data.p3p.UsageGroupHome")) : usageGroupHomeClass);
		Collection ugsToDelete = ugHome.findByUsageStatement(usageStatement.getPolicyUID(), usageStatement.getUID());
		FactoryHelper.deleteEJBObjects(ugsToDelete);
	}

	/**
	 * Same as the usage statement overload, but selects every group that belongs to the policy.
	 */
	void deleteUsageGroups(PolicyPK policy) throws FinderException,  RemoveException, RemoteException {
		UsageGroupHome ugHome = (UsageGroupHome)FactoryHelper.getEJBHome("java:comp/env/ejb/UsageGroupHome", false, usageGroupHomeClass == null ? (usageGroupHomeClass = loadClass("com.ibm.btb.pe.data.p3p.UsageGroupHome")) : usageGroupHomeClass);
		Collection ugsToDelete = ugHome.findByPolicy(policy.getUID());
		FactoryHelper.deleteEJBObjects(ugsToDelete);
	}

	/**
	 * Each group of the source policy is recreated under the target policy by copyUsageGroup. A
	 * failure on any element stops the loop and leaves the groups already created in place, as far
	 * as this method is concerned.
	 */
	void copyUsageGroups(PolicyPK srcPolicy, PolicyPK targetPolicy) throws CreateException, RemoteException, FinderException {
		UsageGroupHome usageGroupHome = (UsageGroupHome)FactoryHelper.getEJBHome("java:comp/env/ejb/UsageGroupHome", false, usageGroupHomeClass == null ? (usageGroupHomeClass = loadClass("com.ibm.btb.pe.data.p3p.UsageGroupHome")) : usageGroupHomeClass);
		Collection usageGroupsToCopy = usageGroupHome.findByPolicy(srcPolicy.getUID());
		Iterator copyIt = usageGroupsToCopy.iterator();
		while(copyIt.hasNext()){
			// The finder returns remote references as plain Objects; PortableRemoteObject.narrow
			// is the portable way to cast them to the UsageGroup interface.
			UsageGroup usageGroup = (UsageGroup)PortableRemoteObject.narrow(copyIt.next(),  usageGroupClass == null ? (usageGroupClass = loadClass("com.ibm.btb.pe.data.p3p.UsageGroup")) : usageGroupClass);
			copyUsageGroup(usageGroup, targetPolicy);
		}
	}

	/**
	 * Recreates every group of the source usage statement under the target statement, one
	 * copyUsageGroup call per element, in finder order.
	 */
	void copyUsageGroups(UsageStatementPK srcUsageStatement, UsageStatementPK targetUsageStatement) throws CreateException, RemoteException, FinderException {
		UsageGroupHome usageGroupHome = (UsageGroupHome)FactoryHelper.getEJBHome("java:comp/env/ejb/UsageGroupHome", false, usageGroupHomeClass == null ? (usageGroupHomeClass = loadClass("com.ibm.btb.pe.data.p3p.UsageGroupHome")) : usageGroupHomeClass);
		Collection usageGroupsToCopy = usageGroupHome.findByUsageStatement(srcUsageStatement.getPolicyUID(), srcUsageStatement.getUID());
		Iterator copyIt = usageGroupsToCopy.iterator();
		while(copyIt.hasNext()){
			UsageGroup usageGroup = (UsageGroup)PortableRemoteObject.narrow(copyIt.next(),  usageGroupClass == null ? (usageGroupClass = loadClass("com.ibm.btb.pe.data.p3p.UsageGroup")) : usageGroupClass);
			copyUsageGroup(usageGroup, targetUsageStatement);
		}
	}

	/**
	 * Keeps the group UID and usage statement UID and replaces only the policy: key (G, S, P1)
	 * with the target P2 is created as (G, S, P2) with the same required flag. If that key already
	 * exists, the create call's CreateException propagates.
	 */
	protected void copyUsageGroup(UsageGroup usageGroup, PolicyPK targetPolicy) throws CreateException, RemoteException {
		UsageGroupPK usageGroupPK = (UsageGroupPK)usageGroup.getPrimaryKey();
		UsageGroupHome usageGroupHome = (UsageGroupHome)FactoryHelper.getEJBHome("java:comp/env/ejb/UsageGroupHome", false, usageGroupHomeClass == null ? (usageGroupHomeClass = loadClass("com.ibm.btb.pe.data.p3p.UsageGroupHome")) : usageGroupHomeClass);
		usageGroupHome.create(usageGroupPK.getUID(), usageGroupPK.getUsageStatementUID(), targetPolicy.getUID(), usageGroup.getRequired());
	}

	/**
	 * Keeps the group UID and policy UID and replaces the usage statement: key (G, S1, P) with the
	 * target S2 becomes (G, S2, P), with the required flag copied.
	 */
	protected void copyUsageGroup(UsageGroup usageGroup, UsageStatementPK targetUsageStatement) throws CreateException, RemoteException {
		UsageGroupPK usageGroupPK = (UsageGroupPK)usageGroup.getPrimaryKey();
		UsageGroupHome usageGroupHome = (UsageGroupHome)FactoryHelper.getEJBHome("java:comp/env/ejb/UsageGroupHome", false, usageGroupHomeClass == null ? (usageGroupHomeClass = loadClass("com.ibm.btb.pe.data.p3p.UsageGroupHome")) : usageGroupHomeClass);
		usageGroupHome.create(usageGroupPK.getUID(), targetUsageStatement.getUID(), usageGroupPK.getPolicyUID(), usageGroup.getRequired());
	}

	/**
	 * The VO's statement and group keys are taken from the bean's primary key, and only required
	 * and lastModified are read from the bean itself, so no other bean is looked up.
	 */
	protected UsageGroupVO voFactory(UsageGroup usageGroup)
  			throws RemoteException, FinderException {
  					
		UsageGroupPK ugPK = (UsageGroupPK) usageGroup.getPrimaryKey();
		UsageGroupVO ugVO = new UsageGroupVO(ugPK.getUsageStatementPK(), 
												ugPK.getGroupPK(), usageGroup.getRequired(), usageGroup.getLastModified(), ugPK);
		return ugVO;
	}
	
	/**
	 * Each lite VO needs a lookup of the Group bean named in the usage group key to get its name
	 * and description. A missing Group raises FinderException, which the public callers report as
	 * PESExistenceException.
	 */
	protected UsageGroupLiteVO liteVOFactory(UsageGroup usageGroup) throws RemoteException, FinderException {
					
		UsageGroupPK ugPK = (UsageGroupPK) usageGroup.getPrimaryKey();
						
		GroupHome groupHome = (GroupHome)FactoryHelper.getEJBHome("java:comp/env/ejb/GroupHome", false, groupHomeClass == null ? (groupHomeClass = loadClass("com.ibm.btb.pe.data.p3p.GroupHome")) : groupHomeClass);
						
		Group groupEjb = groupHome.findByPrimaryKey(ugPK.getGroupPK());
						
		return new UsageGroupLiteVO(groupEjb.getName(), groupEjb.getDescription(),ugPK);
	} 

	/**
	 * Converts the beans in iteration order. The first conversion that fails ends the loop, and no
	 * partial list is returned.
	 */
	protected ArrayList liteVOsFactory(Collection usageGroups) throws RemoteException, FinderException {
		ArrayList liteUsageGroups = new ArrayList();
		Iterator usageGroupsIt = usageGroups.iterator();
		while(usageGroupsIt.hasNext()){
			UsageGroupLiteVO ltVO = liteVOFactory((UsageGroup)PortableRemoteObject.narrow(usageGroupsIt.next(), usageGroupClass == null ? (usageGroupClass = loadClass("com.ibm.btb.pe.data.p3p.UsageGroup")) : usageGroupClass));
			liteUsageGroups.add(ltVO);
		}
		return (liteUsageGroups);
	}

	/**
	 * Only the required flag can change on update, and it is written only when the VO reports
	 * value 2 as modified.
	 */
	protected void updateUsageGroupFields(UsageGroup usageGroup, UsageGroupVO ugVO) throws RemoteException {
			if (ugVO.getWasValueModified(2)){
				usageGroup.setRequired(ugVO.getRequired());
			}
    }

   /* Reference to class object for lazy loading */
    static Class generalPolicyHomeClass;
    /**
     * Each Class field is filled on first use by the conditional expressions at the call sites.
     * There is no synchronization, so two threads may both call loadClass before the field is set.
     */
    static Class usageGroupHomeClass;
    static Class usageGroupClass;
    static Class groupHomeClass;

    /* Loads a class by name, reporting a missing class as NoClassDefFoundError */
    static Class loadClass(String className) {
        // Class.forName resolves the name through the class loader that loaded this factory.
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException cnfe) {
            // Converts the checked exception into an Error, so none of the methods that use these
            // fields has to declare ClassNotFoundException.
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
}
