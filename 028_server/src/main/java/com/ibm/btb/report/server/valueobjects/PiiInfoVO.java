package com.ibm.btb.report.server.valueobjects;

import com.ibm.btb.report.server.ReportServerException;

/**
 * Value object for PiiInfoVO messages.
 *
 */
public class PiiInfoVO extends BaseRecordVO
{
	private String policyUID;
	private String consentType;
	private String policyName;
	private String policyVersion;
	private String typeName;
	private String multiPolicyOption;

	private final static String EXPLICIT_STR = "explicit";
	private final static String IMPLICIT_STR = "implicit";
	private final static String OPTIONAL_STR = "optional";
	private final static String REQUIRED_STR = "required";
	private final static String ISCONSENTED_STR = "isconsented";

	/**
	 * Codes accepted by setConsentType; they map to the strings "explicit" and "implicit".
	 */
	public static final int EXPLICIT = 0;
	public static final int IMPLICIT = 1;

	/**
	 * Codes accepted by setMultiPolicyOption; REQUIRED is 0 here, not the order these fields are
	 * declared in.
	 */
	public static final int OPTIONAL = 1;
	public static final int REQUIRED = 0;
	public static final int ISCONSENTED = 2;

	private static final String ANCHOR6 = "            ";

	private static final String START_ELEMENT = "<pii-info ";
	private static final String END_ELEMENT = "/>\n";

	// pii-info attributes
	private static final String ATT_CONSENT_TYPE = "consent-type";
	/**
	 * The multiPolicyOption value is written under the attribute name default-ruling.
	 */
	private static final String ATT_MULTI_POLICY_OPTION = "default-ruling";
	private static final String ATT_POLICY_NAME = "policy-name";
	private static final String ATT_POLICY_VERSION = "policy-version";
	private static final String ATT_TYPE_NAME = "type-name";

	/**
	 * Creates a new, empty, not currently used object of SP class <code>'com.ibm.btb.report.server.valueobjects.PII_INFO'</code>.
	 * 
	 */
	public PiiInfoVO()
	{
	}

	/**
	 * Creates a new object of SP class <code>'com.ibm.btb.report.server.valueobjects.PII_INFO'</code> with the following parameters:
	 * 
	 * @param typeName
	 *            The typeName of this PII_INFO object.
	 * @param policyName
	 *            The policyName of this PII_INFO object.
	 * @param policyVersion
	 *            The policyVersion of this PII_INFO object.
	 * @param consentType
	 *            The consentType this PII_INFO object was checked for.
	 * @param multiPolicyOption
	 *            The multiPolicyOption describes what happens in multiple purposes if a PII has ismandatory=false.
	 */
	public PiiInfoVO(String typeName, String policyName, String policyVersion, String consentType,
			String multiPolicyOption)
	{
		// This constructor stores the given strings directly, without the int-to-string mapping
		// the setters apply.
		this.typeName = typeName;
		this.policyName = policyName;
		this.policyVersion = policyVersion;
		this.consentType = consentType;
		this.multiPolicyOption = multiPolicyOption;
	}

	/**
	 * consentType accessor method.
	 *
	 * @return the consentType value of the object.
	 */
	public String getConsentType()
	{
		return this.consentType;
	}

	/**
	 * multiPolicyOption accessor method.
	 *
	 * @return the multiPolicyOption value of the object.
	 */
	public String getMultiPolicyOption()
	{
		return this.multiPolicyOption;
	}

	/**
	 * policyName accessor method.
	 *
	 * @return the policyName value of the object.
	 */
	public String getPolicyName()
	{
		return this.policyName;
	}

	/**
	 * policyVersion accessor method.
	 *
	 * @return the policyVersion value of the object.
	 */
	public String getPolicyVersion()
	{
		return this.policyVersion;
	}

	/**
	 * typeName accessor method.
	 *
	 * @return the typeName value of the object.
	 */
	public String getTypeName()
	{
		return this.typeName;
	}

	/**
	 * policyUID accessor method.
	 *
	 * @return the policyUID value of the object.
	 */
	public String getPolicyUID()
	{
		return this.policyUID;
	}

	/**
	 * policyUID mutator method.
	 *
	 * @param policyUID
	 *            - the new policyUID value of the object.
	 */
	public void setPolicyUID(String policyUID)
	{
		this.policyUID = policyUID;
	}

	/**
	 * consentType mutator method.
	 *
	 * @param consentType
	 *            - the new consentType value of the object.
	 */
	public void setConsentType(int consentType)
	{
		// Any code other than EXPLICIT or IMPLICIT throws INVALID_DATA and leaves the previous value unchanged.
		switch (consentType)
		{
		case EXPLICIT:
			this.consentType = EXPLICIT_STR;
			break;
		case IMPLICIT:
			this.consentType = IMPLICIT_STR;
			break;
		default:
			throw new ReportServerException("INVALID_DATA");
		}
	}

	/**
	 * multiPolicyOption mutator method.
	 *
	 * @param multiPolicyOption
	 *            - the new multiPolicyOption value of the object.
	 */
	public void setMultiPolicyOption(int multiPolicyOption)
	{
		// Any code other than REQUIRED, OPTIONAL or ISCONSENTED throws and keeps the old value.
		switch (multiPolicyOption)
		{
		case REQUIRED:
			this.multiPolicyOption = REQUIRED_STR;
			break;
		case OPTIONAL:
			this.multiPolicyOption = OPTIONAL_STR;
			break;
		case ISCONSENTED:
			this.multiPolicyOption = ISCONSENTED_STR;
			break;
		default:
			throw new ReportServerException("INVALID_DATA");
		}
	}

	/**
	 * policyName mutator method.
	 * 
	 * @param policyName -
	 *            the new policyName value of the object.
	 */
	public void setPolicyName(String policyName)
	{
		this.policyName = policyName;
	}

	/**
	 * policyVersion mutator method.
	 * 
	 * @param policyVersion -
	 *            the new policyVersion value of the object.
	 */
	public void setPolicyVersion(String policyVersion)
	{
		this.policyVersion = policyVersion;
	}

	/**
	 * typeName mutator method.
	 * 
	 * @param typeName -
	 *            the new typeName value of the object.
	 */
	public void setTypeName(String typeName)
	{
		this.typeName = typeName;
	}

	/**
	 * Validates that the value object is well formed.
	 */
	public void validate()
	{
		// policyUID is not checked; it is optional and is not written to the XML.
		if (consentType == null || multiPolicyOption == null || policyName == null || policyVersion == null
				|| typeName == null)
		{
			// null values not allowed
			throw new ReportServerException("INVALID_DATA");
		}
	}

	/**
	 * Returns true if the value objects are equal.
	 */
	public boolean equals(Object obj)
	{
		boolean isEqual = false;
		if (obj instanceof PiiInfoVO)
		{
			PiiInfoVO other = (PiiInfoVO) obj;
			// policyUID is left out, so objects that differ only in policyUID are equal; hashCode
			// leaves it out too, to match.
			isEqual = equal(this.consentType, other.consentType);
			isEqual = isEqual ? equal(this.multiPolicyOption, other.multiPolicyOption) : false;
			isEqual = isEqual ? equal(this.policyName, other.policyName) : false;
			isEqual = isEqual ? equal(this.policyVersion, other.policyVersion) : false;
			isEqual = isEqual ? equal(this.typeName, other.typeName) : false;
		}
		return isEqual;
	}

	/**
	 * Called by equal method to determine if the values of two objects are equal
	 * 
	 * @param value1
	 *            first value to compare
	 * @param value2
	 *            second value to compare
	 * @return boolean true if they are equal, false if they are not
	 */
	private boolean equal(Object value1, Object value2)
	{
		boolean ret = true;
		if (value1 == null)
		{
			ret = value2 == null;
		}
		else if (value2 == null)
		{
			ret = false;
		}
		else
		{
			ret = value1.equals(value2);
		}
		return ret;
	}

	public int hashCode()
	{
		// note - this could be improved but is better than returning a constant - a
		// null attribute should contribute nothing to the hash
		int hashCode = 0;
		hashCode = (consentType == null) ? hashCode : hashCode + consentType.hashCode();
		hashCode = (multiPolicyOption == null) ? hashCode : hashCode + multiPolicyOption.hashCode();
		hashCode = (policyName == null) ? hashCode : hashCode + policyName.hashCode();
		hashCode = (policyVersion == null) ? hashCode : hashCode + policyVersion.hashCode();
		hashCode = (typeName == null) ? hashCode : hashCode + typeName.hashCode();
		return hashCode;
	}

	/**
	 * Returns a String representation of the value object that is in the format of a PM-XML document.
	 * 
	 * @return a String representation of the object that is in the format of a PM-XML document.
	 */
	public String toString()
	{
		validate();
		StringBuffer xml = new StringBuffer();
		xml.append(ANCHOR6);
		xml.append(START_ELEMENT);
		xml.append(ATT_TYPE_NAME + "=\"" + purgeXMLSpecialChars(typeName) + "\" ");
		xml.append(ATT_POLICY_NAME + "=\"" + purgeXMLSpecialChars(policyName) + "\" ");
		xml.append(ATT_POLICY_VERSION + "=\"" + purgeXMLSpecialChars(policyVersion) + "\" ");
		xml.append(ATT_CONSENT_TYPE + "=\"" + purgeXMLSpecialChars(consentType) + "\" ");
		xml.append(ATT_MULTI_POLICY_OPTION + "=\"" + purgeXMLSpecialChars(multiPolicyOption) + "\" ");
		xml.append(END_ELEMENT);
		return xml.toString();
	}

	/**
	 * Creates a clone of this object copying all the atribute values.
	 */
	public Object clone()
	{
		// consentType and multiPolicyOption are copied directly, because their setters accept only
		// int codes, not the stored strings.
		PiiInfoVO copy = new PiiInfoVO();
		copy.consentType = this.getConsentType();
		copy.setPolicyUID(this.getPolicyUID());
		copy.setPolicyName(this.getPolicyName());
		copy.setPolicyVersion(this.getPolicyVersion());
		copy.setTypeName(this.getTypeName());
		copy.multiPolicyOption = this.getMultiPolicyOption();
		return copy;
	}
}
