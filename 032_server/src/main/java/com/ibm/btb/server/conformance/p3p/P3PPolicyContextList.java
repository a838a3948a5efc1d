/*
 * Narrows the generic policy context list to P3P contexts. At compile time, add accepts only a
 * P3PPolicyContext, and getCurrentPolicyContext rejects anything else the base list returns, so
 * callers can cast the result to P3PPolicyContext.
 */
package com.ibm.btb.server.conformance.p3p;

import com.ibm.btb.server.conformance.PolicyAccessor;
import com.ibm.btb.server.conformance.PolicyContext;
import com.ibm.btb.server.conformance.PolicyContextList;
import com.ibm.btb.server.conformance.PolicyStorageKeyInfo;
import com.ibm.btb.server.exceptions.ConformanceException;

/**
 * This class implements the PolicyContextList 
 */
public class P3PPolicyContextList extends PolicyContextList {
    
    private static final String CR = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";

    private static final String BI = "$Revision: @(#)99 1.4 pm/code/acc_impl/src/com/ibm/btb/server/conformance/p3p/P3PPolicyContextList.java, TUG_ENFORCE, pm_1.2.3, 051018d 03/05/12 10:31:22 $";

    /**
     * Constructor
     */
    public P3PPolicyContextList(PolicyAccessor accessor, PolicyStorageKeyInfo skeyInfo) {
        super(accessor, skeyInfo);
    }
    
    public PolicyContext getCurrentPolicyContext() throws ConformanceException {
        PolicyContext context = super.getCurrentPolicyContext();
        // instanceof is false for null, so a missing current context also throws
        // ConformanceException here rather than being returned.
        if (!(context instanceof P3PPolicyContext)) {
            throw new ConformanceException();
        }
        return context;
    }
    
    /**
     * This overloads rather than overrides the base add, so a call made through a
     * PolicyContextList reference can still add other context types.
     */
    public boolean add(P3PPolicyContext policyContext) {
        return super.add((PolicyContext)policyContext);
    }
}
