/*
 * Orders objects as strings, alphabetically and ignoring case, for any sort or sorted collection
 * that takes a Comparator.
 */
package com.ibm.btb.deploy.gui.actions;

import java.util.Comparator;

public class StringComparator implements Comparator {

	    private static final String CR = 
	    "Licensed Materials - Property of Northwind Systems " +
	    "5724-C07 " +
	    "(c) Copyright Northwind Systems  2001, 2002 " +
	    "All Rights Reserved " +
	    "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems ";

    private static final String BI =
    "$Revision: @(#)43 1.1 pm/code/webapp/src/com/ibm/btb/deploy/gui/actions/StringComparator.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/04/23 11:09:28 $";



	/**
	 * Both arguments must be non-null Strings; anything else fails on the cast or the comparison.
	 */
	public int compare(Object o1, Object o2) {
		String str1, str2;
		int compRC;

		// Cast the parameters to String's

		str1 = (String)o1;
		str2 = (String)o2;

		// Perform the comparison

		compRC = str1.compareToIgnoreCase(str2);

		// "apple" against "Banana" gives a negative result, and "abc" against "ABC" gives zero, so
		// they count as equal.
		return compRC;
	}

}
