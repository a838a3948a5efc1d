/*
 * Primary key for a condition rule, made of a policy UID and a rule id. toString writes it in the
 * dotted form "policyUID.id", and processIDStr reads that form back, so a key can round-trip
 * through a string.
 */
package com.ibm.btb.pe.data.p3p;

import com.ibm.btb.pe.common.copy.CloneCopiable;
import com.ibm.btb.pe.data.IDStrConst;
import com.ibm.btb.pe.data.InvalidIDStrException;
import com.ibm.btb.pe.data.PolicyPK;

import java.io.Serializable;
import java.util.StringTokenizer;

/**
 * <p>
 * Title: ConditionRulePK
 * </p>
 * <p>
 * Description:
 * </p>
 * 
 */
public class ConditionRulePK extends CloneCopiable implements Serializable,
		IDStrConst {

	public String id;
	public String policyUID;

	public ConditionRulePK() {
		super();
	}

	public ConditionRulePK(String idStr)
			throws InvalidIDStrException {
		// Builds the key from the dotted form; for example, "P1.C7" sets policyUID to "P1" and id
		// to "C7".
		processIDStr(idStr);
	}

	/**
	 * Takes policyUID first, then uid, which is the reverse of the two-argument constructors of
	 * GroupPK, PIITypePK and PurposePK.
	 */
	public ConditionRulePK(String policyUID, String uid) {
		super();
		this.policyUID = policyUID;
		this.id = uid;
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
		if (otherKey instanceof ConditionRulePK) {
			ConditionRulePK o = (ConditionRulePK) otherKey;
			// Both fields must be non-null, or this method and hashCode throw
			// NullPointerException.
			return (this.policyUID.equals(o.policyUID) && id.equals(o.id));
		} else {
			return false;
		}
	}

	public int hashCode() {
		return (policyUID.hashCode() + id.hashCode());
	}

	public String toString() {
		return new StringBuffer().append(policyUID).append(".").append(id)
				.toString();
	}

	public void processIDStr(String idStr)
			throws InvalidIDStrException {
		try {
			StringTokenizer idStrTok = new StringTokenizer(idStr, ".");
			// StringTokenizer skips empty tokens, so "P1..C7" still yields two tokens and parses,
			// while "P1.C7.X" yields three and is rejected.
			if (idStrTok.countTokens() == 2) {
				policyUID = idStrTok.nextToken();
				id = idStrTok.nextToken();
			} else {
				throw new InvalidIDStrException();
			}
		} catch (Exception ex) {
			throw new InvalidIDStrException();
		}
	}
}
