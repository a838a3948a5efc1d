package com.ibm.btb.report.client.common;

import java.util.ArrayList;

/**
 * The report functions the command line tasks call; CmdReportClient carries them out against the
 * report server.
 */
public interface ReportClient
{
    /**
     * @return ClientReportVOs of every report
     */
    public ArrayList listReports(ClientPropsVO clientPropsVO) throws ReportClientException;

    /**
     * @return ClientReportDefVOs of every report definition
     */
    public ArrayList listReportDefinitions(ClientPropsVO clientPropsVO) throws ReportClientException;

    /**
     * Starts a report of the named definition and returns its key.
     */
    public String startReport(String criteriaName, ClientPropsVO clientPropsVO) throws ReportClientException;

    /**
     * Writes the report with the given key to the output file.
     */
    public StringBuffer getReport(String reportUID, ClientPropsVO clientPropsVO, String outputFileName)
        throws ReportClientException;

    /**
     * Writes the latest report of the named definition to the output file.
     */
    public StringBuffer getLatestReport(String criteriaName, ClientPropsVO clientPropsVO, String outputFileName)
        throws ReportClientException;

    /**
     * @return the status of the report with the given key
     */
    public int getStatus(String reportUID, ClientPropsVO clientPropsVO) throws ReportClientException;

    /**
     * @return the status of the latest report of the named definition
     */
    public int getLatestStatus(String criteriaName, ClientPropsVO clientPropsVO) throws ReportClientException;
}
