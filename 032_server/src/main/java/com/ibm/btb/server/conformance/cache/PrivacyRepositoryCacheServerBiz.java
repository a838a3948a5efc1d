/*
 * Lists the business methods shared by the remote interface and the bean class. The fetch methods
 * return lists or a flags object looked up by identifier, and the invalidate methods drop cached
 * entries by monitor, policy or storage location. Every method may throw EJBException or
 * RemoteException.
 */
package com.ibm.btb.server.conformance.cache;

import com.ibm.btb.deploy.server.valueobjs.PolicyEnforcementFlagsVO;

import java.util.ArrayList;

public interface PrivacyRepositoryCacheServerBiz {	

	public ArrayList fetchPoliciesWithConsent(String inputSlocUID, long inputTime) throws javax.ejb.EJBException, java.rmi.RemoteException;
	public ArrayList fetchPoliciesCollectingConsent(ArrayList inputPolicies, long inputTime) throws javax.ejb.EJBException, java.rmi.RemoteException;
	/**
	 * Overload without a time argument.
	 */
	public ArrayList fetchPoliciesCollectingConsent(ArrayList inputPolicies) throws javax.ejb.EJBException, java.rmi.RemoteException;
	public ArrayList fetchIDMappingRules(String inputMonitorUID) throws javax.ejb.EJBException, java.rmi.RemoteException;
	public ArrayList fetchPurposeMappingRules(String inputMonitorUID) throws javax.ejb.EJBException, java.rmi.RemoteException;
	public ArrayList fetchAuthGroups(String inputAuthId) throws javax.ejb.EJBException, java.rmi.RemoteException;
	public ArrayList fetchPolicyGroups(String inputAuthGroup) throws javax.ejb.EJBException, java.rmi.RemoteException;
	public ArrayList fetchExplicitPolicies(ArrayList inputPolicies) throws javax.ejb.EJBException, java.rmi.RemoteException;	
	public ArrayList fetchApplicablePolicies(String inputMonitorUID, String inputSlocUID) throws javax.ejb.EJBException, java.rmi.RemoteException;	
	/**
	 * Unlike the manager interface, this takes a policy UID as a third key.
	 */
	public ArrayList fetchTypes(String inputMonitorUID, String inputSlocUID, String inputPolicyUID) throws javax.ejb.EJBException, java.rmi.RemoteException;
	public PolicyEnforcementFlagsVO fetchPolicyEnforcementFlags(String policyUID) throws javax.ejb.EJBException, java.rmi.RemoteException;

	public void invalidateMonitorCache(String inputMonitorUID) throws javax.ejb.EJBException, java.rmi.RemoteException;	
	public void invalidatePolicyCache(String inputPolicyUID) throws javax.ejb.EJBException, java.rmi.RemoteException;
	/**
	 * Needs the monitor UID as well as the storage location UID, unlike the one-argument form in
	 * PrivacyRepositoryCacheManagerInterface.
	 */
	public void invalidateSlocCache(String monitorUID, String inputSlocUID) throws javax.ejb.EJBException, java.rmi.RemoteException;
	
}
