/*
 * Stand-in for the WebSphere CredentialDestroyedException: a credential used after it was
 * destroyed.
 */
package com.ibm.websphere.security.auth;

import com.ibm.websphere.security.WSSecurityException;

public class CredentialDestroyedException extends WSSecurityException {

    public CredentialDestroyedException(String message) {
        super(message);
    }
}
