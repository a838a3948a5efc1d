/*
 * Holds one saved set of report selection criteria together with its name, report type, key and
 * last-modified time. Objects order by name alone, ignoring case, and clone returns a copy whose
 * criteria details are cloned rather than shared, so editing the copy's criteria leaves the
 * original untouched.
 */
package com.ibm.btb.report.api.valueobjs;

import com.ibm.btb.report.api.criteria.SelectionCriteria;

import java.io.Serializable;

public class CriteriaVo extends ReportServerVo 
	 implements Comparable,Cloneable,Serializable {

	private static final String CR = "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
	private static final String BI = "$Revision: @(#)29 1.5 pm/code/rpt_api/src/com/ibm/btb/report/api/valueobjs/CriteriaVo.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:51:58 $";

	private long lastModified  					= 0;
	private String key                            = null;
	private String name                         = null;
	private int reportType             		    = 0; 
	private SelectionCriteria criteriaDetails     = null;
	
	/**
	 * Full form that sets all five fields, including the key and the last-modified time.
	 */
	public CriteriaVo(long newLastModified, String newKey, 
                            String newName, int newReportType,
		 				    SelectionCriteria newCriteriaDetails) {
		lastModified              				= newLastModified;
		key                                     = newKey;
		name                                    = newName;
		reportType                              = newReportType; 	
		criteriaDetails                         = newCriteriaDetails;
	}

	/**
	 * Short form: key stays null and lastModified stays 0, and there is no setter for either, so
	 * outside clone only the full constructor can give them values.
	 */
	public CriteriaVo(String newName, int newReportType,
		 				    SelectionCriteria newCriteriaDetails) {
		
		name                                    = newName;
		reportType                              = newReportType; 	
		criteriaDetails                         = newCriteriaDetails;
	}

	public long getLastModified() {
		return lastModified;
	}

	public String getKey() {
		return key;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		name = newName;
	}

	public int getReportType() {
		return reportType;
	}

	public void setReportType(int newReportType) {
		reportType = newReportType;
	}


	public SelectionCriteria getCriteriaDetails() {
		return(criteriaDetails);
	}
	
	public void setCriteriaDetails(SelectionCriteria newCriteriaDetails) {
		criteriaDetails = newCriteriaDetails;
	}
	
	/**
	 * Compares names with compareToIgnoreCase only, so "Audit" and "audit" compare as 0 whatever
	 * their keys or report types; both names must be non-null.
	 */
	public int compareTo(Object o) {
		CriteriaVo c  = null;
		int retCode = 0;

		c = (CriteriaVo)o;
		
		retCode  = name.compareToIgnoreCase(c.getName());

		return retCode;	
	}
	
	public Object clone() {
	
		String copyKey = null;
		String copyName = null;
	
		SelectionCriteria copyCriteriaDetails = null;

		if(key!= null) {
			copyKey = new String(key);
		}
		if(name!= null) {
			copyName = new String(name);
		}
		if(criteriaDetails != null) {
			copyCriteriaDetails = (SelectionCriteria)criteriaDetails.clone();
		}

		// Every field is set below from the local copies, so the result does not rely on what the
		// base clone copied.
		CriteriaVo copy = (CriteriaVo)super.clone();

		copy.lastModified = this.lastModified;
		copy.key = copyKey;
		copy.name = copyName;
		copy.reportType = this.reportType;
		copy.criteriaDetails = copyCriteriaDetails;
		
		return copy;
	}
}
