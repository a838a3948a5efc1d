/*
 * Compound key identifying a PII type assignment by monitor name, storage location name, PII type
 * UID and policy UID. hashCode and toString join these with colons in that order and equals
 * compares them one by one, so equal keys produce the same hash.
 */
package com.ibm.btb.deploy.server.entity;

public class PIITypeAssignmentPK implements java.io.Serializable {
	
	public String slocPKmonitorName = null;
	public String slocPKslocName = null;
	public String piiTypeUID = null;
	public String policyUID = null;
	
	public PIITypeAssignmentPK() {}
	
	/**
	 * Arguments come in monitor, location, policy, PII type order, while hashCode and toString
	 * place the PII type before the policy.
	 */
	public PIITypeAssignmentPK(String _monitorName,
							   String _slocName,
							   String _policyUID,
							   String _piiTypeUID
				 			   ) {		
		slocPKmonitorName = _monitorName;
		slocPKslocName = _slocName;
		policyUID = _policyUID;
		piiTypeUID = _piiTypeUID;
	}
	
	public int hashCode(){
		StringBuffer hashStrBuf = new StringBuffer();
		hashStrBuf.append(slocPKmonitorName);
		hashStrBuf.append(":");
		hashStrBuf.append(slocPKslocName);
		hashStrBuf.append(":");
		hashStrBuf.append(piiTypeUID);
		hashStrBuf.append(":");
		hashStrBuf.append(policyUID);

		// For example monitor m1, location s1, type t1 and policy p1 hash the string m1:s1:t1:p1;
		// a null field appends as null.
		return hashStrBuf.toString().hashCode();
	}
	
	public String toString() {
		StringBuffer strBuf = new StringBuffer();
		strBuf.append(slocPKmonitorName);
		strBuf.append(":");
		strBuf.append(slocPKslocName);
		strBuf.append(":");
		strBuf.append(piiTypeUID);
		strBuf.append(":");
		strBuf.append(policyUID);
				
		return strBuf.toString();
	}
	
	public boolean equals (Object anObject){
		if (!(anObject instanceof PIITypeAssignmentPK)) return false;
		PIITypeAssignmentPK o = (PIITypeAssignmentPK) anObject;
		return slocPKmonitorName.equals(o.slocPKmonitorName) &&
		       slocPKslocName.equals(o.slocPKslocName) &&
		       piiTypeUID.equals(o.piiTypeUID) &&
		       policyUID.equals(o.policyUID);
	}
}
