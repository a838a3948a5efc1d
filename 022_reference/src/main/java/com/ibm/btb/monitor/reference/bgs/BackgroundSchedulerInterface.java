package com.ibm.btb.monitor.reference.bgs;

import com.ibm.btb.common.ConfCheckInfo;
import com.ibm.btb.common.MonitorInfo;
import com.ibm.btb.monitor.reference.ReferenceMonitorApplicationException;
import com.ibm.btb.monitor.reference.ReferenceMonitorSetupException;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Properties;

/**
 * This describes the interface to a BackgroundScheduler object.
 * BackgroundSchedulerInterface objects are used to perform analyzing record(s)
 * for monitoring in the background.  This background processing
 * allows the user/client thread to be freed up quickly from a
 * possible long operation by handing the processing to a separate thread.
 *
 * The proper method creates an object for this class by using a 
 * <code>BackgroundSchedulerFactory</code>.
 *
 * @see com.ibm.btb.monitor.reference.bgs.BackgroundSchedulerFactory
 *
 */
public interface BackgroundSchedulerInterface {

/**
 * Initializes this BackgroundSchedulerInterface object.
 *
 * @param props  <code>Properties</code> object
 * @throws ReferenceMonitorSetupException
 *
 * @see com.ibm.btb.monitor.reference.bgs.BackgroundSchedulerFactory
 * @see com.ibm.btb.monitor.reference.bgs.sdk.SDKBackgroundScheduler#init(Properties)
 */
public void init(Properties props)  throws ReferenceMonitorSetupException;

/**
 * Background submit of a privacy record with the given slots for the given monitor
 * for sending to the SDK.		
 *
 * @param timeStamp     time in milliseconds when the record was filed
 * @param monitorInfo   MonitorInfo object saying from which monitor the request to the Reference Monitor is coming
 * @param slocList      ArrayList of <code>SLocEntry</code> objects
 * @param masterKeyValue master key value (used for the encryption)
 * @param notes         Notes from the user about this record
 *
 * @exception throws a <code>ReferenceMonitorApplicationException</code>
 */
public void BackgroundSubmitRecord(long timeStamp,
                             MonitorInfo monitorInfo,
                             ArrayList   slocList,
                             String      masterKeyValue, 
                             String      notes)  throws ReferenceMonitorApplicationException;

/**
 * Background access of a privacy record with the given slots 
 * by the given accessor for the given monitor and operation
 * for sending to the SDK.	
 *
 * @param timeStamp     time in milliseconds when the record was filed
 * @param monitorInfo   MonitorInfo object saying from which monitor the request to the Reference Monitor is coming
 * @param slocList      ArrayList of <code>SLocEntry</code> objects
 * @param masterKeyValue master key value (used for the encryption)
 * @param accessorInfo  Hashtable containing data about the application that is accessing the PII
 * @param operation     type of access for this record ( READ/WRITE/UPDATE ) 
 *                      specified by a byte with bits set, 
 *                      for example {@link com.ibm.btb.monitor.sdk.MonitorSupport#READ}
 * @param confResults   results from the client Confidential Flags, if specified
 * @param notes         Notes from the user about this record
 *
 * @exception throws a <code>ReferenceMonitorApplicationException</code>
 */
public void BackgroundAccessRecord(long timeStamp,
                             MonitorInfo monitorInfo,
                             ArrayList   slocList,
                             String      masterKeyValue, 
                             Hashtable   accessorInfo,
                             int         operation,
                             ConfCheckInfo confResults,
                             String      notes)  throws ReferenceMonitorApplicationException;

/**
 * Terminates this scheduler and releases the resources used by this object.
 *
 * @param force     true means to perform a forced shutdown,
 *                  false means to gracefully wait until all pending requests of
 *                  the interface have been submitted
 */
public void term(boolean force);

}
