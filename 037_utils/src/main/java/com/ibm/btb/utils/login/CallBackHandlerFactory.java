package com.ibm.btb.utils.login;

import com.ibm.websphere.security.auth.callback.WSCallbackHandlerImpl;
import com.ibm.websphere.security.auth.callback.WSStdinCallbackHandlerImpl;

import javax.security.auth.callback.CallbackHandler;

/**
 * Creates a {@link CallbackHandler} object. The registrant
 * of the final <code>CallBackHandlerFactory</code>
 * is responsible to define the concrete <code>LoginModule</code>
 * to handle authentication and authorization.
 */
public final class CallBackHandlerFactory {
	
	/**
	 * Returns the WebSphere CallbackHandler that reads the credentials from standard input. 
	 * @return the CallbackHandler.
	 */
	public static CallbackHandler getInstance() {
		
		// Every call builds a new handler; it prompts on standard input when the login module
		// asks, so it suits only runs with a console attached.
		return new WSStdinCallbackHandlerImpl();
	}
	
	/**
	 * Returns the WebSphere CallbackHandler. 
	 * @param username the username's value.
	 * @param password the password's value.
	 * @return the CallbackHandler.
	 */
	public static CallbackHandler getInstance(String username, String password) {
		
		// The credentials are handed over as given; no null or empty check is made here.
		return new WSCallbackHandlerImpl(username, password);
	}
}
