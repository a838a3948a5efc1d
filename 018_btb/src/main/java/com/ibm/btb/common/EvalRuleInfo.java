package com.ibm.btb.common;

import java.io.Serializable;
import java.util.ArrayList;

/*
  EvalRuleInfo is an interface that represents a comparison between the value of a DOM node or
  attribute in an XML document and a left hand or right hand value represented by an XPath
  expression or literal string.
 */

public interface EvalRuleInfo extends Serializable {

	/*
	  Constants representing comparison operations.
	 */
	public static final int NE = 0;
	/**
	 * Comparison operators stored in the operator field; NE is 0, so a rule whose operator was
	 * never set reads as NE.
	 */
	public static final int EQ = 1;
	public static final int NOTIN = 2;
	/**
	 * IN and NOTIN are meant for the literal list rather than the single literal.
	 */
	public static final int IN = 3;

	/**
	 * If this rule compares 2 data node attributes to each other, the XPath expression leftSideSLoc must
	 * be used to create a Service Location containing the left-hand value that will be used in the
	 * comparison.  Exactly one of leftSideSLoc and rightSideLiteral must be supplied.
	 * 
	 * @see String
	 */
	String getLeftSideSLocName() ;

	/**
	 * If this rule compares 2 data node attributes to each other, the XPath expression rightSideSLoc must
	 * be used to create a Service Location containing the right-hand value that will be used in the
	 * comparison.  If leftSideSLoc is supplied, exactly one of leftSideSLoc and rightSideSLoc must be supplied.  rightSideSLoc
	 * can be blank otherwise.
	 * 
	 * @see String
	 */
	String getRightSideSLocName() ;

	/**
	 * If this rule checks that a data node has a specific value, the string literal value must be
	 * supplied for comparison with the left-hand data node attribute.  Exactly one of
	 * leftSideSLoc and rightSideLiteral must be supplied.
	 * 
	 * @see String
	 */
	String getRightSideLiteral() ;

	/**
	 * If this rule checks that a data node has one of a list of specific values, the list of string
	 * literal values must be supplied for comparison with the left-hand data node attribute.
	 * rightSideLiteral is for single values
	 * 
	 * @see ArrayList
	 */
	ArrayList getRightSideLiteralList();

	/**
	 * Returns one of NE, EQ, NOTIN or IN; implementations do not check the value.
	 */
	int getOperator();

}
