/*
 * Collects the log key, the resource bundle base name and the message keys the report tool uses
 * for validation and server errors. Each MSG_ constant is a key string, not message text. Several
 * constants hold the same key, so they resolve to the same message even though their names differ.
 * The keys are grouped by concern: criteria naming and selection, nothing available per report
 * type, the global and individual date and time checks, invalid wizard or report state, and remote
 * or server failures.
 */
package com.ibm.btb.report.tool.utils;

public interface IReportMessageConstants {

	/**
	 * Declared without modifiers, yet as an interface field it is still public, static and final
	 * like every other constant here.
	 */
	static final String RPT_TOOL_LOG_KEY = "RPTTOOL";	
	
	/**
	 * Written in the dotted package form that ResourceBundle base names use, so moving or renaming
	 * the resource files means changing this string too.
	 */
	public static final String RPT_TOOL_BUNDLE = "com.ibm.btb.report.tool.utils.ReportResources";

	public static final String MSG_CRITERIA_NAME_EMPTY = "rpt_criteria_name_empty";
	public static final String MSG_CRITERIA_NAME_LENGTH = "rpt_criteria_name_length";
	/**
	 * The CREATE and CHANGE variants hold the same key, so both show the same text. Giving one of
	 * them a new value, with a matching bundle entry, is what would separate them.
	 */
	public static final String MSG_DUPLICATE_CRITERIA_NAME_CREATE = "rpt_criteria_name_duplicate";
	public static final String MSG_DUPLICATE_CRITERIA_NAME_CHANGE = "rpt_criteria_name_duplicate";
	/**
	 * All four selection variants, for change, create, delete and start, map to the single key
	 * rpt_criteria_invalid_selection.
	 */
	public static final String MSG_INVALID_CRITERIA_SELECTION_CHANGE = "rpt_criteria_invalid_selection";
	public static final String MSG_INVALID_CRITERIA_SELECTION_CREATE = "rpt_criteria_invalid_selection";
	public static final String MSG_INVALID_CRITERIA_SELECTION_DELETE = "rpt_criteria_invalid_selection";
	public static final String MSG_INVALID_CRITERIA_SELECTION_START = "rpt_criteria_invalid_selection";
	
	/**
	 * Keys for a report type that has nothing to offer. Unlike the groups below, these mostly hold
	 * distinct values, each needing its own bundle entry.
	 */
	public static final String MSG_NO_POLICIES_AVAILABLE_POLICY_RPT = "rpt_policy_no_policies";
	public static final String MSG_NO_POLICIES_AVAILABLE_TYPE_RPT = "rpt_type_no_policies";
	public static final String MSG_NO_MONITORS_AVAILABLE_TYPE_RPT = "rpt_type_no_monitors";
	public static final String MSG_NO_MONITORS_AVAILABLE_MONITOR_RPT = "rpt_monitor_no_monitors";
	public static final String MSG_NO_MONITORS_AVAILABLE_GLOBAL_RPT = "rpt_global_no_monitors";
	public static final String MSG_NO_MONITORS_AVAILABLE_INDIVIDUAL_RPT = "rpt_individual_no_monitors";
	public static final String MSG_NO_TYPES_AVAILABLE_BY_POLICY = "rpt_type_policy_none_available";
	public static final String MSG_NO_TYPES_AVAILABLE_BY_MONITOR = "rpt_type_monitor_none_available";
	/**
	 * The by-policy and by-monitor variants share rpt_type_none_selected, while their "none
	 * available" counterparts above have separate keys.
	 */
	public static final String MSG_NO_TYPES_SELECTED_BY_POLICY = "rpt_type_none_selected";
	public static final String MSG_NO_TYPES_SELECTED_BY_MONITOR = "rpt_type_none_selected";
	public static final String MSG_NO_TYPE_CATEGORIES = "rpt_type_no_categories";
	public static final String MSG_NO_POLICIES_AVAILABLE_GROUPMAP_RPT = "rpt_groupmap_no_policies";
	/**
	 * Distinct from MSG_INDIVIDUAL_NO_IDENTIFIERS_AVAILABLE further down. The two key strings
	 * differ in word order, so each resolves through its own bundle entry.
	 */
	public static final String MSG_NO_IDENTIFIERS_AVAILABLE_INDIVIDUAL_RPT = "rpt_no_identifiers_available_individual";
	
	/**
	 * The global keys form one set of twelve checks: no monitors selected, empty and invalid start
	 * and end dates and times, range, and relative value. The individual group below repeats the
	 * same twelve under the rpt_individual_ prefix.
	 */
	public static final String MSG_GLOBAL_NO_MONITORS_SELECTED = "rpt_global_no_monitors_selected";
	public static final String MSG_GLOBAL_START_DATE_EMPTY = "rpt_global_start_date_empty";
	public static final String MSG_GLOBAL_START_TIME_EMPTY = "rpt_global_start_time_empty";
	public static final String MSG_GLOBAL_END_DATE_EMPTY = "rpt_global_end_date_empty";
	public static final String MSG_GLOBAL_END_TIME_EMPTY = "rpt_global_end_time_empty";
	public static final String MSG_GLOBAL_START_DATE_INVALID = "rpt_global_start_date_invalid";
	public static final String MSG_GLOBAL_START_TIME_INVALID = "rpt_global_start_time_invalid";
	public static final String MSG_GLOBAL_END_DATE_INVALID = "rpt_global_end_date_invalid";
	public static final String MSG_GLOBAL_END_TIME_INVALID = "rpt_global_end_time_invalid";
	public static final String MSG_GLOBAL_RANGE_INVALID = "rpt_global_range_invalid";
	public static final String MSG_GLOBAL_RELATIVE_EMPTY = "rpt_global_relative_empty";
	public static final String MSG_GLOBAL_RELATIVE_INVALID = "rpt_global_relative_invalid";

	public static final String MSG_INDIVIDUAL_NO_MONITORS_SELECTED = "rpt_individual_no_monitors_selected";
	public static final String MSG_INDIVIDUAL_START_DATE_EMPTY = "rpt_individual_start_date_empty";
	public static final String MSG_INDIVIDUAL_START_TIME_EMPTY = "rpt_individual_start_time_empty";
	public static final String MSG_INDIVIDUAL_END_DATE_EMPTY = "rpt_individual_end_date_empty";
	public static final String MSG_INDIVIDUAL_END_TIME_EMPTY = "rpt_individual_end_time_empty";
	public static final String MSG_INDIVIDUAL_START_DATE_INVALID = "rpt_individual_start_date_invalid";
	public static final String MSG_INDIVIDUAL_START_TIME_INVALID = "rpt_individual_start_time_invalid";
	public static final String MSG_INDIVIDUAL_END_DATE_INVALID = "rpt_individual_end_date_invalid";
	public static final String MSG_INDIVIDUAL_END_TIME_INVALID = "rpt_individual_end_time_invalid";
	public static final String MSG_INDIVIDUAL_RANGE_INVALID = "rpt_individual_range_invalid";
	public static final String MSG_INDIVIDUAL_RELATIVE_EMPTY = "rpt_individual_relative_empty";
	public static final String MSG_INDIVIDUAL_RELATIVE_INVALID = "rpt_individual_relative_invalid";
	/**
	 * These four keys follow the twelve mirrored individual checks and have no counterpart in the
	 * global group.
	 */
	public static final String MSG_INDIVIDUAL_NO_IDENTIFIERS_AVAILABLE = "rpt_individual_no_identifiers_available";
    public static final String MSG_INDIVIDUAL_NOT_ALL_IDENTIFIERS_SELECTED = "rpt_individual_not_all_identifiers_selected";
	public static final String MSG_DATAUSER_NOT_ALL_ATTRIBUTES_SELECTED = "rpt_datauser_not_all_attributes_selected";
	public static final String MSG_DATAUSER_NOT_ALL_ASSOCIATED_VALUES_SELECTED = "rpt_datauser_not_all_associated_values_selected";
	
	public static final String MSG_INVALID_CRITERIA_EDIT_MODE = "rpt_criteria_invalid_edit_mode";
	public static final String MSG_INVALID_REPORT_TYPE = "rpt_criteria_invalid_report_type";
	public static final String MSG_INVALID_REPORT_STATUS = "rpt_report_invalid_status";
	/**
	 * All thirteen wizard-action constants hold one key, rpt_criteria_invalid_wizard_action, so
	 * the message text is identical whichever of them is used.
	 */
	public static final String MSG_INVALID_WIZARD_ACTION_ENTRY = "rpt_criteria_invalid_wizard_action";
	public static final String MSG_INVALID_WIZARD_ACTION_POLICY = "rpt_criteria_invalid_wizard_action";
	public static final String MSG_INVALID_WIZARD_ACTION_MONITOR = "rpt_criteria_invalid_wizard_action";
	public static final String MSG_INVALID_WIZARD_ACTION_TYPE_MAIN = "rpt_criteria_invalid_wizard_action";
	public static final String MSG_INVALID_WIZARD_ACTION_TYPE_POLICY1 = "rpt_criteria_invalid_wizard_action";
	public static final String MSG_INVALID_WIZARD_ACTION_TYPE_POLICY2 = "rpt_criteria_invalid_wizard_action";
	public static final String MSG_INVALID_WIZARD_ACTION_TYPE_MONITOR1 = "rpt_criteria_invalid_wizard_action";
	public static final String MSG_INVALID_WIZARD_ACTION_TYPE_MONITOR2 = "rpt_criteria_invalid_wizard_action";
	public static final String MSG_INVALID_WIZARD_ACTION_TYPE_CATEGORY = "rpt_criteria_invalid_wizard_action";
	public static final String MSG_INVALID_WIZARD_ACTION_GROUPMAP = "rpt_criteria_invalid_wizard_action";
	public static final String MSG_INVALID_WIZARD_ACTION_INDIVIDUAL1 = "rpt_criteria_invalid_wizard_action";
	public static final String MSG_INVALID_WIZARD_ACTION_INDIVIDUAL2 = "rpt_criteria_invalid_wizard_action";
	public static final String MSG_INVALID_WIZARD_ACTION_INDIVIDUAL3 = "rpt_criteria_invalid_wizard_action";
	public static final String MSG_INVALID_CRITERIA_SAVE_OPTION = "rpt_criteria_invalid_save_option";
	public static final String MSG_INVALID_PII_TYPE_ORGANIZATION = "rpt_type_invalid_organization";
	/**
	 * The five report-selection constants, the generic one plus delete and the three view cases,
	 * share rpt_report_invalid_selection.
	 */
	public static final String MSG_INVALID_REPORT_SELECTION = "rpt_report_invalid_selection";
	public static final String MSG_INVALID_REPORT_SELECTION_DELETE = "rpt_report_invalid_selection";
	public static final String MSG_INVALID_REPORT_SELECTION_VIEW_CRITERIA_XML = "rpt_report_invalid_selection";
	public static final String MSG_INVALID_REPORT_SELECTION_VIEW_REPORT_XML = "rpt_report_invalid_selection";
	public static final String MSG_INVALID_REPORT_SELECTION_VIEW_HTML = "rpt_report_invalid_selection";
	
	/**
	 * Keys for failures outside form input: object retrieval, an invalid data-user accessor,
	 * remote calls, the server, and formatting. Each of these holds its own key.
	 */
	public static final String MSG_RPT_OBJECT_RETRIEVAL_FAILURE = "rpt_object_retrieval_failure";
	public static final String MSG_DATAUSER_ACCESSOR_NOT_VALID = "rpt_datauser_accessor_attribute_identifier_not_valid"; 
	public static final String MSG_REMOTE_FAILURE = "rpt_remote_failure";
	public static final String MSG_SERVER_FAILURE = "rpt_server_failure";
	public static final String MSG_FORMATTING_FAILURE = "rpt_formatting_failure";
	public static final String MSG_FORMATTER_NOT_AVAILABLE = "rpt_formatter_not_available";
	public static final String MSG_SERVER_NOT_AVAILABLE = "rpt_server_not_available";
	public static final String MSG_SERVICES_NOT_AVAILABLE = "rpt_services_not_available";

}
