/*
 * Keeps the authorization service name for every concrete configuration, which can be passed to
 * the remote updateConfig call since the class is Serializable.
 */
package com.ibm.btb.auth.valueobjects;

import java.io.Serializable;

/*
 * Base class for all Authentication Service Configuration objects.
 */
public abstract class AuthServiceConfig implements Serializable
{

	/**
	 * Static constants are not part of an instance's serialized state.
	 */
	private static final String CR =
		"Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2001, 2002" +
		" All Rights Reserved" +
		" US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
	private static final String BI = "$Revision: @(#)01 1.5 " +
		"pm/code/auth_api/src/com/ibm/btb/auth/valueobjects/AuthServiceConfig.java, " +
		"TUG_AUTH" +
		", " + "pm_1.2.3" +
		", " + "051018d" +
		" " + "02/05/02" + " " +
		"17:06:08" + " $";

	/**
	 * No setter exists, so the name is fixed once the constructor runs.
	 */
	private String authServiceName = null;

	/**
	 * Constructor for AuthServiceConfig.
	 */
	public AuthServiceConfig(String _authServiceName)
	{
		super();

		// Stored unchecked; a null name is kept and later returned by getAuthServiceName.
		authServiceName = _authServiceName;
	}

	/**
	 * Gets the authServiceName.
	 * @return Returns a String
	 */
	public String getAuthServiceName()
	{
		return authServiceName;
	}

}
