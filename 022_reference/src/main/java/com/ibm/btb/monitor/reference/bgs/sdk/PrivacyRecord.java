package com.ibm.btb.monitor.reference.bgs.sdk;

import com.ibm.btb.common.MonitorInfo;

import java.util.ArrayList;

/**
 * This class describes a class that defines all the data necessary
 * for submitting/access/updating of PII for the required information.
 *
 */
public class PrivacyRecord {
  private static final String   CR = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2002, 2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

  /** time of the request from the client into the monitor */
  private long            timeStamp = 0;
  /** monitor information where PII came from */
  private MonitorInfo     monitorInfo = null;
  /** list of SLoc objects */
  private ArrayList         slocList = null;
  /** master Key for encryption */
  private String          masterKeyValue = null;
  /** notes specified by the client */
  private String          notes = null;

/**
 * Constructor for the class requiring no initial fields.
 * 
 * @see #setTimeStamp
 * @see #setMonitorInfo
 * @see #setSlocList
 * @see #setMasterKeyValue
 * @see #setNotes
 */
public PrivacyRecord() {
	super();
}

/**
 * Creation method for the class. 
 * 
 * @param _timeStamp     time in milliseconds when the operation(s) occurred
 * @param _monitorInfo  monitor id and notes for this PII
 * @param _SLocList      ArrayList of SLoc objects, an empty list means that this entire class passed in will be used as the SLoc object
 * @param _masterKeyValue master key value (used for the encryption)
 * @param _notes         Notes from the user about this record
 */
public PrivacyRecord(long      _timeStamp,
                 MonitorInfo _monitorInfo,
                 ArrayList   _SLocList,
                 String      _masterKeyValue, 
                 String      _notes) {
	super();
  setTimeStamp(_timeStamp);
  setMonitorInfo(_monitorInfo);
  setSlocList(_SLocList);
  setMasterKeyValue(_masterKeyValue);
  setNotes(_notes);
}

/**
 * Sets the Time Stamp for this record.
 *
 * @see #setMonitorInfo
 * @see #setSlocList
 * @see #setMasterKeyValue
 * @see #setNotes
 */

public void setTimeStamp(long _timeStamp)  {
  timeStamp = _timeStamp;
}

/**
 * Gets the Time Stamp for this record.
 *
 * @return the time stamp

 * @see #getMonitorInfo
 * @see #getSlocList
 * @see #getMasterKeyValue
 * @see #getNotes
 */

public long getTimeStamp()  {
  return timeStamp;
}

/**
 * Sets the monitor Information for this record.
 * This contains the monitor id
 *
 * @see #setTimeStamp
 * @see #setSlocList
 * @see #setMasterKeyValue
 * @see #setNotes
 */

public void setMonitorInfo(MonitorInfo _monitorInfo)  {
  monitorInfo = _monitorInfo;
}

/**
 * Gets the monitor Information for this record.
 * This contains the monitor id
 *
 * @return the monitor information

 * @see #getTimeStamp
 * @see #getSlocList
 * @see #getMasterKeyValue
 * @see #getNotes
 */

public MonitorInfo getMonitorInfo()  {
  return monitorInfo;
}

/**
 * Sets the ArrayList of SLoc objects for this record.
 * The ArrayList contains SLoc objects
 * an empty list means that this entire class passed in will be used as the SLoc object
 *
 * @see #setTimeStamp
 * @see #setMonitorInfo
 * @see #setMasterKeyValue
 * @see #setNotes
 */

public void setSlocList(ArrayList _slocList)  {
  // The list is held by reference; an empty list has the meaning given above, while null is stored
  // unchanged.
  slocList = _slocList;
}

/**
 * Gets the ArrayList of SLoc objects for this record.
 * The ArrayList contains SLoc objects
 * an empty list means that this entire class passed in will be used as the SLoc object
 *
 * @return the slots for this record

 * @see #getTimeStamp
 * @see #getMonitorInfo
 * @see #getMasterKeyValue
 * @see #getNotes
 */

public ArrayList getSlocList()  {
  return slocList;
}

/**
 * Sets the Master Key Value for this record.
 * This is the value used to encrypt the PII.
 *
 * @param _masterKeyValue the masterKey object used to encrypt the PII
 * @see #setTimeStamp
 * @see #setMonitorInfo
 * @see #setSlocList
 * @see #setNotes
 */

public void setMasterKeyValue(String _masterKeyValue)  {
  masterKeyValue = _masterKeyValue;
}

/**
 * Gets the Master Key Value for this record.
 * This is the value used to encrypt the PII.
 *
 * @return the masterKey object used to encrypt the PII

 * @see #getTimeStamp
 * @see #getMonitorInfo
 * @see #getSlocList
 * @see #getNotes
 */

public String getMasterKeyValue()  {
  return masterKeyValue;
}

/**
 * Sets the Notes for this record.
 *
 * @param _notes   user notes for this record
 * @see #setTimeStamp
 * @see #setMonitorInfo
 * @see #setSlocList
 * @see #setMasterKeyValue
 */

public void setNotes(String _notes)  {
  notes = _notes;
}

/**
 * Gets the Notes for this record.
 *
 * @return Notes of the user for this record

 * @see #getTimeStamp
 * @see #getMonitorInfo
 * @see #getSlocList
 * @see #getMasterKeyValue
 */

public String getNotes ()  {
  return notes;
}

}
