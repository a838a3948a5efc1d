/*
 * Key of a policy's settings made of the policy UID alone, whose equals and hashCode delegate to
 * the UID string so equal keys hash alike.
 */
package com.ibm.btb.deploy.server.entity;

public class MultiPolicySettingsPK implements java.io.Serializable {
	
	public MultiPolicySettingsPK() {}
	
	public MultiPolicySettingsPK(java.lang.String policyUID) {
		this.policyUID = policyUID;
	}
	
	public java.lang.String policyUID;

	public boolean equals(Object otherKey) {
		if (otherKey instanceof MultiPolicySettingsPK) {
			MultiPolicySettingsPK o = (MultiPolicySettingsPK)otherKey;
			return (policyUID.equals(o.policyUID)); 
		}
		return false;
	}
	
	public int hashCode() {
	  return policyUID.hashCode();
	}
}
