/*
 * Primary key for a dispute, pairing a uid with a policy UID. Equality needs both fields to match,
 * and toString gives "policyUID.uid". Unlike the other keys here, it has no constructor that
 * parses a string.
 */
package com.ibm.btb.pe.data.p3p;

import com.ibm.btb.pe.common.copy.CloneCopiable;
import com.ibm.btb.pe.data.PolicyPK;

/**
 * <p>
 * Title: DisputePK
 * </p>
 * <p>
 * Description:
 * </p>
 * 
 */
public class DisputePK extends CloneCopiable implements java.io.Serializable {

	public String uid;
	public String policyUID;

	public DisputePK() {
		super();
	}

	/**
	 * Takes uid first, then policyUID.
	 */
	public DisputePK(String uid, String policyUID) {
		super();
		this.uid = uid;
		this.policyUID = policyUID;
	}

	public String getUID() {
		return this.uid;
	}

	public String getPolicyUID() {
		return this.policyUID;
	}

	public PolicyPK getPolicyPK() {
		return new PolicyPK(this.policyUID);
	}

	public boolean equals(Object otherKey) {
		if (otherKey instanceof DisputePK) {
			DisputePK o = (DisputePK) otherKey;
			return (this.uid.equals(o.uid) && this.policyUID
					.equals(o.policyUID));
		} else {
			return false;
		}
	}

	public int hashCode() {
		// Sums the two field hashes, so a key with its fields swapped gets the same hash; equals
		// still tells the two keys apart.
		return (this.uid.hashCode() + this.policyUID.hashCode());
	}

	public String toString() {
		return new StringBuffer().append(this.policyUID).append('.').append(
				this.uid).toString();
	}
}
