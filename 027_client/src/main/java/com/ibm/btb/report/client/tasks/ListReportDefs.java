/*
 * Lists the report definitions the server knows. execute gets the shared ReportClientHelper and
 * asks its ReportClient for the definitions, passing the connection settings that a
 * ReportClientInitializer stored earlier. It then prints a header and one tab-separated line per
 * definition at level 0.
 */
package com.ibm.btb.report.client.tasks;

import com.ibm.btb.report.client.cmdline.CmdLineReportConstants;
import com.ibm.btb.report.client.cmdline.Task;
import com.ibm.btb.report.client.common.ClientReportDefVO;

import java.util.ArrayList;

/**
 * Task that lists every report definition: its report type and name.
 */
public class ListReportDefs extends Task
{
    private static final String CLASS_NAME = "ListReportDefs";

    public void execute()
    {
        final String METHOD_NAME = "execute";
        log(CLASS_NAME + " " + METHOD_NAME + " Entry ", 2);

        validate();

        // getInstance(this) also makes this task the logger that ReportClientHelper.getLogger
        // returns from now on.
        ReportClientHelper helper = ReportClientHelper.getInstance(this);
        log(CLASS_NAME + " " + METHOD_NAME + " Invoking ReportClient", 2);
        // getClientPropsVO throws CR_REPORT_CLIENT_NOT_INITIALIZED if no properties file was read,
        // so nothing is printed in that case.
        ArrayList defs = helper.getReportClient().listReportDefinitions(helper.getClientPropsVO());

        log(TASK_RESOURCE.getString("LIST_REPORT_DEFS_HEADER"), 0);
        // With an empty list only the header line is printed.
        for (int i = 0; i < defs.size(); i++)
        {
            ClientReportDefVO def = (ClientReportDefVO) defs.get(i);
            // The numeric report type is printed as its label through
            // CmdLineReportConstants.ReportTypes, so the columns match LIST_REPORT_DEFS_HEADER.
            log(CmdLineReportConstants.ReportTypes.get(new Integer(def.getReportType()))
                + "\t" + def.getName(), 0);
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
