package com.ibm.btb.server.conformance.ejb;

import javax.ejb.EJBObject;

/**
 * Remote interface for the Conformance engine.
 */
public interface ConformanceEngine extends EJBObject, ConformanceEngineBiz, ConformanceCacheBiz {
	
}
