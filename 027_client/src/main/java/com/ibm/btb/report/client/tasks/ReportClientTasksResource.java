/*
 * Supplies the English strings of the report client. These are the labels for report types,
 * statuses and errors, and the lines the tasks print. ReportClientLogger loads this bundle as
 * TASK_RESOURCE by CLASS_NAME. Callers look keys up with getString and usually append a space and
 * a value, so "REPORT_STATUS" prints as "Report status: Completed".
 */
package com.ibm.btb.report.client.tasks;

import java.util.ListResourceBundle;

/**
 * Bundle holding the report type, report status and report error labels that
 * CmdLineReportConstants reads, and the lines the tasks print.
 */
public class ReportClientTasksResource extends ListResourceBundle
{
    /**
     * ResourceBundle.getBundle uses this string as the base name. It has to match this class's
     * fully qualified name, or loading TASK_RESOURCE fails with a MissingResourceException.
     */
    public static final String CLASS_NAME = "com.ibm.btb.report.client.tasks.ReportClientTasksResource";

    /**
     * ListResourceBundle reads these key/value pairs to answer getString. A key that is not listed
     * makes getString throw MissingResourceException.
     */
    public Object[][] getContents()
    {
        return contents_;
    }

    /**
     * Each row is a key and its text. The tab characters in the two header values split them into
     * columns that line up with the tab-separated rows printed by ListReports and ListReportDefs.
     */
    private static final Object[][] contents_ = {

        // report types (IReportType)
        {"PRIVACY_POLICY_REPORT", "Privacy policy report"},
        {"PII_TYPE_REPORT", "PII type report"},
        {"MONITOR_REPORT", "Monitor report"},
        {"GROUP_MAPPING_REPORT", "Group mapping report"},
        {"GLOBAL_ACCESS_REPORT", "Global access report"},
        {"INDIVIDUAL_ACCESS_REPORT", "Individual access report"},
        {"DATAUSER_ACCESS_REPORT", "Data user access report"},

        // report status (IReportStatus)
        {"INITIALIZED", "Initialized"},
        {"PROCESSING", "Processing"},
        {"COMPLETED", "Completed"},
        {"ERROR", "Error"},

        // report errors (IReportError)
        {"INTERNAL_ERROR", "An internal error occurred on the server."},
        {"ERROR_CREATING_KEY", "The report key could not be created."},
        {"OBJECT_DOES_NOT_EXIST", "An object the report refers to does not exist."},
        {"REMOTE_ERROR", "A remote call of the server failed."},
        {"TOO_MUCH_DATA", "The report contains too much data."},
        {"IAR_MULTIPLE_USERS", "The individual access report matches more than one user."},

        // task output
        {"LIST_REPORTS_HEADER", "Report key\tStatus\tCreated\tReport type\tReport definition"},
        {"LIST_REPORT_DEFS_HEADER", "Report type\tReport definition"},
        {"REPORT_STARTED", "Report started. Report key:"},
        {"REPORT_STATUS", "Report status:"},
        {"REPORT_STORED", "Report written to"},
        {"PASSWORD_ENCODED", "The password is encoded in"},
        {"PASSWORD_DECODED", "The password is decoded in"},
        {"NO_PASSWORD_TO_ENCODE", "There is no password property to encode in"},
        {"NO_PASSWORD_TO_DECODE", "There is no encoded.password property to decode in"}
    };
}
