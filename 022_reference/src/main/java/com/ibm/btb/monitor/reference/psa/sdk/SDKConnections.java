package com.ibm.btb.monitor.reference.psa.sdk;

import com.ibm.btb.monitor.reference.RefMonData;
import com.ibm.btb.monitor.reference.logtrace.LogTraceInterface;

import java.util.ArrayList;
import java.util.Properties;

public class SDKConnections
{
	private static final String CR = "Licensed Materials - Property of Examplesoft "
		+ "5724-C07 (c) Copyright Examplesoft  2003 All Rights Reserved US "
		+ "Government Users Restricted Rights - Use, duplication or disclosure "
		+ "restricted by GSA ADP Schedule Contract with Examplesoft.";
	// ----------------------------------------------
	// OPEN and CLOSE control variables
	// ----------------------------------------------
	private RefMonData data = null;
	private LogTraceInterface log = null;
	// The maximum concurrent connections allowed by this monitor
	private int maxConnections = 10;
	// The current number of concurrent connections in progress
	private int currentConnections = 0;
	// An object to lock before changing currentConnections
	private String ConnectionsLock = new String("Connections Lock");
	// The wait queue when a new open blocks because of maxConnections
	// This is an Array List of objects to do an "object.notify()" on when a
	// current connection is closed
	private java.util.ArrayList waitQueue = new ArrayList();

	public ThreadLocal pollingThreadLocal = new ThreadLocal();

	public volatile boolean shuttingDown = false;

	private SDKConnections()
	{
		// Never called from another class
	} // method SDKConnections()

	private SDKConnections(RefMonData rmdata)
	{
		// Registering this instance in rmdata lets getInstance return it on later calls instead of
		// building another.
		rmdata.setConstructor((Object) this);
		data = rmdata;
		log = rmdata.getRefMonLog();
	} // method SDKConnections(RefMonData)

	public static SDKConnections getInstance(RefMonData rmdata)
	{
		SDKConnections retvalue = null;
		// Store the object in refMonData so that at most one instance exists
		if (sdkConnectionsClass == null) {
			sdkConnectionsClass = classForName("com.ibm.btb.monitor.reference.psa.sdk.SDKConnections");
		}
		// getInstance itself is not synchronized. Two first callers can both find nothing
		// registered and each construct an instance.
		retvalue = (SDKConnections) rmdata.getConstructorQuietly(sdkConnectionsClass.getName());
		if (retvalue == null)
		{
			retvalue = new SDKConnections(rmdata);
		} // if retvalue==null
		return (retvalue);
	} // method getInstance()

	// ========================================================
	// Initialize the Monitor using the Properties Parameters
	// ========================================================
	public void init(java.util.Properties props)
	{
		String methodName = "init";

		if (log.isTracing())
		{
			log.trace((Object) this, methodName, "-> Entry");
		} // if log.isTracing()

		synchronized (this)
		{
			// ------------------------
			// Set the default values
			// ------------------------
			// Maximum Number of concurrent connections
			// Zero means unlimited
			maxConnections = 10;

			// ---------------------------------------
			// get the maximum concurrent connections
			// ---------------------------------------
			String maxStr = props.getProperty("monitor.maxApplConnections");
			if (maxStr != null)
			{
				try
				{
					maxConnections = Integer.parseInt(maxStr);
					if (maxConnections < 0)
					{
						// Negative values take the same defaulting path as unparsable text. Zero
						// is accepted and means the limit is off.
						throw new Exception("Less than Zero");
					} // if maxConnections < 0
				} catch (Exception e)
				{
					// ----------------------------
					// defaulting maximum
					// ----------------------------
					log.msg(
						(java.lang.Object) this,
						methodName,
						"REFMON_PROPERTY_DEFAULTING",
						new java.lang.Object[] { maxStr, new Integer(10)});
					maxConnections = 10;
				} // catch
			} // if maxStr != null
		} // synchronized( this )

		synchronized (ConnectionsLock)
		{
			// Both the count and the shutdown flag are reset under ConnectionsLock. The queue is
			// left unchanged, so threads still waiting from before stay queued.
			currentConnections = 0;
			shuttingDown = false;
		} // synchronized (this.ConnectionsLock)

		if (log.isTracing())
		{
			log.trace(
				(Object) this,
				methodName,
				"<- Exit " + "maxConnections=" + maxConnections);
		} // if log.isTracing()

	} // method init ( java.util.Properties props )

	// ====================================================================
	// Business Object Connection Open
	// ====================================================================
	public void SDKOpen()
	{
		String methodName = "SDKOpen()";

		if (log.isTracing())
		{
			log.trace((java.lang.Object) this, methodName, "-> Entry");
		} // if log.isTracing()

		boolean pollingThread = false;
		try
		{
			// A thread that never set the flag reads null and is treated as a non-polling thread.
			// Polling threads skip the limit on both open and close, so they must use matching
			// calls.
			Boolean pollingThreadBoolean = (Boolean) pollingThreadLocal.get();

			pollingThread = (pollingThreadBoolean == null) ? false : pollingThreadBoolean.booleanValue();
		} catch (Exception e)
		{
			pollingThread = false;
		} // catch ignored

		// Polling threads ignore the maximum connections
		SDKOpen(pollingThread);

		if (log.isTracing())
		{
			log.trace((Object) this, methodName, "<- Exit");
		} // if log.isTracing()
	} // method SDKOpen()

	public void SDKOpen(boolean ignoreMaxApplConnections)
	{
		String methodName = "SDKOpen(ignoreMaxApplConnections)";

		if (log.isTracing())
		{
			log.trace(
				(java.lang.Object) this,
				methodName,
				"-> Entry " + "ignoreMaxApplConnections='" + ignoreMaxApplConnections + "'");
		} // if log.isTracing()

		// When maxConnections is zero, neither open nor close touches the counter or the queue.
		// Open and close must agree on this bypass, or currentConnections would drift.
		if ((ignoreMaxApplConnections) || (maxConnections <= 0))
		{
			// ----------------------------------------------------------
			// If ignoring the maxConnections, or there is no maximum
			// ----------------------------------------------------------
		}
		else
		{
			// ----------------------------------------------------------
			// maxConnections is greater than zero, check currentConnections
			// ----------------------------------------------------------	
			boolean mustWait = false;
			// ----------------------------------------------------------
			// For a thread to wait, it must wait on an object.
			// Create one before entering the synchronized block
			// ----------------------------------------------------------
			StringBuffer waitObject = new StringBuffer();
			// The waiter locks its own waitObject before taking ConnectionsLock and keeps holding
			// it until wait() releases it. A closer that dequeues this object must then lock it to
			// call notify(), so it cannot notify before this thread is waiting and the wake-up
			// cannot be lost.
			synchronized (waitObject)
			{
				synchronized (ConnectionsLock)
				{
					// Once term() has set shuttingDown, new opens are never queued. They take a
					// slot immediately, even past maxConnections, so nothing can block after
					// shutdown.
					if (!this.shuttingDown && currentConnections >= maxConnections)
					{
						// ----------------------------------------------------------
						// Add this object to the wait queue at the end, and - -
						// block forever for an object.notify()
						// ----------------------------------------------------------
						mustWait = true;
						waitObject.append("WAIT: thread name='");
						waitObject.append(Thread.currentThread().getName());
						waitObject.append("' currentConnections=");
						waitObject.append(currentConnections);
						waitObject.append(" waitQueue.size()=");
						// The +1 counts this thread, which is added to the queue just below.
						waitObject.append(waitQueue.size() + 1);
						waitObject.append(" timestamp=");
						waitObject.append(System.currentTimeMillis());
						if (log.isTracing())
						{
							log.trace(
								(Object) this,
								methodName,
								"-- Adding to the wait Queue: " + waitObject.toString());
						} // if log.isTracing()
						// This thread takes no slot here. The closer that dequeues it hands over
						// its own slot, so currentConnections stays unchanged for that handoff.
						waitQueue.add((Object) waitObject);
					}
					else
					{
						// ----------------------------------------------------------
						// NOT big enough to make it wait yet
						// ----------------------------------------------------------
						mustWait = false;
						// The check and the increment happen together under ConnectionsLock. Two
						// openers therefore cannot both see room for the last slot.
						currentConnections++;
						if (log.isTracing())
						{
							log.trace(
								(Object) this,
								methodName,
								"-- currentConnections incremented to " + currentConnections);
						} // if log.isTracing()
					} // NOT big enough to make it wait yet
				} // synchronized (this.ConnectionsLock)

				if (mustWait)
				{
					try
					{
						if (log.isTracing())
						{
							log.trace((Object) this, methodName, "-- Waiting for: " + waitObject.toString());
						} // if log.isTracing()
						// ----------------------------------------------------------
						// Wait here forever until we get a notify
						// ----------------------------------------------------------
						waitObject.wait();
						// Once we arrive here, we know that we can proceed because of the notify
						if (log.isTracing())
						{
							log.trace((Object) this, methodName, "-- Woken from: " + waitObject.toString());
						} // if log.isTracing()
					} // try
					catch (Exception e)
					{
						if (log.isTracing())
						{
							log.trace(
								(Object) this,
								methodName,
								"-- Exception from wait for: " + waitObject.toString(),
								e);
						} // if log.isTracing()
					} // catch
				} // if it must wait
			} // synchronized( waitObject )
		} // maxConnections > 0

		if (log.isTracing())
		{
			log.trace((Object) this, methodName, "<- Exit");
		} // if log.isTracing()

	} // method SDKOpen( boolean ignoreMaxApplConnections  )

	// =========================================
	// Business Object Connection Close
	// =========================================
	public void SDKClose()
	{
		String methodName = "SDKClose";
		
		if ( log.isTracing() )
		{
			log.trace( (Object) this, methodName, "--> Entry:" );
		} // if log.isTracing()
		
		boolean pollingThread = false;
		try
		{
			Boolean pollingThreadBoolean = ( Boolean )pollingThreadLocal.get();
			
			pollingThread = ( pollingThreadBoolean==null )?false:pollingThreadBoolean.booleanValue();
			
		} catch ( Exception e )
		{
			pollingThread = false;
		} // catch ignored
		
		// The same thread-local flag as in SDKOpen() picks the bypass. A connection opened on one
		// kind of thread and closed on the other leaves the count off by one.
		SDKClose( pollingThread );

		if ( log.isTracing() )
		{
			log.trace( (Object) this, methodName, "<--  Exit:" );
		} // if log.isTracing()
	} // method SDKClose()

	// =========================================
	// Business Object Connection Close
	// =========================================
	public void SDKClose( boolean ignoreMaxApplConnections )
	{
		String methodName = "SDKClose";

		if (log.isTracing())
		{
			log.trace(
				(Object) this,
				methodName,
				"--> Entry:" + " ignoreMaxApplConnections='" + ignoreMaxApplConnections + "'");
		} // if log.isTracing()

		if ((ignoreMaxApplConnections) || (maxConnections <= 0))
		{
			// ----------------------------------------------------------
			// If ignoring the maxConnections, or there is no maximum
			// ----------------------------------------------------------
		}
		else
		{
			StringBuffer waitObject = null;

			synchronized (ConnectionsLock)
			{
				// A slot is released only when nobody is waiting. Otherwise the slot passes
				// directly to the oldest waiter, in FIFO order, and the count stays the same.
				if (waitQueue.isEmpty())
				{
					// If the count is already zero, for example after term() or init() reset it,
					// this goes negative. Later opens then get extra slots.
					currentConnections--;
					waitObject = null;
					if (log.isTracing())
					{
						log.trace(
							(java.lang.Object) this,
							methodName,
							"-- wait Queue is empty, decremented currentConnections=" + currentConnections);
					} // if log.isTracing()
				}
				else
				{
					waitObject = (StringBuffer) waitQueue.remove(0);
					if (log.isTracing())
					{
						log
							.trace(
								(java.lang.Object) this,
								methodName,
								"-- Waking up thread waiting on "
									+ waitObject.toString()
									+ " currentConnections="
									+ currentConnections);
					} // if log.isTracing()
				} // wait Queue is Empty
			} // synchronized (ConnectionsLock)
			if (waitObject != null)
			{
				// The lock on waitObject is taken only after ConnectionsLock is released. Nesting
				// in the opposite order from SDKOpen would risk deadlock.
				synchronized (waitObject)
				{
					// ----------------------------------------------------------
					// one more request can run so get the oldest wait and notify it
					// ----------------------------------------------------------
					waitObject.notify();
					waitObject = null;
				} // synchronized (waitObject)
			} // if waitObject != null
		} // maxConnections > 0

		if (log.isTracing())
		{
			log.trace((Object) this, methodName, "<--  Exit:");
		} // if log.isTracing()

	} // method SDKClose( boolean ignoreMaxApplConnections )

	// ===================================
	// Termination
	// ===================================
	public void term(boolean force)
	{
		String methodName = "term(force)";

		if (log.isTracing())
		{
			log.trace((Object) this, methodName, "-> Entry force=" + force);
		} // if log.isTracing()

		// ---------------------------------
		// Notify all threads waiting
		// for a connection.
		// ---------------------------------
		ArrayList waiting = null;
		StringBuffer waitObject;
		synchronized (this.ConnectionsLock)
		{
			// Setting the flag, resetting the count and taking a snapshot of the queue happen in
			// one critical section. Openers arriving later then see shuttingDown and never queue.
			shuttingDown = true;
			currentConnections = 0;
			// Waiters are woken from a copy, outside ConnectionsLock. Each notify must take the
			// waiter's own lock, which that waiter holds until it waits.
			waiting = (ArrayList) waitQueue.clone();
			waitQueue.clear();
			waitObject = null;

		} // synchronized this.ConnectionsLock
		while (!waiting.isEmpty())
		{

			waitObject = (StringBuffer) waiting.remove(0);
			if (waitObject != null)
			{
				if (log.isTracing())
				{
					log.trace(
						(Object) this,
						methodName,
						"-- Shutdown Waking up thread waiting on " + waitObject.toString());
				} // if log.isTracing()

				synchronized (waitObject)
				{
					// ----------------------------------------------------------
					// Notify for shutdown
					// ----------------------------------------------------------
					waitObject.notify();
					waitObject = null;
				} // synchronized (waitObject)
			} // if waitObject != null
		}
		if (log.isTracing())
		{
			log.trace((Object) this, methodName, "<- Exit");
		} // if log.isTracing()
	} // method term( boolean force )

	static Class classForName(String name)
	   {
	      try
	      {
	         return java.lang.Class.forName( name );
	      }
	      catch ( java.lang.ClassNotFoundException e )
	      {

	         throw new NoClassDefFoundError( e.getMessage() );
	      } // catch
	   } // method classForName( String )
	
	static Class sdkConnectionsClass;
} // class SDKConnections
