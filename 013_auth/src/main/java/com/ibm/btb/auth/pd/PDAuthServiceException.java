package com.ibm.btb.auth.pd;

import com.ibm.btb.auth.exceptions.AuthServiceException;

/**
 * Exceptions from the PD Auth Service are propagated to 
 * the Auth Service Façade using this class
 *
 */
public class PDAuthServiceException extends AuthServiceException
{
	/**
	 * Legal notice string kept in the class; no code reads it.
	 */
	private final static String CR = "Licensed Materials - Property of Example Corp " +
"5724-C07 (c) Copyright Example Corp.  2001, 2004 All Rights Reserved US " +
"Government Users Restricted Rights - Use, duplication or disclosure " +
"restricted by GSA ADP Schedule Contract with Example Corp. ";
    private final static String BI = 
"$Revision: @(#)94 1.7 pm/code/auth_impl/src/com/ibm/btb/auth/pd/PDAuthServiceException.java, TUG_AUTH, pm_1.2.3, 051018d 04/02/11 14:18:07 $";

	private String localizedMessages = "";
	
	/**
	 * Stays -1 when the Policy Director reported no message of error severity (see
	 * getAuthServiceException).
	 */
	private int messageCode = -1;
	
	/**
	* Constructor
	* @param	_messageCode		Policy Director return code
	* @param	_messages			Localized message
	* @param 	_authServiceName	Auth Service Name
	* @param	e					Nested Exception
	*/
	public PDAuthServiceException(String _authServiceName,
	                              int _messageCode,
	                              String _messages,
	                              Throwable e)
	{
		super(_authServiceName, e);
		// May be null when the PDException carried no messages, so getMessage can return null.
		this.localizedMessages = _messages;
		this.messageCode = _messageCode;
	}
	
	/**
	* getter method for Policy Director messages
	* @return localizedMessages	Messages returned by the Policy Director
	*/
	
	public String getMessage()
	{
		// Overrides Throwable.getMessage, so callers get the Policy Director text, not the nested
		// cause's message.
		return localizedMessages;
	}
	
	/**
	* getter method for Policy Director message code
	* @return messageCode		Policy Director message code
	*/
	public int getMessageCode()
	{
		return messageCode;
	}
}
