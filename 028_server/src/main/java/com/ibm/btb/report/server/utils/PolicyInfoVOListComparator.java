/*
 * Orders PolicyInfoVO objects by policy name, then by policy version.
 */
package com.ibm.btb.report.server.utils;

import com.ibm.btb.report.server.valueobjects.PolicyInfoVO;

import java.util.Comparator;

public class PolicyInfoVOListComparator
    implements Comparator
{
    public int compare(Object o1, Object o2)
    {
        PolicyInfoVO vo1 = (PolicyInfoVO)o1;
        PolicyInfoVO vo2 = (PolicyInfoVO)o2;
        int difference = vo1.getPolicyName().compareTo(vo2.getPolicyName());
        // Version decides only when the names compare equal; a nonzero name result is returned
        // unchanged.
        difference = (difference == 0) ? vo1.getPolicyVersion().compareTo(vo2.getPolicyVersion()) : difference;
        return difference;
    }
}
