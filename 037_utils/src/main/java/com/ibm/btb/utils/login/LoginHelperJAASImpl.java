package com.ibm.btb.utils.login;

import javax.security.auth.Subject;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;

/**
 * Class to login into the JAAS by using the WebSphere authentication mechanism.
 */
final class LoginHelperJAASImpl implements LoginHelperJAAS {

	/**
	 * Entry to use to perform the authentication through the JAAS. 
	 * It is associated to the WebSphere authentication mechanism. 
	 */
	public static final String JAAS_MONITOR_ENTRY = "WSLogin";
	
	/**
	 * the JAAS LoginContext.
	 */
	private LoginContext loginCtx;
	
	/**
	 * the JAAS CallbackHandler.
	 */
	private CallbackHandler cbHandler;
	
	/**
	 * the userid's value.
	 */
	private final String username;
	
	/**
	 * the password's value.
	 */
	private final String password;
	
	/**
	 * Constructor. 
	 * @param uname the userid's value.
	 * @param pwd the password's value.
	 */
	protected LoginHelperJAASImpl(String uname, String pwd){

		username = uname;
		password = pwd;
		
		cbHandler = CallBackHandlerFactory.getInstance(username, password);
		
		try{
			// The context is bound to the "WSLogin" entry here, once; a missing entry or
			// configuration fails at construction, not at login.
			loginCtx = new LoginContext(JAAS_MONITOR_ENTRY, getCbHandler() ); 
		}catch(LoginException e){
			// Only the message is kept, the cause is dropped, and the checked exception becomes
			// unchecked for callers of the factory.
			throw new IllegalStateException("JAAS Login Context cannot be created: " +e.getMessage() );
		}
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.btb.utils.login.LoginHelperJAAS#login()
	 */
	public void login() throws LoginException {
		// The constructor either sets the context or throws, so this branch cannot be reached
		// through the constructor alone.
		if ( loginCtx == null )
			throw new IllegalStateException("The LoginContext is null. The login cannot be performed."); 
		
		// Throws LoginException on bad credentials; the Subject is only filled in after this
		// returns normally.
		loginCtx.login();
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.btb.utils.login.LoginHelperJAAS#getSubject()
	 */
	public Subject getSubject(){
		if ( loginCtx == null )
			throw new IllegalStateException("The Login Context is null, the Subject cannot be provided.");
		
		// Before a successful login this gives whatever LoginContext holds, typically null, not an
		// exception.
		return loginCtx.getSubject();
	}
	
	
	private CallbackHandler getCbHandler(){
		return cbHandler;
	}

}
