/*
 * Maximum lengths for dispute fields: the long description allows 1000, and the other text and URI
 * fields allow 250.
 */
package com.ibm.btb.pe.factory.constants;

public interface DisputeVldtnCnst
{
	static final int DISPUTES_NUMBER_MAX_LENGTH = 39;

	static final int SHORT_DESC_MAX_LENGTH = 250;
	
	static final int SERVICE_URI_MAX_LENGTH = 250;
	
	static final int VERIFICATION_URI_MAX_LENGTH = 250;
	
	static final int LONG_DESC_MAX_LENGTH = 1000;
	
	static final int IMAGE_URI_MAX_LENGTH = 250;
	
	static final int IMAGE_ALT_TEXT_MAX_LENGTH = 250;
}
