/*
 * Stand-in for the WebSphere WSSubject: the RunAs subject of the current thread, and running an
 * action as a subject through JAAS.
 */
package com.ibm.websphere.security.auth;

import com.ibm.websphere.security.WSSecurityException;

import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

import javax.security.auth.Subject;
import javax.security.jacc.PolicyContext;

public class WSSubject {

    /** The JACC key under which the container gives the caller's subject. */
    private static final String CONTAINER_SUBJECT = "javax.security.auth.Subject.container";

    /** RunAs subjects set on threads with setRunAsSubject. */
    private static final ThreadLocal runAs = new ThreadLocal();

    /**
     * The RunAs subject of this thread: the one set with setRunAsSubject, else the subject this
     * code runs as (doAs), else the container's caller.
     *
     * @exception IllegalStateException there is no container security on this JVM
     * @exception WSSecurityException the container could not give the caller's subject
     */
    public static Subject getRunAsSubject() throws WSSecurityException {
        Subject subject = (Subject) runAs.get();
        if (subject == null)
            subject = Subject.getSubject(AccessController.getContext());
        if (subject == null) {
            try {
                subject = (Subject) PolicyContext.getContext(CONTAINER_SUBJECT);
            } catch (IllegalArgumentException e) {
                // no handler registered for the key: no container security
                throw new IllegalStateException(e.getMessage());
            } catch (Exception e) {
                throw new WSSecurityException(e.toString());
            }
        }
        return subject;
    }

    /**
     * Makes subject the RunAs subject of this thread; null clears it.
     */
    public static void setRunAsSubject(Subject subject) {
        if (subject == null)
            runAs.remove();
        else
            runAs.set(subject);
    }

    /**
     * Runs the action as subject; a checked exception from the action comes back as the cause
     * of a PrivilegedActionException.
     */
    public static Object doAs(Subject subject, PrivilegedExceptionAction action)
            throws PrivilegedActionException {
        return Subject.doAs(subject, action);
    }
}
