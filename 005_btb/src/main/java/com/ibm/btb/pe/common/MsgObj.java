/*
 * Carries a message key and its parameter array as one serializable value, and renders both as
 * text.
 */
package com.ibm.btb.pe.common;

import java.io.Serializable;

public class MsgObj implements Serializable
{
	private final String key;
	private final Object[] parms;
	private static final String CR = "Licensed Materials - Property of Example Corp. 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";	private static final String BI = "$Revision: @(#)12 1.2 pm/code/pes_api/src/com/ibm/btb/pe/common/MsgObj.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 10:50:52 $";

	
	/**
	 * Uses an empty array rather than null, so getParms never yields null for objects built this
	 * way.
	 */
	public MsgObj(String key)
	{
		this(key, new Object[0]);
	}
	
	public MsgObj(String key, Object[] parms)
	{
		this.key = key;
		this.parms = parms;
	}
	
	public String getKey()
	{ return key; }
	
	public Object[] getParms()
	{ return parms; }
	
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append(key);
		// A separator follows every parameter except the last, so key "X" with parms {1, "a"}
		// gives "X: 1, a", while null or empty parms give just "X".
		if (parms == null || parms.length == 0)
			return sb.toString();
			
		sb.append(": ");
		for (int i=0; i<parms.length; i++)
		{
			sb.append(parms[i]);
			if (i != parms.length-1)
				sb.append(", ");
		}
		return sb.toString();
	}

}
