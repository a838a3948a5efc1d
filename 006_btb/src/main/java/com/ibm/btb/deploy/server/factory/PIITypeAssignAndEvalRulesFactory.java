/*
 * Keeps the links between storage locations and PII types, and the evaluation rules attached to
 * them, as container-managed entity beans. The beans are reached through home interfaces from a
 * shared EJBClient, and PII type, usage statement and condition rule details are read from the
 * policy engine facade, PEServer. Creation validates its inputs, creates one assignment and then
 * one rule per list entry, and finally notifies the storage location manager through
 * updateSLocTimestamp. Deletion removes an assignment, then removes only those rules whose usage
 * statement is no longer covered by another assigned PII type at the same storage location.
 * Queries turn finder results into value objects, narrowing each remote reference with interface
 * classes cached in static fields shared by all instances. Remote, finder and create failures are
 * wrapped in EJBException or mapped to this package's own exceptions.
 */
package com.ibm.btb.deploy.server.factory;

import com.ibm.btb.cms.session.StorageLocationManager;
import com.ibm.btb.common.EvalRuleInfo4Server;
import com.ibm.btb.common.MonitorInfo4Server;
import com.ibm.btb.common.cmsException;
import com.ibm.btb.deploy.server.entity.EvaluationRule;
import com.ibm.btb.deploy.server.entity.EvaluationRuleHome;
import com.ibm.btb.deploy.server.entity.EvaluationRulePK;
import com.ibm.btb.deploy.server.entity.PIITypeAssignment;
import com.ibm.btb.deploy.server.entity.PIITypeAssignmentHome;
import com.ibm.btb.deploy.server.entity.PIITypeAssignmentPK;
import com.ibm.btb.deploy.server.exceptions.ConditionRulePkParameterException;
import com.ibm.btb.deploy.server.exceptions.DeploymentMappingProhibitedPolicyStateException;
import com.ibm.btb.deploy.server.exceptions.EvalRuleConcurrencyException;
import com.ibm.btb.deploy.server.exceptions.EvalRuleCreateException;
import com.ibm.btb.deploy.server.exceptions.EvalRuleExistenceException;
import com.ibm.btb.deploy.server.exceptions.EvalRuleParameterException;
import com.ibm.btb.deploy.server.exceptions.EvalRuleRemoveException;
import com.ibm.btb.deploy.server.exceptions.MonitorExistenceException;
import com.ibm.btb.deploy.server.exceptions.MonitorParameterException;
import com.ibm.btb.deploy.server.exceptions.PDSInternalException;
import com.ibm.btb.deploy.server.exceptions.PIITypeAssignCreateException;
import com.ibm.btb.deploy.server.exceptions.PIITypeAssignExistenceException;
import com.ibm.btb.deploy.server.exceptions.PIITypeAssignParameterException;
import com.ibm.btb.deploy.server.exceptions.PIITypeAssignRemoveException;
import com.ibm.btb.deploy.server.exceptions.PIITypeExistenceException;
import com.ibm.btb.deploy.server.exceptions.PIITypePkParameterException;
import com.ibm.btb.deploy.server.exceptions.PolicyPkParameterException;
import com.ibm.btb.deploy.server.exceptions.SLocExistenceException;
import com.ibm.btb.deploy.server.exceptions.SLocParameterException;
import com.ibm.btb.deploy.server.valueobjs.EvalRuleInfoVO;
import com.ibm.btb.deploy.server.valueobjs.EvaluationRuleVO;
import com.ibm.btb.deploy.server.valueobjs.MonitorVO;
import com.ibm.btb.deploy.server.valueobjs.PIITypeAssignmentVO;
import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.data.p3p.ConditionRulePK;
import com.ibm.btb.pe.data.p3p.PIITypePK;
import com.ibm.btb.pe.data.p3p.UsageStatementPK;
import com.ibm.btb.pe.facade.PEServer;
import com.ibm.btb.pe.facade.exceptions.ConditionRuleParameterException;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
import com.ibm.btb.pe.facade.exceptions.PIITypeParameterException;
import com.ibm.btb.pe.facade.exceptions.UsageStatementParameterException;
import com.ibm.btb.pe.facade.p3p.ConditionRuleDTLiteVO;
import com.ibm.btb.pe.facade.p3p.PIITypeLiteVO;
import com.ibm.btb.pe.facade.p3p.UsageStatementLiteVO;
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

public class PIITypeAssignAndEvalRulesFactory {

	/**
	 * Logger shared by all instances under the DEPLOY component. Every call in this class is
	 * guarded by isTracing, so message buffers are built only while tracing is on.
	 */
	private static final LogTraceWrapper log =
		new LogTraceWrapper( "DEPLOY" );

	private static final String     BI =
	"$Revision: @(#)92 1.31 pm/code/deploy_impl/src/com/ibm/btb/deploy/server/factory/PIITypeAssignAndEvalRulesFactory.java, TUG_DEPLOY, pm_1.2.3, 051018d 03/03/05 09:29:21 $";	

	/**
	 * Per-instance handle to the server-side services. The PII type assignment home, the
	 * evaluation rule home, PEServer and the storage location manager are all requested from it
	 * inside each method, not cached in fields.
	 */
	EJBClient client = null;

	// lazily resolved remote interface classes used for narrowing
	static Class piiTypeAssignmentClass;
	/**
	 * Both class fields start null and are filled by the conditional assignment inside the first
	 * narrow call that needs them. The assignment is not synchronized, so simultaneous first calls
	 * may each run loadClass; both then store the Class that Class.forName returns for the same
	 * name.
	 */
	static Class evaluationRuleClass;

	/**
	 * Takes the client from EJBClient.getInstance. No homes are looked up here; that happens per
	 * call.
	 */
	public PIITypeAssignAndEvalRulesFactory() {
		this.client = EJBClient.getInstance();
	}

	/**
	 * Validates everything before creating anything. It then creates the assignment bean, then one
	 * evaluation rule bean per list entry in list order, and then notifies the storage location
	 * manager. If a rule create fails at index i, this method removes nothing itself: the
	 * assignment and rules 0..i-1 created so far remain unless an enclosing transaction undoes
	 * them. The timestamp update is the last step, and its four checked exceptions reach the
	 * caller here.
	 */
	public void createPIITypeAssignAndEvalRules( String monitorName,
												 String slocName,
												 PIITypePK piiType,
												 ArrayList evalRuleList )
		throws MonitorParameterException,
		   	   SLocParameterException,
		   	   MonitorExistenceException,
		   	   SLocExistenceException,
		   	   PIITypePkParameterException,
		   	   PIITypeExistenceException,
		   	   PIITypeAssignCreateException,
		   	   DeploymentMappingProhibitedPolicyStateException,
		   	   EvalRuleCreateException,
		   	   EvalRuleParameterException,
		   	   EJBException
	{
		String methodName =
			   new String( "createPIITypeAssignAndEvalRules" +
			   			   "(monitorName,slocName,piiType,evalRuleList,checkDate)" );
		// Parameters are collected only for the entry and exit trace records.
		Object[] args = new Object[4];
		args[0] = monitorName;
		args[1] = slocName;
		args[2] = piiType;
		args[3] = evalRuleList;

		PIITypeAssignmentHome ptaHome			  = null;
		EvaluationRuleHome	  erHome			  = null;
		PEServer              pes				  = null;
		
		boolean 				updatedEvalRules = false;
		
		if ( log.isTracing() ) log.entry( this, methodName, "Entry", args );

		// VALIDATION:
		// .monitor is not null
		// .slocName is not null
		// .sloc belongs to monitor
		// .PIIType is not null
		// .PIIType exists
		// .policy state allows the mapping
		// .evaluation rule list is valid
		//	 each rule belongs to the input monitor and slocName

		Validation val = new Validation();
		// The name checks come first, then existence of the storage location within the monitor,
		// then the PII type key, its existence, and whether its policy state allows mapping. These
		// checks all finish before any home is used, so an input rejected here leaves no entity
		// behind.
		val.validateMonitorName( monitorName );
        val.validateSLocName( slocName );
		val.validateSLocExistence( monitorName, slocName );
		val.validatePIITypePkParameter( piiType );
		val.validatePIITypeExistence( piiType );
		val.validatePolicyState( piiType );

		// A null list is treated as empty. Only the assignment is then created, and the rule loops
		// below do nothing.
		if ( evalRuleList == null ) {
			evalRuleList = new ArrayList();
		}
		val.validateEvalRuleList( evalRuleList );
		// Every rule must name the same monitor and storage location as the call. The first
		// mismatch stops the method with its list index; for example, if entries 0 and 1 match and
		// entry 2 names another storage location, the exception carries index 2 and nothing has
		// been created yet.
		for ( int i = 0; i < evalRuleList.size(); i++ ) {
			EvaluationRuleVO evalRule
				= (EvaluationRuleVO)evalRuleList.get( i );
			if (!( evalRule.getMonitorName().equals( monitorName ) &&
				   evalRule.getSLocName().equals( slocName ) ))
			{
				EvalRuleParameterException er
					= new EvalRuleParameterException( 8, i );
				if ( log.isTracing() )
					log.exception( this, methodName, "RIGHT_SIDE_SLOCNAME_IS_EMPTYSTRING", er );
				throw er;
			}
		}

		// Get home interfaces
		ptaHome = this.client.getPIITypeAssignmentHome();
		// The homes are fetched only after validation has passed, so a bad parameter never causes
		// a lookup.
		erHome  = this.client.getEvaluationRuleHome();
		pes		= this.client.getPEServer();
		
		// create new piiTypeAssignment
		try {
			// The new assignment is identified by monitor name, storage location name, the policy
			// UID taken from the PII type key, and the PII type UID. A CreateException becomes
			// PIITypeAssignCreateException; the original exception is kept only in the trace log.
			ptaHome.create( monitorName,
							slocName,
							piiType.getPolicyUID(),
							piiType.getUID() );
		}
		catch ( CreateException ce ) {
			PIITypeAssignCreateException pce =
				new PIITypeAssignCreateException();
			if ( log.isTracing() )
				log.exception( this, methodName, "Unexpected CreateException", ce );
			throw pce;
		}
		catch ( RemoteException re ) {
			// The RemoteException becomes the cause of an unchecked EJBException. The same
			// wrapping pattern is repeated throughout this class, so callers see one unchecked
			// type for transport failures.
			EJBException ejb = new EJBException( re );
			StringBuffer sb = new StringBuffer();
			sb.append( "Unexpected RemoteException has occurred." );
			sb.append( "EJBException will be created with a nested exception and thrown." );
			if ( log.isTracing() )
				log.exception( this, methodName, sb.toString(), ejb );
			throw ejb;
		}

		// create evaluation rules
		for ( int i = 0; i < evalRuleList.size(); i++ ) {
			EvaluationRuleVO evalRule
				= (EvaluationRuleVO)evalRuleList.get( i );
			try {
				erHome.create( evalRule.getMonitorName(),
							   evalRule.getSLocName(),
							   evalRule.getPolicyUID(),
							   evalRule.getConditionRuleUID(),
							   evalRule.getUsageStatementUID(),
							   evalRule.getLeftSideSLocName(),
							   evalRule.getOperator(),
							   evalRule.getRightSideSLocName(),
							   evalRule.getRightSideLiteral(),
							   evalRule.getRightSideLiteralList() );
				updatedEvalRules = true;
			}
			catch ( CreateException ce ) {
				// The index tells the caller which entry failed. Entries before it have already
				// been created by this loop.
				EvalRuleCreateException ev
					= new EvalRuleCreateException( i );
				if ( log.isTracing() )
					log.exception( this, methodName, "Unexpected CreateException", ce );
				throw ev;
			}
			catch ( RemoteException re ) {
				EJBException ejb = new EJBException( re );
				StringBuffer sb = new StringBuffer();
				sb.append( "Unexpected RemoteException has occurred." );
				sb.append( "EJBException will be created with a nested exception and thrown." );
				if ( log.isTracing() )
					log.exception( this, methodName, sb.toString(), ejb );
				throw ejb;
			}
		}

		// Runs even when the list was empty, because a new assignment alone also changes the
		// deployment information of the storage location.
		updateSLocTimestamp( monitorName,
							 slocName );

		if ( log.isTracing() ) log.eventexit( this, methodName, "Exit", args );
	}

	/**
	 * Locates each listed rule by its four-part primary key and hands the value object, with
	 * checkDate, to the bean's setter. Processing stops at the first failure, and rules earlier in
	 * the list stay updated. Only after the whole list succeeds is the storage location touched,
	 * using the monitor and storage location names of the first rule.
	 */
	public void updateEvalRules( ArrayList evalRuleList,
								 boolean checkDate )
		throws EvalRuleParameterException,
		   	   EvalRuleExistenceException,
		       EvalRuleConcurrencyException,
		   	   EJBException
	{
		String methodName = new String( "updateEvalRules(evalRuleList,checkDate)" );
		Object[] args = new Object[2];
		args[0] = evalRuleList;
		// The flag is boxed only so it fits in the trace argument array.
		args[1] = new Boolean( checkDate );

		EvaluationRuleHome erHome		= null;

		// Filled from the first rule in the list. Names on later rules are not compared with them,
		// and unlike the create path, no check here ties the rules to one storage location.
		String monitorName = null;
		String slocName = null;
		boolean updatedEvalRules = false;
		
		if ( log.isTracing() ) log.entry( this, methodName, "Entry", args );

		// VALIDATION:
		// .evaluation rule list is valid

		Validation val = new Validation();

		if ( evalRuleList == null ) {
			evalRuleList = new ArrayList();
		}
		// Only list-level validation is done here. There is no monitor or storage location
		// existence check before the finder calls.
		val.validateEvalRuleList( evalRuleList );

		// Get home interfaces
		erHome  = this.client.getEvaluationRuleHome();

		// update evaluation rules
		int i=0;
		while ( i < evalRuleList.size() ) {
			EvaluationRuleVO evalRule
				= (EvaluationRuleVO)evalRuleList.get( i );

			// The key is monitor name, storage location name, policy UID and condition rule UID,
			// the same parts the rule was created with.
			EvaluationRulePK key =
				new EvaluationRulePK( evalRule.getMonitorName(),
									  evalRule.getSLocName(),
									  evalRule.getPolicyUID(),
									  evalRule.getConditionRuleUID() );
			
			// These two null checks only take effect for the first element, because the first
			// element sets both names.
			if ( monitorName == null )
				monitorName = evalRule.getMonitorName(); 
			
			if ( slocName == null )
				slocName = evalRule.getSLocName();
			
			try {
				EvaluationRule er = erHome.findByPrimaryKey( key );
				// An EvalRuleConcurrencyException raised by the bean is caught below, tagged with
				// the position in the list, and rethrown as the same object.
				er.setEvaluationRuleVO( evalRule, checkDate );
				updatedEvalRules = true;
			}
			catch ( EvalRuleConcurrencyException ec ) {
				// The bean does not know the list position, so the index is set here before the
				// exception is rethrown.
				ec.setIndex( i );
				StringBuffer sb = new StringBuffer();
				sb.append( "EvalRuleConcurrencyException for rule index=" );
				sb.append( i );
				if ( log.isTracing() )
					log.exception( this, methodName, sb.toString(), ec );
				throw ec;
			}
			catch ( FinderException fe ) {
				// A rule that cannot be found is reported by position. For example, a missing
				// third entry gives index 2, and entries 0 and 1 are already updated.
				EvalRuleExistenceException ev =
					new EvalRuleExistenceException( i );
				StringBuffer sb = new StringBuffer();
				sb.append( "Evaluation Rule index=" );
				sb.append( i );
				sb.append( " does not exist" );
				if ( log.isTracing() )
					log.exception( this, methodName, sb.toString(), fe );
				throw ev;
			}
			catch ( RemoteException re ) {
				EJBException ejb = new EJBException( re );
				StringBuffer sb = new StringBuffer();
				sb.append( "Unexpected RemoteException has occurred." );
				sb.append( "EJBException will be created with a nested exception and thrown." );
				if ( log.isTracing() )
					log.exception( this, methodName, sb.toString(), ejb );
				throw ejb;
			}
	
			// The index is advanced only after a successful update, because every failure path
			// above leaves the method.
			i++;
		}

		// Any failure throws, so this flag ends up true exactly when the list was non-empty. An
		// empty list therefore skips the timestamp update, and the null names are never passed on.
		if ( updatedEvalRules ) {
			try {
				// The four checked exceptions are logged and swallowed so that rule updates
				// already made are not reported as a failure. An EJBException from the manager
				// still reaches the caller.
				updateSLocTimestamp( monitorName,
									 slocName );
			} catch ( MonitorParameterException mpe ) {
				if ( log.isTracing() )
					log.exception( this, methodName, "ignoring ...", mpe );
			} catch ( SLocParameterException spe ) {
				if ( log.isTracing() )
					log.exception( this, methodName, "ignoring ...", spe );
			} catch ( MonitorExistenceException mee ) {
				if ( log.isTracing() )
					log.exception( this, methodName, "ignoring ...", mee );
			} catch ( SLocExistenceException see ) {
				if ( log.isTracing() )
					log.exception( this, methodName, "ignoring ...", see );
			}
		}

		if ( log.isTracing() ) log.eventexit( this, methodName, "Exit", args );
	}

	/**
	 * Removes one assignment and then prunes evaluation rules that no remaining assignment at the
	 * same storage location needs. If the assignment does not exist, the method returns quietly
	 * and touches neither rules nor the timestamp. Rules are kept per usage statement: a
	 * statement's rules at this storage location survive while any other PII type of that
	 * statement is still assigned there. Rule removal failures stop the method with the assignment
	 * already gone.
	 */
	public void deletePIITypeAssignAndEvalRules( PIITypeAssignmentVO piiTypeAssign )
		throws PIITypeAssignParameterException,
		   	   PIITypeAssignRemoveException,
		       EvalRuleRemoveException,
		   	   EJBException
	{
		String methodName =
			   new String( "deletePIITypeAssignAndEvalRules(piiTypeAssign)" );
		Object[] args = new Object[2];
		args[0] = piiTypeAssign;

		PIITypeAssignmentHome ptaHome			  = null;
		EvaluationRuleHome	  erHome			  = null;
		PEServer			  pes			  	  = null;

		boolean 				updatedEvalRules = false;
		
		if ( log.isTracing() ) log.entry( this, methodName, "Entry", args );

		// Get home interfaces
		ptaHome = this.client.getPIITypeAssignmentHome();
		erHome  = this.client.getEvaluationRuleHome();
		pes		= this.client.getPEServer();

		// VALIDATION:
		// .PIIType assignment parameter is valid

		Validation val = new Validation();
		// Validation here runs after the homes are fetched. It must still come before any use of
		// the value object's fields.
		val.validatePIITypeAssignParameter( piiTypeAssign );

		ArrayList usageStatements = new ArrayList();

		try {
			// The assignment is removed before the sharing checks below. The later
			// isPIITypeAssigned calls then look at the state after this removal.
			deletePIITypeAssignment( piiTypeAssign );
		}
		catch ( PIITypeAssignExistenceException ptaEx ) {
			if ( log.isTracing() )
				log.exception( this, methodName, "PIITypeAssignment does not exist", ptaEx );
			if ( log.isTracing() ) log.eventexit( this, methodName, "Exit", args );
			return;
		}

		PIITypePK piiType = piiTypeAssign.getPIITypePK();
		// Asks the policy engine for every usage statement that refers to this PII type. A lookup
		// failure arrives as EJBException from getUsageStatements.
		usageStatements = getUsageStatements( piiType );

		// don't delete any eval rule that is associated with a piiType which is still assigned 
		for ( int i=0; i<usageStatements.size(); i++ ) {
			UsageStatementLiteVO us = (UsageStatementLiteVO)usageStatements.get( i );
			UsageStatementPK usKey = us.getPK();
			// Statements without any rule at this storage location are skipped, because there is
			// nothing to prune for them.
			boolean defined = areEvalRules4UsageStatementDefined( piiTypeAssign.getMonitorName(),
																  piiTypeAssign.getSLocName(),
																  usKey );
			if ( defined ) {
				// Collects the PII types of the statement and drops the one being unassigned, so
				// that only the remaining types decide whether the rules stay.
				ArrayList assocPIITypes = getPIITypes( usKey );
				assocPIITypes.remove( piiType );
				boolean otherAssignedPIIType = false;
				// Example: statement S covers PII types A and B. When A is unassigned at storage
				// location L, S's rules at L stay if B is still assigned at L, and are deleted if
				// B is not.
				for ( int j=0; j<assocPIITypes.size(); j++ ) {
					PIITypeLiteVO vo = (PIITypeLiteVO)assocPIITypes.get( j );
					boolean assigned = isPIITypeAssigned( piiTypeAssign.getMonitorName(),
														  piiTypeAssign.getSLocName(),
														  vo.getPK() );
					if ( assigned ) {
						otherAssignedPIIType = true;
					}
				}
	
				if ( !otherAssignedPIIType ) {
					// Deletes every rule at this storage location for the statement. An
					// EvalRuleRemoveException ends the method with the assignment and any earlier
					// statements' rules already removed.
					deleteEvalRules4UsageStatement( piiTypeAssign.getMonitorName(),
													piiTypeAssign.getSLocName(),
													usKey );
					updatedEvalRules = true;
				}
			}
		}

		// Runs after every successful assignment removal, whether or not any rules were pruned.
		// Its four checked exceptions are logged and ignored, as in updateEvalRules.
		try {
			updateSLocTimestamp( piiTypeAssign.getMonitorName(),
								 piiTypeAssign.getSLocName() );
		} catch ( MonitorParameterException mpe ) {
			if ( log.isTracing() )
				log.exception( this, methodName, "ignoring ...", mpe );
		} catch ( SLocParameterException spe ) {
			if ( log.isTracing() )
				log.exception( this, methodName, "ignoring ...", spe );
		} catch ( MonitorExistenceException mee ) {
			if ( log.isTracing() )
				log.exception( this, methodName, "ignoring ...", mee );
		} catch ( SLocExistenceException see ) {
			if ( log.isTracing() )
				log.exception( this, methodName, "ignoring ...", see );
		}

		if ( log.isTracing() ) log.eventexit( this, methodName, "Exit", args );
	}

	/**
	 * Finds every assignment whose policy UID matches the key and runs the single-assignment
	 * deletion above for each one, so rules shared with other still-assigned PII types are
	 * preserved in the same way. Returns the value objects of all assignments found, in finder
	 * order; an empty finder result gives an empty list. A removal or remote failure stops the
	 * loop, and the list built so far is then not returned.
	 */
	public ArrayList deletePIITypeAssignAndEvalRules( PolicyPK key )
	throws EvalRuleRemoveException,
	   	   PIITypeAssignRemoveException,
	   	   PolicyPkParameterException,
	   	   EJBException
	{
		String methodName =
			   new String( "deletePIITypeAssignAndEvalRules(key)" );
		Object[] args = new Object[2];
		args[0] = key;

		PIITypeAssignmentHome ptaHome			  = null;
		EvaluationRuleHome	  erHome			  = null;
		
		ArrayList deletedPIITypeAssignments = new ArrayList();
		boolean updatedEvalRules = false;
		
		if ( log.isTracing() ) log.entry( this, methodName, "Entry", args );

		ptaHome = this.client.getPIITypeAssignmentHome();
		erHome  = this.client.getEvaluationRuleHome();

		// VALIDATE parameter

		Validation val = new Validation();
		// Checked before key.getUID is read below.
		val.validatePolicyPkParameter( key );

		// Get and Iterate over collection of PTA - Criteria is PolicyPK
		String policy = key.getUID();
		Collection ptaRef = null;
		try {
			// A finder returning a collection signals "none found" with an empty collection, so a
			// FinderException here is treated as unexpected and wrapped.
			ptaRef = ptaHome.findByPolicy( policy );
		}
		catch ( FinderException fe ) {
			EJBException ejb = new EJBException( fe );
			StringBuffer sb = new StringBuffer();
			sb.append( "Unexpected FinderException has occurred." );
			sb.append( "EJBException will be created with a nested exception and thrown." );
			if ( log.isTracing() )
				log.exception( this, methodName, sb.toString(), ejb );
			throw ejb;
		}
		catch ( RemoteException re ) {
			EJBException ejb = new EJBException( re );
			StringBuffer sb = new StringBuffer();
			sb.append( "Unexpected RemoteException has occurred." );
			sb.append( "EJBException will be created with a nested exception and thrown." );
			if ( log.isTracing() )
				log.exception( this, methodName, sb.toString(), ejb );
			throw ejb;
		}

		// Put the remove inside the ptaRef loop
		boolean includeDisplayInfo = false;
		deletedPIITypeAssignments = new ArrayList();
		Iterator ptaIt = ptaRef.iterator();
		while( ptaIt.hasNext() ) {
			PIITypeAssignment pta = null;
			PIITypeAssignmentVO ptaVO = null;
			
			// The finder returns remote stubs, so each element is narrowed to the assignment
			// interface. The interface class is loaded on the first narrow and reused from the
			// static field afterwards.
			pta = (PIITypeAssignment)
				  PortableRemoteObject.narrow( ptaIt.next(),
											   piiTypeAssignmentClass == null ?
											   piiTypeAssignmentClass = loadClass( "com.ibm.btb.deploy.server.entity.PIITypeAssignment" ) :
											   piiTypeAssignmentClass );
											   
			// Only the key fields are needed for the deletion, so display info is skipped and no
			// policy engine lookup is made per assignment.
			ptaVO = createPIITypeAssignVO( pta, includeDisplayInfo );

			// The value object is added before its deletion is attempted. It stays in the returned
			// list even when the deletion below is skipped because of a parameter exception.
			deletedPIITypeAssignments.add( ptaVO );
			
			try {
				// The argument's static type is the value object, so this calls the
				// single-assignment overload, not this policy overload.
				deletePIITypeAssignAndEvalRules( ptaVO );
			}
			catch ( PIITypeAssignParameterException pe ) {
				if ( log.isTracing() )
					log.exception( this, methodName, "ignoring ...", pe );
			}
		}
		
		if ( log.isTracing() ) log.eventexit( this, methodName, "Exit", args );

		return deletedPIITypeAssignments;
	}	
	
	/**
	 * Clears everything deployed for a monitor: all its assignments, then all its evaluation
	 * rules. Unlike the single-assignment path, there is no usage statement sharing check and no
	 * timestamp update, because every storage location of the monitor is cleared. Monitor
	 * existence is not checked, only the name.
	 */
	public void deletePIITypeAssignAndEvalRules( MonitorVO monitorValueObject )
		throws MonitorParameterException,
		   	   EvalRuleRemoveException,
		   	   PIITypeAssignRemoveException,
		   	   EJBException
	{
		String methodName =
			   new String( "deletePIITypeAssignAndEvalRules(monitorName)" );
		Object[] args = new Object[1];
		args[0] = monitorValueObject;
		
		MonitorInfo4Server monitorInfo = null;
		String monitorName = null;

		if ( log.isTracing() ) log.entry( this, methodName, "Entry", args );

		// VALIDATION:
		// .monitor is not null

		// Ignoring MonitorExistenceException deliberately.
		// This means that we don't care if the Monitor Exists!

		monitorInfo = monitorValueObject.getMonitorInfo4Server();
		
		monitorName = monitorInfo.getName();
		
		Validation val = new Validation();
		val.validateMonitorName( monitorName );

		// Assignments go first. A failure while removing them stops the method before any rule is
		// touched.
		deletePIITypeAssignments( monitorName );

		deleteEvaluationRules( monitorName );
		
		if ( log.isTracing() ) log.eventexit( this, methodName, "Exit", args );
	}


   	/**
	* Return a list of assigned PIIType(s) for the corresponding storage 
	* location. 
	* @param monitorName The name of the monitor the storage location belongs to.
	* @param slocName The storage location name for which its assigned
	* 				   PIITypes are being queried.
	* @return An array list containing the assigned PIITypes of the storage 
	*			location.
	* @throws com.ibm.btb.deploy.server.exceptions.MonitorParameterException
	* @throws com.ibm.btb.deploy.server.exceptions.SLocParameterException
	* @throws javax.ejb.EJBException
	*/
	public ArrayList getAssignedPIITypesBySLoc ( String monitorName,
												 String slocName )
		throws MonitorParameterException,
		   	   SLocParameterException,
		   	   EJBException
	{
		// Uses the finder by storage location and monitor; note the finder takes the storage
		// location name first. Each assignment is converted with display info, so every value
		// object carries the PII type lite view from the policy engine when that lookup succeeds.
		// getUnassignedPIITypesBySLoc relies on this to match against its candidate list.
		String methodName =
			   new String( "getAssignedPIITypesBySLoc(monitorName,slocName)" );
		Object[] args = new Object[2];
		args[0] = monitorName;
		args[1] = slocName;

		ArrayList assignedPIITypes = null;
		PIITypeAssignmentHome ptaHome = null;
		Collection col = null;
		
		if ( log.isTracing() ) log.entry( this, methodName, "Entry", args );

		// VALIDATE parameters
		Validation val = new Validation();
		val.validateMonitorName( monitorName );
		val.validateSLocName( slocName );

		// Get ptaHome Object
		ptaHome = this.client.getPIITypeAssignmentHome();

		try {
			col = ptaHome.findByStorageLocation( slocName,
												 monitorName );

			// Display info costs one policy engine call per assignment found.
			assignedPIITypes= createListOfPIITypeAssignVO( col, true );
		}
		catch ( FinderException fe ) {
			EJBException ejb = new EJBException( fe );
			StringBuffer sb = new StringBuffer();
			sb.append( "Unexpected FinderException has occurred." );
			sb.append( "EJBException will be created with a nested exception and thrown." );
			if ( log.isTracing() )
				log.exception( this, methodName, sb.toString(), ejb );
			throw ejb;
		}
		catch ( RemoteException re ) {
			EJBException ejb = new EJBException( re );
			StringBuffer sb = new StringBuffer();
			sb.append( "Unexpected RemoteException has occurred." );
			sb.append( "EJBException will be created with a nested exception and thrown." );
			if ( log.isTracing() )
				log.exception( this, methodName, sb.toString(), ejb );
			throw ejb;
		}

		if ( log.isTracing() ) log.eventexit( this, methodName, "Exit", args );

		return assignedPIITypes;
	}

	/**
     * Get the assigned PIITypes used by a specific SLoc UID. Looks from the 
     * arraylist returned by the home lookup method context and gets the correct
     * PIIType by the SLoc UID
     * @param inputMonitorUID
     * @param inputSlocUID
     * @return ArrayList 
     * @throws javax.ejb.EJBException
     */    
    public ArrayList getAssignedPIITypesBySLocUID(String inputMonitorUID, String inputSlocUID)
    throws EJBException {	
    	// No parameter validation is done here. Any exception from the finder or from building the
    	// value objects, including unchecked ones and an EJBException from the conversion, is
    	// wrapped in a new EJBException. The message gets a specific prefix only for finder or
    	// remote failures.
    	String methodName = new String( "getAssignedPIITypesBySloc(inputSlocUID)" );
        Object[] args = new Object[2];
        args[0] = inputMonitorUID;
        args[1] = inputSlocUID;
        if ( log.isTracing() ) log.entry( this, methodName, "Entry", args );
        
        ArrayList returnValue = null;
		PIITypeAssignmentHome ptaHome = null;
		Collection collectionOfPIITypeAssignments = null;
		
		// Get ptaHome Object
		ptaHome = this.client.getPIITypeAssignmentHome();

		try {
			collectionOfPIITypeAssignments = ptaHome.findByStorageLocationUID( inputSlocUID,
												 inputMonitorUID );

			returnValue = createListOfPIITypeAssignVO( collectionOfPIITypeAssignments, true );
		}
		catch (Exception toCatch) {
			EJBException toThrow = new EJBException( toCatch );
			StringBuffer sb = new StringBuffer();
			if (toCatch instanceof FinderException) {
				sb.append( "Unexpected FinderException has occurred." );
			}
			if (toCatch instanceof RemoteException) {
				sb.append( "Unexpected RemoteException has occurred." );
			}			
			sb.append( "EJBException will be created with a nested exception and thrown." );
			if ( log.isTracing() )
				log.exception( this, methodName, sb.toString(), toThrow );
			throw toThrow;
		}

		// The exit trace records the returned list instead of the arguments.
		if ( log.isTracing() ) log.eventexit( this, methodName, "Exit", new Object[]{returnValue} );
		return returnValue;
    }

   	/**
	* Returns an arraylist containing assigned PIIType(s) to monitor. 
	* @param monitorName The name of the monitor - cannot be null or empty string.
	* @return An array list containing the assigned PIITypes to this monitor.
	* @throws com.ibm.btb.deploy.server.exceptions.MonitorParameterException
	* @throws javax.ejb.EJBException
	*/
	public ArrayList getAssignedPIITypesByMonitor
		( String monitorName )
		throws MonitorParameterException,
		   	   EJBException
	{

		// Returns the assignments of every storage location of the monitor, each with PII type
		// display info attached, through the monitor finder.
		String methodName =
			   new String( "getAssignedPIITypesBySLoc(monitorName)" );
		Object[] args = new Object[1];
		args[0] = monitorName;

		ArrayList assignedPIITypes = null;
		PIITypeAssignmentHome ptaHome = null;
		Collection col = null;
		
		if ( log.isTracing() ) log.entry( this, methodName, "Entry", args );

		// VALIDATE parameters
		Validation val = new Validation();
		val.validateMonitorName( monitorName );

		// Get ptaHome Object
		ptaHome = this.client.getPIITypeAssignmentHome();

		try {
			col = ptaHome.findByMonitor( monitorName );

			assignedPIITypes= createListOfPIITypeAssignVO( col, true );
		}
		catch ( FinderException fe ) {
			EJBException ejb = new EJBException( fe );
			StringBuffer sb = new StringBuffer();
			sb.append( "Unexpected FinderException has occurred." );
			sb.append( "EJBException will be created with a nested exception and thrown." );
			if ( log.isTracing() )
				log.exception( this, methodName, sb.toString(), ejb );
			throw ejb;
		}
		catch ( RemoteException re ) {
			EJBException ejb = new EJBException( re );
			StringBuffer sb = new StringBuffer();
			sb.append( "Unexpected RemoteException has occurred." );
			sb.append( "EJBException will be created with a nested exception and thrown." );
			if ( log.isTracing() )
				log.exception( this, methodName, sb.toString(), ejb );
			throw ejb;
		}

		if ( log.isTracing() ) log.eventexit( this, methodName, "Exit", args );

		return assignedPIITypes;
	}

	/**
	 * Same shape as getAssignedPIITypesBySLoc, but uses the separate SAE finder and builds value
	 * objects without display info, so no policy engine calls are made per assignment.
	 */
	public ArrayList getAssignedPIITypesBySLocForSAE ( String monitorName,
													   String slocName )
		throws MonitorParameterException,
		   	   SLocParameterException,
		   	   EJBException
	{
		String methodName =
			   new String( "getAssignedPIITypesBySLocForSAE(monitorName,slocName)" );
		Object[] args = new Object[2];
		args[0] = monitorName;
		args[1] = slocName;

		ArrayList assignedPIITypes = null;
		PIITypeAssignmentHome ptaHome = null;
		Collection col = null;
		
		if ( log.isTracing() ) log.entry( this, methodName, "Entry", args );

		// VALIDATE parameters
		Validation val = new Validation();
		val.validateMonitorName( monitorName );
		val.validateSLocName( slocName );

		// Get ptaHome Object
		ptaHome = this.client.getPIITypeAssignmentHome();

		try {
			col = ptaHome.findByStorageLocationForSAE( slocName,
												 	   monitorName );

			// With false, the value objects carry only what the bean returns; no PII type lite
			// view is attached.
			assignedPIITypes = createListOfPIITypeAssignVO( col, false );
		}
		catch ( FinderException fe ) {
			EJBException ejb = new EJBException( fe );
			StringBuffer sb = new StringBuffer();
			sb.append( "Unexpected FinderException has occurred." );
			sb.append( "EJBException will be created with a nested exception and thrown." );
			if ( log.isTracing() )
				log.exception( this, methodName, sb.toString(), ejb );
			throw ejb;
		}
		catch ( RemoteException re ) {
			EJBException ejb = new EJBException( re );
			StringBuffer sb = new StringBuffer();
			sb.append( "Unexpected RemoteException has occurred." );
			sb.append( "EJBException will be created with a nested exception and thrown." );
			if ( log.isTracing() )
				log.exception( this, methodName, sb.toString(), ejb );
			throw ejb;
		}

		if ( log.isTracing() ) log.eventexit( this, methodName, "Exit", args );

		return assignedPIITypes;
		
	}

   	/**
	* Return a list of unassigned PIIType(s) for the corresponding storage 
	* location. 
	* @param monitorName The name of the monitor the storage location belongs to.
	* @param slocName The storage location name for which its unassigned
	* 				  PIIType(s) are being queried.
	* @return An array list containing the unassigned PIITypes of the storage 
	*			location.
	* @throws com.ibm.btb.deploy.server.exceptions.MonitorParameterException
	* @throws com.ibm.btb.deploy.server.exceptions.SLocParameterException
	* @throws javax.ejb.EJBException
	*/
	
	public ArrayList getUnassignedPIITypesBySLoc ( String monitorName,
												   String slocName )
		throws MonitorParameterException,
		   	   SLocParameterException,
		   	   MonitorExistenceException,
		   	   SLocExistenceException,
			   PDSInternalException,
		   	   EJBException
	{
		// Starts from all PII types the policy engine reports as used in policies, then removes
		// each one already assigned at this storage location. Example: candidates [A, B, C] and
		// assignments at the storage location for B give [A, C]. Matching uses equals on the PII
		// type lite objects, so an assignment whose display info could not be looked up cannot
		// remove its candidate.
		String methodName = new String( "getUnassignedPIITypesBySLoc" );
		Object[] args = new Object[2];
		args[0] = monitorName;
		args[1] = slocName;

		ArrayList unassignedPIITypes = null;
		ArrayList assignedPIITypes = null;
		
		if ( log.isTracing() ) log.entry( this, methodName, "Entry", args );

		// VALIDATE parameters
		Validation val = new Validation();
		val.validateMonitorName( monitorName );
		val.validateSLocName( slocName );
		// Existence is checked so that an unknown storage location raises an exception rather than
		// returning the full candidate list.
		val.validateSLocExistence( monitorName, slocName );

		unassignedPIITypes = getListOfPIITypesUsedInPolicy();
		
		// With no candidates there is nothing to subtract, so the assignment query and its
		// per-assignment policy engine calls are skipped.
		if ( unassignedPIITypes.size() > 0 ) {
			assignedPIITypes = getAssignedPIITypesBySLoc( monitorName, slocName );

			PIITypeAssignmentVO assignedPIIType = null;
			PIITypeLiteVO piiType = null;
			for ( int i = 0; i < assignedPIITypes.size(); i++ ) {
				assignedPIIType = (PIITypeAssignmentVO)
								  assignedPIITypes.get( i );
				piiType = assignedPIIType.getPIITypeDisplayInfo();
				
				// indexOf removes only the first equal candidate. An assigned type that is not
				// among the candidates gives -1 and is ignored.
				int piiTypeIndex = unassignedPIITypes.indexOf( piiType );
	
				if ( piiTypeIndex != -1 ) {
					unassignedPIITypes.remove( piiTypeIndex );
				} 
			}
		}

		if ( log.isTracing() ) log.eventexit( this, methodName, "Exit", args );

		return unassignedPIITypes;
	}
	
   	/**
	* Return a list of storage location assignments for the PIIType. 
	* @param piiType The PIIType primary key.
	* @return An array list containing the assignments of the PIIType.
	*/
	public ArrayList getAssignedSLocsByPIIType ( PIITypePK piiType )
		throws PIITypePkParameterException,
		       EJBException
	{
		// Uses the finder by PII type UID and policy UID and returns the matching assignments with
		// display info. Each value object identifies one monitor and storage location that the PII
		// type is assigned to.
		String methodName = new String( "getAssignedSLocByPIIType(piiType)" );
		Object[] args = new Object[1];
		args[0] = piiType;

		ArrayList assignedPIITypes = null;
		PIITypeAssignmentHome ptaHome = null;
		Collection col = null;
		
		if ( log.isTracing() ) log.entry( this, methodName, "Entry", args );

		// VALIDATE parameters
		Validation val = new Validation();
		val.validatePIITypePkParameter( piiType );

		// Get ptaHome Object
		ptaHome = this.client.getPIITypeAssignmentHome();

		try {
			col = ptaHome.findByPIIType( piiType.getUID(), piiType.getPolicyUID() );

			assignedPIITypes = createListOfPIITypeAssignVO( col, true );
		}
		catch ( FinderException fe ) {
			EJBException ejb = new EJBException( fe );
			StringBuffer displayBuf = new StringBuffer();
			displayBuf.append( "Unexpected FinderException has occurred. " );
			displayBuf.append( "EJBException will be created with a nested exception and thrown." );
			if ( log.isTracing() )
				log.exception( this, methodName,
								displayBuf.toString(),
								fe );
			throw ejb;
		} catch ( RemoteException re ) {
			EJBException ejb = new EJBException( re );
			StringBuffer displayBuf = new StringBuffer();
			displayBuf.append( "Unexpected RemoteException has occurred." );
			displayBuf.append( "EJBException will be created with a nested exception and thrown." );
			if ( log.isTracing() )
				log.exception( this, methodName, displayBuf.toString(),
								ejb);
			throw ejb;
		}

		if ( log.isTracing() ) log.eventexit( this, methodName, "Exit", args );

		return assignedPIITypes;
	}

   	/**
	* Return a list of undefined evaluation rules for the corresponding storage 
	* location and PIIType.
	* @param monitorName The name of the monitor.
	* @param slocName The storage location name.
	* @param piiType The PIIType primary key.
	* @return An array list containing the undefined evaluation rules.
	* @throws com.ibm.btb.deploy.server.exceptions.MonitorParameterException
	* @throws com.ibm.btb.deploy.server.exceptions.SLocParameterException
	* @throws com.ibm.btb.deploy.server.exceptions.MonitorExistenceException
	* @throws com.ibm.btb.deploy.server.exceptions.SLocExistenceException
	* @throws com.ibm.btb.deploy.server.exceptions.PIITypePkParameterException
	* @throws com.ibm.btb.deploy.server.exceptions.PIITypeExistenceException
	* @throws javax.ejb.EJBException
	*/
	public ArrayList getUndefinedEvalRules( String monitorName,
											String slocName,
											PIITypePK piiType )
		throws MonitorParameterException,
		   	   SLocParameterException,
		   	   MonitorExistenceException,
		   	   SLocExistenceException,
		   	   PIITypePkParameterException,
		   	   PIITypeExistenceException,
		   	   EJBException
	{
		// For each usage statement of the PII type that has no rule yet at this storage location,
		// returns one new, unsaved rule value object per condition rule of that statement, with
		// the condition rule attached for display. A statement that already has at least one rule
		// contributes nothing. A statement whose condition rules cannot be read is skipped.
		// Example: statements S1, which has rules, and S2, which has none and three condition
		// rules, give three value objects, all for S2.
		String methodName =
			   new String( "getUndefinedEvalRules(monitorName,slocName,piiType)" );
		Object[] args = new Object[3];
		args[0] = monitorName;
		args[1] = slocName;
		args[2] = piiType;

		EvaluationRuleHome erHome				= null;
		PEServer	       pes			 		= null;
		ArrayList		   usageStatements		= null;
		ArrayList		   undefinedEvalRules	= new ArrayList();
		
		if ( log.isTracing() ) log.entry( this, methodName, "Entry", args );

		// VALIDATION:
		// .monitor is not null
		// .slocName is not null
		// .sloc belongs to monitor
		// .PIIType is not null
		// .PIIType exists

		Validation val = new Validation();
		val.validateMonitorName( monitorName );
		val.validateSLocName( slocName );
		val.validateSLocExistence( monitorName, slocName );
		val.validatePIITypePkParameter( piiType );
		val.validatePIITypeExistence( piiType );

		erHome = this.client.getEvaluationRuleHome();
		pes = this.client.getPEServer();
		usageStatements = getUsageStatements( piiType );
		for ( int i=0; i<usageStatements.size(); i++ ) {
			UsageStatementLiteVO us = (UsageStatementLiteVO)usageStatements.get( i );
			UsageStatementPK usKey = us.getPK();
			boolean defined = areEvalRules4UsageStatementDefined( monitorName,
																  slocName,
																  usKey );
			if ( !defined ) {
				ArrayList condRules = null;
				try { 
					// Errors for one statement, including RemoteException, are logged and skipped
					// with continue rather than wrapped, so the rest of the statements are still
					// processed.
					condRules = pes.getDTLiteConditionRules( usKey );
				} catch ( PESExistenceException pee ) {
					if ( log.isTracing() )
						log.exception( this, methodName, "ignoring", pee );
					continue;
				} catch ( ConditionRuleParameterException cre ) {
					if ( log.isTracing() )
						log.exception( this, methodName, "ignoring", cre );
					continue;
				} catch( RemoteException re ) {
					if ( log.isTracing() )
						log.exception( this, methodName, "ignoring", re );
					continue;
				}
				for ( int j=0; j<condRules.size(); j++ ) {
					ConditionRuleDTLiteVO condRule = (ConditionRuleDTLiteVO)condRules.get( j );
					ConditionRulePK condRuleKey = condRule.getPK();
					// Policy and condition rule UIDs come from the condition rule key, and the
					// usage statement UID comes from the statement being processed.
					EvaluationRuleVO evalRule
						= new EvaluationRuleVO( monitorName,
												slocName,
												condRuleKey.getPolicyUID(),
												condRuleKey.getUID(),
												usKey.getUID(),
												(long)0 );
					evalRule.setConditionRule4Display( condRule );
					undefinedEvalRules.add( evalRule );
				}
			}
		}

		if ( log.isTracing() ) log.eventexit( this, methodName, "Exit", args );

		return undefinedEvalRules;
	}

   	/**
	* Return a list of defined evaluation rules for the corresponding storage 
	* location and PIIType.
	* @param monitorName The name of the monitor.
	* @param slocName The storage location name.
	* @param piiType The PIIType primary key.
	* @return An array list containing the defined evaluation rules.
	* @throws com.ibm.btb.deploy.server.exceptions.MonitorParameterException
	* @throws com.ibm.btb.deploy.server.exceptions.SLocParameterException
	* @throws com.ibm.btb.deploy.server.exceptions.PIITypePkParameterException
	* @throws javax.ejb.EJBException
	*/
	public ArrayList getDefinedEvalRules( String monitorName,
										  String slocName,
										  PIITypePK piiType )
		throws MonitorParameterException,
		   	   SLocParameterException,
		   	   PIITypePkParameterException,
		   	   EJBException
	{
		// Collects the stored rules of every usage statement of the PII type at this storage
		// location, each with its condition rule attached for display. Unlike
		// getUndefinedEvalRules, there are no existence checks, so an unknown storage location
		// simply yields an empty list.
		String methodName =
			   new String( "getDefinedEvalRules(monitorName,slocName,piiType)" );
		Object[] args = new Object[3];
		args[0] = monitorName;
		args[1] = slocName;
		args[2] = piiType;

		EvaluationRuleHome erHome				= null;
		PEServer	       pes			 		= null;
		ArrayList		   usageStatements		= null;
		ArrayList		   definedEvalRules	= new ArrayList();
		
		if ( log.isTracing() ) log.entry( this, methodName, "Entry", args );

		// VALIDATION:
		// .monitor is not null
		// .slocName is not null
		// .PIIType is not null

		Validation val = new Validation();
		val.validateMonitorName( monitorName );
		val.validateSLocName( slocName );
		val.validatePIITypePkParameter( piiType );

		erHome = this.client.getEvaluationRuleHome();
		pes = this.client.getPEServer();
		usageStatements = getUsageStatements( piiType );
		for ( int i=0; i<usageStatements.size(); i++ ) {
			UsageStatementLiteVO us = (UsageStatementLiteVO)usageStatements.get( i );
			UsageStatementPK usKey = us.getPK();
			ArrayList evalRules = getEvaluationRules4UsageStatement( monitorName,
																	 slocName,
																	 usKey );
			if ( evalRules.size() > 0 ) {
				// collections of same UsageStatement; not interested in duplicates here
				definedEvalRules.addAll( evalRules );
			}
		}

		if ( log.isTracing() ) log.eventexit( this, methodName, "Exit", args );

		return definedEvalRules;
	}
	/**
   	 * Return a list of defined evaluation rules for the corresponding storage 
	 * location.
     * @param monitorName The name of the monitor.
	 * @param slocName The storage location name. 
     * @return ArrayList
     * @throws com.ibm.btb.deploy.server.exceptions.MonitorParameterException
	 * @throws com.ibm.btb.deploy.server.exceptions.SLocParameterException
     * @throws javax.ejb.EJBException
     */	
	public ArrayList getDefinedEvalRulesByStorageLocation( String monitorName, String slocName )
		throws MonitorParameterException,
			   SLocParameterException,
			   EJBException {
		   
		// Returns every rule stored for the storage location, across all PII types and usage
		// statements. Each rule is converted with its condition rule attached for display.
		String methodName =
			   new String( "getAssignedSLocByPIIType(piiType)" );
		Object[] args = new Object[2];
		args[0] = monitorName;
		args[1] = slocName;

		ArrayList definedEvalRules = null;
		EvaluationRuleHome erHome		= null;
		EvaluationRule er				= null;
		Collection col 					= null;
		EvaluationRuleVO evalRule		= null;
		
		if ( log.isTracing() ) log.entry( this, methodName, "Entry", args );

		// VALIDATE parameters
		Validation val = new Validation();
		val.validateMonitorName( monitorName );
		val.validateSLocName( slocName );
		
		erHome = this.client.getEvaluationRuleHome();

		try {
			col = erHome.findByStorageLocation( slocName, monitorName );
		}
		catch ( FinderException fe ) {
			EJBException ejb = new EJBException( fe );
			StringBuffer displayBuf = new StringBuffer();
			displayBuf.append( "Unexpected FinderException has occurred. " );
			displayBuf.append( "EJBException will be created with a nested exception and thrown." );
			if ( log.isTracing() )
				log.exception( this, methodName,
								displayBuf.toString(),
								fe );
			throw ejb;
		}
		catch ( RemoteException re ) {
			EJBException ejb = new EJBException( re );
			StringBuffer displayBuf = new StringBuffer();
			displayBuf.append( "Unexpected RemoteException has occurred." );
			displayBuf.append( "EJBException will be created with a nested exception and thrown." );
			if ( log.isTracing() )
				log.exception( this, methodName, displayBuf.toString(),
								ejb);
			throw ejb;
		}
		
		// Conversion happens outside the try above; a remote failure during it comes from
		// createListOfEvalRuleVO already wrapped.
		definedEvalRules = createListOfEvalRuleVO( col );
		
		if ( log.isTracing() ) log.eventexit( this, methodName, "Exit", args );
				
		return definedEvalRules;
	}

	/**
 	* Returns the PIITypeAssignmentVO for the given PIITypeAssignment bean
 	*/
	private PIITypeAssignmentVO createPIITypeAssignVO( PIITypeAssignment pta, boolean includeDisplayInfo )
					throws EJBException {
		// Reads the value object from the bean. When asked, it attaches the PII type lite view
		// looked up in the policy engine. A parameter or existence error from that lookup is only
		// logged, and the value object is returned without display info. A remote failure on the
		// bean call is wrapped in EJBException.
		String methodName = new String( "createPIITypeAssignVO(PIITypeAssignment pta)" );
		Object[] args = new Object[1];
		args[0] = pta;
						
		PIITypeAssignmentVO piiTypeAssignVO = null ;
		PIITypeLiteVO piiTypeLiteVO = null;
		if ( log.isTracing() ) log.entry( this, methodName, "Entry", args );

		try {
			piiTypeAssignVO = pta.getPIITypeAssignmentVO();
		} catch ( RemoteException e ) {
			EJBException ejb = new EJBException( e );
			StringBuffer debugBuf = new StringBuffer();
			debugBuf.append( "Unexpected RemoteException has occurred during " );
			debugBuf.append( "getPIITypeAssignmentVO()." );
			debugBuf.append( "EJBException will be created with a nested exception and thrown." );
			if ( log.isTracing() ) log.exception( this, methodName,
				debugBuf.toString(), ejb );
			throw ejb;
		}

		if (includeDisplayInfo) {
			try {
				// If this lookup throws one of the two caught exceptions, setPIITypeDisplayInfo is
				// not reached, and the display info keeps whatever the bean's value object already
				// held.
				piiTypeLiteVO = getCorrespondingPIIType( piiTypeAssignVO.getPIITypePK() );
				piiTypeAssignVO.setPIITypeDisplayInfo( piiTypeLiteVO );
			} catch ( PIITypeParameterException e ) {
				StringBuffer excepBuf = new StringBuffer();
				excepBuf.append( "Unexpected PESExistenceException has occurred." );
				excepBuf.append( "Could not find the corresponding PIIType " +
							"for this PIITypeAssignment." );
				excepBuf.append( piiTypeAssignVO.toString() );
				if ( log.isTracing() )
					log.exception( this, methodName,
									excepBuf.toString(),
									e );
			} catch ( PESExistenceException e ) {
				StringBuffer excepBuf = new StringBuffer();
				excepBuf.append( "Unexpected PESExistenceException has occurred." );
				excepBuf.append( "Could not find the corresponding PIIType " +
							"for this PIITypeAssignment." );
				excepBuf.append( piiTypeAssignVO.toString() );
				if ( log.isTracing() )
					log.exception( this, methodName,
									excepBuf.toString(),
									e );
			}
		}

		if ( log.isTracing() ) log.eventexit( this, methodName, "Exit", args );

		return piiTypeAssignVO;
	}

	/**
 	* Returns the corresponding PIIType for a PIITypePK
 	*/
	private PIITypeLiteVO getCorrespondingPIIType( PIITypePK piiType )
				throws PIITypeParameterException, PESExistenceException, EJBException {
		// Thin wrapper over the policy engine lookup. RemoteException is wrapped, and the two
		// checked engine exceptions pass to the caller, which decides whether to ignore them.
		String methodName = new String( "getCorrespondingPIIType(piiType)" );
		Object[] args = new Object[1];
		args[0] = piiType;

		PIITypeLiteVO piiTypeLiteVO = null;
		if ( log.isTracing() ) log.entry( this, methodName, "Entry", args );
		PEServer pes = this.client.getPEServer();
		try {
			piiTypeLiteVO = pes.getLitePIIType( piiType );
		} catch ( RemoteException e ) {
			EJBException ejb = new EJBException( e );
			StringBuffer debugBuf = new StringBuffer();
			debugBuf.append( "Unexpected RemoteException has occurred during " );
			debugBuf.append( "getLitePIIType(piiType)." );
			debugBuf.append( "EJBException will be created with a nested exception and thrown." );
			if ( log.isTracing() ) log.exception( this, methodName,
				debugBuf.toString(), ejb );
			throw ejb;
		}
		if ( log.isTracing() ) log.eventexit( this, methodName, "Exit", args );

		return piiTypeLiteVO;
	}

	/**
	* Returns a list of PIITypeAssignVO for the given collection of PTA's
	*/
	private ArrayList createListOfPIITypeAssignVO( Collection ptaRef, boolean includeDisplayInfo )
						 throws EJBException
	{
		// Narrows and converts each element in iterator order; an empty collection gives an empty
		// list. A remote failure on any element aborts the whole list through EJBException.
		String methodName = new String( "createListOfPIITypeAssignVO(ptaRef)" );
		Object[] args = new Object[1];
		args[0] = ptaRef;
		ArrayList listOfPIITypeAssignVO = new ArrayList();

		if ( log.isTracing() ) log.entry( this, methodName, "Entry", args );

		Iterator ptaIt = ptaRef.iterator();
		while ( ptaIt.hasNext() ) {
			PIITypeAssignment pta = null;
			PIITypeAssignmentVO ptaVO = null;

			pta = (PIITypeAssignment)
				  PortableRemoteObject.narrow( ptaIt.next(),
											   piiTypeAssignmentClass == null ?
											   piiTypeAssignmentClass = loadClass( "com.ibm.btb.deploy.server.entity.PIITypeAssignment" ) :
											   piiTypeAssignmentClass );
											   
			ptaVO = createPIITypeAssignVO( pta, includeDisplayInfo );
			listOfPIITypeAssignVO.add( ptaVO );
		}

		if ( log.isTracing() ) log.eventexit( this, methodName, "Exit", args );

		return listOfPIITypeAssignVO;
	}


	/**
	 * Same pattern as createPIITypeAssignVO, except that condition rule display info is looked up
	 * for every rule. A parameter or existence error from that lookup is logged, and the rule is
	 * returned without it.
	 */
	private EvaluationRuleVO createEvalRuleVO( EvaluationRule er ) throws EJBException {

		String methodName = new String( "createEvalRuleVO(er)" );
		Object[] args = new Object[1];
		args[0] = er;
		EvaluationRuleVO evalRuleVO = null;
		ConditionRuleDTLiteVO condRuleDTLiteVO = null;
		if ( log.isTracing() ) log.entry( this, methodName, "Entry", args );
		
		try {
			evalRuleVO = er.getEvaluationRuleVO();
		} catch ( RemoteException e ) {
			EJBException ejb = new EJBException( e );
			StringBuffer debugBuf = new StringBuffer();
			debugBuf.append( "Unexpected RemoteException has occurred during " );
			debugBuf.append( "getPIITypeAssignmentVO()." );
			debugBuf.append( "EJBException will be created with a nested exception and thrown." );
			if ( log.isTracing() ) log.exception( this, methodName,
				debugBuf.toString(), ejb );
			throw ejb;
		}

		try {
			condRuleDTLiteVO =
				getCorrespondingCondRule( evalRuleVO.getConditionRulePK() );
			evalRuleVO.setConditionRule4Display( condRuleDTLiteVO );
		}
		catch ( ConditionRuleParameterException e ) {
			StringBuffer excepBuf = new StringBuffer();
			excepBuf.append( "Unexpected ConditionRuleParameterException has occurred." );
			excepBuf.append( "Could not find the corresponding ConditionRule " +
						"for this EvaluationRule." );
			excepBuf.append( evalRuleVO.toString() );
			if ( log.isTracing() )
				log.exception( this, methodName,
								excepBuf.toString(),
								e );
		} catch ( PESExistenceException e ) {
			StringBuffer excepBuf = new StringBuffer();
			excepBuf.append( "Unexpected PESExistenceException has occurred." );
			excepBuf.append( "Could not find the corresponding ConditionRule " +
						"for this EvaluationRule." );
			excepBuf.append( evalRuleVO.toString() );
			if ( log.isTracing() )
				log.exception( this, methodName,
								excepBuf.toString(),
								e );
		}

		if ( log.isTracing() ) log.eventexit( this, methodName, "Exit", args );

		return evalRuleVO;
	}

	/**
	 * Wraps the policy engine's condition rule lookup. RemoteException becomes EJBException, and
	 * the two checked engine exceptions go to the caller.
	 */
	private ConditionRuleDTLiteVO getCorrespondingCondRule( ConditionRulePK condRule )
				throws ConditionRuleParameterException, PESExistenceException, EJBException {
		String methodName = new String( "getCorrespondingCondRule(condRule)" );
		Object[] args = new Object[1];
		args[0] = condRule;

		ConditionRuleDTLiteVO condRuleDTLiteVO = null;
		if ( log.isTracing() ) log.entry( this, methodName, "Entry", args );
		PEServer pes = this.client.getPEServer();
		try {
			condRuleDTLiteVO =	pes.getDTLiteConditionRule( condRule );
		} catch ( RemoteException e ) {
			EJBException ejb = new EJBException( e );
			StringBuffer debugBuf = new StringBuffer();
			debugBuf.append( "Unexpected RemoteException has occurred during " );
			debugBuf.append( "getDTLiteConditionRules(condRule)." );
			debugBuf.append( "EJBException will be created with a nested exception and thrown." );
			if ( log.isTracing() ) log.exception( this, methodName,
			debugBuf.toString(), ejb );
			throw ejb;
		}
		if ( log.isTracing() ) log.eventexit( this, methodName, "Exit", args );

		return condRuleDTLiteVO;
	}

	/**
	* Returns a list of EvalRuleVO for the given collection of evaluation rules
	*/
	private ArrayList createListOfEvalRuleVO( Collection erRef )
				throws EJBException
	{
		// Narrows each element to the rule interface and converts it with condition rule display
		// info; order follows the collection's iterator.
		String methodName = new String( "createListOfEvalRuleVO(erRef)" );
		Object[] args = new Object[1];
		args[0] = erRef;
		ArrayList listOfEvalRuleVO = new ArrayList();

		if ( log.isTracing() ) log.entry( this, methodName, "Entry", args );

		Iterator erIt = erRef.iterator();
		while ( erIt.hasNext() ) {
			EvaluationRule er = null;
			EvaluationRuleVO erVO = null;

			er = (EvaluationRule)
				 PortableRemoteObject.narrow( erIt.next(),
											  evaluationRuleClass == null ?
											  evaluationRuleClass = loadClass( "com.ibm.btb.deploy.server.entity.EvaluationRule" ) :
											  evaluationRuleClass );
			erVO = createEvalRuleVO( er );
			listOfEvalRuleVO.add( erVO );
		}

		if ( log.isTracing() ) log.eventexit( this, methodName, "Exit", args );

		return listOfEvalRuleVO;
	}

	/**
	 * Asks the policy engine for the lite PII types of policies in the listed states, with the
	 * flag set to true. A parameter error is mapped to PDSInternalException without its cause; an
	 * existence or remote error becomes EJBException. getUnassignedPIITypesBySLoc removes elements
	 * from the returned list.
	 */
	private ArrayList getListOfPIITypesUsedInPolicy() throws PDSInternalException, EJBException {
		String methodName = new String( "getListOfPIITypesUsedInPolicy()" );
		ArrayList piiTypesUsedInPolicy =	null;
		int[] policyStates = { 1, 2 };
		boolean onlyUsedInStatement = true; 

		if ( log.isTracing() ) log.entry( this, methodName, "Entry", null );
		PEServer pes = this.client.getPEServer();
		try {
			piiTypesUsedInPolicy =
				pes.getLitePIITypes( policyStates, onlyUsedInStatement );
		} 
		catch ( PIITypeParameterException e ) {
			StringBuffer excepBuf = new StringBuffer();
			excepBuf.append( "Unexpected PIITypeParameterException has occurred." );
			excepBuf.append( "Could not find the corresponding PIIType " +
						"for this PIITypeAssignment." );
			if ( log.isTracing() )
				log.exception( this, methodName,
								excepBuf.toString(),
								e );
			throw new PDSInternalException();
		}
		catch ( PESExistenceException pe ) {
			EJBException ejb = new EJBException( pe );
			StringBuffer excepBuf = new StringBuffer();
			excepBuf.append( "Unexpected PESExistenceException has occurred." );
			if ( log.isTracing() )
				log.exception( this, methodName,
								excepBuf.toString(),
								ejb );
			throw ejb;
		}
		catch ( RemoteException re ) {
			EJBException ejb = new EJBException( re );
			StringBuffer sb = new StringBuffer();
			sb.append( "Unexpected RemoteException has occurred." );
			sb.append( "EJBException will be created with a nested exception and thrown." );
			if ( log.isTracing() )
				log.exception( this, methodName,
								sb.toString(),
								ejb );
			throw ejb;
		}

		if ( log.isTracing() ) log.eventexit( this, methodName, "Exit", null );

		return piiTypesUsedInPolicy;
	}

	/**
	 * Returns the lite usage statements that refer to the PII type. All three checked failures
	 * become EJBException, so callers treat an unknown PII type here as a system failure, not a
	 * domain error.
	 */
	private ArrayList getUsageStatements( PIITypePK key )
		throws EJBException
	{
		String methodName = new String( "getUsageStatements(key)" );
		Object[] args = new Object[1];
		args[0] = key;

		ArrayList usageStatements = null;

		if ( log.isTracing() ) log.entry( this, methodName, "Entry", args );

		PEServer pes = this.client.getPEServer();
		try {
			usageStatements = pes.getLiteUsageStatements( key );
		} catch ( PESExistenceException pe ) {
			EJBException ejb = new EJBException( pe );
			StringBuffer sb = new StringBuffer();
			sb.append( "Unexpected PESExistenceException has occurred." );
			sb.append( "EJBException will be created with a nested exception and thrown." );
			if ( log.isTracing() )
				log.exception( this, methodName,
								sb.toString(),
								pe );
			throw ejb;
		} catch ( UsageStatementParameterException ue ) {
			EJBException ejb = new EJBException( ue );
			StringBuffer sb = new StringBuffer();
			sb.append( "Unexpected UsageStatementParameterException has occurred." );
			sb.append( "EJBException will be created with a nested exception and thrown." );
			if ( log.isTracing() )
				log.exception( this, methodName,
								sb.toString(),
								ue );
			throw ejb;
		} catch ( RemoteException re ) {
			EJBException ejb = new EJBException( re );
			StringBuffer sb = new StringBuffer();
			sb.append( "Unexpected RemoteException has occurred." );
			sb.append( "EJBException will be created with a nested exception and thrown." );
			if ( log.isTracing() )
				log.exception( this, methodName,
								sb.toString(),
								ejb );
			throw ejb;
		}

		if ( log.isTracing() ) log.eventexit( this, methodName, "Exit", args );

		return usageStatements;
	}

	/**
	 * Returns the lite PII types of one usage statement. Besides the checked engine exceptions, an
	 * EJBException from the engine is also caught and wrapped once more, so the caller's cause is
	 * the original EJBException.
	 */
	private ArrayList getPIITypes( UsageStatementPK key )
		throws EJBException
	{
		String methodName = new String( "getPIITypes(key)" );
		Object[] args = new Object[1];
		args[0] = key;

		ArrayList piiTypes = null;

		if ( log.isTracing() ) log.entry( this, methodName, "Entry", args );

		PEServer pes = this.client.getPEServer();
		try {
			piiTypes = pes.getLitePIITypes( key );
		} catch ( PESExistenceException pe ) {
			EJBException ejb = new EJBException( pe );
			StringBuffer sb = new StringBuffer();
			sb.append( "Unexpected PESExistenceException has occurred." );
			sb.append( "EJBException will be created with a nested exception and thrown." );
			if ( log.isTracing() )
				log.exception( this, methodName,
								sb.toString(),
								pe );
			throw ejb;
		} catch ( PIITypeParameterException pe ) {
			EJBException ejb = new EJBException( pe );
			StringBuffer sb = new StringBuffer();
			sb.append( "Unexpected PIITypeParameterException has occurred." );
			sb.append( "EJBException will be created with a nested exception and thrown." );
			if ( log.isTracing() )
				log.exception( this, methodName,
								sb.toString(),
								ejb );
			throw ejb;
		} catch ( EJBException pe ) {
			EJBException ejb = new EJBException( pe );
			StringBuffer sb = new StringBuffer();
			sb.append( "Unexpected EJBException has occurred." );
			sb.append( "EJBException will be created with a nested exception and thrown." );
			if ( log.isTracing() )
				log.exception( this, methodName,
								sb.toString(),
								ejb );
			throw ejb;
		} catch ( RemoteException re ) {
			EJBException ejb = new EJBException( re );
			StringBuffer sb = new StringBuffer();
			sb.append( "Unexpected RemoteException has occurred." );
			sb.append( "EJBException will be created with a nested exception and thrown." );
			if ( log.isTracing() )
				log.exception( this, methodName,
								sb.toString(),
								ejb );
			throw ejb;
		}

		if ( log.isTracing() ) log.eventexit( this, methodName, "Exit", args );

		return piiTypes;
	}

	/**
	 * Probes for an assignment with the four-part key built from the monitor, storage location and
	 * PII type key. The result is true when findByPrimaryKey returns and false when it throws any
	 * FinderException. The found bean itself is not used beyond that.
	 */
	private boolean isPIITypeAssigned( String monitorName,
									   String slocName,
									   PIITypePK key )
		throws EJBException
	{
		String methodName = new String( "isPIITypeAssigned(monitorName, slocName, key)" );
		Object[] args = new Object[3];
		args[0] = monitorName;
		args[1] = slocName;
		args[2] = key;

		if ( log.isTracing() ) log.entry( this, methodName, "Entry", args );

		PIITypeAssignment pta = null;
		PIITypeAssignmentHome ptaHome = this.client.getPIITypeAssignmentHome();

		PIITypeAssignmentPK ptaKey
			= new PIITypeAssignmentPK( monitorName,
									   slocName,
									   key.getPolicyUID(),
									   key.getUID() );

		// Starts at true because only a finder failure can show the assignment is absent.
		boolean assigned = true;
		try {
			pta = ptaHome.findByPrimaryKey( ptaKey );
		} catch ( FinderException fe ) {
			assigned = false;
		} catch ( RemoteException re ) {
			EJBException ejb = new EJBException( re );
			StringBuffer sb = new StringBuffer();
			sb.append( "Unexpected RemoteException has occurred." );
			sb.append( "EJBException will be created with a nested exception and thrown." );
			if ( log.isTracing() )
				log.exception( this, methodName,
								sb.toString(),
								ejb );
			throw ejb;
		}

		if ( log.isTracing() ) log.eventexit( this, methodName, "Exit", args );

		return assigned;
	}

	/**
	 * Finds the assignment by its four-part key and removes it. Not found becomes
	 * PIITypeAssignExistenceException, which deletePIITypeAssignAndEvalRules treats as nothing to
	 * do. A failed remove becomes PIITypeAssignRemoveException, and remote failures at either step
	 * become EJBException.
	 */
	private void deletePIITypeAssignment( PIITypeAssignmentVO assignedPIIType )
					throws PIITypeAssignExistenceException,
						   PIITypeAssignRemoveException,
						   EJBException  
	{
		String methodName = new String( "deletePIITypeAssignment(PIITypeAssignmentVO assignedPIIType)" );
		Object[] args = new Object[1];
		args[0] = assignedPIIType;

		if ( log.isTracing() ) log.entry( this, methodName, "Entry", args );

		PIITypeAssignment pta = null;
		PIITypeAssignmentHome ptaHome = this.client.getPIITypeAssignmentHome();


		PIITypeAssignmentPK ptaKey
			= new PIITypeAssignmentPK( assignedPIIType.getMonitorName(),
									   assignedPIIType.getSLocName(),
									   assignedPIIType.getPolicyUID(),
									   assignedPIIType.getPIITypeUID() );

		try {
			pta = ptaHome.findByPrimaryKey( ptaKey );
		} catch ( FinderException fe ) {
			PIITypeAssignExistenceException ptaEx =
				new PIITypeAssignExistenceException();
			if ( log.isTracing() )
				log.exception( this, methodName, "PIITypeAssignment not found so nothing to delete", ptaEx );
			throw ptaEx;
		} catch ( RemoteException re ) {
			EJBException ejb = new EJBException( re );
			StringBuffer sb = new StringBuffer();
			sb.append( "Unexpected RemoteException has occurred during findByPrimaryKey." );
			sb.append( "EJBException will be created with a nested exception and thrown." );
			if ( log.isTracing() )
				log.exception( this, methodName,
								sb.toString(),
								ejb );
			throw ejb;
		}
		try {
			pta.remove();
		} catch ( RemoveException re ) {
			PIITypeAssignRemoveException ptaEx =
				new PIITypeAssignRemoveException();
			if ( log.isTracing() )
				log.exception( this, methodName, "PIITypeAssignment not found so nothing to delete", ptaEx );
			throw ptaEx;
		} catch ( RemoteException ex ) {
			EJBException ejb = new EJBException( ex );
			StringBuffer sb = new StringBuffer();
			sb.append( "Unexpected RemoteException has occurred during findByPrimaryKey." );
			sb.append( "EJBException will be created with a nested exception and thrown." );
			if ( log.isTracing() )
				log.exception( this, methodName,
								sb.toString(),
								ejb );
			throw ejb;
		}

		if ( log.isTracing() ) log.eventexit( this, methodName, "Exit", args );
	}

	/**
	 * Removes every assignment at one storage location, in finder order. It does no validation,
	 * leaves evaluation rules alone and does not update the timestamp, so callers must handle
	 * those. The first failure stops the loop, and assignments removed before it stay removed.
	 */
	public void deletePIITypeAssignment4StorageLocation( String monitorName,
														 String slocName )
					throws PIITypeAssignRemoveException, EJBException {
		String methodName = new String( "deletePIITypeAssignment4StorageLocation(monitorName, slocName)" );
		Object[] args = new Object[2];
		args[0] = monitorName;
		args[1] = slocName;

		Collection ptaRef = null;

		if ( log.isTracing() ) log.entry( this, methodName, "Entry", args );

		PIITypeAssignmentHome ptaHome = this.client.getPIITypeAssignmentHome();

		try {
			ptaRef = ptaHome.findByStorageLocation( slocName, monitorName );
		} catch ( FinderException fe ) {
			EJBException ejb = new EJBException( fe );
			StringBuffer sb = new StringBuffer();
			sb.append( "Unexpected FinderException has occurred." );
			sb.append( "EJBException will be created with a nested exception and thrown." );
			if ( log.isTracing() )
				log.exception( this, methodName,
								sb.toString(),
								ejb );
			throw ejb;
		}
		catch ( RemoteException re ) {
			EJBException ejb = new EJBException( re );
			StringBuffer sb = new StringBuffer();
			sb.append( "Unexpected RemoteException has occurred." );
			sb.append( "EJBException will be created with a nested exception and thrown." );
			if ( log.isTracing() )
				log.exception( this, methodName,
								sb.toString(),
								ejb );
			throw ejb;
		}

		// The count is read only for this debug message.
		if ( log.isTracing() )
			log.debug( this, methodName, "Number of piiType assignments is " +
											  ptaRef.size() );

		Iterator ptaIt = ptaRef.iterator();
		while ( ptaIt.hasNext() ) {
			PIITypeAssignment pta = null;

			pta = (PIITypeAssignment)
				  PortableRemoteObject.narrow( ptaIt.next(),
											   piiTypeAssignmentClass == null ?
											   piiTypeAssignmentClass = loadClass( "com.ibm.btb.deploy.server.entity.PIITypeAssignment" ) :
											   piiTypeAssignmentClass );
											   
			try {
				if ( log.isTracing() ) log.debug(this, methodName, "Remove PIITypeAssignment");
				pta.remove();
			} catch ( RemoveException re ) {
				PIITypeAssignRemoveException ptaEx =
					new PIITypeAssignRemoveException();
				if ( log.isTracing() )
					log.exception( this, methodName, "Unexpected RemoveException", re );
				throw ptaEx;
			}
			catch ( RemoteException re ) {
				EJBException ejb = new EJBException( re );
				StringBuffer sb = new StringBuffer();
				sb.append( "Unexpected RemoteException has occurred." );
				sb.append( "EJBException will be created with a nested exception and thrown." );
				if ( log.isTracing() )
					log.exception( this, methodName,
									sb.toString(),
									re );
				throw ejb;
			}
		}
		
		if ( log.isTracing() ) log.eventexit( this, methodName, "Exit", args );
	}

	/**
	 * Loads the rules at one storage location for one usage statement, using the finder arguments
	 * in the order storage location, monitor, statement UID, policy UID. Rules are converted with
	 * condition rule display info.
	 */
	private ArrayList getEvaluationRules4UsageStatement( String monitorName,
														 String slocName,
														 UsageStatementPK key )
					throws EJBException
	{

		String methodName = new String( "getEvaluationRules4UsageStatement(monitorName, slocName, key)" );
		Object[] args = new Object[3];
		args[0] = monitorName;
		args[1] = slocName;
		args[2] = key;
		
		PIITypeLiteVO piiTypeLiteVO = null;
		ArrayList evalRules = null;
		Collection col = null;
		
		if ( log.isTracing() ) log.entry( this, methodName, "Entry", args );
		EvaluationRuleHome evHome = this.client.getEvaluationRuleHome();
		try {
			col = evHome.findBySLocAndUsageStatement( slocName, monitorName, key.getUID(), key.getPolicyUID() );
		} catch (FinderException fe ) {
			EJBException ejb = new EJBException( fe );
			StringBuffer sb = new StringBuffer();
			sb.append( "Unexpected FinderException has occurred." );
			sb.append( "EJBException will be created with a nested exception and thrown." );
			if ( log.isTracing() )
				log.exception( this, methodName,
								sb.toString(),
								ejb );
			throw ejb;
		}
		catch ( RemoteException re ) {
			EJBException ejb = new EJBException( re );
			StringBuffer sb = new StringBuffer();
			sb.append( "Unexpected RemoteException has occurred." );
			sb.append( "EJBException will be created with a nested exception and thrown." );
			if ( log.isTracing() )
				log.exception( this, methodName,
								sb.toString(),
								ejb );
			throw ejb;
		}
		
		evalRules = createListOfEvalRuleVO( col );
		
		if ( log.isTracing() ) log.eventexit( this, methodName, "Exit", args );

		return evalRules;
	}

	/**
	 * Uses the same finder as getEvaluationRules4UsageStatement but skips the conversion and the
	 * per-rule policy engine calls, so it is the cheaper way to test for presence. Failures reach
	 * the caller as unchecked EJBException.
	 */
	private boolean areEvalRules4UsageStatementDefined( String monitorName,
														String slocName,
														UsageStatementPK key )
	{
		String methodName = new String( "areEvalRules4UsageStatementDefined(monitorName, slocName, key)" );
		Object[] args = new Object[3];
		args[0] = monitorName;
		args[1] = slocName;
		args[2] = key;
		
		ArrayList evalRules = null;
		Collection col = null;
		boolean defined = false;
		
		if ( log.isTracing() ) log.entry( this, methodName, "Entry", args );
		EvaluationRuleHome evHome = this.client.getEvaluationRuleHome();
		try {
			col = evHome.findBySLocAndUsageStatement( slocName, monitorName, key.getUID(), key.getPolicyUID() );
		} catch (FinderException fe ) {
			EJBException ejb = new EJBException( fe );
			StringBuffer sb = new StringBuffer();
			sb.append( "Unexpected FinderException has occurred." );
			sb.append( "EJBException will be created with a nested exception and thrown." );
			if ( log.isTracing() )
				log.exception( this, methodName,
								sb.toString(), fe );
			throw ejb;
		}
		catch ( RemoteException re ) {
			EJBException ejb = new EJBException( re );
			StringBuffer sb = new StringBuffer();
			sb.append( "Unexpected RemoteException has occurred." );
			sb.append( "EJBException will be created with a nested exception and thrown." );
			if ( log.isTracing() )
				log.exception( this, methodName,sb.toString(), re );
			throw ejb;
		}

		// Zero matching rules gives false; one or more gives true.
		if ( col.size() != 0 ) {
			defined = true;
		}
		
		if ( log.isTracing() ) log.eventexit( this, methodName, "Exit", args );

		return defined;
	}

	/**
	 * Removes all rules at the storage location for the usage statement, in finder order. The
	 * timestamp is not updated here: deletePIITypeAssignAndEvalRules does that after its loop, and
	 * other callers must do it themselves. A failed remove stops the loop with earlier rules
	 * already gone.
	 */
	public void deleteEvalRules4UsageStatement( String monitorName,
												String slocName,
												UsageStatementPK key )
					throws EvalRuleRemoveException, EJBException
	{
		String methodName = new String( "deleteEvalRules4UsageStatement(monitorName, slocName, key)" );
		Object[] args = new Object[3];
		args[0] = monitorName;
		args[1] = slocName;
		args[2] = key;

		Collection erRef = null;

		if ( log.isTracing() ) log.entry( this, methodName, "Entry", args );

		EvaluationRuleHome evHome = this.client.getEvaluationRuleHome();

		try {
			erRef = evHome.findBySLocAndUsageStatement( slocName, monitorName, key.getUID(), key.getPolicyUID() );
		} catch (FinderException fe ) {
			EJBException ejb = new EJBException( fe );
			StringBuffer sb = new StringBuffer();
			sb.append( "Unexpected FinderException has occurred." );
			sb.append( "EJBException will be created with a nested exception and thrown." );
			if ( log.isTracing() )
				log.exception( this, methodName,
								sb.toString(), fe );
			throw ejb;
		}
		catch ( RemoteException re ) {
			EJBException ejb = new EJBException( re );
			StringBuffer sb = new StringBuffer();
			sb.append( "Unexpected RemoteException has occurred." );
			sb.append( "EJBException will be created with a nested exception and thrown." );
			if ( log.isTracing() )
				log.exception( this, methodName,
								sb.toString(),
								re );
			throw ejb;
		}

		if ( log.isTracing() )
			log.debug( this, methodName,
				"Number of evaluation rules is " + erRef.size() );

		Iterator erIt = erRef.iterator();
		while( erIt.hasNext() ) {
			EvaluationRule er = null;

			er = (EvaluationRule)
				 PortableRemoteObject.narrow( erIt.next(),
											  evaluationRuleClass == null ?
											  evaluationRuleClass = loadClass( "com.ibm.btb.deploy.server.entity.EvaluationRule" ) :
											  evaluationRuleClass );
			try { 
				if ( log.isTracing() )
					log.debug( this, methodName, "Remove evaluation rule" );
				er.remove();
			} catch( RemoveException re ) {
				EvalRuleRemoveException ev =
					new EvalRuleRemoveException();
				if ( log.isTracing() )
					log.exception( this, methodName, "Unexpected RemoveException", re );
				throw ev;
			}
			catch ( RemoteException re ) {
				EJBException ejb = new EJBException( re );
				StringBuffer sb = new StringBuffer();
				sb.append( "Unexpected RemoteException has occurred." );
				sb.append( "EJBException will be created with a nested exception and thrown." );
				if ( log.isTracing() )
					log.exception( this, methodName,
									sb.toString(),
									re );
				throw ejb;
			}
		}
		
		if ( log.isTracing() ) log.eventexit( this, methodName, "Exit", args );
	}

	public ArrayList getUniqueEvalRules( String monitorName,
										ConditionRulePK key)
		throws MonitorParameterException,
			ConditionRulePkParameterException,
			EJBException
	{
		// collect the evaluation rules of the condition rule within the monitor,
		// keeping only non-duplicate ones
		
		String methodName = new String( "getUniqueEvalRules(monitorName, key)" );
		Object[] args = new Object[2];
		args[0] = monitorName;
		args[1] = key;

		EvaluationRuleHome evHome = null;
		ArrayList uniqueEvalRules = new ArrayList();
		Collection erRef = null;

		if ( log.isTracing() ) log.entry( this, methodName, "Entry", args );
		evHome = client.getEvaluationRuleHome();

		// VALIDATION:
		// .monitor is not null
		// .ConditionRulePK is not null
		
		Validation val = new Validation();
		val.validateMonitorName( monitorName );
		val.validateConditionRulePk( key );
		
		try {
			erRef = evHome.findByConditionRuleAndMonitor(key.getUID(), key.getPolicyUID(), monitorName);
		} catch ( FinderException fe ) {
			EJBException ejb = new EJBException( fe );
			StringBuffer sb = new StringBuffer();
			sb.append( "Unexpected FinderException has occurred." );
			sb.append( "EJBException will be created with a nested exception and thrown." );
			if ( log.isTracing() )
				log.exception( this, methodName, sb.toString(), fe );
			throw ejb;
		}
		catch ( RemoteException re ) {
			EJBException ejb = new EJBException( re );
			StringBuffer sb = new StringBuffer();
			sb.append( "Unexpected RemoteException has occurred." );
			sb.append( "EJBException will be created with a nested exception and thrown." );
			if ( log.isTracing() )
				log.exception( this, methodName, sb.toString(), re );
			throw ejb;
		}

		if ( log.isTracing() )
			log.debug( this, methodName, "Number of evaluation rules is " + erRef.size() );

		Iterator erIt = erRef.iterator();
		while ( erIt.hasNext() ) {
			EvaluationRule er = null;

			er = (EvaluationRule)PortableRemoteObject.narrow( erIt.next(),
					evaluationRuleClass == null ? evaluationRuleClass = loadClass( "com.ibm.btb.deploy.server.entity.EvaluationRule" ) : evaluationRuleClass );
			try {
				EvalRuleInfo4Server ev = er.getEvalRuleInfo();
				EvalRuleInfoVO evalRule = new EvalRuleInfoVO( ev.getLeftSideSLocName(),
															  ev.getRightSideSLocName(),
															  ev.getRightSideLiteral(),
															  ev.getRightSideLiteralList(),
															  ev.getOperator(),
															  ev.getConditionRule() );
				if ( log.isTracing() )															  
					log.debug( this, methodName, "EvaluationRule:" + evalRule.toString());
				// add the evaluation rule if it is not a duplicate
				int evalRuleIndex = uniqueEvalRules.indexOf( evalRule );
				if ( evalRuleIndex == -1 ) {
					if ( log.isTracing() ) log.debug( this, methodName, "Add unique eval rule" );
					uniqueEvalRules.add( evalRule );
				}
			}
			catch ( RemoteException re ) {
				EJBException ejb = new EJBException( re );
				StringBuffer sb = new StringBuffer();
				sb.append( "Unexpected RemoteException has occurred." );
				sb.append( "EJBException will be created with a nested exception and thrown." );
				if ( log.isTracing() ) log.exception( this, methodName, sb.toString(), re );
				throw ejb;
			}
		}

		return uniqueEvalRules;
	}
	
	/**
	 * Touches the storage location of every assignment that belongs to the policy, so changes to
	 * the policy are seen as deployment changes there. The four checked exceptions from each
	 * notification are logged and ignored, and the loop continues; an EJBException stops it.
	 */
	public void updateSLocTimestampForPolicy( PolicyPK key )
	throws PolicyPkParameterException,
	       EJBException
	{
		String methodName =
			   new String( "updateSLocTimestampForPolicy(key)" );
		Object[] args = new Object[2];
		args[0] = key;

		PIITypeAssignmentHome ptaHome			  = null;
		EvaluationRuleHome	  erHome			  = null;
		
		if ( log.isTracing() ) log.entry( this, methodName, "Entry", args );

		ptaHome = this.client.getPIITypeAssignmentHome();
		erHome  = this.client.getEvaluationRuleHome();

		// VALIDATE parameter

		Validation val = new Validation();
		val.validatePolicyPkParameter( key );

		// Get and Iterate over collection of PTA - Criteria is PolicyPK
		String policy = key.getUID();
		Collection ptaRef = null;
		try {
			ptaRef = ptaHome.findByPolicy( policy );
		}
		catch ( FinderException fe ) {
			EJBException ejb = new EJBException( fe );
			StringBuffer sb = new StringBuffer();
			sb.append( "Unexpected FinderException has occurred." );
			sb.append( "EJBException will be created with a nested exception and thrown." );
			if ( log.isTracing() )
				log.exception( this, methodName, sb.toString(), ejb );
			throw ejb;
		}
		catch ( RemoteException re ) {
			EJBException ejb = new EJBException( re );
			StringBuffer sb = new StringBuffer();
			sb.append( "Unexpected RemoteException has occurred." );
			sb.append( "EJBException will be created with a nested exception and thrown." );
			if ( log.isTracing() )
				log.exception( this, methodName, sb.toString(), ejb );
			throw ejb;
		}

		boolean includeDisplayInfo = false;
		Iterator ptaIt = ptaRef.iterator();
		while( ptaIt.hasNext() ) {
			PIITypeAssignment pta = null;
			PIITypeAssignmentVO ptaVO = null;
			
			pta = (PIITypeAssignment)
				  PortableRemoteObject.narrow( ptaIt.next(),
											   piiTypeAssignmentClass == null ?
											   piiTypeAssignmentClass = loadClass( "com.ibm.btb.deploy.server.entity.PIITypeAssignment" ) :
											   piiTypeAssignmentClass );
											   
			// Display info is not needed, so no policy engine call is made; only the monitor and
			// storage location names are read.
			ptaVO = createPIITypeAssignVO( pta, includeDisplayInfo );
			
			try {
				// One notification is sent per assignment, not per storage location. For example,
				// three PII types assigned at one storage location notify it three times.
				updateSLocTimestamp( ptaVO.getMonitorName(),
									 ptaVO.getSLocName() );
			} catch ( MonitorParameterException mpe ) {
				if ( log.isTracing() )
					log.exception( this, methodName, "ignore ... should not happen", mpe );
			} catch ( SLocParameterException spe ) {
				if ( log.isTracing() )
					log.exception( this, methodName, "ignore ... should not happen", spe );
			} catch ( MonitorExistenceException mee ) {
				if ( log.isTracing() )
					log.exception( this, methodName, "ignore ... should not happen", mee );
			} catch ( SLocExistenceException see ) {
				if ( log.isTracing() )
					log.exception( this, methodName, "ignore ... should not happen", see );
			}
		}
	}	

	/*
	 * Notify the storage location manager that the deployment info of the
	 * input SLoc has been updated.
	 */	
	private void updateSLocTimestamp( String monitorName,
									  String slocName )
		throws MonitorParameterException,
		   	   SLocParameterException,
		   	   MonitorExistenceException,
		   	   SLocExistenceException,
		   	   EJBException
	{
		// Validates both names and then tells the storage location manager that its deployment
		// information changed. Known manager error codes become the monitor or storage location
		// existence exceptions, and any other code becomes EJBException. Every caller that changes
		// rules or assignments for a storage location ends with this call.
		String methodName =
			   new String( "updatedEvalRules(monitorName,slocName)" );
		Object[] args = new Object[2];
		args[0] = monitorName;
		args[1] = slocName;

		StorageLocationManager slm = null;
		
		if ( log.isTracing() ) log.entry( this, methodName, "Entry", args );

		slm = this.client.getStorageLocationManager();
		// VALIDATION:
		// .monitor is not null
		// .sloc is not null

		Validation val = new Validation();
		val.validateMonitorName( monitorName );
		val.validateSLocName( slocName );
		try {
			slm.deploymentInfoUpdated( monitorName, slocName );
		} catch ( cmsException ce ) {
			int errorCode = ce.getErrorCode();
			// 3: monitor not found, 4: sloc not found
			if ( errorCode == 3 ) {
				MonitorExistenceException mee = new MonitorExistenceException();
				if ( log.isTracing() )
					log.exception( this, methodName, "monitor not found", mee );
				throw mee;
			} else if ( errorCode == 4 ) {
				SLocExistenceException see = new SLocExistenceException( 1 );
				if ( log.isTracing() )
					log.exception( this, methodName, "sloc not found", see );
				throw see;
			} else {
				// Any other manager error code is treated as a system failure and wrapped.
				EJBException ejb = new EJBException( ce );
				StringBuffer sb = new StringBuffer();
				sb.append( "Unexpected cmsException has occurred." );
				sb.append( "EJBException will be created with a nested exception and thrown." );
				if ( log.isTracing() )
					log.exception( this, methodName, sb.toString(), ce );
				throw ejb;
			}
		} catch ( EJBException ee ) {
			// An EJBException from the manager is wrapped again, so the caller sees it as the
			// cause of a new EJBException.
			EJBException ejb = new EJBException( ee );
			StringBuffer sb = new StringBuffer();
			sb.append( "Unexpected EJBException has occurred." );
			sb.append( "EJBException will be created with a nested exception and thrown." );
			if ( log.isTracing() )
				log.exception( this, methodName, sb.toString(), ee );
			throw ejb;
		} catch ( RemoteException re ) {
			EJBException ejb = new EJBException( re );
			StringBuffer sb = new StringBuffer();
			sb.append( "Unexpected RemoteException has occurred." );
			sb.append( "EJBException will be created with a nested exception and thrown." );
			if ( log.isTracing() )
				log.exception( this, methodName, sb.toString(), re );
			throw ejb;
		}

		if ( log.isTracing() ) log.eventexit( this, methodName, "Exit", args );
	}


	/**
	 * Removes every assignment of the monitor across all its storage locations, in finder order.
	 * The first failure stops the loop with earlier removals kept.
	 */
	private void deletePIITypeAssignments( String monitorName )
		throws PIITypeAssignRemoveException,
		   	   EJBException
	{
		String methodName =
			   new String( "deletePIITypeAssignments(monitorName)" );
		Object[] args = new Object[2];
		args[0] = monitorName;

		PIITypeAssignmentHome ptaHome			  = null;
		
		if ( log.isTracing() ) log.entry( this, methodName, "Entry", args );

		ptaHome = this.client.getPIITypeAssignmentHome();

		// Get and Iterate over collection of PTA - Criteria is MonitorName
		Collection ptaRef = null;
		try {
			ptaRef = ptaHome.findByMonitor( monitorName );
		}
		catch ( FinderException fe ) {
			EJBException ejb = new EJBException( fe );
			StringBuffer sb = new StringBuffer();
			sb.append( "Unexpected FinderException has occurred." );
			sb.append( "EJBException will be created with a nested exception and thrown." );
			if ( log.isTracing() )
				log.exception( this, methodName, sb.toString(), ejb );
			throw ejb;
		}
		catch ( RemoteException re ) {
			EJBException ejb = new EJBException( re );
			StringBuffer sb = new StringBuffer();
			sb.append( "Unexpected RemoteException has occurred." );
			sb.append( "EJBException will be created with a nested exception and thrown." );
			if ( log.isTracing() )
				log.exception( this, methodName, sb.toString(), ejb );
			throw ejb;
		}
		
		PIITypeAssignment pta = null;
		Iterator ptaIt = ptaRef.iterator();
		while( ptaIt.hasNext() ) {
			pta = (PIITypeAssignment)
					PortableRemoteObject.narrow( ptaIt.next(),
									piiTypeAssignmentClass == null ?
									piiTypeAssignmentClass = loadClass( "com.ibm.btb.deploy.server.entity.PIITypeAssignment" ) :
								       piiTypeAssignmentClass );
			try { 
				if ( log.isTracing() ) log.debug( this, methodName, "Remove PIITypeAssignment" );
				
				pta.remove();
			} catch ( RemoveException re ) {
				PIITypeAssignRemoveException ptaEx =
					new PIITypeAssignRemoveException();
				if ( log.isTracing() )
					log.exception( this, methodName, "Unexpected RemoveException", re );
				throw ptaEx;
			}
			catch ( RemoteException re ) {
				EJBException ejb = new EJBException( re );
				StringBuffer sb = new StringBuffer();
				sb.append( "Unexpected RemoteException has occurred." );
				sb.append( "EJBException will be created with a nested exception and thrown." );
				if ( log.isTracing() )
					log.exception( this, methodName, sb.toString(), re );
				throw ejb;
			}
		}
	}

	/**
	 * Removes every evaluation rule of the monitor across all its storage locations, in finder
	 * order. It stops at the first failure, as deletePIITypeAssignments does.
	 */
	private void deleteEvaluationRules( String monitorName )
		throws EvalRuleRemoveException,
		   	   EJBException
	{
		String methodName =
			   new String( "deleteEvaluationRules(monitorName)" );
		Object[] args = new Object[2];
		args[0] = monitorName;

		EvaluationRuleHome erHome			  = null;

		if ( log.isTracing() ) log.entry( this, methodName, "Entry", args );

		erHome = this.client.getEvaluationRuleHome();

		// Get and Iterate over collection of ER - Criteria is MonitorName
		Collection erRef = null;
		try {
			erRef = erHome.findByMonitor( monitorName );
		}
		catch ( FinderException fe ) {
			EJBException ejb = new EJBException( fe );
			StringBuffer sb = new StringBuffer();
			sb.append( "Unexpected FinderException has occurred." );
			sb.append( "EJBException will be created with a nested exception and thrown." );
			if ( log.isTracing() )
				log.exception( this, methodName, sb.toString(), ejb );
			throw ejb;
		}
		catch ( RemoteException re ) {
			EJBException ejb = new EJBException( re );
			StringBuffer sb = new StringBuffer();
			sb.append( "Unexpected RemoteException has occurred." );
			sb.append( "EJBException will be created with a nested exception and thrown." );
			if ( log.isTracing() )
				log.exception( this, methodName, sb.toString(), ejb );
			throw ejb;
		}
		
		EvaluationRule er = null;
		Iterator erIt = erRef.iterator();
		while( erIt.hasNext() ) {
			er = (EvaluationRule)
				 PortableRemoteObject.narrow( erIt.next(),
											  evaluationRuleClass == null ?
											  evaluationRuleClass = loadClass( "com.ibm.btb.deploy.server.entity.EvaluationRule" ) :
											  evaluationRuleClass );
			try { 
				if ( log.isTracing() ) log.debug( this, methodName, "Remove EvaluationRule" );

				er.remove();
			} catch ( RemoveException re ) {
				EvalRuleRemoveException erEx =
					new EvalRuleRemoveException();
				if ( log.isTracing() )
					log.exception( this, methodName, "Unexpected RemoveException", re );
				throw erEx;
			}
			catch ( RemoteException re ) {
				EJBException ejb = new EJBException( re );
				StringBuffer sb = new StringBuffer();
				sb.append( "Unexpected RemoteException has occurred." );
				sb.append( "EJBException will be created with a nested exception and thrown." );
				if ( log.isTracing() )
					log.exception( this, methodName, sb.toString(), re );
				throw ejb;
			}
		}

	}	
    /**
     * Resolves an interface class by name for the narrow calls. The checked ClassNotFoundException
     * is turned into an unchecked NoClassDefFoundError, so the call can sit inside the conditional
     * expression at each narrow site without its own try block.
     */
    static Class loadClass(String className)
    {
    	try
    	{
    	    return Class.forName(className);
    	}
    	catch (ClassNotFoundException e)
    	{
    	    // The error keeps the ClassNotFoundException message, which normally contains the
    	    // missing class name.
    	    throw new NoClassDefFoundError(e.getMessage());
    	}
    }
    
}
