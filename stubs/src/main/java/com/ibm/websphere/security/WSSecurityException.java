/*
 * Stand-in for the WebSphere WSSecurityException: a failure in the security API.
 */
package com.ibm.websphere.security;

public class WSSecurityException extends Exception {

    public WSSecurityException(String message) {
        super(message);
    }
}
