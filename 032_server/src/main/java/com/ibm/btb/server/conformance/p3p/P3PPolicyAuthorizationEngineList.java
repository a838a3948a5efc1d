/*
 * Keeps one process-wide map from policy name to a P3PPolicyAuthorizationEngine. The map is built
 * eagerly when the single instance is first requested: the constructor fetches every policy from
 * the repository and builds one engine per policy, and each engine loads its statements, groups,
 * purposes and types into memory. Callers look engines up by policy name, and updateList adds or
 * drops a single engine as policies change. The repositories passed to the first getInstance call
 * are kept and reused for every later addition.
 */
package com.ibm.btb.server.conformance.p3p;

import com.ibm.btb.server.conformance.ConformanceConstants;
import com.ibm.btb.server.conformance.PolicyAuthorizationEngine;
import com.ibm.btb.server.conformance.PolicyAuthorizationEngineList;
import com.ibm.btb.server.exceptions.ConformanceException;
import com.ibm.btb.utils.LogTraceWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class P3PPolicyAuthorizationEngineList implements
														PolicyAuthorizationEngineList {
	private static final String CR = "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
    private static final String BI = "$Revision: @(#)03 1.8.1.1 pm/code/acc_impl/src/com/ibm/btb/server/conformance/p3p/P3PPolicyAuthorizationEngineList.java, TUG_ENFORCE, pm_1.2.3, 051018d 03/11/11 09:43:30 $";
    /**
     * Shared instance, set once by getInstance and never reset in this class.
     */
    private static P3PPolicyAuthorizationEngineList instance = null;
    private static final String CLASS = "P3PPolicyAuthorizationEngineList";
    /**
     * Synchronized so that concurrent first calls build only one list; on later calls the
     * arguments are ignored and the existing instance is returned.
     */
    public static synchronized P3PPolicyAuthorizationEngineList getInstance(P3PPolicyRepository repository,
    																	P3PPrivacyRepository privRepo)
    throws ConformanceException{
        if (instance == null)
            instance = new P3PPolicyAuthorizationEngineList(repository,privRepo);
            
        return instance;
    }
    
    
    
    // tracing and logging
    private LogTraceWrapper log = ConformanceConstants.LOG;
    
    /**
     * Keyed by policy name with engine values; lookups, additions and removals on this map are not
     * synchronized.
     */
    private HashMap paeList = null;
    private P3PPolicyRepository repository;
    private P3PPrivacyRepository privRepo; 
    /* (non-Javadoc)
     * @see com.ibm.btb.server.conformance.PolicyAuthorizationEngineList#getPolicyAuthorizationEngine(java.lang.String)
     */
    public PolicyAuthorizationEngine getPolicyAuthorizationEngine(String policy) {
        final String method = "getPolicyAuthorizationEngine(String policy)";
        if(log.isTracing())
            log.entry(CLASS,method,policy);
        
        // Yields null when no engine is held for the policy, for example after removePAE or for a
        // policy that the repository did not return at construction.
        PolicyAuthorizationEngine pae = (PolicyAuthorizationEngine)paeList.get(policy);
        
        if (log.isTracing())
            log.exit(CLASS, method, pae);
            
        return pae;
    }
    
    protected P3PPolicyAuthorizationEngineList(P3PPolicyRepository repository,
    							P3PPrivacyRepository privRepo)
    	throws ConformanceException{
    	
    	final String method = "P3PPolicyAuthorizationEngineList(P3PPolicyRepository repository)";
    	
    	if (log.isTracing())
            log.entry(CLASS, method, repository);
    	paeList = new HashMap();
    	P3PPolicyAuthorizationEngine pae = null;
    	this.repository = repository;
    	this.privRepo = privRepo;
    	//get a list of policies from the repository
    	ArrayList policies = repository.fetchPolicies();
    	
    	//Iterate through the list and create a pae and place in the list
    	
    	for ( Iterator iterator = policies.iterator(); iterator.hasNext();){
    		String policy = (String)iterator.next();
    		// A ConformanceException from any engine constructor, such as one for a null policy
    		// name, aborts the whole build, so getInstance leaves instance null and the next call
    		// tries again from scratch.
    		pae = new P3PPolicyAuthorizationEngine(policy, repository,privRepo);
    		paeList.put(policy,pae);
    	}
    	if (log.isTracing())
            log.exit(CLASS, method, "");
    	
    }

    public void updateList(String policy, int action)
    							throws ConformanceException{
    	// action 1 adds the policy, action 2 removes it
    	switch(action){
    	// Any action other than 1 or 2 matches no case and leaves the map unchanged.
    	case 1:
    		addPAE(policy);
    		break;
    	case 2:
    		removePAE(policy);
    		break;
    	}
    }
    
    private void addPAE(String policy) 
    						throws ConformanceException{
    	final String method = "addPAE(String policy)";
        if(log.isTracing())
            log.entry(CLASS,method,policy);
        
    	// An existing engine is kept rather than rebuilt, so adding a policy that is already
    	// present does not reload changed statements; a remove followed by an add builds a fresh
    	// engine from the repository.
    	if(!paeList.containsKey(policy))
    		paeList.put(policy,new P3PPolicyAuthorizationEngine(policy,repository,privRepo));
    	else
    		if(log.isTracing())
    			log.debug(CLASS,method,"Unable to add policy "+ policy+" to list");
    	
    	if (log.isTracing())
            log.exit(CLASS, method, "");
    	
    }
    
    private void removePAE(String policy){
        final String method = "removePAE(String policy)";
        if(log.isTracing())
            log.entry(CLASS,method,policy);
        
    	// Removing a policy that is not in the map is only traced, not treated as an error.
    	if(paeList.containsKey(policy))
    		paeList.remove(policy);
    	else
    		if(log.isTracing())
    			log.debug(CLASS,method,"Unable to remove policy "+ policy+" from list");

    }
    
    
    
    public String toString(){

        // Unlike the engine's toString, this output leaves out the superclass text and the privacy
        // repository.
        StringBuffer buffer = new StringBuffer();
        
        buffer.append("\nClass: com.ibm.btb.server.conformance.p3p.P3PPolicyAuthorizationEngineList");
        buffer.append("\nList: " + paeList);
        buffer.append("\nRepository: " + repository);
       

        return buffer.toString();
    }
}
