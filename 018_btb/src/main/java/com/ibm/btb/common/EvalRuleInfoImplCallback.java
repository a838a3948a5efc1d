/*
 * Receives the parsed values of an evaluation rule's child elements one at a time and stores each
 * in the inherited EvalRuleInfoImpl fields. The hint passed to setValue is the child tag name. It
 * selects which setter runs and which Java type the value must have: BigInteger for operator,
 * String for the condition rule, the two SLoc names and the single literal, and an Object[] of
 * Strings for the literal list. A value of the wrong type throws IllegalArgumentException, and a
 * tag name that matches no constant is ignored.
 */
package com.ibm.btb.common;

import java.math.BigInteger;
import java.util.ArrayList;

import org.apache.axis.encoding.Callback;

/*
  EvalRuleInfoImplCallback is a passive class that may receive the values of the tags subordinate to the
  evalRule tag and places them in an EvalRuleInfoImpl instance.  This class is used to support Axis SAX
  serialization.
 */

public class EvalRuleInfoImplCallback extends EvalRuleInfoImpl implements
		Callback {

	private static final String CR = "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";

	private static final String BI = "$Revision: @(#)88 1.3 pm/code/common/src/com/ibm/btb/common/EvalRuleInfoImplCallback.java, TUG_CMS, pm_1.2.3, 051018d 03/06/17 21:55:38 $";

	// For Serializable
	static final long serialVersionUID = -3240221793338012950L;

	public EvalRuleInfoImplCallback() {
		super();
	}

	public void setValue(Object value, Object hint) {
		if (!(hint instanceof String)) {
			IllegalArgumentException e =
				new IllegalArgumentException(
					"hint argument must be a String containing "
						+ "the name of an XML tag.");
			e.fillInStackTrace();
			throw e;
		}
		String sHint = (String) hint;
		// BigInteger.intValue keeps only the low 32 bits, so an operator of 3 becomes IN, while a
		// value beyond int range wraps.
		if (sHint.equals(OPERATOR)) {
			if (value instanceof BigInteger) {
				setOperator(((BigInteger) value).intValue());
			} else {
				IllegalArgumentException e =
					new IllegalArgumentException(
						"The value of the operator tag must be an integer.");
				e.fillInStackTrace();
				throw e;
			}
		} else if (sHint.equals(COND_RULE)) {
			// A null value fails this instanceof test and throws, whereas the optional string tags
			// below skip null and leave their field unchanged.
			if (value instanceof String) {
				// This second ctor copies the input string

				setConditionRule(new String((String) value));
			} else {
				IllegalArgumentException e =
					new IllegalArgumentException(
						"The value of the conditionRule tag must be a String.");
				e.fillInStackTrace();
				throw e;
			}
		} else if (sHint.equals(LEFT_SIDE_SLOC)) {
			if (value != null) {
				if (value instanceof String) {
					setLeftSideSLocName(new String((String) value));
				} else {
					IllegalArgumentException e =
						new IllegalArgumentException(
							"The value of the leftSideSLoc tag must be a String.");
					e.fillInStackTrace();
					throw e;
				}
			}
		} else if (sHint.equals(RIGHT_SIDE_LIT)) {
			if (value != null) {
				if (value instanceof String) {
					setRightSideLiteral(new String((String) value));
				} else {
					IllegalArgumentException e =
						new IllegalArgumentException(
							"The value of the rightSideLiteral tag must be a String.");
					e.fillInStackTrace();
					throw e;
				}
			}
		} else if (sHint.equals(RIGHT_SIDE_LIT_LIST)) {
			if (value != null) {
				if (value instanceof Object[]) {
					Object[] inputArray = (Object[])value;
					// Each element is checked as it is copied: {"a","b"} becomes the list [a, b],
					// but {"a", 5} throws on the second element before setRightSideLiteralList
					// runs, so the field keeps its previous list.
					ArrayList newList = new ArrayList();
					for (int i = 0; i < inputArray.length; i++) {
						if (inputArray[i] instanceof String) {
							newList.add((String)inputArray[i]);
						}
						else {
							IllegalArgumentException e =
								new IllegalArgumentException(
									"The value of each rightSideLiteralList tag must be a String.");
							e.fillInStackTrace();
							throw e;
						}
					}
					setRightSideLiteralList(newList);
				} else {
					IllegalArgumentException e =
						new IllegalArgumentException(
							"The value of the rightSideLiteralList tag must be an Array of Strings.");
					e.fillInStackTrace();
					throw e;
				}
			}
		} else if (sHint.equals(RIGHT_SIDE_SLOC)) {
			// As with the other optional string tags, a null value is skipped and
			// rightSideSLocName is not touched.
			if (value != null) {
				if (value instanceof String) {
					setRightSideSLocName(new String((String) value));
				} else {
					IllegalArgumentException e =
						new IllegalArgumentException(
							"The value of the rightSideSLoc tag must be a String.");
					e.fillInStackTrace();
					throw e;
				}
			}
		}
	}
}
