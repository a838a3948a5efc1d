/*
 * Orders PolicyInfoVO records by policy name and then, on a name tie, by policy version, both
 * using String.compareTo. Both arguments must be PolicyInfoVO, and their names and versions must
 * be non-null, or a cast or null error is thrown.
 */
package com.ibm.btb.tools.archive.valueobjects;

import java.util.Comparator;

public class PolicyInfoVOListComparator implements Comparator {
private static final String CR = "Licensed Materials - Property of Example Vendor 5724-C07 (c) Copyright Example Vendor Inc. " +
	" 2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication " +
	"or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc. ";

private static final String BI = "$Revision: @(#)58 1.3 pm/code/archive/src/com/ibm/btb/tools/archive/valueobjects/PolicyInfoVOListComparator.java, ARCHIVE, pm_1.2.3, 051018d 03/11/04 11:51:21 $";

public int compare(Object o1, Object o2) {
	
	PolicyInfoVO vo1 = (PolicyInfoVO) o1;
	PolicyInfoVO vo2 = (PolicyInfoVO) o2;
	int difference = vo1.getPolicyName().compareTo(vo2.getPolicyName());
	// Comparison is lexical: a version "2" sorts after "10" for the same name, because '2' is
	// greater than '1'.
	difference = (difference == 0) ? vo1.getPolicyVersion().compareTo(vo2.getPolicyVersion()) : difference;
	return difference;
}
}
