/*
 * Implements the condition-rule management interface on top of EJB homes found by JNDI name. Each
 * public write method first looks up the owning GeneralPolicy, runs checks from one shared
 * ConditionRuleValidator, and then creates, updates or removes a ConditionRule bean. Read methods
 * find beans and convert them through one of three paths: voFactory builds a full ConditionRuleVO,
 * liteVOsFactory builds lite VOs, and liteDTVOsFactory adds the parent statement description and
 * parent group or purpose name through further lookups. Finder failures surface as
 * PESExistenceException, and the read methods and create wrap RemoteException in EJBException.
 * Package-private methods delete or copy whole sets of rules under a group, purpose, statement or
 * policy and let EJB exceptions reach their caller unmapped. Left and right sides pass through
 * processStrForStorage on create and update, so blank text is stored as null.
 */
package com.ibm.btb.pe.factory;

import com.ibm.btb.pe.data.GeneralPolicyHome;
import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.data.p3p.ConditionRule;
import com.ibm.btb.pe.data.p3p.ConditionRuleHome;
import com.ibm.btb.pe.data.p3p.ConditionRulePK;
import com.ibm.btb.pe.data.p3p.Group;
import com.ibm.btb.pe.data.p3p.GroupHome;
import com.ibm.btb.pe.data.p3p.GroupPK;
import com.ibm.btb.pe.data.p3p.IUsgeSttmntElmntPK;
import com.ibm.btb.pe.data.p3p.Purpose;
import com.ibm.btb.pe.data.p3p.PurposeHome;
import com.ibm.btb.pe.data.p3p.PurposePK;
import com.ibm.btb.pe.data.p3p.UsageGroupPK;
import com.ibm.btb.pe.data.p3p.UsagePurposePK;
import com.ibm.btb.pe.data.p3p.UsageStatement;
import com.ibm.btb.pe.data.p3p.UsageStatementHome;
import com.ibm.btb.pe.data.p3p.UsageStatementPK;
import com.ibm.btb.pe.facade.ConditionRuleMngmntBiz;
import com.ibm.btb.pe.facade.exceptions.ConditionRuleParameterException;
import com.ibm.btb.pe.facade.exceptions.ConditionRuleRemoveException;
import com.ibm.btb.pe.facade.exceptions.PESConcurrencyException;
import com.ibm.btb.pe.facade.exceptions.PESCreateException;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
import com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException;
import com.ibm.btb.pe.facade.exceptions.PESUniquenessException;
import com.ibm.btb.pe.facade.p3p.ConditionRuleDTLiteVO;
import com.ibm.btb.pe.facade.p3p.ConditionRuleLiteVO;
import com.ibm.btb.pe.facade.p3p.ConditionRuleVO;
import com.ibm.btb.pe.factory.validators.ConditionRuleValidator;
import com.ibm.btb.utils.LogTraceWrapper;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;
import javax.rmi.PortableRemoteObject;

/**
 * Factory class that creates or retrieves <b>ConditionRule</b> EJBs
 * based upon the parametric data passed into it. This class either
 * completes a request by executing locally, or by delegating to the
 * 'Validator' class <b>ConditionRuleValidator</b>.
 * @see com.ibm.btb.pe.data.p3p.ConditionRule
 * @see com.ibm.btb.pe.data.p3p.ConditionRuleHome
 * @see com.ibm.btb.pe.facade.ConditionRuleMngmntBiz
 * @see com.ibm.btb.pe.factory.validators.ConditionRuleValidator
 */
public class ConditionRuleFactory
	implements ConditionRuleMngmntBiz {
	/**
	 * One static logger shared by every instance; each entry, exit and exception call below is
	 * guarded by isTracing, so argument arrays are only built when tracing is on.
	 */
	protected final static LogTraceWrapper log =
		new LogTraceWrapper("PolicyEditor");
	/**
	 * Taken from the runtime class, so a subclass instance logs under its own class name rather
	 * than this one.
	 */
	protected final String CLASS_NAME = this.getClass().getName();

	/**
	 * These class tokens are passed to FactoryHelper.getEJBHome to type each home lookup, and
	 * conditionRuleClass is passed to PortableRemoteObject.narrow for each element of a finder
	 * collection.
	 */
	static Class generalPolicyHomeClass = GeneralPolicyHome.class;
	static Class conditionRuleHomeClass = ConditionRuleHome.class;
	static Class conditionRuleClass = ConditionRule.class;
	static Class usageStatementHomeClass = UsageStatementHome.class;
	static Class groupHomeClass = GroupHome.class;
	static Class purposeHomeClass = PurposeHome.class;
	
	/**
	 * A single static validator serves all instances and calls; each validate method aborts the
	 * current operation by throwing one of the declared facade exceptions.
	 */
	protected static final ConditionRuleValidator conditionRuleVldtr =
		new ConditionRuleValidator();

	protected static final boolean USER_CREATED_CONDITION_RULE_BASE_P3P_STATUS =
		false;
	/**
	* Creates a ConditionRule EJB using parameter values
	* passed in from the ConditionRule instance
	* @param conditionRule - ConditionRuleVO
	* @return ConditionRuleVO - value object copy of the created EJB
	*/
	public ConditionRuleVO createConditionRule(ConditionRuleVO conditionRule)
		throws
			PESProhibitedPolicyStateException,
			PESCreateException,
			PESExistenceException,
			ConditionRuleParameterException,
			PESUniquenessException,
			EJBException,
			RemoteException {

		String METHOD_NAME = "createConditionRule(conditionRule)";
		if (log.isTracing()) {
			log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] {
		    	conditionRule });
		}
		
		ConditionRuleVO createdConditionRule;
		try{

			// The policy lookup runs before any validation, so a missing policy raises
			// FinderException, which is reported as PESExistenceException before any rule check
			// happens.
			GeneralPolicyHome genPolHome =
				(GeneralPolicyHome)
					FactoryHelper.getEJBHome(
						"java:comp/env/ejb/GeneralPolicyHome",
						false,
						generalPolicyHomeClass);
			// The returned policy bean is discarded; the call matters only for its effect and for
			// the exception it raises when the key is not found.
			genPolHome.findByPrimaryKeyForUpdate(conditionRule
				.getPolicyPK()
				.pk);
	
			ConditionRuleHome crHome = (ConditionRuleHome)FactoryHelper.getEJBHome(
				"java:comp/env/ejb/ConditionRuleHome",
				false,
				conditionRuleHomeClass);
	
			// The state check gets the policy key from the VO and runs before any field check, so
			// a prohibited policy state is reported ahead of bad field values.
			conditionRuleVldtr.validateCreateState(conditionRule.getPolicyPK());
	
			conditionRuleVldtr.validateDescription(conditionRule.getDescription());
			// This runs only after validateDescription has accepted the text, and it receives the
			// parent reference, the type and the VO's own key along with the description.
			conditionRuleVldtr.validateDescriptionUniqueness(
				conditionRule.getDescription(),
				conditionRule.getTypeRef(),
				conditionRule.getType(),
				conditionRule.getPK());
			conditionRuleVldtr.validateRightSide(conditionRule.getRightSide());
			conditionRuleVldtr.validateLeftSide(conditionRule.getLeftSide());
			// The parent check is the last step before create, so no bean is created when any
			// earlier or this check throws.
			conditionRuleVldtr.validateLinkedObjects(
				conditionRule.getTypeRef(),
				conditionRule.getType());
	
			// The policy UID, parent UID and usage statement UID all come from the VO's typeRef,
			// not from getPolicyPK. Both sides are normalised so that blank text becomes null,
			// while the description is stored as given.
			ConditionRule conditionRuleEjb =
				crHome.create(
					conditionRule.getTypeRef().getPolicyUID(),
					processStrForStorage(conditionRule.getLeftSide()),
					conditionRule.getOperation(),
					processStrForStorage(conditionRule.getRightSide()),
					conditionRule.getDescription(),
					conditionRule.getIsP3PBase(),
					conditionRule.getType(),
					conditionRule.getTypeRef().getUID(),
					conditionRule.getTypeRef().getUsageStatementUID());

			// The result is rebuilt from the new bean rather than echoed from the input, so the
			// caller sees the stored values, for example null for a blank right side, plus the
			// bean's key and last-modified value.
			createdConditionRule = voFactory(conditionRuleEjb);
		} catch (CreateException ce) {
			// The facade exception is built with no arguments, so only its type tells the caller
			// that creation failed.
			throw new PESCreateException();
		} catch (FinderException fe) {
			// The FinderException here can come from the policy lookup. The trace message records
			// the original exception before the facade one is thrown.
			PESExistenceException ee =
				new PESExistenceException();
			if (log.isTracing()){
				log.exception(CLASS_NAME, METHOD_NAME, 
					"Caught Application Exception: " + fe + " Rethrowing as",
					ee);
			}
			throw ee;		
		} catch (RemoteException re) {
			// A remote failure is wrapped in the unchecked EJBException instead of being rethrown
			// as RemoteException.
			throw new EJBException(re);		
		}

		if (log.isTracing()) {
			log.exit(CLASS_NAME, METHOD_NAME, "Exit",
				new Object[] { createdConditionRule });
		}
		
		return createdConditionRule;
	}

	/**
	 * Retrieves a ConditionRule from an ejb using
	 *  primary key information.
	 *  The conversion is from an ejb to a ValueObject
	 *  (VO)
	 * @param conditionRule - ConditionRulePK
	 * @return ConditionRule - ConditionRuleVO
	 */
	public ConditionRuleVO getConditionRule(ConditionRulePK conditionRule)
		throws
			PESExistenceException,
			ConditionRuleParameterException,
			EJBException,
			RemoteException {

		String METHOD_NAME = "getConditionRule(conditionRule)";
		if (log.isTracing()) {
			log.entry(CLASS_NAME, METHOD_NAME, "Entry",
				new Object[] { conditionRule });
		}
		
		ConditionRuleVO retrievedConditionRule;
		try {
			
			ConditionRuleHome crHome = (ConditionRuleHome)FactoryHelper.getEJBHome(
				"java:comp/env/ejb/ConditionRuleHome",
				false,
				conditionRuleHomeClass);
	
			// A key with no matching bean raises FinderException, which is rethrown below as
			// PESExistenceException.
			ConditionRule conditionRuleEjb =
				crHome.findByPrimaryKey(conditionRule);
			
			retrievedConditionRule = voFactory(conditionRuleEjb);
			
		}  catch (FinderException ee) {
			throw new PESExistenceException();
		}  catch (RemoteException re) {
			throw new EJBException(re);		
		}
		
		if (log.isTracing()) {
			log.exit(CLASS_NAME, METHOD_NAME, "Exit",
				new Object[] { retrievedConditionRule });
		}
		
		return retrievedConditionRule;
	}

	/**
	 * Retrieves the ConditionRules associated to a UsageGroup
	 *  as lite value objects.
	 * @param usageGroup - UsageGroupPK
	 *  (parent which may have ConditionRules associated 
	 *  to it)
	 * @param returnP3PBaseCRs -
	 *  return system generated BaseP3P ConditionRules if true
	 * @return list of ConditionRuleLiteVOs
	 */
	public ArrayList getLiteConditionRules(
		UsageGroupPK usageGroup,
		boolean returnP3PBaseCRs)
		throws PESExistenceException, ConditionRuleParameterException, RemoteException {

		String METHOD_NAME =
			"getLiteConditionRule(usageGroup, returnP3PBaseCRs)";
		if (log.isTracing()) {
			log.entry(CLASS_NAME, METHOD_NAME, "Entry",
				new Object[] { usageGroup, new Boolean(returnP3PBaseCRs) });
		}
		ArrayList retrievedConditionRules;
		try {
			ConditionRuleHome crHome = (ConditionRuleHome)FactoryHelper.getEJBHome(
				"java:comp/env/ejb/ConditionRuleHome",
				false,
				conditionRuleHomeClass);
	
			// The group key supplies all three UIDs, and the flag is passed straight to the
			// finder. A group with no rules gives an empty list, because liteVOsFactory simply
			// iterates an empty collection.
			Collection conditionRuleEjbs =
				crHome.findByUsageGroup(
					usageGroup.getPolicyUID(),
					usageGroup.getUsageStatementUID(),
					usageGroup.getUID(),
					returnP3PBaseCRs);
					
			retrievedConditionRules = liteVOsFactory(conditionRuleEjbs) ;
		} catch (FinderException ee) {
			throw new PESExistenceException();
		} catch (RemoteException re) {
			throw new EJBException(re);		
		}
		
		if (log.isTracing()) {
			log.exit(CLASS_NAME, METHOD_NAME, "Exit",
				new Object[] { retrievedConditionRules });
		}					
		return retrievedConditionRules; 
	}

	/**
	 * Retrieves the ConditionRules associated to a UsagePurpose
	 *  as lite value objects.
	 * @param usagePurpose - UsagePurposePK
	 *  (parent which may have ConditionRules associated 
	 *  to it)
	 * @param returnP3PBaseCRs -
	 *  return system generated BaseP3P ConditionRules if true
	 * @return list of ConditionRuleLiteVOs
	 */
	public ArrayList getLiteConditionRules(
		UsagePurposePK usagePurpose,
		boolean returnP3PBaseCRs)
		throws PESExistenceException, ConditionRuleParameterException, RemoteException {

		String METHOD_NAME =
			"getLiteConditionRule(usagePurpose, returnP3PBaseCRs)";
		if (log.isTracing()) {
			log.entry(CLASS_NAME, METHOD_NAME, "Entry",
				new Object[] { usagePurpose, new Boolean(returnP3PBaseCRs) });
		}
		
		ArrayList retrievedConditionRules;

		try {
			
			ConditionRuleHome crHome = (ConditionRuleHome)FactoryHelper.getEJBHome(
				"java:comp/env/ejb/ConditionRuleHome",
				false,
				conditionRuleHomeClass);
	
			// This is the same flow as the group overload, with the purpose key's UIDs passed to
			// the purpose finder.
			Collection conditionRuleEjbs =
				crHome.findByUsagePurpose(
					usagePurpose.getPolicyUID(),
					usagePurpose.getUsageStatementUID(),
					usagePurpose.getUID(),
					returnP3PBaseCRs);
	
			retrievedConditionRules = liteVOsFactory(conditionRuleEjbs) ;
		} catch (FinderException ee) {
			throw new PESExistenceException();
		} catch (RemoteException re) {
			throw new EJBException(re);		
		}
		
		if (log.isTracing()) {
			log.exit(CLASS_NAME, METHOD_NAME, "Exit",
				new Object[] { retrievedConditionRules });
		}					
		return retrievedConditionRules; 
	}

	/**
	 * Retrieves the ConditionRules associated to a UsageStatement
	 *  as DT lite value objects.
	 * @param usageStatement - UsageStatementPK
	 *  (parent which may have ConditionRules associated 
	 *  to it)
	 * @return list of ConditionRuleDTLiteVOs
	 */
	public ArrayList getDTLiteConditionRules(UsageStatementPK usageStatement)
		throws PESExistenceException, ConditionRuleParameterException, RemoteException {

		String METHOD_NAME = "getDTLiteConditionRules(usageStatement)";
		if (log.isTracing()) {
			log.entry(CLASS_NAME, METHOD_NAME, "Entry",
				new Object[] { usageStatement });
		}
		
		ArrayList retrievedConditionRules;

		try {
						
			ConditionRuleHome crHome = (ConditionRuleHome)FactoryHelper.getEJBHome(
				"java:comp/env/ejb/ConditionRuleHome",
				false,
				conditionRuleHomeClass);
	
			// This finder takes only the policy and statement UIDs and has no base-rule flag,
			// unlike the group and purpose finders.
			Collection conditionRuleEjbs =
				crHome.findByUsageStatement(
					usageStatement.getPolicyUID(),
					usageStatement.getUID());
	
			// The per-rule lookups inside liteDTVOsFactory can throw FinderException too, for
			// example when a parent group has no bean, and that is also reported as
			// PESExistenceException.
			retrievedConditionRules = liteDTVOsFactory(conditionRuleEjbs) ;
		} catch (FinderException ee) {
			throw new PESExistenceException();
		} catch (RemoteException re) {
			throw new EJBException(re);		
		}
		
		if (log.isTracing()) {
			log.exit(CLASS_NAME, METHOD_NAME, "Exit",
				new Object[] { retrievedConditionRules });
		}					
	
		return retrievedConditionRules; 
	}

	/**
	 * Retrieves a single ConditionRule from an EJB using its primary key
	 * @param conditionRule - ConditionRulePK
	 * @return ConditionRuleDTLiteVO
	 */
	public ConditionRuleDTLiteVO getDTLiteConditionRule(ConditionRulePK conditionRule)
		throws PESExistenceException, ConditionRuleParameterException, EJBException, RemoteException {

		String METHOD_NAME = "getDTLiteConditionRule(conditionRule)";
		if (log.isTracing()) {
			log.entry(CLASS_NAME, METHOD_NAME, "Entry",
				new Object[] { conditionRule });
		}
		
		ConditionRuleDTLiteVO retrievedConditionRule;
		try {
			
			ConditionRuleHome crHome = (ConditionRuleHome)FactoryHelper.getEJBHome(
				"java:comp/env/ejb/ConditionRuleHome",
				false,
				conditionRuleHomeClass);
	
			ConditionRule conditionRuleEjb =
				crHome.findByPrimaryKey(conditionRule);
	
			// The DT conversion looks up the parent usage statement and the parent group or
			// purpose, so a missing parent fails this call even when the rule exists.
			retrievedConditionRule = liteDTVOFactory(conditionRuleEjb);
		} catch (FinderException ee) {
			throw new PESExistenceException();
		} catch (RemoteException re) {
			throw new EJBException(re);		
		}
		
		if (log.isTracing()) {
			log.exit(CLASS_NAME, METHOD_NAME, "Exit",
				new Object[] { retrievedConditionRule });
		}

		return retrievedConditionRule;
	}

	/**
	* Updates only the fields of an ejb
	* that are marked as modified in the value object
	* @param conditionRule - ConditionRuleVO
	* @return updateConditionRule - the updated Value Object copy of the ejb
	*/
	public ConditionRuleVO updateConditionRule(ConditionRuleVO conditionRule)
		throws
			PESProhibitedPolicyStateException,
			PESConcurrencyException,
			PESExistenceException,
			ConditionRuleParameterException,
			PESUniquenessException,
			RemoteException {

		String METHOD_NAME = "updateConditionRule(conditionRule)";
		if (log.isTracing()) {
			log.entry(CLASS_NAME, METHOD_NAME, "Entry",
				new Object[] { conditionRule });
		}

		ConditionRuleVO updateConditionRule;
			
		try {			
			GeneralPolicyHome genPolHome =
				(GeneralPolicyHome)FactoryHelper.getEJBHome(
					"java:comp/env/ejb/GeneralPolicyHome",
					false,
					generalPolicyHomeClass);
				
			// The policy lookup comes first, as in create, so a missing policy is reported before
			// the rule itself is looked up.
			genPolHome.findByPrimaryKeyForUpdate(conditionRule.getPolicyPK().pk);
	
			ConditionRuleHome crHome = (ConditionRuleHome)FactoryHelper.getEJBHome(
				"java:comp/env/ejb/ConditionRuleHome",
				false,
				conditionRuleHomeClass);
	
			// The rule is found before the modified flag is checked, so a missing rule raises
			// PESExistenceException even for an unmodified VO.
			ConditionRule conditionRuleToUpdate =
				crHome.findByPrimaryKey(conditionRule.getPK());
	
			// When no field is flagged as modified, the state and concurrency checks are skipped
			// entirely and the current bean values are returned.
			if (conditionRule.getWasVoModifed()) {
	
				// Both checks run before updateConditionRuleFields, so a prohibited state or a
				// concurrency conflict leaves every field of the bean untouched.
				conditionRuleVldtr.validateUpdateState(conditionRule.getPolicyPK());
				conditionRuleVldtr.validateNoConcurMod(conditionRuleToUpdate,
					conditionRule);
				updateConditionRuleFields(conditionRuleToUpdate, conditionRule);
			} else {
				if (log.isTracing()) {
					log.debug(CLASS_NAME, METHOD_NAME,
						"Warning!!! none of the fields passed to us in the ConditionRule were modified update has been skipped, a new copy of this object will be retrieved and returned");
				}
			}
			// The returned VO is always read back from the bean, so it reflects normalised sides
			// and the bean's current last-modified value.
			updateConditionRule = voFactory(conditionRuleToUpdate);
		} catch (FinderException fe) {
			PESExistenceException ee =
				new PESExistenceException();
			if (log.isTracing()){
				log.exception(CLASS_NAME, METHOD_NAME, 
					"Caught Application Exception: " + fe + " Rethrowing as",
					ee);
			}
			throw ee;		
		} 

		if (log.isTracing()) {
			log.exit(CLASS_NAME, METHOD_NAME, "Exit",
				new Object[] { updateConditionRule });
		}
		
		return updateConditionRule;

	}

	/**
	 * removes a single conditionRule from an ejb layer
	 * using primary key information.
	 * @param conditionRule - ConditionRulePK
	 */
	public void deleteConditionRule(ConditionRulePK conditionRule)
		throws
			PESProhibitedPolicyStateException,
			PESExistenceException,
			ConditionRuleRemoveException,
			RemoteException {

		String METHOD_NAME = "deleteConditionRule(conditionRule)";
		if (log.isTracing()) {
			log.entry(CLASS_NAME, METHOD_NAME, "Entry",
				new Object[] { conditionRule });
		}
		
		try{

			GeneralPolicyHome genPolHome =
				(GeneralPolicyHome)FactoryHelper.getEJBHome(
					"java:comp/env/ejb/GeneralPolicyHome",
					false,
					generalPolicyHomeClass);
	
			// The policy must exist before the delete-state check can run; its absence becomes
			// PESExistenceException.
			genPolHome.findByPrimaryKeyForUpdate(conditionRule.getPolicyPK().pk);
	
			// The state check runs before the rule is looked up, so a prohibited policy state is
			// reported even when the rule key does not exist.
			conditionRuleVldtr.validateDeleteState(conditionRule.getPolicyPK());
	
			ConditionRuleHome crHome =
				(ConditionRuleHome)FactoryHelper.getEJBHome(
					"java:comp/env/ejb/ConditionRuleHome",
					false,
					conditionRuleHomeClass);
	
			ConditionRule conditionRuleToRemove =
					crHome.findByPrimaryKey(conditionRule);
	
			// The bean's own remove is used; a RemoveException from it is wrapped with its cause
			// in ConditionRuleRemoveException below.
			conditionRuleToRemove.remove();
		} catch (RemoveException re) {
			ConditionRuleRemoveException pre =
				new ConditionRuleRemoveException(re);
			if (log.isTracing()){
				log.exception(
					CLASS_NAME,
					METHOD_NAME,
					"Caught Application Exception " + re + "and Rethrowing as",
					pre);
			}
			throw pre;
		} catch (FinderException fe) {
			PESExistenceException ee =
				new PESExistenceException();
			if (log.isTracing()){
				log.exception(
					CLASS_NAME,
					METHOD_NAME,
					"Caught Application Exception " + fe + "and Rethrowing as",
					ee);
			}
			throw ee;
		}

		if (log.isTracing()) {
			log.exit(CLASS_NAME, METHOD_NAME, "Exit");
		}

	}

	/**
	* removes all of the conditionRules associated to 
	* a given UsageGroup EJB
	* @param usageGroup - UsageGroupPK
	*/
	void deleteConditionRules(UsageGroupPK usageGroup)
		throws FinderException, RemoveException, RemoteException {

		ConditionRuleHome crHome =
			(ConditionRuleHome)FactoryHelper.getEJBHome(
				"java:comp/env/ejb/ConditionRuleHome",
				false,
				conditionRuleHomeClass);

		// Passing true includes the P3P base rules in the set found, so they are deleted along
		// with the rules users created.
		Collection crsToDelete =
			crHome.findByUsageGroup(
				usageGroup.getPolicyUID(),
				usageGroup.getUsageStatementUID(),
				usageGroup.getUID(),
				true);

		// Removal is handed to FactoryHelper, and any FinderException, RemoveException or
		// RemoteException goes to the package caller unmapped.
		FactoryHelper.deleteEJBObjects(crsToDelete);
	}
	
	/**
	* removes all of the conditionRules associated to 
	* a given UsagePurpose EJB
	* @param usagePurpose - UsagePurposePK
	*/	
	void deleteConditionRules(UsagePurposePK usagePurpose)
		throws FinderException, RemoveException, RemoteException {

		ConditionRuleHome crHome =
			(ConditionRuleHome)FactoryHelper.getEJBHome(
				"java:comp/env/ejb/ConditionRuleHome",
				false,
				conditionRuleHomeClass);

		// Passing true here too makes the deletion cover the base rules under this purpose.
		Collection crsToDelete =
			crHome.findByUsagePurpose(
				usagePurpose.getPolicyUID(),
				usagePurpose.getUsageStatementUID(),
				usagePurpose.getUID(),
				true);
		
		FactoryHelper.deleteEJBObjects(crsToDelete);
	}

	/**
	* removes all of the conditionRules associated to 
	* a given UsageStatement EJB
	* @param usageStatement - UsageStatementPK
	*/	
	void deleteConditionRules(UsageStatementPK usageStatement)
		throws FinderException, RemoveException, RemoteException {

		ConditionRuleHome crHome =
			(ConditionRuleHome)FactoryHelper.getEJBHome(
				"java:comp/env/ejb/ConditionRuleHome",
				false,
				conditionRuleHomeClass);
				
		// The statement finder has no base-rule flag, so whatever it returns for this statement is
		// removed.
		Collection crsToDelete = 
			crHome.findByUsageStatement(
				usageStatement.getPolicyUID(),
				usageStatement.getUID());
		
		FactoryHelper.deleteEJBObjects(crsToDelete);
	}

	/**
	 * removes all of the conditionRules associated
	 * to a given Policy
	 * @param policy	a policy discriminator
	 */
	void deleteConditionRules(PolicyPK policy) throws FinderException, RemoveException, RemoteException {

		ConditionRuleHome crHome = (ConditionRuleHome)FactoryHelper.getEJBHome(
			"java:comp/env/ejb/ConditionRuleHome",
			false,
			conditionRuleHomeClass);

		// Every rule the finder returns for the policy UID is removed.
		Collection crsToDelete = crHome.findByPolicy(policy.getUID());
		FactoryHelper.deleteEJBObjects(crsToDelete);

	}
	/**
	 * Copies all of the non P3P base conditionRules associated to a given policy
	 * @param targetPolicy	the policy to copy to
	 * @param srcPolicy	the policy to copy from
	 */
	void copyConditionRules(PolicyPK srcPolicy, PolicyPK targetPolicy) throws CreateException, RemoteException, FinderException {

		ConditionRuleHome crHome = (ConditionRuleHome)FactoryHelper.getEJBHome(
			"java:comp/env/ejb/ConditionRuleHome",
			false,
			conditionRuleHomeClass);

		// This uses the same policy finder as deleteConditionRules(PolicyPK); base rules are
		// filtered out here in the loop, not by the finder.
		Collection crsToCopy = crHome.findByPolicy(srcPolicy.getUID());
		Iterator copyIt = crsToCopy.iterator();
		while (copyIt.hasNext()) { 
			// Each element is narrowed to ConditionRule before use, as RMI-IIOP requires for
			// remote references taken from a collection.
			ConditionRule cr = (ConditionRule)PortableRemoteObject.narrow(copyIt.next(), conditionRuleClass);
			// Only rules whose getIsP3PBase is false are copied, so every copy carries false for
			// that flag.
			if(!cr.getIsP3PBase()){
				copyConditionRule(cr, targetPolicy);			
			}
		}	

	}	
	
	/**
	 * Copies all of the non P3P base condition rules associated to a 
	 * given UsageStatement and links them to the received 
	 * UsageStatement
	 * @param targetUsageStatement - UsageStatementPK
	 * @param srcUsageStatement	- UsageStatementPK
	 */
	void copyConditionRules(
		UsageStatementPK srcUsageStatement,
		UsageStatementPK targetUsageStatement)
		throws CreateException, RemoteException, FinderException {
		

		ConditionRuleHome crHome =
			(ConditionRuleHome)FactoryHelper.getEJBHome(
				"java:comp/env/ejb/ConditionRuleHome",
				false,
				conditionRuleHomeClass);

		// The source statement supplies both the policy UID and the statement UID for the finder.
		Collection crsToCopy = 
			crHome.findByUsageStatement(
				srcUsageStatement.getPolicyUID(),
				srcUsageStatement.getUID());
				
		Iterator copyIt = crsToCopy.iterator();
		
		while (copyIt.hasNext()) { 
			ConditionRule cr = (ConditionRule) PortableRemoteObject.narrow( copyIt.next(), conditionRuleClass );
			if(!cr.getIsP3PBase()){
				// Each non-base rule is recreated under the target statement by the matching
				// copyConditionRule overload.
				copyConditionRule(cr, targetUsageStatement);			
			}
		}	
		
	}

	/**
	 * This copies one rule into another policy through the ten-argument create, passing the source
	 * rule's UID as its first argument followed by the target policy UID.
	 */
	protected void copyConditionRule(
		ConditionRule conditionRule,
		PolicyPK targetPolicy)
		throws CreateException, RemoteException {
		
		// The UID is read from the source rule's primary key before the home lookup.
		String crUID = ((ConditionRulePK) conditionRule.getPrimaryKey()).getUID();
		
		ConditionRuleHome crHome =
			(ConditionRuleHome)FactoryHelper.getEJBHome(
				"java:comp/env/ejb/ConditionRuleHome",
				false,
				conditionRuleHomeClass);
		
		// The parent type, parent UID and parent statement UID are taken unchanged from the source
		// rule, so the copy refers to the same parent UIDs under the target policy.
		crHome.create(
			crUID,
			targetPolicy.getUID(),
			conditionRule.getLeftSide(),
			conditionRule.getOperation(),
			conditionRule.getRightSide(),
			conditionRule.getDescription(),
			conditionRule.getIsP3PBase(),	
			conditionRule.getParentType(),
			conditionRule.getParentUID(),
			conditionRule.getParentUSUID());
	}	

	/**
	 * This copies one rule through the same nine-argument create that createConditionRule uses.
	 */
	protected void copyConditionRule(
		ConditionRule conditionRule,
		UsageStatementPK targetUsageStatement)
		throws CreateException, RemoteException {
		
		ConditionRuleHome crHome =
			(ConditionRuleHome)FactoryHelper.getEJBHome(
				"java:comp/env/ejb/ConditionRuleHome",
				false,
				conditionRuleHomeClass);
			

		// The policy UID and statement UID come from the target statement, while the parent type
		// and parent UID come from the source rule. The sides are passed as read, without
		// processStrForStorage.
		crHome.create(
			targetUsageStatement.getPolicyUID(),
			conditionRule.getLeftSide(),
			conditionRule.getOperation(),
			conditionRule.getRightSide(),
			conditionRule.getDescription(),
			conditionRule.getIsP3PBase(),	
			conditionRule.getParentType(),
			conditionRule.getParentUID(),
			targetUsageStatement.getUID());
	}

	/**
	 * The parent key is rebuilt from the parent type string stored on the bean. A type other than
	 * "UsageGroupEJB" or "UsagePurposeEJB" leaves typeRef null in the returned VO.
	 */
	protected ConditionRuleVO voFactory(ConditionRule conditionRule) throws RemoteException {

		ConditionRulePK purPK =(ConditionRulePK)conditionRule.getPrimaryKey();
		
		IUsgeSttmntElmntPK typeRef = null;
		
		// For example, a rule under a usage group yields UsageGroupPK(parentUID, parentUSUID,
		// policyUID), where policyUID is read from the rule's own primary key.
		if("UsageGroupEJB".equals(conditionRule.getParentType())){
			typeRef = new UsageGroupPK(
				conditionRule.getParentUID(),
				conditionRule.getParentUSUID(),
				((ConditionRulePK)conditionRule.getPrimaryKey()).getPolicyUID());
		} else if("UsagePurposeEJB".equals(conditionRule.getParentType())){
			typeRef =new UsagePurposePK(
				conditionRule.getParentUID(),
				conditionRule.getParentUSUID(),
				((ConditionRulePK)conditionRule.getPrimaryKey()).getPolicyUID());
		}

		// The VO carries the bean's last-modified value and primary key alongside the four rule
		// fields and the base flag.
		ConditionRuleVO crVO =
			new ConditionRuleVO(
				conditionRule.getLeftSide(),
				conditionRule.getOperation(),
				conditionRule.getRightSide(),
				conditionRule.getDescription(),
				conditionRule.getIsP3PBase(),
				typeRef,
				conditionRule.getLastModified(),
				(ConditionRulePK)conditionRule.getPrimaryKey());

		return crVO;
	}

	/**
	* Creates a lite value object from a single condition rule ejb
	* @param conditionRule - ConditionRuleEJB
	*/
	 
	protected ConditionRuleLiteVO liteVOFactory(ConditionRule conditionRule) throws RemoteException, FinderException {

		// A lite VO needs no parent or last-modified data, so this conversion makes no further
		// lookups.
		ConditionRuleLiteVO ltVO =
			new ConditionRuleLiteVO(
				conditionRule.getDescription(),
				conditionRule.getLeftSide(),
				conditionRule.getOperation(),
				conditionRule.getRightSide(),
				conditionRule.getIsP3PBase(),
				(ConditionRulePK)conditionRule.getPrimaryKey());
		return ltVO;
	}

	/**
	* Creates a collection of lite value objects from a 
	*  collection of condition rule ejbs
	* @param conditionRules - Collection of ConditionRuleEJBs
	* @return liteConditionRules - collection of conditionRuleLiteVOs
	*/ 
		 
	protected ArrayList liteVOsFactory(Collection conditionRules) throws RemoteException, FinderException {

		// The output list keeps the order in which the collection's iterator returns the beans.
		ArrayList liteConditionRules = new ArrayList();
		Iterator conditionRulesIt = conditionRules.iterator();
		
		while (conditionRulesIt.hasNext()) {
			// Each element is narrowed before conversion, because finder results are remote
			// references.
			ConditionRuleLiteVO ltVO = liteVOFactory(  (ConditionRule) PortableRemoteObject.narrow( conditionRulesIt.next(), conditionRuleClass ) );
			liteConditionRules.add(ltVO);
		}
		
		return liteConditionRules;

	}
	
	/**
	* Creates a DT lite value object from a single condition rule ejb
	* @param conditionRule - ConditionRuleEJB
	*/		 
	protected ConditionRuleDTLiteVO liteDTVOFactory(ConditionRule conditionRule) throws RemoteException, FinderException {
		
		// The statement description is fetched before the type name, so a missing statement is
		// reported before an unknown or missing parent.
		String usageStatementDesc = getUsageStatementDesc(conditionRule);
		String typeName = getTypeName(conditionRule);
								
		ConditionRuleDTLiteVO ltVO =
		new ConditionRuleDTLiteVO(
			conditionRule.getDescription(),
			conditionRule.getLeftSide(),
			conditionRule.getOperation(),
			conditionRule.getRightSide(),
			conditionRule.getIsP3PBase(),
			conditionRule.getParentType(),
			typeName,
			usageStatementDesc,
			(ConditionRulePK)conditionRule.getPrimaryKey());
		return ltVO;
	}

	protected String getUsageStatementDesc(ConditionRule conditionRule) throws FinderException, RemoteException {
		
		UsageStatementHome usHome =
			(UsageStatementHome)FactoryHelper.getEJBHome(
				"java:comp/env/ejb/UsageStatementHome",
				false,
				usageStatementHomeClass);
	
		// The statement key pairs the rule's parent statement UID with the policy UID taken from
		// the rule's own key.
		UsageStatement us = usHome.findByPrimaryKey(new UsageStatementPK(conditionRule.getParentUSUID(), ((ConditionRulePK)conditionRule.getPrimaryKey()).getPolicyUID()));

		return us.getDescription();
	}

	protected String getTypeName(ConditionRule conditionRule) throws FinderException, RemoteException {
		
		String type = conditionRule.getParentType();
		// The group and purpose names are resolved through GroupHome and PurposeHome, using the
		// rule's parent UID and the policy UID from its key.
		if("UsageGroupEJB".equals(type)){
			GroupHome grpHome =
				(GroupHome)FactoryHelper.getEJBHome(
					"java:comp/env/ejb/GroupHome",
					false,
					groupHomeClass);
				
			Group parentGroup = grpHome.findByPrimaryKey(new GroupPK( conditionRule.getParentUID(), ((ConditionRulePK)conditionRule.getPrimaryKey()).getPolicyUID()));
			return parentGroup.getName();
		} else if("UsagePurposeEJB".equals(type)){
			PurposeHome purHome =
				(PurposeHome)FactoryHelper.getEJBHome(
					"java:comp/env/ejb/PurposeHome",
					false,
					purposeHomeClass);
				
			Purpose parentPurpose = purHome.findByPrimaryKey(new PurposePK( conditionRule.getParentUID(), ((ConditionRulePK)conditionRule.getPrimaryKey()).getPolicyUID()));
			return parentPurpose.getName();
			
		} else
			throw new IllegalStateException("An unknown type has been encountered in a condition rule: " + type);
	}

	/**
	* Creates a collection of DT lite value objects from a 
	*  collection of condition rule ejbs
	* @param conditionRules - Collection of ConditionRuleEJBs
	* @return liteConditionRules - collection of ConditionRuleDTLiteVOs
	*/ 
		 
	protected ArrayList liteDTVOsFactory(Collection conditionRules) throws RemoteException, FinderException {

		// For N rules the loop makes 2N extra finder calls, one statement lookup and one parent
		// lookup per rule; for example, 5 rules cost 10 lookups.
		ArrayList liteConditionRules = new ArrayList();
		Iterator conditionRulesIt = conditionRules.iterator();
		while (conditionRulesIt.hasNext()) {
			ConditionRuleDTLiteVO ltVO = liteDTVOFactory( (ConditionRule) PortableRemoteObject.narrow( conditionRulesIt.next() , conditionRuleClass ) );
			liteConditionRules.add(ltVO);
		}
		return liteConditionRules;

	}	
	
	/**
	 * Fields are checked in the order description (index 3), left side (0), right side (2), then
	 * operation (1). Each flagged field is validated just before its setter, so when a later check
	 * throws, setters from earlier flags have already been applied to the bean.
	 */
	protected void updateConditionRuleFields(
		ConditionRule conditionRule,
		ConditionRuleVO crVO)
		throws ConditionRuleParameterException, PESExistenceException, PESUniquenessException, RemoteException {

		// description
		if (crVO.getWasValueModified(3)) {
			// Uniqueness is checked with the VO's typeRef, type and key, just as in create.
			conditionRuleVldtr.validateDescription(crVO.getDescription());
			conditionRuleVldtr.validateDescriptionUniqueness(
				crVO.getDescription(),
				crVO.getTypeRef(),
				crVO.getType(),
				crVO.getPK());
			conditionRule.setDescription(crVO.getDescription());
		}

		// left side
		if (crVO.getWasValueModified(0)) {
			conditionRuleVldtr.validateLeftSide(crVO.getLeftSide());
			// A left side that is blank after trimming is stored as null.
			conditionRule.setLeftSide(processStrForStorage(crVO.getLeftSide()));
		}

		// right side
		if (crVO.getWasValueModified(2)) {
			conditionRuleVldtr.validateRightSide(crVO.getRightSide());
			// The right side is normalised in the same way, so whitespace-only input becomes null.
			conditionRule.setRightSide(
				processStrForStorage(crVO.getRightSide()));
		}
		
		// operation
		if (crVO.getWasValueModified(1)) {
			conditionRule.setOperation(crVO.getOperation());
		}
	}

	// Blank or null strings are stored as null.
	protected String processStrForStorage(String strToStore) {
		// Text is kept untrimmed when it has any non-blank character. For example, " a " is stored
		// as " a ", while "", "   " and null are all stored as null.
		return (strToStore != null && (strToStore.trim().length() > 0))
			? strToStore
			: null;		
	}
	
}
