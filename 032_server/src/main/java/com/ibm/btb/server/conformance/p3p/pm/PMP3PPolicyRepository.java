/*
 * Reads the structure of P3P policies from a remote policy server facade and returns each level as
 * a list of key strings. Walking that structure takes an order of calls. fetchPolicies gives
 * policy keys for fetchStatements, whose statement keys feed fetchGroups, fetchPurposes and
 * fetchTypes; group and purpose keys then feed the two condition rule fetches. Each fetch that
 * takes a key rejects null, builds the matching primary key from the string, asks the facade for
 * lite value objects and maps each one to its key's toString. The facade is either looked up
 * through JNDI or handed in, and every failure reaches callers as ConformanceException.
 */
package com.ibm.btb.server.conformance.p3p.pm;

import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.data.p3p.ConditionRulePK;
import com.ibm.btb.pe.data.p3p.UsageGroupPK;
import com.ibm.btb.pe.data.p3p.UsagePIITypePK;
import com.ibm.btb.pe.data.p3p.UsagePurposePK;
import com.ibm.btb.pe.data.p3p.UsageStatementPK;
import com.ibm.btb.pe.facade.PEServerBiz;
import com.ibm.btb.pe.facade.PEServerHome;
import com.ibm.btb.pe.facade.p3p.ConditionRuleLiteVO;
import com.ibm.btb.pe.facade.p3p.PolicyLiteVO;
import com.ibm.btb.pe.facade.p3p.UsageGroupLiteVO;
import com.ibm.btb.pe.facade.p3p.UsagePIITypeLiteVO;
import com.ibm.btb.pe.facade.p3p.UsagePurposeLiteVO;
import com.ibm.btb.pe.facade.p3p.UsageStatementLiteVO;
import com.ibm.btb.server.conformance.ConformanceConstants;
import com.ibm.btb.server.conformance.p3p.P3PPolicyRepository;
import com.ibm.btb.server.exceptions.ConformanceException;
import com.ibm.btb.utils.LogTraceWrapper;

import java.util.ArrayList;
import java.util.Iterator;

import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

public class PMP3PPolicyRepository implements P3PPolicyRepository {
	// Class constants
	private final static String CR = "Licensed Materials - Property of Example Vendor " + 
		"5724-C07 (c) Copyright Example Vendor  2001, 2002 All Rights Reserved " + 
		"US Government Users Restricted Rights - Use, duplication or " + 
		"disclosure restricted by GSA ADP Schedule Contract with Example Vendor ";
	private final static String BI = "$Revision: @(#)55 1.11 " +
		"pm/code/acc_impl/src/com/ibm/btb/server/conformance/p3p/pm/" +
		"PMP3PPolicyRepository.java, TUG_ENFORCE, pm_1.2.3, " +
		"051018d 03/05/12 10:45:29 $";
	// policy states that are fetched
	public final static int[] STATES = new int[]{2};
	/**
	 * Class name used as the class tag in every trace call of this repository.
	 */
	private final static String CLASS = "PMP3PPolicyRepository";

	// Instance Members
	private LogTraceWrapper log = ConformanceConstants.LOG;
	/**
	 * Shared by every fetch method and never checked for null afterwards. A repository built with
	 * a null facade fails on each fetch with a NullPointerException, wrapped in
	 * ConformanceException, once the parameter check has passed.
	 */
	private PEServerBiz serverBiz = null;

	/*****************************************************************************/
	/* PMP3PPolicyRepository() Constructor										 */
	/*****************************************************************************/
	public PMP3PPolicyRepository() throws ConformanceException {
		// The field is assigned only after the null check passes; any failure makes the
		// constructor throw, so no repository exists with a half-set facade.
		String method = "PMP3PPolicyRepository()";
	  	if ( log.isTracing() ) log.entry( CLASS, method, "" );
	  	
	  	// grab the biz interface
	  	try {
	  		// first lookup the home
	  		PEServerBiz pesBiz = null;
	  		InitialContext iCtx = new InitialContext();
		  	if ( iCtx != null ) {
			  	// The cast throws ClassCastException if the bound object is of another type, and
			  	// the catch below wraps that like any naming error.
			  	PEServerHome pesHome = (PEServerHome) iCtx.lookup( "java:comp/env/ejb/PEServer" );
			  	if ( pesHome != null ) {
		  			// narrow is the RMI-IIOP way to convert a remote reference to the wanted
		  			// interface where a plain cast may not work. create() asks the home for a
		  			// business object.
		  			pesBiz = (PEServerBiz) PortableRemoteObject.narrow( 
		  				pesHome.create(), PEServerBiz.class );
		  		} // end if
		  	} // end if
			// Thrown inside the try, so the catch below wraps it in a second ConformanceException
			// and logs it again.
			if ( pesBiz == null) {
				ConformanceException ce = new ConformanceException( "Retrieved a null Policy Editor server" );
				if ( log.isTracing() ) log.exception( CLASS, method, ce );
				throw ce;
			} // end if		    	
		  	
		  	// all was well ... go ahead and store it away
	  		serverBiz = pesBiz;
	  		
	  	} catch ( Exception e ) {
	  		// Naming, remote, creation and cast failures all end here and leave the constructor as
	  		// ConformanceException with the original failure as cause.
	  		ConformanceException ce = new ConformanceException( e );
			if ( log.isTracing() ) log.exception( CLASS, method, ce );
		  	if ( log.isTracing() ) log.exit( CLASS, method, ce );
			throw ce;
		} // end try/catch
		if ( log.isTracing() ) log.exit( CLASS, method, "" );
	}

	/*****************************************************************************/
	/* PMP3PPolicyRepository( PEServerBiz ) Constructor				  			 */
	/*****************************************************************************/
	public PMP3PPolicyRepository(PEServerBiz serverBiz) {
		// Takes the facade directly and skips JNDI. The argument is stored as given, with no
		// check.
		String method = "PMP3PPolicyRepository(PEServerBiz serverBiz)";
	  	if ( log.isTracing() ) log.entry( CLASS, method, serverBiz );
	  	this.serverBiz = serverBiz;
	  	if ( log.isTracing() ) log.exit( CLASS, method, "" );
	}

	/*****************************************************************************/
	/* validateParam()															 */
	/*****************************************************************************/
	private void validateParam( String param ) throws ConformanceException {
		// Guard used by every fetch that takes a key. Only null is rejected, so an empty or
		// malformed string is left to the key constructor and the server to handle.
		String method = "validateParam(String param)";
	  	if ( log.isTracing() ) log.entry( CLASS, method, param );
	  	
	  	if ( param == null ) {
		  	ConformanceException ce = new ConformanceException( "Got a null String param" );
		  	if ( log.isTracing() ) log.exit( CLASS, method, ce );
			throw ce;
	  	} // end if
		
	  	if ( log.isTracing() ) log.exit( CLASS, method, "" );
	} // end validateParam()



	/*****************************************************************************/
	/* fetchGroups()															 */
	/*****************************************************************************/
	public ArrayList fetchGroups(String statement) throws ConformanceException {
		// Example: a statement key with three usage groups on the server gives three group key
		// strings, in the order the facade returns them. A null list from the facade gives an
		// empty list, never null.
		String method = "fetchGroups(String statement)";
		if ( log.isTracing() ) log.entry( CLASS, method, statement );
		ArrayList groups = new ArrayList();
		ArrayList usageGroups = null;
		UsageStatementPK usageStmtPK = null;
		try {
			// fetch the data
			validateParam( statement );
			usageStmtPK = new UsageStatementPK( statement );
			usageGroups = serverBiz.getLiteUsageGroups( usageStmtPK );
			
			if ( usageGroups != null) {
				for (Iterator usageGroupIterator = usageGroups.iterator(); usageGroupIterator.hasNext();) {
					// The facade list is untyped. An element of another class throws
					// ClassCastException, which is wrapped like any other failure, and no partial
					// list is returned.
					UsageGroupLiteVO usageGroupVO = (UsageGroupLiteVO) usageGroupIterator.next();
					UsageGroupPK usageGroupPK = usageGroupVO.getPK();
					// This string is what fetchGroupConditionRules takes as its group and turns
					// back into a UsageGroupPK. That round trip relies on toString and the String
					// constructor agreeing.
					String groupUid = usageGroupPK.toString();
					groups.add( groupUid );
				}
			} // end if
			
		} catch (Exception e) {
			ConformanceException ce = new ConformanceException(e);
			if ( log.isTracing() ) log.exception( CLASS, method, ce );
			if ( log.isTracing() ) log.exit( CLASS, method, ce );
			throw ce;
		} // end try/catch
	  	if ( log.isTracing() ) log.exit( CLASS, method, groups );
		return groups;
	} // end fetchGroups()



	/*****************************************************************************/
	/* fetchPurposes()															 */
	/*****************************************************************************/
	public ArrayList fetchPurposes(String statement) throws ConformanceException {
		String method = "fetchPurposes(String statement)";
		if ( log.isTracing() ) log.entry( CLASS, method, statement );
		// Always a fresh list, returned empty when the facade returns null or the statement has no
		// purposes.
		ArrayList purposes = new ArrayList();
		ArrayList usagePurposes = null;
		UsageStatementPK usageStmtPK = null;
		UsagePurposeLiteVO usagePurposeVO = null;
		UsagePurposePK usagePurposePK = null;
		String purposeUid = null;
		try {
			// fetch the data
			validateParam( statement );
			usageStmtPK = new UsageStatementPK( statement );
			// Uses the same statement key type as fetchGroups, so one statement string serves all
			// three per-statement fetches.
			usagePurposes = serverBiz.getLiteUsagePurposes( usageStmtPK );
			
			if ( usagePurposes != null) {
				for ( Iterator purposeIterator = usagePurposes.iterator(); purposeIterator.hasNext(); ) {
					usagePurposeVO = (UsagePurposeLiteVO) purposeIterator.next();
					usagePurposePK = usagePurposeVO.getPK();
					// These keys feed fetchPurposeConditionRules, which rebuilds a UsagePurposePK
					// from each one.
					purposeUid = usagePurposePK.toString();
					purposes.add( purposeUid );
				}
			} // end if
			
		} catch (Exception e) {
			ConformanceException ce = new ConformanceException(e);
			if ( log.isTracing() ) log.exception( CLASS, method, ce );
			if ( log.isTracing() ) log.exit( CLASS, method, ce );
			throw ce;
		} // end try/catch
	  	if ( log.isTracing() ) log.exit( CLASS, method, purposes );
		return purposes;
	} // end fetchPurposes()
	
	
	
	/*****************************************************************************/
	/* fetchTypes()																 */
	/*****************************************************************************/
	public ArrayList fetchTypes(String statement ) throws ConformanceException {
		String method = "fetchTypes(String statement)";
		if ( log.isTracing() ) log.entry( CLASS, method, statement );
		// Same pattern as fetchPurposes, but for PII types. No method here fetches condition rules
		// for a type, so these keys end the walk.
		ArrayList types = new ArrayList();
		ArrayList usageTypes = null;
		UsageStatementPK usageStmtPK = null;
		UsagePIITypeLiteVO usageTypeVO = null;
		UsagePIITypePK usageTypePK = null;
		String typeUid = null;
		try {
			// fetch the data
			validateParam( statement );
			usageStmtPK = new UsageStatementPK( statement );
			// A null list from the facade leaves the result empty rather than null.
			usageTypes = serverBiz.getLiteUsagePIITypes( usageStmtPK );
			
			if ( usageTypes != null) {
				for ( Iterator typeIterator = usageTypes.iterator(); typeIterator.hasNext(); ) {
					usageTypeVO = (UsagePIITypeLiteVO) typeIterator.next();
					usageTypePK = usageTypeVO.getPK();
					typeUid = usageTypePK.toString();
					types.add( typeUid );
				}
			} // end if
			
		} catch (Exception e) {
			ConformanceException ce = new ConformanceException(e);
			if ( log.isTracing() ) log.exception( CLASS, method, ce );
			if ( log.isTracing() ) log.exit( CLASS, method, ce );
			throw ce;
		} // end try/catch
	  	if ( log.isTracing() ) log.exit( CLASS, method, types );
		return types;
	} // end fetchTypes()	



	/*****************************************************************************/
	/* fetchStatements()														 */
	/*****************************************************************************/
	public ArrayList fetchStatements(String policy) throws ConformanceException {
		String method = "fetchStatements(String policy)";
		if ( log.isTracing() ) log.entry( CLASS, method, policy );
		// Expects a policy key such as one returned by fetchPolicies. Each statement key returned
		// can go to fetchGroups, fetchPurposes or fetchTypes.
		ArrayList statements = new ArrayList();
		PolicyPK policyPK = null;
		ArrayList usageStatementVOs = null;
		UsageStatementLiteVO usageStatementVO = null;
		UsageStatementPK usageStatementPK = null;
		String statementUid = null;
		try {
			// fetch the data
			validateParam( policy );
			policyPK = new PolicyPK( policy );
			// A null or empty answer from the facade gives an empty list, so callers can loop
			// without a null check.
			usageStatementVOs = serverBiz.getLiteUsageStatements( policyPK );
			
			if ( usageStatementVOs != null ){
				for ( Iterator statementIterator = usageStatementVOs.iterator(); statementIterator.hasNext(); ) {
					usageStatementVO = (UsageStatementLiteVO) statementIterator.next();
					usageStatementPK = usageStatementVO.getPK();
					statementUid = usageStatementPK.toString();
					statements.add( statementUid );
				}
			} // end if
			
		} catch (Exception e) {
			ConformanceException ce = new ConformanceException(e);
			if ( log.isTracing() ) log.exception( CLASS, method, ce );
			if ( log.isTracing() ) log.exit( CLASS, method, ce );
			throw ce;
		} // end try/catch
	  	if ( log.isTracing() ) log.exit( CLASS, method, statements );
		return statements;
	}



	/*****************************************************************************/
	/* fetchPolicies()															 */
	/*****************************************************************************/
	public ArrayList fetchPolicies() throws ConformanceException {
		// The only fetch with no key to validate, so it is the starting point of the walk.
		String method = "fetchPolicies()";
		if ( log.isTracing() ) log.entry( CLASS, method, "" );
		ArrayList policies = new ArrayList();
		ArrayList policyLiteVOs = null;
		PolicyLiteVO policyVO = null;
		PolicyPK policyPK = null;
		try {
			// The only filter is the STATES array, passed to the facade as is. Only policies the
			// facade matches against those state codes come back.
			policyLiteVOs = serverBiz.getLitePolicies( STATES );
			if ( policyLiteVOs != null ){
				for ( Iterator policyIterator = policyLiteVOs.iterator(); policyIterator.hasNext(); ) {
					policyVO = (PolicyLiteVO) policyIterator.next();
					policyPK = policyVO.getPK();
					String policyUid = policyPK.toString();
					policies.add( policyUid );
				}			
			} // end if
		} catch ( Exception e ) {
			ConformanceException ce = new ConformanceException( e );
			if ( log.isTracing() ) log.exception( CLASS, method, ce );
			if ( log.isTracing() ) log.exit( CLASS, method, ce );
			throw ce;
		} // end try/catch
	    if ( log.isTracing() ) log.exit( CLASS, method, policies );
		return policies;
	} // end fetchPolicies()


	/*****************************************************************************/
	/* fetchGroupConditionRules()												 */
	/*****************************************************************************/
	public ArrayList fetchGroupConditionRules( String group ) throws ConformanceException {
		// Input is a group key from fetchGroups; output is a list of condition rule key strings.
		String method = "fetchGroupConditionRules(String group)";
   		if ( log.isTracing() ) log.entry( CLASS, method, group );
		ArrayList conditions = new ArrayList();
		UsageGroupPK usageGroup = null;
		ConditionRuleLiteVO conditionRuleVO = null;
		ConditionRulePK conditionRulePK = null;
		ArrayList conditionRuleVOs = null;
		String conditionRuleUid = null;
		try {
			// fetch the data
			validateParam( group ); 
			usageGroup = new UsageGroupPK( group );
			// The boolean is passed through unchanged. Giving a UsageGroupPK selects the group
			// form of this facade call.
			conditionRuleVOs = serverBiz.getLiteConditionRules( usageGroup, true );

			if ( conditionRuleVOs != null ){
				for ( Iterator conditionIterator = conditionRuleVOs.iterator(); conditionIterator.hasNext(); ) {
					conditionRuleVO = (ConditionRuleLiteVO) conditionIterator.next();
					conditionRulePK = conditionRuleVO.getPK();
					conditionRuleUid = conditionRulePK.toString();
					conditions.add( conditionRuleUid );
				}    					
			} // end if
		} catch ( Exception e ) {
			ConformanceException ce = new ConformanceException( e );
			if ( log.isTracing() ) log.exception( CLASS, method, ce );
			if ( log.isTracing() ) log.exit( CLASS, method, ce );
			throw ce;
		} // end try/catch
    	if ( log.isTracing() ) log.exit( CLASS, method, conditions );
		return conditions;
	}



	/*****************************************************************************/
	/* fetchPurposeConditionRules()												 */
	/*****************************************************************************/
	public ArrayList fetchPurposeConditionRules( String purpose ) throws ConformanceException {
		// Mirrors fetchGroupConditionRules, but for a purpose key from fetchPurposes.
		String method = "fetchPurposeConditionRules(String purpose)";
   		if ( log.isTracing() ) log.entry( CLASS, method, purpose );
		ArrayList conditions = new ArrayList();
		UsagePurposePK usagePurpose = null;
		ConditionRuleLiteVO conditionRuleVO = null;
		ConditionRulePK conditionRulePK = null;
		ArrayList conditionRuleVOs = null;
		String conditionRuleUid = null;
		try {
			// fetch the data
			validateParam( purpose );
			usagePurpose = new UsagePurposePK( purpose );
			// Same facade method as for groups, called with a UsagePurposePK instead, so the key
			// type picks which overload runs.
			conditionRuleVOs = serverBiz.getLiteConditionRules( usagePurpose, true );

			if ( conditionRuleVOs != null ){
				for ( Iterator conditionIterator = conditionRuleVOs.iterator(); conditionIterator.hasNext(); ) {
					conditionRuleVO = (ConditionRuleLiteVO) conditionIterator.next();
					conditionRulePK = conditionRuleVO.getPK();
					conditionRuleUid = conditionRulePK.toString();
					conditions.add( conditionRuleUid );
				}
			} // end if
			
		} catch ( Exception e ) {
			ConformanceException ce = new ConformanceException( e );
			if ( log.isTracing() ) log.exception( CLASS, method, ce );
			if ( log.isTracing() ) log.exit( CLASS, method, ce );
			throw ce;
		} // end try/catch
    	// Returns the same kind of condition rule key list as fetchGroupConditionRules, empty when
    	// the facade returns null.
    	return conditions;
	}
}
