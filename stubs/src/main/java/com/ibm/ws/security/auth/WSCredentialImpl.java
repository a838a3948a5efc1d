/*
 * Stand-in for the WebSphere WSCredentialImpl: the login's credential, holding the CORBA
 * credentials used for calls.
 */
package com.ibm.ws.security.auth;

import com.ibm.websphere.security.cred.WSCredential;

import org.omg.SecurityLevel2.Credentials;

public class WSCredentialImpl implements WSCredential {

    private Credentials corbaCred;

    public WSCredentialImpl(Credentials corbaCred) {
        this.corbaCred = corbaCred;
    }

    public Credentials getCORBACred() {
        return corbaCred;
    }
}
