package com.ibm.btb.pe.facade.p3p;

import com.ibm.btb.pe.common.copy.CloneCopiable;

import java.io.Serializable;

/**
* The following class defines all of the valid retention values used when defining
* USAGE STATEMENTS of a Site's P3P Policy.
*/
public class Retention extends CloneCopiable implements Serializable {
	/**
	 * These constants name the retention values, but the constructor and setter accept any int
	 * without checking it.
	 */
	public final static int NO_RETENTION = 0;
	public final static int STATED_PURPOSE = 1;
	public final static int LEGAL_REQUIREMENT = 2;
	public final static int INDEFINITELY = 3;
	public final static int BUSINESS_PRACTICES = 4;
	
	/**
	 * Equality and the hash code depend only on this field.
	 */
	private int retentionValue;
	
	private static final String CR					= "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
	private static final String BI					= "$Revision: @(#)48 1.5 pm/code/pes_api/src/com/ibm/btb/pe/facade/p3p/Retention.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:14:34 $";

	/* (META)
	    Side effects:
	        none
	 --------------------------------------------------------------------  */
	public Retention(int retentionValue) {
		this.retentionValue = retentionValue;
	}
	
	/* (META)
	    Side effects:
	        none
	 --------------------------------------------------------------------  */
	public int getRetentionValue() {
		return retentionValue;
	}
	
	/* (META)
	    Side effects:
	        none
	 --------------------------------------------------------------------  */
	public void setRetentionValue(int retentionValue) {
		this.retentionValue = retentionValue;
	}
	
	// Method is overriding but is not tagged with @AVAxdoc
	public int hashCode() {
		return new Integer(this.retentionValue).hashCode();
	}
	
	// Method is overriding but is not tagged with @AVAxdoc
	public boolean equals(Object obj) {
		// Check the classes to see if they are the same
		if (!(obj instanceof Retention)) {
			// instanceof also rejects null, so a null argument returns false.
			return false;
		}
		
		// Cast the obj as a (Retention) object and see if
		//and make sure all attributes are the same
		Retention compRetention = (Retention) obj;
		if (this.retentionValue == compRetention.retentionValue) {
			return true;
		} 
		return false;
	}
}
