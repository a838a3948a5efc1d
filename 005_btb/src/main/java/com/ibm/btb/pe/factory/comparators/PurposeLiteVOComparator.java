/*
 * Sorts purpose value objects with one of three key sequences chosen by the mutable sortOrder
 * code. compare dispatches to a policy name, policy version and purpose name chain, to purpose
 * name alone, or to the P3P base flag followed by purpose name. A later key is read only when the
 * earlier ones tie. Names and versions compare case-insensitively as text, and the flag step
 * yields only the fixed constants -1, 0 or 1.
 */
package com.ibm.btb.pe.factory.comparators;

import com.ibm.btb.pe.facade.p3p.PurposeLiteVO;

import java.util.Comparator;

public class PurposeLiteVOComparator implements Comparator {
    /**
     * Fixed results of compareP3PBase; EQAUL is the tie that sends compareByP3PBasePurposeName on
     * to the purpose name.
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
		"$Revision: @(#)55 1.4 pm/code/pes_api/src/com/ibm/btb/pe/factory/comparators/PurposeLiteVOComparator.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:44:26 $";

	/**
	 * Codes for sortOrder; any other value sorts by purpose name through the default branch of
	 * compare.
	 */
	public static final int SORT_BY_POL_NAME_POL_VER_PURPOSE_NAME=0;
	public static final int SORT_BY_PURPOSE_NAME=1;
	public static final int SORT_BY_P3P_BASE_PURPOSE_NAME=2;
    
    //attributes
    protected int sortOrder;
    
    
	

	public PurposeLiteVOComparator(int newSortOrder) {
		this.sortOrder=newSortOrder;
	}
	
	
	public void setSortOrder(int newSortOrder){
		this.sortOrder=newSortOrder;
	}
	
	public int getSortOrder(){
		return this.sortOrder;
	}
	
	
    /**
     * Both arguments must be PurposeLiteVO or the casts throw ClassCastException; compRC takes the
     * result of the chosen branch.
     */
    public int compare(Object o1, Object o2) {
    	PurposeLiteVO prVO_1=(PurposeLiteVO)o1;
    	PurposeLiteVO prVO_2=(PurposeLiteVO)o2;
    	int compRC=0;
    	switch(sortOrder){
    		case SORT_BY_POL_NAME_POL_VER_PURPOSE_NAME:
    			compRC=compareByPolNamePolVerPurposeName(prVO_1, prVO_2);
    			break;
    		
    		case SORT_BY_PURPOSE_NAME:
    			compRC=comparePurposeName(prVO_1, prVO_2);
    			break;
    			
    		case SORT_BY_P3P_BASE_PURPOSE_NAME:
    			compRC=compareByP3PBasePurposeName(prVO_1, prVO_2);
    			break;
    			
    		// An unrecognised code such as 9 falls back to purpose-name order instead of failing.
    		default:
    			compRC=comparePurposeName(prVO_1, prVO_2);
    			
    			
    	}
    	
      	return compRC;
    }

	/**
	 * Example: "Shop" "1" "Marketing" against "SHOP" "1" "admin" ties on policy name and version,
	 * then "admin" sorts before "Marketing" because case is ignored.
	 */
	protected int compareByPolNamePolVerPurposeName(PurposeLiteVO pr1, PurposeLiteVO pr2){
		int compRC=0;
		
		compRC=comparePolName(pr1,pr2);
		if (compRC==0){
			compRC=comparePolVersion(pr1,pr2);
		}
		if (compRC==0){
			compRC=comparePurposeName(pr1,pr2);	
		}	
		return compRC;
		
	}

	/**
	 * Groups every non-base purpose ahead of every base purpose, then orders by name within each
	 * group, so non-base "Zeta" precedes base "Alpha".
	 */
	protected int compareByP3PBasePurposeName(PurposeLiteVO pr1, PurposeLiteVO pr2){
		int compRC=compareP3PBase(pr1,pr2);
		if (compRC==0){
			compRC=comparePurposeName(pr1,pr2);		
		}	
		return compRC;
		
	}

	protected int comparePolName(PurposeLiteVO pr1, PurposeLiteVO pr2){
		return pr1.getPolicyName().compareToIgnoreCase(pr2.getPolicyName());
	}
	
	/**
	 * Versions compare as text, so "10" sorts before "2".
	 */
	protected int comparePolVersion(PurposeLiteVO pr1, PurposeLiteVO pr2){
		return pr1.getPolicyVersion().compareToIgnoreCase(pr2.getPolicyVersion());
		
	}

	/**
	 * A null purpose name on either side throws NullPointerException, as do null policy names or
	 * versions in the chain.
	 */
	protected int comparePurposeName(PurposeLiteVO pr1, PurposeLiteVO pr2){
			
		return pr1.getName().compareToIgnoreCase(pr2.getName());
	
	}

	/**
	 * Equal flags tie; otherwise the false side is LESS, so false against true returns -1 and true
	 * against false returns 1.
	 */
	protected int compareP3PBase(PurposeLiteVO pr1, PurposeLiteVO pr2){
		if (pr1.getIsP3PBase() == pr2.getIsP3PBase()){
			return EQAUL;
		}
		if (pr1.getIsP3PBase() == false){
			return LESS;
		}else {
			return GREATER;
		}
	}

}
