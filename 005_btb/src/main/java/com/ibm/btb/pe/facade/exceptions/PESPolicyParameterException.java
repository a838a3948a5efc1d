/*
 * Parameter-error exception for policies whose numeric reason codes say which policy field was
 * null or too long. Codes 200 to 206 cover the policy's own name, version, description and URIs.
 * Codes 207 to 220 cover the entity's name, department, postal, telephone and e-mail fields.
 * Instances are built only from a code, so the string form is the class name with that code in
 * brackets.
 */
package com.ibm.btb.pe.facade.exceptions;

/**
 * Exceptions thrown when a passed argument is null or not valid (eg wrong data type or length).
 */
public class PESPolicyParameterException extends PESParameterException
{
	private static final String CR = "Licensed Materials - Property of Example 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
	private static final String BI = "$Revision: @(#)73 1.4 pm/code/pes_api/src/com/ibm/btb/pe/facade/exceptions/PESPolicyParameterException.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:13:33 $";

	/**
	 * Private, so neither subclasses nor the parent's block of 100 are affected. Each constant is
	 * a compile-time sum; for example ENTITY_NAME_EXCEEDS_MAX_LENGTH is 200 + 7 = 207.
	 */
	private static final int REASON_CODE_BLOCK = 200;
	public static final int ILLEGAL_NAME_NULL = REASON_CODE_BLOCK + 0;
	public static final int NAME_EXCEEDS_MAX_LENGTH = REASON_CODE_BLOCK + 1;
	public static final int ILLEGAL_VERSION_NULL = REASON_CODE_BLOCK + 2;
	public static final int VERSION_EXCEEDS_MAX_LENGTH = REASON_CODE_BLOCK + 3;
	public static final int DESCRIPTION_EXCEEDS_MAX_LENGTH = REASON_CODE_BLOCK +  4;
	public static final int OPT_URI_EXCEEDS_MAX_LENGTH = REASON_CODE_BLOCK +  5;
	public static final int DESC_URI_EXCEEDS_MAX_LENGTH = REASON_CODE_BLOCK +  6;
	
	/**
	 * Entity codes continue without gaps from 207 and end at
	 * ENTITY_ONLINE_EMAIL_EXCEEDS_MAX_LENGTH = 220. Adding new codes after 220 keeps the existing
	 * values unchanged.
	 */
	public static final int ENTITY_NAME_EXCEEDS_MAX_LENGTH = REASON_CODE_BLOCK +  7;
	public static final int ENTITY_DEPARTMENT_EXCEEDS_MAX_LENGTH = REASON_CODE_BLOCK +  8;	
	public static final int ENTITY_POSTAL_STREET_EXCEEDS_MAX_LENGTH = REASON_CODE_BLOCK +  9;
	public static final int ENTITY_POSTAL_CITY_EXCEEDS_MAX_LENGTH = REASON_CODE_BLOCK +  10;
	public static final int ENTITY_POSTAL_STATEPROV_EXCEEDS_MAX_LENGTH = REASON_CODE_BLOCK + 11;
	public static final int ENTITY_POSTAL_CODE_EXCEEDS_MAX_LENGTH = REASON_CODE_BLOCK +  12;
	public static final int ENTITY_POSTAL_ORGANIZATION_EXCEEDS_MAX_LENGTH = REASON_CODE_BLOCK +  13;
	public static final int ENTITY_POSTAL_COUNTRY_EXCEEDS_MAX_LENGTH = REASON_CODE_BLOCK +  14;
	public static final int ENTITY_TELEPHONE_INTCODE_EXCEEDS_MAX_LENGTH = REASON_CODE_BLOCK +  15;
	public static final int ENTITY_TELEPHONE_LOCCODE_EXCEEDS_MAX_LENGTH = REASON_CODE_BLOCK +  16;
	public static final int ENTITY_TELEPHONE_NUMBER_EXCEEDS_MAX_LENGTH = REASON_CODE_BLOCK +  17;
	public static final int ENTITY_TELEPHONE_EXT_EXCEEDS_MAX_LENGTH = REASON_CODE_BLOCK +  18;
	public static final int ENTITY_TELEPHONE_COMMENT_EXCEEDS_MAX_LENGTH = REASON_CODE_BLOCK +  19;
	public static final int ENTITY_ONLINE_EMAIL_EXCEEDS_MAX_LENGTH = REASON_CODE_BLOCK +  20;

 /**
  * PESPolicyParameterException constructor.
  * @param newReasonCode reason code
  */
  public PESPolicyParameterException(int newReasonCode) 
  {
	  super(newReasonCode);
  }

 /**
  * Calls toString() method and returns string with reasoncode appended
  * @return String
  */
  public String toString() 
  {
	  // For NAME_EXCEEDS_MAX_LENGTH this returns the class name followed by [201].
	  return super.toString() + "[" + reasonCode + "]";
  }
}
