package com.ibm.btb.common;

/*
  EvalResultInfo4Server extends EvalResultInfo and provides additional accessors for the fields 
  of EvalResultInfo.
 */

public interface EvalResultInfo4Server extends EvalResultInfo {
	
	/**
	 * Returns the condition rule text that the result refers to.
	 */
	public String getConditionRule();

	public void setConditionRule(String condRule);

	/**
	 * Expected to be one of RESULT_TRUE, RESULT_FALSE or RESULT_UNKNOWN; the value is not checked.
	 */
	public void setResult(int result);

}
