package com.ibm.btb.pe.data;

/**
 * Constants for dotted ID strings.
 */
public interface IDStrConst 
{
	/**
	 * The field delimiter for ID Strings is ".".
	 */
	public static final String ID_STR_DELIM = ".";
}
