package com.ibm.btb.report.api.valueobjs;

import java.io.Serializable;

public class AccessorIdentifierVo extends ReportServerVo
	implements Cloneable,Comparable,Serializable {

	private String key = null; 	
	private String value = null;

	private static final String CR = "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2004 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
	private static final String BI = "$Revision: @(#)22 1.2 pm/code/rpt_api/src/com/ibm/btb/report/api/valueobjs/AccessorIdentifierVo.java, TUG_AUDIT, pm_1.2.3, 051018d 04/01/19 08:53:09 $";

	/**
	 * Keeps the serialized form compatible as long as this value is unchanged.
	 */
	static final long serialVersionUID = -816540778112798686L;

	/**
	 *	Constructor for AccessorIdentifierVo. 
	*/	
	public AccessorIdentifierVo(String key, String value) {
		this.key = key; 	
		this.value = value;
	}
	/**
	 * Gets the key value.
	 * @return String The key. 
	 */
	public String getKey() {
		return key;
	}

	/**
	 * Sets the key value.
	 * @param newKey New key value.
	 */
	public void setKey(String newKey) {
		key = newKey;
	}
	/**
	 * Gets the value.
	 * @return String The value. 
	 */
	public String getValue() {
		return value;
	}

	/**
	 * Sets the value.
	 * @param newValue The new value. 
	 */
	public void setValue(String newValue) {
		value = newValue;
	}
	
	/**
	 * Orders by key, then by value, and is consistent with equals for non-null fields. A null key
	 * or value on either side throws NullPointerException, while equals accepts nulls. A
	 * non-AccessorIdentifierVo argument throws ClassCastException.
	 */
	public int compareTo(Object o) {
		AccessorIdentifierVo ai      = null;
		int keyRetCode               = 0;
		int retCode                  = 0;

		ai = (AccessorIdentifierVo)o;

		keyRetCode  = key.compareTo(ai.getKey());

		if(keyRetCode == 0) {
			retCode = value.compareTo(ai.getValue());
		} else {
			retCode = keyRetCode;
		}
		
		return retCode;	
	}
	
	/**
	 * Two nulls count as equal for each field. hashCode is consistent with this method, so equal
	 * objects hash alike in hash-based collections.
	 */
	public boolean equals(Object o){
		if(o instanceof AccessorIdentifierVo){
			AccessorIdentifierVo aiVo = 
				(AccessorIdentifierVo) o;
			boolean sameKey = false;
			boolean sameValue = false;
			if (key != null && aiVo.getKey() != null){
				sameKey = key.equals(aiVo.getKey());
			} else {
				sameKey = (key==null && aiVo.getKey() == null);
			}
			if (value != null && aiVo.getValue() != null){
				sameValue = value.equals(aiVo.getValue());
			} else {
				sameValue = (value==null && aiVo.getValue() == null);
			}
			return ( sameKey && sameValue );
		} else {
			return false;
		}
	}
	
	/**
	 * Hash code built from key and value, treating null as zero.
	 */
	public int hashCode() {
		int result = 17;
		result = 31 * result + (key == null ? 0 : key.hashCode());
		result = 31 * result + (value == null ? 0 : value.hashCode());
		return result;
	}
	
	/**
	 * Both fields are shared with the copy, which is fine because strings are immutable.
	 */
	public Object clone() {
	
		AccessorIdentifierVo copy = new AccessorIdentifierVo(key,value);

		return copy;
	}

} //End of AccessorIdentifierVo class.
