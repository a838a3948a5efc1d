/*
 * Stand-in for the WebSphere WSCredential: the credential a login puts in the subject's public
 * credentials.
 */
package com.ibm.websphere.security.cred;

public interface WSCredential {
}
