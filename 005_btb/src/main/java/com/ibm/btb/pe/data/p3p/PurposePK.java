/*
 * Primary key for a purpose, made of an id and its policy UID, with the dotted string form
 * "policyUID.id". Its own readObject and writeObject serialize just the two strings.
 */
package com.ibm.btb.pe.data.p3p;

import com.ibm.btb.pe.common.copy.CloneCopiable;
import com.ibm.btb.pe.data.InvalidIDStrException;
import com.ibm.btb.pe.data.PolicyPK;

import java.util.StringTokenizer;

/**
 * <p>
 * Title: PurposePK
 * </p>
 * <p>
 * Description:
 * </p>
 * 
 */
public class PurposePK extends CloneCopiable implements java.io.Serializable {

	/**
	 * A fixed serialVersionUID keeps streams readable across compatible changes to the class;
	 * without one, Java derives the value from the shape of the class.
	 */
	static final long serialVersionUID = -4208920977249564930L;

	public String id;
	public String policyUID;

	public PurposePK() {
		super();
	}

	public PurposePK(String idStr) throws InvalidIDStrException {
		processIDStr(idStr);
	}

	public PurposePK(String uid, String policyUID) {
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
			StringTokenizer st = new StringTokenizer(idStr, ".");
			// For example, "P1.U2" gives policyUID "P1" and id "U2".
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
		if (otherKey instanceof PurposePK) {
			PurposePK o = (PurposePK) otherKey;
			return (this.id.equals(o.id) && this.policyUID
					.equals(o.policyUID));
		} else {
			return false;
		}
	}

	public int hashCode() {
		return (this.id.hashCode() + this.policyUID.hashCode());
	}

	/**
	 * Reads the fields in the order writeObject wrote them, policyUID then id. Changing the order
	 * in one method without the other swaps the fields or breaks the read.
	 */
	private void readObject(java.io.ObjectInputStream in)
			throws java.io.IOException, java.lang.ClassNotFoundException {

		Object field = in.readObject();
		this.policyUID = (String) field;

		field = in.readObject();
		this.id = (String) field;

	}

	/**
	 * Writes only these two strings as objects, policyUID first, with no call to
	 * defaultWriteObject.
	 */
	private void writeObject(java.io.ObjectOutputStream out)
			throws java.io.IOException {

		out.writeObject(this.policyUID);
		out.writeObject(this.id);

	}

}
