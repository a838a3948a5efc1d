/*
 * Holds one purpose of one policy: purpose name, policy name and policy version. It renders them
 * as a single self-closing XML line. validate requires all three fields, and toString calls it
 * first. equals and hashCode cover the same three fields. PurposeInfoVO sorts a copy of its list
 * of these with PolicyPurposeVOListComparator and appends each one's toString, so a purpose with a
 * null field makes the enclosing purpose-info output throw INVALID_DATA.
 */
package com.ibm.btb.report.server.valueobjects;

import com.ibm.btb.report.server.ReportServerException;

/**
 * Value object for one purpose of a policy, written as a self-closing policy-purpose element
 * inside a purpose-info element.
 */
public class PolicyPurposeVO extends BaseRecordVO
{
    private String policyName;
    private String policyVersion;
    private String purposeName;

    // Output formatting anchor.
    private static final String ANCHOR6 = "            "; // 12 spaces

    /**
     * The element opens and closes on one line, with the attributes in between.
     */
    private static final String START_ELEMENT = "<policy-purpose ";
    private static final String END_ELEMENT = "/>\n";
    private static final String ATT_PURPOSE_NAME = "name";
    private static final String ATT_POLICY_NAME = "policy-name";
    private static final String ATT_POLICY_VERSION = "policy-version";

    /**
     * All three fields start null, so each setter must run before toString.
     */
    public PolicyPurposeVO()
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

    public String getPurposeName()
    {
        return purposeName;
    }

    public void setPolicyName(String policyName)
    {
        this.policyName = policyName;
    }

    public void setPolicyVersion(String policyVersion)
    {
        this.policyVersion = policyVersion;
    }

    public void setPurposeName(String purposeName)
    {
        this.purposeName = purposeName;
    }

    /**
     * Validates that the value object is well formed: all three fields are required.
     */
    public void validate()
    {
        // Only null is rejected; empty strings are written as empty attributes.
        if (policyName == null || policyVersion == null || purposeName == null)
        {
            throw new ReportServerException("INVALID_DATA");
        }
    }

    public boolean equals(Object obj)
    {
        boolean isEqual = false;
        if (obj instanceof PolicyPurposeVO)
        {
            PolicyPurposeVO other = (PolicyPurposeVO) obj;
            // Each later comparison runs only while every earlier one was equal.
            isEqual = equal(this.policyName, other.policyName);
            isEqual = isEqual ? equal(this.policyVersion, other.policyVersion) : false;
            isEqual = isEqual ? equal(this.purposeName, other.purposeName) : false;
        }
        return isEqual;
    }

    private boolean equal(Object o1, Object o2)
    {
        // Two nulls count as equal, and one null against a value does not.
        return (o1 == null) ? (o2 == null) : ((o2 == null) ? false : o1.equals(o2));
    }

    public int hashCode()
    {
        int hashCode = 0;
        // The hash adds the hashes of the non-null fields. Equal objects have equal fields, so
        // their sums match.
        hashCode = (policyName == null) ? hashCode : hashCode + policyName.hashCode();
        hashCode = (policyVersion == null) ? hashCode : hashCode + policyVersion.hashCode();
        hashCode = (purposeName == null) ? hashCode : hashCode + purposeName.hashCode();
        return hashCode;
    }

    public String toString()
    {
        // Validating first means a missing field throws instead of printing "null".
        validate();
        StringBuffer xml = new StringBuffer();
        // The 12 spaces indent this line two more than the 10-space purpose-info line that
        // contains it.
        xml.append(ANCHOR6);
        xml.append(START_ELEMENT);
        // Attribute order is name, policy-name, policy-version. For example, purpose "x" of policy
        // "y" version "z" becomes <policy-purpose name="x" policy-name="y" policy-version="z" />
        // after the indent.
        xml.append(ATT_PURPOSE_NAME + "=\"" + purgeXMLSpecialChars(purposeName) + "\" ");
        xml.append(ATT_POLICY_NAME + "=\"" + purgeXMLSpecialChars(policyName) + "\" ");
        xml.append(ATT_POLICY_VERSION + "=\"" + purgeXMLSpecialChars(policyVersion) + "\" ");
        // The closing "/>" is followed by a newline, so each purpose takes its own line inside
        // purpose-info.
        xml.append(END_ELEMENT);
        return xml.toString();
    }
}
