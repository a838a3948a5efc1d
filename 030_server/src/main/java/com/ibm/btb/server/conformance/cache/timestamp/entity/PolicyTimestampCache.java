package com.ibm.btb.server.conformance.cache.timestamp.entity;

import javax.ejb.EJBObject;

/** 
 * PolicyTimestampCache Bean Remote Interface
 *
 */
public interface PolicyTimestampCache extends PolicyTimestampCacheBiz, EJBObject {

}
