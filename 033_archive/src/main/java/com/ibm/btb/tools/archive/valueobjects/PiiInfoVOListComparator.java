/*
 * Orders PiiInfoVO objects by type name, then policy name, then policy version, each compared with
 * String.compareTo. Consent type and multi-policy option are ignored, so objects that differ only
 * there compare as 0.
 */
package com.ibm.btb.tools.archive.valueobjects;

import java.util.Comparator;

public class PiiInfoVOListComparator implements Comparator {
    
    private final static String CR = "Licensed Materials - Property of Example Vendor 5724-C07 (c) Copyright Example Vendor Inc.  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc. " ; 	/* Product Attribution */
    private final static String BI = "$Revision: @(#)54 1.3 pm/code/archive/src/com/ibm/btb/tools/archive/valueobjects/PiiInfoVOListComparator.java, ARCHIVE, pm_1.2.3, 051018d 03/11/04 11:51:17 $" ;	/* Build Information   */
    
    
public PiiInfoVOListComparator(){}

/**
 * Arguments that are not PiiInfoVO raise ClassCastException, and a null in any field that gets
 * compared raises NullPointerException. Versions compare as text, so "10" sorts before "9".
 */
public int compare(Object obj1, Object obj2) {
	PiiInfoVO piiObj1 = (PiiInfoVO) obj1;
	PiiInfoVO piiObj2 = (PiiInfoVO) obj2;
	int difference = piiObj1.getTypeName().compareTo(piiObj2.getTypeName());

	difference =
				(difference == 0) ? piiObj1.getPolicyName().compareTo(piiObj2.getPolicyName()) : difference;
	
	difference =
				(difference == 0) ? piiObj1.getPolicyVersion().compareTo(piiObj2.getPolicyVersion()) : difference;
	
	return difference;
}
}
