/*
 * Declares the cache manager's lookups and its invalidation calls. Each lookup returns an
 * ArrayList keyed by a storage location, monitor, authorization or policy identifier, and there is
 * one invalidation call per kind of cache.
 */
package com.ibm.btb.server.conformance.cache;

import java.util.ArrayList;

public interface PrivacyRepositoryCacheManagerInterface {
	

	public ArrayList fetchSubmissionRecords(String inputSlocUID, long inputTime) throws Exception;
	public ArrayList fetchIDMappingRules(String inputMonitorUID) throws Exception;
	public ArrayList fetchPurposeMappingRules(String inputMonitorUID) throws Exception;
	public ArrayList fetchAuthGroups(String inputAuthId) throws Exception;			
	public ArrayList fetchPolicyGroups(String inputAuthGroup) throws Exception;
	public ArrayList fetchExplicitPolicies(ArrayList inputPolicies) throws Exception;	
	public ArrayList fetchApplicablePolicies(String inputMonitorUID, String inputSlocUID) throws Exception;	
	public ArrayList fetchTypes(String inputMonitorUID, String inputSlocUID) throws Exception;
	
	/**
	 * The invalidation methods declare no checked exceptions, unlike the fetch methods above.
	 */
	public void invalidateMonitorCache(String inputMonitorUID);
	public void invalidatePolicyCache(String inputPolicyUID);
	public void invalidateSlocCache(String inputSlocUID);
	
}
