/*
 * Orders usage statement value objects by their description text, ignoring case. compare casts
 * both arguments and returns the result of compByDescription unchanged, so descriptions that
 * differ only in letter case compare as 0 and stay in input order under a stable sort.
 */
package com.ibm.btb.pe.factory.comparators;

import com.ibm.btb.pe.facade.p3p.UsageStatementLiteVO;

import java.util.Comparator;

public class UsageStatementLiteVOComparator implements Comparator {


	private static final String CR =
		"Licensed Materials - Property of Northwind 5724-C07 (c) "
			+ "Copyright Northwind Ltd.  2001, 2002 All Rights Reserved "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA "
			+ "ADP Schedule Contract with Northwind Ltd. ";
	private static final String BI =
		"$Revision: @(#)62 1.2 pm/code/pes_api/src/com/ibm/btb/pe/factory/comparators/UsageStatementLiteVOComparator.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:44:31 $";



	public UsageStatementLiteVOComparator() {
		super();
	}


	
	
    /**
     * A non-UsageStatementLiteVO argument fails the cast with ClassCastException before any
     * description is read.
     */
    public int compare(Object o1, Object o2) {
    	UsageStatementLiteVO usVO_1=(UsageStatementLiteVO)o1;
    	UsageStatementLiteVO usVO_2=(UsageStatementLiteVO)o2;
    	
		int compRC=compByDescription(usVO_1, usVO_2);
  
      	return compRC;
    }


	/**
	 * A null description on either side throws NullPointerException; "Collect" against "store" is
	 * negative since 'c' precedes 's'.
	 */
	protected int compByDescription(UsageStatementLiteVO us1, UsageStatementLiteVO us2){
		return us1.getDescription().compareToIgnoreCase(us2.getDescription());
		
	}
}
