package com.ibm.btb.report.server.utils;

import com.ibm.btb.report.server.valueobjects.PolicyPurposeVO;

import java.util.Comparator;

/**
 *
 * Comparator class for PolicyPurposeVO objects.
 * Compares by the purpose name, then policy name,
 * then policy version.
 */
public class PolicyPurposeVOListComparator
    implements Comparator
{
    /**
     * Casts both arguments, so mixing in another type throws ClassCastException.
     */
    public int compare(Object o1, Object o2)
    {
        PolicyPurposeVO vo1 = (PolicyPurposeVO)o1;
        PolicyPurposeVO vo2 = (PolicyPurposeVO)o2;
        // Later keys are compared only when every earlier key ties, so two entries sharing a
        // purpose name are ordered by policy name.
        int difference = vo1.getPurposeName().compareTo(vo2.getPurposeName());
        difference = (difference == 0) ? vo1.getPolicyName().compareTo(vo2.getPolicyName()) : difference;
        difference = (difference == 0) ? vo1.getPolicyVersion().compareTo(vo2.getPolicyVersion()) : difference;
        return difference;
    }
}
