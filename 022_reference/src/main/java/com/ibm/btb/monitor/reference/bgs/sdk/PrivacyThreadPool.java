/*
 * Starts background worker threads on demand and stops them, keeping all its state in the shared
 * PrivacyThreadBookKeeping. The constructor checks the thread limit and resets the counts and
 * flags under book.lock. WakeUp, called after each enqueue, starts at most one PrivacyThread per
 * call and then notifies every waiting worker. ShutDown first tells the queue to shut down and
 * then sets a stop flag. Unless it is forced, it waits for both queues to empty and then joins the
 * worker threads.
 */
package com.ibm.btb.monitor.reference.bgs.sdk;

import com.ibm.btb.monitor.reference.RefMonData;
import com.ibm.btb.monitor.reference.ReferenceMonitorApplicationException;
import com.ibm.btb.monitor.reference.logtrace.LogTraceInterface;

public class PrivacyThreadPool {

private static final String CR = "Licensed Materials - Property of Example Vendor 5724-C07 (c) Copyright Example Vendor  2002, 2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

/**
 * Computed once when the class is initialised and passed to log.msg as the source of the
 * constructor's error.
 */
private static final Object className = (PrivacyThreadPool.poolClass == null ? (PrivacyThreadPool.poolClass = loadClass("com.ibm.btb.monitor.reference.bgs.sdk.PrivacyThreadPool")) : PrivacyThreadPool.poolClass).getName();

private RefMonData data = null;
private LogTraceInterface log = null;
private PrivacyThreadBookKeeping book = null;
 
// Static field to support getInstance
static Class poolClass;

// No creation by default constructor
private PrivacyThreadPool ( ) 
{
}

public PrivacyThreadPool
( 
	RefMonData rmdata
)
throws ReferenceMonitorApplicationException
{
// Without an explicit limit the pool allows 10 threads.
this (rmdata, 10);
}

public PrivacyThreadPool
( 
	RefMonData rmdata, int maxThreads
)
throws ReferenceMonitorApplicationException
{
rmdata.setConstructor (this);
data = rmdata;
log = data.getRefMonLog ();
book = PrivacyThreadBookKeeping.getInstance (rmdata);

String methodName =  "PrivacyThreadPool" ;
if ( log.isTracing() ) {
	log.trace (this, methodName, "-> Entry") ;
	}

//=========================================
// Initialization
synchronized (book.lock)
	{
	//==============================
	ReferenceMonitorApplicationException exc = null ;
	// A limit of zero or less is rejected before any bookkeeping field is touched, so the values
	// held before are left as they were.
	if (maxThreads <= 0)
	  {
	  exc = new ReferenceMonitorApplicationException (  "BGS_MAXTHREADS_NOT_VALID" );
	  log.msg (className, methodName, exc);
	  if ( log.isTracing() ) {
		  log.trace (this, methodName, "<- Exit (max threads not valid)") ;
		  }
	  throw exc;
	  }
	
	book.maximumThreads		= maxThreads;
	book.numberOfThreads		= 0;
	book.numberOfWaiters		= 0;
	book.keepRunning			= true;
	book.shuttingDown			= false;
	}
//======================================================
if ( log.isTracing() ) {
	log.trace (this, methodName, "<- Exit : maxThreads="+maxThreads);
	}
// end ctor(int)
}

public static PrivacyThreadPool getInstance ( RefMonData rmdata )
throws ReferenceMonitorApplicationException
{
// An object already stored under this class's name is returned as it is; only when none is found
// is a new pool built with the default limit.
PrivacyThreadPool retvalue = (PrivacyThreadPool) rmdata.getConstructorQuietly ((poolClass == null ? (poolClass = loadClass ("com.ibm.btb.monitor.reference.bgs.sdk.PrivacyThreadPool")) : poolClass).getName());
if (retvalue == null)
	{
	retvalue = new PrivacyThreadPool (rmdata);
	}
return retvalue;
}

public void ShutDown (boolean force) 
{
String methodName = "ShutDown";
if ( log.isTracing() ) {
	log.trace (this, methodName, "-> Entry force="+force);
	}

// Tell the work queue to shut down.
book.Q.ShutDown (force);

//====================================================
synchronized (book.lock)
	{
	// A forced stop clears keepRunning. Otherwise only shuttingDown is set, and the drain loop
	// below waits for the queued work.
	if (force) 
		{
		book.keepRunning = false;
		}
	else
		{
		book.shuttingDown = true;
		}
	// Wakes every worker blocked on the lock so it rereads the flags at once.
	book.lock.notifyAll ();
	}

drain:
if (!force)
	{
	int safetynet		= 0;
	int lastsize		= -1;
	int thissize		= 0;
	// netcount is 3600 one-second checks. safetynet counts consecutive checks in which the
	// combined queue size did not change. If the size stays at 5 for 3601 checks, the wait is
	// abandoned, and any change resets the count to 0.
	int netcount		= 60*60; // One hour
	// Both the work queue and the wait queue must be empty before the drain loop ends.
	while ((thissize = book.Q.size() + book.Q.waitQueueSize()) > 0)
		{
		//==========================
		synchronized (book.lock)
			{
			// Each round nudges idle workers so they pick up whatever is still queued.
			book.lock.notifyAll ();
			}
		//==========================
		if (thissize == lastsize)
			{
			if (++safetynet > netcount)
				{
				if ( log.isTracing() ) {
					log.trace (this, methodName, "-- Safety Net broke.  Queue sizes didn't change!  netcount="+netcount);
					log.trace (this, methodName, "-- Safety Net: work queue size="+book.Q.size()+" wait queue size="+book.Q.waitQueueSize());
					}
				// Give up without waiting for the worker threads
				break drain;
				}
			}
		else
			{
			lastsize = thissize;
			safetynet = 0;
			}
		try
			{
			Thread.sleep (1000);  // Sleep for 1 second
			} 
		catch (Exception e)
			{
			}
		}

	// Wait for all the worker threads to die  
	int retry_count = 1;
	while (retry_count <= 5) 
		{
		// The array gets room beyond activeCount because enumerate silently drops threads that do
		// not fit. Threads started between the two calls could otherwise be missed.
		Thread[] list = new Thread [ book.group.activeCount() + book.maximumThreads ];
		// A count of zero means no threads are left in the group, so there is nothing to join.
		int count = book.group.enumerate(list);
		if (count <= 0) 
			{
			break;
			}
		boolean must_retry = false;
		for (int i=0; i<count; i++)
			{
			// Only PrivacyThread instances in the group are joined; other threads in the group are
			// passed over.
			if ( list[i] instanceof PrivacyThread ) 
				{
				// Wake up any sleeping threads
				synchronized (book.lock)
					{
					book.lock.notifyAll ();
					}
				try 
					{
					// Each join waits at most 10 seconds. A timeout does not cause a retry; only
					// an exception from join sets must_retry, and there are at most 5 passes.
					list[i].join (10000);
					}
				catch (InterruptedException e) 
					{
					must_retry = true;
					} 
				catch (Exception e) 
					{
					must_retry = true;
					}
				}
			}
		if (must_retry == false) 
			{
			break;
			}
		retry_count++;
		}
	} // end if !force
	
if ( log.isTracing() ) {
	log.trace (this, methodName, "<- Exit");
	}
// end ShutDown
}

public void WakeUp () 
{
String methodName = "WakeUp";
if ( log.isTracing() ) {
	log.trace (this, methodName, "-> Entry");
	}

synchronized (book.lock)
	{
	// The notifyAll in finally runs on every path, including when constructing or starting the
	// worker throws.
	try
		{
		// Start a new worker only while below the thread limit and
		// the waiting threads cannot cover the queued items.
		
		if (book.numberOfThreads >= book.maximumThreads) 
			{
			if ( log.isTracing() ) {
				log.trace (this, methodName, "-- max threads of "+book.numberOfThreads+" already allocated.");
				}
			}
		else if (book.numberOfWaiters >= book.Q.size()) 
			{
			if ( log.isTracing() ) {
				log.trace (this, methodName, "-- Waiting Threads can handle the queue");
				}
			}
		else
			{
			// The count is raised before start, still under the lock, so a concurrent WakeUp sees
			// the new thread when it checks the limit.
			book.numberOfThreads++;  // assume we're successful
			PrivacyThread worker = new PrivacyThread (data, book.group);
			worker.start ();
			}
		}
	finally
		{
		// Always tell the worker threads to check the queue
		if ( log.isTracing() ) {
		    log.trace (this, methodName, "-- Notify all work threads of work on the queue");
			}
		book.lock.notifyAll();
		}
	}

//====================================================
if ( log.isTracing() ) {
	log.trace (this, methodName, "<- Exit");
	}
// end method WakeUp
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

// end class PrivacyThreadPool
}
