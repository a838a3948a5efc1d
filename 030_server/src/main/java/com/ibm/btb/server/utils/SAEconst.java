package com.ibm.btb.server.utils;

import com.ibm.btb.utils.UniversalOIDManager;

/**
A class to hold constants used by server side EJBs.
*/

public class SAEconst
{
	/**
	 * Notice text embedded in the class; nothing in this class reads it.
	 */
	private static final String CR   =   "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";

	/**
	 * Revision marker string; nothing in this class reads it.
	 */
	private static final String BI   = "$Revision: @(#)83 1.11 pm/code/acc_api/src/com/ibm/btb/server/utils/SAEconst.java, TUG_SERVER, pm_1.2.3, 051018d 04/01/16 21:23:56 $";

	/**
	A string status value marking a void submission record pointer.
	*/
	public static final String VOID_SUBREC_POINTER = "-2";

	/**
	The number of results to process per chunk.
	*/
	public static final int CHUNK_SIZE = 50;

	/**
	Marker value for the data store part of a value object that is not in use.
	*/
	public static final int DO_NOT_USE_DS = -2027;

	/**
	Marker value for the conformance part of a value object that is not in use.
	*/
	public static final int DO_NOT_USE_CONF = -4086;
	/**
	Constant to denote max length for metadata fields.
	*/
	public static final int METADATA_MAX_LENGTH = 256;

	/**
	Constant to denote max length for masterKey fields.
	*/
	public static final int MASTERKEY_MAX_LENGTH = 250;
	
	
	/**
	Creates and returns a unique ID.
	*/
	public static final String getUniqueID()
	{  
		// Each call asks the shared UniversalOIDManager instance for a new string ID, so two calls
		// never return the same object.
		return UniversalOIDManager.singleton().createStringOID();
	}  
}
