/*
 * Validates a string against a configurable policy and returns 0 or a StringVldtrRCs code. The
 * shorter constructors delegate to the full one with no illegal characters and, for the
 * two-argument form, no length limit. Rules are tested in a fixed order: null, blank, length,
 * illegal characters. Only the first failure is reported.
 */
package com.ibm.btb.pe.factory.validators;

public class SimpleStringValidator {
	
	/**
	 * -1 turns off the length check.
	 */
	public static final int INFINITE_LENGTH = -1;
	public static final String NO_ILLEGAL_CHARS = null;

	boolean allowNull;
	boolean allowEmptyString;
	char[] illegalChars;
	int maxLength;	// measured in UTF-8 bytes of the trimmed string
	
	private static final String CR =  
	"Licensed Materials - Property of Example Vendor 5724-C07 (c) Copyright Example Vendor.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor. ";
	private static final String BI=
	"$Revision: @(#)68 1.5 pm/code/pes_api/src/com/ibm/btb/pe/factory/validators/SimpleStringValidator.java, TUG_PE, pm_1.2.3, 051018d 02/05/20 17:54:27 $"; 
	
	public SimpleStringValidator(boolean newAllowNull, boolean newAllowEmptyString) 
	{
		this(newAllowNull, newAllowEmptyString, NO_ILLEGAL_CHARS, INFINITE_LENGTH);
	}
	public SimpleStringValidator(boolean newAllowNull, boolean newAllowEmptyString, int newMaxLength) 
	{
		this(newAllowNull, newAllowEmptyString, NO_ILLEGAL_CHARS, newMaxLength);
	}
	public SimpleStringValidator(boolean newAllowNull, boolean newAllowEmptyString, String newIllegalChars, int newMaxLength) 
	{
		allowNull = newAllowNull;
		allowEmptyString = newAllowEmptyString;
		// A null set of illegal characters becomes an empty array, so the character loop does
		// nothing.
		if (newIllegalChars != NO_ILLEGAL_CHARS) {
			illegalChars = newIllegalChars.toCharArray();
		} else {
			illegalChars = new char[0];
		}
		maxLength = newMaxLength;
	}
	
	public int validate(String strToValidate) {
		int rc = 0;
		
		int curLen = 0;
		
		if (strToValidate != null) {
			try {
				// The length counts UTF-8 bytes, so "é" counts as 2. If encoding fails, it falls
				// back to the character count.
				curLen = strToValidate.trim().getBytes("UTF8").length;
			} catch (Exception e) {
				curLen = strToValidate.trim().length();
			}
		}
		
		if (strToValidate == null) {
			if (!allowNull) {
				rc = StringVldtrRCs.NULL_STRING;
			}
		} else if (strToValidate.trim().length() == 0) {
			if (!allowEmptyString) {
				rc = StringVldtrRCs.EMPTY_STRING;
			}
		} else if ((maxLength != INFINITE_LENGTH) && (curLen > maxLength)) {
			rc = StringVldtrRCs.EXCEEDED_MAX_LENGTH;
		} else {
			for (int i=0; i < illegalChars.length; i++) {
				// Illegal characters are searched in the untrimmed string, so characters in
				// leading or trailing whitespace also count.
				int index = strToValidate.indexOf(illegalChars[i]);
				if (index != -1) {
					rc = StringVldtrRCs.ILLEGAL_CHAR;
					break;
				}
			}
		}
		
		return rc;
	}
}
