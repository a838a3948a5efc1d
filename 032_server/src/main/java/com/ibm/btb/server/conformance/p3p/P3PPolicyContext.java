package com.ibm.btb.server.conformance.p3p;

import com.ibm.btb.common.EvalResultInfo4Server;
import com.ibm.btb.server.conformance.PolicyContext;
import com.ibm.btb.server.exceptions.ConformanceException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * This is an implementation of policy context 
 */
public class P3PPolicyContext implements PolicyContext {
    
    private static final String CR = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";

    private static final String BI = "$Revision: @(#)04 1.8.1.3 pm/code/acc_impl/src/com/ibm/btb/server/conformance/p3p/P3PPolicyContext.java, TUG_ENFORCE, pm_1.2.3, 051018d 04/06/28 17:53:23 $";
    
    /**
     * to hold the groups
     */
    private ArrayList groups = null;
    
    /**
     * to hold the purposes
     */
    private ArrayList purposes = null;

	/** 
	 * to hold the condition rule evaluation results
	 */
	private ArrayList evalResults = null;
    
    /**
     * to hold all of the policies and types
     */
    private HashMap policies = null;
    
    /**
     * to hold the consent id
     */
    private String consentId = null;
    
    /**
     * to hold the ruling
     */
    private int ruling = -10;
	
	/**
	 * to hold the audit decision
	 */
	private Integer auditDecision = null;
    
    /**
     * to hold the condition rules
     */
    private ArrayList conditionRules = null;
    
    /**
     * Constructor for P3PPolicyContext
     */
    public P3PPolicyContext(P3PPolicyAccessor policyAccessor, ArrayList evalResults, String consentId) throws ConformanceException {
        if (policyAccessor == null) {
            // A context cannot exist without an accessor, since groups and purposes are read from
            // it.
            throw new ConformanceException();
        }
        
		// A null result list is replaced by an empty one so the loop below and later callers never
		// need a null check.
		if (evalResults == null) {
			this.evalResults = new ArrayList();
		}
		else {
			this.evalResults = evalResults;
		}
		
        this.consentId = consentId;
        P3PPolicyAccessor p3pAccessor = policyAccessor;
        groups = p3pAccessor.getGroups();
        purposes = p3pAccessor.getPurposes();
        policies = new HashMap();
		// -10 acts as the "not yet decided" marker, the same value used for the ruling field.
		auditDecision = new Integer(-10);
        
        // determine the condition rules based on the evaluation results
        Iterator it = this.evalResults.iterator();
        // One condition rule is collected per evaluation result, in the same order, so index i of
        // both lists refers to the same result. Duplicates are kept.
        conditionRules = new ArrayList();
        while (it.hasNext()) {
        	EvalResultInfo4Server evalResult = (EvalResultInfo4Server)it.next();
            String conditionRule = evalResult.getConditionRule();
            conditionRules.add(conditionRule);
        }
    }
    
    /**
     * Method getConsentId
     * @return
     */
    public String getConsentId() {
        return consentId;
    }
    
    
    /**
     * Method getPolicies
     * @return
     */
    public HashMap getPolicies() {
        return policies;
    }
    
    /**
     * Method getEvalResults
     * @return
     */
    public ArrayList getEvalResults() {
        return evalResults;
    }
	
	/**
	 * Method getEvalConditionRules
	 * @return
	 */
	public ArrayList getEvalConditionRules() {
		return conditionRules;
	}
    
    /**
     * Method getGroups
     * @return
     */
    public ArrayList getGroups() {
        return groups;
    }
    
    /**
     * Method getPurposes
     * @return
     */
    public ArrayList getPurposes() {
        return purposes;
    }

    /**
     * Method addPolicy
     * @param policy
     * @param types
     * @param defaultRuling
     */
    public void addPolicy(String policy, ArrayList types, Short defaultRuling, Integer ruling, Integer audit) {
        // A null ruling is stored as -10 rather than null, because the policy object takes a
        // primitive int.
        int intRuling = -10;
        if (ruling != null) {
            intRuling = ruling.intValue();
        }
        // A missing audit value defaults to 1.
        if (audit == null) {
            audit = new Integer(1);
        }
        // Adding the same policy id again replaces the earlier entry.
        policies.put(policy, new P3PPolicy(policy, types, defaultRuling, intRuling, audit));
    }
    
    /**
     * Method getTypesFromPolicy
     * @param policy
     * @return
     */
    public ArrayList getTypesFromPolicy(String policy) {
        // Returns null, not an empty list, when the policy has not been added.
        ArrayList types = null;
        P3PPolicy policyObj = (P3PPolicy)policies.get(policy);
        if (policyObj != null) {
            types = policyObj.getTypes();
        }
        return types;
    }
    
    /**
     * Method getAuditDecision
     * @return
     */
    public Integer getAuditDecision() {
        return auditDecision;
    }
	
	/**
	 * Method setAuditDecision
	 * @param auditDecision
	 */
	public void setAuditDecision(Integer auditDecision) {
		// once the decision is 1 it is kept
		if (this.auditDecision.intValue() != 1) {
			// Once the decision has been set to 1, later calls cannot change it; any other value
			// can be overwritten, including by null. A null would then fail on the next call.
			this.auditDecision = auditDecision;
		}
	}
    
    public String toString() {
        StringBuffer buffer = new StringBuffer(super.toString());
        buffer.append("\nClass: com.ibm.btb.server.conformance.p3p.P3PPolicyContext");
        buffer.append("\nGroups: ");
        buffer.append(groups);
        buffer.append("\nPurposes: ");
        buffer.append(purposes);
        buffer.append("\nCondition Rule Results");
        buffer.append(evalResults);
        buffer.append("\nPolicies: ");
        buffer.append(policies);
        buffer.append("\nConsent ID: ");
        buffer.append(consentId);
        buffer.append("\nAudit : ");
        buffer.append(auditDecision);
        return buffer.toString();
    }

}
