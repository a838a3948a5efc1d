package com.ibm.btb.tools.utils.queue;

import java.util.HashMap;

/**
 * Factory to provide instances of Queue implementations.
 **/
public class QueueFactory
{
	// Holds all the instances of the queue
	static private HashMap mapsOfQueues = new HashMap();

	private static final String CR = "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
	private static final String BI = "$ Revision: @(#)68 1.4 pm/code/cmdline_utils/src/com/ibm/btb/tools/utils/queue/QueueFactory.java, CMDLINE_UTILS, pm_1.2.3, 051018d 03/11/12 13:21:04 $";

	/**
	 * Returns an instance of a WorkQueue object.  Multiple requests for the
	 * same named object will receive the same instance back.
	 *
	 * @param keyName name of the queue
	 * @param maxSize maximum size of queue
	 * @return the WorkQueue registered under keyName
	 * @throws IllegalArgumentException if keyName is null or maxSize is negative
	 */
	public static synchronized IQueue getWorkQueueInstance(String keyName, int maxSize)
	{

		// maxSize 0 passes this check but WorkQueue rejects it, so a first request with 0 throws
		// IllegalArgumentException from the constructor.
		if (keyName == null || maxSize < 0)
			throw new IllegalArgumentException();

		// Get the Queue
		IQueue returnVal = (IQueue)mapsOfQueues.get(keyName);

		// Must have a new one, so initialize it
		if (returnVal == null)  {

			// maxSize only matters on the first request for a name; later calls get the existing
			// queue whatever size they pass.
			returnVal = new WorkQueue(maxSize);
			// Entries are never removed, so each name keeps one queue for the life of the class;
			// the synchronized method keeps two threads from creating two queues for one name.
			mapsOfQueues.put(keyName, returnVal);
		}

		return returnVal;
	}
}
