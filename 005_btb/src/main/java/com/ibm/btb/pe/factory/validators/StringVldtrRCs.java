package com.ibm.btb.pe.factory.validators;

/**
 * Interface Definition.
 * This allows other classes to use these constants.  Most other places these would be defined inside a 
 * class, this way these constants can be shared by other classes.
 */
public interface StringVldtrRCs extends ValidationRCs {
	
	//Anything above this can be assumed to be a code from the class StringVldtrRCs
	public int RC_BASE_RANGE = 10;
	
	/**
	 * Codes are offsets from RC_BASE_RANGE: 11 for null, 12 for empty, 13 for an illegal character
	 * and 14 for too long. The validator returns 0 for a valid string.
	 */
	public int NULL_STRING = RC_BASE_RANGE + 1;
	public int EMPTY_STRING = RC_BASE_RANGE + 2;
	
	/**A character in the string has been validated to be an
	 * illegal character
	 */
	public int ILLEGAL_CHAR = RC_BASE_RANGE + 3;
	public int EXCEEDED_MAX_LENGTH = RC_BASE_RANGE + 4;
}
