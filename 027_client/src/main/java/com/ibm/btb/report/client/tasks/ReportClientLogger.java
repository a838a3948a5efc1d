package com.ibm.btb.report.client.tasks;

import com.ibm.btb.report.client.ReportClientTMSResource;

import java.util.ResourceBundle;

/**
 * What the report client logs through, and the message bundles it reads. Levels run from -2
 * (error) to 2 (debug); see cmdline.Task, which every task and the initializer extend.
 */
public interface ReportClientLogger
{
    /**
     * Loaded when the interface is first initialized; if a bundle cannot be found,
     * ResourceBundle.getBundle throws and that initialization fails.
     */
    public static final ResourceBundle CMDLINE_RESOURCE =
        ResourceBundle.getBundle("com.ibm.btb.report.client.cmdline.CmdLineReportResource");

    public static final ResourceBundle TMS_RESOURCE =
        ResourceBundle.getBundle(ReportClientTMSResource.CLASS_NAME);

    public static final ResourceBundle TASK_RESOURCE =
        ResourceBundle.getBundle(ReportClientTasksResource.CLASS_NAME);

    /**
     * Level 0 is used for the lines the tasks print to the user; 2 is used for entry, exit and
     * debug tracing.
     */
    public void log(String message, int msgLevel);
}
