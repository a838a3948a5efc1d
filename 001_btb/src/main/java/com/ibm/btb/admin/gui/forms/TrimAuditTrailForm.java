package com.ibm.btb.admin.gui.forms;

import com.ibm.btb.cms.data.HistoricalMonitorVO;
import com.ibm.btb.trim.common.TrimCriteriaVO;
import com.ibm.btb.webapp.struts.LocaleUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Policy Manager Administration GUI form for viewing a the complete history
 * of a TRIM Request and for viewing a consolidated list of privacyEvents
 * for a data subject for a monitor and a time period. 
 *
 * @see com.ibm.btb.admin.gui.forms.TrimAuditTrailForm
 *
 * @version $Revision: @(#)21 1.16 pm/code/webapp/src/com/ibm/btb/admin/gui/forms/TrimAuditTrailForm.java, TUG_ADMIN, pm_1.2.3, 051018d 04/03/03 08:30:51 $
 *
 */

public class TrimAuditTrailForm extends ActionForm {

  private static final String CR = "Licensed Materials - Property of IBM 5724-C07 (c) " +
      "Copyright IBM Corp.  2001, 2003 All Rights Reserved US Government Users " +
      "Restricted Rights - Use, duplication or disclosure restricted by GSA ADP " +
      "Schedule Contract with IBM Corp. ";
  
  private static final String BI = "$Revision: @(#)21 1.16 " +
      "pm/code/webapp/src/com/ibm/btb/admin/gui/forms/TrimAuditTrailForm.java, " +
      "TUG_ADMIN, pm_1.2.3, 051018d 04/03/03 08:30:51 $";
  
  /**
   * Lower bound of the year dropdown; getYearList counts from here up.
   */
  private static final int startYear = 2002;
  
  private String year = null;
  private String month = null;
  private String day = null;
  /**
   * Kept as a string code. reset() switches it to "1" when the request carries reset=true;
   * otherwise the current value is kept.
   */
  private String chooseMonitors = "2";
  // This one is used to hold the monitor name from the dropdown
  private String monitorName = null;
  // This one is used to find the correct monitor when many have the same
  // name.
  private String monitorUID = null;
  /**
   * Initial status codes. This form only stores them and gives the numbers no meaning of its own.
   */
  private int deploymentStatus = 3;
  private int submissionAccessStatus = 0;
  private ArrayList list = new ArrayList();
  private int index = 0;
  private TrimCriteriaVO criteria = null;
  private String selectedMonitor = null;

	/**
	 * Constructor for TrimAuditTrailForm (no action)
	 */
  public TrimAuditTrailForm(){
	// Calendar.MONTH counts from zero, so for March the month field holds "2", not "3".
	Calendar c = LocaleUtils.getCalendar();
	this.year = String.valueOf(c.get(Calendar.YEAR));
	this.month = String.valueOf(c.get(Calendar.MONTH));
	this.day = String.valueOf(c.get(Calendar.DAY_OF_MONTH));
  }

	/**
	 * Gets selected Monitor (no action)
	 *
	 * @return selectedMonitor 
	 */
  public String getSelectedMonitor(){
  	return selectedMonitor;
  }

	/**
	 * Set selected Monitor (no action)
	 *
	 * @param name UID of the monitor to be set 
	 */
  public void setSelectedMonitor(String name){
  	selectedMonitor = name;
  }

	/**
	 * Gets selected year (no action)
	 *
	 * @return selected Year 
	 */
  public String getYear() {
  	return year;
  }

	/**
	 * Set selected year (no action)
	 *
	 * @param year to be set 
	 */
  public void setYear(String year) {
  	this.year = year;
  }

	/**
	 * Gets selected month (no action)
	 *
	 * @return selected month 
	 */
  public String getMonth() {
   	return month;
  }

	/**
	 * Set selected month (no action)
	 *
	 * @param month to be set 
	 */
  public void setMonth(String month) {
  	this.month = month;
  }

	/**
	 * Gets selected day (no action)
	 *
	 * @return selected day 
	 */
  public String getDay() {
  	return day;
  }

	/**
	 * Set selected day (no action)
	 *
	 * @param day to be set 
	 */
  public void setDay(String day) {
  	this.day = day;
  }

	/**
	 * Ignored; the year list is computed by getYearList().
	 *
	 * @param list ignored 
	 */
  public void setYearList(ArrayList list) {
  }

	/**
	 * Get available yearList, from the start year to two years past the current year
	 *
	 * @return yearList 
	 */
  public ArrayList getYearList() {

	ArrayList yearList = new ArrayList();
	Calendar c = LocaleUtils.getCalendar();
	c.setTime(new Date());
	int thisYear = c.get(Calendar.YEAR);

    // The upper bound includes thisYear + 2. In 2004 the list is "2002" to "2006", five entries.
    for (int i=TrimAuditTrailForm.startYear; i<=thisYear + 2; i++){
		Integer yearValue = new Integer(i);
		yearList.add(yearValue.toString());
    }

    return yearList;
  }

	/**
	 * Gets selected MonitorUID (no action)
	 *
	 * @return MonitorUID 
	 */
  public String getMonitorUID() {
    return monitorUID;
  }

	/**
	 * Set selected MonitorUID (no action)
	 *
	 * @param newMonitorUID to be set 
	 */
  public void setMonitorUID(String newMonitorUID) {
    // Trims the value so it matches the stored UIDs compared in getChoice; null is kept as null.
    if(newMonitorUID != null){
      monitorUID = newMonitorUID.trim();
	} else 			
	 	monitorUID = null;
    }

	/**
	 * Gets selected MonitorName (no action)
	 *
	 * @return MonitorName 
	 */
  public String getMonitorName() {
    return monitorName;
  }

	/**
	 * Set selected newMonitor (no action)
	 *
	 * @param newMonitor to be set 
	 */
  public void setMonitorName(String newMonitor) {
    if(newMonitor != null){
      monitorName = newMonitor.trim();
	} else 			
	 	monitorName = null;
    }

	/**
	 * Gets chooseMonitor
	 *
	 * @return chooseMonitors 
	 */
  public String getChooseMonitors() {
  	return chooseMonitors;
  }

	/**
	 * Set chooseMonitor to be set 
	 *
	 * @param chooseMonitors to be set 
	 */
  public void setChooseMonitors(String chooseMonitors) {
    this.chooseMonitors = chooseMonitors;
  }

	/**
	 * Gets deploymentStatus
	 *
	 * @return deploymentStatus 
	 */
  public int getDeploymentStatus() {
  	return deploymentStatus;
  }

	/**
	 * Set deploymentStatus 
	 *
	 * @param deploymentStatus to be set 
	 */
  public void setDeploymentStatus(int deploymentStatus) {
    this.deploymentStatus = deploymentStatus;
  }

	/**
	 * Gets submissionAccessStatus
	 *
	 * @return submissionAccessStatus 
	 */
  public int getSubmissionAccessStatus() {
  	return submissionAccessStatus;
  }

	/**
	 * Set submissionAccessStatus 
	 *
	 * @param submissionAccessStatus to be set 
	 */
  public void setSubmissionAccessStatus(int submissionAccessStatus) {
    this.submissionAccessStatus = submissionAccessStatus;
  }

	/**
	 * Gets list index 
	 *
	 * @return list index 
	 */
  public int getIndex(){
  	return index;
  }

	/**
	 * Set list index 
	 *
	 * @param index to be set 
	 */
  public void setIndex(int index){
	this.index = index;
  }

	/**
	 * Gets monitor list 
	 *
	 * @return list monitor list 
	 */
  public ArrayList getList(){
	return list;
  }

	/**
	 * Set monitor list 
	 *
	 * @param list to be set 
	 */
  public void setList(ArrayList list){
	this.list = list;
  }

	/**
	 * Returns user selected HistoricalMonitorVO
	 *
	 * @return matching HistoricalMonitorVO 
	 */
  public HistoricalMonitorVO getChoice() {
        HistoricalMonitorVO choice = null;
		HistoricalMonitorVO temp = null;

		// A null UID means no choice was made, and null is returned before the list is searched.
		if (monitorUID == null)
			return null;
	
		// The list is scanned from the end with no break, so the last match written is the lowest
		// index. With duplicates, the earliest matching entry wins.
		for (int c=list.size(); c>0; c--){
			temp = (HistoricalMonitorVO)list.get(c-1);
			// Assumes every list element is a HistoricalMonitorVO. Any other type throws
			// ClassCastException.
			if (monitorUID.equals(temp.getMonitorUID())) {
				choice = temp;
			}
		}
	return choice;
  }

  /**
	 * Set Trim criteria form values selected by user.
	 *
	 * @param tcvo trim values selected by user 
	 */
  public void setTrimCriteria(TrimCriteriaVO tcvo) {
  	criteria = tcvo;
  }

	/**
	 * Gets matching TrimCriteria
	 *
	 * @return criteria user selected TrimCriteriaVO
	 */
  public TrimCriteriaVO getTrimCriteria() {
  	return criteria;
  }

	/**
	 * Reset current form for user navigation selection based on http request parameter.
	 *
	 * @param mapping Struts mapping for destination page 
	 * @param request client http request for data
	 */
  public void reset(ActionMapping mapping, HttpServletRequest request) {
	  
	// Struts calls reset before it fills the form from the request. Only a "reset" parameter equal
	// to "true" changes chooseMonitors.
	String reset = null;
	reset = request.getParameter("reset");
	if((reset != null) && (reset.equals("true"))) {
		chooseMonitors = "1";
	}

	Calendar c = LocaleUtils.getCalendar();
	
	// These assign local variables that shadow the fields, so year, month and day keep their
	// earlier values across resets.
	String year = String.valueOf(c.get(Calendar.YEAR));
	String month = String.valueOf(c.get(Calendar.MONTH));
	String day = String.valueOf(c.get(Calendar.DAY_OF_MONTH));
  }
  
}  // End TrimAuditTrailForm
