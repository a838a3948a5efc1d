/*
 * Holds the shared constants the report tool reads: a JNDI lookup name, request or form attribute
 * keys with the literal values grouped under them, wizard action values and the names of the
 * wizard's panels. These are compile-time constants in an interface, so their values are copied
 * into each class that reads them. A change here only takes effect once those classes are
 * recompiled.
 */
package com.ibm.btb.report.tool.utils;

public interface IReportConstants {

	//  statics for initialization
	public static final String REPORT_SERVER_NAME = "java:comp/env/ejb/ReportServerHome";
	
	//	general web form keys
	public static final String ERROR_FORM_KEY  = "errorForm";
	public static final String CRITERIA_FORM_KEY  = "criteriaForm";
	public static final String ENTRY_FORM_KEY  = "entryForm";
	public static final String GENERATE_FORM_KEY  = "generateForm";
	public static final String REPORT_FORM_KEY  = "reportForm";
	public static final String CONFIRMATION_FORM_KEY  = "confirmationForm";
	public static final String VIEW_REPORT_FORM_KEY  = "viewForm";
	/**
	 * Each key is followed by the values grouped with it. EDIT_MODE_KEY has the three EDIT_*_VALUE
	 * strings, PORTFOLIO_KEY has PORTFOLIO_YES_VALUE and FORM_RESET_KEY has FORM_RESET_TRUE_VALUE,
	 * all held as plain strings rather than booleans.
	 */
	public static final String EDIT_MODE_KEY = "mode";
	public static final String EDIT_CREATE_VALUE = "create";
	public static final String EDIT_CREATE_LIKE_VALUE = "createlike";
	public static final String EDIT_CHANGE_VALUE = "change";
	public static final String PORTFOLIO_KEY = "portfolio";
	public static final String PORTFOLIO_YES_VALUE = "yes";
	public static final String FORM_RESET_KEY = "resetForm";
	public static final String FORM_RESET_TRUE_VALUE = "true";
	
	//	wizard action values
	public static final String WIZARD_ACTION_KEY = "action";
	public static final String WIZARD_INIT_VALUE = "init";
	public static final String WIZARD_BACK_VALUE = "back";
	public static final String WIZARD_NEXT_VALUE = "next";
	public static final String WIZARD_OK_VALUE = "ok";
	public static final String WIZARD_CANCEL_VALUE = "cancel";
	public static final String WIZARD_ARCHIVE_POLICY_VALUE = "archivePolicy";

	// 	number of wizard page panels
	public static final	int NUM_WIZARD_PANELS = 18;
    public static final String PANEL_MAIN_ENTRY = "criteriaEntryPanel";
    public static final String PANEL_POLICY = "policyPanel";
    public static final String PANEL_TYPE_MAIN = "typeMainPanel";
    public static final String PANEL_TYPE_BYPOLICY1 = "typeByPolicy1";
    public static final String PANEL_TYPE_BYPOLICY2 = "typeByPolicy2";
    public static final String PANEL_TYPE_BYMONITOR1 = "typeByMonitor1";
    public static final String PANEL_TYPE_BYMONITOR2 = "typeByMonitor2";
    public static final String PANEL_TYPE_BYCATEGORY = "typeCategoryPanel";
    public static final String PANEL_MONITOR = "monitorPanel";
    public static final String PANEL_GROUPMAP = "groupMappingPanel";
    public static final String PANEL_GLOBAL_ACCESS1 = "globalAccess1";
    public static final String PANEL_GLOBAL_ACCESS2 = "globalAccess2";
    public static final String PANEL_INDIVIDUAL_ACCESS1 = "individualAccess1";
    public static final String PANEL_INDIVIDUAL_ACCESS2 = "individualAccess2";
    public static final String PANEL_INDIVIDUAL_ACCESS3 = "individualAccess3";
    public static final String PANEL_DATAUSER_ACCESS1 = "dataUserAccess1";
    public static final String PANEL_DATAUSER_ACCESS2 = "dataUserAccess2";
    public static final String PANEL_DATAUSER_ACCESS3 = "dataUserAccess3";

}
