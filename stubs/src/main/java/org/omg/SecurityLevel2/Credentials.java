/*
 * Stand-in for the CORBA security Credentials interface (org.omg.SecurityLevel2 is not in
 * glassfish-corba-omgapi): the credentials a login gives and calls carry.
 */
package org.omg.SecurityLevel2;

/**
 * Declares none of the operations of the CORBA interface.
 */
public interface Credentials {
}
