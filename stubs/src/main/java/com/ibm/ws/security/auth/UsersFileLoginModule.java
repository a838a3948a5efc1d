/*
 * Stand-in for the WebSphere login module behind the JAAS "WSLogin" entry: checks the name and
 * password against users.properties (name=password) beside this class, and on success gives the
 * subject a principal and a WSCredentialImpl.
 */
package com.ibm.ws.security.auth;

import com.ibm.ISecurityLocalObjectBaseL13Impl.CredentialsImpl;

import com.sun.security.auth.UserPrincipal;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Properties;

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.FailedLoginException;
import javax.security.auth.login.LoginException;
import javax.security.auth.spi.LoginModule;

public class UsersFileLoginModule implements LoginModule {

    private static final String USERS_FILE = "users.properties";

    private Subject subject;
    private CallbackHandler handler;
    private String userName = null;
    private UserPrincipal principal = null;
    private WSCredentialImpl credential = null;

    public void initialize(Subject subject, CallbackHandler handler, Map sharedState, Map options) {
        this.subject = subject;
        this.handler = handler;
    }

    public boolean login() throws LoginException {
        NameCallback nc = new NameCallback("User name: ");
        PasswordCallback pc = new PasswordCallback("Password: ", false);
        try {
            handler.handle(new Callback[] {nc, pc});
        } catch (IOException e) {
            throw new LoginException(e.toString());
        } catch (UnsupportedCallbackException e) {
            throw new LoginException(e.toString());
        }
        String name = nc.getName();
        char[] password = pc.getPassword();
        pc.clearPassword();

        Properties users = new Properties();
        InputStream in = UsersFileLoginModule.class.getResourceAsStream(USERS_FILE);
        if (in == null)
            throw new LoginException(USERS_FILE + " not found");
        try {
            users.load(in);
        } catch (IOException e) {
            throw new LoginException(e.toString());
        } finally {
            try { in.close(); } catch (IOException e) { }
        }

        String expected = (name == null) ? null : users.getProperty(name);
        if (expected == null || password == null || !expected.equals(new String(password)))
            throw new FailedLoginException("Login failed for user " + name);
        userName = name;
        return true;
    }

    public boolean commit() throws LoginException {
        if (userName == null)
            return false;
        principal = new UserPrincipal(userName);
        credential = new WSCredentialImpl(new CredentialsImpl(subject));
        subject.getPrincipals().add(principal);
        subject.getPublicCredentials().add(credential);
        return true;
    }

    public boolean abort() throws LoginException {
        if (userName == null)
            return false;
        logout();
        return true;
    }

    public boolean logout() throws LoginException {
        if (principal != null)
            subject.getPrincipals().remove(principal);
        if (credential != null)
            subject.getPublicCredentials().remove(credential);
        userName = null;
        principal = null;
        credential = null;
        return true;
    }
}
