/*
 * Holds one sloc-to-type mapping (sloc UID, type UID, policy UID, timestamp) in plain fields,
 * exposed through SlocTypeBiz getters and setters, with no persistence of its own. The constructor
 * takes the same arguments in the same order as SlocTypeEJB.ejbCreate, minus the key.
 */
package com.ibm.btb.audit;

import com.ibm.btb.audit.api.SlocTypeBiz;

public class SlocTypeVO implements SlocTypeBiz {
	
	String slocUID;					// UID of Sloc
	long timestamp;					// when this relationship was added
	String typeUID;					// UID of SlocType
	String policyUID;				// policy for this mapping

	/**
	 * Timestamp is the last argument, not second as in the field order, so callers must pass
	 * slocUID, typeUID, policyUID, then timestamp.
	 */
	public SlocTypeVO(String slocUID, String typeUID, String policyUID, long timestamp) {
		this.slocUID = slocUID;
		this.timestamp = timestamp;
		this.typeUID = typeUID;
		this.policyUID = policyUID;
	}

	/**
	 * These accessors only read or write a field and never throw; the RemoteException clauses are
	 * here because SlocTypeBiz declares them.
	 */
	public String getSlocUID()  throws java.rmi.RemoteException {
		return slocUID;
	}
	public void setSlocUID(String newSlocUID)  throws java.rmi.RemoteException {
		slocUID = newSlocUID;
	}
	public long getTimestamp()  throws java.rmi.RemoteException {
		return timestamp;
	}
	public void setTimestamp(long newTimestamp)  throws java.rmi.RemoteException {
		timestamp = newTimestamp;
	}
	public String getTypeUID()  throws java.rmi.RemoteException {
		return typeUID;
	}
	public void setTypeUID(String newTypeUID)  throws java.rmi.RemoteException {
		typeUID = newTypeUID;
	}
	public String getPolicyUID()  throws java.rmi.RemoteException {
		return policyUID;
	}
	public void setPolicyUID(String newPolicyUID)  throws java.rmi.RemoteException {
		policyUID = newPolicyUID;
	}
}
