package com.ibm.btb.server.conformance.cache.timestamp.entity;

import javax.ejb.EJBObject;

/** 
 * SlocTimestampCache Bean Remote Interface
 * specifying methods available externally.
 * 
 *
 */

public interface SlocTimestampCache extends SlocTimestampCacheBiz, EJBObject {

}
