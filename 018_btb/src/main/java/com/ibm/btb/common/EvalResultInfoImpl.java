package com.ibm.btb.common;

import com.ibm.btb.global.Routines;

/*
  EvalResultInfoImpl implements EvalResultInfo4Server and holds a condition rule together with
  the result of its evaluation.
 */

public class EvalResultInfoImpl implements EvalResultInfo4Server {

	private static final String CR = "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";

	private static final String BI = "$Revision: @(#)22 1.15 pm/code/common/src/com/ibm/btb/common/EvalResultInfoImpl.java, TUG_SDK, pm_1.2.3, 051018d 03/04/14 13:00:16 $";

	/**
	 * Conditions that do not match the requirements of the engine are expressed in 
	 * conditionRule for inclusion in the Conformance Mappings.
	 * 
	 * @see String
	 */
	private String conditionRule;

	/**
	 * @see #RESULT_FALSE
	 * @see #RESULT_TRUE
	 * @see #RESULT_UNKNOWN
	 */
	private int conditionResult;

	// For Serializable
	static final long serialVersionUID = -6962850972434373796L;

	/**
	 * Namespace used for the child elements written by EvalResultInfoImplSerializer.
	 */
	public static final String EVALRESULT_NS = "urn://ibm.com/btb/evalResult";

	public static final String EVALRESULT_TYPE = "evalResultInfo";

	/**
	 * Element names; the callback and deserializer match incoming tag names against these exact
	 * strings.
	 */
	public static final String RESULT = "result";

	public static final String CONDITION = "condition";

	/**
	 * Leaves conditionRule null and the result 0, which equals RESULT_FALSE.
	 */
	public EvalResultInfoImpl() {
	}

	public EvalResultInfoImpl(String condRule, int result) {
		conditionRule = condRule;
		conditionResult = result;
	}

	public String getConditionRule() {
		return conditionRule;
	}

	public void setConditionRule(String condRule) {
		conditionRule = condRule;
	}

	public int getResult() {
		return conditionResult;
	}

	public void setResult(int result) {
		conditionResult = result;
	}

	/**
	 * A null rule prints as 'null'.
	 */
	public String toString() {
		StringBuffer buf = new StringBuffer(256);

		buf.append("conditionRule='" + conditionRule + "' ");
		buf.append("conditionResult='" + conditionResult + "' ");

		return buf.toString();
	}

	/**
	 * Two instances are equal when their results match and their rules match, where a null rule
	 * can match another null rule; subclasses such as the callback class pass the instanceof test
	 * too.
	 */
	public boolean equals(Object other) {
		if ((other == null) || (!(other instanceof EvalResultInfoImpl))) {
			return false;
		}
		EvalResultInfoImpl otherResult = (EvalResultInfoImpl) other;

		return (conditionResult == otherResult.conditionResult)
				&& (Routines.nullSafeCompare(conditionRule,
						otherResult.getConditionRule()));
	}

}
