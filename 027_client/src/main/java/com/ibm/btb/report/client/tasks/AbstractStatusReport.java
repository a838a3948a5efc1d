package com.ibm.btb.report.client.tasks;

import com.ibm.btb.report.api.constants.IReportStatus;
import com.ibm.btb.report.client.cmdline.CmdLineReportConstants;
import com.ibm.btb.report.client.cmdline.Task;

/**
 * Base of the tasks that report the status of a report (getstatus, getlateststatus).
 */
public abstract class AbstractStatusReport extends Task
{
    /**
     * Starts null; nothing in this class assigns it.
     */
    protected ReportClientHelper helper = null;

    /**
     * Sets the return code from the report status: completed is SUCCESS, initialized or
     * processing is RETRY (ask again later), error or anything else is ERROR.
     */
    protected void translateReturnCode(int reportStatus)
    {
        switch (reportStatus)
        {
            case IReportStatus.COMPLETED : setReturnCode(SUCCESS); break;
            // Initialized and processing share one branch: both mean the report is not finished
            // yet, so the caller is told to ask again later.
            case IReportStatus.INITIALIZED :
            case IReportStatus.PROCESSING : setReturnCode(RETRY); break;
            default : setReturnCode(ERROR); break;
        }
    }

    /**
     * @return the status line printed for the report status
     */
    protected String formatOutput(int reportStatus)
    {
        // The status is boxed because ReportStatus.get takes an object key; the label and the
        // status text are separated by one space.
        return TASK_RESOURCE.getString("REPORT_STATUS") + " "
               + CmdLineReportConstants.ReportStatus.get(new Integer(reportStatus));
    }
}
