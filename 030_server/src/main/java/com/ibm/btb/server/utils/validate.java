package com.ibm.btb.server.utils;

import com.ibm.btb.common.SLocInfo;

import java.util.ArrayList;
import java.util.Hashtable;

/**
	Contains validation methods. 
*/
public class validate
{
	/**
	 * Notice text embedded in the class; nothing in this class reads it.
	 */
	private final static String CR   =   "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";

	private final static String BI   = "$Revision: @(#)81 1.4 pm/code/acc_api/src/com/ibm/btb/server/utils/validate.java, TUG_SERVER, pm_1.2.3, 051018d 02/10/31 16:36:40 $";

  /**
	 * Argument must not be negative.
	 *
	 * Validate the first argument and verifies its value lies between 0 and
   * 9223372036854775807.
	 * @param timeStamp The timestamp  to be validated.
	 * @return validation <code>true</code> if the timestamp is valid.
	 */
	public static boolean validateTimeStamp(long timeStamp) throws javax.ejb.EJBException
	{
		// All checks return false rather than throwing, even though each declares EJBException.
		boolean validation = false;

		// Zero is accepted; only negative values are rejected, so the upper bound is just
		// Long.MAX_VALUE.
		if (timeStamp < 0L)
			validation = false;
		else
			validation = true;

		return validation;

	}

	/**
   * Validate the storageLocation value
	 * @param storageLocation The storage location  to be validated.
	 * @return validation <code>true</code> if the storage location is not null.
	 */
	public static boolean validateStorageLocation(SLocInfo storageLocation) throws javax.ejb.EJBException
	{

		boolean validation = false;

		// Only null is checked; the contents of the storage location are not looked at.
		if (storageLocation == null)
			validation = false;
		else
			validation = true;

		return validation;
	}

	/**
   * Validate the storageLocationList
	 * @param storageLocationList The storage location list to be validated.
	 * @return validation <code>true</code> if the list is not null.
	 */
	public static boolean validateStorageLocationList(ArrayList storageLocationList) throws javax.ejb.EJBException
	{
		boolean validation = false;

		// An empty list passes; only null fails.
		if (storageLocationList == null)
			validation = false;
		else
			validation = true;

		return validation;
	}

	/**
   * Validate the storageKeyList
	 * @param storageKeyList The storage key list to be validated.
	 * @return validation <code>true</code> if the list is not null.
	 */
	public static boolean validateStorageKeyList(ArrayList storageKeyList) throws javax.ejb.EJBException
	{
		boolean validation = false;

		// An empty list passes; only null fails.
		if (storageKeyList == null)
			validation = false;
		else
			validation = true;

		return validation;
	}


	/**
   * Validate the accessorInfo
	 * @param accessorInfo The accessor information to be validated.
	 * @return validation <code>true</code> if the accessor information is not null.
	 */
	public static boolean validateAccessorInfo(Hashtable accessorInfo) throws javax.ejb.EJBException
	{
		boolean validation = false;

		// An empty table passes; only null fails.
		if (accessorInfo == null)
			validation = false;
		else
			validation = true;

		return validation;
	}

	/**
		Validates that a data operations value is valid.

		@param dataOperations The value to validate.

		@return <code>true</code> if the value is valid.
	*/
	public static boolean validateDataOperations(int dataOperations) throws javax.ejb.EJBException
	{
		boolean validation = false;

		// Zero is valid; no upper bound or bit pattern is checked.
		if (dataOperations < 0)
			validation = false;
		else
			validation = true;

		return validation;
	}

	/**
		Validates an ArrayList of Booleans.

		@param booleanObjects The list to validate.
		@param slocSize The size the list must have if it is not null.

		@return <code>true</code> if the list is valid.
	*/
	public static boolean validateBooleanObjects(ArrayList booleanObjects, int slocSize) throws javax.ejb.EJBException
	{
		// Unlike the other checks here, null counts as valid in this one.
		boolean validation = false;

		//A null ArrayList is a valid parameter.
		if (booleanObjects == null)
			validation = true;
		//If the ArrayList of Booleans is not null, then size of the list must match
		//the size of the sLoc list.
		else if(booleanObjects.size() == slocSize)
			validation = true;

		return validation;
	}
}
