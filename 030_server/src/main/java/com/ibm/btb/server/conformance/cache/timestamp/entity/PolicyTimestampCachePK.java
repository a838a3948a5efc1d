/*
 * Serializable key that wraps one policy UID string; equals and hashCode both delegate to that
 * string, so two keys built from equal UIDs find the same cache entry.
 */
package com.ibm.btb.server.conformance.cache.timestamp.entity;

import java.io.Serializable;

/** 
 * PolicyTimestampCache Primary Key Class
 *
 */
public class PolicyTimestampCachePK implements Serializable {
  public String policyPK = null;

  /**
   * The no-argument form sets an empty string rather than leaving the field null, so equals and
   * hashCode still have a string to call.
   */
  public PolicyTimestampCachePK() {
	  String CLASS_NAME = new String("PolicyTimestampCachePK");
	  policyPK = new String("");
  }
  
  public PolicyTimestampCachePK(String inputPolicyUID) {
	  String CLASS_NAME = new String("PolicyTimestampCachePK");
	  policyPK = inputPolicyUID;
  }

  public String getPK() {
	  String METHOD_NAME = new String("getPK");
	  return policyPK;
  }
  
	public boolean equals(Object obj) {
		boolean equality = false;
		if (obj instanceof PolicyTimestampCachePK) {
    		PolicyTimestampCachePK policyPKObj = (PolicyTimestampCachePK) obj;
			equality = policyPK.equals(policyPKObj.policyPK);
		}
		return equality;
	}
	  
    public int hashCode() {
    	return policyPK.hashCode();
    }
}
