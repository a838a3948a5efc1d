/*
 * Stand-in for the CORBA security LoginFailed exception (org.omg.SecurityLevel2 is not in
 * glassfish-corba-omgapi): a login with a wrong name or password.
 */
package org.omg.SecurityLevel2;

import org.omg.CORBA.UserException;

public final class LoginFailed extends UserException {

    public LoginFailed(String reason) {
        super(reason);
    }
}
