/*
 * Orders usage purpose value objects by their purpose name, ignoring case. compare casts both
 * arguments and returns the result of compByPurposeName unchanged, so "Billing" and "billing" tie
 * at 0.
 */
package com.ibm.btb.pe.factory.comparators;

import com.ibm.btb.pe.facade.p3p.UsagePurposeLiteVO;

import java.util.Comparator;

public class UsagePurposeLiteVOComparator implements Comparator {


	private static final String CR =
		"Licensed Materials - Property of Northwind 5724-C07 (c) "
			+ "Copyright Northwind Ltd.  2001, 2002 All Rights Reserved "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA "
			+ "ADP Schedule Contract with Northwind Ltd. ";
	private static final String BI =
		"$Revision: @(#)12 1.2 pm/code/pes_api/src/com/ibm/btb/pe/factory/comparators/UsagePurposeLiteVOComparator.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:44:29 $";



	public UsagePurposeLiteVOComparator() {
		super();
	}


	
	
    /**
     * Arguments that are not UsagePurposeLiteVO fail the cast with ClassCastException before any
     * comparison happens.
     */
    public int compare(Object o1, Object o2) {
    	UsagePurposeLiteVO upVO_1=(UsagePurposeLiteVO)o1;
    	UsagePurposeLiteVO upVO_2=(UsagePurposeLiteVO)o2;
    	
		int compRC=compByPurposeName(upVO_1, upVO_2);
  
      	return compRC;
    }


	/**
	 * A null purpose name on either side throws NullPointerException; "analytics" against
	 * "Billing" is negative because 'a' precedes 'b' once case is ignored.
	 */
	protected int compByPurposeName(UsagePurposeLiteVO up1, UsagePurposeLiteVO up2){
		return up1.getPurposeName().compareToIgnoreCase(up2.getPurposeName());
		
	}
}
