package com.ibm.btb.report.server.valueobjects;

import com.ibm.btb.report.api.constants.IReportType;
import com.ibm.btb.report.server.ReportServerException;

/**
 * Value object for report sections.
 *
 */
public class PMReportSectionVO extends BaseRecordVO
{
	private static final String CR = "Licensed Materials - Property of Example Corp 5724-C07 "
			+ "(c) Copyright Example Corp.  2003, 2004 All Rights Reserved US Government U"
			+ "sers Restricted Rights - Use, duplication or disclosure restricted by"
			+ " GSA ADP Schedule Contract with Example Corp. ";

	private static final String BI = "$ Revision: @(#)95 1.6 pm/code/rpt_impl/src/com/ibm/btb/report/server"
			+ "/valueobjects/PMReportSectionVO.java, TUG_AUDIT, pm_1.2.3, 051018d 04/01/19 08:24:11 $";

	private StringBuffer buffer = new StringBuffer();

	private long startTime = 0;
	private String reportUID = "";
	private int reportType = 0;

	private static final String ANCHOR1 = "  ";
	private static final String ANCHOR2 = "    ";
	private static final String ANCHOR3 = "      ";

	private static final String XML_START = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n";
	private static final String REPORT_START = "<pm-report>\n";
	private static final String REPORTINFO_OPEN = "<report-info ";
	private static final String REPORTINFO_CLOSE = "/>\n";
	private static final String REPORT_END = "</pm-report>";
	private static final String REPORTCONTENTS_OPEN = "<report-contents>\n";
	private static final String REPORTCONTENTS_CLOSE = "</report-contents>\n";
	private static final String ATT_STARTTIME = "start-time";
	private static final String ATT_ENDTIME = "end-time";
	private static final String ATT_REPORTUID = "id";

	private final static String REP_INDIVIDUAL_ACC = "individual-access-report";
	private final static String REP_GLOBAL_ACC = "global-access-report";
	private final static String REP_DATAUSER_ACC = "datauser-access-report";

	/**
	 * Creates a new, empty, not currently used object of SP class 'com.ibm.btb.report.server.valueobjects.PM_REPORT_SECTION'.
	 * 
	 */
	public PMReportSectionVO()
	{

	}

	/**
	 * Creates a new object of SP class 'com.ibm.btb.report.server.valueobjects.PM_REPORT_SECTION' with the following parameters:
	 * 
	 * @param startTime
	 *            The time stamp in ms of when this PMReportSection as started to be built.
	 * @param reportUID
	 *            The reportUID for this PMReportSection.
	 * @param reportType
	 *            The type of this PMReportSection.
	 */
	public PMReportSectionVO(long startTime, String reportUID, int reportType)
	{
		// With the no-arg constructor the start time is 0, the type 0 and the UID empty.
		this.startTime = startTime;
		this.reportType = reportType;

		// A null UID keeps the empty default, so reportUID is never null.
		if (reportUID != null)
		{
			this.reportUID = reportUID;
		}
	}

	/**
	 * Adds an object and its value to the buffer of the report.
	 * 
	 * @param obj
	 *            the new value of the object to be added to the report.
	 */
	public void addObject(Object obj)
	{
		// Null entries are skipped silently; other entries are appended as their toString text,
		// such as a child element.
		if (obj != null)
		{
			buffer.append(obj.toString());
		}
	}

	/**
	 * Returns the current length >= 0 of the buffer of the report.
	 * 
	 * @return the length of the buffer of the report.
	 */
	public int getLength()
	{
		// Length counts characters of the body only, without the header and wrapper elements added
		// by toString.
		return buffer.length();
	}

	/**
	 * startTime accessor method.
	 * 
	 * @return the startTime value of the object.
	 */
	public long getStartTime()
	{
		return this.startTime;
	}

	/**
	 * reportUID accessor method.
	 * 
	 * @return the reportUID value of the object.
	 */
	public String getReportUID()
	{
		return this.reportUID;
	}

	/**
	 * reportType accessor method.
	 * 
	 * @return the reportType value of the object.
	 */
	public int getReportType()
	{
		return this.reportType;
	}

	/**
	 * startTime mutator method.
	 * 
	 * @param startTime -
	 *            the new startTime value of the object.
	 */
	public void setStartTime(long startTime)
	{
		this.startTime = startTime;
	}

	/**
	 * reportUID mutator method.
	 * 
	 * @param reportUID -
	 *            the new reportUID value of the object.
	 */
	public void setReportUID(String reportUID)
	{
		// Null is ignored and the previous UID stays, so validate never fails on reportUID.
		if (reportUID != null)
		{
			this.reportUID = reportUID;
		}
	}

	/**
	 * reportType mutator method.
	 * 
	 * @param reportType -
	 *            the new reportType value of the object.
	 */
	public void setReportType(int reportType)
	{
		this.reportType = reportType;
	}

	/**
	 * Validates that the value object is well formed.
	 */
	public void validate()
	{
		if (reportUID == null || buffer == null)
		{
			// reportUID and buffer are requred
			throw new ReportServerException("INVALID_DATA");
		}
	}

	/**
	 * Returns true if the value objects are equal.
	 */
	public boolean equals(Object obj)
	{
		boolean isEqual = false;
		if (obj instanceof PMReportSectionVO)
		{
			PMReportSectionVO other = (PMReportSectionVO) obj;
			// StringBuffer does not override equals, so two sections are equal only when they
			// share the same buffer instance.
			isEqual = equal(this.reportUID, other.reportUID) && equal(this.buffer, other.buffer)
					&& this.startTime == other.startTime && this.reportType == other.reportType;
		}
		return isEqual;
	}

	/**
	 * Called by equal method to determine if the values of two objects are equal
	 * 
	 * @param value1
	 *            first value to compare
	 * @param value2
	 *            second value to compare
	 * @return boolean true if they are equal, false if they are not
	 */
	private boolean equal(Object value1, Object value2)
	{
		boolean ret = true;
		if (value1 == null)
		{
			ret = value2 == null;
		}
		else if (value2 == null)
		{
			ret = false;
		}
		else
		{
			ret = value1.equals(value2);
		}
		return ret;
	}

	public int hashCode()
	{
		// note - this could be improved but is better than returning a constant - a
		// null attribute should contribute nothing to the hash
		int hashCode = 0;
		hashCode = (reportUID == null) ? hashCode : hashCode + reportUID.hashCode();
		// StringBuffer's hashCode is per instance, matching the identity check in equals.
		hashCode = (buffer == null) ? hashCode : hashCode + buffer.hashCode();
		hashCode += new Long(startTime).hashCode();
		hashCode += new Integer(reportType).hashCode();
		return hashCode;
	}

	/**
	 * Returns a String representation of the value object that is in the format of a PM-XML document.
	 * 
	 * @return a String representation of the object that is in the format of a PM-XML document.
	 */
	public String toString()
	{
		// validate is called first for consistency, although the constructors and setters never
		// leave reportUID or buffer null.
		validate();

		String reportTypeString = getReportTypeString();

		StringBuffer xml = new StringBuffer(XML_START);

		xml.append(REPORT_START);

		xml.append(ANCHOR1);
		xml.append(REPORTINFO_OPEN);
		xml.append(ATT_STARTTIME + "=\"" + startTime + "\" ");
		// end-time is read from the clock each call, so two toString calls on the same section
		// produce different XML.
		xml.append(ATT_ENDTIME + "=\"" + System.currentTimeMillis() + "\" ");
		xml.append(ATT_REPORTUID + "=\"" + purgeXMLSpecialChars(reportUID) + "\" ");

		xml.append(REPORTINFO_CLOSE);
		xml.append(ANCHOR2);
		xml.append(REPORTCONTENTS_OPEN);
		xml.append(ANCHOR3);
		// The element name depends on reportType; see getReportTypeString.
		xml.append("<" + reportTypeString + ">\n");

		// The body is inserted unescaped; entries passed to addObject must already be well-formed
		// XML.
		xml.append(buffer);

		xml.append(ANCHOR3);
		xml.append("</" + reportTypeString + ">\n");

		xml.append(ANCHOR2);
		xml.append(REPORTCONTENTS_CLOSE);
		xml.append(REPORT_END);
		return xml.toString();
	}

	/**
	 * This private method gets the correct report type string depending on which type and SP class this is.
	 */
	private String getReportTypeString()
	{
		// Every type other than INDIVIDUAL_ACCESS_RPT and DATAUSER_ACCESS_RPT, including the default
		// 0, is written as a global access report.
		String retValue = "";

		if (reportType == IReportType.INDIVIDUAL_ACCESS_RPT)
		{
			retValue = REP_INDIVIDUAL_ACC;
		}
		else if (reportType == IReportType.DATAUSER_ACCESS_RPT)
		{
			retValue = REP_DATAUSER_ACC;
		}
		else
		// global access report
		{
			retValue = REP_GLOBAL_ACC;
		}
		return retValue;
	}
}
