package com.ibm.btb.server.conformance.ejb;

import com.ibm.btb.common.ConfCheckInfo;
import com.ibm.btb.common.ConfCheckInfo4Server;
import com.ibm.btb.common.SLocInfo4Server;
import com.ibm.btb.server.conformance.AbstractPolicyConformanceFactory;
import com.ibm.btb.server.conformance.ConformanceConstants;
import com.ibm.btb.server.conformance.PolicyAuthorizationDirector;
import com.ibm.btb.server.conformance.PrivacyCache;
import com.ibm.btb.server.conformance.StorageSystemAccess;
import com.ibm.btb.utils.LogTraceWrapper;

import java.util.ArrayList;
import java.util.Hashtable;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Implementation of the Conformance Engine session bean.
 * 
 * @see ConformanceEngineBiz
 * @ejb:bean name="ConformanceEngine"
 *           display-name="Conformance Engine"
 *           description="The Conformance Engine encapsulates the ability of a particular policy vendor and implementation to determine whether or not a particular application has appropriate authorization to access information at a particular storage system location.  If no vendor policy engine is provided, enforcement is based on a general policy intended to enforce consent and minimization using privacy context information within the application's request to the Conformance Engine."
 *           jndi-name="btb-accimpl/ConformanceEngine"
 *           type="Stateless"
 *           view-type="local"
 *           transaction-type="Container"
 */
public class ConformanceEngineEJB implements SessionBean, ConformanceEngineBiz, ConformanceCacheBiz {

private static final String CR = "Licensed Materials - Property of Acme Systems 5724-C07 " +
        "(c) Copyright Acme Systems  2001, 2003 All Rights Reserved US Government Users Restricted Rights - " +
        "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems. ";
private static final String BI = "$Revision: " + "@(#)27 1.7 " +
        "pm/code/acc_impl/src/com/ibm/btb/server/conformance/ejb/ConformanceEngineEJB.java, " +
        "TUG_ENFORCE, pm_1.2.3, 051018d 03/06/16 18:11:41" +
        " $";

/**
 * Shared logger; it is only used when isLogging() reports true.
 */
private static final LogTraceWrapper log = ConformanceConstants.LOG;
private static final String CLASS_NAME = "ConformanceEngineEJB";

private SessionContext mySessionCtx; // Session context
/**
 * Set once in ejbCreate; stateless instances reuse it across calls, so it must not hold per-call
 * state.
 */
private PolicyAuthorizationDirector pad = null;
private PrivacyCache cache = null;

/**
 * Checks conformance for the given storage locations and, if requested,
 * logs a warning for each location that failed the check.
 * @ejb:interface-method view-type="local"
 */
public ConfCheckInfo confCheck(
        long timestamp,
        ArrayList storageLocations,
        String masterKey,
        Hashtable accessorInfo,
        boolean logFailures)
        throws EJBException {

    ConfCheckInfo4Server results = null;

    // The locations, key and accessor info are wrapped unchanged; the director receives everything
    // through this object.
    StorageSystemAccess access = new StorageSystemAccess(
            storageLocations, masterKey, accessorInfo);

    results = this.pad.checkConformance(access);
    // The failure scan is skipped entirely unless failures are requested and logging is on.
    if (logFailures && log.isLogging()) {
        ArrayList resultInts = results.getResultsAsIntegers();
        for (int i=0;i<resultInts.size();i++) {
            // Result i matches storageLocations entry i by position, so the director must return
            // one result per location in the same order.
            int resulti = ((Integer)resultInts.get(i)).intValue();
            // A value of 0 marks a failed location; any other value is left unlogged.
            if (resulti==0) {
                // Every storage location must be an SLocInfo4Server, or this cast throws
                // ClassCastException.
                SLocInfo4Server sloci = (SLocInfo4Server)storageLocations.get(i);
                log.warn(CLASS_NAME,"confCheck","CONF_CHECK_FAILED",new Object[] {
                        sloci.getSLocName(),sloci.getMonitorName(),String.valueOf(timestamp),accessorInfo.toString()});
            }
        }
    }
    return results;
}

/**
 * @ejb:interface-method view-type="local"
 */
public void invalidateMonitorCache(String monitor) {
	// The three invalidate methods only forward to the shared cache from the factory, which
	// decides what is cleared.
	this.cache.invalidateMonitor(monitor);
}

/**
 * @ejb:interface-method view-type="local"
 */
public void invalidatePolicyCache(String policy) {
	this.cache.invalidatePolicy(policy);
	
}
/**
 * @ejb:interface-method view-type="local"
 */
public void invalidateStorageLocationCache(String monitor,
		String storageLocation) {
	this.cache.invalidateStorageLocation(monitor,storageLocation);
}

public SessionContext getSessionContext() {
    return mySessionCtx;
}
public void setSessionContext(SessionContext ctx) {
    this.mySessionCtx = ctx;
}

public void ejbActivate() {
}


/**
 * @ejb:create-method view-type="local"
 */
public void ejbCreate() throws CreateException {
    try {
        AbstractPolicyConformanceFactory factory = AbstractPolicyConformanceFactory.getFactory();
        this.pad = factory.getPolicyAuthorizationDirector();
        this.cache = factory.getPrivacyCache();
    }
    catch (Exception e) {
        // Only the message is kept, so the original exception type and stack are lost.
        throw new CreateException(e.getMessage());
    }
}

public void ejbPassivate() {
}

public void ejbRemove() {
}
}
