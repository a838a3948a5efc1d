/*
 * Lists every report the server holds. execute fetches the reports through the shared helper's
 * ReportClient with the stored connection settings. It then prints the LIST_REPORTS_HEADER line
 * and one tab-separated row per report, with status and type codes turned into labels and the
 * creation time formatted.
 */
package com.ibm.btb.report.client.tasks;

import com.ibm.btb.report.client.cmdline.CmdLineReportConstants;
import com.ibm.btb.report.client.cmdline.Task;
import com.ibm.btb.report.client.common.ClientReportVO;

import java.util.ArrayList;

/**
 * Task that lists every report: key, status, creation time, type and report definition name.
 */
public class ListReports extends Task
{
    private static final String CLASS_NAME = "ListReports";

    public void execute()
    {
        final String METHOD_NAME = "execute";
        log(CLASS_NAME + " " + METHOD_NAME + " Entry ", 2);

        validate();

        // Passing this makes the task the helper's current logger. getClientPropsVO fails if no
        // properties file has been read.
        ReportClientHelper helper = ReportClientHelper.getInstance(this);
        log(CLASS_NAME + " " + METHOD_NAME + " Invoking ReportClient", 2);
        ArrayList reports = helper.getReportClient().listReports(helper.getClientPropsVO());

        // One TimeDisplayHelper formats every creation time in the loop.
        TimeDisplayHelper tdh = new TimeDisplayHelper();
        log(TASK_RESOURCE.getString("LIST_REPORTS_HEADER"), 0);
        // An empty list prints the header alone.
        for (int i = 0; i < reports.size(); i++)
        {
            ClientReportVO report = (ClientReportVO) reports.get(i);
            // The column order is key, status label, creation time, type label, definition name,
            // which matches the five headings of LIST_REPORTS_HEADER.
            log(report.getReportUID()
                + "\t" + CmdLineReportConstants.ReportStatus.get(new Integer(report.getReportStatus()))
                + "\t" + tdh.formatDate(report.getCreationTime())
                + "\t" + CmdLineReportConstants.ReportTypes.get(new Integer(report.getReportType()))
                + "\t" + report.getCriteriaName(), 0);
        }
        log(CLASS_NAME + " " + METHOD_NAME + " Exit ", 2);
    }

    /**
     * This task takes no parameters.
     */
    public void validate()
    {
    }
}
