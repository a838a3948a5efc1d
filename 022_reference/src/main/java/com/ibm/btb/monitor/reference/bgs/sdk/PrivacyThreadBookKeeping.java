/*
 * Holds the counters, stop flags, thread group and lock object that the privacy thread pool and
 * its worker threads coordinate through. getInstance asks the RefMonData for an object stored
 * under this class's name and builds a new one only when none comes back. The constructor hands
 * itself to setConstructor and fetches the PrivacyQueue, so the pool reaches the queue through Q.
 */
package com.ibm.btb.monitor.reference.bgs.sdk;

import com.ibm.btb.monitor.reference.RefMonData;

public class PrivacyThreadBookKeeping 
{
private static final String CR = "Licensed Materials - Property of Example Vendor 5724-C07 (c) Copyright Example Vendor  2002, 2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

private RefMonData data = null;


/**
 * The pool's WakeUp reads these three counts under lock to decide whether to start another worker.
 */
public int maximumThreads = 0;
public int numberOfThreads = 0;
public int numberOfWaiters = 0;
public PrivacyQueue Q = null;
/**
 * Both flags are volatile, so a change made under lock is seen by a thread that reads the flag
 * without holding lock.
 */
public volatile boolean keepRunning = true;
public volatile boolean shuttingDown = false;
public ThreadGroup group = new ThreadGroup("work");
/**
 * A new String makes this a distinct monitor object rather than the interned literal, which any
 * other code with the same literal would share.
 */
public String lock = new String("Privacy Thread Pool Work Lock");

// Class field to support getInstance
static Class bookKeepingClass;

// No creation by default constructor
private PrivacyThreadBookKeeping ( ) 
{
}

private PrivacyThreadBookKeeping 
( 
	RefMonData rmdata
) 
{
rmdata.setConstructor (this);
data = rmdata;
this.Q = PrivacyQueue.getInstance (rmdata);
}

public static PrivacyThreadBookKeeping getInstance ( RefMonData rmdata )
{
// bookKeepingClass is filled on first use and reused afterwards.
PrivacyThreadBookKeeping retvalue = (PrivacyThreadBookKeeping) rmdata.getConstructorQuietly ((bookKeepingClass == null ? (bookKeepingClass = loadClass ("com.ibm.btb.monitor.reference.bgs.sdk.PrivacyThreadBookKeeping")) : bookKeepingClass).getName());
if (retvalue == null)
	{
	retvalue = new PrivacyThreadBookKeeping (rmdata);
	}
return retvalue;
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

}
