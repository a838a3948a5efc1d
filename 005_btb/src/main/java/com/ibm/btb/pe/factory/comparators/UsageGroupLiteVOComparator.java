/*
 * Orders usage-group value objects by group name alone, ignoring case. compare casts both
 * arguments and returns the result of compByGroupName unchanged, so equal names, such as "Sales"
 * and "sales", compare as 0.
 */
package com.ibm.btb.pe.factory.comparators;

import com.ibm.btb.pe.facade.p3p.UsageGroupLiteVO;

import java.util.Comparator;

public class UsageGroupLiteVOComparator implements Comparator {


	private static final String CR =
		"Licensed Materials - Property of Northwind 5724-C07 (c) "
			+ "Copyright Northwind Ltd.  2001, 2002 All Rights Reserved "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA "
			+ "ADP Schedule Contract with Northwind Ltd. ";
	private static final String BI =
		"$Revision: @(#)03 1.2 pm/code/pes_api/src/com/ibm/btb/pe/factory/comparators/UsageGroupLiteVOComparator.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:44:27 $";



	public UsageGroupLiteVOComparator() {
		super();
	}


	
	
    /**
     * A non-UsageGroupLiteVO argument fails the cast with ClassCastException before any name is
     * read.
     */
    public int compare(Object o1, Object o2) {
    	UsageGroupLiteVO ugVO_1=(UsageGroupLiteVO)o1;
    	UsageGroupLiteVO ugVO_2=(UsageGroupLiteVO)o2;
    	
		int compRC=compByGroupName(ugVO_1, ugVO_2);
  
      	return compRC;
    }


	/**
	 * A null group name on either side throws NullPointerException; otherwise the result follows
	 * the sign convention of String.compareToIgnoreCase.
	 */
	protected int compByGroupName(UsageGroupLiteVO ug1, UsageGroupLiteVO ug2){
		return ug1.getGroupName().compareToIgnoreCase(ug2.getGroupName());
		
	}
}
