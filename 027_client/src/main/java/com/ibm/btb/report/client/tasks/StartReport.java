/*
 * Starts a report for a named report definition. The command line sets the definition name through
 * setCriteriaName. execute then checks it, calls startReport on the shared helper's ReportClient
 * with the name and the stored connection settings, and prints REPORT_STARTED followed by the key
 * it returns.
 */
package com.ibm.btb.report.client.tasks;

import com.ibm.btb.report.client.cmdline.CmdReport;
import com.ibm.btb.report.client.cmdline.Task;
import com.ibm.btb.report.client.common.ReportClientException;

/**
 * Task that starts a report of the named report definition and prints the new report's key.
 */
public class StartReport extends Task
{
    private static final String CLASS_NAME = "StartReport";
    private String criteriaName;

    public void execute()
    {
        final String METHOD_NAME = "execute";
        log(CLASS_NAME + " " + METHOD_NAME + " Entry ", 2);

        // validate runs before the helper is touched, so a missing name fails before any call to
        // the server.
        validate();

        ReportClientHelper helper = ReportClientHelper.getInstance(this);
        log(CLASS_NAME + " " + METHOD_NAME + " Invoking ReportClient", 2);
        String reportUID = helper.getReportClient().startReport(criteriaName, helper.getClientPropsVO());

        log(TASK_RESOURCE.getString("REPORT_STARTED") + " " + reportUID, 0);
        log(CLASS_NAME + " " + METHOD_NAME + " Exit ", 2);
    }

    public void setCriteriaName(String criteriaName)
    {
        final String METHOD_NAME = "setCriteriaName";
        // The value is logged at level 2, the debug level.
        log(CLASS_NAME + " " + METHOD_NAME + " " + criteriaName, 2);
        this.criteriaName = criteriaName;
    }

    /**
     * The report definition name (defn) is required.
     */
    public void validate()
    {
        // With no name set, the exception message ends with the parameter name, for example "...
        // defn".
        if (criteriaName == null)
            throw new ReportClientException(CmdReport.logger.TMS_RESOURCE.getString("CR_CLNT_REQUIRED_PARAMETER_MISSING")
                                            + " " + "defn");
    }
}
