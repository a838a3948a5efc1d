/*
 * Serves as the abstract, serializable common base for the report tool's form classes, such as
 * ReportChoiceForm and IndividualReportForm; it adds no instance state or methods, so subclasses
 * get their shared form behaviour from PrivacyActionForm.
 */
package com.ibm.btb.report.tool.forms;

import com.ibm.btb.webapp.struts.PrivacyActionForm;

import java.io.Serializable;

/**
 *
 * This abstract class is the common base for ReportTool Action Forms.
 */
public abstract class ReportToolForm extends PrivacyActionForm implements Serializable
{
    private static final String CR = "Licensed Materials - Property of Example Corp. 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";

    private static final String BI = "$Revision: @(#)49 1.5 pm/code/webapp/src/com/ibm/btb/report/tool/forms/ReportToolForm.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:55:17 $";

}
