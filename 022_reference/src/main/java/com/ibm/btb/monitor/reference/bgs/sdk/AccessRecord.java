package com.ibm.btb.monitor.reference.bgs.sdk;

import com.ibm.btb.common.ConfCheckInfo;
import com.ibm.btb.common.MonitorInfo;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * This class describes a class that defines all the data necessary
 * for submitting the access of PII by an accessor
 * for the specified operation.
 * This record is queued and later removed and submitted to the SDK.
 *
 */
public class AccessRecord extends PrivacyRecord {
  private static final String   CR = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2002, 2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";


  /** information about the accessor(s) of the PII */
  private Hashtable       accessorInfo = null;
  /** Operations of this access, may be multiple of these operations Ored */
  private int             operation = 0;
  /** Confidential flag results for this operation, if confidential, or null if not */
  private ConfCheckInfo   confResults = null;


/**
 * Constructor for the class requiring no initial fields.
 * 
 * @see #setTimeStamp
 * @see #setMonitorInfo
 * @see #setSlocList
 * @see #setMasterKeyValue
 * @see #setAccessorInfo
 * @see #setOperation
 * @see #setConfResults
 * @see #setNotes
 */
private AccessRecord() {
	super();
}

/**
 * Creation method for the class. 
 * 
 * @param _timeStamp     time in milliseconds when the operation(s) occurred
 * @param _monitorInfo  monitor id and notes for this PII
 * @param _SLocList      ArrayList of SLoc objects, an empty list means that this entire class passed in will be used as the SLoc object
 * @param _masterKeyValue master key value (used for the encryption)
 * @param _accessorInfo  Hashtable containing data about the application that is accessing the PII
 * @param _operation     type of access for this record ( MonitorSupport.READ/WRITE/UPDATE ) 
 *                      <P>specified by a byte with bits set, <br>
 *                      for example MonitorSupport.READ | MonitorSupport.WRITE<br>
 *                      corresponds to  {@link MonitorSupport#READ} <br>
 *                      plus {@link MonitorSupport#WRITE} as a byte for this
 * @param _confResults   results from the client Confidential Flags, if specified
 * @param _notes         Notes from the user about this record
 *
 */
public AccessRecord(long      _timeStamp,
                 MonitorInfo _monitorInfo,
                 ArrayList   _SLocList,
                 String      _masterKeyValue, 
                 Hashtable   _accessorInfo, 
                 int         _operation,
                 ConfCheckInfo _confResults,
                 String      _notes) {
	// The common fields are set by the superclass first; the three access-only fields follow and
	// may each be null or zero.
	super(_timeStamp, _monitorInfo, _SLocList, _masterKeyValue, _notes);
  setAccessorInfo(_accessorInfo);
  setOperation(_operation);
  setConfResults(_confResults);
}

/**
 * Sets the Accessor Information for this record
 *
 * @param _accessorInfo  Hashtable containing data about the application that is accessing the PII
 *
 * @see #setTimeStamp
 * @see #setMonitorInfo
 * @see #setSlocList
 * @see #setMasterKeyValue
 * @see #setOperation
 * @see #setConfResults
 * @see #setNotes
 */

public void setAccessorInfo(Hashtable _accessorInfo)  {
  // The Hashtable is stored by reference, so later changes by the caller show up when the record
  // is submitted from the background thread.
  accessorInfo = _accessorInfo;
}

/**
 * Gets the Accessor Information for this record.
 *
 * @return the accessor information
 * @see #getTimeStamp
 * @see #getMonitorInfo
 * @see #getSlocList
 * @see #getMasterKeyValue
 * @see #getOperation
 * @see #getConfResults
 * @see #getNotes
 *
 */

public Hashtable getAccessorInfo()  {
  return accessorInfo;
}

/**
 * Sets the Operation(s) for this record.
 * The operation(s) may be either {@link com.ibm.btb.monitor.sdk.MonitorSupport#READ},
 * {@link com.ibm.btb.monitor.sdk.MonitorSupport#WRITE}, or {@link com.ibm.btb.monitor.sdk.MonitorSupport#UPDATE},
 * or a combination of these by Oring the MonitorSupport constants together with the | operator.
 *
 * @param _operation the answer to the operation
 * @see #setTimeStamp
 * @see #setMonitorInfo
 * @see #setSlocList
 * @see #setMasterKeyValue
 * @see #setAccessorInfo
 * @see #setConfResults
 * @see #setNotes
 */

public void setOperation(int _operation)  {
  // No check is made on the value; zero or any combination of bits is stored as given.
  operation = _operation;
}

/**
 * Gets the Operation(s) for this record.
 * The operation(s) may be either {@link com.ibm.btb.monitor.sdk.MonitorSupport#READ},
 * {@link com.ibm.btb.monitor.sdk.MonitorSupport#WRITE}, or {@link com.ibm.btb.monitor.sdk.MonitorSupport#UPDATE},
 * or a combination of these by Oring the MonitorSupport constants together with the | operator.
 *
 * @return the operation
 * @see #getTimeStamp
 * @see #getMonitorInfo
 * @see #getSlocList
 * @see #getMasterKeyValue
 * @see #getAccessorInfo
 * @see #getConfResults
 * @see #getNotes
 */

public int getOperation ()  {
  return operation;
}

/**
 * Sets the client's Confidential Flag results for this record.
 *
 * @param _confResults  results from the client Confidential Flags, if specified,
 *                      may be null
 * @see #setTimeStamp
 * @see #setMonitorInfo
 * @see #setSlocList
 * @see #setMasterKeyValue
 * @see #setAccessorInfo
 * @see #setOperation
 * @see #setNotes
 */

public void setConfResults(ConfCheckInfo _confResults)  {
  // Null is allowed and means the access was not confidential.
  confResults = _confResults;
}

/**
 * Gets the client's Confidential Flag results for this record.
 *
 * @return the confidential flag information, may be null
 * @see #getTimeStamp
 * @see #getMonitorInfo
 * @see #getSlocList
 * @see #getMasterKeyValue
 * @see #getAccessorInfo
 * @see #getOperation
 * @see #getNotes
 */

public ConfCheckInfo getConfResults()  {
  return confResults;
}

/**
 * Returns a string representation of this AccessRecord object. In general, the 
 * toString method returns a String that "textually represents" this object. 
 * The result should be a concise but informative representation that is easy for 
 * a person to read.
 *
 * @return          String representation of this object.
 * @see             java.lang.Object
 */
public String toString() {
  // The string includes the master key value and accessor data, so anything that logs or traces a
  // record also writes those values out.
  StringBuffer buf = new StringBuffer();

  buf.append  ("AccessRecord[timeStamp='");
  buf.append  (getTimeStamp());

  buf.append  ("\' monitorInfo=(");
  buf.append  (getMonitorInfo());
  buf.append  (")");

  buf.append  (" SLocList='");
  buf.append  (getSlocList());

  buf.append  ("\' masterKeyValue='");
  buf.append  (getMasterKeyValue());

  buf.append  ("\' accessorInfo='");
  buf.append  (getAccessorInfo());
  buf.append  ("\' operation='");
  // The operation is printed as a decimal int; READ | WRITE shows as the sum of their bit values.
  buf.append  (getOperation());
  buf.append  ("\' confResults='");
  buf.append  (getConfResults());
  buf.append  ("\' notes='");
  buf.append  (getNotes());
  buf.append  ("\']");

  return buf.toString();
}

}
