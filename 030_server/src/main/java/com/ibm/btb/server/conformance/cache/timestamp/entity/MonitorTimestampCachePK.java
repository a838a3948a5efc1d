/*
 * Serializable key that wraps one monitor UID string; equals and hashCode both delegate to that
 * string, so two keys built from equal UIDs find the same cache entry.
 */
package com.ibm.btb.server.conformance.cache.timestamp.entity;

import java.io.Serializable;

/** 
 * MonitorTimestampCache Primary Key Class
 *
 */
public class MonitorTimestampCachePK implements Serializable {
  public String monitorPK = null;
  
  /**
   * The no-argument form sets an empty string rather than leaving the field null, so equals and
   * hashCode still have a string to call.
   */
  public MonitorTimestampCachePK() {
	  String CLASS_NAME = new String("MonitorTimestampCachePK");
	  monitorPK = new String("");
  }
  
  public MonitorTimestampCachePK(String inputMonitorUID) {
	  String CLASS_NAME = new String("MonitorTimestampCachePK");
	  monitorPK = inputMonitorUID;
  }

  public String getPK() {
	  String METHOD_NAME = new String("getPK");
	  return monitorPK;
  }
  
	public boolean equals(Object obj) {
		boolean equality = false;
		if (obj instanceof MonitorTimestampCachePK) {
    		MonitorTimestampCachePK monitorPKObj = (MonitorTimestampCachePK) obj;
			equality = monitorPK.equals(monitorPKObj.monitorPK);
		}
		return equality;
	}
	  
    public int hashCode() {
    	return monitorPK.hashCode();
    }
}
