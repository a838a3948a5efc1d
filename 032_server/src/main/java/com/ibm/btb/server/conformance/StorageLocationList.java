package com.ibm.btb.server.conformance;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Wraps a caller-supplied list without copying it, so later changes to that list show through
 * iterator and size.
 */
public class StorageLocationList {
	private static final String CR =
		"Licensed Materials - Property of Acme Ltd. 5724-C07 "
			+ "(c) Copyright Acme Ltd.  2001, 2002 All Rights Reserved US Government Users "
			+ "Restricted Rights - Use, duplication or disclosure restricted by GSA ADP "
			+ "Schedule Contract with Acme Ltd. ";
	
	private static final String BI =
		"$Revision: @(#)41 1.5 pm/code/acc_impl/src/com/ibm/btb/server/conformance/StorageLocationList.java, TUG_SERVER, pm_1.2.3, 051018d 03/05/12 10:31:15 $";
	
	private ArrayList slocList = null;
	
	/**
	 * Constructor takes in an ArrayList containing SLocInfo4Server objects.
	 * 
	 * @param list List of SLocInfo4Server objects.
	 */
	public StorageLocationList(ArrayList list) {
		// A null list is stored as is; iterator and size then throw NullPointerException.
		slocList = list;
	}
	
	/**
	 * Returns an Iterator to the ArrayList of SLocInfo4Server objects.
	 * 
	 * @return Iterator to the ArrayList of SLocInfo4Server objects.
	 */
	public Iterator iterator() {
		return slocList.iterator();
	}
	
	/**
	 * Returns the number of objects in the ArrayList of SLocInfo4Servers.
	 * 
	 * @return number of objects in the ArrayList of SLocInfo4Servers.
	 */
	public int size() {
		return slocList.size();
	}
}
