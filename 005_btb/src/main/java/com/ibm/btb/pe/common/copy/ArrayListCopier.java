/*
 * Copies an ArrayList element by element. The list is shallow-cloned first, then each non-null
 * slot is replaced with the result of the element copier given at construction, while null slots
 * stay null.
 */
package com.ibm.btb.pe.common.copy;

import java.util.ArrayList;

public class ArrayListCopier implements ICopier
{
	private static final String CR = "Licensed Materials - Property of Example Corp. 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";	private static final String BI = "$Revision: @(#)68 1.2 pm/code/pes_api/src/com/ibm/btb/pe/common/copy/ArrayListCopier.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 10:50:40 $";

	
	/**
	 * Set once in the constructor and never null afterwards; it decides how deep each element copy
	 * goes.
	 */
	ICopier elementCopier;
	
	/**
	 * A null element copier is rejected with an IllegalArgumentException.
	 * 
	 * @param newElementCopier used to copy each non-null element
	 */
	public ArrayListCopier(ICopier newElementCopier)
	{
		if (newElementCopier != null)
			elementCopier = newElementCopier;
		else
			throw new IllegalArgumentException("Null is not a legal input for this method");
	}
	
	/**
	 * @see com.ibm.btb.pe.common.copy.ICopier#copy(Object)
	 */
	public Object copy(Object obj)
	{
		ArrayList listToCopy = (ArrayList)obj;
		ArrayList copiedList;
		if (listToCopy!=null)
		{
			// Cloning first keeps the size and order, so each slot can be overwritten in place
			// without modifying the source list.
			copiedList = (ArrayList)listToCopy.clone();
			Object objToCopy;
			Object copiedObj = null;
			for (int i=0; i<copiedList.size(); i++)
			{
				objToCopy = copiedList.get(i);
				if (objToCopy != null)
					copiedObj = elementCopier.copy(objToCopy);
				else
					copiedObj = null;
				copiedList.set(i, copiedObj);
			}
		}
		else
			copiedList = null;
		return copiedList;
	}
}
