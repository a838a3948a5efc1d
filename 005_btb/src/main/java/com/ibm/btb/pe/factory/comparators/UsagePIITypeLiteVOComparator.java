/*
 * Orders usage PII-type value objects by the PII type name they carry, ignoring case. compare
 * casts both arguments and passes the result of compByPIITypeName straight through, so "Email" and
 * "EMAIL" compare as 0.
 */
package com.ibm.btb.pe.factory.comparators;

import com.ibm.btb.pe.facade.p3p.UsagePIITypeLiteVO;

import java.util.Comparator;

public class UsagePIITypeLiteVOComparator implements Comparator {


	private static final String CR =
		"Licensed Materials - Property of Northwind 5724-C07 (c) "
			+ "Copyright Northwind Ltd.  2001, 2002 All Rights Reserved "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA "
			+ "ADP Schedule Contract with Northwind Ltd. ";
	private static final String BI =
		"$Revision: @(#)35 1.2 pm/code/pes_api/src/com/ibm/btb/pe/factory/comparators/UsagePIITypeLiteVOComparator.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:44:28 $";
		


	public UsagePIITypeLiteVOComparator() {
		super();
	}


	
	
    /**
     * An argument of any other type fails the cast with ClassCastException before the names are
     * compared.
     */
    public int compare(Object o1, Object o2) {
    	UsagePIITypeLiteVO upVO_1=(UsagePIITypeLiteVO)o1;
    	UsagePIITypeLiteVO upVO_2=(UsagePIITypeLiteVO)o2;
    	
		int compRC=compByPIITypeName(upVO_1, upVO_2);
  
      	return compRC;
    }


	/**
	 * A null PII type name on either side throws NullPointerException; "Address" against "email"
	 * is negative because the letters compare without regard to case.
	 */
	protected int compByPIITypeName(UsagePIITypeLiteVO up1, UsagePIITypeLiteVO up2){
		return up1.getPIITypeName().compareToIgnoreCase(up2.getPIITypeName());
		
	}
}
