package com.ibm.btb.server.conformance.p3p;

import com.ibm.btb.server.exceptions.ConformanceException;

import java.util.ArrayList;

/**
 * The interface for a P3P Policy Repository
 */
public interface P3PPolicyRepository {
    
    /**
     * Method fetchGroups
     * @param usageUid
     * @return ArrayList
     * @throws ConformanceException
     */
    public ArrayList fetchGroups(String usageUid) throws ConformanceException;

    /**
     * Method fetchPurposes
     * @param usageUid
     * @return ArrayList
     * @throws ConformanceException
     */
    public ArrayList fetchPurposes(String usageUid) throws ConformanceException;
    
    /**
     * Method fetchTypes
     * @param usageUid
     * @return ArrayList
     * @throws ConformanceException
     */
    public ArrayList fetchTypes(String usageUid) throws ConformanceException;
    
    /**
     * Method fetchStatements
     * @param policyId
     * @return ArrayList
     * @throws ConformanceException
     */
    public ArrayList fetchStatements(String policyId) throws ConformanceException;
    
    /**
     * Method fetchPolicies
     * @return ArrayList
     * @throws ConformanceException
     */
    public ArrayList fetchPolicies() throws ConformanceException;
    
    /**
     * Method fetchGroupConditionRules
     * @param group
     * @return ArrayList
     * @throws ConformanceException
     */
    public ArrayList fetchGroupConditionRules(String group) throws ConformanceException;
    
    /**
     * Method fetchPurposeConditionRules
     * @param purpose
     * @return ArrayList
     * @throws ConformanceException
     */
    public ArrayList fetchPurposeConditionRules(String purpose) throws ConformanceException;


}
