/*
 * Usage statement create, update and delete each allow only state 0, and description and
 * consequence are capped at 250.
 */
package com.ibm.btb.pe.factory.constants;

public interface UsageStatementVldtnCnst
{
	static final int[] VALID_CREATE_STATES =  new int[] {0};
	static final int[] VALID_UPDATE_STATES =  new int[] {0};
	static final int[] VALID_DELETE_STATES =  new int[] {0};
	
	static final int DESCRIPTION_MAX_LENGTH = 250;
	static final int CONSEQUENCE_MAX_LENGTH = 250;

		
}
