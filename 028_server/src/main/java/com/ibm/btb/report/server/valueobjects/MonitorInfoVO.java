package com.ibm.btb.report.server.valueobjects;

import com.ibm.btb.report.server.ReportServerException;

/**
 * Value object for MonitorInfoVO messages.
 *
 */
public class MonitorInfoVO extends BaseRecordVO
{
	/**
	 * The key, name and UID must be non-null before validate or toString, or INVALID_DATA is
	 * thrown.
	 */
	private String masterKey;
	private String masterKeyValue;
	private long monitorRegistrationDate;
	private String monitorName;
	/**
	 * Starts as an empty string, never null, but has no setter and is neither compared, hashed nor
	 * written to the XML.
	 */
	private String monitorNotes = "";
	private String monitorUID;

	/**
	 * Indent that places this element inside the enclosing report body; the PM-XML output depends
	 * on this width.
	 */
	private static final String ANCHOR5 = "          ";

	private static final String START_ELEMENT = "<monitor-info ";
	private static final String END_ELEMENT = "/>\n";

	// Monitor-info attributes
	private static final String ATT_MASTER_KEY = "master-key";
	private static final String ATT_MONITOR_REGISTRATION_DATE = "monitor-registration-date";
	private static final String ATT_MONITOR_NAME = "monitor-name";
	private static final String ATT_MONITOR_UID = "monitor-uid";

	/**
	 * Creates a new, empty, not currently used object of SP class <code>'com.ibm.btb.report.server.valueobjects.MONITOR_INFO'</code>.
	 *
	 */
	public MonitorInfoVO()
	{

	}

	/**
	 * Creates a new object of SP class <code>'com.ibm.btb.report.server.valueobjects.MONITOR_INFO'</code> with the following parameters:
	 * 
	 * @param monitorName
	 *            the monitorName value of the object.
	 * @param monitorUID
	 *            the monitorUID value of the object.
	 * @param monitorRegistrationDate
	 *            the monitorRegistrationDate value of the object.
	 * @param masterKey
	 *            the masterKey value of the object.
	 */
	public MonitorInfoVO(String monitorName, String monitorUID, long monitorRegistrationDate, String masterKey)
	{
		this.monitorName = monitorName;
		this.monitorUID = monitorUID;
		this.monitorRegistrationDate = monitorRegistrationDate;
		this.masterKey = masterKey;
	}

	/**
	 * masterKey accessor method.
	 * 
	 * @return the masterKey value of the object.
	 */
	public String getMasterKey()
	{
		return this.masterKey;
	}

	/**
	 * monitorName accessor method.
	 * 
	 * @return the monitorName value of the object.
	 */
	public String getMonitorName()
	{
		return this.monitorName;
	}

	/**
	 * monitorNotes accessor method.
	 * 
	 * @return the monitorNotes value of the object.
	 */
	public String getMonitorNotes()
	{
		return this.monitorNotes;
	}

	/**
	 * monitorRegistrationDate accessor method.
	 * 
	 * @return the monitorRegistrationDate value of the object.
	 */
	public long getMonitorRegistrationDate()
	{
		return this.monitorRegistrationDate;
	}

	/**
	 * monitorUID accessor method.
	 * 
	 * @return the monitorUID value of the object.
	 */
	public String getMonitorUID()
	{
		return this.monitorUID;
	}

	/**
	 * masterKey mutator method.
	 * 
	 * @param masterKey -
	 *            the new masterKey value of the object.
	 */
	public void setMasterKey(String masterKey)
	{
		this.masterKey = masterKey;
	}

	/**
	 * monitorName mutator method.
	 * 
	 * @param monitorName -
	 *            the new monitorName value of the object.
	 */
	public void setMonitorName(String monitorName)
	{
		this.monitorName = monitorName;
	}

	/**
	 * monitorRegistrationDate mutator method.
	 * 
	 * @param monitorRegistrationDate -
	 *            the new monitorRegistrationDate value of the object.
	 */
	public void setMonitorRegistrationDate(long monitorRegistrationDate)
	{
		this.monitorRegistrationDate = monitorRegistrationDate;
	}

	/**
	 * monitorUID mutator method.
	 * 
	 * @param monitorUID -
	 *            the new monitorUID value of the object.
	 */
	public void setMonitorUID(String monitorUID)
	{
		this.monitorUID = monitorUID;
	}

	/**
	 * Validates that the value object is well formed.
	 */
	public void validate()
	{
		// A registration date of 0 passes; only negative values and null strings are rejected.
		if (monitorName == null || monitorUID == null || masterKey == null || monitorRegistrationDate < 0)
		{
			// null values not allowed
			throw new ReportServerException("INVALID_DATA");
		}
	}

	/**
	 * Returns true if the value objects are equal.
	 */
	public boolean equals(Object obj)
	{
		boolean isEqual = false;
		if (obj instanceof MonitorInfoVO)
		{
			MonitorInfoVO other = (MonitorInfoVO) obj;
			// Each step runs only if the previous fields matched, so the first mismatch makes the
			// result false.
			isEqual = equal(this.monitorName, other.monitorName);
			isEqual = isEqual ? equal(this.monitorUID, other.monitorUID) : false;
			isEqual = isEqual ? equal(this.masterKey, other.masterKey) : false;
			isEqual = isEqual ? this.monitorRegistrationDate == other.monitorRegistrationDate : false;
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
			// Both values are non-null here, so the comparison is delegated to the value's own
			// equals.
			ret = value1.equals(value2);
		}
		return ret;
	}

	public int hashCode()
	{
		// note - this could be improved but is better than returning a constant - a
		// null attribute should contribute nothing to the hash
		int hashCode = 0;
		// Fields are summed, so the field order does not matter; equal objects always give equal
		// sums, as equals requires.
		hashCode = (monitorName == null) ? hashCode : hashCode + monitorName.hashCode();
		hashCode = (monitorUID == null) ? hashCode : hashCode + monitorUID.hashCode();
		hashCode = (masterKey == null) ? hashCode : hashCode + masterKey.hashCode();
		// A long folds to an int as the XOR of its high and low 32 bits.
		hashCode += new Long(monitorRegistrationDate).hashCode();
		return hashCode;
	}

	/**
	 * Returns a String representation of the value object that is in the format of a PM-XML document.
	 * 
	 * @return a String representation of the object that is in the format of a PM-XML document.
	 */
	public String toString()
	{
		// Fails with INVALID_DATA before any XML is built, so a partial element is never returned.
		validate();
		StringBuffer xml = new StringBuffer();
		xml.append(ANCHOR5);
		xml.append(START_ELEMENT);
		// The three strings go through purgeXMLSpecialChars; the date is a number and is written
		// as it stands.
		xml.append(ATT_MONITOR_NAME + "=\"" + purgeXMLSpecialChars(monitorName) + "\" ");
		xml.append(ATT_MONITOR_UID + "=\"" + purgeXMLSpecialChars(monitorUID) + "\" ");
		xml.append(ATT_MONITOR_REGISTRATION_DATE + "=\"" + monitorRegistrationDate + "\" ");
		xml.append(ATT_MASTER_KEY + "=\"" + purgeXMLSpecialChars(masterKey) + "\" ");
		xml.append(END_ELEMENT);
		return xml.toString();
	}
}
