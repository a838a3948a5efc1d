/*
 * Gathers the string constants the web application's classes share: a log key, the form and
 * forward names for the common error and confirmation pages, request parameter names, resource
 * bundle names, and keys for global preferences and the report date locale.
 */
package com.ibm.btb.webapp.struts;

public interface IWebappConstants {

    public static final String WEBAPP_LOG_KEY = "WEBAPP";

    public static final String ERROR_FORM_KEY = "commonErrorForm";

    public static final String ERROR_FORWARD = "error";

    public static final String CONF_FORM_KEY = "commonConfirmationForm";

    public static final String CONF_FORWARD = "confirmation";

    /**
     * Name of the confirmation choice parameter, paired with the yes and no values declared just
     * below.
     */
    public static final String CONF_CHOICE_KEY = "choice";

    public static final String CONF_CHOICE_YES_VALUE = "yes";

    public static final String CONF_CHOICE_NO_VALUE = "no";

    public static final String HELP_REQUEST_KEY = "pageKey";

    public static final String MESSAGE_HELP_REQUEST_KEY = "messageKey";

    /**
     * The bundle names are package-qualified, so moving a resource package means updating its
     * constant here.
     */
    public static final String WEBAPP_BUNDLE = "com.ibm.btb.webapp.struts.WebappStrings";

    public static final String MESSAGE_BUNDLE = "com.ibm.btb.webapp.struts.WebappResources";

    public static final String PE_BUNDLE = "com.ibm.btb.pe.facility.PolicyEditorResources";

    public static final String ADMIN_BUNDLE = "com.ibm.btb.admin.gui.AdminResources";

    public static final String RPTTOOL_BUNDLE = "com.ibm.btb.report.tool.utils.ReportResources";

    public static final String DEPLOY_TOOL_BUNDLE = "com.ibm.btb.deploy.gui.utils.DeployMessageResources";

    public static final String CALENDAR_BUNDLE = "com.ibm.btb.webapp.struts.calendar.CalendarResources";

    public static final String GLOBAL_PREFS_KEY = "globalPrefs";

    public static final String LOCALE_KEY_4_REPORT_DATES = "localeKey4ReportDate";

}
