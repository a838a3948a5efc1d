/*
 * Stand-in for the WebSphere CORBA CredentialsImpl: the credentials of one logged-in subject.
 */
package com.ibm.ISecurityLocalObjectBaseL13Impl;

import javax.security.auth.Subject;

import org.omg.SecurityLevel2.Credentials;

public class CredentialsImpl implements Credentials {

    private Subject subject;
    /** Expiration time in milliseconds; kept only, as these credentials do not expire. */
    private long expiration = Long.MAX_VALUE;

    public CredentialsImpl(Subject subject) {
        this.subject = subject;
    }

    public Subject getSubject() {
        return subject;
    }

    public void setExpiration(long expiration) {
        this.expiration = expiration;
    }
}
