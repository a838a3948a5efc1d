package com.ibm.btb.tools.utils.queue;

/**
 * Interface for the queue implementations
 **/
public interface IQueue{
	/**
	 * Puts the object at the tail of the queue
	 * This method blocks the calling Thread if the WorkQueue is full
	 */
	public void enqueue(Object obj);

	/**
	 * Returns and takes the head of the queue
	 * This method blocks the calling Thread if there is no object on the WorkQueue
	 */
	public Object dequeue();

}
