/*
 * Supplies the key/value pairs that ListResourceBundle looks up: three message texts with {n}
 * placeholders, and a display name under each key that ends in _NAME.
 */
package com.ibm.btb.utils;

import java.util.ListResourceBundle;

/**
 * Resource bundle for LogTraceWrapper: its own messages, and the display name
 * (<component>_NAME) of each component that logs through it.
 */
public class LogTraceResource extends ListResourceBundle {

    /**
     * ListResourceBundle calls this to build its lookup table. It returns the shared static array
     * itself, so callers must not change its rows.
     */
    public Object[][] getContents() {
        return contents_;
    }

    /**
     * Each row is a {key, value} pair. Keys are case-sensitive, so "AccessServ_NAME" and
     * "ACCESSSERV_NAME" would be two different entries.
     */
    private static final Object[][] contents_ = {
        {"LT_REGISTERING",
         "Component {0} ({1}) is registered for logging and tracing."},
        {"LT_TRAP_MESSAGE",
         "An unexpected exception occurred: {0}\n\tStack trace: {1} "},
        {"LT_NOT_CONFIGURED",
         "Component {0} is not configured in {1}; default settings are used."},

        {"ADMIN_NAME",           "Administration"},
        {"AUTHSERVICE_NAME",     "Authorization Service"},
        {"AccessServ_NAME",      "Access Server"},
        {"CMS_NAME",             "Monitor and Storage Location Store"},
        {"CommonLog_NAME",       "Web Services"},
        {"Conformance_NAME",     "Conformance Engine"},
        {"DEPLOY_NAME",          "Deployment"},
        {"HistoricalAudit_NAME", "Historical Audit"},
        {"PEF_NAME",             "Policy Editor Facility"},
        {"PolicyEditor_NAME",    "Policy Editor"},
        {"RPTTOOL_NAME",         "Report Tool"},
        {"RPT_SERVER_NAME",      "Report Server"},
        {"ReportServ_NAME",      "Report Helper"},
        {"SubServ_NAME",         "Submission Server"},
        {"TRIM_NAME",            "Trim"},
        {"UTILS_NAME",           "Utilities"},
        {"WEBAPP_NAME",          "Web Application"}
    };
}
