package com.ibm.btb.tools.archive.valueobjects;

/**
 * An entity class that represents an EvalResult Policy info.
 */

public class EvalResultPolicyVO {
	
	private static final String CR = "Licensed Materials - Property of Example Vendor 5724-C07 (c) Copyright Example Vendor  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor. ";

	private static final String BI = "$Revision: @(#)51 1.3 pm/code/archive/src/com/ibm/btb/tools/archive/valueobjects/EvalResultPolicyVO.java, ARCHIVE, pm_1.2.3, 051018d 03/11/04 11:51:14 $";
	
	private String policyUID = null;

	private String policyName = null;

	private String policyVersion = null;

	/**
	 * Constructor
	 * 
	 * @param uid
	 * @param name
	 * @param version
	 */
	 
	public EvalResultPolicyVO(String uid, String name, String version) {
		policyUID = uid;
		policyName = name;
		policyVersion = version;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	public String toString() {

		StringBuffer sbuf = new StringBuffer();
		sbuf.append(new StringBuffer().append("[ PolicyUID = ").append(policyUID).append(" ] ").toString());
		sbuf.append(new StringBuffer("[ Policy Name = ").append(policyName).append(" ] ").toString());
		sbuf.append(new StringBuffer().append("[ Policy Version = ").append(policyVersion).append(" ] ").toString());
		return sbuf.toString();
	}


	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object o) {
		boolean isEqual = false;
		if (o instanceof EvalResultPolicyVO) {
			EvalResultPolicyVO newObject = (EvalResultPolicyVO) o;
			// Compares fields so that null names, versions or uids are handled,
			// matching hashCode, which tolerates nulls.
			if (fieldEquals(newObject.policyName, policyName)
					&& fieldEquals(newObject.policyVersion, policyVersion)
					&& fieldEquals(newObject.policyUID, policyUID)) {
				isEqual = true;
			}
		}
		return isEqual;
	}

	private static boolean fieldEquals(String a, String b) {
		return (a == null) ? b == null : a.equals(b);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		int hashCode = 0;

		// Summing the field hashes makes the hash insensitive to which field holds which value.
		// For example, uid "a" with name "b" hashes the same as uid "b" with name "a". equals
		// still tells these apart.
		hashCode  = (policyUID == null ) ? hashCode : hashCode+ policyUID.hashCode(); 
		hashCode =  (policyName == null )? hashCode : hashCode + policyName.hashCode() ;
		hashCode = ( policyVersion == null)? hashCode : hashCode+ policyVersion.hashCode() ;
		
		return hashCode;

	}

	/**
	 * @return the policyName
	 */
	public String getPolicyName() {
		return policyName;
	}

	/**
	 * @return the policyUID
	 */
	public String getPolicyUID() {
		return policyUID;
	}

	/**
	 * @return the policyVersion
	 */
	public String getPolicyVersion() {
		return policyVersion;
	}

	/**
	 * @param policyName
	 *            the policyName to set
	 */
	public void setPolicyName(String policyName) {
		// Setters change fields that equals and hashCode use, so an instance must not be changed
		// after it has been used as an evalTable key.
		this.policyName = policyName;
	}

	/**
	 * @param policyUID
	 *            the policyUID to set
	 */
	public void setPolicyUID(String policyUID) {
		this.policyUID = policyUID;
	}

	/**
	 * @param policyVersion
	 *            the policyVersion to set
	 */
	public void setPolicyVersion(String policyVersion) {
		this.policyVersion = policyVersion;
	}

}
