/*
 * Serializable key that wraps one storage location UID string; equals and hashCode both delegate
 * to that string, so keys from equal UIDs match.
 */
package com.ibm.btb.server.conformance.cache.timestamp.entity;

import java.io.Serializable;

/** 
 * SlocTimestampCache Primary Key Class
 */

public class SlocTimestampCachePK implements Serializable { 
  
  public String slocPK = null;

  /**
   * Leaves slocPK null, so the public field must be set before the key is compared or hashed.
   */
  public SlocTimestampCachePK() { }
  
  public SlocTimestampCachePK(String inputSlocUID) {
	  slocPK = inputSlocUID;
  }
  /**
	 * Returns the primary key.
	 * @return String
	 */
  public String getPK() {
	  return slocPK;
  }
  
	public boolean equals(Object obj) {
		boolean equality = false;
		if (obj instanceof SlocTimestampCachePK) {
    		SlocTimestampCachePK slocPKObj = (SlocTimestampCachePK) obj;
			equality = slocPK.equals(slocPKObj.slocPK);
		}
		return equality;
	}
	  
    public int hashCode() {
    	return slocPK.hashCode();
    }
}
