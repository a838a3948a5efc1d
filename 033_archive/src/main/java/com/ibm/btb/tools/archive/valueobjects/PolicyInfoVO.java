/*
 * Holds one policy's name, version, description, lifecycle status and consent settings, and writes
 * them out as a single self-closing policy-info XML element. Setters that take integer codes turn
 * them into stored forms. setCollectingConsent maps 0 and 1 to a boolean, and setConsentType maps
 * EXPLICIT and IMPLICIT to the strings "explicit" and "implicit". Any other code makes either
 * setter throw ETRuntimeException. toString runs validate first, so the five attribute fields must
 * all be set before the record is written. equals and hashCode use those same five fields and
 * ignore policyUID and collectingConsent, so records that differ only in those two fields count as
 * equal.
 */
package com.ibm.btb.tools.archive.valueobjects;

import com.ibm.btb.tools.archive.extract.exceptions.ETRuntimeException;

public class PolicyInfoVO extends BaseRecordVO {
	
	private static final String CR = "Licensed Materials - Property of Example Vendor 5724-C07 (c) Copyright Example Vendor Inc. "
			+ " 2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication "
			+ "or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc. ";

	private static final String BI = "$Revision: @(#)57 1.5 pm/code/archive/src/com/ibm/btb/tools/archive/valueobjects/PolicyInfoVO.java, ARCHIVE, pm_1.2.3, 051018d 04/01/16 12:57:17 $";

	
	private boolean collectingConsent; // default is false
	private String policyUID;
	/**
	 * Holds "explicit" or "implicit" when set through setConsentType, but the four-argument
	 * constructor stores whatever string it is given, with no mapping or check.
	 */
	private String consentType;
	private String policyName;
	private String policyVersion;
	private String policyDescription;
	/**
	 * No setter exists for this field, and clone only copies it from another record, so in this
	 * class it only ever holds "deployed".
	 */
	private String policyLifecycle = DEPLOYED;

	private static final String DEPLOYED = "deployed";
	private static final String EXPLICIT_STR = "explicit";
	private static final String IMPLICIT_STR = "implicit";

	/**
	 * The "on" code is the literal 1 in setCollectingConsent; only 0 and 1 are accepted there.
	 */
	public static final short CONSENT_COLLECTION_OFF = 0;
	public static final int EXPLICIT = 0;
	public static final int IMPLICIT = 1;

	private static final String START_ELEMENT = "<policy-info ";
	private static final String END_ELEMENT = "/>\n";
	private static final String ATT_CONSENT_TYPE = "consent-type";
	private static final String ATT_POLICY_LIFECYCLE = "lifecycle-status";
	private static final String ATT_POLICY_NAME = "pname";
	private static final String ATT_POLICY_VERSION = "pver";
	private static final String ATT_POLICY_DESCRIPTION = "desc";

	public PolicyInfoVO() {
	}

	/**
	 * Takes consent type as a ready string, bypassing the code mapping of setConsentType;
	 * policyUID stays null and collectingConsent stays false.
	 */
	public PolicyInfoVO(String policyName, String policyVersion,
			String policyDescription, String consentType) {

		this.policyDescription = policyDescription;
		this.policyName = policyName;
		this.policyVersion = policyVersion;
		this.consentType = consentType;
	}

	public String getConsentType() {
		return consentType;
	}

	public String getPolicyName() {
		return policyName;
	}

	public String getPolicyVersion() {
		return policyVersion;
	}

	public String getPolicyDescription() {
		return policyDescription;
	}

	public String getPolicyUID() {
		return policyUID;
	}

	public boolean isCollectingConsent() {
		return collectingConsent;
	}

	public void setCollectingConsent(int collectingConsent) {

		final String methodName = "setCollectingConsent";

		// Worked cases: 0 stores false, 1 stores true, 2 logs when tracing is on and then throws,
		// leaving the previous value in place.
		switch (collectingConsent) {
		case CONSENT_COLLECTION_OFF:
			this.collectingConsent = false;
			break;

		case 1:
			this.collectingConsent = true;
			break;
		default:
			if (log.isTracing()) {
				log.debug(this, methodName,
						"Invalid consent : " + collectingConsent);
			}

			throw new ETRuntimeException("INVALID_DATA");
		}

	}

	public void setPolicyUID(String policyUID) {
		this.policyUID = policyUID;
	}

	public void setConsentType(int consentType) {

		// Worked cases: IMPLICIT (1) stores "implicit"; 5 throws ETRuntimeException and leaves the
		// earlier consent type unchanged.
		switch (consentType) {

		case EXPLICIT:
			this.consentType = EXPLICIT_STR;
			break;
		case IMPLICIT:
			this.consentType = IMPLICIT_STR;
			break;
		default:
			if (log.isTracing()) {
				log.debug(this, " Policy UID " + policyUID
						+ " Error in Consent type ",
						" Consent Type value " + consentType);

			}

			throw new ETRuntimeException("INVALID_DATA");
		}

	}

	public void setPolicyName(String policyName) {
		this.policyName = policyName;
	}

	public void setPolicyVersion(String policyVersion) {
		this.policyVersion = policyVersion;
	}

	public void setPolicyDescription(String policyDescription) {
		this.policyDescription = policyDescription;
	}

	/**
	 * Checks only for null. Empty strings pass, and policyUID is not required.
	 */
	public void validate() {

		if ((consentType == null) || (policyLifecycle == null)
				|| (policyName == null) || (policyVersion == null)
				|| (policyDescription == null)) {

			if (log.isTracing()) {

				log.debug(this, "validate", " Validation Failure "
						+ " Consent Type : " + consentType
						+ " Policy Life Cycle : " + policyLifecycle
						+ " Policy Name   : " + policyName
						+ " Policy Version : " + policyVersion
						+ " Policy Description : " + policyDescription);
			}

			throw new ETRuntimeException("INVALID_DATA");
		}

	}

	// ///////////////////////////////////////////////////////////////////
	// Object overrides

	public boolean equals(Object obj) {
		boolean isEqual = false;
		if (obj instanceof PolicyInfoVO) {
			PolicyInfoVO other = (PolicyInfoVO) obj;
			// Each later comparison runs only while every earlier field has matched; once one
			// differs, false is carried through to the end.
			isEqual = equal(consentType, other.consentType);
			isEqual = (isEqual) ? equal(policyLifecycle, other.policyLifecycle)
					: false;
			isEqual = (isEqual) ? equal(policyName, other.policyName) : false;
			isEqual = (isEqual) ? equal(policyVersion, other.policyVersion)
					: false;
			isEqual = (isEqual) ? equal(policyDescription,
					other.policyDescription) : false;
		}
		return isEqual;
	}

	/**
	 * Null-aware equality: two nulls match, one null never matches a non-null, otherwise
	 * String.equals decides.
	 */
	private boolean equal(Object o1, Object o2) {
		return ((o1 == null) ? (o2 == null) : ((o2 == null) ? false : o1
				.equals(o2)));
	}

	/**
	 * Adds the hashes of the same five fields equals uses, skipping nulls, so equal records always
	 * hash alike; int overflow simply wraps.
	 */
	public int hashCode() {
		int hashCode = 0;

		hashCode = (consentType == null) ? hashCode : hashCode
				+ consentType.hashCode();
		hashCode = (policyLifecycle == null) ? hashCode : hashCode
				+ policyLifecycle.hashCode();
		hashCode = (policyName == null) ? hashCode : hashCode
				+ policyName.hashCode();
		hashCode = (policyVersion == null) ? hashCode : hashCode
				+ policyVersion.hashCode();
		hashCode = (policyDescription == null) ? hashCode : hashCode
				+ policyDescription.hashCode();

		return hashCode;
	}

	public String toString() {
		
		// Fails here with ETRuntimeException rather than writing a null into an attribute.
		validate();
		
		StringBuffer xml = new StringBuffer();

		// Attributes are written in the order pname, pver, desc, lifecycle-status, consent-type,
		// each value passed through the inherited purgeXMLSpecialChars and followed by a space, so
		// the element ends as ' />'.
		xml.append(START_ELEMENT);
		xml.append(ATT_POLICY_NAME + "=\""
				+ purgeXMLSpecialChars(policyName) + "\" ");
		xml.append(ATT_POLICY_VERSION + "=\""
				+ purgeXMLSpecialChars(policyVersion) + "\" ");
		xml.append(ATT_POLICY_DESCRIPTION + "=\""
				+ purgeXMLSpecialChars(policyDescription) + "\" ");

		xml.append(ATT_POLICY_LIFECYCLE + "=\""
				+ purgeXMLSpecialChars(policyLifecycle) + "\" ");

		xml.append(ATT_CONSENT_TYPE + "=\""
				+ purgeXMLSpecialChars(consentType) + "\" ");

		xml.append(END_ELEMENT);
		return xml.toString();
	}

	/**
	 * creates a clone copy of the PolicyInfo record.
	 * 
	 * @return Object Returns the cloned PolicyInfoVO object.
	 */
	public Object clone() {

		PolicyInfoVO copy = new PolicyInfoVO();

		copy.collectingConsent = collectingConsent;
		copy.setPolicyUID(this.getPolicyUID());
		// Assigned directly because setConsentType accepts only the integer code, not the stored
		// string.
		copy.consentType = this.getConsentType();
		copy.setPolicyName(this.getPolicyName());
		copy.setPolicyVersion(this.getPolicyVersion());
		copy.setPolicyDescription(this.getPolicyDescription());
		// Copied by field because there is no setter for it.
		copy.policyLifecycle = policyLifecycle;

		return copy;
	}

}
