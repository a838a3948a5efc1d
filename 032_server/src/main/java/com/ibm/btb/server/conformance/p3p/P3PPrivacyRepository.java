package com.ibm.btb.server.conformance.p3p;

import com.ibm.btb.deploy.server.valueobjs.PolicyEnforcementFlagsVO;
import com.ibm.btb.server.conformance.PrivacyRepository;
import com.ibm.btb.server.exceptions.ConformanceException;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * P3P-specific queries added on top of the general privacy repository. The factory obtains its
 * implementation from the data layer, which also backs the privacy cache.
 */
public interface P3PPrivacyRepository extends PrivacyRepository {
    
    /** 
     * Method fetchPoliciesWithConsent
     * @param consentId
     * @param longId
     * @return
     */
    public ArrayList fetchPoliciesWithConsent(String consentId, long longId) throws ConformanceException;
    
    /** 
     * Method fetchPoliciesCollectingConsent
     * @param monitors
     * @param longId
     * @return
     */
    public ArrayList fetchPoliciesCollectingConsent(ArrayList monitors, long longId) throws ConformanceException;
    
    /** 
     * Method fetchPoliciesCollectingConsent
     * @param usecase
     * @return
     */
    public ArrayList fetchPoliciesCollectingConsent(ArrayList usecase) throws ConformanceException;

    
    /**
     * Method fetchIDMappingRules
     * @param policyid
     * @return
     */
    public ArrayList fetchIDMappingRules(String policyid) throws ConformanceException;
    
    /**
     * Method fetchPurposeMappingRules
     * @param policyid
     * @return
     */
    public ArrayList fetchPurposeMappingRules(String policyid) throws ConformanceException;
    
    /**
     * Method fetchAuthGroups
     * @param policyid
     * @return policyGroups
     */
    public ArrayList fetchAuthGroups(String policyid) throws ConformanceException;
    
    /**
     * Method fetchPolicyGroups
     * @param policyid
     * @return
     */
    public ArrayList fetchPolicyGroups(String policyid) throws ConformanceException;
    
    /**
     * Method fetchExplicitPolicies
     * @param dataLocationGUIDs
     * @return explicitPolicies
     */
    public ArrayList fetchExplicitPolicies(ArrayList dataLocationGUIDs) throws ConformanceException;
    
    /**
     * Method fetchApplicablePolicies
     * @param monitor
     * @param storageLocation
     * @return
     */
    public ArrayList fetchApplicablePolicies(String monitor, String storageLocation) throws ConformanceException;
    
    /**
     * Method fetchTypes
     * @param policy
     * @param purpose
     * @param group
     * @return
     */
    public ArrayList fetchTypes(String policy, String purpose, String group) throws ConformanceException;

	/**
     * Method fetchPolicyEnforcementFlags
     * @param policy
     * @return PolicyEnforcementFlagsVO
     */
    public PolicyEnforcementFlagsVO fetchPolicyEnforcementFlags(String policy) throws ConformanceException;
	
	/**
     * Method fetchStatementAuditFlags
     * @param policy
     * @return HashMap
     */
    public HashMap fetchStatementAuditFlags(String policy) throws ConformanceException;    

}
