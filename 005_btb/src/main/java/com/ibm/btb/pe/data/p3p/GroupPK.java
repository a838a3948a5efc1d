/*
 * Primary key for a group, pairing an id with its policy UID. toString writes "policyUID.id", and
 * the String constructor parses that form back through processIDStr.
 */
package com.ibm.btb.pe.data.p3p;

import com.ibm.btb.pe.common.copy.CloneCopiable;
import com.ibm.btb.pe.data.InvalidIDStrException;
import com.ibm.btb.pe.data.PolicyPK;

/**
 * <p>
 * Title: GroupPK
 * </p>
 * <p>
 * Description:
 * </p>
 * 
 */
public class GroupPK extends CloneCopiable implements java.io.Serializable {

	public String id;
	public String policyUID;

	public GroupPK() {
		super();
	}

	public GroupPK(String idStr) throws InvalidIDStrException {
		processIDStr(idStr);
	}

	/**
	 * Takes uid first, then policyUID, which is the reverse of ConditionRulePK's two-argument
	 * constructor.
	 */
	public GroupPK(String uid, String policyUID) {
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

	public String toString() {
		return new StringBuffer().append(this.policyUID).append(".").append(
				this.id).toString();
	}

	public void processIDStr(String idStr) throws InvalidIDStrException {
		try {
			java.util.StringTokenizer st = new java.util.StringTokenizer(
					idStr, ".");
			// Accepts exactly two non-empty tokens separated by dots. For example, "P1.G3" gives
			// policyUID "P1" and id "G3", while "G3" alone, or an id that itself contains a dot,
			// fails with InvalidIDStrException.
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

	public boolean equals(Object otherKey) {
		if (otherKey instanceof GroupPK) {
			GroupPK o = (GroupPK) otherKey;
			return (this.id.equals(o.id) && this.policyUID
					.equals(o.policyUID));
		} else {
			return false;
		}
	}

	/**
	 * Needs both fields to be non-null, as equals does.
	 */
	public int hashCode() {
		return (this.id.hashCode() + this.policyUID.hashCode());
	}
}
