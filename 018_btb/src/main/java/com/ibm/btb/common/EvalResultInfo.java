package com.ibm.btb.common;

import java.io.Serializable;

/*
  EvalResultInfo is an interface that represents the truth or falseness of the condition rule
  that must be true for the agreement to be valid.
 */

public interface EvalResultInfo extends Serializable {
	
	
	/*
	  Possible values of the result.
	 */
	public static final int RESULT_TRUE = 1;

	/**
	 * RESULT_FALSE is 0, which is also the default of an int field, so an unset result reads as
	 * false.
	 */
	public static final int RESULT_FALSE = 0;

	/**
	 * Used when the condition could be evaluated neither true nor false.
	 */
	public static final int RESULT_UNKNOWN = -1;

	/**
	 * This is the return value of the evaluation represented by the value of conditionRule 
	 * and conformanceMappings.
	 */
	int getResult();

}
