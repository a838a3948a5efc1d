/*
 * Stand-in for the WebSphere LoginHelper: logs a user in through the JAAS "WSLogin" entry and
 * makes the resulting credentials those of the calls this thread makes.
 */
package com.ibm.ws.security.util;

import com.ibm.ISecurityLocalObjectBaseL13Impl.CredentialsImpl;
import com.ibm.websphere.security.auth.WSSubject;
import com.ibm.websphere.security.auth.callback.WSCallbackHandlerImpl;
import com.ibm.ws.security.auth.WSCredentialImpl;

import java.util.Iterator;

import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;

import org.omg.SecurityLevel2.Credentials;
import org.omg.SecurityLevel2.LoginFailed;

public class LoginHelper {

    private static final String LOGIN_ENTRY = "WSLogin";

    /**
     * @return the CORBA credentials of the logged-in user
     * @exception LoginFailed the name or password is wrong
     */
    public Credentials login(String userName, String password) throws LoginFailed {
        LoginContext lc;
        try {
            lc = new LoginContext(LOGIN_ENTRY, new WSCallbackHandlerImpl(userName, password));
            lc.login();
        } catch (LoginException e) {
            throw new LoginFailed(e.getMessage());
        }
        Iterator creds = lc.getSubject().getPublicCredentials(WSCredentialImpl.class).iterator();
        return ((WSCredentialImpl) creds.next()).getCORBACred();
    }

    /**
     * Makes the subject of creds the RunAs subject of this thread.
     */
    public void setInvocationCredentials(Credentials creds) {
        WSSubject.setRunAsSubject(((CredentialsImpl) creds).getSubject());
    }
}
