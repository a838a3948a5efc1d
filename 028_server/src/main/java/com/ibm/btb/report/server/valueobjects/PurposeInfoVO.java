package com.ibm.btb.report.server.valueobjects;

import com.ibm.btb.report.server.utils.PolicyPurposeVOListComparator;

import java.util.Collections;
import java.util.LinkedList;

/**
 * Value object for the purpose an access was made for: the purpose key and value the monitor sent,
 * the rank of the purpose mapping rule that matched, and the policy purposes that rule maps to.
 */
public class PurposeInfoVO extends BaseRecordVO
{
    private String key = "";
    private String value = "";
    /**
     * The setter stores the caller's list itself, not a copy, so later changes the caller makes to
     * that list show up here.
     */
    private LinkedList policyPurposes = new LinkedList();
    private short rank = 0;

    // Output formatting anchors.
    private static final String ANCHOR5 = "          "; // 10 spaces

    private static final String START_ELEMENT1 = "<purpose-info ";
    private static final String START_ELEMENT2 = ">\n";
    private static final String END_ELEMENT = "</purpose-info>\n";
    private static final String ATT_KEY = "key";
    private static final String ATT_VALUE = "value";

    public PurposeInfoVO()
    {
    }

    public short getRank()
    {
        return rank;
    }

    public void setRank(short rank)
    {
        this.rank = rank;
    }

    /**
     * Null is ignored and the old value kept, so key, value and list stay non-null.
     */
    public void setKey(String key)
    {
        if (key != null)
        {
            this.key = key;
        }
    }

    public void setValue(String value)
    {
        if (value != null)
        {
            this.value = value;
        }
    }

    public void setPolicyPurposes(LinkedList policyPurposes)
    {
        if (policyPurposes != null)
        {
            this.policyPurposes = policyPurposes;
        }
    }

    /**
     * Compares key, value and policy purposes only. Rank is left out, so two infos that differ
     * only in rank are equal.
     */
    public boolean equals(Object obj)
    {
        boolean isEqual = false;
        if (obj instanceof PurposeInfoVO)
        {
            PurposeInfoVO other = (PurposeInfoVO) obj;
            isEqual = equal(this.key, other.key);
            isEqual = isEqual ? equal(this.value, other.value) : false;
            isEqual = isEqual ? equal(this.policyPurposes, other.policyPurposes) : false;
        }
        return isEqual;
    }

    private boolean equal(Object o1, Object o2)
    {
        return (o1 == null) ? (o2 == null) : ((o2 == null) ? false : o1.equals(o2));
    }

    /**
     * Sums the same three fields that equals uses, so equal objects always get equal hash codes.
     * Rank is left out here as well.
     */
    public int hashCode()
    {
        int hashCode = 0;
        hashCode = (key == null) ? hashCode : hashCode + key.hashCode();
        hashCode = (value == null) ? hashCode : hashCode + value.hashCode();
        hashCode = (policyPurposes == null) ? hashCode : hashCode + policyPurposes.hashCode();
        return hashCode;
    }

    public String toString()
    {
        StringBuffer xml = new StringBuffer();
        xml.append(ANCHOR5);
        xml.append(START_ELEMENT1);
        xml.append(ATT_KEY + "=\"" + purgeXMLSpecialChars(key) + "\" ");
        xml.append(ATT_VALUE + "=\"" + purgeXMLSpecialChars(value) + "\" ");
        // With no policy purposes the element closes itself.
        if (policyPurposes.size() == 0)
        {
            xml.append("/>\n");
        }
        else
        {
            xml.append(START_ELEMENT2);
            // Sorts a copy, so the stored list keeps its order for the caller, equals and hashCode.
            LinkedList sorted = new LinkedList(policyPurposes);
            Collections.sort(sorted, new PolicyPurposeVOListComparator());
            for (int i = 0; i < sorted.size(); i++)
            {
                // Each policy purpose element is written through its own toString.
                xml.append(sorted.get(i));
            }
            xml.append(ANCHOR5);
            xml.append(END_ELEMENT);
        }
        return xml.toString();
    }
}
