/*
 * Sorts PII-type value objects with one of three key sequences chosen by the mutable sortOrder
 * code. compare dispatches on that code to a policy name, policy version and type name chain, to
 * type name alone, or to the P3P base flag followed by type name. Each chain consults a later key
 * only when earlier keys tie. Text keys use case-insensitive ordering, while the flag comparison
 * returns only the fixed values -1, 0 or 1.
 */
package com.ibm.btb.pe.factory.comparators;

import com.ibm.btb.pe.facade.p3p.PIITypeLiteVO;

import java.util.Comparator;

public class PIITypeLiteVOComparator implements Comparator {
	/**
	 * Fixed results for compareP3PBase; EQAUL is the tie value that lets compareByP3PBaseTypeName
	 * move on to the type name.
	 */
	protected final static int GREATER=1;
	protected final static int EQAUL=0;
	protected final static int LESS=-1;

	private static final String CR =
		"Licensed Materials - Property of Northwind 5724-C07 (c) "
			+ "Copyright Northwind Ltd.  2001, 2002 All Rights Reserved "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA "
			+ "ADP Schedule Contract with Northwind Ltd. ";
	private static final String BI =
		"$Revision: @(#)28 1.4 pm/code/pes_api/src/com/ibm/btb/pe/factory/comparators/PIITypeLiteVOComparator.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:44:24 $";

	/**
	 * Codes for sortOrder; any other value sorts by type name through the default branch of
	 * compare.
	 */
	public static final int SORT_BY_POL_NAME_POL_VER_TYPE_NAME=0;
	public static final int SORT_BY_TYPE_NAME=1;
	public static final int SORT_BY_P3P_BASE_TYPE_NAME=2;

    //attributes
    protected int sortOrder;
    
    public PIITypeLiteVOComparator(int newSortOrder){
    	this.sortOrder=newSortOrder;
    }
    
    public void setSortOrder(int newSortOrder){
    	this.sortOrder=newSortOrder;
    }
    
    public int getSortOrder(){
    	return this.sortOrder;
    }
    
	
    /**
     * Both arguments must be PIITypeLiteVO or the casts throw ClassCastException.
     */
    public int compare(Object o1, Object o2) {
    	PIITypeLiteVO ptVO_1=(PIITypeLiteVO)o1;
    	PIITypeLiteVO ptVO_2=(PIITypeLiteVO)o2;
    	int compRC=0;
    	switch(sortOrder){
    		case SORT_BY_POL_NAME_POL_VER_TYPE_NAME:
    			compRC=compareByPolNamePolVerTypeName(ptVO_1, ptVO_2);
    			break;
    		
    		case SORT_BY_TYPE_NAME:
    			compRC=compareTypeName(ptVO_1, ptVO_2);
    			break;
    			
    		case SORT_BY_P3P_BASE_TYPE_NAME:
    			compRC=compareByP3PBaseTypeName(ptVO_1,ptVO_2);
    			break;
    			
    		// An unknown code such as 5 gives plain type-name order rather than an error.
    		default:
    			compRC=compareTypeName(ptVO_1, ptVO_2);
    			
    			
    	}
    	
      	return compRC;
    }

	/**
	 * Example: policy "Web" version "1" type "Email" against policy "web" version "2" type
	 * "Address" is decided by version, "1" before "2", so the type names are never read.
	 */
	protected int compareByPolNamePolVerTypeName(PIITypeLiteVO pt1, PIITypeLiteVO pt2){
		int compRC=0;
		
		compRC=comparePolName(pt1,pt2);
		if (compRC==0){
			compRC=comparePolVersion(pt1,pt2);
		}
		
		if (compRC==0){
			compRC=compareTypeName(pt1,pt2);	
		}	
		return compRC;
		
	}


	/**
	 * Puts every non-base type ahead of every base type, then orders by name within each group,
	 * e.g. non-base "Zip" sorts before base "Address".
	 */
	protected int compareByP3PBaseTypeName(PIITypeLiteVO pt1,PIITypeLiteVO pt2){
		int compRC=compareP3PBase(pt1,pt2);
		if (compRC==0){
			compRC=compareTypeName(pt1,pt2);
		}
		return compRC;
	}


	protected int comparePolName(PIITypeLiteVO pt1, PIITypeLiteVO pt2){
		 return pt1.getPolicyName().compareToIgnoreCase(pt2.getPolicyName());
		
		
	}
	
	/**
	 * Text comparison, so version "1.10" sorts before "1.9".
	 */
	protected int comparePolVersion(PIITypeLiteVO pt1, PIITypeLiteVO pt2){
		return pt1.getPolicyVersion().compareToIgnoreCase(pt2.getPolicyVersion());
		
	}

	/**
	 * Type names compare ignoring case; a null name on either side throws NullPointerException.
	 */
	protected int compareTypeName(PIITypeLiteVO pt1, PIITypeLiteVO pt2){
			
		return pt1.getName().compareToIgnoreCase(pt2.getName());
	
	}

	/**
	 * Matching flags tie; otherwise the object whose flag is false sorts first, so false against
	 * true gives LESS and true against false gives GREATER.
	 */
	protected int compareP3PBase(PIITypeLiteVO pt1,PIITypeLiteVO pt2){
		if (pt1.getIsP3PBase() == pt2.getIsP3PBase()){
			return EQAUL;
		}
		if (pt1.getIsP3PBase() == false){
			return LESS;
		}else {
			return GREATER;
		}
	}

	
	
	
	
}
