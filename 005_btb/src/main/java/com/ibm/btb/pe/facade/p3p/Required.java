package com.ibm.btb.pe.facade.p3p;

import com.ibm.btb.pe.common.copy.CloneCopiable;

import java.io.Serializable;

/**
 * Holds one of ALWAYS, OPT_IN or OPT_OUT. The setter rejects any other value.
 */
public class Required extends CloneCopiable implements Serializable {

	private static final String CR						= "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
	private static final String BI						= "$Revision: @(#)01 1.4 pm/code/pes_api/src/com/ibm/btb/pe/facade/p3p/Required.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:14:33 $";


	public static final int ALWAYS = 0;
	public static final int OPT_IN = 1;
	public static final int OPT_OUT = 2;
	/**
	 * This is indexed by reqValue in toString, so it must stay in the order of the constants
	 * above.
	 */
	public static final String[] REQ_STRS = {"Always", "Opt-In", "Opt-Out"};
	
	protected int reqValue;
	
	public Required(int newRequiredValue) {
		// The field starts at ALWAYS, and then the setter validates the argument. An invalid
		// argument makes the constructor throw.
		reqValue = 0;
		setRequiredValue(newRequiredValue);
	}
	
	/**
	 * Retrieves the Required value object's attribute.  
	 * @return int representation of the attribute
	 */
	public int getRequriedValue() {
		return reqValue;
	}
	
	/**
	 * Sets the attribute of the Required object.
	 * @param newReqValue A new attribute for the Required object
	 */
	public void setRequiredValue(int newReqValue) {
		if (isValidReqValue(newReqValue)) {
			reqValue = newReqValue;
		} else {
			// On an invalid value the old value is kept and the caller gets
			// IllegalArgumentException.
			throw new IllegalArgumentException("" + newReqValue + " is not a valid parameter for Required(int)");
		}
	}
	
	/**
	 * Checks to see if the new 'required' setting is valid.
	 * @param newReqValue A 'required' value to be checked
	 * @return True if the new required setting is valid, False if the setting is not valid
	 */
	protected boolean isValidReqValue(int newReqValue) {
		// Accepts only 0, 1 and 2.
		return !(newReqValue != ALWAYS && newReqValue != OPT_IN && newReqValue != OPT_OUT);
	}

	// Method is overriding but is not tagged with @AVAxdoc
	public boolean equals(Object obj) {
		if (obj instanceof Required) {
			Required reqObj = (Required) obj;
			// instanceof is already false for null, so this branch is always taken.
			if (reqObj != null) {
				return (this.reqValue == reqObj.reqValue);
			} else {  // If the comparison object is null then return False
				return false;
			}
		} else {
			return false;
		}
	}

	// Method is overriding but is not tagged with @AVAxdoc
	public int hashCode() {
		return new Integer(this.reqValue).hashCode();
	}
	
	// Method is overriding but is not tagged with @AVAxdoc
	public String toString() {
		// Safe to index because the setter only allows 0 to 2.
		return REQ_STRS[reqValue];
	}

}
