/*
 * Orders PolicyPurposeVO records by purpose name, then policy name, then policy version, with each
 * later key used only when all earlier keys tie. PurposeInfoVO.toString uses it to sort links
 * before writing them. All three fields must be non-null, and both arguments must be
 * PolicyPurposeVO.
 */
package com.ibm.btb.tools.archive.valueobjects;

import java.util.Comparator;

public class PolicyPurposeVOListComparator implements Comparator {
	
	private static final String CR = "Licensed Materials - Property of Example Vendor 5724-C07 (c) Copyright Example Vendor Inc. " +
		" 2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication " +
		"or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc. ";

	private static final String BI = "$Revision: @(#)60 1.3 pm/code/archive/src/com/ibm/btb/tools/archive/valueobjects/PolicyPurposeVOListComparator.java, ARCHIVE, pm_1.2.3, 051018d 03/11/04 11:51:23 $";


	public int compare(Object o1, Object o2) {
        PolicyPurposeVO vo1 = (PolicyPurposeVO) o1;
        PolicyPurposeVO vo2 = (PolicyPurposeVO) o2;
        int difference = vo1.getPurposeName().compareTo(vo2.getPurposeName());
        difference = (difference == 0) ? vo1.getPolicyName().compareTo(vo2.getPolicyName()): difference;
        // Worked case: ("read","P","1") against ("read","P","2") ties on purpose and policy name,
        // then "1" against "2" gives a negative result, so the first record sorts earlier.
        difference = (difference == 0) ? vo1.getPolicyVersion().compareTo(vo2.getPolicyVersion()) : difference;
        return difference;        
    }
}
