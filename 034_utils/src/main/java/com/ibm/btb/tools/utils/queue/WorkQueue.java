package com.ibm.btb.tools.utils.queue;

import java.util.LinkedList;

/**
 * A FIFO Bounded Buffer.
 **/
public class WorkQueue implements IQueue
{
		private static final String CR = "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
	private static final String BI = "$ Revision: @(#)69 1.4 pm/code/cmdline_utils/src/com/ibm/btb/tools/utils/queue/WorkQueue.java, CMDLINE_UTILS, pm_1.2.3, 051018d 03/11/12 13:21:05 $";

	private LinkedList list = null; 
	private int maxSize = 0;
	
	private WorkQueue() {
	}
	
	/**
	 * Constructor for the Bounded Buffer.
	 * This Queue is used to exchange objects between threads.
	 * @param maximumSize the maximum size of the Queue, must be at least 1
	 */
	public WorkQueue(int maximumSize) {
		// Set the size
		
		if (maximumSize < 1) {
			throw new IllegalArgumentException();
		} else {
			maxSize = maximumSize;
			list = new LinkedList();
		}
	}
	
	/**
	 * Puts the object at the tail of the Queue.
	 * This method blocks the calling Thread if the WorkQueue is full.
	 *
	 * @param item The object to be put on the Queue
	 */
	public synchronized void enqueue(Object item) {
		// A loop rather than an if, because notifyAll wakes every waiter and another producer may
		// refill the last slot first.
		while (list.size() == maxSize) {
			try{
				// An interrupt is swallowed and the thread waits again, so interrupting a blocked
				// producer does not end the wait.
				wait();
			} catch (InterruptedException ie) { }
		}
		list.addLast(item);			
		// notifyAll, not notify, because producers and consumers wait on the same monitor and a
		// single notify could wake another producer.
		notifyAll();
	}
	
	/**
	 * Removes the object at the head of the Queue.
	 * If there is data on the Queue, the object at the head of the Queue is returned.
	 * Otherwise, this method blocks
	 * the calling Thread until there is an object placed on the Queue.
	 *
	 * @return		an Object
	 */
	public synchronized Object dequeue() {
		Object retValue = null;
		
		// Rechecked after every wake-up since another consumer may take the item first; interrupts
		// are ignored here as well.
		while (list.isEmpty()) {
			try{
				wait();
			} catch(InterruptedException ie) { }
		}
		retValue = list.removeFirst();
		// Frees a slot, so any producer blocked on a full queue may proceed.
		notifyAll();
		return retValue;
	}

}
