package com.ibm.btb.server.conformance.p3p;

import com.ibm.btb.common.EvalResultInfo4Server;
import com.ibm.btb.server.conformance.ConformanceConstants;
import com.ibm.btb.server.conformance.PolicyAuthorizationEngine;
import com.ibm.btb.server.conformance.PolicyContext;
import com.ibm.btb.server.exceptions.ConformanceException;
import com.ibm.btb.utils.LogTraceWrapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class P3PPolicyAuthorizationEngine implements PolicyAuthorizationEngine{
	private static final String CR = "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2001, 2004 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
    private static final String BI = "$Revision: @(#)87 1.14.1.6 pm/code/acc_impl/src/com/ibm/btb/server/conformance/p3p/P3PPolicyAuthorizationEngine.java, TUG_ENFORCE, pm_1.2.3, 051018d 04/03/02 23:30:35 $";
    private static final String CLASS = "P3PPolicyAuthorizationEngine";
    
 // tracing and logging
    private LogTraceWrapper log = ConformanceConstants.LOG;
    
    /**
     * Name of the policy this engine evaluates; it is also the key for its policy-level audit
     * flag.
     */
    private String policy = null;
    /**
     * Maps each statement pk to its P3PPolicyStatement; filled once in the constructor and only
     * read afterwards.
     */
    private HashMap statements = null;
    
    private P3PPrivacyRepository privRepo = null;
    
         
    /**
     * Constructor 
     * This constructor creates an in memory representation of the specified policy
     * @param aPolicy	String
     * @param repo		P3PPolicyRepository
     * @param aPrivRepo	P3PPrivacyRepository
     * @throws ConformanceException
     */
    public P3PPolicyAuthorizationEngine(String aPolicy,P3PPolicyRepository repo,P3PPrivacyRepository aPrivRepo)
    	throws ConformanceException{
    	
    	final String method = "P3PPolicyAuthorizationEngine(String policy, P3PPolicyRepository repo)";
        boolean traceIsOn = log.isTracing();
        
        if (traceIsOn)
            log.entry(CLASS, method, "", new Object[]{aPolicy, repo});

        validate(aPolicy,repo);
        
        ArrayList statementpks = null;
        ArrayList groups = null;
        ArrayList groupObjs = null;
        ArrayList purposes = null;
        ArrayList purposeObjs = null;
        ArrayList types = null;
        P3PPolicyStatement policyStatement = null;
        Iterator iterator = null;
        String statementpk = null;
        policy = aPolicy;
        privRepo = aPrivRepo;
        
        
        String group = null;
        String purpose = null;
        P3PPolicyGroup groupObj = null;
        P3PPolicyPurpose purposeObj = null;
        
        ArrayList conditions = null;
        
        statements = new HashMap();
        // get a collection of pks for the statements
        
        if(traceIsOn)
        	log.debug(CLASS,method,"Creating policy "+ aPolicy+"in memory");
        
        // Everything is loaded from the repository up front, so later repository changes are not
        // seen unless the engine is rebuilt.
        statementpks = repo.fetchStatements(policy);
        if(traceIsOn)
        	log.debug(CLASS,method,"Statements are: "+ statementpks);
        // loop through each statementpk
        for ( iterator = statementpks.iterator(); iterator.hasNext();){
            statementpk = (String)iterator.next();
            groupObjs = new ArrayList();
            purposeObjs = new ArrayList();
            // get a collection of pks for the groups
            groups = repo.fetchGroups(statementpk);
            if(traceIsOn)
            	log.debug(CLASS,method,"Groups for statement "+ statementpk+"are: "+ groups);
            // loop through each the groups and create P3PPolicyGroup objects
            for (Iterator groupIterator = groups.iterator(); groupIterator.hasNext();){
                group = (String)groupIterator.next();
                conditions = repo.fetchGroupConditionRules(group); 
                if(traceIsOn)
                	log.debug(CLASS,method,"Conditions for group "+ group+"are: "+ conditions);
                groupObj = new P3PPolicyGroup(group, conditions);
                groupObjs.add(groupObj);
            }
            
            // get a collection of pks for the purposes
            purposes = repo.fetchPurposes(statementpk);
            if(traceIsOn)
            	log.debug(CLASS,method,"Purposes for statement "+ statementpk+"are: "+ purposes);
            // loop through each the purposes and create P3PPolicyPurpose objects
            for (Iterator purposeIterator = purposes.iterator(); purposeIterator.hasNext();){
                purpose = (String)purposeIterator.next();
                conditions = repo.fetchPurposeConditionRules(purpose);
                if(traceIsOn)
                	log.debug(CLASS,method,"Conditions for purpose "+ purpose+"are: "+ conditions);
                purposeObj = new P3PPolicyPurpose(purpose, conditions);
                purposeObjs.add(purposeObj);
            } 
            // get a collection of the types for this statement. Note, there is not
            // a collection of objects needed for the types since there are no
            // condition rules for them
            types = repo.fetchTypes(statementpk);
            if(traceIsOn)
            	log.debug(CLASS,method,"Types for statement "+ statementpk+"are: "+ types);
            // A duplicate statement pk returned by the repository replaces the earlier statement
            // in the map.
            policyStatement = new P3PPolicyStatement(statementpk, groupObjs,
                                                     purposeObjs, types);
            statements.put(statementpk, policyStatement);
        }
        
        if (traceIsOn)
            log.exit(CLASS, method, "");
        

    }

	/**
	 * Returns 1 if any statement matches type, group and purpose with its conditions holding, -1
	 * if none matches but a group or purpose was unresolved, and 0 otherwise. Also stores the
	 * audit decision in the context.
	 */
	public int isAuthorized(PolicyContext policyContext)
			throws ConformanceException {
	    	final String method = "isAuthorized(PolicyContext policyContext)";
	        boolean traceIsOn = log.isTracing();
	        
	        if (traceIsOn)
	            log.entry(CLASS, method, policyContext);
	        P3PPolicyContext p3pPolicyContext = null;
	        if ( policyContext instanceof P3PPolicyContext)
	        	p3pPolicyContext = (P3PPolicyContext) policyContext;
	            
	            
	        // A context that is not a P3PPolicyContext leaves p3pPolicyContext null, so validate
	        // rejects it with a ConformanceException instead of a later NullPointerException.
	        validate(p3pPolicyContext);
	        //get the types for this storage location
	        ArrayList requestTypes = p3pPolicyContext.getTypesFromPolicy(policy);
	        
	        //get a map of the audit flags per statement
	        HashMap auditMap = privRepo.fetchStatementAuditFlags(policy);
	        
	        // the audit variables to determine what the audit status is for the
	        // statement and what the audit status is for the policy
	        // (-10 means no statement has set it yet)
	        Integer auditStatus = new Integer( -10 );
	        
	        // results: 1 = true, 0 = false, -1 = error
	        int ruling = 0;
	        int groupResult = 0;
	        int purposeResult = 0;
	        int typeResult = 0;
	        
	        Collection statementValues = statements.values();
	        P3PPolicyStatement policyStatement = null;
	        for ( Iterator iterator = statementValues.iterator(); iterator.hasNext();){
	        	policyStatement = (P3PPolicyStatement)iterator.next();
	        	
	            
	        	if(traceIsOn)
	                log.debug(CLASS, method, "Evaluating statement: " + policyStatement);
	        	
	        	//determine if there is a type match
	            typeResult = evaluateType(policyStatement,requestTypes);
	            
	            //if there was not a match for the type, skip this statement and move on
	            // to the next statement
	            if(typeResult == 0 ) continue;
	            
	            // determine if this statement has a match for the group
	            groupResult = evaluateGroup(policyStatement,p3pPolicyContext);
	            
	            // If there was not a match for the group, skip this statement
	            // and move on to the next statement
	            if (groupResult == 0) continue;
	            
	            // An unresolved group marks the ruling as an error only while no earlier statement
	            // has matched; once ruling is 1 it stays 1, so one full match outweighs any number
	            // of errors.
	            if(groupResult == -1 ){
	            
	               	if(ruling != 1)
	            		ruling = -1;
	            		
	            	continue;
	            }
	            
	            // determine if this statement has a match for the purpose
	            purposeResult = evaluatePurpose(policyStatement,p3pPolicyContext);
	            
	            // if there was not a match for the purpose, skip this statement
	            // and move on to the next statement
	            if (purposeResult == 0) continue;
	            
	            if(purposeResult == -1 ){
	            	
	            	if(ruling != 1)
	            		ruling = -1;
	            			            	
	            	continue;
	            }
	            
	            Integer statementAudit = determineAuditStatus(auditMap,
				        									 policyStatement.getStatementOnlyUID());
	            if(auditStatus.intValue() != 1)
	            	auditStatus = statementAudit;
	            if(traceIsOn)
	            	log.event(CLASS,method,"AUDIT-INFO:Statement " + policyStatement.getStatement() + " matched access for policy: "
	            							+ policy + " and WILL " + (statementAudit.intValue() == 1 ? "" : "NOT " ) 
	            							+"require the sloc to be audited");
	            // ruling is TRUE
	            ruling = 1;
	        }
	        
	        // The value -10 survives only when no statement passed type, group and purpose, which
	        // is what makes the policy-level flag apply.
	        if (traceIsOn && auditStatus.intValue() == -10)
	        		log.event(CLASS,method," No statements matched so defaulting to the policy-level audit ruling");
	        //set the audit decision now if this is a "match" on the policy level
	        setAuditDecision( auditStatus, auditMap, p3pPolicyContext);
	        
	        
	        if(traceIsOn)
            	log.event(CLASS,method,"AUDIT-INFO:The policy " + policy + " WILL " +
            							 ( p3pPolicyContext.getAuditDecision().intValue() == 1 ? "" : "NOT ")
            							 + "require the sloc to be audited");
	        
	        
	        
	        if( traceIsOn && ruling == 0)
	            log.event(CLASS, method,"No statement matches for policy: " + policy);
	        else if(traceIsOn && ruling == -1 )
	        	log.event(CLASS, method,"No statement matches for policy: " + policy);
	        if(traceIsOn)
	            log.exit(CLASS, method, new Integer(ruling));
	        
	        return ruling;
	}
	
	/**
	 * Method to evaluate the role in the policy statement to try to find a match.
	 * The role could have condition rules associated with it that must be evaluated
	 * @param policyStatement
	 * @param policyContext
	 * @return
	 */
	private int evaluateGroup(P3PPolicyStatement policyStatement,
									P3PPolicyContext policyContext){
        final String method = "findGroupMatch(P3PPolicyStatement policyStatement, P3PPolicyContext policyContext)";
        boolean traceIsOn = log.isTracing();
        if(traceIsOn){
        	log.entry(CLASS,method,"");
        	log.debug(CLASS,method,"Statment groups: " + policyStatement.getGroups());
        	log.debug(CLASS,method,"Groups mapped from accessor: " + policyContext.getGroups());
        	log.debug(CLASS,method,"Evaluation Results: " + policyContext.getEvalResults());
            
        }
        int groupResult = 0;
        
        ArrayList policyGroups = policyStatement.getGroups();
        ArrayList requestGroups = policyContext.getGroups();
        Iterator groupIterator = policyGroups.iterator();
        ArrayList groupConditionRules = null;
        ArrayList evalResults = policyContext.getEvalResults();
        while (groupIterator.hasNext()){
        	P3PPolicyGroup  group = (P3PPolicyGroup)groupIterator.next();
        	
        	//first check for a match of the group
        	boolean contains = requestGroups.contains(group.getGroup());
        	if (contains){
        		if(traceIsOn)
                	log.debug(CLASS,method,"found a group match for " + group.getGroup());
        		groupConditionRules = group.getConditionRules();
        		// If the context has not evaluated every condition rule of this group, the group
        		// counts as an error (-1) rather than as a non-match.
        		if (!policyContext.getEvalConditionRules().containsAll(group.getConditionRules()))
        			groupResult = -1;
        		else {
        			groupResult = 1;
        			//loop through the evaluation results for this step that we got when
        			// the rules were parsed so we can determine if any of the evaluations 
        			// failed which would make this group ineligible. If there are no
        			// evaluation results then this will be evaluated as TRUE
        			if(!evalResults.isEmpty()){
        				groupResult = combineConditionRuleResults(evalResults, groupConditionRules);
        				
        			}
        		}
        	}
        		
        	
        	// We get out of evaluating the other groups at the first match of group
        	if (groupResult == 1 )
        		break;  
        }   
        if (traceIsOn)
            log.exit(CLASS, method, new Integer(groupResult));
        
        return groupResult;
	}
	
	/**
	 * Returns 1 unless an evaluation result for one of these condition rules is 0 or -1, in which
	 * case that value is returned at once. Results for rules not in conditionRules are ignored; an
	 * empty conditionRules yields 1.
	 */
	private int combineConditionRuleResults(ArrayList evalResults, ArrayList conditionRules){
		int condResult = 1;
		Iterator evalIterator = evalResults.iterator();
		while(evalIterator.hasNext()){
			EvalResultInfo4Server evalResult = (EvalResultInfo4Server)evalIterator.next();
			if(conditionRules.contains(evalResult.getConditionRule()) )
				condResult = evaluateConditionRule(evalResult);
			
			// condResult starts at 1 and changes only on a rule hit, so this stops at the first
			// failing or erroring rule for this group or purpose.
			if(condResult != 1)
				break;
		}
		
		return condResult;
	}
	
	/**
	 * Maps an evaluation result to 0 for false, -1 for error and 1 for any other value.
	 */
	private int evaluateConditionRule(EvalResultInfo4Server evalResult){
		final String method = "evaluateConditionRules(EvalResultInfo4Server evalResult)";
		int condResult = 1;
		boolean traceIsOn = log.isTracing();
		if(traceIsOn)
            log.debug(CLASS,method,"Found condition match for " + evalResult.getConditionRule());
		
		if (evalResult.getResult() == 0){
			if(traceIsOn)
	            log.debug(CLASS,method,"Evaluation Result is false for the matched condition");
			condResult = 0;
		}
		else if (evalResult.getResult() == -1){
			if(traceIsOn)
	            log.debug(CLASS,method,"Evaluation Result is error for the matched condition");
			condResult = -1;
		}
		
		return condResult;
	}
	
	private int evaluatePurpose(P3PPolicyStatement policyStatement,
            						P3PPolicyContext policyContext){
		final String method = "findPurposeMatch(P3PPolicyStatement policyStatement, P3PPolicyContext policyContext)";
		boolean traceIsOn = log.isTracing();
		if (traceIsOn){
			log.entry(CLASS,method,"");
			log.debug(CLASS,method,"Statment purposes: " + policyStatement.getPurposes());
			log.debug(CLASS,method,"Groups mapped from accessor: " + policyContext.getPurposes());
			log.debug(CLASS,method,"Evaluation Results: " + policyContext.getEvalResults());
            
		}
		int purposeResult = 0;
		ArrayList policyPurposes = policyStatement.getPurposes();
		ArrayList requestPurposes = policyContext.getPurposes();
		Iterator purposeIterator = policyPurposes.iterator();
		//get the array list of evaluated results from the context
		ArrayList purposeConditionRules = null;
		ArrayList evalResults = policyContext.getEvalResults();
		
		while (purposeIterator.hasNext()){
			P3PPolicyPurpose purpose = (P3PPolicyPurpose)purposeIterator.next();
			
			//first check for a match of the purpose
			boolean contains = requestPurposes.contains(purpose.getPurpose());
			if (contains){
				if (traceIsOn)
					log.debug(CLASS,method,"found a purpose match for " + purpose.getPurpose());
					
				purposeConditionRules = purpose.getConditionRules();
				// Same rule as for groups: a purpose whose condition rules were not all evaluated
				// in the context is an error (-1).
				if (!policyContext.getEvalConditionRules().containsAll(purpose.getConditionRules()))
					purposeResult = -1;
				else{
					purposeResult = 1;
					//loop through the evaluation results for this step that we got when
        			// the rules were parsed so we can determine if any of the evaluations 
        			// failed which would make this purpose ineligible. If there are no
        			// evaluation results then this will be evaluated as TRUE
					if(!evalResults.isEmpty()){
	        			purposeResult = combineConditionRuleResults(evalResults, purposeConditionRules);
	        			
	        		}
				}
			}
			
			
			// As with groups, the first full match ends the search, and otherwise the last
			// purpose's result stands.
			if (purposeResult == 1)
				break;
		}
		
		if(traceIsOn)
            log.exit(CLASS, method, new Integer(purposeResult));
        
		return purposeResult;
	}
	
	/**
	 * Returns 1 if at least one storage-location type appears among the statement's types, else 0;
	 * it never returns -1, and an empty requestTypes gives 0.
	 */
	private int evaluateType(P3PPolicyStatement statement, ArrayList requestTypes){
		 final String method = "findTypeMatch(P3PPolicyStatement statement, ArrayList requestTypes)";
	        boolean traceIsOn = log.isTracing();
	        if (traceIsOn){
	        	log.entry(CLASS,method,"");
	            log.debug(CLASS,method,"Statment purposes: " + statement.getTypes());
	            log.debug(CLASS,method,"Types from storage location: " + requestTypes);
	            
	        }
	        int typeResult = 0;
	        String element = null;
	        ArrayList policyTypes = statement.getTypes();
	       
	        
	        //loop through each of the requestTypes and determine if any one of them are 
	        // in the statements types
            for(Iterator iterator = requestTypes.iterator(); iterator.hasNext();){
            	element = (String)iterator.next();
            	
            	//check for a match of the type
            	boolean contains = policyTypes.contains(element);
            	if (contains){
            		
            		typeResult = 1;
            		// if one type matches then we return true since only ONE TYPE
            		// has to match
            		break;
            	}
            }
	            
	     if (traceIsOn)
	         log.exit(CLASS, method, new Integer(typeResult));
	         
	     return typeResult;
	}
	
	 private void validate(P3PPolicyContext context) throws ConformanceException {

	        final String method = "validate(P3PPolicyContext context)";
	        
	        if (log.isTracing())
	            log.entry(CLASS, method, context);
	        
	       
	        // getTypesFromPolicy is checked here because isAuthorized iterates its result without
	        // a null check.
	        if(context == null || context.getGroups() == null ||
	           context.getPurposes() == null || context.getPolicies() == null
	           || context.getEvalResults() == null 
	           || context.getTypesFromPolicy(policy) == null){

	            ConformanceException ce = new ConformanceException("isAuthorized received invalid parameters");

	            if (log.isTracing())
	                log.exception(CLASS, method, ce);

	            if (log.isTracing())
	                log.exit(CLASS, method, "");

	            throw ce;
	        }
	        
	        if (log.isTracing())
	            log.exit(CLASS, method, "");

	    }
	 
	 private void validate(String aPolicy,P3PPolicyRepository repo) throws ConformanceException {

	        final String method = "validate(String policy, P3PPolicyRepository repo)";

	        if (log.isTracing())
	            log.entry(CLASS, method, "", new Object[]{aPolicy,repo});

	        if(aPolicy == null || repo == null){

	            ConformanceException ce = new ConformanceException("Constructor received invalid parameters");

	            if (log.isTracing())
	                log.exception(CLASS, method, ce);

	            if (log.isTracing())
	                log.exit(CLASS, method, "");

	            throw ce;
	        }

	        if (log.isTracing())
	            log.exit(CLASS, method, "");
	        
	    }
	 
	 /**
	  * Looks up the per-statement audit flag by the statement-only UID; a missing entry is treated
	  * as 1 (audited).
	  */
	 private Integer determineAuditStatus(HashMap auditMap, String statement){
	 		Integer auditStatus = (Integer)auditMap.get(statement);
	 		// a statement without an audit flag defaults to being audited
	 		if(auditStatus == null)
	 			auditStatus = new Integer(1);
	 		
	 		return auditStatus;
	 }
	 
	 private void setAuditDecision( Integer auditStatus, HashMap auditMap, P3PPolicyContext context){
		 //if there was no match on any statements then the policy
		 // level audit ruling decision is used
		 
		 if(auditStatus.intValue() == -10)
			 auditStatus = (Integer)auditMap.get(policy);
		 
		 context.setAuditDecision(auditStatus);
		 
		 
	 }
	 public String getPolicy(){
	 	final String method = "getPolicy()";
	 	if(log.isTracing())
	 		log.entryexit(CLASS,method,policy);
	 	
	 	return policy;
	 }
	
	 public String toString(){

	        StringBuffer buffer = new StringBuffer(super.toString());

	        buffer.append("\nClass: com.ibm.btb.server.conformance.p3p.P3PPolicyAuthorizationEngine");
	        buffer.append("\nPolicy: " + policy);
	        buffer.append("\nStatements: " + statements);
	        

	        return buffer.toString();
	    }
}
