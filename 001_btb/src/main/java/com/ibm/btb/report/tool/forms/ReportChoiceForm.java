package com.ibm.btb.report.tool.forms;

import java.io.Serializable;

/**
 * 
 * The ReportChoiceForm class is the base for report choice form objects
 * submitted from the browser.
 * 
 */
public abstract class ReportChoiceForm extends ReportToolForm implements Serializable
{
    /**
     * Constant that no shown code reads. This abstract class adds no fields or methods of its own
     * and only groups the choice forms under a common type.
     */
    private static final String CR = "Licensed Materials - Property of Example Corp. 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";

    private static final String BI = "$Revision: @(#)48 1.6 pm/code/webapp/src/com/ibm/btb/report/tool/forms/ReportChoiceForm.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:55:15 $";
	
} // end class ReportChoiceForm
