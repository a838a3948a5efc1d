package com.ibm.btb.common;

import com.ibm.btb.global.Routines;

import java.util.ArrayList;

/*
  EvalRuleInfoImpl represents the information describing a comparison between 
  a DOM node or attribute in an XML document
  and a left hand or right hand value represented by an XPath expression or literal string.
 */

public class EvalRuleInfoImpl implements EvalRuleInfo4Server {

	private static final String CR = "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";

	private static final String BI = "$Revision: @(#)32 1.16 pm/code/common/src/com/ibm/btb/common/EvalRuleInfoImpl.java, TUG_SDK, pm_1.2.3, 051018d 03/04/14 13:00:22 $";

	/**
	 * If this rule compares 2 data node attributes to each other, the XPath expression leftSideSLoc must
	 * be used to create a Service Location containing the left-hand value that will be used in the
	 * comparison.  Exactly one of leftSideSLoc and rightSideLiteral must be supplied.
	 * 
	 * @see String
	 */
	private String leftSideSLocName;

	/**
	 * If this rule compares 2 data node attributes to each other, the XPath expression rightSideSLoc must
	 * be used to create a Service Location containing the right-hand value that will be used in the
	 * comparison.  If leftSideSLoc is supplied, exactly one of leftSideSLoc and rightSideSLoc must be supplied.  rightSideSLoc
	 * can be blank otherwise.
	 * 
	 * @see String
	 */
	private String rightSideSLocName;

	/**
	 * If this rule checks that a data node has a specific value, the string literal value must be
	 * supplied for comparison with the left-hand data node attribute.  Exactly one of
	 * leftSideSLoc and rightSideLiteral must be supplied.
	 * 
	 * @see String
	 */
	private String rightSideLiteral;

	/**
	 * If this rule checks that a data node has one of a list of specific values, the list of string
	 * literal values must be supplied for comparison with the left-hand data node attribute.
	 * rightSideLiteral is for single values
	 * 
	 * @see ArrayList
	 */
	private ArrayList rightSideLiteralList;

	/**
	 * Holds NE, EQ, NOTIN or IN; the default 0 equals NE.
	 */
	private int comparisonOperator;

	/**
	 * Conditions that do not match the requirements of the engine are expressed in 
	 * conditionRule for inclusion in the Conformance Mappings.
	 * 
	 * @see String
	 */
	private String conditionRule;

	// For Serializable
	static final long serialVersionUID = -3240221793338012950L;

	/**
	 * Namespace and element names for SAX serialization; the callback compares incoming tag names
	 * with these exact strings.
	 */
	public static final String EVALRULE_NS = "urn://ibm.com/btb/evalRule";

	public static final String EVALRULE_TYPE = "evalRuleInfo";

	public static final String OPERATOR = "operator";

	public static final String COND_RULE = "conditionRule";

	public static final String LEFT_SIDE_SLOC = "leftSideSLoc";

	public static final String RIGHT_SIDE_LIT = "rightSideLiteral";

	public static final String RIGHT_SIDE_LIT_LIST = "rightSideLiteralList";

	public static final String RIGHT_SIDE_SLOC = "rightSideSLoc";

	public String getLeftSideSLocName() {
		return leftSideSLocName;
	}

	public void setLeftSideSLocName(String leftSLoc) {
		leftSideSLocName = leftSLoc;
	}

	public String getRightSideSLocName() {
		return rightSideSLocName;
	}

	public void setRightSideSLocName(String rightSLoc) {
		rightSideSLocName = rightSLoc;
	}

	public String getRightSideLiteral() {
		return rightSideLiteral;
	}

	public void setRightSideLiteral(String rightLiteral) {
		rightSideLiteral = rightLiteral;
	}

	/**
	 * Returns the stored list itself rather than a copy, so changes by the caller affect this
	 * rule.
	 */
	public ArrayList getRightSideLiteralList() {
		return rightSideLiteralList;
	}

	/**
	 * Keeps the caller's list reference without copying it.
	 */
	public void setRightSideLiteralList(ArrayList rightLiteralList) {
		rightSideLiteralList = rightLiteralList;
	}

	public int getOperator() {
		return comparisonOperator;
	}
	
	public void setOperator(int compOp) {
		comparisonOperator = compOp;
	}

	public String getConditionRule() {
		return conditionRule;
	}

	public void setConditionRule(String condRule) {
		conditionRule = condRule;
	}
	
	/**
	 * Equality compares the operator and all five other fields, treating two nulls as a match;
	 * subclasses pass the instanceof test. hashCode is not overridden.
	 */
	public boolean equals(Object other) {
		if (other == null) return false;
		if ( ! (other instanceof EvalRuleInfoImpl) ) return false;
		
		EvalRuleInfoImpl otherRule = (EvalRuleInfoImpl) other;
		boolean result = true;
		result = result && (this.comparisonOperator == otherRule.getOperator()); 
		result = result && (Routines.nullSafeCompare(this.conditionRule, otherRule.getConditionRule()));
 		result = result && (Routines.nullSafeCompare(this.leftSideSLocName, otherRule.getLeftSideSLocName()));
		result = result && (Routines.nullSafeCompare(this.rightSideLiteral, otherRule.getRightSideLiteral()));
		result = result && (Routines.nullSafeCompare(this.rightSideSLocName, otherRule.getRightSideSLocName()));
		// The list is compared through the same null-safe routine, so element order matters
		// exactly as far as that routine's comparison does.
		result = result && (Routines.nullSafeCompare(this.rightSideLiteralList, otherRule.getRightSideLiteralList()));
		return result;
   }

}
