package com.ibm.btb.utils.login;

/**
 * Factory class for {@link LoginHelperJAAS}
 */
public final class LoginHelperJAASFactory {

	/**
	 * This method returns a LoginHelper instance.
	 * @param userid the username's value.
	 * @param password the password's value.
	 * @return the LoginHelperJAAS.
	 */
	public static LoginHelperJAAS getInstance(String userid, String password){
		// Each call gives a new helper with its own LoginContext, so a login on one instance never
		// shows in another.
		return new  LoginHelperJAASImpl(userid, password);
	}
}
