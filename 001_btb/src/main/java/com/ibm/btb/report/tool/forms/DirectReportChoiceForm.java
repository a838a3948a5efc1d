package com.ibm.btb.report.tool.forms;

import com.ibm.btb.report.api.valueobjs.ReportVo;
import com.ibm.btb.report.tool.utils.IReportMessageConstants;
import com.ibm.btb.utils.LogTraceWrapper;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Helper bean for helping to choose a report On the ReportChoice screen.
 */
public class DirectReportChoiceForm extends ReportChoiceForm implements Serializable, IReportMessageConstants {

    private static final String CR = "Licensed Materials - Property of Example Corp. 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
    private static final String BI = "$Revision: @(#)46 1.6 pm/code/webapp/src/com/ibm/btb/report/tool/forms/DirectReportChoiceForm.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:55:07 $";

    /** Logger for the report tool component. */
    private static final LogTraceWrapper log = new LogTraceWrapper("RPTTOOL");

    /**
     * reportList <code>ArrayList</code> that contains the possible <code>ReportVo</code>'s to choose from.
     */
    private ArrayList reportList = null;

    /**
     * reportKey <code>String</code> value with the users selected report key.
     */
    private String reportKey = null;


    /**
     * DirectReportChoiceForm default Constructor for this class.
     */
    public DirectReportChoiceForm() {
        super();

        // Starting with an empty list lets the selection methods iterate without first checking
        // size.
        this.reportList = new ArrayList();
        
        if (log.isTracing(512L)) {
            log.debug(this, "DirectReportChoiceForm", "Called DirectReportChoiceForm() constructor");
        }
    }


    /**
     * getSelectedReport
     *
     * This method finds a ReportVo that matches the reportKey that was selected by the user.
     */
    public ReportVo getSelectedReport() {
        // Stays null when no report matches the key, when the key is null, or when the list is
        // empty, so callers must handle a null result.
        ReportVo retValue = null;

        if (log.isTracing(1024L)) {
            log.entry(this, "getSelectedReport", "Entering getSelectedReport()");
        }

        if ((this.reportList != null) && (this.reportKey != null)) {
            // Try to find the selected report.
            for (int i = 0; i < this.reportList.size(); i++) {
                ReportVo temp = (ReportVo) this.reportList.get(i);
                // The list is assumed to hold only ReportVo entries with non-null keys; any other
                // element type fails the cast and a null key throws here.
                if (temp.getKey().equals(this.reportKey)) {
                    retValue = temp;

                    // Keys are matched by equality, so with duplicate keys the first entry in list
                    // order wins.
                    break;
                }
            }
        }

        if (log.isTracing(2048L)) {
            Object[] retArray = { retValue };
            log.exit(this, "getSelectedReport", "Exiting getSelectedReport()", retArray);
        }

        return retValue;
    }


    /**
     * selectionReset
     *
     * This method will be called when a report chooser "error" is detected, and it needs to
     * set the selection back to a "good" state.
     */
    public void selectionReset(boolean forceSelection) {
        if (log.isTracing(1024L)) {
            Object[] argArray = { new Boolean(forceSelection) };
            log.entry(this, "selectionReset", "Entering selectionReset(boolean)", argArray);
        }

        if (this.reportList != null) {
            if (this.reportList.size() > 0) {
                int i = 0;
                ReportVo selected = null;
                // A forced reset skips the search for the current key and always falls through to
                // the first entry.
                if (!forceSelection) {
                    for (i = 0; i < this.reportList.size(); i++) {
                        ReportVo temp = (ReportVo)this.reportList.get(i);
                        // A null key never matches, so it is always replaced by the first report's
                        // key when the list is non-empty.
                        if ((this.reportKey != null) && (temp.getKey().equals(this.reportKey))) {
                            selected = temp;
                            break;
                        }
                    }
                }
                // The current key is kept only when it names a report in the list; an empty list
                // leaves the key unchanged, even if it is stale.
                if (selected == null) {
                    // If a selection is currently not made, then default to the "first" in the list.

                    ReportVo first = (ReportVo)this.reportList.get(0);
                    // This assigns the key only, so getSelectedReport afterwards returns the first
                    // entry as long as it still sits in the list.
                    this.reportKey = first.getKey();
                }
            }
        }

        if (log.isTracing(2048L)) {
            log.exit(this, "selectionReset", "Exiting selectionReset(boolean)");
        }
    }


    /**
     * getReportKey
     *
     * This method returns the reportKey.
     */
    public String getReportKey() {
        String retValue = null;

        if (log.isTracing(1024L)) {
            log.entry(this, "getReportKey", "Entering getReportKey()");
        }

        retValue = this.reportKey;

        if (log.isTracing(2048L)) {
            Object[] retArray = { retValue };
            log.exit(this, "getReportKey", "Exiting getReportKey()", retArray);
        }

        return retValue;
    }


    /**
     * setReportKey
     *
     * This method sets the reportKey for this Form.
     */
    public void setReportKey(String newKey) {
        if (log.isTracing(1024L)) {
            Object[] argArray = { newKey };
            log.entry(this, "setReportKey", "Entering setReportKey(String)", argArray);
        }

        this.reportKey = newKey;

        if (log.isTracing(2048L)) {
            log.exit(this, "setReportKey", "Exiting setReportKey(String)");
        }
    }


    /**
     * getReportList
     *
     * This method returns the reportList for this Form.
     */
    public ArrayList getReportList() {
        ArrayList retValue = null;

        if (log.isTracing(1024L)) {
            log.entry(this, "getReportList", "Entering getReportList()");
        }

        retValue = this.reportList;

        if (log.isTracing(2048L)) {
            Object[] retArray = { retValue };
            log.exit(this, "getReportList", "Exiting getReportList()", retArray);
        }

        return retValue;
    }


    /**
     * setReportList
     *
     * This method sets the reportList for this Form.
     */
    public void setReportList(ArrayList newReportList) {
        if (log.isTracing(1024L)) {
            Object[] argArray = { newReportList };
            log.entry(this, "setReportList", "Entering setReportList(ArrayList)", argArray);
        }

        // A null argument is ignored, so the existing list, and any key chosen from it, stays in
        // place.
        if (newReportList != null) {
            // The caller's list is kept as given, so later changes the caller makes to it also
            // change what this form can select.
            this.reportList = newReportList;
        }

        if (log.isTracing(2048L)) {
            log.exit(this, "setReportList", "Exiting setReportList(ArrayList)");
        }
    }
}
