/*
 * PII type limits: create, update and delete each allow only state 0, and name, description and
 * long description are capped at 250.
 */
package com.ibm.btb.pe.factory.constants;

/** Validation constants for PIIType objects
 */
public interface PIITypeVldtnCnst
{
	static final int[] VALID_CREATE_STATES =  new int[] {0};
	static final int[] VALID_UPDATE_STATES =  new int[] {0};
	static final int[] VALID_DELETE_STATES =  new int[] {0};
		

	static final int NAME_MAX_LENGTH = 250;
	
	static final int DESCRIPTION_MAX_LENGTH =250;
	
	static final int LONG_DESC_MAX_LENGTH =250;
}
