package com.ibm.btb.report.tool.forms;

import com.ibm.btb.report.api.valueobjs.ReportVo;
import com.ibm.btb.report.tool.utils.IReportMessageConstants;
import com.ibm.btb.utils.LogTraceWrapper;

import java.io.Serializable;

/**
 * Form behind the report confirmation step. It adds only the fromWizard flag to what
 * IndividualReportForm holds.
 */
public class ConfirmReportForm extends IndividualReportForm implements Serializable, IReportMessageConstants
{
	private static final String CR =
		"Licensed Materials - Property of Example Corp " + "5724-C07 " + "(c) Copyright Example Corp.  2001, 2002 "
			+ "All Rights Reserved " + "US Government Users Restricted Rights - Use, duplication or "
			+ "disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
	private static final String BI = "$Revision: @(#)27 1.4 pm/code/webapp/src/com/ibm/btb/report/tool/forms/ConfirmReportForm.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:55:01 $";

	private static final LogTraceWrapper log = new LogTraceWrapper("RPTTOOL");


	/**
	 * Defaults to false, so a form built with the no-argument constructor reads as not reached
	 * from the wizard until setFromWizard is called.
	 */
	private boolean fromWizard = false;

	/**
	 * Create an empty ConfirmReportForm and return it.
	 */
	public ConfirmReportForm()
	{
		super();
		// Each trace call is guarded by isTracing, so the message strings and argument arrays are
		// built only when that trace level is on.
		if (log.isTracing(512L))
			log.debug(this, "ConfirmReportForm", "Called ConfirmReportForm() constructor");
	}

	/**
	 * Create a ConfirmReportForm with the specified values and return it.
	 * 
	 * @param newReport  The ReportVo instance that this form is dealing with.
	 * @param newFormattedCriteria  The formatted criteria associated with this form.
	 * @param newFromWizard  Whether this form was reached from the wizard.
	 */
	public ConfirmReportForm(ReportVo newReport, String newFormattedCriteria, boolean newFromWizard)
	{
		// The parent constructor stores the report and criteria before the flag is set.
		super(newReport, newFormattedCriteria);
		this.fromWizard = newFromWizard;
		if (log.isTracing(512L))
			log.debug(this, "ConfirmReportForm",
				"Called ConfirmReportForm(ReportVo, String, boolean) with params: " + newReport + ", " + newFormattedCriteria + ", " + newFromWizard);
	}

	/**
	 * Returns the fromWizard.
	 * @return boolean
	 */
	public boolean getFromWizard()
	{
		final String METHOD_NAME = "getFromWizard";
		boolean retValue = false;

		if (log.isTracing(1024L))
			log.entry(this, METHOD_NAME, "Entering " + METHOD_NAME + "()");

		retValue = fromWizard;

		if (log.isTracing(2048L))
		{
			// The log methods take an Object array, so the primitive is boxed before it is passed.
			Object[] retArray = { new Boolean(retValue)};
			log.exit(this, METHOD_NAME, "Exiting "+ METHOD_NAME +"()", retArray);
		}

		return retValue;
	}

	/**
	 * Sets the fromWizard.
	 * @param newFromWizard The fromWizard to set
	 */
	public void setFromWizard(boolean newFromWizard)
	{
		final String METHOD_NAME = "setFromWizard";
		if (log.isTracing(1024L))
		{
			Object[] argArray = { new Boolean(newFromWizard)};
			log.entry(this, METHOD_NAME, "Entering "+METHOD_NAME+"(boolean)", argArray);
		}

		this.fromWizard = newFromWizard;

		if (log.isTracing(2048L))
			log.exit(this, METHOD_NAME, "Exiting "+METHOD_NAME+"(boolean)");
	}
}
