package com.ibm.btb.monitor.reference.bgs;

import com.ibm.btb.monitor.reference.RefMonData;
import com.ibm.btb.monitor.reference.ReferenceMonitorApplicationException;
import com.ibm.btb.monitor.reference.bgs.sdk.SDKBackgroundScheduler;
import com.ibm.btb.monitor.reference.logtrace.LogTraceInterface;

/**
 * Returns <code>BackgroundSchedulerInterface</code> object
 * for this background scheduler type.
 *
 * @see com.ibm.btb.monitor.reference.bgs.sdk.SDKBackgroundScheduler
 */
public class BackgroundSchedulerFactory {

  private static final String            CR = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2002, 2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
  private static final Object            className = BackgroundSchedulerFactory.class.getName();

  /** 
   * Background Scheduler type String for the 
   * <code>com.ibm.btb.monitor.reference.bgs.sdk.SDKBackgroundScheduler</code>
   * class type background scheduler
   * @see com.ibm.btb.monitor.reference.bgs.sdk.SDKBackgroundScheduler
   */
  public final static String TYPE_SDK = "SDK";

/**
 * Logical constructor for the BackgroundSchedulerFactory
 * 
 * The constructor is private to prevent the instantiation of objects from this class.
 */
private BackgroundSchedulerFactory() {
	super();
}

/**
 * Returns (instantiates) an object implementing the 
 * <code>BackgroundSchedulerInterface</code> for a background scheduler,
 * determined by the  background scheduler type requested.
 * @see com.ibm.btb.monitor.reference.bgs.BackgroundSchedulerInterface
 *
 * @return          object implementing BackgroundSchedulerInterface
 * @param rmdata   <code>RefMonData</code> object
 * @param bgsType   BgsType for the background scheduler to be instantiated
 *                  This argument can be specified via the 
 *                  TYPE_* constants in this class
 * @exception throws a <code>ReferenceMonitorApplicationException</code> exception
 *
 * @see com.ibm.btb.monitor.reference.bgs.sdk.SDKBackgroundScheduler
 */
public static BackgroundSchedulerInterface getInstance(RefMonData rmdata, String bgsType) throws ReferenceMonitorApplicationException {

  // The log is taken from rmdata before any check, so a null rmdata fails here with a
  // NullPointerException rather than the NULL_POINTER application exception below.
  LogTraceInterface log = rmdata.getRefMonLog();

  String methodName = "getInstance";
  if (log.isTracing())
    log.trace(className, methodName, "-> Entry : bgsType='"+bgsType+"'");
  BackgroundSchedulerInterface bgs = null;

  ReferenceMonitorApplicationException exc = null;
  // A null type is rejected explicitly so the caller gets a logged
  // ReferenceMonitorApplicationException instead of a NullPointerException from equals.
  if (bgsType == null) {
    exc = new ReferenceMonitorApplicationException("NULL_POINTER");
    log.msg(className, methodName, exc);
    throw exc;
  }

  // select the requested background scheduler type
  if (bgsType.equals(TYPE_SDK)) {

      // Creation is delegated to the SDK scheduler's own getInstance, so this factory does not
      // decide whether a new object or a shared one is returned.
      bgs = SDKBackgroundScheduler.getInstance(rmdata);

  } else {
    // throw an exception, the background scheduler type was not recognized
    exc = new ReferenceMonitorApplicationException("BGSTYPE_UNKNOWN");
    log.msg(className, methodName, exc);
    throw exc;
  }

  if (log.isTracing())
    log.trace(className, methodName, "<- Exit");
  return bgs;
}

}
