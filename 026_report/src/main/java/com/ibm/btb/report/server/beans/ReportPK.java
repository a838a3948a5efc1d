/*
 * Primary key for a report, wrapping a single string id in the public field pk. An id passed to
 * the constructor must be non-empty, but the no-argument form and direct field writes can leave pk
 * null.
 */
package com.ibm.btb.report.server.beans;

import java.io.Serializable;

public class ReportPK implements Serializable {

    public String pk;

    public ReportPK() {}

    public ReportPK( String aPk ) throws InvalidIDStrException {
        if( aPk == null || aPk.length() == 0 ) {
            throw new InvalidIDStrException();
        }
        pk = aPk;
    }

    public boolean equals( Object o ) {
        ReportPK anotherID = (ReportPK)o;
        if (anotherID != null) {
            // Compares id text rather than identity, and a null pk matches only another null pk.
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

} // ReportPK
