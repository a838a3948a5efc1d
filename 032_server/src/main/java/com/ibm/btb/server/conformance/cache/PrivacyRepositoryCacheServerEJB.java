/*
 * Session bean whose business methods fetch the repository from
 * PrivacyRepositoryCacheManagerFactory.getInstance and forward the call with the same arguments,
 * returning the result unchanged. A ConformanceException from the factory or the repository is
 * wrapped in an EJBException, which the container treats as a system exception. The bean keeps no
 * state apart from the session context the container gives it. fetchStatementAuditFlags is
 * answered locally.
 */
package com.ibm.btb.server.conformance.cache;

import com.ibm.btb.deploy.server.valueobjs.PolicyEnforcementFlagsVO;
import com.ibm.btb.server.conformance.p3p.CachedP3PPrivacyRepository;
import com.ibm.btb.server.exceptions.ConformanceException;

import java.util.ArrayList;
import java.util.HashMap;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Implements CachedP3PPrivacyRepository as well as the business interface, so one set of methods
 * meets both contracts. The container calls setSessionContext and then ejbCreate before any
 * business method runs.
 */
public class PrivacyRepositoryCacheServerEJB implements CachedP3PPrivacyRepository, PrivacyRepositoryCacheServerBiz, SessionBean {

	private static final String CR = 
	"Licensed Materials - Property of Acme Ltd. 5724-C07 " +
	"(c) Copyright Acme Ltd.  2003 All Rights Reserved US Government Users " +
	"Restricted Rights - Use, duplication or disclosure restricted by GSA ADP " +
	"Schedule Contract with Acme Ltd. ";	

  	private static final String BI =
  	"$Revision: @(#)66 1.7.1.1 pm/code/acc_impl/src/com/ibm/btb/server/conformance/cache/PrivacyRepositoryCacheServerEJB.java, TUG_ENFORCE, pm_1.2.3, 051018d 03/11/11 09:43:27 $";

	/**
	 * Set by the container through setSessionContext.
	 */
	private SessionContext ctx = null;

  	/**
  	 * A public no-argument constructor is required so the container can create bean instances.
  	 */
  	public PrivacyRepositoryCacheServerEJB() {
  	  	super();
  	}
	
	/**
	 * The repository is fetched again on every call instead of being held in a field, so no
	 * repository reference has to survive passivation.
	 */
	public ArrayList fetchPoliciesWithConsent(String inputSlocUID, long inputTime)
		throws EJBException {
			String message = new String("fetchPoliciesWithConsent");			
			ArrayList returnValue = null;
			
			try {				
				returnValue = PrivacyRepositoryCacheManagerFactory.getInstance().fetchPoliciesWithConsent(inputSlocUID, inputTime);		
				
				return returnValue;
				
			} catch (ConformanceException toCatch) {
				// Only ConformanceException is wrapped here. Runtime exceptions from the
				// repository pass through unchanged.
				throw new EJBException(toCatch);
			}
	}	
	
	/**
	 * Forwards both the policy list and the time to the repository method with the same
	 * two-argument signature.
	 */
	public ArrayList fetchPoliciesCollectingConsent(ArrayList inputPolicies, long inputTime) throws EJBException {
		String message = new String("fetchPoliciesCollectingConsent(ArrayList, inputTime)");			
		ArrayList returnValue = null;
		
		try {				
			returnValue = PrivacyRepositoryCacheManagerFactory.getInstance().fetchPoliciesCollectingConsent(inputPolicies, inputTime);		
			
			return returnValue;
			
		} catch (ConformanceException toCatch) {
			throw new EJBException(toCatch);
		}
	}
	
	/**
	 * Forwards to the repository's one-argument overload, so no time value is supplied.
	 */
	public ArrayList fetchPoliciesCollectingConsent(ArrayList inputPolicies) throws EJBException {
		String message = new String("fetchPoliciesCollectingConsent(ArrayList)");			
		ArrayList returnValue = null;
		
		try {				
			returnValue = PrivacyRepositoryCacheManagerFactory.getInstance().fetchPoliciesCollectingConsent(inputPolicies);		
			
			return returnValue;
			
		} catch (ConformanceException toCatch) {
			throw new EJBException(toCatch);
		}
	}
	
	public ArrayList fetchIDMappingRules(String inputMonitorUID)
		throws EJBException {
			String message = new String("fetchIDMappingRules");			
			ArrayList returnValue = null;
			
			try {				
				returnValue = PrivacyRepositoryCacheManagerFactory.getInstance().fetchIDMappingRules(inputMonitorUID);		
				
				return returnValue;
				
			} catch (ConformanceException toCatch) {
				throw new EJBException(toCatch);
			}
	}
	
	public ArrayList fetchPurposeMappingRules(String inputMonitorUID)
		throws EJBException {
			String message = new String("fetchPurposeMappingRules");			
			ArrayList returnValue = null;
			
			try {				
				returnValue = PrivacyRepositoryCacheManagerFactory.getInstance().fetchPurposeMappingRules(inputMonitorUID);		
				
				return returnValue;
				
			} catch (ConformanceException toCatch) {
				throw new EJBException(toCatch);
			}
	}	
	
	public ArrayList fetchAuthGroups(String inputAuthId)
		throws EJBException {
			String message = new String("fetchAuthGroups");			
			ArrayList returnValue = null;
			
			try {				
				returnValue = PrivacyRepositoryCacheManagerFactory.getInstance().fetchAuthGroups(inputAuthId);		
				
				return returnValue;
				
			} catch (ConformanceException toCatch) {
				throw new EJBException(toCatch);
			}
	}	
	
	public ArrayList fetchPolicyGroups(String inputAuthGroup)
		throws EJBException {
			String message = new String("fetchPolicyGroups");			
			ArrayList returnValue = null;
			
			try {				
				returnValue = PrivacyRepositoryCacheManagerFactory.getInstance().fetchPolicyGroups(inputAuthGroup);		
				
				return returnValue;
				
			} catch (ConformanceException toCatch) {
				throw new EJBException(toCatch);
			}
	}		
	
	/**
	 * Passes the caller's list reference straight to the repository, without checking it here.
	 */
	public ArrayList fetchExplicitPolicies(ArrayList inputPolicies) 
		throws EJBException {
			String message = new String("fetchExplicitPolicies");			
			ArrayList returnValue = null;
			
			try {				
				returnValue = PrivacyRepositoryCacheManagerFactory.getInstance().fetchExplicitPolicies(inputPolicies);
				
				return returnValue;
				
			} catch (ConformanceException toCatch) {
				throw new EJBException(toCatch);
			}						
	}
	
	public ArrayList fetchApplicablePolicies(String inputMonitorUID, String inputSlocUID)
		throws EJBException {
			String message = new String("fetchApplicablePolicies");			
			ArrayList returnValue = null;
			
			try {				
				returnValue = PrivacyRepositoryCacheManagerFactory.getInstance().fetchApplicablePolicies(inputMonitorUID, inputSlocUID);		
				
				return returnValue;
				
			} catch (ConformanceException toCatch) {
				throw new EJBException(toCatch);
			}
	}

	/**
	 * Forwards all three keys, monitor, storage location and policy, in the same order.
	 */
	public ArrayList fetchTypes(String inputMonitorUID, String inputSlocUID, String inputPolicyUID) 
		throws EJBException {
			String message = new String("fetchTypes");			
			ArrayList returnValue = null;
			
			try {				
				returnValue = PrivacyRepositoryCacheManagerFactory.getInstance().fetchTypes(inputMonitorUID, inputSlocUID, inputPolicyUID); 			
				
				return returnValue;
				
			} catch (ConformanceException toCatch) {
				throw new EJBException(toCatch);
			}
	}
	
	/**
	 * Returns a value object instead of a list, and follows the same wrap-on-ConformanceException
	 * pattern.
	 */
	public PolicyEnforcementFlagsVO fetchPolicyEnforcementFlags(String policyUID)
	      throws EJBException {
				String methodName = "fetchPolicyEnforcementFlags";
				PolicyEnforcementFlagsVO returnValue = null;
				
				try {
					returnValue = PrivacyRepositoryCacheManagerFactory.getInstance().fetchPolicyEnforcementFlags(policyUID);
					return returnValue;
					
				} catch (ConformanceException toCatch) {
					throw new EJBException(toCatch);
				}
	}
	
	/*
	 * Not served through the cache; always returns null.
	 */
	public HashMap fetchStatementAuditFlags(String policyUID)
	throws EJBException {
		// Callers using this bean as a CachedP3PPrivacyRepository must handle a null map here.
		return null;
	}
	
	/**
	 * Returns nothing, so a failure shows up only as an EJBException.
	 */
	public void invalidateMonitorCache(String inputMonitorUID)
		throws EJBException {
			String message = new String("invalidateMonitorCache");			
			
			try {				
				PrivacyRepositoryCacheManagerFactory.getInstance().invalidateMonitorCache(inputMonitorUID);		

			} catch (ConformanceException toCatch) {
				throw new EJBException(toCatch);
			}	
					
	}
	public void invalidatePolicyCache(String inputPolicyUID) 
		throws EJBException {
			String message = new String("invalidatePolicyCache");			
			
			try {				
				PrivacyRepositoryCacheManagerFactory.getInstance().invalidatePolicyCache(inputPolicyUID);
				
			} catch (ConformanceException toCatch) {
				throw new EJBException(toCatch);
			}			
			
	}
	/**
	 * Forwards both UIDs to the repository's two-argument invalidateSlocCache.
	 */
	public void invalidateSlocCache(String monitorUID, String inputSlocUID)
		throws EJBException {
			String message = new String("invalidateSlocCache");			

			try {				
				PrivacyRepositoryCacheManagerFactory.getInstance().invalidateSlocCache(monitorUID, inputSlocUID);		

			} catch (ConformanceException toCatch) {
				throw new EJBException(toCatch);
			}					
	}

	/**
	 * Matches the no-argument create in PrivacyRepositoryCacheServerHome. No setup is needed
	 * because the repository is looked up on each call.
	 */
	public void ejbCreate()
	{
		String message = new String("ejbCreate");			
		return;		
	}
	
	/**
	 * The container supplies the context once, before ejbCreate.
	 */
	public void setSessionContext(SessionContext sessionctx) 
	{
		String message = new String("setSessionContext");		
		ctx = sessionctx;
	}
		
	/**
	 * These lifecycle callbacks do nothing because the bean holds no resources to release or
	 * restore.
	 */
	public void ejbActivate() {}
	public void ejbPassivate() {}
	public void ejbRemove() {}
}
