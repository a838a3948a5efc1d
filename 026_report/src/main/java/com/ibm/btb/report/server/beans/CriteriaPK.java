/*
 * Primary key holding one string id for a report criteria. The checking constructor rejects a null
 * or empty id, while the no-argument constructor leaves pk null until it is assigned through the
 * public field. Equality, hashCode and toString all work from pk alone.
 */
package com.ibm.btb.report.server.beans;

import java.io.Serializable;

public class CriteriaPK implements Serializable {

    public String pk;

    public CriteriaPK() {}

    public CriteriaPK( String aPk ) throws InvalidIDStrException {
        if( aPk == null || aPk.length() == 0 ) {
            throw new InvalidIDStrException();
        }
        pk = aPk;
    }

    public boolean equals( Object o ) {
        CriteriaPK anotherID = (CriteriaPK)o;
        if (anotherID != null) {
            // Two keys with null pk count as equal; new CriteriaPK("a").equals(new
            // CriteriaPK("a")) is true for distinct objects.
            return (pk == null ? anotherID.pk == null : pk.equals( anotherID.pk ));
        } else {
            return false;
        }
    }

    public int hashCode() {
        int hashCode = (pk).hashCode(); // pk needs to be immutable
        return hashCode;
    }

    public String toString() {
        return pk;
    }

} // CriteriaPK
