package com.ibm.btb.server.conformance.cache.timestamp.entity;

import javax.ejb.EJBObject;

/** 
 * MonitorTimestampCache Bean Remote Interface
 *
 */
public interface MonitorTimestampCache extends MonitorTimestampCacheBiz, EJBObject {

}
