/*
 * Maximum lengths for an entity's name, department, postal, telephone and online email fields,
 * each set to 100; interface fields are implicitly public, static and final.
 */
package com.ibm.btb.pe.factory.constants;

public interface EntityVldtnCnst
{
	static final int NAME_MAX_LENGTH = 100;
	static final int DEPARTMENT_MAX_LENGTH = 100;
	static final int POSTAL_STREET_MAX_LENGTH = 100;
	static final int POSTAL_CITY_MAX_LENGTH = 100;
	static final int POSTAL_STATEPROV_MAX_LENGTH = 100;
	static final int POSTAL_CODE_MAX_LENGTH = 100;
	static final int POSTAL_ORGANIZATION_MAX_LENGTH = 100;
	static final int POSTAL_COUNTRY_MAX_LENGTH = 100;
	static final int TELEPHONE_INTCODE_MAX_LENGTH = 100;
	static final int TELEPHONE_LOCCODE_MAX_LENGTH = 100;
	static final int TELEPHONE_NUMBER_MAX_LENGTH = 100;
	static final int TELEPHONE_EXT_MAX_LENGTH = 100;
	static final int TELEPHONE_COMMENT_MAX_LENGTH = 100;
	static final int ONLINE_EMAIL_MAX_LENGTH = 100;
 }
