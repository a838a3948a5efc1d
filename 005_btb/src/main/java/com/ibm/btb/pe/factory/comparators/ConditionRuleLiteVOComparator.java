/*
 * Orders condition-rule value objects by their description text, ignoring case. compare casts both
 * arguments and delegates to compByDescription, which is protected so a subclass can change the
 * key without touching the cast.
 */
package com.ibm.btb.pe.factory.comparators;

import com.ibm.btb.pe.facade.p3p.ConditionRuleLiteVO;

import java.util.Comparator;

public class ConditionRuleLiteVOComparator implements Comparator {


	private static final String CR =
		"Licensed Materials - Property of Northwind 5724-C07 (c) "
			+ "Copyright Northwind Ltd.  2001, 2002 All Rights Reserved "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA "
			+ "ADP Schedule Contract with Northwind Ltd. ";
	private static final String BI =
		"$Revision: @(#)58 1.2 pm/code/pes_api/src/com/ibm/btb/pe/factory/comparators/ConditionRuleLiteVOComparator.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:44:22 $";



	public ConditionRuleLiteVOComparator() {
		super();
	}


	
    /**
     * Raw Comparator: any argument that is not a ConditionRuleLiteVO fails the cast with
     * ClassCastException before any comparison runs.
     */
    public int compare(Object o1, Object o2) {
    	ConditionRuleLiteVO crVO_1=(ConditionRuleLiteVO)o1;
    	ConditionRuleLiteVO crVO_2=(ConditionRuleLiteVO)o2;
    	
		return compByDescription(crVO_1, crVO_2);
    }


	/**
	 * "Deny all" and "DENY ALL" compare as 0, so a stable sort keeps them in input order; a null
	 * description on either side throws NullPointerException.
	 */
	protected int compByDescription(ConditionRuleLiteVO cr1, ConditionRuleLiteVO cr2){
		return cr1.getDescription().compareToIgnoreCase(cr2.getDescription());
		
	}
}
