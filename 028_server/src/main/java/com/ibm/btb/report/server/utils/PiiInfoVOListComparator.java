/*
 * Orders PiiInfoVO objects by type name, then policy name, then policy version.
 */
package com.ibm.btb.report.server.utils;

import com.ibm.btb.report.server.valueobjects.PiiInfoVO;

import java.util.Comparator;

public class PiiInfoVOListComparator
    implements Comparator
{
    public int compare(Object o1, Object o2)
    {
        PiiInfoVO vo1 = (PiiInfoVO)o1;
        PiiInfoVO vo2 = (PiiInfoVO)o2;
        int difference = vo1.getTypeName().compareTo(vo2.getTypeName());
        // A later key is compared only when every earlier key tied at zero, so equal type names
        // fall through to policy names.
        difference = (difference == 0) ? vo1.getPolicyName().compareTo(vo2.getPolicyName()) : difference;
        difference = (difference == 0) ? vo1.getPolicyVersion().compareTo(vo2.getPolicyVersion()) : difference;
        return difference;
    }
}
