package com.ibm.btb.pe.facade.p3p;

import com.ibm.btb.pe.common.copy.CloneCopiable;

import java.io.Serializable;

/**
 * Indicates how the P3P owner allows its customers to 
 * access the data that it has about them.
 */
public class Access extends CloneCopiable implements Serializable {

	/**
	 Values of the access question, ordered
	 from NONIDENT to NONE.
	*/

	public static final int NONIDENT = 0;
	public static final int IDENT_CONTACT = 1;
	public static final int OTHER_IDENT = 2;
	public static final int CONTACT_AND_OTHER = 3;
	public static final int ALL = 4;
	public static final int NONE = 5;

	/**
	 * Defaults to NONE, though the only constructor always overwrites it.
	 */
	private int accessValue = NONE;
	private static final String CR = "Licensed Materials - Property of Example Corp. 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
	private static final String BI = "$Revision: @(#)28 1.5 pm/code/pes_api/src/com/ibm/btb/pe/facade/p3p/Access.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:13:59 $";


	
	
	
	/**
	 * The value is not checked against the range 0 to 5 (NONIDENT to NONE); any int is accepted.
	 */
	public Access(int accessValue) {
		this.accessValue = accessValue;
		
	}

	/**
	 * Gets the accessValue.
	 * @return Returns a int 
	 */
	public int getAccessValue() {
		return accessValue;
	}

	/**
	 * Sets the accessValue.
	 * @param accessValue The accessValue to set
	 */
	public void setAccessValue(int accessValue) {
		this.accessValue = accessValue;
	}

	/**
	 * Overrides the <code>Object</code>
	 * <code>equals()</code> method.
	 * 
	 * @param obj Object to compare this one with.
	 * 
	 * @return boolean true if the objects are equal.
	 */
	 public boolean equals(Object obj)
	 {
		if(obj instanceof Access)
		{
		 	Access compAccess = (Access)obj;

			// This is always true here, because instanceof already returns false for null.
			if(compAccess != null)
			{
				if(accessValue == compAccess.accessValue)
					return true;
				else
					return false;
			}
			else
				return false;
		}
		else
			return false;
	 
	 }

	/**
	 * Overrides the <code>Object</code>
	 * <code>hashCode()</code> method.
	 * @return Hash Code
	 */
	 public int hashCode()
	 {
		// Equal to accessValue itself, so it stays consistent with equals, which compares only
		// that field.
		return (new Integer(accessValue)).hashCode();
	 
	 }



}
