/*
 * ConditionRuleValidator passes these state sets, with a policy key, to PolicyStateValidator, and
 * passes these maximum lengths to SimpleStringValidator.
 */
package com.ibm.btb.pe.factory.constants;

public interface ConditionRuleVldtnCnst
{
	static final int[] VALID_CREATE_STATES =  new int[] {0};
	static final int[] VALID_UPDATE_STATES =  new int[] {0};
	static final int[] VALID_DELETE_STATES =  new int[] {0};
	
	static final int DESCRIPTION_MAX_LENGTH = 250;
	static final int LEFT_SIDE_MAX_LENGTH = 250;
	static final int RIGHT_SIDE_MAX_LENGTH = 1925;
}
