/*
 * Assembles the P3P conformance components once, in the constructor, and hands them out through
 * the getters. A single cached repository from DataLayerFactory serves as both the privacy
 * repository and the store behind the privacy cache, so invalidations made through getPrivacyCache
 * act on the same object that getPrivacyRepository returns. The policy repository, regex evaluator
 * and consent repository come from the P3P helper factory. The engine list and the authorization
 * director are then built from those pieces. If no helper factory is available, the constructor
 * throws ConformanceException and no instance is produced.
 */
package com.ibm.btb.server.conformance.p3p;

import com.ibm.btb.server.conformance.AbstractPolicyConformanceFactory;
import com.ibm.btb.server.conformance.ConformanceConstants;
import com.ibm.btb.server.conformance.ConsentRepository;
import com.ibm.btb.server.conformance.PolicyAuthorizationDirector;
import com.ibm.btb.server.conformance.PolicyAuthorizationEngineList;
import com.ibm.btb.server.conformance.PrivacyCache;
import com.ibm.btb.server.conformance.PrivacyRegexEvaluator;
import com.ibm.btb.server.conformance.PrivacyRepository;
import com.ibm.btb.server.conformance.cache.datalayer.DataLayerFactory;
import com.ibm.btb.server.exceptions.ConformanceException;
import com.ibm.btb.utils.LogTraceWrapper;

/**
 * Summary description
 * P3PPolicyConformanceFactory
 */
public class P3PPolicyConformanceFactory extends AbstractPolicyConformanceFactory {

    private static final String CR = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";

    private static final String BI = "$Revision: @(#)29 1.9.1.1 pm/code/acc_impl/src/com/ibm/btb/server/conformance/p3p/P3PPolicyConformanceFactory.java, TUG_ENFORCE, pm_1.2.3, 051018d 03/11/11 09:43:31 $";
    
    /**
     * Class name in a constant
     */
	private static final String CLASS = "P3PPolicyConformanceFactory";
    
    /**
     * The logger for this class
     */
    private LogTraceWrapper log = ConformanceConstants.LOG;
    
    /**
     * to hold the policy authorization director
     */
    private P3PPolicyAuthorizationDirector pad = null;

    /**
     * to hold the policy authorization engine list
     */
	private P3PPolicyAuthorizationEngineList paeList = null;
    
    /**
     * to hold the privacy repository
     */
	private P3PPrivacyRepository privRepo = null;
    
    /**
     * to hold the cache
     */
	private P3PPrivacyCache cache = null;
    
    /**
     * to hold the policy repository
     */
	private P3PPolicyRepository polRepo = null;
    
    /**
     * to hold the regex evaluator
     */
	private PrivacyRegexEvaluator regexEvaluator = null;
    
    /**
     * to hold the consent repository
     */
	private ConsentRepository consentRepo = null;
    
    /**
     * Constructor for P3PPolicyConformanceFactory
     * @exception ConformanceException
     */
    public P3PPolicyConformanceFactory() throws ConformanceException {
        
        String method = "P3PPolicyConformanceFactory()";
        
        if (log.isTracing()) {
            log.entry(CLASS, method, "");
        }
		
		// The cached repository and every other component are built only inside this branch, so a
		// null helper factory leaves all fields unset and construction ends with the exception in
		// the else branch.
		AbstractP3PHelperFactory helperFactory = AbstractP3PHelperFactory.getFactory();
		if (helperFactory != null) {
			// The same instance is kept as privRepo and is wrapped by P3PPrivacyCache, which ties
			// cache invalidation to the repository that the engine list and director read from.
			CachedP3PPrivacyRepository cachedRepo = DataLayerFactory.getInstance();
            privRepo = cachedRepo;
			cache = new P3PPrivacyCache(cachedRepo);
			polRepo = helperFactory.getP3PPolicyRepository();
			// Built after polRepo and privRepo because it takes both; moving it earlier would pass
			// it nulls.
			paeList = P3PPolicyAuthorizationEngineList.getInstance(polRepo, privRepo);
			regexEvaluator = helperFactory.getPrivacyRegexEvaluator();
			consentRepo = helperFactory.getConsentRepository();
			// Created last because it needs privRepo, paeList, regexEvaluator and consentRepo to
			// be set already.
			pad = new P3PPolicyAuthorizationDirector(privRepo, paeList, regexEvaluator, consentRepo);
            
            if (log.isTracing()) {
                log.exit(CLASS, method, "");
            }
            
		}
		else {
			// On the failure path the exception is traced first, then the exit trace records its
			// message, and only then is it thrown, so entry and exit traces stay paired.
			ConformanceException ce = new ConformanceException("received a null helper factory from the factory");
            
            if (log.isTracing()) {
                log.exception(CLASS, method, ce);
            }
        
            if (log.isTracing()) {
                log.exit(CLASS, method, ce.getMessage());
            }
            
			throw ce;
		}
		
    }

    /**
     * Method getPolicyAuthorizationDirector
     * @return
     */
    public PolicyAuthorizationDirector getPolicyAuthorizationDirector() {
        
        // Each getter returns the instance set in the constructor, and no shown code reassigns
        // these fields, so repeated calls return the same object.
        String method = "getPolicyAuthorizationDirector()";
    
        if (log.isTracing()) {
            log.entryexit(CLASS, method, pad);
        }

		return pad;
    }
    
    /**
     * Method getPolicyAuthorizationEngineList
     * @return
     */
    public PolicyAuthorizationEngineList getPolicyAuthorizationEngineList() {
        
        String method = "getPolicyAuthorizationEngineList()";
    
        if (log.isTracing()) {
            log.entryexit(CLASS, method, paeList);
        }

        return paeList;
    }
    
    /**
     * Method getPrivacyRepository
     * @return
     */
    public PrivacyRepository getPrivacyRepository() {
        
        String method = "getPrivacyRepository()";
    
        if (log.isTracing()) {
            log.entryexit(CLASS, method, privRepo);
        }

        // Returned as the base interface type; callers that need the P3P-specific fetch methods
        // must cast it back to P3PPrivacyRepository.
        return privRepo;
    }
    
    /**
     * Method getPrivacyCache
     * @return
     */
    public PrivacyCache getPrivacyCache() {
        
        String method = "getPrivacyCache()";
    
        if (log.isTracing()) {
            log.entryexit(CLASS, method, cache);
        }

        return cache;
    }

}
