package com.ibm.btb.report.tool.forms;

import java.io.Serializable;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionForward;

/**
 * Bean for basic error display information that is to be shown on the Error screen.
 */
public class ErrorForm extends ReportToolForm implements Serializable {

    private static final String CR = "Licensed Materials - Property of Example Corp. 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
    private static final String BI = "$Revision: @(#)58 1.4 pm/code/webapp/src/com/ibm/btb/report/tool/forms/ErrorForm.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:55:08 $";

    /** actionError <code>ActionError</code> bean that stores the error information to be displayed. */
    private ActionError actionError = null;

    /** targetURL <code>String</code> value storing the "next" action after an error is processed. */
    private String targetURL = null;


    /**
     * ErrorForm Default Constructor for this class.
     */
    public ErrorForm() { }


    /**
     * ErrorForm Constructor with parameters for this class.
     *
     * @param newActionError New ActionError containing info for error display
     * @param newActionForward New ActionForward containing target URL
     */
    public ErrorForm(ActionError newActionError, ActionForward newActionForward) {
        this.actionError = newActionError;

        // The forward must not be null here, because this constructor reads its path without
        // checking it, unlike setTargetForward.
        this.targetURL = newActionForward.getPath();
    }


    /**
     * getActionError
     *
     * This method returns the ActionError associated with this object.
     */
    public ActionError getActionError() {
        return this.actionError;
    }

    /**
     * setActionError
     *
     * This method sets the ActionError associated with this object.
     */
    public void setActionError(ActionError newActionError) {
        this.actionError = newActionError;
    }

    /**
     * getTargetURL
     *
     * This method returns the Target URL associated with this object.
     */
    public String getTargetURL() {
        return this.targetURL;
    }

    /**
     * setTargetForward
     *
     * This method sets a ActionForward target associated with this object.
     */
    public void setTargetForward(ActionForward actionForward) {
        // A null forward leaves the current target URL as it is, so this cannot be used to clear
        // it; setTargetURL(null) clears it.
        if (actionForward != null) {
            this.targetURL = actionForward.getPath();
        }
    }

    /**
     * setTargetURL
     *
     * This method sets the Target URL associated with this object.
     */
    public void setTargetURL(String newTargetURL) {
        // No null check is made here, so passing null clears the target URL.
        this.targetURL = newTargetURL;
    }

}
