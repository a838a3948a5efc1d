/*
 * Holds one policy's name, version, description, consent type and lifecycle status, and renders
 * them as a single indented XML element line. Setters turn the integer consent codes into strings
 * and reject other values. toString calls validate first, so a missing field throws INVALID_DATA
 * instead of writing "null" into the XML. equals and hashCode use the same five fields the XML
 * shows. policyUID and collectingConsent are only stored, read through getPolicyUID, and copied by
 * clone.
 */
package com.ibm.btb.report.server.valueobjects;

import com.ibm.btb.report.server.ReportServerException;

/**
 * Value object for a policy that a submission record was made under, written as a self-closing
 * privacy-policy element inside the submission-record element.
 */
public class PolicyInfoVO extends BaseRecordVO
{
    /**
     * Set only through setCollectingConsent. It is copied by clone but never written to the XML or
     * compared.
     */
    private boolean collectingConsent; // default is false
    /**
     * Read through getPolicyUID. It is not part of the XML, equals or hashCode.
     */
    private String policyUID;
    /**
     * Stays null until setConsentType succeeds, so validate and toString fail until then.
     */
    private String consentType;
    private String policyName;
    private String policyVersion;
    private String policyDescription;
    /**
     * Only deployed policies are audited, so every instance is written with this status.
     */
    private String policyLifecycle = DEPLOYED;

    private static final String DEPLOYED = "deployed";
    private static final String EXPLICIT_STR = "explicit";
    private static final String IMPLICIT_STR = "implicit";

    // Output formatting anchor.
    private static final String ANCHOR6 = "            "; // 12 spaces

    /**
     * All attributes go on the same line as this opening. Each is written as name="value" followed
     * by a space, so the line ends like consent-type="explicit" />.
     */
    private static final String START_ELEMENT = "<privacy-policy ";
    private static final String END_ELEMENT = "/>\n";
    private static final String ATT_POLICY_NAME = "name";
    private static final String ATT_POLICY_VERSION = "version";
    private static final String ATT_POLICY_DESCRIPTION = "description";
    private static final String ATT_POLICY_LIFECYCLE = "lifecycle-status";
    private static final String ATT_CONSENT_TYPE = "consent-type";

    /**
     * Every field except policyLifecycle starts null. Name, version, description and consent type
     * must all be set before toString.
     */
    public PolicyInfoVO()
    {
    }

    public String getPolicyName()
    {
        return policyName;
    }

    public String getPolicyVersion()
    {
        return policyVersion;
    }

    public String getPolicyUID()
    {
        return policyUID;
    }

    /**
     * 0 turns collection off, 1 turns it on; any other value is INVALID_DATA.
     */
    public void setCollectingConsent(int collectingConsent)
    {
        // Any other value, such as 2, throws before the assignment, so the field keeps its
        // previous value.
        switch (collectingConsent)
        {
            case 0 :
                this.collectingConsent = false;
                break;
            case 1 :
                this.collectingConsent = true;
                break;
            default :
                throw new ReportServerException("INVALID_DATA");
        }
    }

    public void setPolicyUID(String policyUID)
    {
        this.policyUID = policyUID;
    }

    /**
     * 0 is stored as "explicit", 1 as "implicit"; any other value is INVALID_DATA.
     */
    public void setConsentType(int consentType)
    {
        // On the INVALID_DATA path the previous consent type is left as it was.
        switch (consentType)
        {
            case 0 :
                this.consentType = EXPLICIT_STR;
                break;
            case 1 :
                this.consentType = IMPLICIT_STR;
                break;
            default :
                throw new ReportServerException("INVALID_DATA");
        }
    }

    public void setPolicyName(String policyName)
    {
        this.policyName = policyName;
    }

    public void setPolicyVersion(String policyVersion)
    {
        this.policyVersion = policyVersion;
    }

    public void setPolicyDescription(String policyDescription)
    {
        this.policyDescription = policyDescription;
    }

    /**
     * Validates that the value object is well formed: every field written to the XML is required.
     */
    public void validate()
    {
        // Only null is rejected; an empty string passes and is written as an empty attribute.
        if (consentType == null || policyLifecycle == null || policyName == null
            || policyVersion == null || policyDescription == null)
        {
            throw new ReportServerException("INVALID_DATA");
        }
    }

    /**
     * Compares the fields written to the XML; policyUID and collectingConsent are not compared.
     */
    public boolean equals(Object obj)
    {
        boolean isEqual = false;
        if (obj instanceof PolicyInfoVO)
        {
            PolicyInfoVO other = (PolicyInfoVO) obj;
            // Once a comparison is false, the rest of the chain keeps it false without comparing
            // further.
            isEqual = equal(consentType, other.consentType);
            isEqual = isEqual ? equal(policyLifecycle, other.policyLifecycle) : false;
            isEqual = isEqual ? equal(policyName, other.policyName) : false;
            isEqual = isEqual ? equal(policyVersion, other.policyVersion) : false;
            isEqual = isEqual ? equal(policyDescription, other.policyDescription) : false;
        }
        return isEqual;
    }

    private boolean equal(Object o1, Object o2)
    {
        // Null-safe comparison: two nulls are equal, and a single null is unequal.
        return (o1 == null) ? (o2 == null) : ((o2 == null) ? false : o1.equals(o2));
    }

    public int hashCode()
    {
        int hashCode = 0;
        // The hash is the sum of the non-null fields' hashes, with null adding 0. Equal objects
        // compare the same fields, so they get the same sum.
        hashCode = (consentType == null) ? hashCode : hashCode + consentType.hashCode();
        hashCode = (policyLifecycle == null) ? hashCode : hashCode + policyLifecycle.hashCode();
        hashCode = (policyName == null) ? hashCode : hashCode + policyName.hashCode();
        hashCode = (policyVersion == null) ? hashCode : hashCode + policyVersion.hashCode();
        hashCode = (policyDescription == null) ? hashCode : hashCode + policyDescription.hashCode();
        return hashCode;
    }

    public String toString()
    {
        // Validation comes first, so an incomplete object throws rather than producing a partial
        // element.
        validate();
        StringBuffer xml = new StringBuffer();
        // The 12-space indent places this element two spaces deeper than lines indented with 10.
        xml.append(ANCHOR6);
        xml.append(START_ELEMENT);
        // Each value passes through BaseRecordVO's purgeXMLSpecialChars before it is quoted.
        xml.append(ATT_POLICY_NAME + "=\"" + purgeXMLSpecialChars(policyName) + "\" ");
        xml.append(ATT_POLICY_VERSION + "=\"" + purgeXMLSpecialChars(policyVersion) + "\" ");
        xml.append(ATT_POLICY_DESCRIPTION + "=\"" + purgeXMLSpecialChars(policyDescription) + "\" ");
        xml.append(ATT_POLICY_LIFECYCLE + "=\"" + purgeXMLSpecialChars(policyLifecycle) + "\" ");
        xml.append(ATT_CONSENT_TYPE + "=\"" + purgeXMLSpecialChars(consentType) + "\" ");
        // Closes the element and ends the line with a newline, so consecutive elements each take
        // their own line.
        xml.append(END_ELEMENT);
        return xml.toString();
    }

    /**
     * A copy of this policy info, so that each submission record gets its own consent settings.
     */
    public Object clone()
    {
        // A new instance is filled field by field, including the two fields the XML leaves out.
        // The strings are shared, which is harmless because they cannot change.
        PolicyInfoVO copy = new PolicyInfoVO();
        copy.collectingConsent = collectingConsent;
        copy.policyUID = policyUID;
        copy.consentType = consentType;
        copy.policyName = policyName;
        copy.policyVersion = policyVersion;
        copy.policyDescription = policyDescription;
        copy.policyLifecycle = policyLifecycle;
        return copy;
    }
}
