/*
 * Primary key for a PII type, made of an id and the policy UID it belongs to. It converts to and
 * from the dotted string "policyUID.id".
 */
package com.ibm.btb.pe.data.p3p;

import com.ibm.btb.pe.common.copy.CloneCopiable;
import com.ibm.btb.pe.data.IDStrConst;
import com.ibm.btb.pe.data.InvalidIDStrException;
import com.ibm.btb.pe.data.PolicyPK;

import java.util.StringTokenizer;

/**
 * <p>
 * Title: PIITypePK
 * </p>
 * <p>
 * Description:
 * </p>
 * 
 */
public class PIITypePK extends CloneCopiable implements java.io.Serializable,
		IDStrConst {

	public String id;
	public String policyUID;

	public PIITypePK() {
		super();
	}

	public PIITypePK(String idStr) throws InvalidIDStrException {
		processIDStr(idStr);
	}

	/**
	 * Takes uid first, then policyUID.
	 */
	public PIITypePK(String uid, String policyUID) {
		super();
		this.id = uid;
		this.policyUID = policyUID;
	}

	public String getUID() {
		return this.id;
	}

	public String getPolicyUID() {
		return this.policyUID;
	}

	public PolicyPK getPolicyPK() {
		return new PolicyPK(this.policyUID);
	}

	public boolean equals(Object otherKey) {
		if (otherKey instanceof PIITypePK) {
			PIITypePK o = (PIITypePK) otherKey;
			// Both fields must be non-null, because equals and hashCode call methods on them
			// directly.
			return (this.id.equals(o.id) && this.policyUID.equals(o.policyUID));
		} else {
			return false;
		}
	}

	public int hashCode() {
		return (this.id.hashCode() + this.policyUID.hashCode());
	}

	public String toString() {
		return new StringBuffer().append(this.policyUID).append(".").append(this.id)
				.toString();
	}

	public void processIDStr(String idStr) throws InvalidIDStrException {
		try {
			StringTokenizer st = new StringTokenizer(idStr, ".");
			// For example, "P1.T9" gives policyUID "P1" and id "T9". A string with one token or
			// three ends in InvalidIDStrException, and so does null, through the
			// NullPointerException caught below.
			if (st.countTokens() == 2) {
				policyUID = st.nextToken();
				id = st.nextToken();
			} else {
				throw new InvalidIDStrException();
			}
		} catch (Exception ex) {
			throw new InvalidIDStrException();
		}
	}
}
