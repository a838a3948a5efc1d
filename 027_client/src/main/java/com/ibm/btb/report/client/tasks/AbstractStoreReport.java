package com.ibm.btb.report.client.tasks;

import com.ibm.btb.report.client.cmdline.Task;

/**
 * Base of the tasks that write a report to an output file (getreport, getlatestreport).
 */
public abstract class AbstractStoreReport extends Task
{
    private static final String CLASS_NAME = "AbstractStoreReport";

    protected ReportClientHelper helper = null;
    /**
     * Null until setOutputFileName runs; formatOutput prints it as it stands, so an unset name
     * prints as "null".
     */
    protected String outputFileName = null;

    public String getOutputFileName()
    {
        return outputFileName;
    }

    public void setOutputFileName(String outputFileName)
    {
        final String METHOD_NAME = "setOutputFileName";
        // Logged at level 2, the debug level, before the value is kept.
        log(CLASS_NAME + " " + METHOD_NAME + " " + outputFileName, 2);
        this.outputFileName = outputFileName;
    }

    /**
     * @return the line printed once the report is written
     */
    protected String formatOutput()
    {
        return TASK_RESOURCE.getString("REPORT_STORED") + " " + outputFileName;
    }
}
