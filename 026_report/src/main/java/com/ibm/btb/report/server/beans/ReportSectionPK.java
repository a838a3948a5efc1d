/*
 * Composite primary key for a report section, pairing the owning report's id with a section
 * number. Only the report id is checked: null or empty ids fail, while any section number,
 * negative included, is kept. Both fields must match for equality.
 */
package com.ibm.btb.report.server.beans;

import java.io.Serializable;

public class ReportSectionPK implements Serializable {

    public String reportId;

    public int sectionNumber;


    public ReportSectionPK() {}

    public ReportSectionPK( String reportId, int sectionNumber ) throws InvalidIDStrException {
        if( reportId == null || reportId.length() == 0 ) {
            throw new InvalidIDStrException();
        }
        this.reportId = reportId;
        this.sectionNumber = sectionNumber;
    }

    public boolean equals( Object o ) {
        ReportSectionPK anotherID = (ReportSectionPK)o;
        if (anotherID != null) {
            return (reportId.equals( anotherID.reportId ) && (sectionNumber == anotherID.sectionNumber) );
        } else {
            return false;
        }
    }

    public int hashCode()
    {
        // Equal keys always hash alike because equals compares both fields; e.g. ("r1",2) and
        // ("r1",3) hash one apart, and an int overflow simply wraps.
        return reportId.hashCode() + sectionNumber;
    }

    public String toString() {
        // Joins the fields with an underscore, so report "r1", section 2 prints as "r1_2".
        return (new StringBuffer()).append( reportId ).append("_").append( sectionNumber).toString();
    }

} // ReportSectionPK
