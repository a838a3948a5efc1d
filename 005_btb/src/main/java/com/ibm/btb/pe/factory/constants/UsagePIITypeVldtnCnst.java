/*
 * Usage PII type create, update and delete operations each allow only state 0.
 */
package com.ibm.btb.pe.factory.constants;

public interface UsagePIITypeVldtnCnst
{
	static final int[] VALID_CREATE_STATES =  new int[] {0};
	static final int[] VALID_UPDATE_STATES =  new int[] {0};
	static final int[] VALID_DELETE_STATES =  new int[] {0};
		
}
