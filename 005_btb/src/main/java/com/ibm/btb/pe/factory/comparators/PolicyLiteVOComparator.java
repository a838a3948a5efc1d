/*
 * Orders policy value objects by name and then by version, both compared as text ignoring case.
 * The version is consulted only when the names tie.
 */
package com.ibm.btb.pe.factory.comparators;

import com.ibm.btb.pe.facade.p3p.PolicyLiteVO;

import java.util.Comparator;

public class PolicyLiteVOComparator implements Comparator {


	private static final String CR =
		"Licensed Materials - Property of Northwind 5724-C07 (c) "
			+ "Copyright Northwind Ltd.  2001, 2002 All Rights Reserved "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA "
			+ "ADP Schedule Contract with Northwind Ltd. ";
	private static final String BI =
		"$Revision: @(#)63 1.3 pm/code/pes_api/src/com/ibm/btb/pe/factory/comparators/PolicyLiteVOComparator.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:44:25 $";



	public PolicyLiteVOComparator() {
		super();
	}


	
	
    /**
     * Arguments that are not PolicyLiteVO fail the cast with ClassCastException; a null name or
     * version throws NullPointerException.
     */
    public int compare(Object o1, Object o2) {
    	PolicyLiteVO plVO_1=(PolicyLiteVO)o1;
    	PolicyLiteVO plVO_2=(PolicyLiteVO)o2;
    	
    	int compRC= plVO_1.getName().compareToIgnoreCase(plVO_2.getName());
    	
		if (compRC==0){
			// Tie-break on version text: "Retail" "1.10" against "RETAIL" "1.9" gives a negative
			// result, because '1' precedes '9' at the first differing character.
			compRC= plVO_1.getVersion().compareToIgnoreCase(plVO_2.getVersion());
		}
		return compRC;
		
    }

}
