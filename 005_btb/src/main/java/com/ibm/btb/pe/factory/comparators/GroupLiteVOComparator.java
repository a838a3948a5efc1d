/*
 * Sorts group value objects by case-insensitive text keys, with the key sequence picked by the
 * sortOrder code held in the instance. compare switches on that code, either to a chain of policy
 * name, then policy version, then group name, or to group name alone. In the chain each later key
 * is read only when every earlier one ties. sortOrder can be reset after construction, and
 * changing it while a sort is using this instance would give that sort mixed orderings.
 */
package com.ibm.btb.pe.factory.comparators;

import com.ibm.btb.pe.facade.p3p.GroupLiteVO;

import java.util.Comparator;

public class GroupLiteVOComparator implements Comparator {
	/**
	 * Codes for sortOrder; any value other than these two is handled like SORT_BY_GROUP_NAME by
	 * the default branch of compare.
	 */
	public static final int SORT_BY_POL_NAME_POL_VER_GROUP_NAME=0;
	public static final int SORT_BY_GROUP_NAME=1;


	private static final String CR =
		"Licensed Materials - Property of Northwind 5724-C07 (c) "
			+ "Copyright Northwind Ltd.  2001, 2002 All Rights Reserved "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA "
			+ "ADP Schedule Contract with Northwind Ltd. ";
	private static final String BI =
		"$Revision: @(#)35 1.3 pm/code/pes_api/src/com/ibm/btb/pe/factory/comparators/GroupLiteVOComparator.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:44:23 $";

	//attributes
	protected int sortOrder;

	public GroupLiteVOComparator(int newSortOrder) {
		this.sortOrder=newSortOrder;
	}

	public void setSortOrder(int newSortOrder){
		this.sortOrder=newSortOrder;
	}

	public int getSortOrder(){
		return this.sortOrder;
	}

	
    /**
     * Both arguments must be GroupLiteVO or the casts throw ClassCastException; compRC carries the
     * result of whichever branch the switch picks.
     */
    public int compare(Object o1, Object o2) {
    	GroupLiteVO grVO_1=(GroupLiteVO)o1;
    	GroupLiteVO grVO_2=(GroupLiteVO)o2;
    	int compRC=0;
    	switch(sortOrder){
    		case SORT_BY_POL_NAME_POL_VER_GROUP_NAME:
    			compRC=compareByPolNamePolVerGroupName(grVO_1,grVO_2);
    			break;
    		
    		case SORT_BY_GROUP_NAME:
    			compRC=compareGroupName(grVO_1,grVO_2);
    			break;
    			
    		// Unknown codes, such as 7 or -1, fall back to group-name order instead of failing.
    		default:
    			compRC=compareGroupName(grVO_1,grVO_2);
    			
    			
    	}
    	
      	return compRC;
    }

	/**
	 * Example: policy "HR", version "2", group "Staff" against "hr", "2", "Admin" ties on name and
	 * version, so the group names decide and the second object sorts first.
	 */
	protected int compareByPolNamePolVerGroupName(GroupLiteVO gr1, GroupLiteVO gr2){
		int compRC=0;
		
		compRC=comparePolName(gr1,gr2);
		if (compRC==0){
			compRC=comparePolVersion(gr1,gr2);
		}
		if (compRC==0){
			compRC=compareGroupName(gr1,gr2);	
		}	
		return compRC;
		
	}

	protected int comparePolName(GroupLiteVO gr1, GroupLiteVO gr2){
		 return gr1.getPolicyName().compareToIgnoreCase(gr2.getPolicyName());
		
		
	}
	
	/**
	 * Versions are compared as text, not numbers, so "10" sorts before "9" because '1' precedes
	 * '9'.
	 */
	protected int comparePolVersion(GroupLiteVO gr1, GroupLiteVO gr2){
		return gr1.getPolicyVersion().compareToIgnoreCase(gr2.getPolicyVersion());
		
	}

	/**
	 * A null group name on either side throws NullPointerException; the same holds for the policy
	 * name and version keys above.
	 */
	protected int compareGroupName(GroupLiteVO gr1, GroupLiteVO gr2){
			
		return gr1.getName().compareToIgnoreCase(gr2.getName());
	
	}

}
