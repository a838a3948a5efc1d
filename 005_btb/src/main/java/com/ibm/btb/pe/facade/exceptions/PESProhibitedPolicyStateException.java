/*
 * Prohibited-action exception that records, as an int reason code, which operation the policy's
 * current state blocks. Codes for policy update, P3P policy update, delete, deploy, archive and
 * publish run from 101 to 106. PII type and policy element create, update and delete both use 111
 * to 113. The code is set only in the constructor and read back with getReasonCode.
 */
package com.ibm.btb.pe.facade.exceptions;

/**
 * Exception thrown when an action is prohibited because the 
 * policy is in a state which does not allow for the attempted action.
 */
public class PESProhibitedPolicyStateException extends PESProhibitedException
{
	private static final String CR = "Licensed Materials - Property of Example 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
	private static final String BI = "$Revision: @(#)85 1.7 pm/code/pes_api/src/com/ibm/btb/pe/facade/exceptions/PESProhibitedPolicyStateException.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:13:36 $";

	/**
	 * This block of 100 is private to this class and separate from PESParameterException's block,
	 * because the two classes sit in different branches of the hierarchy.
	 */
	private static final int REASON_CODE_BLOCK = 100;
	public static final int POLICY_UPDATE_NOT_ALLOWED_IN_CURRENT_STATE = REASON_CODE_BLOCK + 1;
	public static final int P3P_POLICY_UPDATE_NOT_ALLOWED_IN_CURRENT_STATE = REASON_CODE_BLOCK + 2;
	public static final int POLICY_DELETE_NOT_ALLOWED_IN_CURRENT_STATE = REASON_CODE_BLOCK + 3;
	public static final int POLICY_DEPLOY_NOT_ALLOWED_IN_CURRENT_STATE  = REASON_CODE_BLOCK + 4;
	public static final int POLICY_ARCHIVE_NOT_ALLOWED_IN_CURRENT_STATE  = REASON_CODE_BLOCK + 5;
	public static final int POLICY_PUBLISH_NOT_ALLOWED_IN_CURRENT_STATE  = REASON_CODE_BLOCK + 6;
	public static final int PIITYPE_CREATE_NOT_ALLOWED_IN_CURRENT_STATE = REASON_CODE_BLOCK + 11;
	public static final int PIITYPE_UPDATE_NOT_ALLOWED_IN_CURRENT_STATE  = REASON_CODE_BLOCK + 12;
	public static final int PIITYPE_DELETE_NOT_ALLOWED_IN_CURRENT_STATE  = REASON_CODE_BLOCK + 13;
	public static final int POLICY_ELEMENT_CREATE_NOT_ALLOWED_IN_CURRENT_STATE = REASON_CODE_BLOCK + 11;
	public static final int POLICY_ELEMENT_UPDATE_NOT_ALLOWED_IN_CURRENT_STATE  = REASON_CODE_BLOCK + 12;
	public static final int POLICY_ELEMENT_DELETE_NOT_ALLOWED_IN_CURRENT_STATE  = REASON_CODE_BLOCK + 13;
	/**
	 * Package-private field set in the constructor. The message stays null because the implicit
	 * super() call reaches the no-argument base constructors.
	 */
	int reasonCode;
	
 /**
  * PESProhibitedPolicyStateException constructor.
  * @param newReasonCode int
  */
  public PESProhibitedPolicyStateException(int newReasonCode) 
  {
    reasonCode = newReasonCode;
  }

 /**
  * @return int
  */
  public int getReasonCode() 
  {
    return reasonCode;
  }
}
