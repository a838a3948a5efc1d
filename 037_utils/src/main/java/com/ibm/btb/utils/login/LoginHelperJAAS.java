package com.ibm.btb.utils.login;

import javax.security.auth.Subject;
import javax.security.auth.login.LoginException;

/**
 * Log in into the JAAS framework by using the WebSphere authentication
 * mechanism.
 */
public interface LoginHelperJAAS {

	/**
	 * This method performs the login through the the {@link javax.security.auth.login.LoginContext}
	 * @exception LoginException if the login fails.
	 */
	void login() throws LoginException;
	
	/**
	 * Returns the authenticated Subject after a successful login.
	 * @return the Subject.
	 */
	Subject getSubject();
}
