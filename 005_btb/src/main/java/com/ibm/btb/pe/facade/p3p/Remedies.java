package com.ibm.btb.pe.facade.p3p;

import com.ibm.btb.pe.common.copy.ICopiable;

import java.io.Serializable;

/**
 * Remedies indicate the mechanism which the Web site will use to remedy violations 
 * </br> of the policy.
 */
public class Remedies implements ICopiable, Serializable{

	// remedies values
	public final String[] STRINGS = new String[] { "correct", "money", "law" };
	
	/**
	 * short static field signaling correction
	 */
	public static final short CORRECT = 0;
	/**
	 * short static field signaling money
	 */
	public static final short MONEY = 1;
	/**
	 * short static field signaling law
	 */
	public static final short LAW = 2;

	// set remedies 
	//{CORRECT, MONEY, LAW} 
	boolean[] remedyFlags = {false, false, false};
	
	private static final String CR							= "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
	private static final String BI							= "$Revision: @(#)37 1.4 pm/code/pes_api/src/com/ibm/btb/pe/facade/p3p/Remedies.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:14:30 $";

	
	/**
	 * 	
	 * @param correctSelected
	 * @param moneySelected
	 * @param lawSelected
	 */
	public Remedies(boolean correctSelected, boolean moneySelected, boolean lawSelected) {
		// The flags are set in the same order as the CORRECT, MONEY and LAW indices.
		setCorrect(correctSelected);
		setMoney(moneySelected);
		setLaw(lawSelected);
	}
	
	public boolean getCorrect() {
		return remedyFlags[CORRECT];
	}
	public void setCorrect(boolean newValue) {
		remedyFlags[CORRECT] = newValue; 
	}
	
	public boolean getMoney() {
		return remedyFlags[MONEY];
	}
	public void setMoney(boolean newValue) {
		remedyFlags[MONEY] = newValue; 
	}
	
	public boolean getLaw() {
		return remedyFlags[LAW];
	}
	public void setLaw(boolean newValue) {
		remedyFlags[LAW] =	newValue;
	}
	
	/**
	 * Compares two Remedies value objects
	 * @return true if the two value objects are equal
	 */
	public boolean equals(Object obj) {
		// Two objects are equal only when all three flags match.
		boolean eqValue = true;
		if (obj instanceof Remedies) {
			Remedies remToComp = (Remedies) obj;
			for (int i = 0; i < remedyFlags.length; i++) {
				eqValue &= remedyFlags[i] == remToComp.remedyFlags[i];
			}		
		} else {
			eqValue = false;
		}
		return eqValue;
	}
	
	/**
	 * Returns the "hash code" value for the value object, computed as the product
	 * of the hash codes of the remedy flags.
	 * @return int	The hash code for the object
	 */
	public int hashCode() {
		// The hash is the product of Boolean hash codes, which are 1231 for true and 1237 for
		// false. Equal flag sets therefore always give equal hashes.
		int hc = 1;
		for (int i = 0; i<remedyFlags.length; i++) {
			hc *= new Boolean(remedyFlags[i]).hashCode();
		}		
		return hc;
	}
	
	/**
	 * Returns a 'printable' string of all the values for the value object
	 * @return String The string representation of the value object
	 */
	public  String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(this.getClass().getName()); 
		sb.append("[");
		for (int i = 0; i<remedyFlags.length; i++) {
			// STRINGS[i] labels remedyFlags[i], so both must keep the CORRECT, MONEY, LAW order.
			sb.append(STRINGS[i]);
			sb.append("=");
			sb.append(remedyFlags[i]);
			sb.append(' ');
			}
		sb.append("]");
		return sb.toString();
	}
	
	/* (non-AVAxdoc)
	 * @see com.ibm.btb.pe.common.copy.ICopiable#copy()
	 */
	public Object copy() {
		// Indices 0, 1 and 2 correspond to CORRECT, MONEY and LAW, which is the order the
		// constructor takes them in.
		return new Remedies(remedyFlags[0], remedyFlags[1], remedyFlags[2]);
	}
}
