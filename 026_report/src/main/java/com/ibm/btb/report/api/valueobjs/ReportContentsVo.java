/*
 * Holds one report's contents text with its key, creation time and type number, all set once by
 * the constructor and read through getters. clone builds its copy through ReportServerVo.clone,
 * which makes a field-by-field Object.clone copy. It then gives the copy its own String instances
 * for the key and contents. The criteriaDetails field is never assigned here, so it stays null.
 */
package com.ibm.btb.report.api.valueobjs;

import com.ibm.btb.report.api.criteria.SelectionCriteria;

import java.io.Serializable;

public class ReportContentsVo extends com.ibm.btb.report.api.valueobjs.ReportServerVo
    implements Cloneable, Serializable {

    private static final String CR =
        "Licensed Materials - Property of Examplesoft " +
        "5724-C07" +
        " (c) Copyright Examplesoft Inc.  2001, 2002 All Rights Reserved " +
        "US Government Users Restricted Rights - Use, duplication or " +
        "disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc. ";

    private static final String BI = "$Revision: @(#)33 1.3 pm/code/rpt_api/src/com/ibm/btb/report/api/valueobjs/ReportContentsVo.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:52:04 $";

    private String key = null;
    private long creationTime = 0;
    private int reportType = 0;
    private SelectionCriteria criteriaDetails;
    private String reportContents = null;
    /*****************************************************************************
     *
     *
     *  Constructor.
     *
     *
     *****************************************************************************/
    public ReportContentsVo(String newKey,
                            long newCreationTime,
                            int newReportType,
                            String newReportContents) {
        // No argument is checked. A null key or null contents is stored as given, returned as is
        // by the getters, and left null by clone.
        key = newKey;
        creationTime = newCreationTime;
        reportType = newReportType;
        reportContents = newReportContents;
    }

    public String getKey() {
        return key;
    }
    public long getCreationTime() {
        return creationTime;
    }
    public int getReportType() {
        return reportType;
    }
    public String getReportContents() {
        return reportContents;
    }



    /*****************************************************************************
     * Creates and returns a shallow copy of this object.
     *
     * @return   A shallow copy of this object.
     ****************************************************************************/
    public Object clone() {
        // String has a copy constructor.
        String copyKey = null;
        String copyReportContents = null;
        // Each null check keeps a null string null in the copy; new String(null) would throw
        // NullPointerException.
        if (key != null) {
            copyKey = new String(key);
        }
        if (reportContents != null) {
            copyReportContents = new String(reportContents);
        }

        // ReportServerVo.clone returns an Object.clone copy of the runtime class, so this cast
        // succeeds and every field, criteriaDetails included, already holds this object's value.
        ReportContentsVo copy = (ReportContentsVo) super.clone();
        // Only the two new strings change what the copy holds; the primitive assignments below
        // write the values it already has.
        copy.key = copyKey;
        copy.reportContents = copyReportContents;
        copy.creationTime = creationTime;
        copy.reportType = reportType;
        return copy;
    }
}
