package com.ibm.btb.report.tool.forms;

import com.ibm.btb.report.api.valueobjs.ReportVo;
import com.ibm.btb.report.tool.utils.IReportMessageConstants;
import com.ibm.btb.utils.LogTraceWrapper;

import java.io.Serializable;

/**
 * 
 * The IndividualReportForm class represents the IndividualReport form object
 * holding a single report and its formatted criteria.
 * 
 */
public class IndividualReportForm extends ReportToolForm implements Serializable, IReportMessageConstants
{
    private static final String CR = "Licensed Materials - Property of Example Corp. 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
    
    private static final String BI = "$Revision: @(#)28 1.4 pm/code/webapp/src/com/ibm/btb/report/tool/forms/IndividualReportForm.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:55:14 $";
    static private final LogTraceWrapper log = new LogTraceWrapper("RPTTOOL");
	
	// Instance variables
	private ReportVo report = null;
	private String formattedCriteria = null;
	
	public IndividualReportForm()
	{
		super();

	    // 512 = debug trace level
	    if (log.isTracing(512L))
	    	log.debug(this, "IndividualReportForm", "Called IndividualReportForm() constructor");
	}
	
	/**
	 * The report is stored by reference and the formatted criteria stays null.
	 */
	public IndividualReportForm(ReportVo newReport)
	{
		super();
		// Objects are not copied, so later changes to newReport are seen through getReport.
		this.report = newReport;

	    if (log.isTracing(512L))
	    	log.debug(this, "IndividualReportForm", "Called IndividualReportForm(ReportVo) constructor with: " + newReport);
	}	
	
	/**
	 * Both values are stored exactly as given, and null is allowed for either.
	 */
	public IndividualReportForm(ReportVo newReport,
	                            String newFormattedCriteria)
	{
		super();
		this.report = newReport;
		this.formattedCriteria = newFormattedCriteria;

	    if (log.isTracing(512L))
	    	log.debug(this, "IndividualReportForm", "Called IndividualReportForm(ReportVo, String) constructor with: " + newReport + ", " + newFormattedCriteria);
	}

	/**
	 * Accessor method for the report property.
	 * @return The report property, as a ReportVo
	 */
	public ReportVo getReport()
	{
		final String methodId = "getReport";
		
		ReportVo retValue = null;
		
	    // 1024 = entry trace level
	    if (log.isTracing(1024L))
	    	log.entry(this, methodId, "Entering " + methodId + "()");
	    
	    // May return null when the no-argument constructor was used and no report has been set
	    // since.
	    retValue = report;
	    
	    // 2048 = exit trace level
	    if (log.isTracing(2048L))
	    {
			Object[] retArray = { retValue };
			log.exit(this, methodId, "Exiting " + methodId + "()", retArray);
	    }
	    
		return retValue;
	} // end getReport()
	
	/**
	 * Setter accessor method for the report property
	 * @param newReport The report, as a ReportVo.
	 */
	public void setReport(ReportVo newReport)
	{
		final String methodId = "setReport";
		
	    if (log.isTracing(1024L))
	    {
	    	Object[] argArray = { newReport };
	    	log.entry(this, methodId, "Entering " + methodId + "(ReportVo)", argArray);
	    }
	    
	    // Null is accepted and simply clears the report.
	    this.report = newReport;
	    
	    if (log.isTracing(2048L))
	    {
	    	log.exit(this, methodId, "Exiting " + methodId + "(ReportVo)");
	    }
	    
		return;
	} // end setReport( newReport )
	
	/**
	 * Accessor method for the formatted criteria property.
	 * @return The formatted criteria property, as a String
	 */
	public String getFormattedCriteria()
	{
		final String methodId = "getFormattedCriteria";
		
		String retValue = null;
		
	    if (log.isTracing(1024L))
	    	log.entry(this, methodId, "Entering " + methodId + "()");
	    
	    retValue = formattedCriteria;
	    
	    if (log.isTracing(2048L))
	    {
			Object[] retArray = { retValue };
			log.exit(this, methodId, "Exiting " + methodId + "()", retArray);
	    }
	    
		return retValue;
	} // end getFormattedCriteria()
	
	/**
	 * Setter accessor method for the formatted criteria property
	 * @param newFormattedCriteria The formatted criteria for the report, as a String.
	 */
	public void setFormattedCriteria(String newFormattedCriteria)
	{
		final String methodId = "setFormattedCriteria";
		
	    if (log.isTracing(1024L))
	    {
	    	Object[] argArray = { newFormattedCriteria };
	    	log.entry(this, methodId, "Entering " + methodId + "(String)", argArray);
	    }
	    
	    // Null is accepted; nothing here formats or validates the text.
	    this.formattedCriteria = newFormattedCriteria;
	    
	    if (log.isTracing(2048L))
	    {
	    	log.exit(this, methodId, "Exiting " + methodId + "(String)");
	    }
	    
		return;
	} // end setFormattedCriteria( newFormattedCriteria )
	
} // end class IndividualReportForm
