package com.ibm.btb.report.api.valueobjs;

import com.ibm.btb.report.api.criteria.SelectionCriteria;

import java.io.Serializable;

/**
 * Report summary ordered by criteria name, ignoring case, then by creation time.
 */
public class ReportVo
    extends com.ibm.btb.report.api.valueobjs.ReportServerVo
    implements Comparable, Cloneable, Serializable {

    private static final String CR =
        "Licensed Materials - Property of Examplesoft " +
        "5724-C07" +
        " (c) Copyright Examplesoft Inc.  2001, 2002 All Rights Reserved " +
        "US Government Users Restricted Rights - Use, duplication or " +
        "disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc. ";
    private static final String BI = "$Revision: @(#)35 1.8 pm/code/rpt_api/src/com/ibm/btb/report/api/valueobjs/ReportVo.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/28 12:19:43 $";

    private String key = null;
    private long creationTime = 0;
    private String criteriaName = null;
    private int reportType = 0;
    private int reportStatus = 0;
    private int percentComplete = 0;
    private SelectionCriteria criteriaDetails = null;
    private String criteriaDisplayXML = null;
    private int numSections = 0;

    /*****************************************************************************
     *
     *
     *  Constructor.
     *
     *
     *****************************************************************************/
    public ReportVo(String newKey,
                    long newCreationTime,
                    String newCriteriaName,
                    int newReportType,
                    int newReportStatus,
                    int percentComplete,
                    SelectionCriteria newCriteriaDetails,
                    String criteriaDisplayXML,
                    int newNumSections) {
        key = newKey;
        creationTime = newCreationTime;
        criteriaName = newCriteriaName;
        reportType = newReportType;
        reportStatus = newReportStatus;
        criteriaDetails = newCriteriaDetails;
        this.percentComplete = percentComplete;
        this.criteriaDisplayXML = criteriaDisplayXML;
        numSections = newNumSections;
    }

    /*****************************************************************************
     * @return   The key value of this report.
     ****************************************************************************/
    public String getKey() {
        return key;
    }
    /*****************************************************************************
     * @return   The criteria creation time.
     ****************************************************************************/
    public long getCreationTime() {
        return creationTime;
    }
    /*****************************************************************************
     * @return   The criteria name.
     ****************************************************************************/
    public String getCriteriaName() {
        return criteriaName;
    }
    /*****************************************************************************
     * @return   The type of report that was selected by the user.
     ****************************************************************************/
    public int getReportType() {
        return reportType;
    }
    /*****************************************************************************
     * @return   The report status.
     ****************************************************************************/
    public int getReportStatus() {
        return reportStatus;
    }
    /*****************************************************************************
     * @return   Percent the report has been generated
     ****************************************************************************/
    public int getPercentComplete() {
        return percentComplete;
    }
    /*****************************************************************************
     * @return   The criteria details.
     ****************************************************************************/
    public SelectionCriteria getCriteriaDetails() {
        return criteriaDetails;
    }
    /*****************************************************************************
     * @return   The criteria display XML.
     *****************************************************************************/
    public String getCriteriaDisplayXML() {
        return criteriaDisplayXML;
    }

    /*****************************************************************************
     * @return   The number of report sections.
     ****************************************************************************/
    public int getNumSections() {
        return numSections;
    }

    /*****************************************************************************
     * Compares this report with the specified report object for order.  Returns a
     * negative integer, zero, or a positive integer as this class is less than, equal
     *  to, or greater than the specified object.
     *
     * @param   o   Report Object to be compared.
     * @return  A negative integer, zero, or a positive integer as this class is
     *          less than, equal to, or greater than the specified object.
     * @throws  ClassCastException if the specified object's type prevents it from
     *          being compared to this Object.
     ****************************************************************************/
    public int compareTo(Object o) {
        // Throws ClassCastException for a non-ReportVo argument, and NullPointerException when
        // either criteria name is null.
        ReportVo r = null;
        long rTime = 0;
        int nameCompare = 0;
        int retCode = 0;

        //
        //  Cast the Object parameter as a Report Object.
        //
        r = (ReportVo) o;

        //
        //  Compare the reports by their names.
        //
        nameCompare = criteriaName.compareToIgnoreCase(r.getCriteriaName());
        // The two reports have the same name.
        // Compare creation time.
        if (nameCompare == 0) {
            // Explicit comparison rather than subtracting the times, because a long difference
            // cast to int can overflow or truncate and flip the sign.
            rTime = r.getCreationTime();
            if (creationTime == rTime) {
                retCode = 0;
            } else if (creationTime < rTime) {
                retCode = -1;
            } else {
                retCode = 1;
            }
        }
        // The two reports have a different name.
        else {
            // Returns the case-insensitive name difference itself, so callers must test only the
            // sign, not for -1 or 1.
            retCode = nameCompare;
        }

        return retCode;
    }

    /*****************************************************************************
     * Creates and returns a shallow copy of this object.
     *
     * @return   A shallow copy of this object.
     ****************************************************************************/
    public Object clone() {
        // Strings have a copy constructor.
        String copyKey = null;
        String copyCriteriaName = null;
        // SelectionCriteria supports clone.
        SelectionCriteria copyCriteriaDetails = null;
        if (key != null) {
            copyKey = new String(key);
        }
        if (criteriaName != null) {
            copyCriteriaName = new String(criteriaName);
        }
        if (criteriaDetails != null) {
            copyCriteriaDetails = (SelectionCriteria) criteriaDetails.clone();
        }

        // The criteria details are cloned before the base copy so the copy does not share a
        // mutable SelectionCriteria with this object.
        ReportVo copy = (ReportVo) super.clone();
        copy.key = copyKey;
        copy.criteriaName = copyCriteriaName;
        copy.criteriaDetails = copyCriteriaDetails;
        // percentComplete and criteriaDisplayXML are not reassigned here; super.clone has already
        // copied them by value and reference.
        copy.creationTime = creationTime;
        copy.reportType = reportType;
        copy.reportStatus = reportStatus;
        copy.numSections = numSections;
        return copy;
    }
}
