package com.ibm.btb.tools.archive.valueobjects;

import com.ibm.btb.tools.archive.extract.exceptions.ETRuntimeException;

/**
 * Value object for one monitor, written out as a single self-closing minfo element; validate()
 * decides whether it can be written at all.
 */
public class MonitorInfoVO extends BaseRecordVO{
    

    private final static String CR = "Licensed Materials - Property of Example Vendor 5724-C07 (c) Copyright Example Vendor Inc.  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc. " ; 	/* Product Attribution */
    private final static String BI = "$Revision: @(#)52 1.5 pm/code/archive/src/com/ibm/btb/tools/archive/valueobjects/MonitorInfoVO.java, ARCHIVE, pm_1.2.3, 051018d 04/01/16 12:57:13 $" ;	/* Build Information   */
    
    

private String masterKey,masterKeyValue; // Must not be null
/**
 * Starts at -1 so an instance whose date was never set fails validate(), which requires a value of
 * zero or more.
 */
private long monitorRegistrationDate = -1; // Must not be negative
private String monitorName; // Must not be null
/**
 * Not part of validate(), equals(), hashCode() or the written element.
 */
private String monitorNotes = "";
private String monitorUID; // Must not be null


// Constants to be used in generating the XML during extraction

private static final String START_ELEMENT = "<minfo ";
private static final String END_ELEMENT = "/>\n";
private static final String ATT_MASTER_KEY = "mkey";
private static final String ATT_MONITOR_REGISTRATION_DATE = "mregdate";
private static final String ATT_MONITOR_NAME = "mname";
private static final String ATT_MONITOR_UID = "muid";

public MonitorInfoVO(){}


/**
 * Nothing is checked here; null or negative values are only rejected when validate() or toString()
 * runs.
 */
public MonitorInfoVO(String monitorName, String monitorUID, long monitorRegistrationDate, String masterKey){
this.monitorName = monitorName;
this.monitorUID = monitorUID;
this.monitorRegistrationDate = monitorRegistrationDate;
this.masterKey = masterKey;
}


/**
 * Gets the masterKey
 * @return Returns a String
 */
public String getMasterKey() {
    return masterKey;
}

/**
 * Gets the monitorName
 * @return Returns a String
 */
public String getMonitorName() {
    return monitorName;
}

/**
 * Gets the monitorNotes
 * @return Returns a String
 */
public String getMonitorNotes() {
    return monitorNotes;
}

/**
 * Gets the monitorRegistrationDate
 * @return Returns a long
 */
public long getMonitorRegistrationDate() {
    return monitorRegistrationDate;
}


public String getMonitorUID() {
	return monitorUID;
}




/**
 * Sets the masterKey
 * @param masterKey The masterKey to set
 */
public void setMasterKey(String masterKey) {
    this.masterKey = masterKey;
}

/**
 * Sets the monitorName
 * @param monitorName The monitorName to set
 */
public void setMonitorName(String monitorName) {
    this.monitorName = monitorName;
}



/**
 * Sets the monitorRegistrationDate
 * @param monitorRegistrationDate The monitorRegistrationDate to set
 */
public void setMonitorRegistrationDate(long monitorRegistrationDate) {
    this.monitorRegistrationDate = monitorRegistrationDate;
}

public void setMonitorUID(String monitorUID) {
	this.monitorUID = monitorUID;
}


/**
 * Throws ETRuntimeException("INVALID_DATA") when name, UID or master key is null or the
 * registration date is negative; monitorNotes is not checked.
 */
public void validate(){
	
		if(
			monitorName!=null&& 
			monitorUID!=null&&
			masterKey!=null&&
			monitorRegistrationDate>=0){
				return;
		}
		else{
		    // The field dump is built only while tracing, so the failure path costs nothing extra
		    // otherwise.
		    if(log.isTracing()){
		        
		        StringBuffer tmpBuffer = new StringBuffer();
		        tmpBuffer.append("Monitor Name :  ");
		        tmpBuffer.append(this.monitorName);
		        tmpBuffer.append(" Monitor UID ");
		        tmpBuffer.append(this.monitorUID);
		        tmpBuffer.append(" Master Key ");
		        tmpBuffer.append(this.masterKey);
		        tmpBuffer.append(" Monitor Registration Date ");
		        tmpBuffer.append(this.monitorRegistrationDate);
		        
		        log.debug(this,"validate", " Error in Validate "+ tmpBuffer.toString());
		    }
		    
		    throw new ETRuntimeException("INVALID_DATA");
		}
		
		
	}

/**
 * Compares name, UID, master key and date, the same fields hashCode() uses, so equal objects hash
 * alike; notes are ignored.
 */
public boolean equals(Object obj) {
    boolean isEqual = false;        
    
    if (obj instanceof MonitorInfoVO) {
        MonitorInfoVO other = (MonitorInfoVO) obj;
        isEqual = equal(this.monitorName, other.monitorName);
        isEqual = isEqual ? equal(this.monitorUID, other.monitorUID) : false;        
        isEqual = isEqual ? equal(this.masterKey, other.masterKey) : false;
        isEqual = isEqual ? this.monitorRegistrationDate == other.monitorRegistrationDate : false;
    }
    return isEqual;
}

private boolean equal(Object o1, Object o2) {
    // Null-safe equality: two nulls are equal, one null is not.
    return (o1 == null ? (o2 == null ? true : false) : (o2 == null ? false : o1.equals(o2)));
}

/**
 * @see java.lang.Object#hashCode()
 */
public int hashCode() {
    int hashCode = 0; 

    // Null fields add nothing to the sum, so a null name and an empty name may give the same hash.
    hashCode = (this.monitorName == null ? hashCode : hashCode + this.monitorName.hashCode());
    hashCode = (this.monitorUID == null ? hashCode : hashCode + this.monitorUID.hashCode());
    hashCode = (this.masterKey == null ? hashCode : hashCode + this.masterKey.hashCode());    
    // Long.hashCode folds the high and low 32 bits, so a date of -1 contributes 0.
    hashCode = hashCode + (new Long(this.monitorRegistrationDate)).hashCode();
    
    return hashCode;    
}


/**
 * Generates the monitor tag.
 * The tag will be in the format <minfo mname="<ARG>" muid="<ARG>" mregdate="<ARG>" mkey="<ARG>" />
 * @return String containing the monitor tag.
 */
public String toString(){
	
		// Validating first means the element is never written with a null attribute or a negative
		// date.
		validate();
	
		StringBuffer xml = new StringBuffer();
	
	    xml.append(START_ELEMENT);
		xml.append(ATT_MONITOR_NAME + "=\"" + purgeXMLSpecialChars(monitorName) + "\" ");
				
		xml.append(ATT_MONITOR_UID + "=\"" + purgeXMLSpecialChars(monitorUID)+ "\" ");
	    
		// The date is a number and is written without escaping.
		xml.append(ATT_MONITOR_REGISTRATION_DATE + "=\"" + monitorRegistrationDate+ "\" ");
				
		xml.append(ATT_MASTER_KEY + "=\"" + purgeXMLSpecialChars(masterKey)+ "\" ");
	
		xml.append(END_ELEMENT);
		
		return xml.toString();
}
}
