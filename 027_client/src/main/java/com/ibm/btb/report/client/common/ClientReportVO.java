/*
 * Holds one report as listReports returns it to the client: its key, its definition name, and its
 * type, status and creation time. All values are fixed by the constructor, since the class has no
 * setters.
 */
package com.ibm.btb.report.client.common;

/**
 * Client-side copy of a report's key, definition name, type, status and creation time.
 */
public class ClientReportVO
{
    private String reportUID;
    private String criteriaName;
    private int reportType;
    private int reportStatus;
    private long creationTime;

    /**
     * The type and status stay raw int codes, with no check that they are known values.
     */
    public ClientReportVO(String reportUID, String criteriaName, int reportType,
                          int reportStatus, long creationTime)
    {
        this.reportUID = reportUID;
        this.criteriaName = criteriaName;
        this.reportType = reportType;
        this.reportStatus = reportStatus;
        this.creationTime = creationTime;
    }

    public String getReportUID()
    {
        return reportUID;
    }

    public String getCriteriaName()
    {
        return criteriaName;
    }

    public int getReportType()
    {
        return reportType;
    }

    public int getReportStatus()
    {
        return reportStatus;
    }

    public long getCreationTime()
    {
        return creationTime;
    }
}
