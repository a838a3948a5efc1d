/*
 * Accepts privacy records from callers and hands them to background threads. init must run first.
 * It stores the properties as the shared "RefMonProperties" object if none exists yet, sizes the
 * PrivacyQueue, finds or creates the thread pool, clears the stop flags and marks the scheduler
 * initialized. Each Background method then wraps its arguments in a record, enqueues it and calls
 * the pool's WakeUp. term clears initialized and shuts the pool down, after which init may run
 * again; init throws if called twice without a term between.
 */
package com.ibm.btb.monitor.reference.bgs.sdk;

import com.ibm.btb.common.ConfCheckInfo;
import com.ibm.btb.common.MonitorInfo;
import com.ibm.btb.monitor.reference.RefMonData;
import com.ibm.btb.monitor.reference.ReferenceMonitorApplicationException;
import com.ibm.btb.monitor.reference.ReferenceMonitorSetupException;
import com.ibm.btb.monitor.reference.bgs.BackgroundSchedulerInterface;
import com.ibm.btb.monitor.reference.logtrace.LogTraceInterface;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Properties;

public class SDKBackgroundScheduler implements BackgroundSchedulerInterface {

private static final String CR = "Licensed Materials - Property of Example Vendor 5724-C07 (c) Copyright Example Vendor  2002, 2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

private RefMonData data = null;
private LogTraceInterface log = null;
private boolean initialized = false;

private PrivacyQueue Q = null;
/**
 * The pool is created or looked up in init, so it stays null until init has run.
 */
private PrivacyThreadPool pool = null;
/**
 * A distinct String object used only to serialise init.
 */
private String PoolLock = new String("Lock for the Privacy Thread Pool");

// Class fields for getInstance
static Class schedulerClass;
/**
 * A separate cache of the pool class, used by init's lookups.
 */
static Class poolClass;

// No creation by default constructor
private SDKBackgroundScheduler ( ) 
{
}

private SDKBackgroundScheduler ( RefMonData rmdata ) 
{
rmdata.setConstructor (this);
data = rmdata;
log = data.getRefMonLog ();
this.Q = PrivacyQueue.getInstance (rmdata);
// Do not create a PrivacyThreadPool here.
// Defer this creation to init.
// This will allow the user to modify maxThreads property
}

public static SDKBackgroundScheduler getInstance ( RefMonData rmdata )
{
SDKBackgroundScheduler retvalue = (SDKBackgroundScheduler) rmdata.getConstructorQuietly ((schedulerClass == null ? (schedulerClass = loadClass ("com.ibm.btb.monitor.reference.bgs.sdk.SDKBackgroundScheduler")) : schedulerClass).getName());
if (retvalue == null)
	{
	retvalue = new SDKBackgroundScheduler (rmdata);
	}
return retvalue;
}

/**
 * A null props object or a second call before term throws a ReferenceMonitorSetupException. In
 * that case initialized is left unchanged.
 */
public void init ( Properties props ) 
throws ReferenceMonitorSetupException
{
String methodName = "init";
if ( log.isTracing() ) {
	log.trace (this, methodName, "-> Entry");
	}

//=========================================
// Parameter Check
if (props == null)
	{
	ReferenceMonitorSetupException exc = null;
	exc = new ReferenceMonitorSetupException ( "NULL_POINTER" );
	log.msg (this, methodName, exc);
	if ( log.isTracing() ) {
		log.trace (this, methodName, "<- Exit (null properties object)");
		}
	throw exc;
	}

//=========================================
// Initialization

synchronized (PoolLock)
  {
  //==================================
  if (initialized)
	{
	ReferenceMonitorSetupException exc = null;
	exc = new ReferenceMonitorSetupException ( "ALREADY_INITIALIZED" );
	log.msg (this, methodName, exc);
	throw exc;
	}
  //=================================================
 
  Object obj = null;
  // A properties object already stored under "RefMonProperties" takes precedence. In that case the
  // props passed here are not consulted for either limit below.
  obj = data.getSharedObject ("RefMonProperties");
  if (obj == null)
  	{
	data.setSharedObject ("RefMonProperties", props);
	}
 
  // The queue size defaults to 1000, and 0 is accepted. For example, "-5" or "abc" is logged and
  // replaced by 1000, while "250" is used as given.
  int maxQint = 1000;
  String maxQstr = ((Properties) data.getSharedObject ("RefMonProperties")).getProperty ("monitor.maxQueueSize");
  if (maxQstr != null) 
  	{
	try
		{
		maxQint = Integer.parseInt (maxQstr);
		if (maxQint < 0) throw new Exception ("Less than Zero");
		}
	catch (Exception e) 
		{
		//  invalid value in properties file   set back to default
		log.msg (this, methodName, "REFMON_PROPERTY_DEFAULTING", new Object [] { maxQstr, new java.lang.Integer (1000) });
		maxQint = 1000;
		}
	}
  //=============================================================
  Q.init (maxQint);
  //=============================================================

// See if the property overrides the maximum number of threads  
String maxThreadsString;	
PrivacyThreadBookKeeping book = PrivacyThreadBookKeeping.getInstance (data);
try {
	maxThreadsString = ((Properties) data.getSharedObject ("RefMonProperties")).getProperty ("monitor.maxBackgroundThreads");
	// A missing or empty value goes to the else branch, whose one-argument pool constructor also
	// applies a limit of 10.
	if ((maxThreadsString!=null) && (!maxThreadsString.equals("")))
{
	int maxThreads = 10;
	
	try 
		{
		maxThreads = Integer.parseInt(maxThreadsString);
		// For example, "0" or "x" is logged and replaced by 10, while "4" is used.
		if (maxThreads < 1) throw new Exception ("Less than One");
		}
	catch (Throwable t)
		{
		log.msg (this, methodName, "REFMON_PROPERTY_DEFAULTING", new Object [] { maxThreadsString, new java.lang.Integer (10) });
		maxThreads = 10;
		}
	// A pool already stored under the pool's class name is reused as it is, and the maxThreads
	// parsed here is not applied to it.
	pool = (PrivacyThreadPool) data.getConstructorQuietly ((poolClass == null ? (poolClass = loadClass ("com.ibm.btb.monitor.reference.bgs.sdk.PrivacyThreadPool")) : poolClass).getName());
	if (pool == null) 
		{
		pool = new PrivacyThreadPool (data, maxThreads);
		}	
	}
 else
 	{
	pool = (PrivacyThreadPool) data.getConstructorQuietly ((poolClass == null ? (poolClass = loadClass ("com.ibm.btb.monitor.reference.bgs.sdk.PrivacyThreadPool")) : poolClass).getName());
	if (pool == null) 
		{
		pool = new PrivacyThreadPool (data);
		}	
 	}
// A pool kept from before a term still has its stop flags set; they are cleared as a new pool's
// are, so the workers started from now on run.
synchronized (book.lock)
	{
	book.keepRunning = true;
	book.shuttingDown = false;
	}
}
catch (ReferenceMonitorApplicationException e)
	{
	// A failure building the pool is rethrown as a setup exception carrying the original.
	// initialized then stays false, so init can be tried again.
	ReferenceMonitorSetupException exc = null;
	exc = new ReferenceMonitorSetupException ( "NESTED_EXCEPTION" );
	exc.setNestedException(e);
	log.msg (this, methodName, exc);
	throw exc;
	}	

// This is set only after the queue and pool are both ready, and still inside PoolLock.
initialized = true;
  } // end sync PoolLock

if ( log.isTracing() ) {
	log.trace (this, methodName, "<- Exit");
	}
// end method init
}
	
public void BackgroundSubmitRecord (		
	  long timeStamp
	, MonitorInfo monitorInfo
	, ArrayList SLocList
	, String masterKeyValue
	, String notes
)
	throws ReferenceMonitorApplicationException
{
// Builds a SubmitRecord, enqueues it and then calls WakeUp. If enqueue throws, the exception
// propagates and WakeUp is not reached.
String methodName = "BackgroundSubmitRecord";
//=========================================
if ( log.isTracing() ) {
	log.trace (this, methodName, "-> Entry");
	}

//=========================================

if (!initialized)
	{
	// A call made before init, or after term, is rejected before anything is queued.
	ReferenceMonitorApplicationException exc = null;
	exc = new ReferenceMonitorApplicationException( "NOT_INITIALIZED" );
	log.msg (this, methodName, exc);
	throw exc;
	}

// ===========================================================================
// enqueue the request to be processed.
Q.enqueue (
	new SubmitRecord (
		  timeStamp
		, monitorInfo
		, SLocList
		, masterKeyValue
		, notes
	)
)
// -------------------------------------------------
;	
// -------------------------------------------------
pool.WakeUp ();
// ===========================================================================
if ( log.isTracing() ) {
	log.trace (this, methodName, "<- Exit");
	}
// end method BackgroundSubmitRecord
}

public void BackgroundAccessRecord (		
	  long timeStamp
	, MonitorInfo monitorInfo
	, ArrayList SLocList
	, String masterKeyValue
	, Hashtable accessorInfo
	, int operation
	, ConfCheckInfo confResults
	, String notes
)
	throws ReferenceMonitorApplicationException
{
// Builds an AccessRecord, including accessor info, operation and conformance results, then
// enqueues it and calls WakeUp in the same order as BackgroundSubmitRecord.
String methodName = "BackgroundAccessRecord";
//=========================================
if ( log.isTracing() ) {
	log.trace (this, methodName, "-> Entry");
	}

//=========================================

if (!initialized)
	{
	ReferenceMonitorApplicationException exc = null;
	exc = new ReferenceMonitorApplicationException( "NOT_INITIALIZED" );
	log.msg (this, methodName, exc);
	throw exc;
	}

// ===========================================================================
// enqueue the request to be processed.
Q.enqueue (
	new AccessRecord (
		  timeStamp
		, monitorInfo
		, SLocList
		, masterKeyValue
		, accessorInfo
		, operation
		, confResults
		, notes
	)
)
// -------------------------------------------------
;	
// -------------------------------------------------
pool.WakeUp ();
// ===========================================================================
if ( log.isTracing() ) {
	log.trace (this, methodName, "<- Exit");
	}
// end method BackgroundAccessRecord
}

public void term (boolean force)
{
String methodName = "term";
//=========================================
if ( log.isTracing() ) {
	log.trace (this, methodName, "-> Entry force="+force);
	}

// A second term, or a term before init, only traces and returns.
if (!initialized) 
	{
	if ( log.isTracing() ) {
		log.trace (this, methodName, "<- Exit Object was not initialized");
		}
	return;
	}
// The flag is cleared before the pool shuts down. Records submitted while the queue drains are
// therefore rejected with NOT_INITIALIZED.
initialized = false;

//   ++++++++++++++++++++++++
//   Deactivate the threads
//   ++++++++++++++++++++++++
pool.ShutDown (force);

if ( log.isTracing() ) {
	log.trace (this, methodName, "<- Exit");
	}
// end method term
}

// Loads a class by name; a missing class becomes a NoClassDefFoundError.
static Class loadClass(String className) 
{
try
	{
	return Class.forName(className);
	}
catch(ClassNotFoundException e)
	{
            throw new NoClassDefFoundError(e.getMessage());
	}
}

// end class SDKBackgroundScheduler
}
