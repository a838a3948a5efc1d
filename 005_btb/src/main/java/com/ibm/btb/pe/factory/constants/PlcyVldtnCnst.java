/*
 * Policy limits: plain update, delete and publish allow only state 0, deploy only state 1, archive
 * states 1 or 2, and P3P update states 0 through 3; five text fields are capped at 250.
 */
package com.ibm.btb.pe.factory.constants;

/** Validation constants for policy objects
 */
public interface PlcyVldtnCnst
{
	static final int[] VALID_UPDATE_STATES =  new int[] {0};
	static final int[] VALID_DELETE_STATES =  new int[] {0};
	
	static final int[] VALID_P3P_UPDATE_STATES =  new int[] {0, 1, 2, 3};
	static final int[] VALID_ARCHIVE_STATES =  new int[] {1, 2};
	
	static final int[] VALID_DEPLOY_STATES =  new int[] {1};
	static final int[] VALID_PUBLISH_STATES =  new int[] {0};
	
	static final int NAME_MAX_LENGTH = 250;
	static final int VERSION_MAX_LENGTH = 250;
	static final int DESCRIPTION_MAX_LENGTH = 250;
	static final int OPT_URI_MAX_LENGTH = 250;
	static final int DESC_URI_MAX_LENGTH = 250;
}
