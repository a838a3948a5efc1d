package com.ibm.btb.tools.archive.common;

import java.io.Serializable;

/**
 * Position-Value pair to be used in an ordered collection (eg. sorted TreeMaps)
 *
 */
public class PositionValuePair implements Comparable, Serializable
{
	private int position = 0;
	private Object value = null;
	private final static String BI =
		"$Revision: @(#)82 1.3 pm/code/archive/src/com/ibm/btb/tools/archive/common/PositionValuePair.java, ARCHIVE, pm_1.2.3, 051018d 03/12/15 11:42:36 $";
	
	private PositionValuePair() { }
	
	/**
	 * Constructor of Position-Value pair
	 * @param pos	- position
	 * @param val	- value
	 */
	public PositionValuePair(int pos, Object val) {
		position = pos;
		value = val;
	}
	
	/**
	 * <p>get property position</p>
	 * @return position
	 */
	public int getPosition() { return position; }	
	
	/**
	 * <p>get property value</p>
	 * @return Object - property value
	 */
	public Object getValue() { return value; }
	
	/**
	 * <p>compares this object with the specified object for order</p>
	 * @param o
	 * @return int
	 */
	public int compareTo(Object o) {
		// Throws ClassCastException for a non-PositionValuePair and NullPointerException for null;
		// ordering uses position only, so pairs with equal positions compare as 0 and collapse to
		// one key in a TreeMap.
		PositionValuePair pvp = (PositionValuePair)o;
		return (new Integer(position).compareTo(new Integer(pvp.getPosition())));
	}
	
	/**
	 * <p>indicates whether some other object is "equal to" this one.</p>
	 * @param o - the reference object with which to compare.
	 * @return boolean
	 */
	public boolean equals(Object o) {
		// Equality needs both position and value to match, so it is stricter than compareTo; two
		// pairs at position 3 with different values compare equal yet are not equal. hashCode is
		// not overridden, so hashed collections ignore this.
		boolean sameValues = false;
		if (o instanceof PositionValuePair) {
			PositionValuePair pvp = (PositionValuePair)o;
			// NULL-SAFE comparison:
			sameValues = (position == pvp.position
						  && (( (value == null) && (pvp.value == null))
						  		|| ((value != null) && (pvp.value != null) && value.equals(pvp.value))));
		}
		return sameValues;
	}
	
	/**
	 * <p>pretty-print the Position-Value pair</p>
	 * @return string - Position-Value pair
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer("(");
		sb.append(position);
		sb.append(", ");
		// A null value prints as "null", giving for example "(3, null)".
		sb.append(value);
		sb.append(")");
		return sb.toString();
	}
}
