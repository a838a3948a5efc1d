package com.ibm.btb.report.client.common;

/**
 * Client-side copy of a report definition's name and report type.
 */
public class ClientReportDefVO
{
    private String name;
    private int reportType;

    /**
     * Values are kept as passed, and reportType is not range-checked here.
     */
    public ClientReportDefVO(String name, int reportType)
    {
        this.name = name;
        this.reportType = reportType;
    }

    public String getName()
    {
        return name;
    }

    public int getReportType()
    {
        return reportType;
    }
}
