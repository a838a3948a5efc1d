/*
 * Holds the state for viewing one report: formatted report text, the retrieved contents object, a
 * section number and a flag for page links, on top of what IndividualReportForm keeps from the
 * report and optional formatted criteria passed to its constructors. Each traced accessor reads or
 * writes its field between entry and exit log calls, made only when the shared log has tracing on
 * for the matching level. Values are stored as given, with no null or range checks.
 */
package com.ibm.btb.report.tool.forms;

import com.ibm.btb.report.api.valueobjs.ReportContentsVo;
import com.ibm.btb.report.api.valueobjs.ReportVo;
import com.ibm.btb.report.tool.utils.IReportMessageConstants;
import com.ibm.btb.utils.LogTraceWrapper;

import java.io.Serializable;

public class ViewReportForm extends IndividualReportForm implements
    Serializable, IReportMessageConstants {
	private static final String CR = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. "; //$NON-NLS-1$
	private static final String BI = "$Revision: @(#)29 1.6 pm/code/webapp/src/com/ibm/btb/report/tool/forms/ViewReportForm.java, TUG_AUDIT, pm_1.2.3, 051018d 04/01/19 14:16:00 $";
    /**
     * One static logger shared by every instance; each log call is guarded by isTracing so message
     * strings are built only when that level is on.
     */
    private static final LogTraceWrapper log =
    	new LogTraceWrapper("RPTTOOL"); // $NON-NLS-1$

    // Fields
    private String formattedReport = null;
    /**
     * Stays null until setReportContents is called, so getReportContents returns null on a freshly
     * built form.
     */
    private ReportContentsVo reportContents = null;
    /**
     * Starts at 0 and accepts any int, negative included, since setSection does no range check.
     */
    private int section = 0;
    /**
     * Defaults to true, so page links stay on unless setPageLinksToDisplayed(false) is called.
     */
    private boolean pageLinksTobeDisplayed = true;

    public ViewReportForm() {
	// Constructor calls are traced at level 512, separate from the 1024 entry and 2048 exit levels
	// the accessors use.
	if (log.isTracing(512L)) {
	    log.debug(this, "ViewReportForm", "Called ViewReportForm() constructor");
	}
    }

    public ViewReportForm(ReportVo newReport) {
	super(newReport);
	if (log.isTracing(512L)) {
	    log.debug(this, "ViewReportForm", "Called ViewReportForm(ReportVo) constructor with: " 
	    		+ newReport);
	}
    }

    public ViewReportForm(ReportVo newReport, String newFormattedCriteria) {
	// The report and criteria string go straight to the parent constructor; this class adds only
	// the trace message.
	super(newReport, newFormattedCriteria);
	if (log.isTracing(512L)) {
	    log.debug(this, "ViewReportForm", "Called ViewReportForm(ReportVo, String) constructor with: " 
	    		+ newReport + ", " + newFormattedCriteria);
	}
    }

    /**
     * Return the current value of the 'formattedReport' field
     */
    public String getFormattedReport() {
	// The result array is built before any trace check but filled only when exit tracing is on.
	Object retArray[] = new Object[1];
	String retValue = null;
	if (log.isTracing(1024L)) {
	    log.entry(this, "getFormattedReport", "Entering getFormattedReport()");
	}
	// The field itself is returned, so callers get the same String reference that was last set, or
	// null.
	retValue = formattedReport;
	if (log.isTracing(2048L)) {
	    retArray[0] = retValue;
	    log.exit(this, "getFormattedReport", "Exiting getFormattedReport()", retArray);
	}
	return retValue;
    }

    /**
     * Set the value of the 'formattedReport' field
     * 
     * @param newFormattedReport
     *            the new value to set the field to
     */
    public void setFormattedReport(String newFormattedReport) {
	if (log.isTracing(1024L)) {
	    Object argArray[] = new Object[1];
	    argArray[0] = newFormattedReport;
	    // The argument is logged on entry before the field changes, so the trace shows the
	    // incoming value.
	    log.entry(this, "setFormattedReport", "Entering setFormattedReport(String)", argArray);
	}
    	formattedReport = newFormattedReport;
	if (log.isTracing(2048L)) {
	    log.exit(this, "setFormattedReport", "Exiting setFormattedReport(String)");
	}
    }

    /**
     * Return the current value of the 'reportContents' field
     */
    public ReportContentsVo getReportContents() {
	Object retArray[] = new Object[1];
	ReportContentsVo retValue = null;
	if (log.isTracing(1024L)) {
	    log.entry(this, "getReportContents", "Entering getReportContents()");
	}
	retValue = reportContents;
	if (log.isTracing(2048L)) {
	    retArray[0] = retValue;
	    log.exit(this, "getReportContents", "Exiting getReportContents()", retArray);
	}
	return retValue;
    }

    /**
     * Set the value of the 'reportContents' field
     * 
     * @param newReportContents
     *            the new value to set the field to
     */
    public void setReportContents(ReportContentsVo newReportContents) {
	if (log.isTracing(1024L)) {
	    Object argArray[] = new Object[1];
	    argArray[0] = newReportContents;
	    log.entry(this, "setReportContents", "Entering setReportContents(ReportContentsVo)", argArray);
	}
    	// The caller's object is stored directly, so later changes to it through the caller's
    	// reference show up here too.
    	reportContents = newReportContents;
	if (log.isTracing(2048L)) {
	    log.exit(this, "setReportContents", "Exiting setReportContents(ReportContentsVo)");
	}
    }

    /**
     * Return the current value of the 'section' field
     */
    public int getSection() {
	Object retArray[] = new Object[1];
	int retValue = 0;
	if (log.isTracing(1024L)) {
	    log.entry(this, "getSection", "Entering getSection()");
	}
	retValue = section;
	if (log.isTracing(2048L)) {
	    // The int is boxed so it fits the Object array that log.exit takes; setSection does the
	    // same for its argument.
	    retArray[0] = new Integer(retValue);
	    log.exit(this, "getSection", "Exiting getSection()", retArray);
	}
	return retValue;
    }

    /**
     * Set the value of the 'section' field
     * 
     * @param newSection
     *            the new value to set the field to
     */
    public void setSection(int newSection) {
	if (log.isTracing(1024L)) {
	    Object argArray[] = new Object[1];
	    argArray[0] = new Integer(newSection);
	    log.entry(this, "setSection", "Entering setSection(int)", argArray);
	}
    	section = newSection;
	if (log.isTracing(2048L)) {
	    log.exit(this, "setSection", "Exiting setSection(int)");
	}
    }

    /**
     * This getter and its setter skip the tracing used by the other accessors.
     */
    public boolean getPageLinksTobeDisplayed() {
	return pageLinksTobeDisplayed;
    }

    public void setPageLinksToDisplayed(boolean pageLinksDisplay) {
        pageLinksTobeDisplayed = pageLinksDisplay;
    }
    
}
