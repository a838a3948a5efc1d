package com.ibm.btb.pe.common;

/**
 * Shared sentinel for timestamps held as longs.
 */
public interface TimestampConst
{
/**
 * int UNSET
 * indicates that a timestamp has not been initialized.
 */
	public static final int UNSET = -1;
}
