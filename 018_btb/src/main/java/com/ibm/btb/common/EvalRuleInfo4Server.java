package com.ibm.btb.common;

import java.util.ArrayList;

/*
  EvalRuleInfo4Server extends EvalRuleInfo and provides additional accessors
  for the fields of EvalRuleInfo.
 */

public interface EvalRuleInfo4Server extends EvalRuleInfo {

	/**
	 * If this rule compares 2 data node attributes to each other, the XPath expression leftSideSLoc must
	 * be used to create a Service Location containing the left-hand value that will be used in the
	 * comparison.  Exactly one of leftSideSLoc and rightSideLiteral must be supplied.
	 * 
	 * @see String
	 */
	public void setLeftSideSLocName(String leftSLoc);

	/**
	 * If this rule compares 2 data node attributes to each other, the XPath expression rightSideSLoc must
	 * be used to create a Service Location containing the right-hand value that will be used in the
	 * comparison.  If leftSideSLoc is supplied, exactly one of leftSideSLoc and rightSideSLoc must be supplied.  rightSideSLoc
	 * can be blank otherwise.
	 * 
	 * @see String
	 */
	public void setRightSideSLocName(String rightSLoc);

	/**
	 * If this rule checks that a data node has a specific value, the string literal value must be
	 * supplied for comparison with the left-hand data node attribute.  Exactly one of
	 * leftSideSLoc and rightSideLiteral must be supplied.
	 * 
	 * @see String
	 */
	public void setRightSideLiteral(String rightLiteral);

	/**
	 * If this rule checks that a data node has one of a list of specific values, the list of string
	 * literal values must be supplied for comparison with the left-hand data node attribute.
	 * rightSideLiteral is for single values
	 * 
	 * @see ArrayList
	 */
	public void setRightSideLiteralList(ArrayList rightLiteralList);

	/**
	 * Expected to be one of EvalRuleInfo.NE, EQ, NOTIN or IN; no check is made against that range.
	 */
	public void setOperator(int compOp);

	/**
	 * Conditions that do not match the requirements of the engine are expressed in 
	 * conditionRule for inclusion in the Conformance Mappings.
	 * 
	 * @see String
	 */
	public String getConditionRule();

	/**
	 * Stores the condition rule text for this comparison.
	 */
	public void setConditionRule(String condRule);

}
