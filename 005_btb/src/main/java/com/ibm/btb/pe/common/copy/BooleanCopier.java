/*
 * Copies a Boolean into a new, distinct instance holding the same value. A null input gives null,
 * and any non-Boolean input fails with a ClassCastException at the cast.
 */
package com.ibm.btb.pe.common.copy;

public class BooleanCopier implements ICopier
{
	private static final String CR = "Licensed Materials - Property of Example Corp. 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";	private static final String BI = "$Revision: @(#)69 1.2 pm/code/pes_api/src/com/ibm/btb/pe/common/copy/BooleanCopier.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 10:50:41 $";

	
	/**
	 * @see com.ibm.btb.pe.common.copy.ICopier#copy(Object)
	 */
	public Object copy(Object obj)
	{
		Boolean booleanObj = (Boolean)obj;
		if (booleanObj != null)
			return new Boolean(booleanObj.booleanValue());
		else
			return null;
	}
}
